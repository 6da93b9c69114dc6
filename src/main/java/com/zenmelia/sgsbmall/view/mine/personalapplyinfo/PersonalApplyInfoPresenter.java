/*
 * Validates a personal store-application form and submits it. submitStoreInfo checks the text
 * fields on the caller's thread. A new background thread then uploads each image that exists only
 * as a local file and runs the ApplyBusinessPersonal use case with the resulting image addresses.
 * Uploads are blocking HTTP calls made one after another, and the first failure reports through
 * view.uploadFail and ends the thread without submitting. The use case result reaches the view
 * through the inner subscriber, which stop() can cancel.
 */
package com.zenmelia.sgsbmall.view.mine.personalapplyinfo;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.interctor.ApplyBusinessPersonal;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.IdCardUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;

public class PersonalApplyInfoPresenter implements PersonalApplyInfoContract.Presenter{
    /**
     * Image addresses for the current submit. Each is first set to the server value passed in,
     * then replaced by the upload result when a local file had to be uploaded.
     */
    private String logoUrl="";
    private String frontIconUrl="";
    private String backIconUrl="";
    private String holdIconUrl="";
    private ApplyBusinessPersonal applyBusinessPersonal;
    private ApplyBusinessPersonalSubscriber applyBusinessPersonalSubscriber;
    private PersonalApplyInfoContract.View view;

    public PersonalApplyInfoPresenter(PersonalApplyInfoContract.View view,ApplyBusinessPersonal applyBusinessPersonal) {
        this.view = view;
        this.applyBusinessPersonal = applyBusinessPersonal;
    }

    @Override
    public void start() {

    }

    @Override
    public void submitStoreInfo(final String businessId, final String storeName, final String storeDes, final String logoIconLocal,
                                final String logoIconServer, final String consumerId, final String username,
                                final String idcard, final String phone, final String frontImageLocal,
                                final String frontImageServer, final String backImageLocal, final String backImageServer,
                                final String handImageLocal, final String handImageServer) {

        // The checks stop at the first failure, so only one message is shown. The store name,
        // description and images are not validated here.
        if(StringUtils.isEmpty(username)){
            view.showMessage("姓名不能为空");
        }else if(StringUtils.isEmpty(idcard)){
            view.showMessage("身份证号不能为空");
        }else if(!IdCardUtil.isValidIdCard(idcard)){
            view.showMessage("请输入正确的身份证号");
        }else if(StringUtils.isEmpty(phone)){
            view.showMessage("联系电话不能为空");
        }else{
            // A new subscriber is created for each submit and kept in a field so stop()
            // can cancel it, even while the uploads are still running.
            final ApplyBusinessPersonalSubscriber subscriber = new ApplyBusinessPersonalSubscriber();
            applyBusinessPersonalSubscriber = subscriber;
            // uploadPhoto blocks on network calls, so the work moves to a plain thread; the use
            // case is also started from this thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    logoUrl=logoIconServer;
                    // An image is uploaded only when it has a local path and no server address.
                    // With a local path and an empty server value it is uploaded; with both set,
                    // the server address is reused; with both empty, the URL stays empty.
                    if(!StringUtils.isEmpty(logoIconLocal) && StringUtils.isEmpty(logoIconServer)){//本地地址，需要上传到服务器

                        PhotoItem photoItem=uploadPhoto("9","1",logoIconLocal);
                        if(photoItem==null){
                            view.uploadFail("店铺Logo上传失败,请重新提交");
                            // Returning here skips the remaining uploads and the submit. Images
                            // already uploaded will be uploaded again on the next submit unless
                            // the caller passes their server addresses.
                            return;
                        }
                        logoUrl=photoItem.getSaveImage();
                    }
                    frontIconUrl=frontImageServer;
                    if(!StringUtils.isEmpty(frontImageLocal) && StringUtils.isEmpty(frontImageServer)){//本地地址，需要上传到服务器
                        PhotoItem photoItem=uploadPhoto("10","1",frontImageLocal);
                        if(photoItem==null){
                            view.uploadFail("身份证人像面照片上传失败,请重新提交");
                            return;
                        }
                        frontIconUrl=photoItem.getSaveImage();
                    }
                    backIconUrl=backImageServer;
                    if(!StringUtils.isEmpty(backImageLocal) && StringUtils.isEmpty(backImageServer)){//本地地址，需要上传到服务器
                        PhotoItem photoItem=uploadPhoto("10","1",backImageLocal);
                        if(photoItem==null){
                            view.uploadFail("身份证国徽面照片上传失败,请重新提交");
                            return;
                        }
                        backIconUrl=photoItem.getSaveImage();
                    }
                    holdIconUrl=handImageServer;
                    if(!StringUtils.isEmpty(handImageLocal) && StringUtils.isEmpty(handImageServer)){//本地地址，需要上传到服务器
                        PhotoItem photoItem=uploadPhoto("10","1",handImageLocal);
                        if(photoItem==null){
                            view.uploadFail("身份证手持照片上传失败,请重新提交");
                            return;
                        }
                        holdIconUrl=photoItem.getSaveImage();
                    }

                    // Checked after all uploads, so a stop() during them keeps the use case from
                    // being run.
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    // Argument order differs from this method's parameters: store name, logo, user
                    // details, the three ID images, description, then business id.
                    applyBusinessPersonal.initParams(
                            storeName,
                            logoUrl,
                            username,
                            idcard,
                            phone,
                            frontIconUrl,
                            backIconUrl,
                            holdIconUrl,
                            storeDes,
                            businessId
                            );
                    applyBusinessPersonal.execute().subscribe(subscriber);
                }
            }).start();
        }

    }

    /**
     * Blocks the calling thread on a synchronous Retrofit call. Returns null on an I/O error, a
     * missing body, or a response code other than "1", and callers treat null as an upload
     * failure.
     */
    private PhotoItem uploadPhoto(String type, String fileType, String filePath){
        PhotoItem photoItem;
        File file = new File(filePath);
        Call<HttpResult<PhotoItem>> uploadCall = HttpMethods.getInstance().photoSyncUpload(type,fileType,UploadUtil.fileToMultPart(file));
        try {
            HttpResult<PhotoItem> result = uploadCall.execute().body();
            if (result != null && result.getCode().equals("1")) {
                photoItem=result.getObject();
            }else{
                photoItem=null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            photoItem=null;
        }
        return photoItem;
    }

    @Override
    public void stop() {
        // Unsubscribes the subscriber of the latest submit. When this happens before the uploads
        // finish, the check in the worker thread also keeps the use case from starting.
        SubscriberUtils.unSubscribe(applyBusinessPersonalSubscriber);
    }

    @Override
    public void destory() {

    }

    /**
     * Receives the use case result. A null StoreItem counts as a failure, and completion or error
     * clears the presenter's reference so stop() no longer targets a finished request.
     */
    private class ApplyBusinessPersonalSubscriber extends DefaultSubscriber<StoreItem> {
        @Override
        public void onCompleted() {
            applyBusinessPersonalSubscriber = null;
        }

        @Override
        public void onNext(StoreItem storeItem) {
            if(storeItem!=null){
                view.submitSuccess(storeItem);
            }else{
                view.uploadFail("完善店铺信息保存失败，请稍后重试");
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The exception's message is shown to the user as-is, so its wording comes from
            // whichever layer failed.
            view.uploadFail(e.getMessage());
            applyBusinessPersonalSubscriber = null;
        }
    }
}
