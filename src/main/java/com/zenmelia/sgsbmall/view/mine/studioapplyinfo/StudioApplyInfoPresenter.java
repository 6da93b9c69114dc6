/*
 * Submits a studio application. `submitStoreInfo` starts a worker thread. That thread first
 * uploads each local image that has no remote URL yet and writes the returned URL back into the
 * item. It then joins the course picture URLs into a comma-separated string and sends the item
 * through `saveOrUpdateBusinessStudio`. The first failed upload reports a message to the view and
 * ends the run before anything is submitted. The outcome of the submission reaches the view
 * through the inner subscriber, and `stop` unsubscribes it.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo;

import android.text.TextUtils;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.StudioApplyInfoItem;
import com.zenmelia.malldomain.entity.StudioCourseApplyInfoItem;
import com.zenmelia.malldomain.interctor.ApplyBusinessPersonal;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class StudioApplyInfoPresenter implements StudioApplyInfoContract.Presenter {

  /**
   * Receives the failure messages and the saved item; note that `uploadFail` calls from the upload
   * steps run on the worker thread.
   */
  private StudioApplyInfoContract.View view;
  /**
   * Subscriber for the in-flight save request; it is set just before subscribing and nulled on
   * completion or error.
   */
  private ApplyBusinessPersonalSubscriber applyBusinessPersonalSubscriber;
  private ApplyBusinessPersonal applyBusinessPersonal;
  /**
   * These two fields record the last uploaded logo and license URLs; they are written from the
   * worker thread and are also copied into the item.
   */
  private String logoUrl = "";
  private String licenseIconUrl = "";


  public StudioApplyInfoPresenter(StudioApplyInfoContract.View view, ApplyBusinessPersonal applyBusinessPersonal) {
    this.view = view;
    this.applyBusinessPersonal = applyBusinessPersonal;
  }

  @Override
  public void start() {

  }

  @Override
  public void submitStoreInfo(final StudioApplyInfoItem item, final List<StudioCourseApplyInfoItem> courses) {
    // The logo and license URLs are read before the thread starts, while the ID-card URLs are read
    // inside it; in both cases an existing remote URL means that image is not uploaded again.
    final String logoIcon = item.getShopLogo();
    final String licenseIcon = item.getLicenseIcon();
    // `uploadPhoto` makes blocking network calls, so the whole sequence runs on a separate thread.
    new Thread(new Runnable() {
      @Override
      public void run() {
        //上传logo
        String uploadType = "9";
        String fileType = "1";
        // An image is uploaded only when it has no remote URL but does have a local path. For
        // example, logo "" with local "/sdcard/a.jpg" uploads, while a logo that already has a URL
        // is skipped.
        if (StringUtils.isEmpty(logoIcon) && !StringUtils.isEmpty(item.getShopLogoLocal())) {
          PhotoItem photoItem = uploadPhoto(uploadType, fileType, item.getShopLogoLocal());
          // A null result aborts the whole submission. URLs already written into the item stay
          // there, so a retry with the same item skips those uploads.
          if (photoItem == null) {
            view.uploadFail("店铺Logo上传失败,请重新提交");
            return;
          }
          logoUrl = photoItem.getSaveImage();
          item.setShopLogo(logoUrl);
        }
        uploadType = "11";
        if (StringUtils.isEmpty(licenseIcon) && !StringUtils.isEmpty(item.getLicenseIconLocal())) {
          PhotoItem photoItemFront = uploadPhoto(uploadType, fileType, item.getLicenseIconLocal());
          if (photoItemFront == null) {
            view.uploadFail("企业营业执照上传失败,请重新提交");
            return;
          }
          licenseIconUrl = photoItemFront.getSaveImage();
          item.setLicenseIcon(licenseIconUrl);
        }
        // The front, back and hand-held ID photos all use this same upload type; only the logo,
        // license and course photos use their own.
        uploadType = "10";
        String frontIcon = item.getFrontIcon();
        if (StringUtils.isEmpty(frontIcon) && !StringUtils.isEmpty(item.getFrontIconLocal())) {
          PhotoItem photoItemFront = uploadPhoto(uploadType, fileType, item.getFrontIconLocal());
          if (photoItemFront == null) {
            view.uploadFail("身份证人像面照片上传失败,请重新提交");
            return;
          }
          String frontIconUrl = photoItemFront.getSaveImage();
          item.setFrontIcon(frontIconUrl);
        }
        String backIcon = item.getBackIcon();
        if (StringUtils.isEmpty(backIcon) && !StringUtils.isEmpty(item.getBackIconLocal())) {
          PhotoItem photoItemBack = uploadPhoto(uploadType, fileType, item.getBackIconLocal());
          if (photoItemBack == null) {
            view.uploadFail("身份证国徽面照片上传失败,请重新提交");
            return;
          }
          String backIconUrl = photoItemBack.getSaveImage();
          item.setBackIcon(backIconUrl);
        }
        String holdIcon = item.getHoldIcon();
        if (StringUtils.isEmpty(holdIcon) && !StringUtils.isEmpty(item.getHoldIconLocal())) {
          PhotoItem photoItemHold = uploadPhoto(uploadType, fileType, item.getHoldIconLocal());
          if (photoItemHold == null) {
            view.uploadFail("身份证手持照片上传失败,请重新提交");
            return;
          }
          String holdIconUrl = photoItemHold.getSaveImage();
          item.setHoldIcon(holdIconUrl);
        }

        // Collects one URL per course picture, each followed by a comma.
        StringBuilder picStrings = new StringBuilder();
        uploadType = "12";
        if (courses != null) {
          for (StudioCourseApplyInfoItem course : courses
              ) {
            // Default pictures are left out entirely. A local path is uploaded, and otherwise an
            // existing picture URL is reused. Any failed course upload aborts the submission like
            // the other images.
            if (!course.isDefaultPic()) {
              if (!TextUtils.isEmpty(course.getPath())) {
                PhotoItem photoItemBack = uploadPhoto(uploadType, fileType, course.getPath());
                if (photoItemBack != null) {
                  String picIconUrl = photoItemBack.getSaveImage();
                  picStrings.append(picIconUrl).append(",");
                } else {
                  view.uploadFail("课程照片上传失败,请重新提交");
                  return;
                }
              } else if (!TextUtils.isEmpty(course.getPictureUrl())) {
                picStrings.append(course.getPictureUrl()).append(",");
              }
            }
          }

          // This step removes the trailing comma, so "a,b," becomes "a,b". If nothing was
          // appended, the item's existing pic string is left as it was.
          if (picStrings.length() > 1) {
            picStrings = new StringBuilder(picStrings.substring(0, picStrings.length() - 1));
            item.setPicString(picStrings.toString());
          }
        }
        // The subscriber is stored before subscribing so `stop` can cancel the request while it is
        // still pending.
        applyBusinessPersonalSubscriber = new ApplyBusinessPersonalSubscriber();
        HttpMethods.getInstance().saveOrUpdateBusinessStudio(item).subscribe(applyBusinessPersonalSubscriber);
      }
    }).start();
  }


  /**
   * Blocks until the upload response arrives. It returns the photo only when the body is non-null
   * and its code is "1". An `IOException` is logged and turned into null, so callers see every
   * failure as null.
   */
  private PhotoItem uploadPhoto(String uploadType, String fileType, String path) {
    PhotoItem photoItem = null;
    File file = new File(path);
    Call<HttpResult<PhotoItem>> httpResultCall = HttpMethods.getInstance().photoSyncUpload(uploadType, fileType, UploadUtil.fileToMultPart(file));
    try {
      HttpResult<PhotoItem> httpResult = httpResultCall.execute().body();
      if (httpResult != null && httpResult.getCode().equals("1")) {
        photoItem = httpResult.getObject();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return photoItem;
  }

  @Override
  public void stop() {
    // Cancels a pending save so its callbacks no longer reach the view.
    SubscriberUtils.unSubscribe(applyBusinessPersonalSubscriber);
  }

  @Override
  public void destory() {

  }

  private class ApplyBusinessPersonalSubscriber extends DefaultSubscriber<StudioApplyInfoItem> {

    /**
     * Clearing the field on completion leaves `stop` nothing to unsubscribe.
     */
    @Override
    public void onCompleted() {
      applyBusinessPersonalSubscriber = null;
    }

    @Override
    public void onNext(StudioApplyInfoItem storeItem) {
      // A null saved item is treated as a failure and reported with a generic retry message.
      if (storeItem != null) {
        view.submitSuccess(storeItem);
      } else {
        view.uploadFail("工作室申请失败，请稍后重试");
      }
    }


    @Override
    public void onError(Throwable e) {
      e.printStackTrace();
      // The throwable's own message is passed straight to the view, and the subscriber reference
      // is then cleared as on completion.
      view.uploadFail(e.getMessage());
      applyBusinessPersonalSubscriber = null;
    }
  }

}
