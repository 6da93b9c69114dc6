/*
 * Runs the order payment screen. It reads the order from its arguments, lets the user pick Alipay
 * or WeChat Pay from a two-row list, and on the pay button asks the presenter for a prepay order.
 * When the presenter calls back prePaySuccess, the Alipay branch runs the SDK's blocking payV2 on
 * a worker thread and posts the result map to AliPayHandler on the main thread. The WeChat branch
 * hands off to the presenter, and this fragment learns the outcome only through a WxPayEvent on
 * EventBus. On either success it opens the pay-success screen and finishes the host activity.
 */
package com.zenmelia.sgsbmall.view.order.orderpay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.AliPayResult;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PrePayOrderResult;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.PayWayAdapter;
import com.zenmelia.sgsbmall.adapter.PayWayItem;
import com.zenmelia.sgsbmall.base.BaseProgressFragment;
import com.zenmelia.sgsbmall.base.WxPayEvent;
import com.zenmelia.sgsbmall.util.DeviceUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.StringUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description :支付
 */
public class OrderPayFragment extends BaseProgressFragment implements OrderPayContract.View {

    private final static String TAG = OrderPayFragment.class.getCanonicalName();
    /**
     * The what code for the Alipay result message; handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 777;
    private Unbinder unbinder;
    private OrderPayContract.Presenter presenter;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.textview_orderno)
    TextView textViewOrderNo;
    @BindView(R.id.textview_totalfee)
    TextView textViewTotalFee;
    @BindView(R.id.recyclerview_pay_way)
    RecyclerView recyclerView;
    private List<PayWayItem> payWayItems = new ArrayList<>();
    /**
     * Index into payWayItems of the checked row; starts at 0 to match the Alipay row that initView
     * checks first.
     */
    private int currentPosition = 0;
    private PayWayAdapter payWayAdapter;
    private AliPayHandler aliPayHandler;
    /**
     * Stays empty unless a stored logged-in user has a non-empty tid.
     */
    private String consumerId = "";
    private String orderType = "";
    private String orderId = "";
    private String orderNo = "";
    private String orderTotalFee = "0";
    public static boolean sucessPay = false;
    public static boolean sucessPayList = false;
    /**
     * Payway code of the selected row, "2" for Alipay or "1" for WeChat as set in initView;
     * prePaySuccess branches on it.
     */
    private String currentPayMethod = "";

    /**
     * The argument keys here must match the ones read back in onViewCreated; the total fee is kept
     * as a string and only formatted for display there.
     */
    public static OrderPayFragment newInstance(String orderType, String orderId, String orderNo, String totalFee) {
        OrderPayFragment orderPayFragment = new OrderPayFragment();
        Bundle arges = new Bundle();
        arges.putString("order_type", orderType);
        arges.putString("order_id", orderId);
        arges.putString("order_no", orderNo);
        arges.putString("totalfee", totalFee);
        orderPayFragment.setArguments(arges);
        return orderPayFragment;
    }

