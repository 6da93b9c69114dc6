/*
 * Base fragment for a pull-to-refresh list with empty and error states; subclasses supply the
 * adapter and the item click handling. A refresh reopens paging and calls the presenter's
 * loadData, load-more calls loadMoreData, and the presenter answers through the View methods,
 * which update the shared item list, the state layout and the refresh spinner. A refresh starts
 * automatically when the fragment resumes while visible or becomes visible in a pager, and the
 * presenter is stopped when the fragment is hidden or stopped.
 */
package com.zenmelia.sgsbmall.view.stateRecyleView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.LinkedList;
import java.util.List;

public abstract class StateRecyleViewFragment<T extends StateRecyleViewContract.Presenter, E> extends BaseFragment
        implements StateRecyleViewContract.View<T> {


    /**
     * Must be set through setPresenter before the fragment stops or is hidden, because those paths
     * call it without a null check.
     */
    protected T presenter;

    private Unbinder unbinder;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    protected BaseRecyclerAdapter<T> mRecyclerAdapter;

    /**
     * Passed to the adapter factory in initView; the render methods edit this list in place, so an
     * adapter that holds it sees the changes.
     */
    protected List<E> items = new LinkedList<>();

    @Override
    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_state_recyle_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Views are bound first, so initView can attach listeners and the adapter to them.
        initView();
        initData();
        return rootView;
    }

    /**
     * False until the view exists and false again after it is destroyed; it guards
     * setUserVisibleHint, which a pager can call while there is no view.
     */
    private boolean isViewInit;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible fragment refreshes on resume, so pager neighbours that are kept alive
        // do not load in the background.
        if (getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewInit) {
            if (isVisibleToUser) {
                refreshLayout.autoRefresh();
            } else {
                // Hiding the fragment cancels the running request and stops any spinner, so a
                // later refresh starts clean.
                presenter.stop();
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInit = false;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reopens load-more, which noMoreData closed at the end of the previous list.
                refreshLayout.setLoadmoreFinished(false);
                onRecyleViewRefresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                onRecyleViewLoadMore();
            }
        });

        // The empty view and the error view both retry by starting a refresh, which shows the
        // spinner and fires the refresh listener.
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });

        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });

        // A fresh list for each created view; the adapter is built on this same list object.
        items = new LinkedList<>();
        mRecyclerAdapter = createBaseRecyclerAdapter(recyclerView, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mRecyclerAdapter);
        mRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                onRecyleViewOnItemClick(view, data, position);
            }

        });
    }

    @Override
    public void renderData(List datas) {
        refreshLayout.finishRefresh();
        stateLayout.showContentView();
        // A first page replaces the list contents, while renderMoreData appends to them.
        items.clear();
        items.addAll(datas);
        mRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderMoreData(List datas) {
        refreshLayout.finishLoadmore();
        stateLayout.showContentView();
        items.addAll(datas);
        mRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        // Stays closed until the next refresh calls setLoadmoreFinished(false).
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void error() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * Subclasses can override these hooks to change what a refresh or load-more triggers.
     */
    protected void onRecyleViewRefresh() {
        presenter.loadData();
    }

    protected void onRecyleViewLoadMore() {
        presenter.loadMoreData();
    }

    protected abstract BaseRecyclerAdapter createBaseRecyclerAdapter(RecyclerView recyclerView, List<E> items);

    protected abstract void onRecyleViewOnItemClick(View view, Object data, int position);
}
