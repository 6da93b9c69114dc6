/*
 * Drives the merchant center screen. loadMerchantInfo fetches the merchant record and hands it to
 * the view. Logo changes run as a two-step chain: uploadShopLogo sends the image file, the upload
 * subscriber takes the saved image path from the reply and feeds it into updateShopLogo, and that
 * update's reply decides between success and an error message. Each request gets a fresh inner
 * subscriber, stored in a field that the subscriber sets back to null when it completes or fails,
 * and stop unsubscribes whatever the three fields hold.
 */
package com.zenmelia.sgsbmall.view.mine.merchantcenter;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.FindMerchantCenterInfo;
import com.zenmelia.malldomain.interctor.UpdatePersonalMerchantInfo;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.StringUtils;

import java.io.File;

public class MerchantCenterPresenter implements MerchantCenterContract.Presenter {

    private MerchantCenterContract.View view;
    private FindMerchantCenterInfo findMerchantCenterInfo;
    private FindMerchantCenterInfoSubscriber findMerchantCenterInfoSubscriber;
    private UpdatePersonalMerchantInfo updatePersonalMerchantInfo;
    private UpdatePersonalMerchantInfoSubscriber updatePersonalMerchantInfoSubscriber;
    private UploadPhotoSubscriber uploadPhotoSubscriber;
    /**
     * Saved image path from the latest successful upload, passed straight on to updateShopLogo.
     */
    private String logoUrl;

    public MerchantCenterPresenter(MerchantCenterContract.View view, FindMerchantCenterInfo findMerchantCenterInfo, UpdatePersonalMerchantInfo updatePersonalMerchantInfo) {
        this.view = view;
        this.findMerchantCenterInfo = findMerchantCenterInfo;
        this.updatePersonalMerchantInfo = updatePersonalMerchantInfo;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Each subscriber nulls its own field on completion or error, so only requests still in
        // flight hold a reference here; finished ones pass null.
        SubscriberUtils.unSubscribe(findMerchantCenterInfoSubscriber);
        SubscriberUtils.unSubscribe(updatePersonalMerchantInfoSubscriber);
        SubscriberUtils.unSubscribe(uploadPhotoSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadMerchantInfo(String consumerId) {
        // Parameters are set on the use case before execute is called; no progress indicator is
        // shown for this load.
        this.findMerchantCenterInfoSubscriber = new FindMerchantCenterInfoSubscriber();
        this.findMerchantCenterInfo.initParams(consumerId);
        this.findMerchantCenterInfo.execute().subscribe(findMerchantCenterInfoSubscriber);
    }

    @Override
    public void uploadShopLogo(String address) {
        view.loadProgress();
        //图片类型: 店铺logo(9)
        String imageType = "9";
        String fileType = "1";
        this.uploadPhotoSubscriber = new UploadPhotoSubscriber();
        // The local path is wrapped as a multipart part; the progress shown above stays up until
        // the upload subscriber's onNext or onError closes it.
        File file = new File(address);
        HttpMethods.getInstance().photoUpload(imageType, fileType, UploadUtil.fileToMultPart(file))
                .subscribe(uploadPhotoSubscriber);
    }

    @Override
    public void updateShopLogo(String shopLogo) {
        // Reads the cached login user; if none is stored the method returns without touching the
        // view, so no progress or message appears.
        LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        if (loginUser != null) {
            this.updatePersonalMerchantInfoSubscriber = new UpdatePersonalMerchantInfoSubscriber();
            // Only the user's tid, business type and business id plus the new logo carry values;
            // the three other arguments are passed as empty strings.
            this.updatePersonalMerchantInfo.initParams(loginUser.getTid(),
                    loginUser.getBusinessType(),
                    loginUser.getBusinessId(),
                    "",
                    "",
                    "",
                    shopLogo);
            view.loadProgress();
            this.updatePersonalMerchantInfo.execute().subscribe(updatePersonalMerchantInfoSubscriber);

        }
    }

    private class FindMerchantCenterInfoSubscriber extends DefaultSubscriber<PersonalMerchantInfoItem> {

        @Override
        public void onCompleted() {
            findMerchantCenterInfoSubscriber = null;

        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            findMerchantCenterInfoSubscriber = null;
        }

        @Override
        public void onNext(PersonalMerchantInfoItem personalMerchantInfoItem) {
            // A null item is ignored, leaving the view unchanged.
            if (personalMerchantInfoItem != null) {
                view.renderData(personalMerchantInfoItem);
            }
        }
    }

    private class UpdatePersonalMerchantInfoSubscriber extends DefaultSubscriber<PersonalMerchantInfoItem> {
        @Override
        public void onNext(PersonalMerchantInfoItem personalMerchantInfoItem) {
            view.closeProgress();
            // A reply counts as success only if it carries a non-empty logo, which is then handed
            // to the view; a null reply or a blank logo shows the retry message.
            if (personalMerchantInfoItem != null && !StringUtils.isEmpty(personalMerchantInfoItem.getShopLogo())) {
                view.updateLogoSuccess(personalMerchantInfoItem.getShopLogo());
            } else {
                view.showMessage("更新店铺Logo失败，请稍后重试");
            }
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            updatePersonalMerchantInfoSubscriber = null;
        }

        @Override
        public void onCompleted() {
            updatePersonalMerchantInfoSubscriber = null;
        }
    }

    private class UploadPhotoSubscriber extends DefaultSubscriber<PhotoItem> {
        @Override
        public void onCompleted() {
            uploadPhotoSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            uploadPhotoSubscriber = null;
        }

        @Override
        public void onNext(PhotoItem photoItem) {
            // Progress closes here and updateShopLogo opens it again, so the indicator briefly
            // drops between upload and update; if no login user is cached, the chain stops after
            // the upload with progress closed.
            view.closeProgress();
            if (photoItem != null) {
                logoUrl = photoItem.getSaveImage();
                updateShopLogo(logoUrl);
            } else {
                view.uploadFail("店铺Logo上传失败,请重新提交");
            }
        }
    }

}
