/*
 * Lets a merchant bind a WeChat or Alipay account. Launch extras choose the service (index) and
 * whether the screen shows an entry form or the currently bound account with an edit action. On
 * submit it checks that both fields are filled and hashes the entered password with MD5. It then
 * asks a BinDingAliPresenter to send the account in the WeChat or Alipay slot, together with the
 * stored user's business type and id. The presenter drives the progress dialog and, on success,
 * calls back so the screen shows a toast and closes.
 */
package com.zenmelia.sgsbmall.view.mine.bindingali;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zzhoujay.richtext.ext.MD5;

public class BinDingAliActivity extends BaseActivity implements BinDingAliContract.View, View.OnClickListener {
    @BindView(R.id.inc_class_room_comm_title)
    RelativeLayout inc_class_room_comm_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right_oper1)
    ImageView iv_right_oper1;
    @BindView(R.id.iv_right_oper2)
    ImageView iv_right_oper2;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.edittext_bin_name)
    EditText edittext_bin_name;
    @BindView(R.id.edittext_bin_password)
    EditText edittext_bin_password;
    @BindView(R.id.textview_sign_bin_but)
    TextView textview_sign_bin_but;
    @BindView(R.id.bin_ding_bindings_lin)
    LinearLayout bin_ding_bindings_lin;
    @BindView(R.id.bin_ding_lin)
    LinearLayout bin_ding_lin;
    @BindView(R.id.bin_ding_bindings_tv)
    TextView bin_ding_bindings_tv;
    @BindView(R.id.bin_ding_bindings_text)
    TextView bin_ding_bindings_text;
    @BindView(R.id.bin_ding_bindings_view)
    View bin_ding_bindings_view;

    /**
     * Read from the launch intent in initToolbar and checked again on submit. Any value other than
     * 1 or 2 keeps the layout's default title and hint, and the submit button then sends nothing.
     */
    private int index;//0初始    1微信绑定     2支付宝绑定
    //进度框
    private ProgressDialog progressDialog;
    BinDingAliContract.Presenter presenter;
    LoginUser loginUser;

    /**
     * Bindings 1 shows only the input form, and 2 shows the bound account with an edit action.
     * Other values leave those views as the layout defines them. account is displayed only in the
     * Bindings 2 case.
     */
    public static Intent getBinDingAliActivityIntent(Context contex, int index, int Bindings, String account) {
        Intent intent = new Intent(contex, BinDingAliActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("Bindings", Bindings);
        intent.putExtra("account", account);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bin_ding_ali);
        // Views must be bound before initToolbar runs, because it uses them at once.
        ButterKnife.bind(this);
        initToolbar();
        init();
    }

    //初始化页面
    public void init() {
        // The logged-in user is read from shared preferences under key_userinfo. Its business type
        // and id go with every bind request.
        loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        // The presenter is built here directly, not delivered through setPresenter.
        presenter = new BinDingAliPresenter(this);
        textview_sign_bin_but.setOnClickListener(this);
    }

    private void initToolbar() {
        iv_back.setOnClickListener(this);
        tv_right_text.setOnClickListener(this);

        Intent in = getIntent();
        index = in.getIntExtra("index", 0);
        int Bindings = in.getIntExtra("Bindings", 0);
        String account = in.getStringExtra("account");

        if (index == 1) {
            tv_title.setText("绑定微信");
            edittext_bin_name.setHint("微信账号");

        } else if (index == 2) {
            tv_title.setText("绑定支付宝");
            edittext_bin_name.setHint("支付宝账号");
        }
        // The right-hand operation area is shown, but both icon slots are hidden, leaving only the
        // text action used in the Bindings 2 case.
        ll_operate.setVisibility(View.VISIBLE);
        iv_right_oper1.setVisibility(View.GONE);
        iv_right_oper2.setVisibility(View.GONE);
        //只显示输入框
        if (Bindings == 1) {
            tv_right_text.setVisibility(View.GONE);
            bin_ding_bindings_lin.setVisibility(View.GONE);
            bin_ding_bindings_view.setVisibility(View.GONE);
            bin_ding_lin.setVisibility(View.VISIBLE);
        //显示已绑定账号和编辑按钮
        } else if (Bindings == 2) {
            bin_ding_lin.setVisibility(View.GONE);
            tv_right_text.setVisibility(View.VISIBLE);
            tv_right_text.setText("編輯");
            bin_ding_bindings_lin.setVisibility(View.VISIBLE);
            bin_ding_bindings_view.setVisibility(View.VISIBLE);
            if (index == 1) {
                bin_ding_bindings_tv.setText("微信账号:");
                edittext_bin_name.setHint("微信账号");
            } else if (index == 2) {
                bin_ding_bindings_tv.setText("支付宝账号:");
                edittext_bin_name.setHint("支付宝账号");
            }
            // The text comes straight from the intent extra, which is null if the caller passed
            // none.
            bin_ding_bindings_text.setText(account);
        }

    }

    @Override
    public void setPresenter(BinDingAliContract.Presenter presenter) {
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showCircleProgressDialog() {
        // A new dialog is created on each call and replaces the one held in the field.
        progressDialog = DialogUtil.getProgressDialog(this, "请等待...", true);
        progressDialog.show();
    }

    @Override
    public void closeCircleProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void BinDingAliContractcontent(PersonalMerchantInfoItem bean) {
        showToast("绑定成功");
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Edit action: swaps the bound-account display for the input form. It does not clear
            // the fields or change index.
            case R.id.tv_right_text:
                bin_ding_lin.setVisibility(View.VISIBLE);
                bin_ding_bindings_lin.setVisibility(View.GONE);
                bin_ding_bindings_view.setVisibility(View.GONE);
                break;
            case R.id.textview_sign_bin_but:
                // Both values are trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String aliname = edittext_bin_name.getText().toString().trim();
                String alipassword = edittext_bin_password.getText().toString().trim();


                if (TextUtils.isEmpty(aliname)) {
                    showToast("请填写绑定账号");
                    return;
                }
                if (TextUtils.isEmpty(alipassword)) {
                    showToast("请填写登录密码");
                    return;
                }
                // Only the MD5 hash of the entered password is passed on, not the plain text.
                String password = MD5.generate(alipassword);
                if (index == 1) {
                    // For WeChat, the account goes in the weChat parameter (fifth), while freight,
                    // alipay and shopLogo are null.
                    presenter.BinDingAliContractInfo(loginUser.getBusinessType(), loginUser.getBusinessId(), null, null, aliname, null, password);
                } else if (index == 2) {
                    // For Alipay, the account goes in the alipay parameter (fourth) instead, and
                    // weChat is null.
                    presenter.BinDingAliContractInfo(loginUser.getBusinessType(), loginUser.getBusinessId(), null, aliname, null, null, password);
                }

                break;
        }
    }
}
