/*
 * Shows the sub-orders of one order in a pull-to-refresh list wrapped in a state layout. A refresh
 * can start from a pull, from onResume while visible, or from a tap on the empty or error view;
 * each one calls presenter.loadOrder with the id from the fragment arguments. The presenter
 * answers through renderOrder, noData or unknownError. Each of these switches the state layout and
 * ends the refresh spinner. setPresenter must run before the first refresh fires, because the
 * refresh listener calls the presenter without a null check.
 */
package com.zenmelia.sgsbmall.view.order.orderdetaillist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldomain.entity.OrderItem;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.OrderItemAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListFragment extends BaseFragment implements OrderDetailListContract.View {

    /**
     * Set by the host activity through setPresenter and used only from the refresh listener.
     */
    private OrderDetailListContract.Presenter presenter;
    private View rootView;
    private OrderItem currentItem;
    private int currentPosition;

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private OrderItemAdapter orderItemAdapter;
    /**
     * Starts empty so the adapter created in initView has a list before the first load;
     * renderOrder later swaps this reference for the presenter's list.
     */
    private List<SubOrderItem> orderItemList = new ArrayList<SubOrderItem>();
    /**
     * Replaced in onViewCreated by the value from the arguments.
     */
    private String orderId = "";

    public static OrderDetailListFragment newInstance(String orderId) {
        OrderDetailListFragment fragment = new OrderDetailListFragment();

        Bundle args = new Bundle();
        args.putString("order_id", orderId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_orderdetail_list, container, false);
        ButterKnife.bind(this, rootView);

        //设置toolbar
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on the fragment having been made by newInstance; the value is null when the
        // activity received no "order_id".
        orderId = getArguments().getString("order_id");
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh shows the header and fires the OnRefreshListener, so each resume while the
        // fragment is marked visible reloads the order.
        if (getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void setPresenter(OrderDetailListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void noMoreData() {
        // Ends a load-more gesture and marks it successful.
        refreshLayout.finishLoadmore(true);
    }

    @Override
    public void noData() {

        // The empty and error paths both stop the spinner after switching the state view; without
        // finishRefresh the header would keep spinning.
        stateLayout.showEmptyView();
        refreshLayout.finishRefresh();
    }

    @Override
    public void unknownError() {
        stateLayout.showErrorView();
        refreshLayout.finishRefresh();
    }

    @Override
    public void renderOrder(List<SubOrderItem> datas) {
        stateLayout.showContentView();
        // The field now holds the presenter's list, and the adapter sees it only through refresh.
        orderItemList = datas;
        orderItemAdapter.refresh(orderItemList);
        refreshLayout.finishRefresh();

        // A single sub-order opens its detail page directly
        if(orderItemList.size() == 1){
            // finish() closes this screen after opening the detail page, so going back skips a
            // one-row list. For example, a response with one sub-order opens that sub-order's tid
            // straight away, while two or more rows stay listed and open on tap.
            SubOrderItem orderItem = orderItemList.get(0);
            navigator.navigateOrderDetail(getActivity(), orderItem.getTid());
            getActivity().finish();
        }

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

        // Every reload goes through this listener, including pulls, onResume and the state-view
        // actions, so loadOrder is the one place data is requested.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadOrder(orderId);
            }
        });
        // Tapping the empty or error view retries by starting the same auto refresh.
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

        orderItemAdapter = new OrderItemAdapter(recyclerView, orderItemList, R.layout.view_orderitem_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderItemAdapter);

        orderItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The cast holds because the adapter is only ever fed SubOrderItem lists.
                SubOrderItem orderItem = (SubOrderItem) data;
                navigator.navigateOrderDetail(getActivity(), orderItem.getTid());
            }
        });

    }

    //初始化toolbar
    private void initToolbar() {
        // Assumes the host is an AppCompatActivity. This runs from onCreateView after ButterKnife
        // has bound the toolbar, and getSupportActionBar returns the toolbar set on the line
        // before.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText("订单列表");
    }

}
