/*
 * Collects identity details and document photos for a personal or company certification request,
 * then submits them through a presenter. initView uses the application's uid type to choose which
 * of the two form sections to show. Tapping an image slot stores that ImageView in mImageView and
 * opens a single-image cropping picker. The chosen file is shown with Glide, compressed,
 * Base64-encoded and uploaded, and onSuccess stores the returned server path in the field that
 * matches the view's id. The commit buttons send those stored paths together with the text fields,
 * and both presenters are built with this activity as their listener.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.UpImageBean;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.ApplyCertPresenter;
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
 * 认证
 */
public class IdentificationActivity extends BaseActivity implements View.OnClickListener, UpSuccessListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.personal_affiche_tv)
    TextView mPersonalAfficheTv;
    @BindView(R.id.personal_name)
    EditText mPersonalName;
    @BindView(R.id.personal_id_number)
    EditText mPersonalIdNumber;
    @BindView(R.id.personal_idcard_positive_img)
    ImageView mPersonalIdcardPositiveImg;
    @BindView(R.id.personal_idcard_opposite_img)
    ImageView mPersonalIdcardOppositeImg;
    @BindView(R.id.personal_qualification)
    ImageView mPersonalQualification;
    @BindView(R.id.personal_commit_btn)
    Button mPersonalCommitBtn;
    @BindView(R.id.personal_ideentification_ll)
    LinearLayout mPersonalIdeentificationLl;
    @BindView(R.id.establishment_affiche_tv)
    TextView mEstablishmentAfficheTv;
    @BindView(R.id.establishment_company_name)
    EditText mEstablishmentCompanyName;
    @BindView(R.id.establishment_company_number)
    EditText mEstablishmentCompanyNumber;
    @BindView(R.id.establishment_name)
    EditText mEstablishmentName;
    @BindView(R.id.establishment_id_number)
    EditText mEstablishmentIdNumber;
    @BindView(R.id.establishment_idcard_positive_imgc)
    ImageView mEstablishmentIdcardPositiveImgc;
    @BindView(R.id.establishment_idcard_opposite_img)
    ImageView mEstablishmentIdcardOppositeImg;
    @BindView(R.id.establishment_upload_license)
    ImageView mEstablishmentUploadLicense;
    @BindView(R.id.establishment_qualification)
    ImageView mEstablishmentQualification;
    @BindView(R.id.establishment_commit)
    Button mEstablishmentCommit;
    @BindView(R.id.establishment_authentication_ll)
    LinearLayout mEstablishmentAuthenticationLl;
    /**
     * The image slot tapped most recently. onActivityResult shows and uploads the picked image
     * into it, and both commit calls pass it along. It stays null until a slot is tapped, so
     * committing first passes null.
     */
    private ImageView mImageView = null;
    private ArrayList<ImageItem> imageItems;
    private Gson mGson;
    private SpotsDialog mSpotsDialog;
    private SuccessBean mSuccessBean;
    private UpImageBean mUpImageBean;
    private ApplyCertPresenter mApplyCertPresenter;
    private UploadImageModelPresenter mUploadImageModelPresenter;
    /**
     * Built again on each picker result. mSb holds the picked paths joined by newlines, and
     * setImage compresses the file it names. mSb1 holds only the last item's name.
     */
    private StringBuilder mSb;
    private StringBuilder mSb1;
    private StringBuilder mSb2;
    /**
     * These four fields are filled only by successful uploads in onSuccess. A personal slot and a
     * company slot of the same kind write the same field. Any image not yet uploaded is committed
     * as an empty string.
     */
    private String idcard_positive_imgc = "";//身份证正面照片
    private String idcard_opposite_img = "";//身份证反面照片
    private String qualification = "";//资格证照
    /**
     * Only the company licence slot sets this, yet the personal commit also sends it.
     */
    private String upload_license = "";
    /**
     * Holds the Base64 text of the last compressed image, not a path, and setImage hands it to the
     * upload presenter.
     */
    private String mFilepath;

    /**
     * ButterKnife.bind has to run before initView, which reads the bound views; otherwise those
     * fields are still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        mGson = new Gson();
        mSpotsDialog = new SpotsDialog(this);
        mApplyCertPresenter = new ApplyCertPresenter(this);
        mUploadImageModelPresenter = new UploadImageModelPresenter(this);
        mSuccessBean = new SuccessBean();
        mUpImageBean   = new UpImageBean();
        // Types 1 and 3 use the personal section, and type 3 also hides its qualification slot.
        // Types 2 and 4 use the company section, and type 4 sets the qualification image to a
        // colour resource instead of hiding it. Any other value sets no title and makes neither
        // section visible here.
        int uidType = ShipApplication.getInstance().getUidType();
        switch (uidType) {
            case 1:
                //个人船主
                mTitle.setTilte("个人船主认证");
                mPersonalIdeentificationLl.setVisibility(View.VISIBLE);
                break;
            case 2:
                //企业船主
                mTitle.setTilte("企业船主认证");
                mEstablishmentAuthenticationLl.setVisibility(View.VISIBLE);
                break;
            case 3:
                //个人货主
                mTitle.setTilte("个人货主认证");
                mPersonalIdeentificationLl.setVisibility(View.VISIBLE);
                mPersonalQualification.setVisibility(View.GONE);
                break;
            case 4:
                //企业货主
                mTitle.setTilte("企业货主认证");
                mEstablishmentAuthenticationLl.setVisibility(View.VISIBLE);
                mEstablishmentQualification.setImageResource(R.color.$f0f0f0);
                break;
        }
        // Listeners go on the views of both sections whatever the uid type is, so taps reach only
        // the section made visible.
        mPersonalIdcardPositiveImg.setOnClickListener(this);
        mPersonalIdcardOppositeImg.setOnClickListener(this);
        mPersonalQualification.setOnClickListener(this);
        mPersonalCommitBtn.setOnClickListener(this);
        mEstablishmentIdcardPositiveImgc.setOnClickListener(this);
        mEstablishmentIdcardOppositeImg.setOnClickListener(this);
        mEstablishmentUploadLicense.setOnClickListener(this);
        mEstablishmentQualification.setOnClickListener(this);
        mEstablishmentCommit.setOnClickListener(this);
        // Only the left title icon is handled, and it closes the screen.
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


    /**
     * 点击处理
     */
    @Override
    public void onClick(View v) {
        // Each image case sets mImageView before calling photo(). That way the later picker result
        // and upload reply are tied to the tapped slot.
        switch (v.getId()) {
            case R.id.establishment_idcard_positive_imgc://企业添加身份证正面
                mImageView = mEstablishmentIdcardPositiveImgc;
                photo();
                break;
            case R.id.establishment_idcard_opposite_img://企业添加身份证反面
                mImageView = mEstablishmentIdcardOppositeImg;
                photo();
                break;
            case R.id.establishment_upload_license://上传营业执照
                mImageView = mEstablishmentUploadLicense;
                photo();
                break;
            case R.id.establishment_qualification://企业添加资格证
                mImageView = mEstablishmentQualification;
                photo();
                break;
            case R.id.establishment_commit://企业提交
                mSpotsDialog.show();
                // The spinner shown here is dismissed by onSuccess or onFailure. The argument
                // order is: id number, company number, licence, ID front, ID back, qualification,
                // person name, company name, last tapped view.
                mApplyCertPresenter.loading(mEstablishmentIdNumber.getText().toString().trim(),
                        mEstablishmentCompanyNumber.getText().toString().trim(),
                        upload_license, idcard_positive_imgc, idcard_opposite_img,
                        qualification, mEstablishmentName.getText().toString().trim(),
                        mEstablishmentCompanyName.getText().toString().trim(), mImageView);
                break;
            case R.id.personal_idcard_positive_img://个人添加身份证正面
                mImageView = mPersonalIdcardPositiveImg;
                photo();
                break;
            case R.id.personal_idcard_opposite_img://个人添加身份证反面
                mImageView = mPersonalIdcardOppositeImg;
                photo();
                break;
            case R.id.personal_qualification://个人添加资格证
                mImageView = mPersonalQualification;
                photo();
                break;
            case R.id.personal_commit_btn://个人提交
                mSpotsDialog.show();
                // The personal commit uses the same call, with empty strings for the company
                // number and company name.
                mApplyCertPresenter.loading(mPersonalIdNumber.getText().toString().trim(), "", upload_license,
                        idcard_positive_imgc, idcard_opposite_img, qualification,
                        mPersonalName.getText().toString().trim(), "",mImageView);
                break;
        }
    }

    /**
     * The same JSON is parsed into both bean types on every reply. The code string then chooses
     * which bean is read.
     */
    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        mUpImageBean = mGson.fromJson(result, UpImageBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "申请认证":
                // A status of 1 closes the screen and shows the server message. Any other status
                // only dismisses the spinner and shows the message, so the form stays open.
                if (1 == mSuccessBean.getStatus()) {
                    mSpotsDialog.dismiss();
                    finish();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    mSpotsDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            case "上传图片":
                if (1 == mUpImageBean.getStatus()) {
                    // The uploaded view's id picks which path field to fill. An id outside these
                    // cases stores nothing, but the message is still shown.
                    switch (imageView.getId()) {
                        case R.id.establishment_idcard_positive_imgc:
                            idcard_positive_imgc = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.establishment_idcard_opposite_img:
                            idcard_opposite_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.establishment_upload_license:
                            upload_license = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.establishment_qualification:
                            qualification = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.personal_idcard_positive_img:
                            idcard_positive_imgc = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.personal_idcard_opposite_img:
                            idcard_opposite_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.personal_qualification:
                            qualification = mUpImageBean.getResult().getFilepath();
                            break;
                    }
                    ToastUtil.showToast(getApplicationContext(), mUpImageBean.getMsg());
                    mSpotsDialog.dismiss();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mUpImageBean.getMsg());
                    mSpotsDialog.dismiss();
                }
                break;
        }
    }


    /**
     * A failure dismisses the spinner shown by a commit or upload.
     */
    @Override
    public void onFailure(String failure) {
        mSpotsDialog.dismiss();
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    /**
     * Upload progress is not displayed.
     */
    @Override
    public void onProgress(Progress progress, ImageView imageView) {

    }


    /**
     * 选择图片
     */
    private void photo() {
        // ImagePicker is a shared instance, so its settings are applied again on every pick. These
        // settings ask for one image, with camera and cropping to a 900 by 600 focus frame.
        // Request code 100 matches the check in onActivityResult.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports a chosen image with its own result code. Other codes, such as a
        // cancel, are dropped without a toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // When items were returned but data is null or the request code is not 100, the user
            // gets a no-image toast instead.
            if (data != null && requestCode == 100) {
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imageItems != null && imageItems.size() > 0) {
                    mSb = new StringBuilder();
                    mSb1 = new StringBuilder();
                    mSb2 = new StringBuilder();
                    // Paths are joined with a newline between them. With the select limit of 1,
                    // the list holds one item, so mSb is just that path.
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
                    setImage(mSb.toString(), mImageView);
                }
            } else {
                Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void setImage(String path, ImageView imageView) {
        Glide.with(this).load("file://" + path)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        // This compresses the file named by mSb, which equals path when a single item was picked.
        File file = Compressor.getDefault(getApplicationContext()).compressToFile(new File(mSb.toString()));
        // If encoding throws, the stack trace is printed and the upload still runs with whatever
        // mFilepath held before.
        try {
            mFilepath = Base64Utils.encodeBase64File(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view is passed along with the data so that onSuccess can route the returned path by
        // the view's id.
        mUploadImageModelPresenter.loading(mFilepath, imageView);
    }

}
