package com.zenmelia.sgsbmall.view.support.supportdetail;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.base.BaseActivity;

/**
 * The screen that Navigator opens. Its content comes with the job that uses it.
 */
public class SupportDetailActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SupportDetailActivity.class);
    }
}
