/*
 * Runs the second registration step, where the user picks a role, attaches identity images and
 * submits the account. Two first-level checkboxes and two second-level checkboxes combine into a
 * role code from "1" to "4", and that code decides which of four form panels is shown. Tapping an
 * image slot stores the target view in mImageView and opens the image picker. The picked file is
 * previewed, compressed, Base64-encoded and uploaded, and onSuccess then stores the returned
 * server path by slot id. Submitting calls RegisterModelPresenter; a successful registration
 * chains into LoginModelPresenter, and a successful login leads to navigation, all through the
 * shared onSuccess callback.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.model.Progress;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.UpImageBean;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.LoginModelPresenter;
import com.welrotec.ship.ui.presenter.RegisterModelPresenter;
import com.welrotec.ship.ui.presenter.UploadImageModelPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.Base64Utils;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.GlideImageLoader;

import dmax.dialog.SpotsDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

/**
 * 注册第二个界面
 */
public class Register_TwoActivity extends BaseActivity implements View.OnClickListener, UpSuccessListener {


    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.status_left)
    TextView mStatusLeft;
    @BindView(R.id.status_right)
    TextView mStatusRight;
    @BindView(R.id.register_two_role_menu1)
    LinearLayout mRegisterTwoRoleMenu1;
    @BindView(R.id.register_two_role_menu2)
    LinearLayout mRegisterTwoRoleMenu2;
    @BindView(R.id.confirm_checkbox)
    CheckBox mConfirmCheckbox;
    @BindView(R.id.agreement)
    TextView mAgreement;
    @BindView(R.id.confirm_checkbox_menu)
    LinearLayout mConfirmCheckboxMenu;
    @BindView(R.id.register_two_commit_left)
    Button mRegisterTwoCommitLeft;
    @BindView(R.id.register_two_commit_right)
    Button mRegisterTwoCommitRight;
    @BindView(R.id.confirm_commit_menu)
    LinearLayout mConfirmCommitMenu;
    @BindView(R.id.checkbox_1_1)
    CheckBox mCheckbox11;
    @BindView(R.id.checkbox_1_2)
    CheckBox mCheckbox12;
    @BindView(R.id.checkbox_2_1)
    CheckBox mCheckbox21;
    @BindView(R.id.checkbox_2_2)
    CheckBox mCheckbox22;
    @BindView(R.id.hq_company_top_left_iv)
    ImageView mHqCompanyTopLeftIv;
    @BindView(R.id.hq_company_top_right_iv)
    ImageView mHqCompanyTopRightIv;
    @BindView(R.id.hq_company_bottom_left_iv)
    ImageView mHqCompanyBottomLeftIv;
    @BindView(R.id.hq_company_id_name_et)
    EditText mHqCompanyIdNameEt;
    @BindView(R.id.hq_company_name_et)
    EditText mHqCompanyNameEt;
    @BindView(R.id.hq_company_id_number)
    EditText mHqCompanyIdNumber;
    @BindView(R.id.hq_company_license_et)
    EditText mHqCompanyLicenseEt;
    @BindView(R.id.hq_ll)
    LinearLayout mHqLl;
    @BindView(R.id.gh_company_top_left_iv)
    ImageView mGhCompanyTopLeftIv;
    @BindView(R.id.gh_company_top_right_iv)
    ImageView mGhCompanyTopRightIv;
    @BindView(R.id.gh_id_number)
    EditText mGhIdNumber;
    @BindView(R.id.gh_name_et)
    EditText mGhNameEt;
    @BindView(R.id.gh_ll)
    LinearLayout mGhLl;
    @BindView(R.id.cq_company_top_left_iv)
    ImageView mCqCompanyTopLeftIv;
    @BindView(R.id.cq_company_top_right_iv)
    ImageView mCqCompanyTopRightIv;
    @BindView(R.id.cq_company_bottom_left_iv)
    ImageView mCqCompanyBottomLeftIv;
    @BindView(R.id.cq_company_bottom_right_iv)
    ImageView mCqCompanyBottomRightIv;
    @BindView(R.id.cq_company_id_name_et)
    EditText mCqCompanyIdNameEt;
    @BindView(R.id.cq_company_name_et)
    EditText mCqCompanyNameEt;
    @BindView(R.id.cq_company_id_number)
    EditText mCqCompanyIdNumber;
    @BindView(R.id.cq_company_license_et)
    EditText mCqCompanyLicenseEt;
    @BindView(R.id.cq_ll)
    LinearLayout mCqLl;
    @BindView(R.id.cg_company_top_left_iv)
    ImageView mCgCompanyTopLeftIv;
    @BindView(R.id.cg_company_top_right_iv)
    ImageView mCgCompanyTopRightIv;
    @BindView(R.id.cg_company_bottom_left_iv)
    ImageView mCgCompanyBottomLeftIv;
    @BindView(R.id.cg_id_number)
    EditText mCgIdNumber;
    @BindView(R.id.cg_name_et)
    EditText mCgNameEt;
    @BindView(R.id.cg_ll)
    LinearLayout mCgLl;
    /**
     * Role code sent to the server; it stays null until a first-level and second-level pair is
     * chosen, and both commit buttons refuse to submit while it is empty.
     */
    private String role;
    /**
     * The four image path fields hold server file paths from successful uploads, set in onSuccess
     * by slot id. Every panel writes to the same fields, so the last upload of a kind wins
     * whichever panel it came from.
     */
    private String idcard_positive_img;
    private String idcard_opposite_img;
    private String license_img;
    private String transport_img;
    /**
     * Read from the previous screen's intent in init and reused for both the registration call and
     * the login that follows it.
     */
    private static String mPhone;
    private static String mPassword;
    private RegisterModelPresenter mRegisterModelPresenter;
    private SpotsDialog mSpotsDialog;
    private UploadImageModelPresenter mUploadImageModelPresenter;
    private UpImageBean mUpImageBean;
    private ArrayList<ImageItem> imageItems;
    /**
     * Holds the picked image path; setImage reads it again to pick the file it compresses.
     */
    private StringBuilder mSb;
    /**
     * Image slot the current pick is meant for, set just before photo(). It is passed through the
     * presenters so onSuccess can tell which path field an upload response belongs to.
     */
    private ImageView mImageView;
    private StringBuilder mSb1;
    private StringBuilder mSb2;
    /**
     * Base64 text of the compressed image; if encoding throws, it keeps its previous value.
     */
    private String mFilepath;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private LoginModelPresenter mLoginModelPresenter;
    private LoginBean mLoginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window so a focused EditText stays above the keyboard instead of
        // the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_register_two);
        // Binding has to run after setContentView and before init, because init uses the bound
        // views straight away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mSpotsDialog = new SpotsDialog(this);
        mGson = new Gson();
        mUpImageBean = new UpImageBean();
        mSuccessBean = new SuccessBean();
        mLoginBean = new LoginBean();
        mRegisterModelPresenter = new RegisterModelPresenter(this);
        mUploadImageModelPresenter = new UploadImageModelPresenter(this);
        mLoginModelPresenter = new LoginModelPresenter(this);
        // Extras written by the first registration step; getStringExtra returns null if a key is
        // absent.
        mPhone = getIntent().getStringExtra("phone");
        mPassword = getIntent().getStringExtra("password");
        mRegisterTwoCommitLeft.setOnClickListener(this);
        mRegisterTwoCommitRight.setOnClickListener(this);
        mHqCompanyTopLeftIv.setOnClickListener(this);
        mHqCompanyTopRightIv.setOnClickListener(this);
        mHqCompanyBottomLeftIv.setOnClickListener(this);
        mGhCompanyTopLeftIv.setOnClickListener(this);
        mGhCompanyTopRightIv.setOnClickListener(this);
        mCqCompanyTopLeftIv.setOnClickListener(this);
        mCqCompanyTopRightIv.setOnClickListener(this);
        mCqCompanyBottomLeftIv.setOnClickListener(this);
        mCqCompanyBottomRightIv.setOnClickListener(this);
        mCgCompanyTopLeftIv.setOnClickListener(this);
        mCgCompanyTopRightIv.setOnClickListener(this);
        mCgCompanyBottomLeftIv.setOnClickListener(this);
        mAgreement.setOnClickListener(this);
        // One listener shared by the four role checkboxes. A CheckBox toggles itself before
        // onClick runs, so isChecked already shows the new state. The checked pair sets the role:
        // 1_1 with 2_1 gives "4" and the hq panel, 1_1 with 2_2 gives "3" and gh, 1_2 with 2_1
        // gives "2" and cq, and 1_2 with 2_2 gives "1" and cg.
        View.OnClickListener checkbox = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.checkbox_1_1:
                        // 1号选择、1号选择
                        if (mCheckbox11.isChecked() && mCheckbox21.isChecked()) {
                            mCheckbox11.setChecked(true);
                            mCheckbox12.setChecked(false);
                            mHqLl.setVisibility(View.VISIBLE);
                            mCqLl.setVisibility(View.GONE);
                            mGhLl.setVisibility(View.GONE);
                            mCgLl.setVisibility(View.GONE);
                            mStatusLeft.setText("企业货主");
                            mStatusRight.setText("个人货主");
                            role = "4";
                            mConfirmCheckboxMenu.setVisibility(View.VISIBLE);
                            mConfirmCommitMenu.setVisibility(View.VISIBLE);
                            return;
                        } else if (mCheckbox11.isChecked() && mCheckbox22.isChecked()) {
                            //1号选择、2号选择
                            mCheckbox11.setChecked(true);
                            mCheckbox12.setChecked(false);
                            mGhLl.setVisibility(View.VISIBLE);
                            mHqLl.setVisibility(View.GONE);
                            mCqLl.setVisibility(View.GONE);
                            mCgLl.setVisibility(View.GONE);
                            mStatusLeft.setText("企业货主");
                            mStatusRight.setText("个人货主");
                            role = "3";
                            mConfirmCheckboxMenu.setVisibility(View.VISIBLE);
                            mConfirmCommitMenu.setVisibility(View.VISIBLE);
                            return;
                        } else if (mCheckbox11.isChecked()) {
                            mRegisterTwoRoleMenu2.setVisibility(View.VISIBLE);
                            mCheckbox11.setChecked(true);
                            mCheckbox12.setChecked(false);
                            mStatusLeft.setText("企业货主");
                            mStatusRight.setText("个人货主");
                        } else {
                            // The click has just unchecked an already selected box, so it is
                            // checked again and one first-level choice stays selected.
                            mCheckbox11.setChecked(true);
                        }
                        break;
                    case R.id.checkbox_1_2:
                        //2号选择、1号选择
                        if (mCheckbox12.isChecked() && mCheckbox21.isChecked()) {
                            mCheckbox12.setChecked(true);
                            mCheckbox11.setChecked(false);
                            mCqLl.setVisibility(View.VISIBLE);
                            mGhLl.setVisibility(View.GONE);
                            mHqLl.setVisibility(View.GONE);
                            mCgLl.setVisibility(View.GONE);
                            mStatusLeft.setText("企业船主");
                            mStatusRight.setText("个人船主");
                            role = "2";
                            mConfirmCheckboxMenu.setVisibility(View.VISIBLE);
                            mConfirmCommitMenu.setVisibility(View.VISIBLE);
                            return;
                        } else if (mCheckbox12.isChecked() && mCheckbox22.isChecked()) {
                            //2号选择、2号选择
                            mCheckbox12.setChecked(true);
                            mCheckbox11.setChecked(false);
                            mCgLl.setVisibility(View.VISIBLE);
                            mCqLl.setVisibility(View.GONE);
                            mGhLl.setVisibility(View.GONE);
                            mHqLl.setVisibility(View.GONE);
                            mStatusLeft.setText("企业船主");
                            mStatusRight.setText("个人船主");
                            role = "1";
                            mConfirmCheckboxMenu.setVisibility(View.VISIBLE);
                            mConfirmCommitMenu.setVisibility(View.VISIBLE);
                            return;
                        } else if (mCheckbox12.isChecked()) {
                            mRegisterTwoRoleMenu2.setVisibility(View.VISIBLE);
                            mCheckbox12.setChecked(true);
                            mCheckbox11.setChecked(false);
                            mStatusLeft.setText("企业船主");
                            mStatusRight.setText("个人船主");
                        } else {
                            // Re-checks the box after a click that unchecked it, so the selection
                            // cannot be emptied.
                            mCheckbox12.setChecked(true);
                        }
                        break;
                    case R.id.checkbox_2_1:
                        // The second-level click reads whichever first-level box is checked to
                        // resolve the role. Unlike the first-level handlers, it leaves the status
                        // captions unchanged.
                        if (mCheckbox11.isChecked() && mCheckbox21.isChecked()) {
                            mHqLl.setVisibility(View.VISIBLE);
                            mGhLl.setVisibility(View.GONE);
                            mCgLl.setVisibility(View.GONE);
                            mCqLl.setVisibility(View.GONE);
                            mCheckbox21.setChecked(true);
                            mCheckbox22.setChecked(false);
                            role = "4";
                            mConfirmCheckboxMenu.setVisibility(View.VISIBLE);
                            mConfirmCommitMenu.setVisibility(View.VISIBLE);
                            return;
                        } else if (mCheckbox12.isChecked() && mCheckbox21.isChecked()) {
                            mCqLl.setVisibility(View.VISIBLE);
                            mHqLl.setVisibility(View.GONE);
                            mGhLl.setVisibility(View.GONE);
                            mCgLl.setVisibility(View.GONE);
                            mCheckbox21.setChecked(true);
                            mCheckbox22.setChecked(false);
                            role = "2";
                            mConfirmCheckboxMenu.setVisibility(View.VISIBLE);
                            mConfirmCommitMenu.setVisibility(View.VISIBLE);
                        } else {
                            // Reached when no first-level box is checked or the click unchecked
                            // this box. The box is forced on and the role is not changed.
                            mCheckbox21.setChecked(true);
                        }
                        break;
                    case R.id.checkbox_2_2:
                        //1号选择、2号选择
                        if (mCheckbox11.isChecked() && mCheckbox22.isChecked()) {
                            mGhLl.setVisibility(View.VISIBLE);
                            mCgLl.setVisibility(View.GONE);
                            mHqLl.setVisibility(View.GONE);
                            mCqLl.setVisibility(View.GONE);
                            mCheckbox22.setChecked(true);
                            mCheckbox21.setChecked(false);
                            role = "3";
                            mConfirmCheckboxMenu.setVisibility(View.VISIBLE);
                            mConfirmCommitMenu.setVisibility(View.VISIBLE);
                            return;
                        } else if (mCheckbox12.isChecked() && mCheckbox22.isChecked()) {
                            //2号选择、2号选择
                            mCgLl.setVisibility(View.VISIBLE);
                            mGhLl.setVisibility(View.GONE);
                            mHqLl.setVisibility(View.GONE);
                            mCqLl.setVisibility(View.GONE);
                            mCheckbox22.setChecked(true);
                            mCheckbox21.setChecked(false);
                            role = "1";
                            mConfirmCheckboxMenu.setVisibility(View.VISIBLE);
                            mConfirmCommitMenu.setVisibility(View.VISIBLE);
                        } else {
                            // Keeps this box checked when the click would clear it; the role is
                            // left as it was.
                            mCheckbox22.setChecked(true);
                        }
                        break;
                }
            }
        };
        mCheckbox11.setOnClickListener(checkbox);
        mCheckbox12.setOnClickListener(checkbox);
        mCheckbox21.setOnClickListener(checkbox);
        mCheckbox22.setOnClickListener(checkbox);
        // Only the title bar's left icon is handled, and it closes the screen without registering.
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement:
                //查看注册协议
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("title", "汪汪找船注册协议");
                intent.putExtra("code", "register");
                startActivity(intent);
                break;
            case R.id.register_two_commit_left:
                // Checks run in order: first a role must be chosen, then the agreement box must be
                // ticked, each with its own toast.
                if (!TextUtils.isEmpty(role)) {
                    if (mConfirmCheckbox.isChecked()) {
                        // Each role reads the text fields of its own panel into the same
                        // positional slots. Roles "1" and "3" pass empty license number and
                        // license image, and roles "3" and "4" pass an empty transport image. The
                        // "1" flag marks a filled-in submission.
                        switch (role) {
                            case "1":
                                mSpotsDialog.show();
                                // Uses the cg panel's ID number and name, together with the ID
                                // front, back and transport image paths from uploads.
                                mRegisterModelPresenter.loading(mPhone, mPassword, role, mCgIdNumber.getText().toString().trim(), "", "",
                                        idcard_positive_img, idcard_opposite_img, transport_img, "1", mCgNameEt.getText().toString().trim(), "", "", mImageView);
                                break;
                            case "2":
                                //船主专用
                                mSpotsDialog.show();
                                // Uses the cq panel's ID number, license number, both names and
                                // all four image paths.
                                mRegisterModelPresenter.loading(mPhone, mPassword, role, mCqCompanyIdNumber.getText().toString().trim(),
                                        mCqCompanyLicenseEt.getText().toString().trim(), license_img, idcard_positive_img, idcard_opposite_img, transport_img,
                                        "1", mCqCompanyIdNameEt.getText().toString().trim(), mCqCompanyNameEt.getText().toString().trim(), "", mImageView);
                                break;
                            case "3":
                                mSpotsDialog.show();
                                // Uses the gh panel's ID number and name, and only the two ID card
                                // image paths.
                                mRegisterModelPresenter.loading(mPhone, mPassword, role, mGhIdNumber.getText().toString().trim(), "",
                                        "", idcard_positive_img, idcard_opposite_img, "", "1", mGhNameEt.getText().toString().trim(), "", "", mImageView);
                                break;
                            case "4":
                                //货主专用
                                mSpotsDialog.show();
                                // Uses the hq panel's ID number, license number, both names, the
                                // license image and the two ID card images.
                                mRegisterModelPresenter.loading(mPhone, mPassword, role, mHqCompanyIdNumber.getText().toString().trim(),
                                        mHqCompanyLicenseEt.getText().toString().trim(), license_img, idcard_positive_img, idcard_opposite_img, "", "1",
                                        mHqCompanyIdNameEt.getText().toString().trim(), mHqCompanyNameEt.getText().toString().trim(), "", mImageView);
                                break;
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请同意服务协议");
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请选择身份角色信息");
                }
                break;
            case R.id.register_two_commit_right:
                //不填写提交
                if (!TextUtils.isEmpty(role)) {
                    if (mConfirmCheckbox.isChecked()) {
                        // This path dismisses the progress dialog rather than showing it before
                        // the call.
                        mSpotsDialog.dismiss();
                        // mImageView is forwarded as-is and may still be null if the user never
                        // picked an image.
                        mRegisterModelPresenter.loading(mPhone, mPassword, role, "", "", "", "", "", "", "0", "", "", "", mImageView);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请同意服务协议");
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请选择身份角色信息");
                }
                break;
            // Each image slot sets mImageView before opening the picker. That target later decides
            // both where the preview is drawn and which path field onSuccess fills.
            case R.id.cg_company_top_left_iv:
                //上传身份证正面
                mImageView = mCgCompanyTopLeftIv;
                photo();
                break;
            case R.id.cg_company_top_right_iv:
                //上传身份证反面
                mImageView = mCgCompanyTopRightIv;
                photo();
                break;
            case R.id.cg_company_bottom_left_iv:
                //行驶照片
                mImageView = mCgCompanyBottomLeftIv;
                photo();
                break;
            case R.id.cq_company_top_left_iv:
                //上传身份证正面
                mImageView = mCqCompanyTopLeftIv;
                photo();
                break;
            case R.id.cq_company_top_right_iv:
                //上传身份证反面
                mImageView = mCqCompanyTopRightIv;
                photo();
                break;
            case R.id.cq_company_bottom_left_iv:
                //营业执照照片
                mImageView = mCqCompanyBottomLeftIv;
                photo();
                break;
            case R.id.cq_company_bottom_right_iv:
                //行驶照片
                mImageView = mCqCompanyBottomRightIv;
                photo();
                break;
            case R.id.gh_company_top_left_iv:
                //上传身份证正面
                mImageView = mGhCompanyTopLeftIv;
                photo();
                break;
            case R.id.gh_company_top_right_iv:
                //上传身份证反面
                mImageView = mGhCompanyTopRightIv;
                photo();
                break;
            case R.id.hq_company_top_left_iv:
                //上传身份证正面
                mImageView = mHqCompanyTopLeftIv;
                photo();
                break;
            case R.id.hq_company_top_right_iv:
                //上传身份证反面
                mImageView = mHqCompanyTopRightIv;
                photo();
                break;
            case R.id.hq_company_bottom_left_iv:
                //上传营业执照照片
                mImageView = mHqCompanyBottomLeftIv;
                photo();
                break;
        }
    }

    /**
     * Configures the shared ImagePicker singleton on every call: single selection, a camera entry,
     * and cropping to a 900 by 600 focus box. Request code 100 must match the check in
     * onActivityResult.
     */
    private void photo() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(true);
        imagePicker.setFocusWidth(900);
        imagePicker.setFocusHeight(600);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }


    /**
     * One callback serves the upload, registration and login presenters, and the code string tells
     * which call finished. The same JSON is parsed into all three bean types, and only the bean
     * that matches the code is read.
     */
    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        mUpImageBean = mGson.fromJson(result, UpImageBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mLoginBean = mGson.fromJson(result, LoginBean.class);
        switch (code) {
            case "上传图片":
                // Status 1 means the upload succeeded. Only then is the returned path stored, and
                // the server message is shown on both outcomes.
                if (1 == mUpImageBean.getStatus()) {
                    // Maps the slot id to its path field. For example, an upload started from
                    // cq_company_bottom_left_iv fills license_img, and so does one from
                    // hq_company_bottom_left_iv.
                    switch (imageView.getId()) {
                        case R.id.cg_company_top_left_iv:
                            idcard_positive_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.cg_company_top_right_iv:
                            idcard_opposite_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.cg_company_bottom_left_iv:
                            transport_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.cq_company_top_left_iv:
                            idcard_positive_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.cq_company_top_right_iv:
                            idcard_opposite_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.cq_company_bottom_left_iv:
                            license_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.cq_company_bottom_right_iv:
                            transport_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.gh_company_top_left_iv:
                            idcard_positive_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.gh_company_top_right_iv:
                            idcard_opposite_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.hq_company_top_left_iv:
                            idcard_positive_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.hq_company_top_right_iv:
                            idcard_opposite_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.hq_company_bottom_left_iv:
                            license_img = mUpImageBean.getResult().getFilepath();
                            break;
                    }
                    ToastUtil.showToast(getApplicationContext(), mUpImageBean.getMsg());
                    mSpotsDialog.dismiss();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mUpImageBean.getMsg());
                    mSpotsDialog.dismiss();
                }
                break;
            case "注册":
                // A successful registration logs in at once with the same phone and password, so
                // the user does not have to type them again.
                if (1 == mSuccessBean.getStatus()) {
                    mSpotsDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    mLoginModelPresenter.login(mPhone, mPassword, imageView);
                } else {
                    mSpotsDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            case "登陆":
                if (1 == mLoginBean.getStatus()) {
                    // Saves the login result in the application object. The uid is turned into a
                    // String by concatenating it with an empty string.
                    ShipApplication instance = ShipApplication.getInstance();
                    instance.putUser(mLoginBean, mLoginBean.getResult().getUid() + "", mLoginBean.getResult().getRole(), mPhone);

                    // With no pending target intent saved in the application, this screen returns
                    // RESULT_OK to its caller, closes and opens MeActivity. Otherwise the
                    // application jumps to the saved target first and this screen closes after it.
                    if (instance.getIntent() == null) {
                        setResult(RESULT_OK);
                        finish();
                        startActivity(new Intent(Register_TwoActivity.this, MeActivity.class));
                    } else {
                        instance.jumpToTargetActivity(Register_TwoActivity.this);
                        finish();
                    }
                } else {
                    // A failed login only shows the message. The user stays on this screen even
                    // though registration succeeded.
                    ToastUtil.showToast(getApplicationContext(), mLoginBean.getMsg());
                }
                break;
        }
    }


    /**
     * Shared failure path for all three presenters: it hides the dialog and shows the error text.
     */
    @Override
    public void onFailure(String failure) {
        mSpotsDialog.dismiss();
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    /**
     * Upload progress is ignored, so nothing changes while a picture is uploading.
     */
    @Override
    public void onProgress(Progress progress, ImageView imageView) {

    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code is handled, so a cancelled pick does nothing. The "no
        // image" toast appears when that code comes back with null data or a different request
        // code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                // The picker returns its selection as a serialized ArrayList of ImageItem.
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imageItems != null && imageItems.size() > 0) {
                    //获取图片的路径
                    mSb = new StringBuilder();
                    mSb1 = new StringBuilder();
                    mSb2 = new StringBuilder();
                    // Builds newline-separated lists of paths and names. With the select limit of
                    // 1 there is a single item, so mSb holds exactly one path with no trailing
                    // newline.
                    for (int i = 0; i < imageItems.size(); i++) {
                        if (i == imageItems.size() - 1) {
                            mSb.append(imageItems.get(i).path);
                            mSb1.append(imageItems.get(i).name);
                            mSb2.append(imageItems.get(i).size);
                        } else {
                            mSb.append(imageItems.get(i).path).append("\n");
                        }
                        mSb2.append(imageItems.get(i).size).append("\n");
                    }
                    // Previews and uploads the picked path into the slot chosen before photo()
                    // ran.
                    setImage(mSb.toString(), mImageView);
                }
            } else {
                Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setImage(String s, ImageView imageView) {
        Glide.with(Register_TwoActivity.this)
                .load("file://" + s)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        // Compresses the file named by mSb, which matches s for a single pick, so the uploaded
        // data is smaller than the original.
        File file = Compressor.getDefault(getApplicationContext()).compressToFile(new File(mSb.toString()));
        try {
            // The compressed file's bytes are encoded as Base64 text to be sent in the upload
            // request. A failure is only printed.
            mFilepath = Base64Utils.encodeBase64File(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The target view goes along with the data, so the "上传图片" response in onSuccess can be
        // routed to the right path field.
        mUploadImageModelPresenter.loading(mFilepath, imageView);
    }
}
