/*
 * Submits a certification request to APPLY_CERT. It uploads ID and license numbers, four image
 * fields, the real name and the company, together with an ImageView.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnApplyCertModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class ApplyCertModellmple implements OnApplyCertModel {
    @Override
    public void applycert(String idcardno, String licenseno, String license_img, String idcard_positive_img,
                          String idcard_opposite_img, String transport_img, String realname, String company,
                          ImageView upImg, UpSuccessListener listener) {
        // The eight fields are sent in parameter order, ending with realname and company. The four
        // *_img values go as plain strings, while upImg is passed to Requests.upload on its own,
        // ahead of listener.
        Requests.upload(HttpConstants.APPLY_CERT, "申请认证", upImg, listener, "idcardno", idcardno,
                "licenseno", licenseno, "license_img", license_img, "idcard_positive_img", idcard_positive_img,
                "idcard_opposite_img", idcard_opposite_img, "transport_img", transport_img,
                "realname", realname, "company", company);
    }
}
