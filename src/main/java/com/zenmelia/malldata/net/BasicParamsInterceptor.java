/*
 * Copies the shared parameter map under its lock at the start of each call, then rebuilds the
 * outgoing request from that copy, so a concurrent setParamsMap affects only later calls. Each
 * branch carries over what the request already holds and strikes those names from the copy, then
 * appends what is left; that is how a value already on the request wins. Instances come only from
 * the nested Builder, and its addParam writes straight into the interceptor it hands out.
 * setParamsMap stays public for changes after build.
 */
package com.zenmelia.malldata.net;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the common parameters (token, consumerId) to every request: as form fields to a form
 * body, as parts to a multipart body, otherwise to the query string. A field that the request
 * already carries keeps its own value; a null value is not sent.
 */
public class BasicParamsInterceptor implements Interceptor {

    /**
     * Insertion-ordered, so appended fields and query parameters follow the order in which keys
     * were first set. It is guarded by its own monitor.
     */
    private final Map<String, String> paramsMap = new LinkedHashMap<>();

    private BasicParamsInterceptor() {
    }

    /** Sets (or replaces) one parameter for the requests that follow. */
    public void setParamsMap(String key, String value) {
        synchronized (paramsMap) {
            paramsMap.put(key, value);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> params;
        synchronized (paramsMap) {
            // Working copy: the branches below remove keys from it, and those removals must not
            // touch the shared map.
            params = new LinkedHashMap<>(paramsMap);
        }
        Request request = chain.request();
        RequestBody body = request.body();
        Request.Builder builder = request.newBuilder();
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                // addEncoded keeps the already-encoded pairs as they are instead of encoding them
                // a second time, and duplicate names all survive.
                formBuilder.addEncoded(form.encodedName(i), form.encodedValue(i));
                // Removal uses the decoded name, which matches the map's plain keys; e.g. a form
                // that already has token=abc drops token from the copy, so only consumerId is
                // appended.
                params.remove(form.name(i));
            }
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    formBuilder.add(e.getKey(), e.getValue());
                }
            }
            // Reusing the original method keeps the request's verb while the rebuilt body replaces
            // the old one.
            builder.method(request.method(), formBuilder.build());
        } else if (body instanceof MultipartBody) {
            MultipartBody multipart = (MultipartBody) body;
            // Keeping the boundary and type frames the rebuilt body the same way as the original.
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder(multipart.boundary())
                    .setType(multipart.type());
            for (MultipartBody.Part part : multipart.parts()) {
                multipartBuilder.addPart(part);
                // A part with no readable name gives null, which removes nothing, so every map key
                // is still appended after such parts.
                params.remove(partName(part));
            }
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    multipartBuilder.addFormDataPart(e.getKey(), e.getValue());
                }
            }
            builder.method(request.method(), multipartBuilder.build());
        } else {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // The check reads the original URL, because setQueryParameter would replace every
                // existing value of that name.
                if (e.getValue() != null && request.url().queryParameter(e.getKey()) == null) {
                    url.setQueryParameter(e.getKey(), e.getValue());
                }
            }
            builder.url(url.build());
        }
        return chain.proceed(builder.build());
    }

    /**
     * Pulls the field name out of a Content-Disposition header such as form-data; name="token":
     * the match starts after the 8-character marker ; name=" and ends at the next quote, giving
     * token. A missing header, marker or closing quote yields null.
     */
    private static String partName(MultipartBody.Part part) {
        Headers headers = part.headers();
        String disposition = headers != null ? headers.get("Content-Disposition") : null;
        if (disposition == null) {
            return null;
        }
        int start = disposition.indexOf("; name=\"");
        if (start < 0) {
            return null;
        }
        start += 8;
        int end = disposition.indexOf('"', start);
        return end < 0 ? null : disposition.substring(start, end);
    }

    /**
     * Creates one interceptor up front, and every addParam writes into that same instance. build
     * returns that instance rather than a copy, so addParam calls made after build still change
     * it.
     */
    public static class Builder {
        private final BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

        public Builder addParam(String key, String value) {
            interceptor.setParamsMap(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
