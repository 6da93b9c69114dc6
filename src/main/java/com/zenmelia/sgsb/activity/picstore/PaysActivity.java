/*
 * Shows one pattern or conversion with its price, places the order through ProtocolBill when the
 * pay button is pressed, and hands the pay state back to the caller as the activity result. The
 * "model" entry of the intent map picks the display by its class, while the "type" entry picks
 * which order call is made. So a type "3" map must carry a ZbListModel, and any other type a
 * PicStoreListModel. A result with state "0" is set as soon as the views are built and is replaced
 * by each order answer, so the caller gets "0" if the screen is left before a paid answer arrives.
 */
package com.zenmelia.sgsb.activity.picstore;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.BuyPatternModel;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.Map;

/**
 * 支付: "data" is a map with "model" (a PicStoreListModel, or a ZbListModel for type "3") and
 * "type" ("1" from the list, "2" from the detail, "3" a conversion). Hands back "state", the
 * order's pay state ("0" unpaid).
 */
public class PaysActivity extends BaseProtocolActivity implements View.OnClickListener {

    private Map<String, Object> data;
    private TextView tv_name, tv_price, tv_state;
    private Button bt_pay;
    private UserModel user;

    public PaysActivity() {
        super(R.layout.act_pays);
    }

    @Override
    public void getIntentData() {
        // Throws if the intent carries no extras; the map is read once here and used by both
        // initViews and onClick.
        data = (Map<String, Object>) getIntent().getExtras().getSerializable("data");
    }

    @Override
    public void findIds() {
        initTitle("支付");
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_state = (TextView) findViewById(R.id.tv_state);
        bt_pay = (Button) findViewById(R.id.bt_pay);
        user = (UserModel) SPUtil.getObjectFromShare("key_userinfos");
    }

    @Override
    public void initViews() {
        Object model = data.get("model");
        if (model instanceof ZbListModel) {
            tv_name.setText(((ZbListModel) model).getPatternname());
            tv_price.setText("￥" + ((ZbListModel) model).getPrice());
        } else {
            tv_name.setText(((PicStoreListModel) model).getPatternname());
            tv_price.setText("￥" + ((PicStoreListModel) model).getPrice());
        }
        // Sets a default result so that backing out still returns RESULT_OK with state "0".
        setState("0");
        bt_pay.setOnClickListener(this);
    }

    private void setState(String state) {
        Intent intent = new Intent();
        intent.putExtra("state", state);
        // Each call replaces the earlier result; the caller sees only the last one set before
        // finish.
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onClick(View v) {
        Object model = data.get("model");
        if ("3".equals(data.get("type"))) {
            ZbListModel zb = (ZbListModel) model;
            // The conversion order sends the model's price with the request, while the pattern
            // order below sends no price.
            ProtocolBill.getInstance().buyZb(this, this, user.getUserid(), zb.getZbid(), "1", zb.getPrice());
        } else {
            ProtocolBill.getInstance().buyPattern(this, this, user.getUserid(),
                    ((PicStoreListModel) model).getPatternid(), "1");
        }
    }

    @Override
    public void onTaskSuccess(BaseModel result) {
        if ("rq_buypattern".equals(result.getRequest_code()) || "rq_buyzb".equals(result.getRequest_code())) {
            BuyPatternModel order = (BuyPatternModel) result.getResult();
            // For example, paystate "0" keeps the screen open and shows the order id; any other
            // value shows a success toast and closes with that value as state.
            setState(order.getPaystate());
            if ("0".equals(order.getPaystate())) {
                tv_state.setText("订单" + order.getOrderid() + "未支付");
                showToast("支付未完成");
            } else {
                showToast("支付成功");
                finish();
            }
        }
    }

    @Override
    public void onTaskFail(BaseModel result) {
        // The same message is shown for any failed request of this screen.
        showToast("下单失败");
    }
}
