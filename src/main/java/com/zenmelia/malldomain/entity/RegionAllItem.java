/*
 * Groups three lists, CityItem, DistrictItem and ProvinceItem, in one object; the lists are
 * separate and nothing here links a city to its province.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class RegionAllItem implements Serializable {
    private List<CityItem> city;
    private List<DistrictItem> district;
    private List<ProvinceItem> province;

    /**
     * Each getter returns the stored list itself, null if never set.
     */
    public List<CityItem> getCity() {
        return city;
    }

    public void setCity(List<CityItem> city) {
        this.city = city;
    }

    public List<DistrictItem> getDistrict() {
        return district;
    }

    public void setDistrict(List<DistrictItem> district) {
        this.district = district;
    }

    public List<ProvinceItem> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceItem> province) {
        this.province = province;
    }
}
