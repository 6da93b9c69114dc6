/*
 * Provides lookups over flat province, city and district lists that are linked by parent ids, and
 * converts a RegionAllItem into nested string lists for a three-level picker. Name lookups return
 * 0 for missing input or no match. Child lookups skip matching when given a parent id of 0, so a
 * failed province lookup makes the next city lookup return 0 too. processData fills the caller's
 * lists so that options2Items.get(i) holds the city names of province i and
 * options3Items.get(i).get(j) holds the district names of city j in that province.
 */
package com.zenmelia.sgsbmall.service;

import android.text.TextUtils;

import com.zenmelia.malldomain.entity.CityItem;
import com.zenmelia.malldomain.entity.DistrictItem;
import com.zenmelia.malldomain.entity.ProvinceItem;
import com.zenmelia.malldomain.entity.RegionAllItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ShippingAddressService {

	/**
	 * Scans the list linearly and returns the id of the first province whose name equals name. A
	 * real id of 0 could not be told apart from "not found".
	 */
	public static final int getProvinceIdByName(List<ProvinceItem> provinceItems, String name) {
		if (provinceItems != null && !TextUtils.isEmpty(name)) {
			for (ProvinceItem provinceItem : provinceItems) {
				if (name.equals(provinceItem.getName())) {
					return provinceItem.getId();
				}
			}
		}
		return 0;
	}
	
	/**
	 * Matches on both name and provinceId, so a city name shared by several provinces resolves
	 * only to the city whose provinceId matches.
	 */
	public static final int getCityIdByName(List<CityItem> cityItems, int provinceId, String name) {
		if (cityItems != null && provinceId != 0 && !TextUtils.isEmpty(name)) {
			for (CityItem cityItem : cityItems) {
				if (!name.equals(cityItem.getName())) {
					continue;
				}
				if (provinceId == cityItem.getProvinceId()) {
					return cityItem.getId();
				}
			}
		}
		return 0;
	}
	
	/**
	 * Returns a new list of matching cities in input order. It is empty when cityItems is null or
	 * provinceId is 0.
	 */
	public static final List<CityItem> getCitysByPid(List<CityItem> cityItems, int provinceId) {
		List<CityItem> tmpCitysItems = new LinkedList<CityItem>();
		if (cityItems != null && provinceId != 0) {
			for (CityItem cityItem : cityItems) {
				if (provinceId == cityItem.getProvinceId()) {
					tmpCitysItems.add(cityItem);
				}
			}
		}
		return tmpCitysItems;
	}
	
	/**
	 * Unlike getCitysByPid, the result is not always a fresh filtered list (see the else branch).
	 */
	public static final List<DistrictItem> getDistrictsByPid(List<DistrictItem> districtItems, int cityId) {
		List<DistrictItem> tmpDistrictItems = new LinkedList<DistrictItem>();
		if (districtItems != null && cityId != 0) {
			for (DistrictItem districtItem : districtItems) {
				if (cityId == districtItem.getCityId()) {
					tmpDistrictItems.add(districtItem);
				}
			}
		} else {
			// When cityId is 0, the caller's whole list is returned as is, and a null input
			// returns null. processData checks for null for this reason.
			tmpDistrictItems = districtItems; 
		}
		return tmpDistrictItems;
	}
	
	/**
	 * Works like getCityIdByName: a district must match both the name and cityId.
	 */
	public static final int getDistrictIdByName(List<DistrictItem> districtItems, int cityId, String name) {
		if (districtItems != null && cityId != 0 && !TextUtils.isEmpty(name)) {
			for (DistrictItem districtItem : districtItems) {
				if (!name.equals(districtItem.getName())) {
					continue;
				}
				if (cityId == districtItem.getCityId()) {
					return districtItem.getId();
				}
			}
		}
		return 0;
	}
	
	/**
	 * regionAllItem and its province list must be non-null, or this throws NullPointerException.
	 * The three output lists are appended to, not cleared, so they should start empty.
	 */
	public static void processData(RegionAllItem regionAllItem, List<String> options1Items,
			List<List<String>> options2Items, List<List<List<String>>> options3Items) {  
        /**
         * 添加省份数据和地市数据
         */
		List<ProvinceItem> provinceItems = regionAllItem.getProvince();
		for (ProvinceItem provinceItem : provinceItems) {
			options1Items.add(provinceItem.getName());  
		}
		List<CityItem> allCitys = regionAllItem.getCity();
		List<DistrictItem> allDistricItems = regionAllItem.getDistrict();
        // Iterates by index in the same order as the first loop, so position i in options2Items
        // and options3Items matches province i in options1Items.
        for (int i=0; i<provinceItems.size(); i++) {  
            ArrayList<String> CityList = new ArrayList<String>();  
            ArrayList<List<String>> Province_AreaList = new ArrayList<List<String>>();  //该省的所有地区列表（第三级）
            //遍历该省份的所有城市  
			ProvinceItem provinceItem = provinceItems.get(i);
			List<CityItem> cityItemList = getCitysByPid(allCitys, provinceItem.getId());
            for (CityItem cityItem : cityItemList) {  
                String CityName = cityItem.getName();  
                CityList.add(CityName);  //添加城市  
                ArrayList<String> City_AreaList = new ArrayList<String>();//添加该城市所有地区数据
                // A city id of 0 would return every district, because getDistrictsByPid returns
                // the unfiltered list in that case.
                List<DistrictItem> districtItems = getDistrictsByPid(allDistricItems, cityItem.getId());
                if (districtItems == null || districtItems.size() == 0) {
                	City_AreaList.add("");//添加空字符串防止轮询组件崩溃
				} else {
					for (DistrictItem districtItem : districtItems) {
						String AreaName = districtItem.getName();
						City_AreaList.add(AreaName);  //添加该城市的所有地区  
					}
				}
                // Added once per city, in CityList order, so the inner index j lines up between
                // the city and district lists.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据  
            }  
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);  
            /** 
             * 添加地区数据 
             */  
            options3Items.add(Province_AreaList);  
        }  
    } 
}
