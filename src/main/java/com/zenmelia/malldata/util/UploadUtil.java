package com.zenmelia.malldata.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart part of a file upload.
 */
public class UploadUtil {

    /** The file as form-data part "file", under its own name. */
    public static MultipartBody.Part fileToMultPart(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
