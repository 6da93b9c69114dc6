package com.zenmelia.sgsbmall.view.forgetpwd.verifymobile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.view.forgetpwd.ForgetPwdActivity;

/**
 * 忘记密码第一步：输入手机号
 */
public class VerifyMobileFragment extends BaseFragment implements VerifyMobileContract.View {

    @BindView(R.id.edittext_mobile)
    EditText editTextMobile;

    private VerifyMobileContract.Presenter presenter;

    public static VerifyMobileFragment newInstance() {
        return new VerifyMobileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_verify_mobile, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        presenter = new VerifyMobilePresenter(this);
    }

    @OnClick(R.id.textview_next_step)
    void buttonNextStepClick() {
        presenter.verifyMobile(editTextMobile.getText().toString().trim());
    }

    @Override
    public void setPresenter(VerifyMobileContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void verifyMobileSuccess(String mobile) {
        ((ForgetPwdActivity) getActivity()).resetPwdFragment(mobile);
    }
}
