package com.zenmelia.sgsbmall.view.feedback.feedbacklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * 我的反馈
 */

public class FeedBackActivity extends BaseActivity {

    private FeedBackFragment feedBackFragment;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        feedBackFragment = (FeedBackFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (feedBackFragment == null) {
            feedBackFragment = FeedBackFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), feedBackFragment, R.id.fragment_container);
        }

        FeedBackPresenter presenter = new FeedBackPresenter(feedBackFragment,
                Injection.provideFindFeedBack(getApplicationContext()));
        feedBackFragment.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The write screen is started by this activity (request code REQUEST_FEEDBACK_BACK); the
        // list refreshes.
        if (feedBackFragment != null) {
            feedBackFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
