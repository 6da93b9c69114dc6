/*
 * Backs the course photo screen with two operations. publishWork checks the title, hands the title
 * and items to the publish use case and subscribes a PublishShowCircleWorkSubscriber, which
 * reports the outcome to the view. uploadPhoto sends one file over a blocking Retrofit call and
 * returns the PhotoItem or null. publishShowCircleWorkSubscriber is the shared state: it is set
 * when a publish starts, cleared when it ends, and unsubscribed by destory.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfocourse;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.PhotoUpload;
import com.zenmelia.malldomain.interctor.PublishShowCircleWork;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class StudioCourseApplyInfoPresenter implements StudioCourseApplyInfoContract.Presenter{
    private StudioCourseApplyInfoContract.View view;
    /**
     * Set by publishWork and cleared by its subscriber on completion or error; destory
     * unsubscribes whatever it holds.
     */
    private PublishShowCircleWorkSubscriber publishShowCircleWorkSubscriber;
    private PhotoUploadSubscriber photoUploadSubscriber;

    private PhotoUpload photoUpload;
    private PublishShowCircleWork publishShowCircleWork;

    public StudioCourseApplyInfoPresenter(StudioCourseApplyInfoContract.View view, PhotoUpload photoUpload, PublishShowCircleWork publishShowCircleWork) {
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
        SubscriberUtils.unSubscribe(publishShowCircleWorkSubscriber);
    }

    @Override
    public void publishWork(String title, String items) {
        // An empty title only shows a message and starts no request.
        if (StringUtils.isEmpty(title)){
            view.showMessage("标题不能为空");
        }else {
            publishShowCircleWorkSubscriber = new PublishShowCircleWorkSubscriber();
            // Parameters go into the shared use case before execute, and each publish gets a fresh
            // subscriber that destory can cancel.
            publishShowCircleWork.initParams(title,items);
            publishShowCircleWork.execute().subscribe(publishShowCircleWorkSubscriber);
        }
    }

    @Override
    public PhotoItem uploadPhoto(String uploadType, String fileType, String filePath) {
        File file = new File(filePath);
        Call<HttpResult<PhotoItem>> httpResultCall = HttpMethods.getInstance().photoSyncUpload(uploadType,fileType,UploadUtil.fileToMultPart(file));
        PhotoItem photoItem = null;
        try {
            // Call.execute blocks the calling thread, so uploadPhoto must not run on the main
            // thread.
            Response<HttpResult<PhotoItem>> responseUrl = httpResultCall.execute();
            HttpResult<PhotoItem> httpResult = responseUrl.body();
            // Success needs a body with code "1". Retrofit gives a null body for a non-2xx
            // response, so HTTP errors and any other code both return null.
            if (httpResult != null && httpResult.getCode().equals("1")) {
                photoItem = httpResult.getObject();
            } else {
                photoItem = null;
            }
        } catch (IOException e) {
            // A network IOException is only printed, and null is returned, the same as for any
            // other failed upload.
            e.printStackTrace();
        }
        return photoItem;
    }

    /******************************uploadPhoto**************************************************************/
    private class PhotoUploadSubscriber extends DefaultSubscriber<PhotoItem>{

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

    /******************************upload**************************************************************/

    /******************************publish**************************************************************/
    private class PublishShowCircleWorkSubscriber extends DefaultSubscriber<Object>{

        @Override
        public void onCompleted() {
            publishShowCircleWorkSubscriber = null;
        }

        @Override
        public void onNext(Object o) {
            view.publishSuccess();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The message is the fixed prefix plus the throwable's message, which may be null. The
            // reference is cleared so destory has nothing left to cancel.
            view.showMessage("发布失败：" + e.getMessage());
            publishShowCircleWorkSubscriber = null;
        }
    }
    /******************************publish**************************************************************/
}
