/*
 * Stand-in for OkGo's POST request (com.lzy.okgo.request.PostRequest): form fields sent through
 * OkHttp, upload progress counted as the body is written.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

public class PostRequest<T> {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        if (value != null) {
            form.add(key, value);
        }
        return this;
    }

    public void execute(final StringCallback callback) {
        final OkGo okGo = OkGo.getInstance();
        final RequestBody body = new CountingBody(form.build(), callback);
        Request request = new Request.Builder().url(url).post(body).build();
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(new Response<String>(null, -1, e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final int code = response.code();
                final String text = response.body().string();
                response.close();
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            callback.onSuccess(new Response<>(text, code, null));
                        } else {
                            callback.onError(new Response<>(text, code, new IOException("HTTP " + code)));
                        }
                    }
                });
            }
        });
    }

    private static class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final StringCallback callback;

        CountingBody(RequestBody delegate, StringCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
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
            Buffer buffer = new Buffer();
            delegate.writeTo(buffer);
            final long total = buffer.size();
            long written = 0;
            while (!buffer.exhausted()) {
                long step = Math.min(8192, buffer.size());
                sink.write(buffer, step);
                written += step;
                // A progress callback is posted for every 8192-byte chunk written, unlike OkGo's
                // own counting body, which spaces its progress calls by a fixed refresh interval.
                final Progress progress = new Progress(written, total);
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.uploadProgress(progress);
                    }
                });
            }
        }
    }
}
