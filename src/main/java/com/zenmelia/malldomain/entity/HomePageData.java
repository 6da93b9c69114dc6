/*
 * Holds the home page payload as Gson maps it from JSON: banner ads, discover entries, notice
 * strings, two course lists, selected shops and studio entries. Each field is bound to a JSON key
 * by its annotation, so Java names may differ from the keys, as banner becomes advertisementList.
 */
package com.zenmelia.malldomain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomePageData {
    /**
     * The first three lists start empty, so JSON input without these keys still leaves a list to
     * iterate; a setter call can still put null in.
     */
    @SerializedName("banner")
    private List<Advertisement> advertisementList = new ArrayList<>();//广告
    @SerializedName("hot")
    private List<DiscoverItem> discoverList = new ArrayList<>();//潮流发现
    @SerializedName("news")
    private List<String> noticeNewItemList = new ArrayList<>();//公告
    /**
     * This and the three lists after it have no initializer and stay null when their keys are
     * absent.
     */
    @SerializedName("classRoom")
    private List<FabricCourseItem> fabricCourseItems;//面料辅料课程
    /**
     * The field keeps an m prefix while its accessors drop it, as getChoicenessItems and
     * setChoicenessItems.
     */
    @SerializedName("selection")
    private List<ChoicenessItem> mChoicenessItems;//精选店铺
    @SerializedName("topCourse")
    private List<FabricCourseItem> topCourse;
    @SerializedName("businessStudio")
    private List<TopClassRoomItem> businessStudio;

    public List<Advertisement> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<Advertisement> advertisementList) {
        this.advertisementList = advertisementList;
    }

    public List<DiscoverItem> getDiscoverList() {
        return discoverList;
    }

    public void setDiscoverList(List<DiscoverItem> discoverList) {
        this.discoverList = discoverList;
    }

    public List<String> getNoticeNewItemList() {
        return noticeNewItemList;
    }

    public void setNoticeNewItemList(List<String> noticeNewItemList) {
        this.noticeNewItemList = noticeNewItemList;
    }

    public List<FabricCourseItem> getFabricCourseItems() {
        return fabricCourseItems;
    }

    public void setFabricCourseItems(List<FabricCourseItem> fabricCourseItems) {
        this.fabricCourseItems = fabricCourseItems;
    }

    public List<ChoicenessItem> getChoicenessItems() {
        return mChoicenessItems;
    }

    public void setChoicenessItems(List<ChoicenessItem> mChoicenessItems) {
        this.mChoicenessItems = mChoicenessItems;
    }

    public List<FabricCourseItem> getTopCourse() {
        return topCourse;
    }

    public void setTopCourse(List<FabricCourseItem> topCourse) {
        this.topCourse = topCourse;
    }

    public List<TopClassRoomItem> getBusinessStudio() {
        return businessStudio;
    }

    public void setBusinessStudio(List<TopClassRoomItem> businessStudio) {
        this.businessStudio = businessStudio;
    }
}
