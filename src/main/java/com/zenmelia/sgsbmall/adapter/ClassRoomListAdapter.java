/*
 * Shows a list of studio entries in a RecyclerView, each row with a square-cropped logo fetched
 * from a fixed server base address, the shop name and a course count. The list comes in through
 * the constructor and can later be swapped by refresh, which redraws all rows. Tapping a row
 * strips any fractional part from the item id and opens StoreClassRoomHomeActivity with that id,
 * using the context taken from the RecyclerView.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.CropSquareTransformation;
import com.zenmelia.sgsbmall.view.classroom.listHome.StoreClassRoomHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作室列表Adapter
 */
public class ClassRoomListAdapter extends RecyclerView.Adapter<ClassRoomListAdapter.RecyclerHolder> {
    /**
     * Taken from the RecyclerView at construction and used for inflating rows, for Picasso loads
     * and for starting the next activity.
     */
    private Context context;

    private List<StoreClassRoomItem> mStoreEntities = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ClassRoomListAdapter(RecyclerView recyclerView, List<StoreClassRoomItem> storeEntities) {

        this.context = recyclerView.getContext();
        // Keeps the caller's list reference as is in place of the empty list created at the field.
        // A null list is tolerated by getItemCount, which then reports no rows.
        this.mStoreEntities = storeEntities;

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(this.context).inflate(R.layout.item_class_room_list, parent, false);
        return new RecyclerHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        final StoreClassRoomItem storeEntity = mStoreEntities.get(position);
        // The logo path is appended to the base address. fit() sizes the image to the ImageView
        // and the crop transformation squares it, with the same default drawable shown while
        // loading and on failure.
        Picasso.with(context).load("http://api.shop.example:8090/" + storeEntity.getShopLogo()).fit().transform(new CropSquareTransformation())
                .placeholder(R.drawable.ic_course_small_default).error(R.drawable.ic_course_small_default).into(holder.iv_logo);
        holder.tv_name.setText(storeEntity.getShopName());
        // Fills the count into the label, so 3 courses gives 共3个课程.
        holder.tv_course_count.setText(String.format("共%d个课程", storeEntity.getArtstudioCount()));
        holder.rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = storeEntity.getId();
                // An id such as 12.0 is cut at the first dot to 12 before it is passed on, and an
                // id without a dot goes through unchanged. The id must not be null, since contains
                // is called on it.
                if(id.contains(".")){
                    int end = id.indexOf('.');
                    id = id.substring(0, end);
                }
                context.startActivity(StoreClassRoomHomeActivity.getCallingIntent(context, id));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so no row is bound.
        return mStoreEntities == null ? 0 : mStoreEntities.size();

    }

    /**
     * Swaps in the new list and rebinds every row, with no per-item change tracking.
     */
    public void refresh(List<StoreClassRoomItem> storeEntities) {
        this.mStoreEntities = storeEntities;
        notifyDataSetChanged();
    }

    static class RecyclerHolder extends RecyclerView.ViewHolder {
        View rr;
        ImageView iv_logo;
        TextView tv_name;
        TextView tv_course_count;

        public RecyclerHolder(View itemView) {
            super(itemView);
            // The whole row container is the click target set up in onBindViewHolder.
            rr = itemView.findViewById(R.id.rl_class_room);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_course_count = (TextView) itemView.findViewById(R.id.tv_course_count);

        }


    }


    public interface OnItemClickListener {

        void onItemClick(StoreClassRoomItem item, int position);
    }


}
