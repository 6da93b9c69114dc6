/*
 * Fills product-detail comment rows with the same text fields as the comment list, plus an avatar
 * loaded by Picasso from a server path. A merchant-reply block is shown only when reply text
 * exists. Both the avatar branch and the reply branch reset the row in their empty case. Holders
 * are reused, so this stops a row from keeping the previous comment's avatar or reply block.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * 商品界面评论接口Adapter
 */
public class ProductDetailCommentApapter extends BaseRecyclerAdapter<GoodsCommentItem> {
    public ProductDetailCommentApapter(RecyclerView recyclerView, Collection<GoodsCommentItem> datas, int layoutId) {
        super(recyclerView, datas, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final GoodsCommentItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_commentuser_name_item, item.getNickName());
        holder.setText(R.id.textview_comment_time_item, item.getCommentTime());
        holder.setText(R.id.textview_comment_content_item, item.getContent());
        // 评论用户头像
        if (!StringUtils.isEmpty(item.getIcon())) {
            // The icon value is appended to a fixed host prefix. The default head image shows
            // while loading and again if the load fails.
            Picasso.with(context).load("http://www.shop.example:8090/" + item.getIcon())
                    .placeholder(R.mipmap.comment_head_default).error(R.mipmap.comment_head_default)
                    .into((ImageView) holder.getView(R.id.imageview_commentuser_item));
        } else {
            // Cancelling any pending load on this reused ImageView stops an earlier row's avatar
            // from arriving after the default image has been set.
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.imageview_commentuser_item));
            holder.setImageResource(R.id.imageview_commentuser_item, R.mipmap.comment_head_default);
        }
        // 商家回复
        if (!StringUtils.isEmpty(item.getReplyContent())) {
            holder.setViewVisibility(R.id.layout_comment_reply_content, View.VISIBLE);
            String replyContent = "商家回复：" + item.getReplyContent();
            SpannableStringBuilder builder = new SpannableStringBuilder(replyContent);
            ForegroundColorSpan foregroundColorSpan =
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_darker));
            // Span 0 to 4 tints only the four label characters, not the colon or the reply text.
            builder.setSpan(foregroundColorSpan, 0, 4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TextView textViewReplyContent =
                    (TextView) holder.getView(R.id.textview_store_reply_content_item);
            textViewReplyContent.setText(builder);
            holder.setText(R.id.textview_store_reply_time_item, item.getReplyTime());
        } else {
            // The block is only hidden, so the old reply text stays in its views until a later
            // comment with a reply overwrites it.
            holder.setViewVisibility(R.id.layout_comment_reply_content, View.GONE);
        }
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsCommentItem item, int position,
                            List<Object> payloads, boolean isScrolling) {

    }
}
