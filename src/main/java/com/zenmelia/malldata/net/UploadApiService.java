/*
 * Declares a Retrofit endpoint that posts one multipart file part to showCircle/photoUpload and
 * emits the parsed PhotoItem result as an RxJava Observable.
 */
package com.zenmelia.malldata.net;

import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface UploadApiService {
    @Multipart
    @POST("showCircle/photoUpload")
    Observable<HttpResult<PhotoItem>> photoUpload(@Part MultipartBody.Part part);

}
