package com.zenmelia.sgsbmall.view.message;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.base.BaseActivity;

/**
 * The screen that Navigator opens. Its content comes with the job that uses it.
 */
public class MessageActivity extends BaseActivity {
    public static Intent getCallingIntent(Context context, android.os.Bundle extras) {
        Intent intent = getCallingIntent(context);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }
}
