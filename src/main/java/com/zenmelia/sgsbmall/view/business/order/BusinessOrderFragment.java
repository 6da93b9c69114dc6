/*
 * Shows one tab's list of seller sub-orders. onViewCreated reads the arguments stored by
 * newInstance, creates a BusinessOrderPresenter and wires up the refresh layout, state layout and
 * list. Becoming visible (onVisible after init, or onResume while the user-visible hint is set)
 * calls autoRefresh, whose listener calls presenter.loadOrder; load-more calls loadMoreOrder. The
 * presenter replies through the View callbacks, which end the refresh or load-more animation and
 * switch the state layout between content, empty and error. Becoming invisible or stopping calls
 * presenter.stop and ends any running animation.
 */
package com.zenmelia.sgsbmall.view.business.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseLazyFragment;
import com.zenmelia.sgsbmall.view.business.orderdetails.BusinessOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家订单Fragment
 */
public class BusinessOrderFragment extends BaseLazyFragment implements BusinessOrderContract.View{
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview_suborder)
    RecyclerView recyclerViewSubOrder;

    private BusinessOrderItemAdapter orderItemAdapter;
    /**
     * The list shown by the adapter. renderOrder replaces this reference with the presenter's
     * list, and renderMoreOrder appends to whichever list was last stored.
     */
    private List<BusinessSubOrderItem> orderItemList =new ArrayList<>();
    private BusinessOrderContract.Presenter presenter;

    private View rootView;
    private String businessId;
    private String status;
    private String businessType;
    /**
     * Set only at the end of onViewCreated, so that onVisible does not call autoRefresh before the
     * views are bound and the listeners are set.
     */
    private boolean isInit=false;

    /**
     * The bundle keys match those read in onViewCreated.
     */
    public static BusinessOrderFragment newInstance(String businessId, String status, String businessType){
        BusinessOrderFragment fragment = new BusinessOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("store_id", businessId);
        bundle.putString("store_type", businessType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =inflater.inflate(R.layout.fragment_mine_order,container,false);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        status=getArguments().getString("status");
        businessId=getArguments().getString("store_id");
        businessType=getArguments().getString("store_type");
        // setPresenter is empty, so this assignment is the only place the presenter field is set.
        presenter=new BusinessOrderPresenter(this,this);
        initView();
        isInit=true;
    }

    @Override
    protected void onVisible() {
        if (isInit) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onInvisible() {
        if (presenter!=null){
            presenter.stop();
        }
        // The views may not be bound yet when the page is hidden, hence the null check.
        if (smartRefreshLayout!=null){
            if (smartRefreshLayout.isRefreshing()){
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.isLoading()){
                smartRefreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user can see refreshes on resume, so off-screen pager pages do not
        // start loading.
        if (getUserVisibleHint()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (smartRefreshLayout!=null){
            if (smartRefreshLayout.isRefreshing()){
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.isLoading()){
                smartRefreshLayout.finishLoadmore();
            }
        }
        if (presenter!=null){
            presenter.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more, which noMoreData may have turned off for the previous
                // result set.
                smartRefreshLayout.setLoadmoreFinished(false);
                presenter.loadOrder(BusinessOrderFragment.this.businessId,status,businessType);

            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreOrder(BusinessOrderFragment.this.businessId,status,businessType);

            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error view's retry button goes back to the content view and triggers a
                // refresh, which re-runs loadOrder.
                stateLayout.showContentView();
                smartRefreshLayout.autoRefresh();
            }
        });

        // An anonymous subclass is needed because BusinessOrderItemAdapter is abstract.
        orderItemAdapter = new BusinessOrderItemAdapter(recyclerViewSubOrder,orderItemList,R.layout.item_business_order) {

        };

        recyclerViewSubOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSubOrder.addItemDecoration(new DividerListItemDecoration(getContext(),LinearLayoutManager.VERTICAL,5.0F));
        recyclerViewSubOrder.setAdapter(orderItemAdapter);

        orderItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                BusinessSubOrderItem subOrderItem= (BusinessSubOrderItem) data;
                // Opens the detail screen with the tapped row's sub-order id as a string.
                startActivity(BusinessOrderDetailActivity.getCallingIntent(getContext(), String.valueOf(subOrderItem.getSubOrderId())));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);

    }

    @Override
    public void setPresenter(BusinessOrderContract.Presenter presenter) {

    }

    @Override
    public void noMoreData() {
        // Turns off further load-more until the next refresh or renderOrder turns it back on.
        smartRefreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        stateLayout.showEmptyView();
        smartRefreshLayout.finishRefresh();
        // Clears the rows of the earlier result so they do not stay behind the empty view.
        orderItemList.clear();
        orderItemAdapter.refresh(orderItemList);
    }

    @Override
    public void unknownError() {
        smartRefreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void finishLoadMore() {
        smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void renderOrder(List<BusinessSubOrderItem> list) {
        stateLayout.showContentView();
        smartRefreshLayout.finishRefresh();
        // A fresh first page allows paging again.
        smartRefreshLayout.setLoadmoreFinished(false);
        orderItemList = list;
        orderItemAdapter.refresh(orderItemList);
    }

    @Override
    public void renderMoreOrder(List<BusinessSubOrderItem> list) {
        smartRefreshLayout.finishLoadmore();
        orderItemList.addAll(list);
        // A full data-set notify redraws every row, not just the appended ones.
        orderItemAdapter.notifyDataSetChanged();
    }





}
