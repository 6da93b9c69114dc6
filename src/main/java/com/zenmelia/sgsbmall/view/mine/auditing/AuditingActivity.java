/*
 * Screen shown while a merchant application is under review. It sets the title text and closes
 * itself when either the confirm button or the back icon is tapped. onCreate reads a
 * StoreAuditResult from the "item" extra into a field, and it binds views only after
 * setContentView.
 */
package com.zenmelia.sgsbmall.view.mine.auditing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;

public class AuditingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private StoreAuditResult storeAuditResult;

    /**
     * Puts no "item" extra, so storeAuditResult is null when the activity is opened this way.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AuditingActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auditing);
        storeAuditResult = (StoreAuditResult) getIntent().getSerializableExtra("item");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitle.setText("商家申请");
    }

    @OnClick({R.id.tv_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both listed ids end in finish(); any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_confirm:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
