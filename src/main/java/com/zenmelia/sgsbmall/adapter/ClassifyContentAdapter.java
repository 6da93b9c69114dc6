/*
 * Fills the right-hand part of the category screen. For each category row it sets the name and
 * loads the category image from a fixed server base address plus the item's image path, with one
 * default drawable used both while loading and on failure. Row creation and recycling come from
 * BaseRecyclerAdapter, which calls convert for each row.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

/**
 *
 * 分类右部
 */
public class ClassifyContentAdapter extends BaseRecyclerAdapter<CategoryItem> {

    public ClassifyContentAdapter(RecyclerView recyclerView, Collection<CategoryItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, CategoryItem data, int position, boolean isScrolling) {
        //分类名称
        holder.setText(R.id.textview_category_name_item, data.getName());

        // 分类图片
        Picasso.with(context).load("http://api.shop.example:8090/" + data.getImage())
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into((ImageView) holder.getView(R.id.imageview_category_image_item));


    }

    /**
     * The body is empty, so payload refreshes do no work in this adapter.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, CategoryItem data, int position, List<Object> payloads, boolean isScrolling) {

    }
}
