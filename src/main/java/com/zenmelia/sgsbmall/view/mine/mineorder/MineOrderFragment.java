/*
 * Shows one tab's sub-orders for a single status string in a pull-to-refresh list with load-more,
 * and lets the user open, pay for, review, delete or confirm receipt of each one. The status comes
 * from the fragment arguments, and a MineOrderPresenter is built in onViewCreated. Refresh and
 * load-more gestures call the presenter, which answers through the View methods here. Loading
 * starts through autoRefresh when the tab becomes visible or when the fragment resumes while
 * visible. orderItemList holds the rows the adapter shows, and the removal callbacks index into it
 * by position.
 */
package com.zenmelia.sgsbmall.view.mine.mineorder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.OrderItemAdapter;
import com.zenmelia.sgsbmall.base.BaseLazyFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.view.classroom.goodsvideo.ClassRoomGoodsVideoListActivity;
import com.zenmelia.sgsbmall.view.order.goodscomment.GoodsCommentActivity;

import java.util.ArrayList;
import java.util.List;

public class MineOrderFragment extends BaseLazyFragment implements MineOrderContract.View {

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview_suborder)
    RecyclerView recyclerViewSubOrder;
    private MineOrderContract.Presenter presenter;
    private OrderItemAdapter orderItemAdapter;
    private List<SubOrderItem> orderItemList = new ArrayList<>();

    private Unbinder unbinder;

    private String status;

    /**
     * The status is kept in the arguments Bundle rather than in a field, so it survives the system
     * recreating the fragment.
     */
    public static MineOrderFragment newInstance(String status) {
        MineOrderFragment fragment = new MineOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine_order, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // status must be set before initView wires up the listeners that pass it to the presenter.
        status = getArguments().getString("status");
        // The presenter gets this fragment as its view and two use cases from Injection;
        // getApplicationContext needs the fragment to be attached to an activity.
        presenter = new MineOrderPresenter(this, Injection.provideGetSubOrderByStatus(getApplicationContext()), Injection.provideCancelSubOrderBySubOrderId(getApplicationContext()));

        initView();
        // isInit is set last, so onVisible only touches the bound views once they and their
        // listeners exist.
        isInit = true;
    }

    private boolean isInit = false;

    @Override
    protected void onVisible() {
        // Visibility can be reported before onViewCreated or after onDestroyView; this flag keeps
        // autoRefresh from running on unbound views at those times.
        if (isInit) {
            stateLayout.showContentView();
            // autoRefresh shows the refresh header and fires the OnRefreshListener set in
            // initView, which calls presenter.loadOrder.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // The views may already be unbound here, hence the null check; any refresh or load-more
        // animation still running is ended before the presenter is stopped.
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
            }
        }
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when returning to a visible tab, so the list reflects what happened on the
        // screens opened from its rows.
        if (getUserVisibleHint()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so a later onVisible does not reach the nulled views.
        isInit = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getApplicationContext() {
        // Throws if the fragment is detached, since getActivity then returns null.
        return getActivity().getApplicationContext();
    }

    @Override
    public void setPresenter(MineOrderContract.Presenter presenter) {
    }

    @Override
    public void noMoreData() {
        // Blocks further load-more for this tab until the refresh listener clears the flag.
        smartRefreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        // Clears the rows as well, so an empty result after a non-empty one leaves no stale orders
        // on screen.
        stateLayout.showEmptyView();
        smartRefreshLayout.finishRefresh();
        orderItemList.clear();
        orderItemAdapter.refresh(orderItemList);
    }

    @Override
    public void unknownError() {
        smartRefreshLayout.finishRefresh();
        stateLayout.showErrorView();
        orderItemList.clear();
        orderItemAdapter.refresh(orderItemList);
    }

    @Override
    public void finishLoadMore() {
        smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void renderOrder(List<SubOrderItem> itemList) {
        stateLayout.showContentView();
        smartRefreshLayout.finishRefresh();
        // The field now refers to the list passed in, so later appends and removals change that
        // list.
        orderItemList = itemList;
        orderItemAdapter.refresh(orderItemList);
    }

    @Override
    public void renderMoreOrder(List<SubOrderItem> itemList) {
        smartRefreshLayout.finishLoadmore();
        // Appends the next page to the rows already shown and redraws the whole list.
        orderItemList.addAll(itemList);
        orderItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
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
    public void initData() {

    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables the load-more that noMoreData may have turned off, since a fresh load
                // can be followed by more pages.
                smartRefreshLayout.setLoadmoreFinished(false);
                presenter.loadOrder(status);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreOrder(status);
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry action on the error view switches back to content so the refresh
                // header can show, then reloads.
                stateLayout.showContentView();
                smartRefreshLayout.autoRefresh();
            }
        });
        orderItemAdapter = new OrderItemAdapter(recyclerViewSubOrder, orderItemList, R.layout.view_orderitem_item);
        recyclerViewSubOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSubOrder.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 5f));
        recyclerViewSubOrder.setAdapter(orderItemAdapter);
        // data is the clicked SubOrderItem; its tid and the item itself go to the order detail
        // screen.
        orderItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                SubOrderItem subOrderItem = (SubOrderItem) data;
                navigator.navigateOrderDetail(getActivity(), subOrderItem.getTid(), subOrderItem);
            }
        });
        orderItemAdapter.setOrderItemListener(new OrderItemAdapter.OrderItemListener() {
            @Override
            public void seeVedio(SubOrderItem subOrderItem) {
                startActivity(ClassRoomGoodsVideoListActivity.newIntent(activity, subOrderItem.getTid()));
            }

            @Override
            public void pingjia(int position, SubOrderItem subOrderItem) {
                currentPosition = position;
                if (subOrderItem != null){
                    startActivity(GoodsCommentActivity.newIntent(getContext(), subOrderItem.getTid()));
                }
            }

            @Override
            public void delete(int position, SubOrderItem subOrderItem) {
                showDeleteDialog(position);
            }

            // Both delete and cancelOrdelete open the same confirmation dialog, so both end in
            // presenter.deleteOrder.
            @Override
            public void cancelOrdelete(int position, SubOrderItem subOrderItem) {
                showDeleteDialog(position);
            }

            @Override
            public void querenshouhuo(int position, SubOrderItem subOrderItem) {
                showQuerenshouhuoDialog(position);
            }

            @Override
            public void pay(int position, SubOrderItem subOrderItem) {
                currentPosition = position;
                // Opens payment with the row's tid, sub-order number and total price; the first
                // argument is always the literal "2".
                navigator.navigateOrderPayMineOrder(getActivity(), "2", subOrderItem.getTid(), subOrderItem.getOrdersSubNumber(), subOrderItem.getOrdersSubTotalPrice());
            }

        });
    }

    @Override
    public void deleteSuccess(int position) {
        // The row is removed, then the rows from position onward are rebound so their stored
        // indexes shift down; deleting row 1 of 5 leaves 4 rows, and the old row 2 is redrawn as
        // row 1.
        orderItemList.remove(position);
        orderItemAdapter.notifyItemRemoved(position);
        orderItemAdapter.notifyItemRangeChanged(position, orderItemList.size());
    }
    @Override
    public void receiveSuccess(int position) {
        // A confirmed receipt takes the row off this list in the same way as a delete.
        orderItemList.remove(position);
        orderItemAdapter.notifyItemRemoved(position);
        orderItemAdapter.notifyItemRangeChanged(position, orderItemList.size());
    }

    private int currentPosition;
    private SubOrderItem currentItem;

    /**
     * Asks before confirming receipt, setting its message in code on the shared confirm/cancel
     * dialog layout.
     */
    private void showQuerenshouhuoDialog(final int position) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm_cancel, null);
        alertDialog.setView(view);
        TextView textViewMessage = view.findViewById(R.id.textview_message);
        TextView textViewCancel = view.findViewById(R.id.textview_cancel);
        TextView textViewConfirm = view.findViewById(R.id.textview_confirm);
        textViewMessage.setText("确认收货后，则订单完成，是否确认？");
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tid is read when confirm is tapped, from the row at the index captured when
                // the dialog opened.
                presenter.receiveOrder(orderItemList.get(position).getTid(), position);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * 删除对话框
     */
    private void showDeleteDialog(final int position) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm_cancel, null);
        alertDialog.setView(view);
        TextView textViewMessage = view.findViewById(R.id.textview_message);
        TextView textViewCancel = view.findViewById(R.id.textview_cancel);
        TextView textViewConfirm = view.findViewById(R.id.textview_confirm);
        textViewMessage.setText("是否删除该订单？删除后不可恢复");
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's tid and its index go to the presenter, so that deleteSuccess can later
                // remove the same row.
                presenter.deleteOrder(orderItemList.get(position).getTid(), position);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


}
