/*
 * Uploads a photo file with a blocking Retrofit call and wraps that call in an RxJava Observable
 * that runs on the io scheduler. A subscriber receives either one PhotoItem followed by
 * completion, or a single error.
 */
package com.zenmelia.sgsbmall.service;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadService {
	
	/**
	 * 照片类型
	 */
	public static final String PHOTO_TYPE = "1";
	
	public static final String USER_LOGO_PHOTO = PHOTO_TYPE;

	/**
	 * Blocks the calling thread. It succeeds only when the response body is non-null and its code
	 * is "1". A non-success HTTP status (which gives a null body) or any other code throws a
	 * generic Exception, and IO failures from execute propagate unchanged.
	 */
	private static final PhotoItem uploadPhoto(String key, String purpose, String photoPath) throws Exception {
		File file = new File(photoPath);
		Call<HttpResult<PhotoItem>> uploadPhotoCall = HttpMethods.getInstance().photoSyncUpload(key, purpose,
				UploadUtil.fileToMultPart(file));
		Response<HttpResult<PhotoItem>> response = uploadPhotoCall.execute();
		HttpResult<PhotoItem> httpResult = response.body();
		if (httpResult != null && httpResult.getCode().equals("1")) {
			return httpResult.getObject();
		}
		throw new Exception("未知异常");
	}
	
	public static final Observable<PhotoItem> uploadPhotoObservable(final String key, final String purpose,
			final String photoPath) {
		// Nothing is uploaded until subscription. subscribeOn(Schedulers.io()) moves the blocking
		// execute off the subscribing thread.
		return Observable.create(new Observable.OnSubscribe<PhotoItem>() {
			@Override
			public void call(Subscriber<? super PhotoItem> subscriber) {
				PhotoItem photo = null;
				try {
					photo = uploadPhoto(key, purpose, photoPath);
				} catch (Exception e) {
					subscriber.onError(e);
					// Returns early so that onNext and onCompleted are never called after onError.
					return;
				}
				subscriber.onNext(photo);
				subscriber.onCompleted();
			}
		}).subscribeOn(Schedulers.io());
	}
	
}
