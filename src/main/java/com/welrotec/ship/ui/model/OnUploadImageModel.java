/*
 * Declares uploading an image string with an ImageView and reporting the results to an
 * UpSuccessListener.
 */
package com.welrotec.ship.ui.model;

import android.widget.ImageView;

/**
 *上传文件
 */
public interface OnUploadImageModel {
    void uploadimage(String image,ImageView imageView, UpSuccessListener upSuccessListener);
}
