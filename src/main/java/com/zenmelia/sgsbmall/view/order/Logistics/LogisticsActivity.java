/*
 * Lets the user choose an express company and enter a tracking number for a refund, then submits
 * both through LogisticsPresenter. init reads the refund id, creates the presenter and requests
 * the company list. LogisticsExpress fills the name list that the picker shows. Verification
 * checks the input before calling httpListContract, and a successful save reaches LogisticsDetail,
 * which closes the screen. onDestroy tells the presenter to unsubscribe.
 */
package com.zenmelia.sgsbmall.view.order.Logistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenmelia.malldata.entity.RefundActionFollowVOEntity;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.view.logistics.LogisticsAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseActivity implements View.OnClickListener, LogisticsConteract.View {
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.add_logistics_spinner_text)
    TextView add_logistics_spinner_text;
    @BindView(R.id.add_logistics_spinner)
    ImageView add_logistics_spinner;
    @BindView(R.id.add_logistics_editText)
    EditText add_logistics_editText;
    @BindView(R.id.add_logistics_button)
    Button add_logistics_button;


    /**
     * Read from the "data" extra with -1 as the default when it is absent.
     */
    private int refundId;
    /**
     * Stays null until a picker choice is made; Verification blocks submission while it is empty.
     */
    private String logisticsCompany;

    private LogisticsAdapter logisticsAdapter;
    /**
     * Holds the most recently received companies. arrayList keeps their names in the same order,
     * so a picker index maps straight to a name.
     */
    private ArrayList<LogisticsBaseInfoItem> Logisticslist = new ArrayList<LogisticsBaseInfoItem>();
    private ArrayList<String > arrayList=new ArrayList<>();

    LogisticsConteract.Presenter presenter;

    public static Intent getLogisticsIntent(Context context, int refundId,RefundActionFollowVOEntity item) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("data", refundId);
        intent.putExtra("item", item);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_add_logistics);
        ButterKnife.bind(this);
        initToolbar();
        init();
    }

    @Override
    protected void onDestroy() {
        // The presenter is created in init, which onCreate always runs, so it exists by the time
        // destroy happens.
        presenter.destory();
        super.onDestroy();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbarCommon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mToolbarCommonTitle.setText("填写物流");
    }

    public void init() {
        refundId = getIntent().getIntExtra("data", -1);
        add_logistics_spinner.setOnClickListener(this);
        // Created before the company request below, which uses it.
        presenter = new LogisticsPresenter(this);
        add_logistics_button.setOnClickListener(this);

        // Starts loading companies at once; until the reply arrives arrayList is empty and the
        // picker has no options.
        presenter.httpexpressContract();
    }

    /**
     * Checks the tracking number, after trimming. Empty or shorter than 8 characters shows a
     * toast: "1234567" is rejected, "12345678" passes. A toast is also shown if no company was
     * picked.
     */
    public void Verification() {
        String logisticsNo = add_logistics_editText.getText().toString().trim();
        if (TextUtils.isEmpty(logisticsNo)) {
            showToast("请填写快递单号");
        } else {
            if (logisticsNo.length() < 8) {
                showToast("快递单号不能小于8位");
            } else if (TextUtils.isEmpty(logisticsCompany)) {
                showToast("请选择快递公司");
            } else {
                // The refund id is sent as a decimal string, for example 42 becomes "42" and the
                // default becomes "-1".
                presenter.httpListContract(refundId + "", logisticsCompany, logisticsNo);
            }

        }
    }

    /**
     * Left empty because init assigns the presenter field directly.
     */
    @Override
    public void setPresenter(LogisticsConteract.Presenter presenter) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Does nothing here, so the presenter's progress calls have no visible effect on this screen.
     */
    @Override
    public void showCircleProgressDialog() {

    }

    @Override
    public void closeCircleProgress() {

    }

    /**
     * Any successful save closes the screen; the response value itself is not examined.
     */
    @Override
    public void LogisticsDetail(Object response) {
        finish();
    }

    @Override
    public void LogisticsExpress(List<LogisticsBaseInfoItem> expressCompanies) {

        // Replaces the earlier contents rather than appending, so a repeated load does not
        // duplicate names.
        Logisticslist.clear();
        Logisticslist.addAll(expressCompanies);
        arrayList.clear();
        for (int i = 0; i < Logisticslist.size(); i++) {
          arrayList.add(Logisticslist.get(i).getLogisticsCompany());
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_logistics_spinner:
                // A new picker is built on each tap and loaded with the current names.
                OptionsPickerView oppic=new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {

                        // Ignores indexes outside the list, for example any selection while the
                        // list is still empty.
                        if (options1 < 0 || options1 >= arrayList.size()) {
                            return;
                        }
                        add_logistics_spinner_text.setText(arrayList.get(options1));
                        // The chosen name is both shown and stored for Verification.
                        logisticsCompany = arrayList.get(options1);
                    }
                }).build();
                oppic.setPicker(arrayList);
                oppic.show();
                break;
            case R.id.add_logistics_button:
                Verification();
                break;
        }
    }
}
