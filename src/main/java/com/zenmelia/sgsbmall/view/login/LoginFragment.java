/*
 * Login screen that checks the trimmed username and password and passes them to the presenter,
 * which is set through setPresenter. On success it sets the push alias to the returned id and runs
 * a second login through ProtocolBill with the same fields. That login's callback stores the user
 * model and the password when it succeeds. Whether it succeeds or fails, it then opens the main
 * screen and finishes the host activity. The presenter's subscription is stopped in onStop.
 */
package com.zenmelia.sgsbmall.view.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmelia.malldata.entity.mapper.ActionTypeEntity;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.jpush.JPushService;
import com.zenmelia.teamlibrary.CustomActivityManager;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.net.ProcotolCallBack;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.StringUtils;

public class LoginFragment extends BaseFragment implements LoginContract.View {

  private Unbinder unbinder;
  private LoginContract.Presenter presenter;
  @BindView(R.id.edittext_username)
  EditText editTextUsername;
  @BindView(R.id.edittext_password)
  EditText editTextPassword;
  CustomActivityManager customActivityManager;
  private ActionTypeEntity atype;

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Override public void onCreate( @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_login, container, false);
    unbinder = ButterKnife.bind(this, root);
    atype.action_type = "user";
    return root;
  }

  @Override public void onViewCreated( View view,  @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initData();
    initView();
  }

  @Override public void initData() {

  }

  @Override public void initView() {

  }
  /**
   * The username is checked before the password, and the first empty one shows its toast and stops
   * the login.
   */
  @OnClick(R.id.textview_login)
  void buttonLoginClick() {
    String username = editTextUsername.getText().toString().trim();
    if (StringUtils.isEmpty(username)) {
      showToast("请输入用户名");
      return;
    }
    String pwd = editTextPassword.getText().toString().trim();
    if (StringUtils.isEmpty(pwd)) {
      showToast("请输入密码");
      return;
    }

    // Needs setPresenter to have been called before the first click.
    presenter.login(username, pwd);
  }
  @OnClick(R.id.textview_sign_up)
  void textviewSignUpClick() {
    navigator.navigateSignUp(getActivity());
  }
  @OnClick(R.id.textview_forget_pwd) void textviewForgetPwd() {
    navigator.navigateForgetPwd(getContext());
  }


  /**
   * Clears the bound views and their click listeners once the view hierarchy is gone.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * userId is the tid that the presenter passes on after a successful login.
   */
  @Override public void loginSuccess(String userId) {
    JPushService.setAlias(activity,userId);
    legacyLogin();
  }

  @Override public void loginFail() {

  }

  /**
   * Cancels a login request that is still in flight when the fragment stops.
   */
  @Override public void onStop() {
    super.onStop();
    presenter.stop();
  }

  @Override public void setPresenter(LoginContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showMessage( String message) {
    showToast(message);
  }

  @Override public void showProgress() {
    showCircleProgressDialog();
  }

  @Override public void closeProgress() {
    closeCircleProgress();
  }

  /**
   * Reads the fields again without trimming. On success the user model is saved under
   * "key_userinfos" and the password text under "key_rem_pawd". Both outcomes finish the activity
   * after opening the main screen, so the screen never stays open after the first login succeeds.
   */
  private void legacyLogin() {
    ProtocolBill.getInstance().login(new ProcotolCallBack() {
      @Override public void onTaskSuccess(BaseModel result) {
        UserModel userModel = (UserModel) result.getResult();
        SPUtil.saveObjectToShare("key_userinfos", userModel);
        SPUtil.saveObjectToShare("key_rem_pawd", editTextPassword.getText().toString());
        navigator.navigateToMain(getContext());
        getActivity().finish();

      }

      @Override public void onTaskFail(BaseModel result) {
        navigator.navigateToMain(getContext());
        getActivity().finish();
      }

      @Override public void onTaskFinished(String s) {

      }
    }, getActivity(), editTextUsername.getText().toString(),
        editTextPassword.getText().toString());


  }
}
