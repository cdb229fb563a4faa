/*
 * Callback for calls that can report progress: onSuccess and onProgress each carry an ImageView
 * along with their data, while onFailure gets only a string.
 */
package com.welrotec.ship.ui.model;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;

/**
 * 上传文件回调
 *
 */
public interface UpSuccessListener {
    void onSuccess(String result, String code, ImageView imageView);


    void onFailure(String failure);

    void onProgress(Progress progress, ImageView imageView);
}
