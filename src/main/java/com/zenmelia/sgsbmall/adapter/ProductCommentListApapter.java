/*
 * Binds product comment entries into recycler rows through the base adapter's convert callback.
 * Each row always gets the user name, comment time, content and star rating. A merchant-reply
 * block is shown or hidden depending on whether reply text exists. When a reply exists, it is
 * prefixed with a label whose first four characters are tinted green. refreshItem has an empty
 * body.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * 商品界面评论接口Adapter
 */
public class ProductCommentListApapter extends BaseRecyclerAdapter<GoodsCommentItem> {
    public ProductCommentListApapter(RecyclerView recyclerView, Collection<GoodsCommentItem> datas, int layoutId) {
        super(recyclerView, datas, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final GoodsCommentItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_commentuser_name_item, item.getNickName());
        holder.setText(R.id.textview_comment_time_item, item.getCommentTime());
        holder.setText(R.id.textview_comment_content_item, item.getContent());
        // 判断是否有商家回复内容
        if (StringUtils.isEmpty(item.getReplyContent())) {
            holder.setViewVisibility(R.id.layout_comment_reply_content, View.GONE);
            holder.setText(R.id.textview_store_reply_content_item, item.getReplyContent());
            holder.setText(R.id.textview_store_reply_time_item, item.getReplyTime());
        } else {
            holder.setViewVisibility(R.id.layout_comment_reply_content, View.VISIBLE);
            String replyContent = "商家回复：" + item.getReplyContent();
            SpannableStringBuilder builder = new SpannableStringBuilder(replyContent);
            ForegroundColorSpan foregroundColorSpan =
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_darker));
            // Indices 0 to 4 cover the four label characters before the full-width colon, so only
            // the label turns green and the reply itself keeps the default color.
            // EXCLUSIVE_INCLUSIVE means text inserted at index 4 would also take the color.
            builder.setSpan(foregroundColorSpan, 0, 4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TextView textViewReplyContent = (TextView) holder.getView(R.id.textview_store_reply_content_item);
            textViewReplyContent.setText(builder);
            holder.setText(R.id.textview_store_reply_time_item, item.getReplyTime());
        }
        // The holder view is cast to the project's rating bar and given the comment's star value.
        MallRatingBar mallRatingBar = (MallRatingBar) holder.getView(R.id.ratingbar_comment_item);
        mallRatingBar.setRating(item.getStar());
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsCommentItem item, int position, List<Object> payloads, boolean isScrolling) {

    }
}
