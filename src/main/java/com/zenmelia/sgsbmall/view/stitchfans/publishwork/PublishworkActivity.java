package com.zenmelia.sgsbmall.view.stitchfans.publishwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * 发布作品
 */
public class PublishworkActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PublishworkActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        PublishworkFragment fragment = (PublishworkFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = PublishworkFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        fragment.setPresenter(new PublishworkPresenter(fragment,
                Injection.providePhotoUpload(getApplicationContext()),
                Injection.providePublishShowCircleWork(getApplicationContext())));
    }
}
