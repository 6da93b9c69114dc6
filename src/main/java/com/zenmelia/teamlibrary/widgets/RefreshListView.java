package com.zenmelia.teamlibrary.widgets;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.zenmelia.sgsb.R;

import java.util.List;

/**
 * Paged list over the screen's ListView (id refresh_list_view). Scrolling to the last row asks
 * for the next page; the screen hands the rows in through initListView or loadMoreList.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RefreshListView implements AbsListView.OnScrollListener {

    public interface PullEvent {
        void refreshEvent();

        void loadMoreEvent();
    }

    private final ListView listView;
    private final PullEvent pullEvent;
    private final List list;
    private final BaseAdapter adapter;
    private boolean loading;

    public RefreshListView(Activity activity, PullEvent pullEvent, List list, BaseAdapter adapter,
                           AdapterView.OnItemClickListener listener) {
        this.pullEvent = pullEvent;
        this.list = list;
        this.adapter = adapter;
        listView = (ListView) activity.findViewById(R.id.refresh_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        listView.setOnScrollListener(this);
    }

    public ListView getListview() {
        return listView;
    }

    /**
     * Replaces the rows with the first page.
     */
    public void initListView(List data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        loading = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends a further page. An empty page ends the paging.
     */
    public void loadMoreList(List data) {
        if (data != null && !data.isEmpty()) {
            list.addAll(data);
            loading = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && !list.isEmpty()
                && view.getLastVisiblePosition() == list.size() - 1) {
            loading = true;
            pullEvent.loadMoreEvent();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
