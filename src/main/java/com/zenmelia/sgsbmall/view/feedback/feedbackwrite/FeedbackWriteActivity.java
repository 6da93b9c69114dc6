/*
 * Hosts the feedback-writing screen: it inflates a single-container layout and reuses the
 * FeedbackWriteFragment already in that container, or adds a new one. It then builds a
 * FeedbackWritePresenter around that fragment and the injected save use case and hands the
 * presenter to the fragment. A presenter is built on every onCreate, so after recreation the
 * restored fragment gets a fresh one.
 */
package com.zenmelia.sgsbmall.view.feedback.feedbackwrite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * 写反馈
 */

public class FeedbackWriteActivity extends BaseActivity {

    /**
     * Builds the explicit intent callers use to open this screen; it carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, FeedbackWriteActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        // After a configuration change the fragment manager has already restored the fragment into
        // the container, so it is looked up first to avoid adding a second copy.
        FeedbackWriteFragment feedbackWriteFragment = (FeedbackWriteFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (feedbackWriteFragment == null) {
            feedbackWriteFragment = FeedbackWriteFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), feedbackWriteFragment, R.id.fragment_container);
        }

        // Create the presenter
        FeedbackWritePresenter presenter = new FeedbackWritePresenter(feedbackWriteFragment,
                Injection.provideSaveFeedBack(getApplicationContext()));
        feedbackWriteFragment.setPresenter(presenter);

    }
}
