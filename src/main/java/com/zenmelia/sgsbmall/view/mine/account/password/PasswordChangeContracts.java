/*
 * Declares the password-change view and presenter. The presenter sends a verification code to a
 * phone number and submits the change item. The view receives the send result, the countdown and
 * re-enable updates for the send button, and the outcome of the change.
 */
package com.zenmelia.sgsbmall.view.mine.account.password;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.entity.PasswordChangeItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

class PasswordChangeContracts {

    interface PasswordChangeView extends BaseViewWithProgress<PasswordChangePresenter> {

        /**
         * Receives ready-made label text, which the fragment shows on the send button as given.
         */
        void setAuthCodeSeconds(String seconds);

        /**
         * The flag sets the send button's enabled state, and the fragment also restores its
         * default label.
         */
        void resetSendAuthCodebutton(boolean enable);

        void sendAuthCodeSuccess(AuthCodeResponse response);

        void changePasswordSuccess();

        void changePasswordFailed(String message);
    }

    interface PasswordChangePresenter extends BasePresenter {

        void sendAuthCode(String telphone);

        /**
         * The item carries the phone number, the code, the new password and the message id of the
         * last sent code.
         */
        void changePassword(PasswordChangeItem passwordChangeItem);
    }
}
