/*
 * Submits an enterprise settlement application. On a worker thread it uploads the shop logo and
 * then the business licence image with blocking calls, and writes each returned image URL back
 * into the same item. Only after both uploads succeed or are skipped does it send the item to the
 * save endpoint. The save result comes back through an inner subscriber that reports to the view;
 * that subscriber is held in a field so stop() can unsubscribe a pending save. A failed upload
 * reports to the view and ends the thread without saving.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapplyinfo;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.interctor.ApplyBusinessPersonal;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;

public class EnterpriseApplyInfoPresenter implements EnterpriseApplyInfoContract.Presenter {

    private final EnterpriseApplyInfoContract.View view;
    private ApplyBusinessPersonal applyBusinessPersonal;
    private ApplyBusinessPersonalSubscriber applyBusinessPersonalSubscriber;

    public EnterpriseApplyInfoPresenter(EnterpriseApplyInfoContract.View view, ApplyBusinessPersonal applyBusinessPersonal) {
        this.view = view;
        this.applyBusinessPersonal = applyBusinessPersonal;
    }

    @Override
    public void start() {
    }

    /**
     * The upload calls block, so the whole sequence runs on a new thread. The item is changed in
     * place, so a logo URL set before a licence upload fails stays on it, and a resubmit skips the
     * logo upload.
     */
    @Override
    public void submitStoreInfo(final EnterpriseApplyInfoItem enterpriseApplyInfoBean) {

        final String logoLocalIcon = enterpriseApplyInfoBean.getShopLogoLocal();//店铺Logo
        final String licenseLocalIcon = enterpriseApplyInfoBean.getLicenseIconLocal();//企业营业执照本地路径
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uploadType;
                uploadType = "9";//企业入驻（Logo）
                // An image is uploaded only when a local path exists and no remote URL is set yet.
                // For example, a local path with an empty shopLogo triggers the upload, while an
                // existing shopLogo is kept as is.
                if (!StringUtils.isEmpty(logoLocalIcon)) {
                    //判断图标是否修改，
                    if (StringUtils.isEmpty(enterpriseApplyInfoBean.getShopLogo())) {
                        PhotoItem photoItem = uploadPhoto(uploadType, "1", logoLocalIcon);
                        // Null means the upload failed (IOException, null body or a code other
                        // than "1"); returning here skips the licence upload and the save.
                        if (photoItem == null) {
                            view.uploadFail("店铺Logo上传失败,请重新提交");
                            return;
                        }
                        String logoUrl = photoItem.getSaveImage();
                        enterpriseApplyInfoBean.setShopLogo(logoUrl);
                    }
                }

                uploadType = "11";//企业入驻（营业执照）
                if (!StringUtils.isEmpty(licenseLocalIcon)) {
                    //判断图标是否修改，
                    if (StringUtils.isEmpty(enterpriseApplyInfoBean.getLicenseIcon())) {
                        PhotoItem photoItemFront = uploadPhoto(uploadType, "1", licenseLocalIcon);
                        if (photoItemFront == null) {
                            view.uploadFail("企业营业执照上传失败,请重新提交");
                            return;
                        }
                        String licenseIconUrl = photoItemFront.getSaveImage();
                        enterpriseApplyInfoBean.setLicenseIcon(licenseIconUrl);
                    }
                }

                // Stored in the field so stop() can cancel it while the save is in flight.
                applyBusinessPersonalSubscriber = new ApplyBusinessPersonalSubscriber();
                HttpMethods.getInstance().saveOrUpdateBusinessEnterprise(enterpriseApplyInfoBean).subscribe(applyBusinessPersonalSubscriber);
            }
        }).start();
    }

    /**
     * Runs the upload synchronously and returns the result object only when the body is present
     * and its code is "1". Any other code, a null body or an IOException yields null.
     */
    private PhotoItem uploadPhoto(String uploadType, String fileType, String filePath) {
        PhotoItem photoItem = null;
        File file = new File(filePath);
        Call<HttpResult<PhotoItem>> httpResultCall = HttpMethods.getInstance()
                .photoSyncUpload(uploadType, fileType, UploadUtil.fileToMultPart(file));
        try {
            HttpResult<PhotoItem> httpResult = httpResultCall.execute().body();
            if (httpResult != null && httpResult.getCode().equals("1")) {

                //上传成功
                photoItem = httpResult.getObject();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return photoItem;
    }

    @Override
    public void destory() {

    }

    /**
     * Turns the save result into view calls: a non-null item means success, and a null item or an
     * error is reported as a failure. Completion or error drops the field reference.
     */
    private class ApplyBusinessPersonalSubscriber extends DefaultSubscriber<EnterpriseApplyInfoItem> {

        @Override
        public void onCompleted() {
            applyBusinessPersonalSubscriber = null;
        }

        @Override
        public void onNext(EnterpriseApplyInfoItem storeItem) {
            if (storeItem != null) {
                view.submitSuccess(storeItem);
            } else {
                view.uploadFail("完善店铺信息保存失败，请稍后重试");
            }
        }


        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.uploadFail(e.getMessage());
            applyBusinessPersonalSubscriber = null;
        }
    }

    /**
     * Unsubscribes only a save that is still active and clears the field; uploads already running
     * on the worker thread are not touched.
     */
    @Override
    public void stop() {
        if (applyBusinessPersonalSubscriber != null && !applyBusinessPersonalSubscriber.isUnsubscribed()) {
            applyBusinessPersonalSubscriber.unsubscribe();
            applyBusinessPersonalSubscriber = null;
        }
    }
}
