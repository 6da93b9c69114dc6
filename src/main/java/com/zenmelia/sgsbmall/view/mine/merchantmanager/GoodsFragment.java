/*
 * Shows one shelf-status tab of a merchant's goods as a pull-to-refresh, load-more list. The
 * status, store id and store type come from the arguments and are sent unchanged with every
 * presenter request. A refresh starts through the refresh layout's autoRefresh, whose listener
 * calls loadGoods. The presenter answers through the view callbacks, which fill the adapter or
 * switch the state layout between content, empty and error. Per-item and batch shelf actions go
 * through a confirm dialog and end in another refresh when the presenter reports success.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.GoodsManagerAdapter;
import com.zenmelia.sgsbmall.base.BaseLazyFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOKCancel;
import com.zenmelia.sgsbmall.view.packagemanager.packagelist.PackageListActivity;
import com.zenmelia.sgsbmall.view.packagemanager.packagelist.PackageVO;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseLazyFragment implements GoodsContract.View {

    private GoodsContract.Presenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private GoodsManagerAdapter goodsManagerAdapter;
    /**
     * Default only; onViewCreated replaces this and the two fields below with the argument values.
     */
    private String status = String.valueOf(Constants.RELEASE_STATUS_PUTAWAY);
    private String storeId = "";
    private String storeType = "";
    /**
     * Backing list shown by the adapter and scanned for checked items in batch sold-out;
     * renderGoods swaps the reference and renderMoreGoods appends to it.
     */
    private List<GoodsItem> goodsItems = new ArrayList<>();
    /**
     * Set once the views are bound and the presenter exists; it guards the visibility and resume
     * hooks, which can run before onViewCreated while refreshLayout is still null.
     */
    private boolean isInit = false;

    public static GoodsFragment newInstance(String status, String storeId, String storeType) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("store_id", storeId);
        bundle.putString("store_type", storeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_goods, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        status = getArguments().getString("status");
        storeId = getArguments().getString("store_id");
        storeType = getArguments().getString("store_type");
        // The fragment is passed both as the view and as the last constructor argument.
        this.presenter = new GoodsPresenter(this,
                Injection.provideGetBusinessGoodsList(getApplicationContext()),
                Injection.provideUpdateBusinessReleaseStatus(getApplicationContext()),
                this);

        initView();
        initData();
        isInit = true;
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any running refresh or load-more animation before the presenter's requests are
        // stopped, so the spinner does not stay up if a stopped request never reports back.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadmore();


        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes while it is the visible page.
        if (isInit && getUserVisibleHint())
            refreshLayout.autoRefresh();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Switching to this tab in the pager reloads it; before the view is created isInit is
        // false and nothing happens.
        if (isInit && getUserVisibleHint())
            refreshLayout.autoRefresh();
    }


    @Override
    public Context getApplicationContext() {
        // Relies on the fragment being attached, because getContext returns null otherwise.
        return getContext().getApplicationContext();
    }

    @Override
    public void setPresenter(GoodsContract.Presenter presenter) {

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
    public void renderGoods(List<GoodsItem> datas) {
        stateLayout.showContentView();
        // The list reference is replaced by the presenter's list, so later appends and the
        // checked-item scan work on that list.
        goodsItems = datas;
        goodsManagerAdapter.refresh(goodsItems);
        refreshLayout.finishRefresh();
    }

    @Override
    public void renderMoreGoods(List<GoodsItem> datas) {
        stateLayout.showContentView();
        // Appends the new page to the held list and redraws all rows.
        goodsItems.addAll(datas);
        goodsManagerAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noMoreData() {
        // Disables further load-more until the next pull refresh resets the flag.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void putawaySuccess() {
        // Reloads the list so it reflects the changed shelf status.
        refreshLayout.autoRefresh();
    }

    @Override
    public void soldoutSuccess() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noData() {
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void showErrorView() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
        // Clears the held list without notifying the adapter, so a batch sold-out after an error
        // finds no checked items.
        if (goodsItems != null)
            goodsItems.clear();
    }

    @Override
    public void showContentView() {
        stateLayout.showContentView();
    }

    @Override
    public void unknownError() {
        refreshLayout.finishRefresh();
        // Unlike showErrorView, this keeps the held list.
        stateLayout.showErrorView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset first so load-more works again after an earlier noMoreData.
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadGoods(storeId, status, storeType);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreGoods(storeId, status, storeType);
            }
        });
        goodsManagerAdapter = new GoodsManagerAdapter(recyclerView, goodsItems, R.layout.view_goods_manager_item);
        recyclerView.addItemDecoration(new DividerListItemDecoration(this.getContext(), LinearLayoutManager.VERTICAL, 5.0F));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(goodsManagerAdapter);
        goodsManagerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int pos) {

            }
        });
        goodsManagerAdapter.setGoodsManagerListener(new GoodsManagerAdapter.GoodsManagerListener() {
            @Override
            public void putawayGood(int positon, GoodsItem goodsItem) {
                // Shelf actions are refused while a refresh is running; a wait message is shown
                // instead of the dialog.
                if (refreshLayout.isRefreshing()) {
                    showMessage(getString(R.string.refreshing_wait));
                } else {
                    showPutawayDialog("", "确认上架？", goodsItem);
                }
            }

            @Override
            public void soldoutGood(int positon, GoodsItem goodsItem) {
                if (refreshLayout.isRefreshing()) {
                    showMessage(getString(R.string.refreshing_wait));
                } else {
                    showSoldoutDialog("", "确认下架？下架后商品不再销售", goodsItem.getReleaseId());
                }
            }

            @Override
            public void productPackageManagement(int position, GoodsItem goodsItem) {
                // Opens the package list for this release, carrying the store id and type from the
                // arguments.
                PackageVO packageVO = new PackageVO(goodsItem.getReleaseId());
                packageVO.setBusinessId(storeId);
                packageVO.setBusinessType(storeType);
                startActivity(PackageListActivity.newIntent(getContext(), packageVO));
            }
        });
    }

    /**
     * releaseId may be one id or a comma-joined list from batchSolidOutGoods; on confirm it goes
     * to the presenter unchanged, and cancel does nothing.
     */
    private void showSoldoutDialog(String title, String msg, final String releaseId) {
        DialogUtil.showConfirmCancelDialog(activity, title, msg, "取消", "下架", new IOKCancel() {
            @Override
            public void onOk() {
                presenter.soldout(releaseId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showPutawayDialog(String title, String msg, final GoodsItem goodsItem) {
        DialogUtil.showConfirmCancelDialog(activity, title, msg, "取消", "上架", new IOKCancel() {
            @Override
            public void onOk() {
                presenter.putaway(goodsItem.getReleaseId());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Toggles the adapter's multi-select mode for batch sold-out and redraws; does nothing if
     * called before initView has created the adapter.
     */
    public void checkStatus(boolean isCheckStatus) {
        if (goodsManagerAdapter != null) {
            goodsManagerAdapter.setSupportAllPutAway(isCheckStatus);
            goodsManagerAdapter.notifyDataSetChanged();
        }
    }




    public void batchSolidOutGoods() {
        String putAwayGoodsId = getPutAwayGoodsId();
        // An empty string means nothing is checked, so a toast asks for at least one item and no
        // dialog opens.
        if (TextUtils.isEmpty(putAwayGoodsId)) {
            showToast("至少勾选一种商品");
        } else {
            // 这里执行批量下架东西 ...
            if (refreshLayout.isRefreshing()) {
                showMessage(getString(R.string.refreshing_wait));
            } else {
                showSoldoutDialog("", "确认下架？下架后商品不再销售", putAwayGoodsId);
            }
        }
    }

    public String getPutAwayGoodsId() {
        StringBuilder putAwayGoodsId = new StringBuilder("");
        // Joins the release ids of checked items with commas, then cuts the trailing comma: with a
        // and c checked among a, b, c, the builder becomes "a," then "a,c," and ends as "a,c".
        // With nothing checked, or with no list, the result is empty.
        if (goodsItems != null && goodsItems.size() > 0) {
            for (GoodsItem goodsItem : goodsItems) {
                if (goodsItem.isChecked()) {
                    putAwayGoodsId.append(goodsItem.getReleaseId()).append(",");
                }
            }
            //删除最后的逗号
            if (putAwayGoodsId.length() >= 1)
                putAwayGoodsId = new StringBuilder(putAwayGoodsId.substring(0, putAwayGoodsId.length() - 1));
        }
        return putAwayGoodsId.toString();
    }

    /**
     * Lets the host check whether a refresh is in progress.
     */
    public boolean isRefreashing() {
        return refreshLayout.isRefreshing();
    }
}
