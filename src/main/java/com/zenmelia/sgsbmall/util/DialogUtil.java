/*
 * Static helpers that build and show the app's dialogs: progress spinners, one- and two-button
 * confirmations, a list picker and a bottom-sheet photo-source chooser. The helpers that take an
 * Activity, except the circle-progress builders, return silently when the activity is null or
 * finishing, because showing a dialog on a finished window fails. Confirmation buttons dismiss
 * their dialog before calling IOK or IOKCancel. The photo buttons call ITakePhoto first and then
 * dismiss. The list picker reports a choice through the shared static index field and the TextView
 * it fills.
 */
package com.zenmelia.sgsbmall.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.sgsbmall.R;

public class DialogUtil {
    /**
     * Last list-picker choice as a 1-based position, -1 before any pick. One field serves every
     * picker, and nothing here resets it.
     */
    public static int index = -1;

    /**
     * isCancelable decides whether the back key can cancel the dialog.
     */
    public static ProgressDialog getProgressDialog(Context context, String msg, boolean isCancelable) {
        // Only built, not shown; the caller must call show() and later dismiss().
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(false);
        dialog.setMessage(msg);
        dialog.setCancelable(isCancelable);
        return dialog;
    }

    public static void showConfirmDialog(Activity context, String title, String message, IOK iOk) {
        // Uses 确认 as the button label.
        showConfirmDialog(context, title, message, "确认", iOk);
    }

    /**
     * Shows items in a list and writes the tapped item into tv; the choice is kept in index.
     */
    public static int showConfirmDialog(Activity context, final String[] items, final TextView tv) {
        if (context == null || context.isFinishing()) {
            return index;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View view = context.getLayoutInflater().inflate(R.layout.alertdialog_list, null);
        ListView lv = (ListView) view.findViewById(R.id.dialog_list);
        ArrayAdapter<String> arr = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items);
        lv.setAdapter(arr);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position + 1, so tapping the first row sets index to 1, not 0.
                index = position + 1;
                tv.setText(items[position]);
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
        // show() returns at once, so this returns whatever index an earlier pick left (-1 on first
        // use); the new pick shows up later in index and tv.
        return index;
    }

    public static void showConfirmDialog(Activity context, String title, String message, String ok, final IOK iOk) {
        if (context == null || context.isFinishing()) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // The title argument is not put into this layout; only message and the button label are
        // set.
        View view = context.getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm, null);
        alertDialog.setView(view);
        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        textViewConfirm.setText(ok);
        textViewMessage.setText(message);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // With a null iOk the button only closes the dialog.
                if (iOk != null) {
                    iOk.onOk();
                }
            }
        });
        alertDialog.show();
    }

    public static void showConfirmCancelDialog(Activity context, String title, String message, final IOKCancel iokCancel) {
        if (context == null || context.isFinishing()) {
            return;
        }
        // Null button texts keep the layout's default labels, because the six-argument overload
        // only replaces labels that are non-empty.
        showConfirmCancelDialog(context, title, message, null, null, iokCancel);
    }

    public static void showConfirmCancelDialog(Activity context, String title, String message, String leftText, String rightText, final IOKCancel iokCancel) {
        if (context == null || context.isFinishing()) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View view = context.getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm_cancel, null);
        alertDialog.setView(view);

        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);

        final TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        // An empty or null rightText leaves the layout's own confirm label.
        if (!TextUtils.isEmpty(rightText)) {
            textViewConfirm.setText(rightText);
        }
        TextView textViewCancel = (TextView) view.findViewById(R.id.textview_cancel);
        // Likewise, an empty or null leftText keeps the layout's cancel label.
        if (!TextUtils.isEmpty(leftText)) {
            textViewCancel.setText(leftText);
        }

        textViewMessage.setText(message);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (iokCancel != null) {
                    iokCancel.onOk();
                }
            }
        });
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Tapping cancel also dismisses before calling back, so onCancel runs with the
                // dialog already closed.
                if (iokCancel != null) {
                    iokCancel.onCancel();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Not cancelable, so the back key cannot close it; the caller must close it with
     * closeCircleProgressDialog.
     */
    public static com.syd.oden.circleprogressdialog.core.CircleProgressDialog createCircleProgressDialog(Activity context) {
        com.syd.oden.circleprogressdialog.core.CircleProgressDialog circleProgressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(context);
        circleProgressDialog.setText("");
        circleProgressDialog.setCancelable(false);
        return circleProgressDialog;
    }

    /**
     * Same setup as createCircleProgressDialog, but shown at once.
     */
    public static com.syd.oden.circleprogressdialog.core.CircleProgressDialog createShowCircleProgressDialog(Activity context) {
        com.syd.oden.circleprogressdialog.core.CircleProgressDialog circleProgressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(context);
        circleProgressDialog.setText("");
        circleProgressDialog.setCancelable(false);
        showCircleProgressDialog(circleProgressDialog);
        return circleProgressDialog;
    }

    /**
     * A null dialog is ignored.
     */
    public static void showCircleProgressDialog(com.syd.oden.circleprogressdialog.core.CircleProgressDialog circleProgressDialog) {
        if (circleProgressDialog != null) {
            circleProgressDialog.showDialog();
        }
    }

    public static void closeCircleProgressDialog(com.syd.oden.circleprogressdialog.core.CircleProgressDialog circleProgressDialog) {
        if (circleProgressDialog != null) {
            // Dismisses only a showing dialog, so it is harmless to call twice or on a dialog that
            // was never shown.
            if(circleProgressDialog.isShowing()) {
                circleProgressDialog.dismiss();
            }
        }
    }

    /**
     * Bottom sheet offering camera, gallery or cancel. iTakePhoto must be non-null once camera or
     * gallery is tapped. The cancel button only dismisses and never calls ITakePhoto.onCancel.
     */
    public static void createTakePhotoDialog(final Activity context, final ITakePhoto iTakePhoto) {
        if (context == null || context.isFinishing()) {
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_select_photo, null);
        Button buttonCamera = (Button) contentView.findViewById(R.id.button_camera);
        Button buttonPhoto = (Button) contentView.findViewById(R.id.button_photo);
        Button buttonCancel = (Button) contentView.findViewById(R.id.button_cancel);
        buttonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iTakePhoto.onCamera();
                dialog.dismiss();
            }
        });
        buttonPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iTakePhoto.onPhoto();
                dialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.show();

    }
}
