/*
 * One picture slot that has both a local file path and a server-returned URL. Static helpers
 * manage a list of at most three slots, where a trailing slot with neither value stands as the
 * "add" placeholder. Removing a slot drops it, unless it is the last one, which is cleared
 * instead.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class StudioCourseApplyInfoItem implements Serializable {
	/**
	 * Upper bound on list size that the add helpers check against.
	 */
	public static final int STUDIO_COURSE_MAX_COUNT = 3;
	//图片本地路径
	private String mPath;
	//图片服务器返回路径
	private String pictureUrl;
	
	/**
	 * @return the mPath
	 */
	public String getPath() {
		return mPath;
	}
	/**
	 * @param mPath the mPath to set
	 */
	public void setPath(String mPath) {
		this.mPath = mPath;
	}
	
	/**
	 * 判断是否默认图情况 true：默认图(编辑器+)
	 * @return
	 */
	public boolean isDefaultPic(){
		// True only when both path and URL are null or empty; for example path "" with URL null
		// counts as the placeholder.
		return (mPath == null || mPath.length() <= 0) && (pictureUrl == null || pictureUrl.length() <= 0);
	}
	
	/**
	 * 向List中添加编辑器
	 */
	public static final void addStudioCourse(List<StudioCourseApplyInfoItem> items){
		if(items == null){
			items = new LinkedList<StudioCourseApplyInfoItem>();
		}
		int size = items.size();
		// Appends a placeholder only below the cap and when the list is empty or its last item is
		// not already a placeholder: [A] becomes [A, blank], while [A, blank] is left unchanged.
		if(size != STUDIO_COURSE_MAX_COUNT && (size <= 0 || !items.get(items.size() - 1).isDefaultPic())){
			items.add(items.size(), new StudioCourseApplyInfoItem());
		}
	}
	
	/**
	 * 向空的集合添加课程
	 */
	public static final List<StudioCourseApplyInfoItem> addStudioCourse(StudioCourseApplyInfoItem item){
		List<StudioCourseApplyInfoItem> items = new LinkedList<>();
		// A null item yields an empty list with no placeholder.
		if(item != null){
			items.add(item);
			// Size is 1 here, so a placeholder is appended as long as the cap is not 1.
			if(items.size() != STUDIO_COURSE_MAX_COUNT){
				items.add(items.size(), new StudioCourseApplyInfoItem());
			}
		}
		return items;
	}
	
	/**
	 * 获取List有效图片个数
	 * @param items
	 * @return
	 */
	public static final int getStudioCourseCounts(List<StudioCourseApplyInfoItem> items){
		int count = 0;
		if(items == null){
			return count;
		}
		for(StudioCourseApplyInfoItem item : items){
			// Placeholders are skipped, so [A, blank] counts 1.
			if(!item.isDefaultPic()){
				++count;
			}
		}
		return count;
		
	}
	
	/**
	 * 删除List中指定位置的StudioCourseApplyInfoItem
	 * @param items
	 * @param position
	 */
	public static final void removeStudioCourse(List<StudioCourseApplyInfoItem> items,int position){
		// A single-slot list is never shrunk, which keeps at least one slot available.
		if(items == null || items.size() == 1){
			return;
		}
		// Any slot but the last is removed outright. The last slot is emptied in place, so [A, B]
		// with position 1 becomes [A, blank].
		if(position != items.size() - 1){
			items.remove(position);
		}else{
			StudioCourseApplyInfoItem item = items.get(position);
			if(!item.isDefaultPic()){
				item.setPath(null);
				item.setPictureUrl(null);
			}
		}
		
	}
	/**
	 * @return the pictureUrl
	 */
	public String getPictureUrl() {
		return pictureUrl;
	}
	/**
	 * @param pictureUrl the pictureUrl to set
	 */
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	
	
}