    /**
     * Delivered on the main thread, and only while the fragment is between onStart and onStop.
     * Codes -2 and -1 show a message and keep the screen open, 0 opens the success screen, and any
     * other code is ignored. orderType must parse as an int or parseInt throws
     * NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onWxPayEvent(WxPayEvent wxPayEvent) {
        if (wxPayEvent.getResultCode() == -2) {
            showMessage("支付取消");
        } else if (wxPayEvent.getResultCode() == -1) {
            showMessage("支付失败，参数不正确或者其他异常");
        } else if (wxPayEvent.getResultCode() == 0) {
            navigator.navigatePaySuccess(getActivity(), orderId, orderNo, orderTotalFee, Integer.parseInt(orderType));
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so a WeChat result posted while the fragment is
        // stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_pay, container, false);
        // Binding must happen before initToolbar, which reads the bound toolbar fields.
        unbinder = ButterKnife.bind(this, view);
        initToolbar();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderType = getArguments().getString("order_type");
        orderId = getArguments().getString("order_id");
        orderNo = getArguments().getString("order_no");
        orderTotalFee = getArguments().getString("totalfee");
        LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        if (loginUser != null && !StringUtils.isEmpty(loginUser.getTid())) {
            consumerId = loginUser.getTid();

        }
        textViewOrderNo.setText(orderNo);
        textViewTotalFee.setText(StringUtils.formatCNY(orderTotalFee));
        // Created on the main thread, so messages posted from the Alipay worker thread are handled
        // there.
        aliPayHandler = new AliPayHandler(this);
        initView();
    }

    @OnClick(R.id.textview_pay)
    void textviewPayClick() {
        // The IP is looked up on each click and sent with the order fields; the flow continues
        // when the presenter calls prePaySuccess.
        String clientIp=DeviceUtil.getIPAddress(true);
        presenter.prePaymentOrders(orderType, orderId, orderNo,orderTotalFee, currentPayMethod,clientIp);
    }

    @Override
    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void aliClientPay(PrePayOrderResult prePayOrderResult) {
        final String orderInfo = prePayOrderResult.getAliContent();
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map to aliPayHandler instead of touching views itself.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Unlike the WeChat branch of onWxPayEvent, this also sets RESULT_OK on the host activity
     * before finishing it.
     */
    private void paySuccess() {
        navigator.navigatePaySuccess(getActivity(), orderId, orderNo, orderTotalFee, Integer.parseInt(orderType));
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private void wxPayQuery() {
        presenter.wxPayQuery(consumerId, orderId);
    }

    private void aliPayQuery() {
        presenter.aliPayQuery(consumerId, orderId);
    }

    @Override
    public void prePaySuccess(PrePayOrderResult prePayOrderResult) {
        // Any other method value leaves the prepay result unused.
        if (currentPayMethod == "2") {
            aliClientPay(prePayOrderResult);
        } else if (currentPayMethod == "1") {
            presenter.wxPay(prePayOrderResult);
        }
    }

    @Override
    public void setPresenter(OrderPayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void cancelProgress() {

    }

    @Override
    public void showProgress(boolean show, String messgae, boolean isCancelable) {
        showProgressDialog(show, messgae, isCancelable);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Row 0 is Alipay and starts checked, row 1 is WeChat; the payway codes "2" and "1" are
        // what prePaySuccess and the presenter receive.
        PayWayItem paywayItem = new PayWayItem();
        paywayItem.setCheck(true);
        paywayItem.setIconResId(R.mipmap.icon_alipay);
        paywayItem.setName("支付宝支付");
        paywayItem.setPayway("2");
        paywayItem.setId(0);
        payWayItems.add(paywayItem);
        paywayItem = new PayWayItem();
        paywayItem.setCheck(false);
        paywayItem.setIconResId(R.mipmap.icon_wechat_pay);
        paywayItem.setName("微信支付");
        paywayItem.setPayway("1");
        paywayItem.setId(1);
        payWayItems.add(paywayItem);
        // Matches the pre-checked row 0, so a pay click without touching the list uses Alipay.
        currentPayMethod = "2";
        payWayAdapter = new PayWayAdapter(recyclerView, payWayItems, R.layout.view_pay_way_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayout.VERTICAL, 0.5f));
        recyclerView.setAdapter(payWayAdapter);
        payWayAdapter.setPayWayCheckLintener(new PayWayAdapter.PayWayCheckLintener() {
            @Override
            public void payWayClick(int position, PayWayItem payWayItem) {
                // Set before the branches, so the method always follows the tapped row. Example:
                // with currentPosition 0, tapping row 1 unchecks row 0 and refreshes it, checks
                // row 1, moves currentPosition to 1 and refreshes row 1. Tapping the already
                // checked row only refreshes it. "check" is passed as the change payload.
                currentPayMethod = payWayItem.getPayway();
                if (currentPosition == position && payWayItem.isCheck()) {
                    payWayAdapter.notifyItemChanged(currentPosition, "check");
                } else if (currentPosition != position) {
                    payWayItems.get(currentPosition).setCheck(false);
                    payWayAdapter.notifyItemChanged(currentPosition, "check");
                    payWayItem.setCheck(true);
                    currentPosition = position;
                    payWayAdapter.notifyItemChanged(currentPosition, "check");

                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private static class AliPayHandler extends Handler {
        WeakReference<OrderPayFragment> fragment;

        AliPayHandler(OrderPayFragment fragment) {
            this.fragment = new WeakReference<OrderPayFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderPayFragment orderPayFragment = fragment.get();
            // Drops the result if the fragment was collected or detached, since paySuccess and
            // showMessage need an activity.
            if (orderPayFragment == null || orderPayFragment.getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    Log.i(TAG, new Gson().toJson(payResult));
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    // Only the status string "9000" leads to paySuccess; any other status shows
                    // the memo from the result.
                    if (resultStatus.equals("9000")) {
                        orderPayFragment.paySuccess();
                    } else {
                        orderPayFragment.showMessage(memo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void initToolbar() {
        // Assumes the host is an AppCompatActivity. The title is drawn in toolbarTitle, so the
        // action bar's own title is hidden.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(this.toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationIcon(R.mipmap.btn_back_nor);//设置导航栏图标
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {//左导航菜单图标点击事件
            @Override
            public void onClick(View v) {
                // The back arrow finishes the host activity without setting a result.
                getActivity().finish();
            }
        });
        this.toolbarTitle.setText("支付");
    }

}
