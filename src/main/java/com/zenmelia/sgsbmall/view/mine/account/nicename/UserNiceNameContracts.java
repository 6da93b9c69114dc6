/*
 * Pairs the nickname screen's view and presenter. The presenter's updateUserNiceName starts the
 * request, and the view hears back through the success callback with the updated user or through
 * the failure callback with a message.
 */
package com.zenmelia.sgsbmall.view.mine.account.nicename;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

interface UserNiceNameContracts {

    interface UserNiceNameView extends BaseViewWithProgress<UserNiceNamePresenter> {

        void updateUserNiceNameSucess(LoginUser loginUser);

        /**
         * Receives the error's message text, which the fragment shows as a toast.
         */
        void updateUserNiceNameFailed(String message);
    }

    interface UserNiceNamePresenter extends BasePresenter {

        /**
         * 更新昵称
         *
         * @param name
         */
        void updateUserNiceName(String name);
    }
}
