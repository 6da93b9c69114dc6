package com.zenmelia.sgsbmall.view.feedback.feedbacklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.FeedBackAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的反馈列表：每条反馈和它的回复。下拉刷新第一页，上拉加载下一页。
 */
public class FeedBackFragment extends BaseFragment implements FeedBackContract.View {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview_feedback)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    private FeedBackContract.Presenter presenter;
    private FeedBackAdapter feedBackAdapter;
    private List<FeedBack> feedBacks = new ArrayList<>();

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != refreshLayout) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadmore();
            }
        }
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_feedback, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_feedback_write) {
            navigator.navigateFeedBackWrite(getActivity());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sent feedback (request code REQUEST_FEEDBACK_BACK) shows at the top after a refresh.
        if (requestCode == Constants.REQUEST_FEEDBACK_BACK && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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
        View.OnClickListener reload = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
            }
        };
        stateLayout.setEmptyAction(reload);
        stateLayout.setErrorAction(reload);

        feedBackAdapter = new FeedBackAdapter(recyclerView, feedBacks, R.layout.view_feedback_item);
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(feedBackAdapter);
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText(R.string.feedback_caption);
    }

    @Override
    public void renderData(List<FeedBack> list) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        feedBacks = list;
        feedBackAdapter.refresh(feedBacks);
    }

    @Override
    public void renderMoreData(List<FeedBack> list) {
        refreshLayout.finishLoadmore();
        feedBacks.addAll(list);
        feedBackAdapter.notifyDataSetChanged();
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
    public void setPresenter(FeedBackContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
