/*
 * A login view/presenter pair: the presenter takes the credentials, and the view gets progress
 * calls and a success call with a user id or a failure call.
 */
package com.zenmelia.sgsbmall.view.login;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface LoginContract {

  interface View extends BaseView<Presenter> {
    void loginSuccess(String userId);

    void loginFail();

    void showProgress();

    void closeProgress();
  }

  interface Presenter extends BasePresenter {
    void login(String username, String password);
  }
}
