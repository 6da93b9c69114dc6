/*
 * Publishes a show-circle work and uploads its photos on behalf of the publish screen's view.
 * publishWork gives the injected PublishShowCircleWork use case a name and items string, then
 * subscribes a new PublishShowCircleWorkSubscriber. That subscriber closes the view's dialog and
 * reports success from onNext, or a failure message from onError. uploadPhoto skips the use cases
 * and blocks the calling thread on a Retrofit call made through HttpMethods. destory cancels a
 * publish that is still pending.
 */
package com.zenmelia.sgsbmall.view.stitchfans.publishwork;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.PhotoUpload;
import com.zenmelia.malldomain.interctor.PublishShowCircleWork;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;

public class PublishworkPresenter implements PublishworkContract.Presenter {

    /**
     * Holds the subscription of the current publish request. It is set in publishWork and cleared
     * by its own onCompleted or onError, or by destory.
     */
    private PublishShowCircleWorkSubscriber publishShowCircleWorkSubscriber;
    private PhotoUploadSubscriber photoUploadSubscriber;

    private PublishworkContract.View view;
    private PhotoUpload photoUpload;
    private PublishShowCircleWork publishShowCircleWork;

    public PublishworkPresenter(PublishworkContract.View view, PhotoUpload photoUpload, PublishShowCircleWork publishShowCircleWork) {
        this.view = view;
        this.photoUpload = photoUpload;
        this.publishShowCircleWork = publishShowCircleWork;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destory() {
        // The null and isUnsubscribed checks let destory run safely when no publish was started or
        // the last one has already finished. Only the publish subscription is cancelled here.
        if (publishShowCircleWorkSubscriber != null && !publishShowCircleWorkSubscriber.isUnsubscribed()) {
            publishShowCircleWorkSubscriber.unsubscribe();
            publishShowCircleWorkSubscriber = null;
        }
    }

    @Override
    public void publishWork(String name, String items) {
        // A new subscriber is created for each call. If an earlier publish is still running, this
        // reference replaces it, so destory can only cancel the latest one.
        publishShowCircleWorkSubscriber = new PublishShowCircleWorkSubscriber();
        // The use case gets its name and items before execute() is subscribed.
        publishShowCircleWork.initParams(name, items);
        publishShowCircleWork.execute().subscribe(publishShowCircleWorkSubscriber);
    }

    // Uploads synchronously; returns null when the request fails or the server does not answer with code "1".
    @Override
    public PhotoItem uploadPhoto(String uploadType, String fileType, String uri) {
        PhotoItem photoItem = null;
        File file = new File(uri);
        // The path in uri is wrapped as a File and turned into a multipart body by UploadUtil. The
        // call is only built here and not yet sent.
        Call<HttpResult<PhotoItem>> call = HttpMethods.getInstance().photoSyncUpload(uploadType, fileType, UploadUtil.fileToMultPart(file));
        try {
            // execute() sends the request on the calling thread and waits for the reply. body() is
            // null for an unsuccessful HTTP response, which the null check below covers.
            HttpResult<PhotoItem> result = call.execute().body();
            // Only code "1" counts as success. For example, a body with code "0" leaves photoItem
            // null.
            if (result != null && result.getCode().equals("1")) {
                photoItem = result.getObject();
            }
        } catch (IOException e) {
            // A network failure is logged and swallowed, so the caller gets null just as it does
            // for a rejected upload.
            e.printStackTrace();
        }
        return photoItem;

    }


    private class PhotoUploadSubscriber extends DefaultSubscriber<PhotoItem> {
        @Override
        public void onCompleted() {
            publishShowCircleWorkSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(PhotoItem photoItem) {
        }
    }

    /**
     * Receives the publish result. onNext drives the success UI, and the reference is cleared on
     * completion or error so destory finds nothing left to cancel.
     */
    private class PublishShowCircleWorkSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onCompleted() {
            publishShowCircleWorkSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (view != null) {
                // The dialog is closed first, then a message made of a fixed prefix and the
                // exception text is shown.
                view.closeDialog();
                view.showMessage("发布失败：" + e.getMessage());
            }
            publishShowCircleWorkSubscriber = null;
        }

        @Override
        public void onNext(Object o) {
            // Success is reported for each emitted item. Completion afterward only clears the
            // reference.
            if (view != null) {
                view.closeDialog();
                view.publishSuccess();
            }
        }
    }
}
