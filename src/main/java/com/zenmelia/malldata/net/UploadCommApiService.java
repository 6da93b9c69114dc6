/*
 * Declares two Retrofit multipart uploads to common/uploadFile, each sending a query-parameter map
 * plus one file part and differing only in return type.
 */
package com.zenmelia.malldata.net;

import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UploadCommApiService {
    /**
     * The Call form lets the caller choose between a blocking execute and an asynchronous enqueue,
     * while photoUploads below hands back an Observable instead.
     */
    @Multipart
    @POST("common/uploadFile")
    Call<HttpResult<PhotoItem>> photoUpload(@QueryMap Map<String,String> map, @Part MultipartBody.Part part);

    @Multipart
    @POST("common/uploadFile")
    Observable<HttpResult<PhotoItem>> photoUploads(@QueryMap Map<String,String> map, @Part MultipartBody.Part part);
}
