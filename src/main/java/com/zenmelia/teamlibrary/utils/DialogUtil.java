/*
 * Builds dialogs without showing them, so callers call show() themselves. The two-argument
 * progress dialog is never cancelable, while the three-argument one lets the caller choose.
 */
package com.zenmelia.teamlibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

/**
 * Dialogs of the library screens. The progress dialogs are ProgressDialogs, which the tasks cast.
 */
public class DialogUtil {

    public static Dialog getProgressDialog(Activity activity, String msg) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(msg);
        // The back key cannot close it; BaseAsyncTask dismisses it when its request ends.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * cancelable decides whether the back key can close the dialog.
     */
    public static Dialog getProgressDialog(Context context, String msg, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * A dialog without a title that shows the given view.
     */
    public static Dialog getDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    public static Dialog getAlertDialog(Context context, String title, String msg, String positive,
                                        String negative, DialogInterface.OnClickListener positiveListener,
                                        DialogInterface.OnClickListener negativeListener) {
        // A null listener still lets that button close the dialog.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener).create();
    }

    public static Dialog getAlertDialog(Context context, String title, String[] items,
                                        DialogInterface.OnClickListener listener) {
        // The listener's which argument is the tapped item's index in items, and tapping an item
        // also closes the dialog.
        return new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).create();
    }
}
