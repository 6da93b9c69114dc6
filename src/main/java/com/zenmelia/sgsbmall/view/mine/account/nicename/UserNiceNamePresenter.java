/*
 * Sends a nickname change to the server and reports the outcome to the view. updateUserNiceName
 * creates a subscriber that passes the returned user to the success callback or the error's
 * message to the failure callback. It keeps that subscriber in a field, so stop() can unsubscribe
 * while a request is still pending.
 */
package com.zenmelia.sgsbmall.view.mine.account.nicename;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

public class UserNiceNamePresenter implements UserNiceNameContracts.UserNiceNamePresenter {

    private UserNiceNameContracts.UserNiceNameView mView;
    /**
     * Holds the subscriber of the latest request; set to null once that request completes or
     * fails.
     */
    private DefaultSubscriber<LoginUser> mLoginUserDefaultSubscriber;

    public UserNiceNamePresenter(UserNiceNameContracts.UserNiceNameView view) {
        mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(mLoginUserDefaultSubscriber);
    }

    @Override
    public void destory() {
    }

    @Override
    public void updateUserNiceName(String name) {
        // Each call replaces the stored subscriber, so after two quick calls stop() reaches only
        // the latest one.
        mLoginUserDefaultSubscriber = new DefaultSubscriber<LoginUser>() {
            @Override
            public void onCompleted() {
                mLoginUserDefaultSubscriber = null;
            }

            @Override
            public void onNext(LoginUser loginUser) {
                mView.updateUserNiceNameSucess(loginUser);
            }

            @Override
            public void onError(Throwable e) {
                mView.updateUserNiceNameFailed(e.getMessage());
                // Clearing the field after an error, as after completion, leaves stop() nothing
                // finished to unsubscribe.
                mLoginUserDefaultSubscriber = null;
            }
        };
        // An empty string goes in as the second argument of the name-and-icon update, together
        // with the name.
        HttpMethods.getInstance().updateNameAndIcon(name, "").subscribe(mLoginUserDefaultSubscriber);
    }
}
