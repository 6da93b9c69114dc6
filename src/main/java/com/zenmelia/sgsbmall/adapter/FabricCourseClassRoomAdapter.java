/*
 * Shows FabricCourseItem tiles with a title and a thumbnail loaded with Picasso, through
 * BaseRecyclerAdapter's convert hook. refreshItem has an empty body.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.FabricCourseItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class FabricCourseClassRoomAdapter extends BaseRecyclerAdapter<FabricCourseItem> {

    public FabricCourseClassRoomAdapter(RecyclerView v, Collection<FabricCourseItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, FabricCourseItem item, int position, List<Object> payloads, boolean isScrolling) {
    }

    @Override
    public void convert(BaseRecyclerHolder holder, FabricCourseItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_title_item, item.getTitle());
        // fit() scales the image to the ImageView's measured size, so Picasso waits until the view
        // has been laid out. The default image covers both loading and failure.
        Picasso.with(context).load(item.getThumbnailImage()).fit().placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default).into((ImageView) holder.getView(R.id.imageview_item));
    }
}
