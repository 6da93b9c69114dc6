/*
 * Shows the signed-in consumer's refund and after-sales records as a paged list with
 * pull-to-refresh and load-more. Requests send only a page index and a page size of "10".
 * currentPage tracks the last page that arrived and requestedPage the page last asked for;
 * BuyBusinessManagementDetail copies requestedPage into currentPage before it chooses to replace
 * or append buslist. Tapping a row opens its return details, and a second adapter listener opens
 * the product detail for the row's goodsId.
 */
package com.zenmelia.sgsbmall.view.mine.BuyBusinessManagement;

import android.app.ProgressDialog;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldata.entity.RefundListByConsumerIdEntity;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.BuyBusinessManagementAdapter;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.view.order.ReturnDetails.ReturnDetailsActivity;
import com.zenmelia.sgsbmall.view.store.productdetail.ProductDetailActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;

public class BuyBusinessManagementActivity extends BaseActivity implements BuyBusinessManagementContracts.View {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;//标题
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;//标题
    @BindView(R.id.business_mangement_recyclerview)
    RecyclerView buy_business_mangement_recyclerview;
    private BuyBusinessManagementAdapter businessManagementAdapter;//适配器
    @BindView(R.id.business_mangement_refreshLayout)
    SmartRefreshLayout buy_business_mangement_refreshLayout;
    @BindView(R.id.business_mangement_layout)
    StateLayout buy_business_mangement_layout;
    private BuyBusinessManagementContracts.Presenter presenter;//presenter
    private ProgressDialog progressDialog;//对话框
    LoginUser loginUser;

    /**
     * Carries no extras; init reads the user from shared storage instead.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, BuyBusinessManagementActivity.class);
        return intent;
    }

    /**
     * Backing list for the adapter; both click handlers index it by adapter position.
     */
    ArrayList<RefundListByConsumerIdEntity> buslist = new ArrayList<>();
    /**
     * Zero-based page index. Refresh sets it to 0 and each page that arrives after a load-more adds 1,
     * so the third request after two load-mores sends "2".
     */
    private int currentPage = 0;
    /**
     * Page index of the latest request. Load-more sets it to currentPage + 1 and leaves
     * currentPage alone, so a load-more whose page never arrives asks for the same index again
     * next time.
     */
    private int requestedPage = 0;
    private View rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the seller refund screen, so the binding ids match those of
        // BusinessManagementActivity.
        setContentView(R.layout.activity_business_management);
        ButterKnife.bind(this);
        initToolbar();
        init();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("退货/售后");
    }

    public void init() {
        // Read from shared storage under "key_userinfo" rather than from the intent.
        loginUser = (LoginUser) SPUtil.getObjectFromShare(this, "key_userinfo");
        buy_business_mangement_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        businessManagementAdapter = new BuyBusinessManagementAdapter(buy_business_mangement_recyclerview, buslist, R.layout.business_management_list_item);
        buy_business_mangement_recyclerview.setAdapter(businessManagementAdapter);
        buy_business_mangement_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                currentPage = 0;
                // Both counters are reset so that the arriving page counts as page 0 and replaces
                // the list.
                requestedPage = 0;
                presenter.BusinessManagementContent(currentPage + "", "10");
                // Closes the indicator at once; the progress dialog shown by the presenter covers
                // the wait.
                buy_business_mangement_refreshLayout.finishRefresh();
            }
        });
        buy_business_mangement_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载
                requestedPage = currentPage + 1;
                presenter.BusinessManagementContent(requestedPage + "", "10");
                buy_business_mangement_refreshLayout.finishLoadmore();
            }
        });

        businessManagementAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                int refundId = buslist.get(position).getTid();
                // The third argument is 0 here and 1 on the seller screen.
                startActivity(ReturnDetailsActivity.getReturnDetailsIntent(BuyBusinessManagementActivity.this, refundId, 0));
            }
        });
        // A second adapter listener, separate from the row click above, opens the product detail
        // for the goodsId at that position in buslist.
        businessManagementAdapter.setOnItemClickListenersl(new BuyBusinessManagementAdapter.OnItemClickListeners() {
            @Override
            public void onItemClicks(View view, Object data, int position) {
                startActivity(ProductDetailActivity.getCallingIntent(BuyBusinessManagementActivity.this, buslist.get(position).getGoodsId()));
            }        });

        // The listeners above read presenter only when they fire, which is after this assignment.
        presenter = new BuyBusinessManagementPresnter(this);
        presenter.BusinessManagementContent( currentPage + "", "10");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This skips the first onResume, which follows init() before any page has arrived. Later
        // resumes re-request the first page.
        if (buslist.size() > 0) {
            currentPage = 0;
            requestedPage = 0;
            presenter.BusinessManagementContent(currentPage + "", "10");
        }
    }

    /**
     * Left empty because init creates the presenter itself.
     */
    @Override
    public void setPresenter(BuyBusinessManagementContracts.Presenter presenter) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showCircleProgressDialog() {
        // Each request makes a new dialog and overwrites the field; progressDialog is null until
        // the first call, so this must run before closeCircleProgress.
        progressDialog = DialogUtil.getProgressDialog(this, "请等待...", true);
        progressDialog.show();
    }

    @Override
    public void closeCircleProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void BuyBusinessManagementDetail(ArrayList<RefundListByConsumerIdEntity> list) {
        // Shown for every arriving page, including an empty one.
        buy_business_mangement_layout.showContentView();
        currentPage = requestedPage;
        // currentPage is read when the response arrives, so page 0 replaces the list and any later
        // page is appended.
        if (currentPage == 0) {
            buslist.clear();
            buslist.addAll(list);
        } else {
            buslist.addAll(list);
        }
        businessManagementAdapter.refresh(buslist);
    }

}
