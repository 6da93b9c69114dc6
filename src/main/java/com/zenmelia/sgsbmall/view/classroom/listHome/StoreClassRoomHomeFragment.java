/*
 * Shows a store's products in a pull-to-refresh, load-more list and hands all fetching to a
 * presenter passed in through setPresenter. The store id comes from the arguments built by
 * newInstance. A refresh or the error view's retry asks the presenter for the first page, a
 * load-more asks for the next, and the presenter answers through the render and state callbacks.
 * Fetches start from onResume, or from setUserVisibleHint once the view exists; onStop cancels the
 * request and ends any spinner, and onDestroy calls the presenter's destory.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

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
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ClassRoomProductListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreClassRoomHomeFragment extends BaseFragment implements StoreClassRoomHomeContract.View {
    /**
     * Must be set before onStop or onDestroy run, since both call it without a null check.
     */
    private StoreClassRoomHomeContract.Presenter presenter;

    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private ClassRoomProductListAdapter productListAdapter;
    /**
     * renderProducts points this at the fetched list and passes it to the adapter's refresh, and
     * renderMoreProducts appends to whichever list it then holds.
     */
    private List<StoreClassItem> goodsItemList = new ArrayList<>();

    private Unbinder unbinder;
    private View rootView;

    private String storeId = "";


    public static StoreClassRoomHomeFragment newInstance(String storeId) {
        StoreClassRoomHomeFragment storeClassRoomHomeFragment = new StoreClassRoomHomeFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString in onCreateView, which works
        // because the stored value is a String.
        bundle.putSerializable("store_id", storeId);
        storeClassRoomHomeFragment.setArguments(bundle);
        return storeClassRoomHomeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_class_room_store_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Assumes arguments were set, as newInstance does; a fragment created without them fails
        // here.
        storeId = getArguments().getString("store_id");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets setUserVisibleHint start a refresh only after the views it touches are bound.
        isInitView = true;
        initView();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the in-flight request so no callback arrives after stop, then ends the spinners
        // here because no callback will end them.
        presenter.stop();
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding so a later visibility change does not call autoRefresh on a
        // null layout.
        isInitView = false;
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
    public void renderStore(StoreItem storeItem) {

    }

    @Override
    public void renderStoreDetail(StoreClassRoomItem storeItem) {
        // When a store detail arrives, this requests the first product page for the same store.
        presenter.loadProduct(storeId);
    }

    @Override
    public void renderProducts(List<StoreClassItem> datas) {
        // A successful first page is the one path here that leaves the empty or error view.
        stateLayout.showContentView();
        goodsItemList = datas;
        productListAdapter.refresh(goodsItemList);
        refreshLayout.finishRefresh();
    }

    @Override
    public void renderMoreProducts(List<StoreClassItem> datas) {
        // Adds the next page to the current list and redraws the whole adapter.
        goodsItemList.addAll(datas);
        productListAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noData() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
        // Disables load-more so an empty store cannot page past its first request; a later
        // pull-to-refresh turns it back on.
        refreshLayout.setLoadmoreFinished(true);
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownerror() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
        // Unlike noData, this leaves load-more enabled, so the user can page again after a
        // failure.
        stateLayout.showErrorView();
    }

    @Override
    public void noMoreData() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
        // Leaves the content view as it is and only stops further paging; the presenter calls this
        // after rendering a short page.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void setPresenter(StoreClassRoomHomeContract.Presenter presenter) {
        this.presenter = presenter;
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
        productListAdapter = new ClassRoomProductListAdapter(recyclerViewProduct, goodsItemList);
        recyclerViewProduct.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerViewProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewProduct.setAdapter(productListAdapter);
        productListAdapter.setOnItemClickListener(new ClassRoomProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StoreClassItem item, int position) {
                // An item without a goods id cannot open a detail page, so the user gets a toast
                // instead.
                if (TextUtils.isEmpty(item.getGoodsId())) {
                    showMessage("商品信息不正确");
                } else {
                    navigator.navigateProductDetail(getActivity(), item.getGoodsId());
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the flag set by noData or noMoreData before fetching page zero, since a
                // refresh starts paging over.
                refreshlayout.setLoadmoreFinished(false);
                presenter.loadProduct(storeId);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreProduct(storeId);
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // autoRefresh shows the spinner and fires the refresh listener above, so a retry
                // follows the same path as a pull.
                refreshLayout.autoRefresh();
            }
        });
    }

    private boolean isInitView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed because the hint can change before onViewCreated, while
        // refreshLayout is still unbound.
        if (isVisibleToUser && isInitView) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume of a visible page, so returning from a product detail reloads
        // the list from page zero.
        if (getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        }
    }
}
