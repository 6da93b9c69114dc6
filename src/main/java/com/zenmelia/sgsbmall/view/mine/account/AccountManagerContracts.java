/*
 * Declares the two sides of the account screen. The presenter takes a chosen photo path, and the
 * view receives the updated user or an error message.
 */
package com.zenmelia.sgsbmall.view.mine.account;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

public class AccountManagerContracts {
   public interface AccountManagerPresenter extends BasePresenter {
      /**
       * Receives a local image path. The result comes back through one of the view's two
       * callbacks.
       */
      void updatePhoto(String photo);
   }
   public interface AccountManagerView extends BaseViewWithProgress<AccountManagerPresenter> {
      void updatePhotoSuccess(LoginUser loginUser);
      void updatePhotoFailed(String msg);
   }
}
