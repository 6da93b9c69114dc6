/*
 * Shows the stored nickname in an editable field, checks the entered text on confirm and hands it
 * to the presenter, then reacts to the presenter's callbacks. A failed check opens a dialog and
 * stops there. Otherwise a progress dialog opens and the request is sent. Success saves the
 * returned nickname locally and passes it back to the calling activity with result code 1000
 * before finishing; failure shows a toast and closes the progress. setPresenter must have run
 * before onStop, which stops the presenter.
 */
package com.zenmelia.sgsbmall.view.mine.account.nicename;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOK;
import com.zenmelia.sgsbmall.util.UserNameValidate;

/**
 * 修改昵称
 */
public class UserNiceNameFragment extends BaseFragment implements UserNiceNameContracts.UserNiceNameView {

    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.edt_nice_name)
    EditText mEdtNiceName;
    @BindView(R.id.iv_clear_text)
    ImageView mIvClearText;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private View rootView;
    private UserNiceNameContracts.UserNiceNamePresenter mPresenter;

    public static UserNiceNameFragment newInstance() {
        Bundle args = new Bundle();
        UserNiceNameFragment fragment = new UserNiceNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_nice_name, container, false);
        // Binding must come before initToolbar and initView, which use the bound toolbar and text
        // field.
        ButterKnife.bind(this, rootView);
        initToolbar();
        initView();
        initData();
        return rootView;
    }

    private void initToolbar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbarCommon);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        mToolbarCommonTitle.setText("修改昵称");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Prefills the field with the locally stored nickname, so the user edits the current
        // value.
        mEdtNiceName.setText(UserService.getUserNiceName(activity));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Lets the presenter drop its pending request subscription when the screen stops.
        mPresenter.stop();
    }


    @Override
    public void setPresenter(UserNiceNameContracts.UserNiceNamePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_clear_text)
    public void onViewClearText() {
        // Clears only the field; nothing is sent until confirm is tapped.
        mEdtNiceName.setText("");
    }


    @Override
    public void updateUserNiceNameSucess(LoginUser loginUser) {
        // The nickname returned by the server, not the typed text, is shown and saved locally.
        mEdtNiceName.setText(loginUser.getNickname());
        UserService.updateLoginUserNiceName(getContext(), loginUser.getNickname());
        showMessage("修改昵称成功");
        // Closes the progress dialog that onViewConfirm opened before sending.
        closeCircleProgress();
        Intent in = new Intent();
        in.putExtra("nickname", loginUser.getNickname());
        // The caller receives result code 1000 and the new nickname under the "nickname" extra.
        activity.setResult(1000, in);
        safeFinishActivity();
    }

    @Override
    public void updateUserNiceNameFailed(String message) {
        showToast(message);
        // The failure path also closes the progress dialog, so the user can edit and confirm
        // again.
        closeCircleProgress();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewConfirm() {
        String niceName = mEdtNiceName.getText().toString();
        String validateHint = "";
        // Length counts UTF-16 chars, so a two-character Chinese name has length 2 and fails here,
        // while an empty field fails the isEmpty test first.
        if (TextUtils.isEmpty(niceName) || niceName.length() < 4 || niceName.length() > 20) {
            validateHint = "请输入4-20个字符作为昵称";
        }
        // This check runs even after the length check failed and overwrites its hint, so input
        // that fails both shows this second message.
        if (!UserNameValidate.isValid(niceName)) {
            validateHint = "请输入正确的4-20个字符作为昵称";
        }
        if (!TextUtils.isEmpty(validateHint)) {
            // The dialog's OK does nothing; the user stays on the screen to correct the input.
            DialogUtil.showConfirmDialog(activity, "提示", validateHint, "我知道了", new IOK() {
                @Override
                public void onOk() {

                }
            });
            return;
        }
        // Progress opens before the request, and whichever callback the presenter triggers closes
        // it.
        showCircleProgressDialog();
        mPresenter.updateUserNiceName(niceName);
    }
}
