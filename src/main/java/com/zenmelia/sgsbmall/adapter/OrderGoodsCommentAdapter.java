/*
 * Binds each OrderGoodsCommentItem to a row with a goods image, a MallRatingBar and a comment
 * EditText with a "count/50" counter, and writes the user's edits straight back into the bound
 * item, so the list passed in ends up holding the entered ratings and comments. The rating
 * listener and the TextWatcher are created on every bind and close over that bind's item. The
 * holder keeps its current watcher so the next bind can detach it before loading new text.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.OrderGoodsCommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsCommentAdapter extends RecyclerView.Adapter<OrderGoodsCommentAdapter.RecyclerHolder> {

    private Context context;

    /**
     * Holds the caller's list object, not a copy, so edits made through the rows land in the
     * caller's items; refresh may set it to null, which getItemCount treats as no rows.
     */
    private List<OrderGoodsCommentItem> mItems = new ArrayList<>();

    public void setOnItemClickListener(CourseListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private CourseListAdapter.OnItemClickListener onItemClickListener;

    /**
     * Takes the context from the RecyclerView for inflating rows and loading images.
     */
    public OrderGoodsCommentAdapter(RecyclerView recyclerView, List<OrderGoodsCommentItem> items) {
        context = recyclerView.getContext();
        this.mItems = items;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_order_goods_comment_list, parent, false);
        return new RecyclerHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        final OrderGoodsCommentItem item = mItems.get(position);
        // The item's image path is appended to a fixed server prefix; the default course drawable
        // shows while loading and on failure, and fit() scales the image to the view.
        Picasso.with(context).load("http://www.mall.example:8090/" + item.getAttributeImage()).placeholder(R.drawable.ic_course_small_default).error(R.drawable.ic_course_small_default).fit().into(holder.iv_logo);
        // detach the watcher of a previously bound item so recycled views don't overwrite its comment
        if (holder.commentWatcher != null) {
            holder.mEdtComment.removeTextChangedListener(holder.commentWatcher);
        }
        // The text is set while no watcher is attached, so loading the saved comment does not
        // write back into any item.
        holder.mEdtComment.setText(item.getCommentContent());
        holder.mMallRatingBar.setRating(item.getGoodsDescription());
        // Replaced on every bind, so only the item currently bound to this row receives rating
        // changes.
        holder.mMallRatingBar.setOnRatingChangeListener(new MallRatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(MallRatingBar ratingBar, float rating) {
                // The float rating is truncated to int, e.g. 3.5 is stored as 3.
                item.setGoodsDescription((int) rating);
            }
        });
        // Counted from the EditText after setText, so the counter matches what is shown, e.g. a
        // 12-character comment shows 12/50.
        holder.mTvOrderCommentCount.setText(holder.mEdtComment.getText().length() + "/50");
        InputFilter[] inputFilters = InputFilterFactory.getInputFilters();
        holder.mEdtComment.setFilters(inputFilters);
        holder.commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, is copied into the bound item, which is how an
                // entered comment survives the row being scrolled away and rebound.
                item.setCommentContent(s.toString());
                holder.mTvOrderCommentCount.setText(s.toString().length() + "/50");
            }
        };
        // Added last, after the text and filters are set, so only the user's own edits fire it.
        holder.mEdtComment.addTextChangedListener(holder.commentWatcher);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(final OrderGoodsCommentItem item, final int position);
    }

    /**
     * Assigns the new list without a null check or copy, then redraws every row; a null list shows
     * no rows.
     */
    public void refresh(List<OrderGoodsCommentItem> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    static class RecyclerHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
         MallRatingBar mMallRatingBar;
        EditText mEdtComment;
        TextView mTvOrderCommentCount;
        /**
         * Watcher attached by the last bind, null until the first one; kept so onBindViewHolder
         * can remove it.
         */
        TextWatcher commentWatcher;

        public RecyclerHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            mMallRatingBar = (MallRatingBar) itemView.findViewById(R.id.ratingbar_goods_rating);
            mEdtComment = (EditText) itemView.findViewById(R.id.edt_order_goods_coment);
            mTvOrderCommentCount = (TextView) itemView.findViewById(R.id.tv_order_comment_count);
        }
    }
}
