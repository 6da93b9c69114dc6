/*
 * Builds lists of course category entries, each pairing a label with a drawable resource id taken
 * from two parallel lists at the same index. Both methods return a new LinkedList on every call.
 */
package com.zenmelia.sgsbmall.service;

import com.zenmelia.malldomain.entity.CourseCategoryItem;
import com.zenmelia.sgsbmall.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CourseCategoryService {
	
	/**
	 * Returns eight entries in a fixed order. The name at index i is paired with the icon at index
	 * i, so adding to one list without the other shifts every later pairing.
	 */
	public static final List<CourseCategoryItem> newAllCategoryItems() {
		ArrayList<String> nameList = new ArrayList<String>();
		nameList.add("布艺");
		nameList.add("材料");
		nameList.add("工具");
		nameList.add("刺绣");
		nameList.add("包包");
		nameList.add("鞋靴");
		nameList.add("服装配饰");
		nameList.add("家居日用");
		ArrayList<Integer> drawableArrayList = new ArrayList<Integer>();
		drawableArrayList.add(R.drawable.icon_buyi);
		drawableArrayList.add(R.drawable.icon_cailiao);
		drawableArrayList.add(R.drawable.icon_gongju);
		drawableArrayList.add(R.drawable.icon_cixiu);
		drawableArrayList.add(R.drawable.icon_baobao);
		drawableArrayList.add(R.drawable.icon_xiexue);
		drawableArrayList.add(R.drawable.icon_fuzhuangpeishi);
		drawableArrayList.add(R.drawable.icon_jiajuriyong);
		List<CourseCategoryItem> courseCategoryItems = new LinkedList<CourseCategoryItem>();
		// The loop is bounded by nameList, so drawableArrayList must hold at least as many
		// entries, or get(i) throws IndexOutOfBoundsException.
		for (int i = 0; i < nameList.size(); i++) {
			CourseCategoryItem courseCategoryItem = new CourseCategoryItem(nameList.get(i), drawableArrayList.get(i));
			courseCategoryItems.add(courseCategoryItem);
		}
		return courseCategoryItems;
	}
	
	/**
	 * Returns ten entries, with the first paired with icon_all. The order differs from the
	 * no-argument version: tools and embroidery come after household goods, and the clothing label
	 * text differs.
	 */
	public static final List<CourseCategoryItem> newAllCategoryItems(String excludeName) {
		ArrayList<String> nameList = new ArrayList<String>();
		nameList.add("全部");
		nameList.add("布艺");
		nameList.add("材料");
		nameList.add("包包");
		nameList.add("鞋靴");
		nameList.add("服饰配饰");
		nameList.add("家居日用");
		nameList.add("工具");
		nameList.add("刺绣");
		// The last entry has an empty label and reuses the icon_jiajuriyong drawable, keeping both
		// lists at ten items.
		nameList.add("");
		ArrayList<Integer> drawableArrayList = new ArrayList<Integer>();
		drawableArrayList.add(R.drawable.icon_all);
		drawableArrayList.add(R.drawable.icon_buyi);
		drawableArrayList.add(R.drawable.icon_cailiao);
		drawableArrayList.add(R.drawable.icon_baobao);
		drawableArrayList.add(R.drawable.icon_xiexue);
		drawableArrayList.add(R.drawable.icon_fuzhuangpeishi);
		drawableArrayList.add(R.drawable.icon_jiajuriyong);
		drawableArrayList.add(R.drawable.icon_gongju);
		drawableArrayList.add(R.drawable.icon_cixiu);
		drawableArrayList.add(R.drawable.icon_jiajuriyong);
	
		List<CourseCategoryItem> courseCategoryItems = new LinkedList<CourseCategoryItem>();
		for (int i = 0; i < nameList.size(); i++) {
			CourseCategoryItem courseCategoryItem = new CourseCategoryItem(nameList.get(i), drawableArrayList.get(i));
			courseCategoryItems.add(courseCategoryItem);
		}
		return courseCategoryItems;
	}
}
