/*
 * Shows product comments: an avatar loaded with Glide from a fixed server base address plus the
 * icon path, then the nickname, content and time. A seller reply block appears only when reply
 * content is present, prefixed by a colored label. A star rating appears only for comments whose
 * type is the string 1. Each visibility is set one way or the other on every call, so a recycled
 * row does not keep the state of the item it showed before.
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

import com.bumptech.glide.Glide;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 *
 * 商品评论Adapter
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentItem> {

    public CommentAdapter(RecyclerView recyclerView, Collection<CommentItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, CommentItem data, int position, boolean isScrolling) {
        // 用Glide异步加载头像
        Glide.with(context).load("http://api.shop.example:8090/" + data.getIcon()).placeholder(R.mipmap.comment_head_default).error(R.mipmap.comment_head_default).into((ImageView) holder.getView(R.id.avatarview_user));

        // 用户名称
        holder.setText(R.id.textview_username, data.getNickName());
        // 评论内容
        holder.setText(R.id.textview_comment_content_item, data.getCommentContent());
        holder.setText(R.id.textview_comment_time_item, data.getCommentTime());
        // Empty reply content hides the whole reply block, so the reply text and time views keep
        // whatever the row held last but stay out of sight.
        if (StringUtils.isEmpty(data.getReplyContent())) {
            holder.setViewVisibility(R.id.layout_reply_content, View.GONE);

        } else {
            holder.setViewVisibility(R.id.layout_reply_content, View.VISIBLE);
            String replyContent="作者回复：";
            replyContent += data.getReplyContent() == null ? "" : data.getReplyContent();
            SpannableStringBuilder spanText = new SpannableStringBuilder(replyContent);
            // Colors characters 0 to 3, which is the four-character label before the full-width
            // colon. The reply text after it keeps the default color.
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_darker)), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TextView textViewReply = (TextView) holder.getView(R.id.textview_commentreplay_content_item);
            textViewReply.setText(spanText);
            holder.setText(R.id.textview_commentreplay_time_item, data.getReplyTime());
        }




        // 类型为"1"时显示评分
        if (data.getType().equals("1")) {
            holder.setViewVisibility(R.id.ratingbar_item, View.VISIBLE);
            MallRatingBar ratingBar = (MallRatingBar) holder.getView(R.id.ratingbar_item);
            ratingBar.setRating(data.getCommentStar());
        } else {
            holder.setViewVisibility(R.id.ratingbar_item, View.GONE);
        }


    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, CommentItem data, int position, List<Object> payloads, boolean isScrolling) {

    }

}
