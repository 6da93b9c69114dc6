/*
 * Shows one message type in a pull-to-refresh list. The presenter is built in onCreate;
 * onCreateView then finds the views, wires refresh, load-more, retry and row taps, and starts an
 * automatic refresh that calls loadData. The presenter answers through the View methods:
 * renderData replaces the rows, renderMoreData appends, and noData, unknownError and noMoreData
 * end the refresh or paging state. A tapped row is handed to the presenter to be read, after which
 * showDetail redraws the list and opens a dialog.
 */
package com.zenmelia.sgsbmall.view.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.MessageItemBase;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One type of message; a tap reads the message (the server marks it read) and shows it.
 */
public class MessageFragment extends BaseFragment implements MessageContract.View {

    private StateLayout stateLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private MessageContract.Presenter presenter;
    private MessageAdapter adapter;
    private List<MessageItemBase> messages = new ArrayList<>();

    public static MessageFragment newInstance(String type) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        // Read back in onCreate under the same "type" key.
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here from the page's type, so that a page the system restores (after a rotation) has one too.
        presenter = new MessagePresenter(this, getArguments().getString("type"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message, container, false);
        stateLayout = (StateLayout) root.findViewById(R.id.state_layout);
        refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        initView();
        initData();
        return root;
    }

    /**
     * Cancels running page and read requests, so no reply reaches the view while the page is
     * stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull re-enables load-more, which noMoreData may have switched off for the
                // previous list.
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }
        });
        // Empty and error states retry through the same automatic refresh as a pull, so load-more
        // is re-enabled too.
        View.OnClickListener reload = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
            }
        };
        stateLayout.setEmptyAction(reload);
        stateLayout.setErrorAction(reload);

        adapter = new MessageAdapter(recyclerView, messages, R.layout.view_message_item);
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The row's data is the message bound at that position; the presenter marks it
                // read once the server answers.
                presenter.readMessage((MessageItemBase) data);
            }
        });
    }

    @Override
    public void initData() {
        // Starts the first load through the refresh listener rather than the presenter directly,
        // so the refresh indicator shows while it runs.
        refreshLayout.autoRefresh();
    }

    @Override
    public void renderData(List<MessageItemBase> list) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        // The field now points at the presenter's list, so renderMoreData appends to that list.
        messages = list;
        adapter.refresh(messages);
    }

    @Override
    public void renderMoreData(List<MessageItemBase> list) {
        refreshLayout.finishLoadmore();
        // Appends in place, then redraws the whole list.
        messages.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noMoreData() {
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownError() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void showDetail(MessageItemBase item) {
        // Redraws first so the row's unread dot disappears, the presenter having just marked the
        // item read.
        adapter.notifyDataSetChanged();
        new AlertDialog.Builder(getActivity())
                .setTitle(item.getTitle())
                .setMessage(item.getContent())
                .setPositiveButton(R.string.message_ok, null)
                .show();
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
