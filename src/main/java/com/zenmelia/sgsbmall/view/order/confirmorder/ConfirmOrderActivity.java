package com.zenmelia.sgsbmall.view.order.confirmorder;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.base.BaseActivity;

/**
 * The screen that Navigator opens. Its content comes with the job that uses it.
 */
public class ConfirmOrderActivity extends BaseActivity {
    public static Intent getCallingIntent(Context context, String totalPrice) {
        return getCallingIntent(context).putExtra("totalPrice", totalPrice);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ConfirmOrderActivity.class);
    }
}
