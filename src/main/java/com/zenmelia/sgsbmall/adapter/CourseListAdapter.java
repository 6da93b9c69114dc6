/*
 * Lists the courses of a classroom, one row each, with a logo, title, course intro and author
 * intro. A click on a row reports the course and its position to the listener set on the adapter.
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
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.sgsbmall.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.RecyclerHolder> {

    private List<StoreClassItem> mStoreClassEntities = new ArrayList<StoreClassItem>();

    private OnItemClickListener onItemClickListener;
    private Context context;

    public CourseListAdapter(RecyclerView v, List<StoreClassItem> storeClassEntities) {
        context = v.getContext();
        mStoreClassEntities = storeClassEntities;
    }

    //刷新列表
    public void refresh(List<StoreClassItem> storeClassEntities) {
        // Accepts null, in which case getItemCount reports zero rows until the next refresh.
        mStoreClassEntities = storeClassEntities;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_class_room_course_list, parent,false);
        RecyclerHolder holder = new RecyclerHolder(itemLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        final StoreClassItem storeClassEntity = mStoreClassEntities.get(position);
        // The list image path is joined to the image host, the small course default stands in
        // while loading and on error, and fit() scales the image to the view's size.
        Picasso
                .with(context)
                .load("http://img.shop.example:8090/" + storeClassEntity.getListImageUrl())
                .placeholder(R.drawable.ic_course_small_default)
                .error(R.drawable.ic_course_small_default)
                .fit()
                .into(holder.iv_logo);
        // The title goes to tv_category, the course intro to tv_title and the author intro to
        // tv_intro.
        holder.tv_category.setText(storeClassEntity.getTitle());
        holder.tv_title.setText(storeClassEntity.getCourseIntro());
        holder.tv_intro.setText(storeClassEntity.getAuthorIntro());
        // Set again on every bind, so the listener always gets the item and position of this
        // holder's latest bind. A missing listener makes the click do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(storeClassEntity, position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mStoreClassEntities == null ? 0 : mStoreClassEntities.size();
    }

    /**
     * Looks up the four child views once per inflated row.
     */
    static class RecyclerHolder extends RecyclerView.ViewHolder {

        ImageView iv_logo;
        TextView tv_category;
        TextView tv_title;
        TextView tv_intro;

        public RecyclerHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_category = (TextView) itemView.findViewById(R.id.tv_category);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_intro = (TextView) itemView.findViewById(R.id.tv_intro);
        }
    }

    /**
     * Receives the clicked course item along with its adapter position at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(StoreClassItem storeClassEntity, int position);
    }
}
