/*
 * Fills each recommended-goods row of a RecyclerView from a RecommendGoodsItem. The base adapter
 * hands convert a holder and an item, and convert loads the picture through Picasso, then sets the
 * name and the price formatted by StringUtils.formatCNY. Partial payload refreshes leave the row
 * as it is.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.RecommendGoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class GoodsRecAdapter extends BaseRecyclerAdapter<RecommendGoodsItem> {

    public GoodsRecAdapter(RecyclerView recyclerView, Collection<RecommendGoodsItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);

    }

    @Override
    public void convert(BaseRecyclerHolder holder, RecommendGoodsItem item, int position, boolean isScrolling) {
        // The thumbnail path is appended to a fixed server base address, so it must be relative; a
        // null path becomes the text null in the URL. The same default drawable shows while
        // loading and on error, and fit() scales the image to the view's measured size.
        Picasso.with(context).
                load("http://mall.example:8090/"+item.getThumbnailImage())
                .placeholder(R.mipmap.default_image_318_318)
                .error(R.mipmap.default_image_318_318)
                .fit()
                .into((ImageView) holder.getView(R.id.iv_goods_pic));
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        holder.setText(R.id.tv_goods_unipprice, StringUtils.formatCNY(item.getPrice()));

    }

    /**
     * Empty on purpose of the contract: an update routed here with payloads changes nothing in the
     * row.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, RecommendGoodsItem item, int position, List<Object> payloads, boolean isScrolling) {

    }


}
