package com.zenmelia.sgsbmall.view.feedback.feedbacklist;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.base.BaseActivity;

/**
 * The screen that Navigator opens. Its content comes with the job that uses it.
 */
public class FeedBackActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FeedBackActivity.class);
    }
}
