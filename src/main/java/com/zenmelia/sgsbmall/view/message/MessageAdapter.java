/*
 * Feeds a collection of MessageItemBase to the base recycler adapter, which calls convert to fill
 * each row of the given item layout.
 */
package com.zenmelia.sgsbmall.view.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.MessageItemBase;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

/**
 * One message a row: title, time, content, and a dot while it is unread.
 */
public class MessageAdapter extends BaseRecyclerAdapter<MessageItemBase> {

    public MessageAdapter(RecyclerView v, Collection<MessageItemBase> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, MessageItemBase item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_message_title, item.getTitle());
        holder.setText(R.id.textview_message_time, item.getCreateTime());
        holder.setText(R.id.textview_message_content, item.getContent());
        // Only READ hides the dot; every other read status, unknown ones included, shows it, and
        // GONE also frees the dot's space.
        holder.setViewVisibility(R.id.view_message_unread,
                item.getReadStatus() == MessageItemBase.READ ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, MessageItemBase item, int position, List<Object> payloads, boolean isScrolling) {
    }
}
