/*
 * Sends an image, given as a String under the name "image", to UPLOAD_IMAGE through
 * Requests.upload, along with the ImageView and UpSuccessListener.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnUploadImageModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class UploadImageModellmple implements OnUploadImageModel {
    @Override
    public void uploadimage(String image, ImageView imageView, UpSuccessListener listener) {
        Requests.upload(HttpConstants.UPLOAD_IMAGE, "上传图片", imageView, listener, "image", image);
    }
}
