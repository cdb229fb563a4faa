/*
 * Loads the user's certification record once, on creation, through GetCertInfoPresenter, which
 * answers through this screen's OnSuccessListener methods. A good reply fills the licence number,
 * name and ID number fields, loads the two ID card images from the server and decides whether the
 * submit button shows. That button opens IdentificationActivity and closes this screen, so going
 * back from there does not return here.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.CertInfoBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.GetCertInfoPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * 认证信息: shows the user's certification application; a refused one can be made again.
 */
public class CertificationActivity extends BaseActivity implements OnSuccessListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.certification_license_number_et)
    EditText mCertificationLicenseNumberEt;
    @BindView(R.id.certification_name_et)
    EditText mCertificationNameEt;
    @BindView(R.id.certification_number_id_et)
    EditText mCertificationNumberIdEt;
    @BindView(R.id.certification_left_iv)
    ImageView mCertificationLeftIv;
    @BindView(R.id.certification_right_iv)
    ImageView mCertificationRightIv;
    @BindView(R.id.certification_submit_btn)
    Button mCertificationSubmitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // Binding must come before the presenter call and the listeners below, because every
        // annotated field is null until then.
        ButterKnife.bind(this);
        new GetCertInfoPresenter(this).loading();
        mCertificationSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CertificationActivity.this, IdentificationActivity.class));
                finish();
            }
        });
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                if (view.getId() == R.id.iv_left) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // The reply is parsed into a CertInfoBean before its code is checked, so every reply goes
        // through Gson whatever its code is.
        CertInfoBean bean = new Gson().fromJson(result, CertInfoBean.class);
        if ("认证信息".equals(code)) {
            if (1 == bean.getStatus()) {
                CertInfoBean.ResultBean info = bean.getResult();
                mCertificationLicenseNumberEt.setText(info.getLicenseno());
                mCertificationNameEt.setText(info.getRealname());
                mCertificationNumberIdEt.setText(info.getIdcardno());
                // Image paths in the reply are relative, so HttpConstants.BASE_URL is put in front
                // of them. A load that fails shows ic_default_image instead.
                Glide.with(this).load(HttpConstants.BASE_URL + info.getIdcard_positive_img())
                        .error(R.drawable.ic_default_image).into(mCertificationLeftIv);
                Glide.with(this).load(HttpConstants.BASE_URL + info.getIdcard_opposite_img())
                        .error(R.drawable.ic_default_image).into(mCertificationRightIv);
                // Only a certstatus of 1 shows the button that starts a new application; every
                // other value hides it.
                mCertificationSubmitBtn.setVisibility(info.getCertstatus() == 1 ? View.VISIBLE : View.GONE);
            } else {
                // When status is not 1, the server's msg is shown and the fields keep their layout
                // defaults.
                ToastUtil.showToast(getApplicationContext(), bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(String failure) {

    }
}
