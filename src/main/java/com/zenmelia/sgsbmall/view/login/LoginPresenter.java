/*
 * Runs the Login use case with the phone number, the password and the device id, and shows
 * progress while it runs. A result closes the progress and stores the user and tid. It then sets
 * the token and tid as base request parameters and reports success with the tid. An error closes
 * the progress and shows its message. stop() cancels the current subscriber.
 */
package com.zenmelia.sgsbmall.view.login;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.Login;
import com.zenmelia.sgsbmall.util.DeviceUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;

public class LoginPresenter implements LoginContract.Presenter {

  private Login login;
  private LoginContract.View view;
  private LoginSubscriber loginSubscriber;

  public LoginPresenter( LoginContract.View view, Login login) {
    this.view = view;
    this.login = login;
  }

  @Override public void start() {

  }

  /**
   * Each call replaces the field with a new subscriber, so stop only ever cancels the latest
   * request.
   */
  @Override public void login(String tel, String password) {
    loginSubscriber = new LoginSubscriber();
    login.initParams(tel, password, DeviceUtil.getDeviceId());
    view.showProgress();
    login.execute().subscribe(loginSubscriber);
  }

  /**
   * Cancels only a live subscription. onCompleted and onError set the field to null, so after they
   * run there is nothing left to cancel.
   */
  @Override public void stop() {
    if (loginSubscriber != null && !loginSubscriber.isUnsubscribed()) {
      loginSubscriber.unsubscribe();
      loginSubscriber = null;
    }
  }

  @Override public void destory() {

  }

  private class LoginSubscriber extends DefaultSubscriber<LoginUser> {
    @Override public void onCompleted() {
      loginSubscriber = null;
    }

    @Override public void onError( Throwable e) {
      view.closeProgress();
      view.showMessage(e.getMessage());
      loginSubscriber = null;
    }

    @Override public void onNext( LoginUser loginUser) {
      view.closeProgress();
      SPUtil.saveObjectToShare("key_userinfo", loginUser);
      SPUtil.saveObjectToShare("key_tid", loginUser.getTid());
      // Sets the token and tid as base parameters for later HTTP requests.
      HttpMethods.setBaseParms(loginUser.getToken(),loginUser.getTid());
      view.loginSuccess(loginUser.getTid());
    }
  }
}
