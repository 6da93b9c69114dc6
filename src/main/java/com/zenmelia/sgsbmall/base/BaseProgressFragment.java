package com.zenmelia.sgsbmall.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.zenmelia.sgsbmall.util.DialogUtil;

/**
 * A fragment that shows a progress dialog with a message while its presenter works.
 */
public abstract class BaseProgressFragment extends BaseFragment {

    private ProgressDialog progressDialog;

    /** show false closes the dialog; show true opens it with msg. */
    public void showProgressDialog(boolean show, String msg, boolean isCancelable) {
        if (!show) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = DialogUtil.getProgressDialog(getActivity(), msg, isCancelable);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelProgress();
                }
            });
        } else {
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(isCancelable);
        }
        progressDialog.show();
    }

    /** Each screen says what cancelling its progress does. */
    public abstract void cancelProgress();

    @Override
    public void onDestroyView() {
        showProgressDialog(false, null, true);
        super.onDestroyView();
    }
}
