/*
 * Wraps the request body so its bytes pass through a counting sink on the way out, and calls the
 * listener after each write with the running count and the total. A request without a body, or one
 * sent while no listener is set, goes out unchanged. The listener is read on each call, so one
 * instance reports to whichever listener was set last.
 */
package com.zenmelia.malldata.net;

import com.zenmelia.malldomain.interctor.ProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Reports the progress of an upload's request body to the listener as its bytes are written.
 */
public class UploadInterceptor implements Interceptor {

    private ProgressListener listener;

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() == null || listener == null) {
            return chain.proceed(request);
        }
        Request counted = request.newBuilder()
                .method(request.method(), new ProgressRequestBody(request.body(), listener))
                .build();
        return chain.proceed(counted);
    }

    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressListener listener;

        ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // E.g. a 300-byte body written as 200 then 100 bytes reports (200, 300, false)
                    // and then (300, 300, true).
                    listener.onProgress(written, total, written == total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // The flush pushes bytes still held in the Okio buffer through the counting sink, so
            // the final progress call happens before writeTo returns.
            buffered.flush();
        }
    }
}
