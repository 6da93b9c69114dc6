package com.zenmelia.malldomain.interctor;

/**
 * PhotoUpload hands this to the repository to report upload progress.
 */
public interface ProgressListener {
    /**
     * Called when the bytes has been written successfully.
     *
     * @param num   the number of bytes have been written so far.
     * @param total the number of total to be written.
     * @param done  write to completed
     */
    void onProgress(long num, long total, boolean done);
}
