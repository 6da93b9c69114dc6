/*
 * Shows ProductItem rows through BaseRecyclerAdapter's convert hook, with each product's name and
 * its quantity as text. refreshItem has an empty body, so partial updates change nothing.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class DiscoverProductAdapter extends BaseRecyclerAdapter<ProductItem> {

    public DiscoverProductAdapter(RecyclerView v, Collection<ProductItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, ProductItem item, int position, List<Object> payloads, boolean isScrolling) {
    }

    @Override
    public void convert(BaseRecyclerHolder holder, ProductItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_category_name_item, item.getName());
        // String.valueOf turns the quantity into text instead of letting setText treat a number as
        // a resource id.
        holder.setText(R.id.textview_product_unit_content, String.valueOf(item.getQty()));
    }
}
