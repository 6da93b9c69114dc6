/*
 * Shows a paged list of refund records for the business of the user passed in the launching
 * intent, with pull-to-refresh and load-more. init reads that user, wires the RecyclerView adapter
 * and the refresh listeners, creates the presenter and asks for page 0. Each request sends the
 * business id, the business type, currentPage as a string and a page size of "10". The presenter
 * calls BusinessManagementDetail with each page: page 0 replaces buslist, any other page is
 * appended, and the adapter is refreshed from that same list. Tapping a row opens the return
 * details for that row's tid.
 */
package com.zenmelia.sgsbmall.view.mine.BusinessManagement;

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
import com.zenmelia.malldomain.entity.BusinessRefundListItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.BusinessManagementAdapter;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.view.order.ReturnDetails.ReturnDetailsActivity;

import java.util.ArrayList;

public class BusinessManagementActivity extends BaseActivity implements BusinessManagementContracts.View {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;//标题
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;//标题
    @BindView(R.id.business_mangement_recyclerview)
    RecyclerView business_mangement_recyclerview;
    private BusinessManagementAdapter businessManagementAdapter;//适配器
    @BindView(R.id.business_mangement_refreshLayout)
    SmartRefreshLayout business_mangement_refreshLayout;
    @BindView(R.id.business_mangement_layout)
    StateLayout business_mangement_layout;
    private BusinessManagementContracts.Presenter presenter;//presenter
    private ProgressDialog progressDialog;//对话框
    LoginUser loginUser;//获取用户ID，用户类型
    /**
     * Stores the user under the "data" extra, the same key init reads back, so loginUser is only
     * set when the screen is started through this intent.
     */
    public static Intent BusinessManagementreturn(Context context,LoginUser loginUser) {
        Intent intent = new Intent(context, BusinessManagementActivity.class);
        intent.putExtra("data",loginUser);
        return intent;
    }
    /**
     * Backing list shared by the adapter and by the row click handler, which indexes it by adapter
     * position.
     */
    ArrayList<BusinessRefundListItem> buslist = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; BusinessManagementDetail also reads it to
     * choose between replacing and appending.
     */
    private int currentPage = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView fields in
        // it; initToolbar and init both use those fields.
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
        toolbarTitle.setText("退货管理");
    }

    public void init() {
        loginUser= (LoginUser) getIntent().getSerializableExtra("data");
        business_mangement_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over buslist, the same list that is later passed to refresh and
        // indexed by the click handler.
        businessManagementAdapter = new BusinessManagementAdapter(business_mangement_recyclerview, buslist, R.layout.business_management_list_item);
        business_mangement_recyclerview.setAdapter(businessManagementAdapter);
        business_mangement_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                currentPage = 0;
                // presenter is only assigned at the end of init, but this listener reads it only
                // when the user pulls, after onCreate has finished.
                presenter.BusinessManagementContent(loginUser.getBusinessId(),loginUser.getBusinessType(),currentPage + "", "10");
                // The refresh indicator closes right after the request is sent, not when the page
                // arrives; the presenter's progress dialog covers the wait.
                business_mangement_refreshLayout.finishRefresh();
            }
        });
        business_mangement_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载
                currentPage++;
                // The index is advanced before the request, so after a refresh the first load-more
                // asks for "1", and that response is appended because currentPage is no longer 0.
                presenter.BusinessManagementContent(loginUser.getBusinessId(),loginUser.getBusinessType(),currentPage + "", "10");
                business_mangement_refreshLayout.finishLoadmore();
            }
        });

        businessManagementAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // position indexes buslist directly; the third argument is 1 here and 0 on the
                // buyer screen.
                int refundId = buslist.get(position).getTid();
                startActivity(ReturnDetailsActivity.getReturnDetailsIntent(BusinessManagementActivity.this,refundId,1));
            }
        });
        // The presenter is created here rather than through setPresenter, and the first request
        // for page 0 follows.
        presenter = new BusinessManagementPresnter(this);
        presenter.BusinessManagementContent(loginUser.getBusinessId(),loginUser.getBusinessType(),currentPage + "", "10");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This skips the first onResume, which follows init() before any page has arrived. Later
        // resumes reload the list from the first page.
        if(buslist.size()>0){
            currentPage = 0;
            presenter.BusinessManagementContent(loginUser.getBusinessId(),loginUser.getBusinessType(),currentPage + "", "10");
        }
    }

    /**
     * Left empty because init creates the presenter itself.
     */
    @Override
    public void setPresenter(BusinessManagementContracts.Presenter presenter) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showCircleProgressDialog() {
        // Each request makes a new dialog and overwrites the field, so closeCircleProgress
        // dismisses the latest one; progressDialog is null until this first runs.
        progressDialog = DialogUtil.getProgressDialog(this, "请等待...", true);
        progressDialog.show();
    }

    @Override
    public void closeCircleProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void BusinessManagementDetail(ArrayList<BusinessRefundListItem> list) {
        // Switches the state layout to its content view for every arriving page, including an
        // empty one.
        business_mangement_layout.showContentView();
        // currentPage is read when the response arrives, not when the request was made.
        if (currentPage == 0) {
            buslist.clear();
            buslist.addAll(list);
        } else {
            buslist.addAll(list);
        }
        businessManagementAdapter.refresh(buslist);
    }


}
