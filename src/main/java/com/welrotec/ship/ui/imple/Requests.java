/*
 * post and upload both build the same form through form and run it asynchronously, and they differ
 * only in their callbacks. post answers an OnSuccessListener, while upload also returns the
 * caller's ImageView on success and forwards upload progress together with it. Neither method
 * returns anything, so results arrive only through the listener.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.model.UpSuccessListener;

/**
 * The models' one way to the backend: a form POST of name/value pairs plus the signed-in user's
 * token, answered to the listener with the model's label.
 */
class Requests {

    /**
     * On error the listener gets only the label, not the response.
     */
    static void post(String url, final String label, final OnSuccessListener listener, String... fields) {
        form(url, fields).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                listener.onSuccess(response.body(), label);
            }

            @Override
            public void onError(Response<String> response) {
                listener.onFailure(label);
            }
        });
    }

    static void upload(String url, final String label, final ImageView imageView, final UpSuccessListener listener, String... fields) {
        form(url, fields).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                listener.onSuccess(response.body(), label, imageView);
            }

            @Override
            public void onError(Response<String> response) {
                listener.onFailure(label);
            }

            @Override
            public void uploadProgress(Progress progress) {
                listener.onProgress(progress, imageView);
            }
        });
    }

    /**
     * Adds the stored token first, then reads fields as name, value pairs; the i + 1 bound drops a
     * trailing unpaired name, so ("a", "1", "b") sends only a=1.
     */
    private static PostRequest<String> form(String url, String... fields) {
        PostRequest<String> request = OkGo.post(url);
        ShipApplication application = ShipApplication.getInstance();
        // A missing application or token leaves the token field out instead of failing.
        String token = application == null ? null : application.getToken();
        if (token != null) {
            request.params("token", token);
        }
        for (int i = 0; i + 1 < fields.length; i += 2) {
            request.params(fields[i], fields[i + 1]);
        }
        return request;
    }
}
