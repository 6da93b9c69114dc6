/*
 * Checks the password pair from the last sign-up step and, if it passes, submits the registration
 * through the Regist interactor. signup first checks the length and then checks that the two
 * entries match, showing a string-resource message and stopping at the first failure. Only after
 * both checks does it create a RegistSubscriber, set the Regist params and subscribe. The
 * subscriber reports success or failure to the view and clears the shared registSubscriber field
 * when the stream ends, and stop uses that field to unsubscribe a request still in flight.
 */
package com.zenmelia.sgsbmall.view.signup.pwd;

import android.content.Context;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.Regist;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

public class SignUpPwdPresenter implements SignUpPwdContract.Presenter {

    /**
     * Both bounds are inclusive: a 6-character or 16-character password passes, while a
     * 5-character or 17-character one fails.
     */
    private int PASSWORD_MIN_LENGTH = 6;
    private int PASSWORD_MAX_LENGTH = 16;

    private SignUpPwdContract.View view;
    private Regist regist;
    private RegistSubscriber registSubscriber;

    private Context context;

    public SignUpPwdPresenter(SignUpPwdContract.View view, Regist regist) {
        this.view = view;
        // The Context is read once here, so the view must already be able to supply it when the
        // presenter is built.
        this.context = this.view.getActivityContext();
        this.regist = regist;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(registSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void signup(String mobile, String code, String msgId, String password, String confirmpassword, String IMEI) {

        if (!checkPassword(password)) {
            view.showMessage(context.getString(R.string.input_password_not_requirement));
            return;
        }

        if(!password.equals(confirmpassword)) {
            view.showMessage(context.getString(R.string.password_not_same));
            return;
        }

        registSubscriber = new RegistSubscriber();
        // The confirmation is not forwarded; only the checked password goes to Regist, together
        // with the mobile number, code, message id and IMEI.
        regist.initParams(mobile, code, msgId, password, IMEI);
        regist.execute().subscribe(registSubscriber);
    }

    private boolean checkPassword(String password){
        return !StringUtils.isEmpty(password) && password.length() >= PASSWORD_MIN_LENGTH && password.length() <= PASSWORD_MAX_LENGTH;
    }

    private class RegistSubscriber extends DefaultSubscriber<LoginUser> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            registSubscriber = null;
        }

        @Override
        public void onCompleted() {
            registSubscriber = null;
        }

        @Override
        public void onNext(LoginUser loginUser) {
            // A null user counts as a failed registration, so a fixed retry message is shown
            // instead of calling signupSuccess.
            if (loginUser != null) {
                view.signupSuccess();
            } else {
                view.showMessage("注册失败，请稍后重试");
            }
        }
    }
}
