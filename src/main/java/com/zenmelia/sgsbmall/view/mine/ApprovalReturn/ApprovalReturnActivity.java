/*
 * Lets the user approve or reject a refund request. For refund type 1 it also collects name,
 * address, phone and explanation fields. onCreate binds the views, sets up the toolbar and calls
 * init, which reads the refund id, type and amount from the launching Intent and shows or hides
 * form rows by type and refundStatus. The picker changes refundStatus and row visibility. Submit
 * runs Verification, either at once for a rejection or after a confirm dialog, and Verification
 * passes the fields to the presenter. The presenter reports back through the View methods at the
 * end, and a result from the server closes the screen.
 */
package com.zenmelia.sgsbmall.view.mine.ApprovalReturn;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOKCancel;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ApprovalReturnActivity extends BaseActivity implements View.OnClickListener, ApprovalReturnContract.View {
    /**
     * Created in init and used by Verification; setPresenter does not assign it.
     */
    ApprovalReturnContract.Presenter presenter;
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.approval_return_text)
    TextView approval_return_text;
    @BindView(R.id.approval_return_im)
    ImageView approval_return_im;
    @BindView(R.id.approval_return_address_ed_count)
    TextView approval_return_address_ed_count;
    @BindView(R.id.approval_return_explain_ed_count)
    TextView approval_return_explain_ed_count;
    @BindView(R.id.approval_return_name_rel)
    RelativeLayout approval_return_name_rel;
    @BindView(R.id.approval_return_address_rel)
    LinearLayout approval_return_address_rel;
    @BindView(R.id.approval_return_phone_rel)
    RelativeLayout approval_return_phone_rel;
    @BindView(R.id.approval_return_explain_rel)
    LinearLayout approval_return_explain_rel;
    @BindView(R.id.approval_return_time)
    TextView approval_return_time;
    @BindView(R.id.approval_return_name_ed)
    EditText approval_return_name_ed;
    @BindView(R.id.approval_return_address_ed)
    EditText approval_return_address_ed;
    @BindView(R.id.approval_return_phone_ed)
    EditText approval_return_phone_ed;
    @BindView(R.id.approval_return_explain_ed)
    EditText approval_return_explain_ed;
    @BindView(R.id.approval_return_button_submit)
    Button approval_return_button_submit;
    @BindView(R.id.approval_view1)
    View approval_view1;
    @BindView(R.id.approval_view2)
    View approval_view2;
    @BindView(R.id.approval_view3)
    View approval_view3;
    private LoginUser loginUser;
    /**
     * Becomes 2 when picker option 0 (reject) is chosen and 3 for option 1 (agree). It starts at
     * 3, so the layout built in init matches the agree case until the picker is used. It is sent
     * to the server as a string.
     */
    private int refundStatus = 3;
    /**
     * Picker labels, filled in init. Index 0 maps to status 2 and index 1 to status 3 in
     * onOptionsSelect.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Read from the "data" extra, or -1 when that extra is absent; sent as a string on submit.
     */
    private int refundId;
    /**
     * Expected to hold "0" or "1" and parsed with Integer.valueOf at each check; any other number
     * matches no branch, so rows keep their layout defaults and Verification sends nothing.
     */
    private String refundType;
    private String refundMoney;
    private ProgressDialog progressDialog;

    /**
     * The extra keys must match the ones read in init, where "data" carries the refund id.
     */
    public static Intent getReturnDetailsIntent(Context context, int data, String refundType, String refundMoney) {
        Intent intent = new Intent(context, ApprovalReturnActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("refundType", refundType);
        intent.putExtra("refundMoney", refundMoney);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_return);
        // Binding has to come before initToolbar and init, because both use the bound view fields.
        ButterKnife.bind(this);
        initToolbar();
        init();

    }

    private void initToolbar() {
        setSupportActionBar(mToolbarCommon);
        // The title is shown in mToolbarCommonTitle, so the action bar's own title is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mToolbarCommonTitle.setText("审批退货");

    }

    public void init() {
        // Read once here and used in Verification for the business id and type sent with every
        // request.
        loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        list.add("不同意退款");
        list.add("同意退款");
        presenter = new ApprovalReturnPresenter(this);
        approval_return_im.setOnClickListener(this);
        approval_return_button_submit.setOnClickListener(this);
        refundId = getIntent().getIntExtra("data", -1);
        refundType = getIntent().getStringExtra("refundType");
        refundMoney = getIntent().getStringExtra("refundMoney");
        // The amount string from the Intent is shown as passed, with no formatting.
        approval_return_time.setText(refundMoney);

        // For type 0 the contact rows are always hidden. refundStatus is still 3 at this point, so
        // the explanation row is hidden too until reject is picked.
        if (Integer.valueOf(refundType) == 0) {
            approval_return_name_rel.setVisibility(View.GONE);
            approval_return_address_rel.setVisibility(View.GONE);
            approval_return_phone_rel.setVisibility(View.GONE);

            if (refundStatus == 2) {
                approval_return_explain_rel.setVisibility(View.VISIBLE);
            } else if (refundStatus == 3) {
                approval_return_explain_rel.setVisibility(View.GONE);
            }
        } else if (Integer.valueOf(refundType) == 1) {
            approval_return_name_rel.setVisibility(View.VISIBLE);
            approval_return_address_rel.setVisibility(View.VISIBLE);
            approval_return_phone_rel.setVisibility(View.VISIBLE);
            approval_return_explain_rel.setVisibility(View.VISIBLE);

        }
        approval_return_address_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows typed length against the 30-character limit, e.g. 12 characters gives
                // "12/30".
                if (editable.length() > 0) {
                    int lenght = editable.toString().length();
                    approval_return_address_ed_count.setText(String.valueOf(lenght) + "/30");
                } else {
                    approval_return_address_ed_count.setText("0/30");
                }

            }
        });
        approval_return_explain_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    int lenght = editable.toString().length();
                    // Same counter as the address field but against 100, e.g. 45 characters shows
                    // "45/100".
                    approval_return_explain_ed_count.setText(String.valueOf(lenght) + "/100");
                } else {
                    approval_return_explain_ed_count.setText("0/100");
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.approval_return_im:

                // Only options1 is used because the picker gets a single-level list; options2 and
                // options3 are ignored.
                OptionsPickerView oppic = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        if (options1 == 0) {
                            refundStatus = 2;
                            // For type 0, only the explanation row depends on the choice;
                            // rejecting shows it so a reason can be entered.
                            if (Integer.valueOf(refundType) == 0) {
                                approval_return_explain_rel.setVisibility(View.VISIBLE);

                            } else if (Integer.valueOf(refundType) == 1) {
                                // For type 1, rejecting hides the three contact rows and
                                // approval_view1 to approval_view3, but the explanation row stays
                                // visible.
                                approval_return_name_rel.setVisibility(View.GONE);
                                approval_return_address_rel.setVisibility(View.GONE);
                                approval_return_phone_rel.setVisibility(View.GONE);
                                approval_view1.setVisibility(View.GONE);
                                approval_view2.setVisibility(View.GONE);
                                approval_view3.setVisibility(View.GONE);

                            }
                        } else if (options1 == 1) {
                            refundStatus = 3;
                            if (Integer.valueOf(refundType) == 0) {
                                approval_return_explain_rel.setVisibility(View.GONE);

                            } else if (Integer.valueOf(refundType) == 1) {
                                approval_return_name_rel.setVisibility(View.VISIBLE);
                                approval_return_address_rel.setVisibility(View.VISIBLE);
                                approval_return_phone_rel.setVisibility(View.VISIBLE);
                                approval_view1.setVisibility(View.VISIBLE);
                                approval_view2.setVisibility(View.VISIBLE);
                                approval_view3.setVisibility(View.VISIBLE);
                            }
                        }
                        // The label reflects the choice, e.g. picking index 1 shows the second
                        // list entry.
                        approval_return_text.setText(list.get(options1));
                    }
                }).build();
                oppic.setPicker(list);
                oppic.show();
                break;
            case R.id.approval_return_button_submit:
                // A rejection is submitted directly. Any other status shows a confirm dialog, and
                // nothing is sent unless OK is pressed, since onCancel is empty.
                if (refundStatus == 2) {
                    Verification();
                } else {
                    DialogUtil.showConfirmCancelDialog(this, "提示", "确认退款后,系统自动将退款原路返回给买家", "取消", "确认", new IOKCancel() {
                        @Override
                        public void onOk() {
                            Verification();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;

        }
    }

    /**
     * Builds the request fields from refundType and refundStatus and, for type 1 approvals, checks
     * the phone number before calling the presenter. Fields left null are passed as null.
     */
    public void Verification() {
        String buinessName = null;
        String businessAddress = null;
        String businessMobile = null;
        String businessContent = null;
        // Matches the whole string: 7 to 18 characters of digits, hyphens, or ASCII or full-width
        // parentheses. For example "010-1234567" (11 characters) matches and "123456" (6) does
        // not.
        String pattern = "[0-9-()（）]{7,18}";

        // An optional leading 0, then 13, 14, 15, 17, 18 or 19, then nine digits. "13812345678"
        // and "013812345678" match; "12812345678" does not.
        String patternm = "0?(13|14|15|17|18|19)[0-9]{9}";
        Pattern reg = Pattern.compile(pattern);

        Pattern regm = Pattern.compile(patternm);

        if (Integer.valueOf(refundType) == 1) {

            buinessName = approval_return_name_ed.getText().toString().trim();
            businessAddress = approval_return_address_ed.getText().toString().trim();
            businessMobile = approval_return_phone_ed.getText().toString().trim();
            businessContent = approval_return_explain_ed.getText().toString().trim();

            // A type 1 rejection sends the typed values with no checks, including empty strings.
            if (refundStatus == 2) {
                presenter.httpListContract(refundId + "",
                        refundStatus + "", buinessName, businessAddress, businessMobile,
                        businessContent, loginUser.getBusinessId(), loginUser.getBusinessType());
            } else {
                // Pattern.matches needs the whole input to match. The number has to pass both
                // patterns, e.g. "010-1234567" passes the first but fails the second and shows the
                // toast.
                if (!Pattern.matches(pattern, businessMobile)) {
                    showToast("请输入正确电话号码");
                } else if (!Pattern.matches(patternm, businessMobile)) {
                    showToast("请输入正确电话号码");

                } else {
                    presenter.httpListContract(refundId + "",
                            refundStatus + "", buinessName, businessAddress, businessMobile,
                            businessContent, loginUser.getBusinessId(), loginUser.getBusinessType());
                }
            }
        } else if (Integer.valueOf(refundType) == 0) {

            // Type 0 always sends null name, address and phone. The explanation is sent on reject.
            if (refundStatus == 2) {
                businessContent = approval_return_explain_ed.getText().toString().trim();
            }
            // Type 0 sends refundStatus and, on reject, the explanation, together with the user's
            // business id and type.
            presenter.httpListContract(refundId + "",
                    refundStatus + "", buinessName, businessAddress, businessMobile,
                    businessContent, loginUser.getBusinessId(), loginUser.getBusinessType());
        }


    }

    /**
     * Intentionally empty; the presenter is created directly in init.
     */
    @Override
    public void setPresenter(ApprovalReturnContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String s) {
        showToast(s);
    }

    @Override
    public void showCircleProgressDialog() {
        // Each call replaces the stored dialog, so closeCircleProgress dismisses the most recent
        // one.
        progressDialog = DialogUtil.getProgressDialog(this, "请等待...", true);
        progressDialog.show();
    }

    @Override
    public void closeCircleProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void ApprovalReturnDetail(Object o) {
        // The result object is ignored; any successful response closes the screen.
        finish();
    }
}
