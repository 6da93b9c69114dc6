/*
 * Fills the left-hand category list, showing each category name and marking the row as selected
 * according to the item's isSelect flag.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

/**
 *
 * 分类左部
 */
public class ClassifyTextAdapter extends BaseRecyclerAdapter<CategoryItem> {

    public ClassifyTextAdapter(RecyclerView recyclerView, Collection<CategoryItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, CategoryItem data, int position, boolean isScrolling) {

        //分类名称
        holder.setText(R.id.textview_classify_name_item, data.getName());
        // The flag goes to both the row layout and its name text, so both can reflect the chosen
        // category. Because this only runs during convert, any code that changes isSelect has to
        // rebind the rows before the change shows.
        holder.setViewSelected(R.id.layout_classify_item, data.isSelect());
        holder.setViewSelected(R.id.textview_classify_name_item, data.isSelect());

    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, CategoryItem data, int position, List<Object> payloads, boolean isScrolling) {

    }
}
