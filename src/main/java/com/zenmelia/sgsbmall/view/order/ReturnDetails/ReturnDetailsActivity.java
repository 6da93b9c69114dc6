/*
 * Shows one refund or return request and lets the buyer or the seller take the next step on it.
 * init reads a refund id and a role flag from the launching intent and asks ReturnDetailsPresenter
 * to fetch the details. returnDetailsDetail fills the header fields and the follow list, then
 * BuyInspect or SellInspect, chosen by role, turns the numeric status into a label, a colour and
 * an optional action button. onClick routes that button by role and stored status to the logistics
 * screen, the approval screen or a confirm-receipt request, whose reply comes back through
 * confirmReceiptGoodsDetail. onResume fetches the details again once a first load has filled the
 * list.
 */
package com.zenmelia.sgsbmall.view.order.ReturnDetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldata.entity.RefunDetailByIdEntity;
import com.zenmelia.malldata.entity.RefundActionFollowVOEntity;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ReturnDetailsAdapter;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOKCancel;
import com.zenmelia.sgsbmall.view.mine.ApprovalReturn.ApprovalReturnActivity;
import com.zenmelia.sgsbmall.view.order.Logistics.LogisticsActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;

public class ReturnDetailsActivity extends BaseActivity implements ReturnDetailsContract.View, View.OnClickListener {
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.return_rel)
    RelativeLayout return_rel;
    @BindView(R.id.return_refundable_state)
    TextView return_refundable_state;//退款状态
    @BindView(R.id.return_time)
    TextView return_time;//申请时间
    @BindView(R.id.return_type)
    TextView return_type;//退款类型
    @BindView(R.id.return_reason)
    TextView return_reason;//退款原因
    @BindView(R.id.return_money)
    TextView return_money;//退款金额
    @BindView(R.id.return_number)
    TextView return_number;//退货数量
    @BindView(R.id.return_list)
    RecyclerView return_list;
    @BindView(R.id.return_state_layout)
    StateLayout return_state_layout;
    @BindView(R.id.return_details_but)
    TextView return_details_but;
    @BindView(R.id.return_rel_number)
    RelativeLayout return_rel_number;//退货数量

    /**
     * Created in init only when the intent carried a refund id, so it stays null when the "data"
     * extra is missing.
     */
    ReturnDetailsContract.Presenter presenters;
    private ProgressDialog progressDialog;
    /**
     * Holds -1 when the intent had no "data" extra; otherwise it is sent as a string in both
     * presenter requests.
     */
    private int refundId;//退款Id
    /**
     * refundstatus, refundType and refundMoney keep the values from the last load so onClick can
     * choose an action and pass them on without another request.
     */
    private int refundstatus;//退款状态
    private String refundType;//退款类型
    private String refundMoney;//退款总价格
    private ReturnDetailsAdapter returnDetailsAdapter;
    /**
     * The follow-list entry the user last tapped, handed to the logistics screen; it stays null
     * until a row is tapped.
     */
    private RefundActionFollowVOEntity item;
    /**
     * The same list object is handed to the adapter, and onResume also treats a non-empty list as
     * the sign that a first load has finished.
     */
    private ArrayList<RefundActionFollowVOEntity> refundActionarray = new ArrayList<>();
    /**
     * Role flag from the intent: 0 selects the buyer branches, and any other value, including the
     * default -1, selects the seller branches.
     */
    private int index;
    private LoginUser loginUser;


    /**
     * The extra keys "data" and "index" must match the keys that init reads back.
     */
    public static Intent getReturnDetailsIntent(Context context, int refundId, int index) {
        Intent intent = new Intent(context, ReturnDetailsActivity.class);
        intent.putExtra("data", refundId);
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.return_details);
        ButterKnife.bind(this);
        initToolbar();
        init();

    }

    @Override
    protected void onResume() {
        // Skips the first resume, when onCreate's request is still loading and the list is empty;
        // later resumes, such as a return from the logistics or approval screen, fetch again so a
        // changed status shows. If the follow list comes back empty, no refetch happens.
        if (refundActionarray.size() > 0) {
            presenters.httpListContract(String.valueOf(refundId));
        }
        super.onResume();

    }

    private void initToolbar() {
        return_details_but.setOnClickListener(this);
        setSupportActionBar(mToolbarCommon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mToolbarCommonTitle.setText("退货详情");
    }

    public void init() {
        index = getIntent().getIntExtra("index", -1);
        // The stored login user supplies the business id and business type for the seller's
        // confirm-receipt request.
        loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");


        //商品recyclerView
        return_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list that returnDetailsDetail clears and refills, so refresh works
        // on that same data.
        returnDetailsAdapter = new ReturnDetailsAdapter(return_list, refundActionarray, R.layout.return_details_list_item);
        return_list.setAdapter(returnDetailsAdapter);
        refundId = getIntent().getIntExtra("data", -1);
        // With no refund id there is no presenter and no request, and the views keep their layout
        // defaults.
        if (refundId != -1) {
            presenters = new ReturnDetailsPresenter(this);
            presenters.httpListContract(String.valueOf(refundId));
        }

    }


    //采购商验货 1买家：0,1,2,3,4,5,6
    public void BuyInspect(int index) {
        // Only status 3 shows the action area, with its button set up for entering logistics; the
        // other statuses hide it, and a value outside 0–6 leaves every view as it was.
        switch (index) {
            case 0: //0关闭
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.text_hint));
                return_refundable_state.setText("退款关闭");
                break;
            case 1://1待审核
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_refundable_state.setText("等待审批");
                break;
            case 2://2审核不通过
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_refundable_state.setText("申请不通过");
                break;
            case 3:
                //审核通过
                return_rel.setVisibility(View.VISIBLE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.green_darker));
                return_details_but.setText("填写物流");
                return_refundable_state.setText("申请通过");
                textbackground(2);
                break;

            case 4://4待卖家验收包裹
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_refundable_state.setText("等待卖家验收包裹");
                break;

            case 5://5待退款
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_refundable_state.setText("等待退款");
                break;

            case 6://6退款成功
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.green_darker));
                return_refundable_state.setText("退款成功");

                break;
        }

    }

    //供应商验货  0,1,2 3待寄出 4待收货5待退款6退款成功
    public void SellInspect(int index) {
        // Status 1 shows the button for approving the return and status 4 shows the red
        // confirm-refund button; the other statuses hide the action area, and a value outside 0–6
        // changes nothing.
        switch (index) {
            case 0: //0关闭
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.text_hint));
                return_refundable_state.setText("退款关闭");
                break;
            case 1:
                //待审核
                return_rel.setVisibility(View.VISIBLE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_details_but.setText("审批退货");
                textbackground(2);
                return_refundable_state.setText("等待审批");
                break;
            case 2://审核不通过
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_refundable_state.setText("申请不通过");
                break;
            case 3://3待寄出
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_refundable_state.setText("等待买家邮寄商品");
                break;

            case 4://4待收货
                return_rel.setVisibility(View.VISIBLE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_details_but.setText("确认退款");
                textbackground(1);
                return_refundable_state.setText("待收货");
                break;

            case 5://5待退款
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.red_comment));
                return_refundable_state.setText("等待退款");
                break;

            case 6://6退款成功
                return_rel.setVisibility(View.GONE);
                return_refundable_state.setTextColor(getResources().getColor(R.color.green_darker));
                return_refundable_state.setText("退款成功");

                break;
        }

    }

    //1：红底白字，其他：白底黑字
    public void textbackground(int index) {
        if (index == 1) {
            return_details_but.setTextColor(getResources().getColor(R.color.white));
            return_details_but.setBackground(getResources().getDrawable(R.drawable.button_solid_corners_red));
        } else {
            return_details_but.setTextColor(getResources().getColor(R.color.black));
            return_details_but.setBackground(getResources().getDrawable(R.drawable.button_solid_corners_wri));

        }
    }

    @Override
    public void setPresenter(ReturnDetailsContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showCircleProgressDialog() {
        progressDialog = DialogUtil.getProgressDialog(this, "请等待...", true);
        progressDialog.show();
    }

    @Override
    public void closeCircleProgress() {
        progressDialog.dismiss();

    }

    //获取退货详情数据
    @Override
    public void returnDetailsDetail(RefunDetailByIdEntity data) {

        // Stored for onClick, which picks the seller's action from this value rather than from the
        // label on the screen.
        refundstatus = data.getRefundStatus();
        refundMoney = data.getRefundMoney();
        // Clearing before adding makes a reload replace the follow list instead of appending a
        // second copy.
        refundActionarray.clear();
        refundActionarray.addAll(data.getFollowList());
        returnDetailsAdapter.setStrpic(data.getIcon());
        returnDetailsAdapter.refresh(refundActionarray);
        refundType = data.getRefundType();
        // refundType is parsed as an integer: "0" hides the quantity row and "1" shows it; any
        // other number leaves the type text and the row unchanged.
        if (Integer.valueOf(refundType) == 0) {
            return_type.setText("仅退款");
            return_rel_number.setVisibility(View.GONE);
            return_number.setVisibility(View.GONE);
        } else if (Integer.valueOf(refundType) == 1) {
            return_type.setText("退货退款");
            return_rel_number.setVisibility(View.VISIBLE);
            return_number.setVisibility(View.VISIBLE);
        }

        if (index == 0) {

            BuyInspect(Integer.valueOf(data.getRefundStatus()));

        } else {
            SellInspect(Integer.valueOf(data.getRefundStatus()));
        }
        // Drops the last three characters of the creation time, for example a value ending in
        // "10:30:45" is shown ending in "10:30".
        String time = data.getCreateTime().substring(0, data.getCreateTime().length() - 3);
        return_time.setText(time);
        return_number.setText(data.getRefundGoodsCount());
        return_money.setText(data.getRefundMoney());
        swreason(data.getReason());
        //回调
        returnDetailsAdapter.setListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View target, Object item1, int position) {
                item = (RefundActionFollowVOEntity) item1;

            }
        });
    }

    //确认已收报后返回刷新
    @Override
    public void confirmReceiptGoodsDetail(Object data) {
        // After the seller confirms receipt, the screen shows status 5 without fetching again;
        // refundstatus stays 4, but the action area is now hidden, so the button cannot be tapped
        // again.
        SellInspect(5);

    }


    //退款原因，1:7天无理由、2:商品信息与描述不符、3:质量问题
    public void swreason(int data) {
        // A reason code outside 1–3 leaves the reason text as it was.
        switch (data) {
            case 1:
                return_reason.setText("7天无理由");
                break;
            case 2:
                return_reason.setText("商品信息与表述不符");
                break;
            case 3:
                return_reason.setText("质量问题");
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_details_but:
                // For the buyer, the button is visible only at status 3; it opens logistics entry
                // with the refund id and the tapped follow entry.
                if (index == 0) {
                    startActivity(LogisticsActivity.getLogisticsIntent(this, refundId, item));
                } else {


                    // For the seller, status 1 opens the approval screen with the stored type and
                    // money, status 4 asks for confirmation before sending the request, and other
                    // statuses do nothing.
                    if (refundstatus == 1) {
                        startActivity(ApprovalReturnActivity.getReturnDetailsIntent(ReturnDetailsActivity.this, refundId, refundType, refundMoney));
                    } else if (refundstatus == 4) {
                        DialogUtil.showConfirmCancelDialog(this, "提示", "请确认是否已收到买家的退货，并确认可以退款！", "取消", "确认", new IOKCancel() {
                            @Override
                            public void onOk() {
                                // Only the OK branch sends the request; the reply arrives in
                                // confirmReceiptGoodsDetail, and cancelling sends nothing.
                                presenters.confirmReceiptGoodsDetail("" + refundId, loginUser.getBusinessId(), loginUser.getBusinessType());

                            }

                            @Override
                            public void onCancel() {

                            }
                        });


                    }
                }

                break;
        }
    }
}
