/*
 * Uploads the shop logo and business licence images on a background thread, then submits the
 * enterprise application item through HttpMethods. For each image it reads a local path and
 * uploads it synchronously, then overwrites that local path on the item with the saved image path
 * the server returns. The inner subscriber reports the outcome to the view. stop() sets a stopped
 * flag and unsubscribes; start() clears the flag. The worker thread checks the flag under the same
 * monitor before it subscribes.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoenterprise;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.interctor.ApplyBusinessPersonal;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class StudioEnterpriseApplyInfoPresenter implements StudioEnterpriseApplyInfoContract.Presenter {

    private StudioEnterpriseApplyInfoContract.View view;
    private String logoUrl = "";
    private String licenseIconUrl = "";
    /**
     * Holds the request subscriber so stop() can unsubscribe it. The subscriber sets this back to
     * null when its stream ends.
     */
    private ApplyBusinessPersonalSubscriber applyBusinessPersonalSubscriber;
    private ApplyBusinessPersonal applyBusinessPersonal;
    /**
     * Guarded by this presenter's monitor. It is read on the upload thread and written by start()
     * and stop() on the caller's thread.
     */
    private boolean stopped = false;

    public StudioEnterpriseApplyInfoPresenter(StudioEnterpriseApplyInfoContract.View view, ApplyBusinessPersonal applyBusinessPersonal) {
        this.view = view;
        this.applyBusinessPersonal = applyBusinessPersonal;
    }

    @Override
    public void start() {
        synchronized (this) {
            stopped = false;
        }
    }

    @Override
    public void submitStoreInfo(final EnterpriseApplyInfoItem enterpriseApplyInfoBean) {
        // Both local paths are read before the thread starts. An empty path skips that image's
        // upload, and the item is submitted with whatever that field already holds.
        final String logoIcon = enterpriseApplyInfoBean.getShopLogoLocal();
        final String licenseIcon = enterpriseApplyInfoBean.getLicenseIconLocal();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uploadType = "9";
                if (!StringUtils.isEmpty(logoIcon)) {
                    PhotoItem photoItem = uploadPhoto(uploadType, "1", logoIcon);
                    if (photoItem != null) {
                        // The server's saved path replaces the local one in the same field, so the
                        // request sends the uploaded location.
                        logoUrl = photoItem.getSaveImage();
                        enterpriseApplyInfoBean.setShopLogoLocal(logoUrl);
                    } else {
                        view.uploadFail("店铺Logo上传失败,请重新提交");
                        // Returning here abandons the whole submission: the licence is not
                        // uploaded and no request is sent.
                        return;
                    }
                }

                uploadType = "11";
                if (!StringUtils.isEmpty(licenseIcon)) {
                    PhotoItem photoItemFront = uploadPhoto(uploadType, "1", licenseIcon);
                    if (photoItemFront != null) {
                        licenseIconUrl = photoItemFront.getSaveImage();
                        enterpriseApplyInfoBean.setLicenseIconLocal(licenseIconUrl);
                    } else {
                        view.uploadFail("企业营业执照上传失败,请重新提交");
                        return;
                    }
                }

                // The stopped check and the subscription happen under the monitor that stop()
                // uses. Either stop() runs first and no request is made, or the subscriber already
                // exists when stop() unsubscribes it.
                synchronized (StudioEnterpriseApplyInfoPresenter.this) {
                    if (stopped) {
                        return;
                    }
                    applyBusinessPersonalSubscriber = new ApplyBusinessPersonalSubscriber();
                    HttpMethods.getInstance().saveOrUpdateBusinessEnterprise(enterpriseApplyInfoBean).subscribe(applyBusinessPersonalSubscriber);
                }
            }
        }).start();
    }

    /**
     * 图片上传
     *
     * @param uploadType
     * @param fileType
     * @param filePath
     */
    private PhotoItem uploadPhoto(String uploadType, String fileType, String filePath) {
        // Runs the Retrofit call with execute(), which blocks, so the caller must be off the main
        // thread. It returns the PhotoItem only when the body is present and its code is "1". It
        // returns null on any other code, a missing body or an IOException.
        File file = new File(filePath);
        Call<HttpResult<PhotoItem>> httpResultCall = HttpMethods.getInstance()
                .photoSyncUpload(uploadType, fileType, UploadUtil.fileToMultPart(file));
        PhotoItem item = null;
        try {
            Response<HttpResult<PhotoItem>> httpResultResponse = httpResultCall.execute();
            HttpResult<PhotoItem> httpResult = httpResultResponse.body();
            if (httpResult != null && httpResult.getCode().equals("1")) {
                item = httpResult.getObject();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return item;
    }

    @Override
    public void stop() {
        synchronized (this) {
            stopped = true;
            SubscriberUtils.unSubscribe(applyBusinessPersonalSubscriber);
        }
    }

    @Override
    public void destory() {

    }

    /**
     * Maps the save result to the view. A non-null item shows the success message and calls
     * submitSuccess; a null item shows the save-failed message.
     */
    private class ApplyBusinessPersonalSubscriber extends DefaultSubscriber<EnterpriseApplyInfoItem> {

        @Override
        public void onCompleted() {
            // Dropping the reference once the stream ends leaves stop() nothing stale to
            // unsubscribe.
            applyBusinessPersonalSubscriber = null;
        }

        @Override
        public void onNext(EnterpriseApplyInfoItem storeItem) {
            if (storeItem != null) {
                view.showMessage("恭喜，商家申请成功！");
                view.submitSuccess();
            } else {
                view.showMessage("完善店铺信息保存失败，请稍后重试");
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The error's own message is shown to the user as-is.
            view.showMessage(e.getMessage());
            applyBusinessPersonalSubscriber = null;
        }
    }
}
