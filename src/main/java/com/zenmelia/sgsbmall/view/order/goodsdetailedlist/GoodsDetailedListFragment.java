/*
 * Shows the goods of one sub-order, with its price, freight and total. newInstance stores the id
 * and seller flag as arguments, and onCreate reads them back. onCreateView binds the views and
 * sets up the toolbar. onViewCreated builds the adapter and then asks the presenter to load. The
 * presenter's callbacks switch the StateLayout, and renderDatas fills the list and the totals.
 * setPresenter must run before onViewCreated. The presenter is stopped in onDestroyView.
 */
package com.zenmelia.sgsbmall.view.order.goodsdetailedlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.OrderGoodsDetailsListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.view.store.productdetail.ProductDetailActivity;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailedListFragment extends BaseFragment implements GoodsDetailedListContract.View {

    public static GoodsDetailedListFragment newInstance(String subOrderID, boolean isFromSeller) {
        GoodsDetailedListFragment goodsDetailedListFragment = new GoodsDetailedListFragment();
        Bundle datas = new Bundle();
        datas.putSerializable("suborder_id", subOrderID);
        datas.putBoolean("isFromSeller", isFromSeller);
        goodsDetailedListFragment.setArguments(datas);
        return goodsDetailedListFragment;
    }

    private GoodsDetailedListContract.Presenter presenter;

    private OrderGoodsDetailsListAdapter mAdapter;
    private String subOrderId;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Starts empty so the adapter built in initView has a list before any data arrives.
     * renderDatas later swaps this reference and refreshes the adapter.
     */
    private List<BusinessSubOrderGoodsItem> mSubOrderDetailItems = new ArrayList<>();
    private BusinessSubOrderGoodsItem mSubOrderDetail;

    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_free)
    TextView mTvFree;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private boolean isFromSeller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is assumed non-null, so the fragment has to be created through newInstance.
        subOrderId = getArguments().getString("suborder_id");
        isFromSeller = getArguments().getBoolean("isFromSeller");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_goods_detail_list, container, false);
        // Binding has to come before initToolbar, which uses the bound toolbar and title views.
        ButterKnife.bind(this, view);
        initToolbar();
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so that mAdapter exists by the time a result reaches
        // renderDatas.
        initView();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cancels a request still in flight, so its callbacks no longer drive this view once its
        // views are gone.
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public void loading() {
        stateLayout.showProgressView();
    }

    @Override
    public void unknowerror() {
        stateLayout.showErrorView();
    }

    @Override
    public void showContent() {
        stateLayout.showContentView();
    }

    @Override
    public void noData() {
        stateLayout.showEmptyView();
    }

    @Override
    public void renderDatas(BusinessSubOrderItem goodsBeans) {
        // A null result changes nothing; the list and totals keep whatever they showed before.
        if (goodsBeans != null) {
            mSubOrderDetailItems = goodsBeans.getListObj();
            mAdapter.refresh(mSubOrderDetailItems);
            mTvOrderPrice.setText(StringUtils.formatCNY(goodsBeans.getOrdersSubPrice()));
            mTvFree.setText(StringUtils.formatCNY(goodsBeans.getFreight()));
            // The total is computed, not read: sub-order price plus freight through
            // CalculateUtils.add, then formatted. For example, a price of 100 with freight of 10
            // gives 110 before formatCNY.
            mTvTotalPrice.setText(StringUtils.formatCNY(CalculateUtils.add(goodsBeans.getOrdersSubPrice(), goodsBeans.getFreight())));
        }
    }

    @Override
    public void initData() {
        // With a null or empty id no request is made, and the state layout stays as it is.
        if (!TextUtils.isEmpty(subOrderId)) {
            presenter.loadGoodsItems(subOrderId);
        }
    }

    @Override
    public void initView() {
        mAdapter = new OrderGoodsDetailsListAdapter(mRecyclerview, mSubOrderDetailItems);
        mRecyclerview.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 1f));
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OrderGoodsDetailsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The adapter passes the clicked row's data as an Object, which is cast back to
                // the goods item type.
                BusinessSubOrderGoodsItem business = (BusinessSubOrderGoodsItem) data;
                if (business != null && !TextUtils.isEmpty(String.valueOf(business.getGoodsId()))) {
                    // The seller flag from the arguments is passed on to the product detail
                    // screen.
                    startActivity(ProductDetailActivity.getCallingIntent(getContext(), String.valueOf(business.getGoodsId()), isFromSeller));
                }
            }
        });
    }

    @Override
    public void setPresenter(GoodsDetailedListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    private void initToolbar() {

        ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbarCommon);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes the host activity instead of popping the fragment.
                getActivity().finish();
            }
        });
        mToolbarCommonTitle.setText("订单商品清单");
    }
}
