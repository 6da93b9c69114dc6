/*
 * Builds a swipe-menu creator that adds one red delete button with white text to the right side of
 * each list row.
 */
package com.zenmelia.sgsbmall.util;

import android.content.Context;
import android.view.ViewGroup;

import com.zenmelia.sgsbmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

public class SwipeMenuCreatorUtils {
    public static SwipeMenuCreator newInstance(final Context context) {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // 创建添加可点击Item用于删除
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setText("删除");
                deleteItem.setTextColor(context.getResources().getColor(R.color.white));
                // 68 dp is converted to pixels for the screen density; the height fills the row.
                deleteItem.setWidth(ScreenUtil.dip2px(context, 68.0F));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setBackgroundColor(context.getResources().getColor(R.color.red));
                rightMenu.addMenuItem(deleteItem);
            }
        };
        return swipeMenuCreator;

    }

}
