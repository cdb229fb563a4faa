/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo): only the members the app calls, handing the
 * work on to OkHttp and delivering callbacks on the main thread.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private Handler handler;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application application) {
        // The application is ignored here, and getDelivery builds the handler itself when needed,
        // unlike OkGo, which keeps the application and expects init before any request.
        handler = new Handler(Looper.getMainLooper());
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Handler getDelivery() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
