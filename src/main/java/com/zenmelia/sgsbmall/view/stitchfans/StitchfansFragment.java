/*
 * Shows one fan feed in a pull-to-refresh RecyclerView and acts as the View for
 * StitchfansPresenter. newInstance stores the feed type in the fragment arguments. Pull-to-refresh
 * and load-more pass that type to the presenter, and its callbacks end the refresh animations,
 * switch the StateLayout between content, empty and error, and update showCircleItems. The
 * presenter is created in onViewCreated, so every lifecycle call that uses it must come after
 * that. onPause stops the feed request and onDestroy stops the like request.
 */
package com.zenmelia.sgsbmall.view.stitchfans;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.StitchfansAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class StitchfansFragment extends BaseFragment implements StitchfansContract.View {

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private StitchfansAdapter stitchfansAdapter;
    private String fansType = "";
    private List<ShowCircleItem> showCircleItems = new ArrayList<>();
    private StitchfansContract.Presenter presenter;
    /**
     * Row of the pending like, or -1 when there is none. likeSuccess reads it to find the item
     * whose count it raises.
     */
    private int likePosition = -1;
    /**
     * True from onViewCreated until onDestroyView. Refreshes start only while it is set, that is,
     * while the bound views and the presenter exist.
     */
    private boolean isInit = false;
    private boolean isLoad = false;

    public static StitchfansFragment newInstance(String type){
        StitchfansFragment stitchfansFragment = new StitchfansFragment();

        Bundle bundle = new Bundle();
        // onCreateView reads this value back under the same key. Fragment arguments are saved and
        // restored with the fragment, so the type survives re-creation.
        bundle.putString("stitchfans_type", type);

        stitchfansFragment.setArguments(bundle);
        return stitchfansFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_stitchfans, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Assumes the fragment was built through newInstance. Otherwise getArguments has no Bundle
        // to read.
        fansType = getArguments().getString("stitchfans_type");
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The order matters: initView attaches listeners that reach the presenter through the
        // field, and initData creates that presenter before any refresh can fire. Because this
        // runs on each view creation, a recreated view also gets a new presenter.
        initData();
        isInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also performs the first load: onViewCreated has already set isInit by the time the
        // fragment first resumes.
        if (isInit) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("", "setUserVisibleHint");
        // A ViewPager can call this before the view exists, so isInit keeps it away from an
        // unbound refreshLayout. Once set up, becoming visible starts a refresh.
        if (isInit && getUserVisibleHint()) {
            refreshLayout.autoRefresh();
            isLoad = true;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("", "onHiddenChanged");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any pull or load-more animation so it does not keep running after the pause. The
        // null check covers a layout that was never bound or has been unbound.
        if(refreshLayout != null){
            if (refreshLayout.isRefreshing())
                refreshLayout.finishRefresh();

            if (refreshLayout.isLoading())
                refreshLayout.finishLoadmore();
        }
        // Hands the feed subscription to the presenter to drop. This expects onViewCreated to have
        // already created the presenter.
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops onResume and setUserVisibleHint from refreshing until a new view is created.
        isInit = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destory();
    }


    @Override
    public void initData() {
        presenter = new StitchfansPresenter(this,
                Injection.provideGetShowCircle(getContext().getApplicationContext()),
                Injection.provideLikeUserWork(getContext().getApplicationContext()));
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reopens paging, because noMoreData may have closed it for the previous list.
                refreshlayout.setLoadmoreFinished(false);
                presenter.loadData(fansType);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData(fansType);
            }
        });

        // Both retry actions go through autoRefresh, which shows the pull animation and fires the
        // onRefresh listener above.
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
            }
        });
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over showCircleItems, the same list that renderMoreData appends to.
        stitchfansAdapter = new StitchfansAdapter(recyclerView, showCircleItems, R.layout.view_stitchfans_item);
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 8));
        recyclerView.setAdapter(stitchfansAdapter);
        stitchfansAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                ShowCircleItem showCircleItem = (ShowCircleItem) data;
                navigator.navigateWorkDetail(getActivity(), showCircleItem);
            }
        });
        stitchfansAdapter.setOnStichfansListenter(new StitchfansAdapter.OnStichfansListenter() {
            @Override
            public void onLikeClick(int position, Object data) {
                ShowCircleItem showCircleItem = (ShowCircleItem) data;

                // An item that is already liked only gets a toast. Otherwise the item is marked
                // liked before the request is sent, and its count is raised later in likeSuccess.
                if (showCircleItem.isLike()) {
                    showMessage("你已经点过赞啦，不要重复点赞哦~");
                    return;
                } else {
                    // Only the latest tapped row is kept. likeSuccess uses it when the request
                    // succeeds.
                    likePosition = position;
                    showCircleItem.setLikeStatus(Constants.LIKE_STATUS);
                    presenter.like(showCircleItem.getId());
                }
            }
        });
    }

    @Override
    public void likeSuccess() {
        // Checks that the row still exists, because a refresh may have replaced the list. For
        // example, likePosition 4 needs at least 5 items.
        if (likePosition != -1 && showCircleItems.size() >= (likePosition + 1)) {
            ShowCircleItem showCircleItem = showCircleItems.get(likePosition);
            showCircleItem.setLikeCount(showCircleItem.getLikeCount() + 1);
            // Notifies with a "like" payload, so RecyclerView can rebind that row partially
            // instead of fully.
            stitchfansAdapter.notifyItemChanged(likePosition, "like");
        }
    }

    @Override
    public void setPresenter(StitchfansContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Override
    public void renderData(List<ShowCircleItem> datas) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        // Replaces the list reference with the first page. Later pages from renderMoreData are
        // appended to this same list.
        showCircleItems = datas;
        stitchfansAdapter.refresh(showCircleItems);
    }

    @Override
    public void renderMoreData(List<ShowCircleItem> datas) {
        refreshLayout.finishLoadmore();
        // Appends in place and redraws every row, not just the new range.
        showCircleItems.addAll(datas);
        stitchfansAdapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        // Blocks further load-more until onRefresh calls setLoadmoreFinished(false) again.
        refreshLayout.setLoadmoreFinished(true);

    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noData() {
        // Ends the pull animation before showing the empty state. Its action retries through
        // autoRefresh.
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownError() {
        // Ends the pull animation before showing the error state. Its retry action calls
        // autoRefresh.
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }
}
