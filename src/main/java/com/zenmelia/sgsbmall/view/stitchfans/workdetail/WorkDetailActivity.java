/*
 * Hosts the work-detail fragment in one container and wires it to a presenter built from three
 * injected use cases: following the author, liking the work and loading comments. On first
 * creation the fragment is made from the "showcircle_item" extra and added to the container. After
 * recreation the fragment manager already holds the fragment, so only a new presenter is attached
 * to it. Activity results are passed on to the fragment before the base handling runs.
 */
package com.zenmelia.sgsbmall.view.stitchfans.workdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * 作品详情：关注作者、点赞、评论。调用方在 "showcircle_item" 下放入作品。
 */
public class WorkDetailActivity extends BaseActivity {

    private WorkDetailFragment fragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, WorkDetailActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        // The container holds a fragment only when the system restored it, for example after a
        // rotation; a fresh launch finds null here.
        fragment = (WorkDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            // A missing extra gives null, which is passed to newInstance as it is.
            ShowCircleItem item = (ShowCircleItem) getIntent().getSerializableExtra("showcircle_item");
            fragment = WorkDetailFragment.newInstance(item);
            fragment.setPresenter(createPresenter(fragment));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        } else {
            fragment.setPresenter(createPresenter(fragment));
        }
    }

    /**
     * Each call builds a new presenter with fresh use cases from Injection, using the application
     * context rather than the activity.
     */
    private WorkDetailPresenter createPresenter(WorkDetailFragment view) {
        return new WorkDetailPresenter(view,
                Injection.provideFollowUserWork(getApplicationContext()),
                Injection.provideLikeUserWork(getApplicationContext()),
                Injection.provideGetComments(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The comment screens are started with this activity, so their results come here.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
