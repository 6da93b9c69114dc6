/*
 * Uploads a file through DataRepositoryDomain.photoUpload and returns the resulting PhotoItem.
 * Unlike the RxBaseCase subclasses, it takes a typed File and ProgressListener instead of strings.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.io.File;

import rx.Observable;

public class PhotoUpload {

    private File file;

    private ProgressListener listener;

    private DataRepositoryDomain dataRepositoryDomain;

    public PhotoUpload(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    public PhotoUpload initParams(File file, ProgressListener listener) {
        this.file = file;
        // The listener is passed on to the repository unchanged, together with the file.
        this.listener = listener;
        return this;
    }

    public Observable<PhotoItem> execute() {
        return dataRepositoryDomain.photoUpload(file, listener);
    }

}
