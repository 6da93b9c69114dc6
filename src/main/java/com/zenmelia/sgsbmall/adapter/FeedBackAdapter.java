/*
 * Shows FeedBack entries, each with the question and its creation time, and, only when reply
 * content exists, a reply block with its text and modification time. refreshItem has an empty
 * body.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class FeedBackAdapter extends BaseRecyclerAdapter<FeedBack> {


    public FeedBackAdapter(RecyclerView v, Collection<FeedBack> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, FeedBack item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_question_item, item.getFeedbackContent());
        holder.setText(R.id.textview_question_time, item.getCreateTime());
        // GONE removes the reply block and its divider from the layout, so entries without a reply
        // are shorter. This is unlike INVISIBLE, which would keep the space.
        if (StringUtils.isEmpty(item.getReplyContent())) {
            holder.setViewVisibility(R.id.layout_reply, View.GONE);
            holder.setViewVisibility(R.id.line1, View.GONE);
        } else {
            // Both views are made visible again because a recycled holder may have hidden them for
            // an entry without a reply.
            holder.setViewVisibility(R.id.line1, View.VISIBLE);
            holder.setViewVisibility(R.id.layout_reply, View.VISIBLE);
            holder.setText(R.id.textview_reply_item, item.getReplyContent());
            holder.setText(R.id.textview_reply_time, item.getModifyTime());
        }
    }

    /**
     * Empty body, so partial payload updates leave the row unchanged.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, FeedBack item, int position, List<Object> payloads, boolean isScrolling) {

    }
}
