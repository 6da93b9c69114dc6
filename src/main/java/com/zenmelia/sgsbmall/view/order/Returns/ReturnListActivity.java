/*
 * Shows the goods of one sub-order as a list so each item can be opened for its refund or sent to
 * customer service. getReturnListIntent puts the sub-order id into the Intent. onCreate runs init,
 * initToolbar and stinit in that order. stinit reads the id back, builds the adapter and
 * presenter, and fires the first request. The presenter answers through renderlistDetail, which
 * swaps in the new list that the click handler and onResume then read.
 */
package com.zenmelia.sgsbmall.view.order.Returns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ReturnListAdapter;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.view.order.CustomerService.CustomerServiceActivity;
import com.zenmelia.sgsbmall.view.order.ReturnDetails.ReturnDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ReturnListActivity extends BaseActivity implements ReturnListContract.View {
    private DefaultSubscriber<String> defaultSubscriber;
    private ReturnListContract.Presenter returnListPresenter;
    private BusinessSubOrderItem listsub;
    /**
     * Read from the Intent in stinit and reused by every reload in onResume.
     */
    private String subOrderId;
    @BindView(R.id.return_list)
    RecyclerView return_list;
    @BindView(R.id.return_state_layout)
    StateLayout return_state_layout;
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    /**
     * Backing list shared by the adapter, the click handler and the onResume size check;
     * renderlistDetail replaces it with the server's list.
     */
    List<BusinessSubOrderGoodsItem> rlist = new ArrayList<>();
    private ReturnListAdapter returnListAdapter;

    /**
     * The "subOrderId" key must match the one stinit reads back with getStringExtra.
     */
    public static Intent getReturnListIntent(Context context, String subOrderId) {
        Intent intent = new Intent(context, ReturnListActivity.class);
        intent.putExtra("subOrderId", subOrderId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // window's decor view.
        setContentView(R.layout.return_list);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        // The first resume follows onCreate while the request fired in stinit normally has not
        // answered, so the list is still empty and no second request is sent. Later resumes, such
        // as returning from the detail or customer-service screen, reload the list.
        if (rlist.size() != 0)
            returnListPresenter.httpListContract(subOrderId);
        super.onResume();
    }

    public void init() {
        initToolbar();
    }

    //设置TOOLBAR
    private void initToolbar() {
        setSupportActionBar(mToolbarCommon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReturnListActivity.this.finish();
            }
        });
        mToolbarCommonTitle.setText("商品清单");
        stinit();
    }

    /**
     * The presenter is created here rather than handed in through setPresenter, which stays empty.
     */
    public void stinit() {
        returnListPresenter = new ReturnListPresenter(this);
        return_list.setLayoutManager(new LinearLayoutManager(this));
        // The id must be read before the request at the end of this method, which sends it.
        subOrderId = getIntent().getStringExtra("subOrderId");
        returnListAdapter = new ReturnListAdapter(return_list, rlist, R.layout.returns_list_item);
        return_list.setAdapter(returnListAdapter);
        returnListAdapter.setOnClickReturn(new ReturnListAdapter.OnClickReturn() {
            @Override
            public void refundsDetails(int index, View v) {
                // Reads from rlist, so the index refers to the list most recently passed to
                // renderlistDetail.
                int refundId = rlist.get(index).getRefundId();
                // A non-zero refund id opens its detail screen with 0 as the third argument. For
                // example, id 17 opens details for 17. A zero id instead passes the whole goods
                // item to the customer-service screen.
                if (refundId != 0) {
                    startActivity(ReturnDetailsActivity.getReturnDetailsIntent(ReturnListActivity.this, refundId, 0));
                } else {
                    startActivity(CustomerServiceActivity.getcustomerservice(ReturnListActivity.this, rlist.get(index)));
                }
            }
        });
        returnListPresenter.httpListContract(subOrderId);
    }

    @Override
    public void setPresenter(ReturnListContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Left empty, so the presenter's progress show and close calls have no visible effect on this
     * screen.
     */
    @Override
    public void showCircleProgressDialog() {

    }

    @Override
    public void closeCircleProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void closeProgress() {

    }

    @Override
    public void renderlistDetail(BusinessSubOrderItem list) {
        // Switches the state layout to its content view before the list is filled.
        return_state_layout.showContentView();
        listsub = list;
        // Reassigns the field so later clicks and onResume checks see the new data; the adapter is
        // handed the same list through refresh.
        rlist = listsub.getListObj();
        returnListAdapter.refresh(rlist);
    }

    @Override
    public void loginSuccess(String id) {

    }

    @Override
    public void loginFail() {

    }
}
