/*
 * Lists goods that carry a video, each row showing a logo image, the goods name and its quantity,
 * plus a link that starts the video player for that item. The adapter keeps the caller's list
 * reference rather than a copy, and refresh swaps in a new list and rebinds every row.
 * RecyclerHolder looks up its child views once per inflated row so binding only sets their
 * content.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.view.classroom.goodsvideo.ClassRoomGoodsVideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsVideoListAdapter extends RecyclerView.Adapter<GoodsVideoListAdapter.RecyclerHolder> {
    private Context context;
    /**
     * Replaced by the constructor and by refresh; it may be null, which getItemCount treats as an
     * empty list.
     */
    private List<VideoItem> mGoodsItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(VideoItem item, int position);
    }

    /**
     * Only the context is taken from recyclerView; the adapter is not attached to it here.
     */
    public GoodsVideoListAdapter(RecyclerView recyclerView, List<VideoItem> storeClassEntities) {
        context = recyclerView.getContext();
        this.mGoodsItems = storeClassEntities;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_class_room_goods_video_list, parent, false);
        RecyclerHolder holder = new RecyclerHolder(itemLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        final VideoItem videoItem = mGoodsItems.get(position);
        ImageLoaderUtil.setPicFromServer(context, holder.iv_logo, videoItem.getGoodsUrl(), R.mipmap.default_logo);
        holder.tv_name.setText(videoItem.getGoodsName());
        // A quantity of 3 is shown as "X3".
        holder.tv_count.setText("X" + String.valueOf(videoItem.getQuantity()));
        holder.tv_find_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again from the current list at click time using the bound
                // position, and its relative video path is appended to a fixed server base before
                // being passed to the player screen.
                context.startActivity(ClassRoomGoodsVideoPlayActivity.newIntent(context, "http://www.mall.example:8090/"+mGoodsItems.get(position).getVideoUrl()));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mGoodsItems == null ? 0 : mGoodsItems.size();
    }

    /**
     * Swaps the list reference and notifies a full data change, so every visible row is rebound.
     */
    public void refresh(List<VideoItem> storeClassEntities) {
        this.mGoodsItems = storeClassEntities;
        this.notifyDataSetChanged();
    }

    /**
     * Caches the logo, name, video link and quantity views found in the inflated item layout.
     */
    static class RecyclerHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_name;
        TextView tv_find_video;
        TextView tv_count;

        public RecyclerHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_find_video = (TextView) itemView.findViewById(R.id.tv_find_video);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }

}
