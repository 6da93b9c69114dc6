/*
 * Validates a personal merchant application, then uploads the optional store logo and the three
 * ID-card photos one by one on a background thread. Each returned URL is cached together with the
 * local path it came from. A retry after a failed upload therefore skips photos already uploaded
 * from the same path. When all URLs exist, it fills in ApplyBusinessPersonal and subscribes
 * ApplyBusinessPersonalSubscriber, which reports the outcome to the view. start and stop toggle a
 * stopped flag under the presenter's monitor, and the submit step checks that flag under the same
 * lock.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoiccard;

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
import retrofit2.Response;

public class StudioIdcardApplyInfoPresenter implements StudioIdcardApplyInfoContract.Presenter {

  private StudioIdcardApplyInfoContract.View view;
  private ApplyBusinessPersonal applyBusinessPersonal;
  private ApplyBusinessPersonalSubscriber applyBusinessPersonalSubscriber;
  /**
   * An empty string means nothing has been uploaded yet for that slot, and the upload checks below
   * treat it as needing an upload.
   */
  private String logoUrl = "";
  private String frontIconUrl = "";
  private String backIconUrl = "";
  private String holdIconUrl = "";
  /** The local path each URL above was uploaded from. */
  private String logoPath;
  private String frontIconPath;
  private String backIconPath;
  private String holdIconPath;
  /** Guarded by this presenter; set by stop() and cleared by start(). */
  private boolean stopped;

  public StudioIdcardApplyInfoPresenter(StudioIdcardApplyInfoContract.View view,
      ApplyBusinessPersonal applyBusinessPersonal) {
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
  public void submitStoreInfo(final String businessId, final String storeName, final String storeDes, final String logoIcon,
      final String consumerId, final String username, final String idcard, final String phone, final String frontIcon,
      final String backIcon, final String holdIcon) {
    // Checks run in this order, and only the first failing one shows a message; the logo is not
    // checked because it may be left empty.
    if (StringUtils.isEmpty(username)) {
      view.showMessage("姓名不能为空");
    } else if (StringUtils.isEmpty(idcard)) {
      view.showMessage("身份证号不能为空");
    } else if (!IdCardUtil.isValidIdCard(idcard)) {
      view.showMessage("请输入正确的身份证号码");
    } else if (StringUtils.isEmpty(phone)) {
      view.showMessage("联系电话不能为空");
    } else if (StringUtils.isEmpty(frontIcon)) {
      view.showMessage("请上传身份证人像面照片");
    } else if (StringUtils.isEmpty(backIcon)) {
      view.showMessage("请上传身份证国徽面照片");
    } else if (StringUtils.isEmpty(holdIcon)) {
      view.showMessage("请上传手持身份证照片");
    } else {
      // Upload the images one after another off the main thread; already uploaded ones are reused on retry
      new Thread(new Runnable() {
        @Override
        public void run() {
          // The logo uses one upload type, and all three ID photos share the other one set below.
          String uploadType = "9";
          if (!StringUtils.isEmpty(logoIcon)) {
            // Example: front uploads, back fails, and the thread returns; on resubmit with the
            // same paths, front is skipped because its URL is set and its path matches, and back
            // is tried again; choosing a different file changes the path and forces a new upload.
            if (StringUtils.isEmpty(logoUrl) || !logoIcon.equals(logoPath)) {
              PhotoItem photo = uploadPhoto(uploadType, "1", logoIcon);
              // uploadPhoto returns null for any failure; returning here ends the thread without
              // submitting, and URLs cached earlier stay for the next try.
              if (photo == null) {
                view.uploadFail("店铺Logo上传失败,请重新提交");
                return;
              } else {
                logoUrl = photo.getSaveImage();
                logoPath = logoIcon;
              }
            }
          }

          uploadType = "10";
          // frontIcon is known non-empty here from the validation, so comparing it with the cached
          // path works even when frontIconPath is still null.
          if (StringUtils.isEmpty(frontIconUrl) || !frontIcon.equals(frontIconPath)) {
            PhotoItem photoItem = uploadPhoto(uploadType, "1", frontIcon);
            if (photoItem == null) {
              view.uploadFail("身份证人像面照片上传失败,请重新提交");
              return;
            } else {
              frontIconUrl = photoItem.getSaveImage();
              frontIconPath = frontIcon;
            }
          }
          if (StringUtils.isEmpty(backIconUrl) || !backIcon.equals(backIconPath)) {
            PhotoItem photoItem = uploadPhoto(uploadType, "1", backIcon);
            if (photoItem == null) {
              view.uploadFail("身份证国徽面照片上传失败,请重新提交");
              return;
            } else {
              backIconUrl = photoItem.getSaveImage();
              backIconPath = backIcon;
            }
          }
          if (StringUtils.isEmpty(holdIconUrl) || !holdIcon.equals(holdIconPath)) {
            PhotoItem photoItem = uploadPhoto(uploadType, "1", holdIcon);
            if (photoItem == null) {
              view.uploadFail("身份证手持照片上传失败,请重新提交");
              return;
            } else {
              holdIconUrl = photoItem.getSaveImage();
              holdIconPath = holdIcon;
            }
          }
          // Same lock as stop(), so a stop cannot land between the flag check and the subscription
          // and leave an untracked request running.
          synchronized (StudioIdcardApplyInfoPresenter.this) {
            if (stopped) {
              return;
            }
            // A fresh subscriber per submit, stored so stop() can cancel this particular request.
            applyBusinessPersonalSubscriber = new ApplyBusinessPersonalSubscriber();
            applyBusinessPersonal.initParams(storeName,
                logoUrl,
                username,
                idcard,
                phone,
                frontIconUrl,
                backIconUrl,
                holdIconUrl,
                storeDes,
                businessId);
            applyBusinessPersonal.execute().subscribe(applyBusinessPersonalSubscriber);
          }
        }
      }).start();
    }
  }

  /**
   * Runs the HTTP call synchronously on the calling thread, which is why it is only called from
   * the worker thread. It yields the item only when a body is present with code "1". A missing
   * body, any other code or an IOException all yield null.
   */
  private PhotoItem uploadPhoto(String uploadType, String fileType, String filePath) {
    File file = new File(filePath);
    PhotoItem photoItem = null;
    Call<HttpResult<PhotoItem>> call = HttpMethods.getInstance()
        .photoSyncUpload(uploadType, fileType, UploadUtil.fileToMultPart(file));
    try {
      Response<HttpResult<PhotoItem>> response = call.execute();
      HttpResult<PhotoItem> result = response.body();
      if (result != null) {
        if (result.getCode().equals("1")) {
          photoItem = result.getObject();
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return photoItem;
  }

  @Override
  public void stop() {
    // Only the submit request is cancelled. An upload thread that is already running continues
    // uploading but does not submit while stopped.
    synchronized (this) {
      stopped = true;
      SubscriberUtils.unSubscribe(applyBusinessPersonalSubscriber);
    }
  }

  @Override
  public void destory() {

  }

  /**
   * Reports the submit result to the view, and clears the presenter's reference once the stream
   * ends, so stop() does not act on a finished subscription.
   */
  private class ApplyBusinessPersonalSubscriber extends DefaultSubscriber<StoreItem> {

    @Override
    public void onCompleted() {
      applyBusinessPersonalSubscriber = null;
    }

    @Override
    public void onNext(StoreItem storeItem) {
      // A null item counts as a failed save rather than an error.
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
      // The exception's own message goes to the user unchanged.
      view.showMessage(e.getMessage());
      applyBusinessPersonalSubscriber = null;
    }
  }
}
