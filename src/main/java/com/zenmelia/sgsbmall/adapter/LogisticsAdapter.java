/*
 * Lists logistics base info items in the given item layout; the constructor hands the list, data
 * and layout id to the base adapter, and neither convert nor refreshItem writes any data into the
 * row views.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;

import java.util.Collection;
import java.util.List;

public class LogisticsAdapter extends BaseRecyclerAdapter<LogisticsBaseInfoItem> {
    public LogisticsAdapter(RecyclerView recyclerView, Collection<LogisticsBaseInfoItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, LogisticsBaseInfoItem item, int position, List<Object> payloads, boolean isScrolling) {

    }


    @Override
    public void convert(BaseRecyclerHolder holder, LogisticsBaseInfoItem item, int position, boolean isScrolling) {

    }

}
