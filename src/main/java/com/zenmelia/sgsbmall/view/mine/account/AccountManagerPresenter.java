/*
 * Uploads a chosen avatar and then updates the user's icon on the server. The photo is uploaded
 * first, and flatMap turns the returned PhotoItem into an icon-update request whose LoginUser
 * result reaches the view. Only the subscriber from the latest updatePhoto call is stored, and
 * stop unsubscribes that one.
 */
package com.zenmelia.sgsbmall.view.mine.account;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.service.UploadService;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import rx.Observable;
import rx.functions.Func1;

public class AccountManagerPresenter implements AccountManagerContracts.AccountManagerPresenter {
    /**
     * Starts as an empty subscriber, so stop called before any upload still has a non-null
     * subscriber to unsubscribe.
     */
    private DefaultSubscriber<LoginUser> mLoginUserDefaultSubscriber = new DefaultSubscriber<>();
    private AccountManagerContracts.AccountManagerView mView;

    public AccountManagerPresenter(AccountManagerContracts.AccountManagerView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Unsubscribes only the subscriber now held in the field; one replaced by a later
        // updatePhoto call is not affected.
        SubscriberUtils.unSubscribe(mLoginUserDefaultSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void updatePhoto(String photo) {
        // A new subscriber is made on each call and replaces the field, so stop cancels only the
        // most recent upload.
        mLoginUserDefaultSubscriber = new DefaultSubscriber<LoginUser>() {
            @Override
            public void onNext(LoginUser loginUser) {
                mView.updatePhotoSuccess(loginUser);
            }

            @Override
            public void onError(Throwable e) {
                // The throwable's message is passed through unchanged and may be null.
                mView.updatePhotoFailed(e.getMessage());
            }
        };
        // The first two arguments are fixed strings; the icon update starts only after the upload
        // emits a PhotoItem.
        UploadService.uploadPhotoObservable("1", "1", photo)
                .flatMap(new Func1<PhotoItem, Observable<LoginUser>>() {
                    @Override
                    public Observable<LoginUser> call(PhotoItem photoItem) {
                        // The name argument is an empty string and the icon is the stored image
                        // path from the upload result.
                        return HttpMethods.getInstance().updateNameAndIcon("", photoItem.getSaveImage());
                    }
                })
                .subscribe(mLoginUserDefaultSubscriber);
    }
}
