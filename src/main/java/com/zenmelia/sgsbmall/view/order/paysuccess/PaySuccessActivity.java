/*
 * Shows the payment-success screen for one order. It reads the order id, number, total fee and
 * type from the launching intent and displays the fee and number. It then asks the server to lock
 * the payment orders for that type and number while a progress dialog covers the screen. A nested
 * subscriber dismisses the dialog on a value or an error, and it clears its own field when the
 * request ends, so onDestroy has nothing left to cancel. The order-detail link opens a list view
 * for type 1 and a single-order view otherwise, and the toolbar back icon finishes the activity.
 */
package com.zenmelia.sgsbmall.view.order.paysuccess;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

/**支付成功页面
 *
 * */
public class PaySuccessActivity extends BaseActivity
{
    /**
     * The intent carries no extras, so onCreate reads null strings and type 1 unless the caller
     * adds "order_id", "order_no", "totalfee" and "order_type".
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context,PaySuccessActivity.class);
        return callingIntent;
    }

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.textview_orderdetail)
    TextView  textViewOrderDetail;
    @BindView(R.id.textview_pay_success_totalfee)
    TextView  textViewTotalFee;
    @BindView(R.id.textview_orderno)
    TextView  textViewOrderNo;

    private Unbinder unbinder;
    private String  orderId; // 订单ID
    private String  orderNo;
    private String  totalFee;
    /**
     * The value 1 selects the multi-order detail list and any other value the single-order detail;
     * it is also sent, as text, with the lock request.
     */
    private int orderType;
    private ProgressDialog progressDialog;
    /**
     * Non-null only while the lock request is outstanding; the subscriber itself resets it on
     * completion or error, and onDestroy resets it too.
     */
    private LockPaymentOrderssSubscriber lockPaymentOrderssSubscriber;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must come before initToolbar and the setText calls below, which all use bound
        // views.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        orderId=this.getIntent().getStringExtra("order_id");
        orderNo=this.getIntent().getStringExtra("order_no");
        totalFee=this.getIntent().getStringExtra("totalfee");
        // A missing "order_type" extra falls back to 1.
        orderType=this.getIntent().getIntExtra("order_type", 1);
        textViewTotalFee.setText(totalFee);
        textViewOrderNo.setText(orderNo);
        lockPaymentOrderssSubscriber=new LockPaymentOrderssSubscriber();
        // The dialog stays up until onNext or onError dismisses it, or until onDestroy does.
        progressDialog= DialogUtil.getProgressDialog(this, "", true);
        progressDialog.show();
        // The type goes out as a string, so 2 becomes "2". The subscriber is stored in a field
        // first so that onDestroy can cancel it.
        HttpMethods.getInstance().lockPaymentOrders(String.valueOf(orderType),orderNo).subscribe(lockPaymentOrderssSubscriber);

    }

    @OnClick(R.id.textview_orderdetail)
    void viewOrderDetailClick(){
        // Example: with order_type 1, navigateOrderDetailList opens with orderId; with 2,
        // navigateOrderDetail opens instead.
        if(orderType==1)
            navigator.navigateOrderDetailList(this,orderId);
        else
            navigator.navigateOrderDetail(this,orderId);


    }


    /**
     * Receives the lock request's outcome on behalf of the activity and reaches the dialog and
     * toast through the enclosing instance.
     */
    private class LockPaymentOrderssSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onCompleted() {
            // Clearing the field marks the request as finished for onDestroy.
            lockPaymentOrderssSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            progressDialog.dismiss();
            // The error's own message is what the user sees.
            PaySuccessActivity.this.showToast(e.getMessage());
            lockPaymentOrderssSubscriber = null;
        }

        @Override
        public void onNext(Object result) {
            progressDialog.dismiss();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void initToolbar() {
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the custom toolbarTitle view shows the title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaySuccessActivity.this.finish();
            }
        });
        toolbarTitle.setText("支付成功");
    }

    @Override
    protected void onDestroy() {
        // Cancels a lock request that is still outstanding when the activity goes away.
        SubscriberUtils.unSubscribe(lockPaymentOrderssSubscriber);
        lockPaymentOrderssSubscriber = null;
        // Covers the case where the activity closes before any result has dismissed the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Unbinding clears the bound view fields and removes the order-detail click listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void por(){

    }


}
