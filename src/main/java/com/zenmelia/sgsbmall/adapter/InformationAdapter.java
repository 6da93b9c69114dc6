/*
 * Binds information articles as rows of title, release time and a cover image loaded with Picasso.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class InformationAdapter extends BaseRecyclerAdapter<InformationItem> {
    public InformationAdapter(RecyclerView recyclerView, Collection<InformationItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, InformationItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    @Override
    public void convert(BaseRecyclerHolder holder, InformationItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_title_item, item.getTitle());
        holder.setText(R.id.textview_publish_time,item.getReleaseTime());
        // An empty image url is turned into null so Picasso shows the placeholder without starting
        // a request, since an empty path string is rejected by load; fit scales the image to the
        // view's measured size.
        Picasso.with(context).load(TextUtils.isEmpty(item.getImageUrl1()) ? null : item.getImageUrl1()).fit().placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into((ImageView)holder.getView(R.id.imageview_info_item));
    }
}
