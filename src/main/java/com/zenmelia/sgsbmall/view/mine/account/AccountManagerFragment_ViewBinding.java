/*
 * Connects AccountManagerFragment to its layout. The constructor looks up each required view by id
 * and writes it into the matching fragment field. Five of those views get a debouncing click
 * listener that forwards to onViewClicked. unbind reverses this: it nulls the fields, detaches the
 * listeners and drops the target, and a second call throws.
 */
package com.zenmelia.sgsbmall.view.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.AvatarView;

public class AccountManagerFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what the guard in unbind checks.
     */
    private AccountManagerFragment target;

    /**
     * Only the five clickable views are kept, so unbind can remove their listeners.
     */
    private View viewAvatarviewUser;
    private View viewIvNiceNameGo;
    private View viewRlNiceName;
    private View viewRlChangePassword;
    private View viewTvLoginOut;

    @UiThread
    public AccountManagerFragment_ViewBinding(final AccountManagerFragment target, View source) {
        this.target = target;

        // A missing view or a wrong type fails here with the quoted field description, instead of
        // leaving a null field.
        target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
        target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
        // Found and cast in two steps, because the same view object is both stored in the field
        // and given a click listener.
        View view = Utils.findRequiredView(source, R.id.avatarview_user, "field 'mAvatarviewUser' and method 'onViewClicked'");
        target.mAvatarviewUser = Utils.castView(view, R.id.avatarview_user, "field 'mAvatarviewUser'", AvatarView.class);
        viewAvatarviewUser = view;
        // The debouncing listener filters rapid repeat clicks before handing the view on, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_nice_name_go, "field 'mIvNiceNameGo' and method 'onViewClicked'");
        target.mIvNiceNameGo = Utils.castView(view, R.id.iv_nice_name_go, "field 'mIvNiceNameGo'", ImageView.class);
        viewIvNiceNameGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nice_name, "field 'mRlNiceName' and method 'onViewClicked'");
        target.mRlNiceName = Utils.castView(view, R.id.rl_nice_name, "field 'mRlNiceName'", RelativeLayout.class);
        viewRlNiceName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'mRlChangePassword' and method 'onViewClicked'");
        target.mRlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'mRlChangePassword'", RelativeLayout.class);
        viewRlChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'mTvLoginOut' and method 'onViewClicked'");
        target.mTvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'mTvLoginOut'", TextView.class);
        viewTvLoginOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This TextView has no click handler, so only its field is set and no view reference is
        // kept.
        target.rl_nice_name_text = Utils.findRequiredViewAsType(source, R.id.rl_nice_name_text, "field 'rl_nice_name_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountManagerFragment target = this.target;
        // Guards against a double unbind; the target is checked before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;

        target.mToolbarCommonTitle = null;
        target.mToolbarCommon = null;
        target.mAvatarviewUser = null;
        target.mIvNiceNameGo = null;
        target.mRlNiceName = null;
        target.mRlChangePassword = null;
        target.mTvLoginOut = null;
        target.rl_nice_name_text = null;

        // Removing the listeners stops the views from holding the fragment through their anonymous
        // callbacks.
        viewAvatarviewUser.setOnClickListener(null);
        viewAvatarviewUser = null;
        viewIvNiceNameGo.setOnClickListener(null);
        viewIvNiceNameGo = null;
        viewRlNiceName.setOnClickListener(null);
        viewRlNiceName = null;
        viewRlChangePassword.setOnClickListener(null);
        viewRlChangePassword = null;
        viewTvLoginOut.setOnClickListener(null);
        viewTvLoginOut = null;
    }
}
