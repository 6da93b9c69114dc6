package com.zenmelia.sgsbmall.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;

/**
 * Base of the mall's fragments. The subclass calls initView() and initData() itself once its
 * views are bound.
 */
public abstract class BaseFragment extends Fragment {

    protected Navigator navigator = new Navigator();

    /** The host activity, set while the fragment is attached. */
    protected Activity activity;

    protected CircleProgressDialog mCircleProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        closeCircleProgress();
        super.onDestroyView();
    }

    public abstract void initView();

    public abstract void initData();

    public void showToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    /** The view's message to the user, as a toast (a screen may show it otherwise). */
    public void showMessage(String message) {
        showToast(message);
    }

    public void showCircleProgressDialog() {
        if (getActivity() == null) {
            return;
        }
        if (mCircleProgressDialog == null) {
            mCircleProgressDialog = DialogUtil.createCircleProgressDialog(getActivity());
        }
        DialogUtil.showCircleProgressDialog(mCircleProgressDialog);
    }

    public void closeCircleProgress() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
    }

    /** Finishes the host unless it is gone or already finishing. */
    public void safeFinishActivity() {
        Activity host = getActivity();
        if (host != null && !host.isFinishing()) {
            host.finish();
        }
    }
}
