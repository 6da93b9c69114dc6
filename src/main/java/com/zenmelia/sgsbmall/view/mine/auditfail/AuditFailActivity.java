/*
 * Shows why a merchant application was rejected and lets the user reopen it for editing. onCreate
 * reads a StoreAuditResult from the "item" extra before binding views, and initToolbar puts its
 * audit comment into tvFail. Tapping edit fetches the saved application for the result's business
 * type. jumpEditBusinessApplyInfo then opens the matching apply screen with that data and finishes
 * this one. The subscriber field is cleared when the request ends and is cancelled in onDestroy,
 * so a reply cannot act after the activity is gone.
 */
package com.zenmelia.sgsbmall.view.mine.auditfail;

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

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.BusinessApplyInfoItem;
import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.sgsbmall.view.mine.enterpriseapply.EnterpriseApplyActivity;
import com.zenmelia.sgsbmall.view.mine.personalapply.PersonalApplyActivity;
import com.zenmelia.sgsbmall.view.mine.studioapply.StudioApplyActivity;

public class AuditFailActivity extends BaseActivity {
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Null when the launching intent carried no "item" extra, as with getCallingIntent. In that
     * case tapping edit does nothing and the reason text keeps its layout value.
     */
    private StoreAuditResult auditResult;
    private DefaultSubscriber<BusinessApplyInfoItem> mDefaultSubscriber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_fail);
        auditResult = (StoreAuditResult) getIntent().getSerializableExtra("item");
        ButterKnife.bind(this);
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops onNext from starting another activity after this one is
        // destroyed.
        SubscriberUtils.unSubscribe(mDefaultSubscriber);
    }

    @OnClick(R.id.tv_edit)
    public void buttonEditClick() {
        // Without the audit result there is no business type to request, so the tap is ignored.
        if (auditResult == null) {
            return;
        }
        mDefaultSubscriber = new DefaultSubscriber<BusinessApplyInfoItem>() {
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onNext(BusinessApplyInfoItem item) {
                mDefaultSubscriber = null;
                jumpEditBusinessApplyInfo(item);
                DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                mDefaultSubscriber = null;
                DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);

            }
        };
        // The dialog is shown only after the subscriber is built, and it is closed in both onNext
        // and onError.
        mCircleProgressDialog = DialogUtil.createShowCircleProgressDialog(this);
        HttpMethods.getInstance().getBusinessApplyInfo(auditResult.getBusinessType()).subscribe(mDefaultSubscriber);
    }

    /**
     * Picks the apply screen from the business type and passes only the matching part of item. A
     * type other than "2", "3" or "4" opens nothing, yet the activity still finishes.
     */
    private void jumpEditBusinessApplyInfo(BusinessApplyInfoItem item) {
        if ("4".equals(auditResult.getBusinessType())) { // 工作室
            startActivity(StudioApplyActivity.getCallingIntent(this, item.getBusinessStudio()));
        } else if ("3".equals(auditResult.getBusinessType())) { // 企业
            startActivity(EnterpriseApplyActivity.getCallingIntent(this, item.getBusinessEnterprise()));
        } else if ("2".equals(auditResult.getBusinessType())) { // 个体 （个人）
            startActivity(PersonalApplyActivity.getCallingIntent(this, item.getBusinessPersonal()));
        }
        finish();
    }

    /**
     * Sets no "item" extra, so an activity opened this way has a null auditResult.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AuditFailActivity.class);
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
        toolbarTitle.setText("商家申请");
        if (auditResult != null) {
            tvFail.setText("失败原因：" + auditResult.getAuditComment());
        }
    }
}
