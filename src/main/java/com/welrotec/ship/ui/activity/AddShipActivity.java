/*
 * Form for creating a ship record, or for editing one when a non-empty ship_id extra arrives, in
 * which case the saved details are loaded and prefill the form. Tapping one of four image slots
 * records that slot in mImageView and opens a one-image cropping picker. The picked file is shown,
 * compressed, Base64-encoded and uploaded, and the server path returned for that slot is kept in
 * one of four path fields. Commit, allowed only with the agreement box ticked, sends the trimmed
 * text, the chosen keeper ID and the four paths through the add or edit presenter. Presenter
 * replies reach the onSuccess overloads, which choose a branch by the code string.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.ShipDetailedBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.UpImageBean;
import com.welrotec.ship.ui.fragment.ShipConservatorFragment;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.AddBoatPresenter;
import com.welrotec.ship.ui.presenter.BoatDetailPresenter;
import com.welrotec.ship.ui.presenter.EditBoatPresenter;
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
 * The activity is its own listener for presenter results, clicks and the keeper dialog's pick, so
 * every callback works on the shared fields below.
 */
public class AddShipActivity extends BaseActivity implements UpSuccessListener, View.OnClickListener, ShipConservatorFragment.ItemInterface, OnSuccessListener {


    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.add_ship_add_imageview)
    ImageView mAddShipAddImageview;
    @BindView(R.id.add_ship_nameship)
    EditText mAddShipNameship;
    @BindView(R.id.add_ship_add_ship_number)
    EditText mAddShipAddShipNumber;
    @BindView(R.id.add_ship_company)
    EditText mAddShipCompany;
    @BindView(R.id.add_ship_weight)
    EditText mAddShipWeight;
    @BindView(R.id.add_ship_max_weight)
    EditText mAddShipMaxWeight;
    @BindView(R.id.add_ship_account)
    TextView mAddShipAccount;
    @BindView(R.id.add_ship_new_account)
    RelativeLayout mAddShipNewAccount;
    @BindView(R.id.add_ship_transit_cert_image)
    ImageView mAddShipTransitCertImage;
    @BindView(R.id.add_ship_boat_cert_image)
    ImageView mAddShipBoatCertImage;
    @BindView(R.id.add_ship_manning_cert_image)
    ImageView mAddShipManningCertImage;
    @BindView(R.id.add_ship_checkbox)
    CheckBox mAddShipCheckbox;
    @BindView(R.id.add_ship_commit)
    Button mAddShipCommit;
    @BindView(R.id.regulation)
    TextView mRegulation;

    /**
     * Set just before each picker launch and read again when the picker returns, so it tells which
     * slot the image belongs to; it is still null if commit is pressed before any pick.
     */
    private ImageView mImageView = null;
    private AddBoatPresenter mAddBoatPresenter;
    private SpotsDialog mSpotsDialog;
    private ShipConservatorFragment mShipConservatorFragment;
    /**
     * Keeper ID sent on commit; it comes from the keeper dialog or from loaded details, and is
     * otherwise null.
     */
    private String adminId;
    private UploadImageModelPresenter mUploadImageModelPresenter;
    private UpImageBean mUpImageBean;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private ArrayList<ImageItem> imageItems;
    /**
     * mSb collects the picked paths, and setImage reads it again to find the file to compress.
     */
    private StringBuilder mSb;
    private StringBuilder mSb1;
    private StringBuilder mSb2;
    /**
     * Holds Base64 text of the compressed image, not a path; if encoding fails it keeps its
     * earlier value.
     */
    private String mFilepath;
    /**
     * Server paths for the four images. They start empty, so commit sends empty strings for slots
     * never uploaded, and they are replaced by a successful upload or by loaded details.
     */
    private String boat_image = "";
    private String transit_cert_image = "";
    private String boat_cert_image = "";
    private String manning_cert_image = "";
    private EditBoatPresenter mEditBoatPresenter;
    /**
     * A non-empty value means edit mode; it is read once in initView and checked again on commit.
     */
    private String mShip_id;
    private BoatDetailPresenter mBoatDetailPresenter;
    private ShipDetailedBean.ResultBean mTextInfo;
    private ShipDetailedBean mShipDetailedBean;
    private ShipDetailedBean.ResultBean mShipdetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ship);
        // Binding must precede initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mShip_id = getIntent().getStringExtra("ship_id");

        // In edit mode the title and button text change and a detail request starts; its reply
        // reaches the two-argument onSuccess, which calls setTextInfo.
        if (!TextUtils.isEmpty(mShip_id)) {
            mTitle.setTilte("编辑船舶");
            mAddShipCommit.setText("重新发布");
            mBoatDetailPresenter = new BoatDetailPresenter(this);

            mBoatDetailPresenter.loading(mShip_id);


        }
        // The success callbacks parse with mGson and dismiss mSpotsDialog, so both must exist
        // before any reply is handled.
        mGson = new Gson();
        mShipDetailedBean = new ShipDetailedBean();
        mSuccessBean = new SuccessBean();
        mAddBoatPresenter = new AddBoatPresenter(this);
        mEditBoatPresenter = new EditBoatPresenter(this);
        mSpotsDialog = new SpotsDialog(this);
        mUpImageBean = new UpImageBean();
        mUploadImageModelPresenter = new UploadImageModelPresenter(this);

        // Every clickable control routes to onClick, which dispatches by view ID.
        mAddShipAddImageview.setOnClickListener(this);
        mAddShipAccount.setOnClickListener(this);
        mAddShipNewAccount.setOnClickListener(this);
        mAddShipManningCertImage.setOnClickListener(this);
        mAddShipBoatCertImage.setOnClickListener(this);
        mAddShipManningCertImage.setOnClickListener(this);
        mAddShipCommit.setOnClickListener(this);
        mAddShipTransitCertImage.setOnClickListener(this);
        mRegulation.setOnClickListener(this);

        // Only the left title-bar icon is handled, and it closes the screen.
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
     * The same JSON is parsed both as an upload reply and as a plain status reply, and the code
     * string decides which one is read; a status of 1 counts as success.
     */
    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        mUpImageBean = mGson.fromJson(result, UpImageBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "上传图片":
                // The returned path goes to the field whose slot ID matches the view handed to the
                // upload presenter; an unmatched ID stores nothing but still shows the message.
                if (1 == mUpImageBean.getStatus()) {
                    switch (imageView.getId()) {
                        case R.id.add_ship_add_imageview:
                            boat_image = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.add_ship_transit_cert_image:
                            transit_cert_image = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.add_ship_boat_cert_image:
                            boat_cert_image = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.add_ship_manning_cert_image:
                            manning_cert_image = mUpImageBean.getResult().getFilepath();
                            break;
                    }
                    ToastUtil.showToast(getApplicationContext(), mUpImageBean.getMsg());
                    mSpotsDialog.dismiss();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mUpImageBean.getMsg());
                    mSpotsDialog.dismiss();
                }
                break;
            case "添加船舶":
                // Add and edit behave alike: success closes the screen, and in every case the
                // dialog is dismissed and the server message shown.
                if (1 == mSuccessBean.getStatus()) {
                    mSpotsDialog.dismiss();
                    finish();
                    // The toast uses the application context, so it can still show after finish().
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    mSpotsDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }

                break;
            case "编辑船舶":
                if (1 == mSuccessBean.getStatus()) {
                    mSpotsDialog.dismiss();
                    finish();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    mSpotsDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }

                break;
        }
    }

    /**
     * Only the ship-details reply is acted on; on status 1 its result prefills the form, and any
     * other status or code is ignored without a message.
     */
    @Override
    public void onSuccess(String result, String code) {
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mShipDetailedBean = mGson.fromJson(result, ShipDetailedBean.class);
        switch (code) {
            case "船舶详情":
                if (1 == mShipDetailedBean.getStatus()) {
                    mShipdetailList = mShipDetailedBean.getResult();
                    setTextInfo(mShipdetailList);
                }
                break;
        }
    }


    /**
     * Shared failure path for every presenter: it hides the progress dialog and shows the failure
     * text.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_ship_add_imageview:
                // Each image slot records its view before opening the picker, so the result can be
                // routed back to it.
                mImageView = mAddShipAddImageview;
                photo();
                break;
            case R.id.add_ship_account:
                // A new dialog is created on each tap; its selection arrives at
                // onShipConservatorItem.
                mShipConservatorFragment = new ShipConservatorFragment();
                mShipConservatorFragment.show(getFragmentManager(), "");
                mShipConservatorFragment.setItemInterface(this);
                break;
            case R.id.add_ship_new_account:
                // Opens a screen for creating a keeper; no result is read back from it here.
                startActivity(new Intent(this, AddShipConservatorActivity.class));
                break;
            case R.id.add_ship_transit_cert_image:
                mImageView = mAddShipTransitCertImage;
                photo();
                break;
            case R.id.add_ship_boat_cert_image:
                mImageView = mAddShipBoatCertImage;
                photo();
                break;
            case R.id.add_ship_manning_cert_image:
                mImageView = mAddShipManningCertImage;
                photo();
                break;
            case R.id.regulation:
                // The web screen receives a title and a code extra that select the page to show.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "添加船舶规则");
                intent.putExtra("code", "addboat");
                startActivity(intent);
                break;
            case R.id.add_ship_commit:
                // The agreement box gates submission; if it is unchecked, a toast appears and
                // nothing is sent.
                if (!mAddShipCheckbox.isChecked()) {
                    ToastUtil.showToast(getApplicationContext(), "请同意汪汪找船添加船舶协议");
                } else {
                    // The dialog stays up until a success or failure callback dismisses it.
                    mSpotsDialog.show();
                    // Edit mode also sends the ship ID. Both calls pass trimmed field text, the
                    // keeper ID, the four stored paths and the last picked view, which may be
                    // null.
                    if (!TextUtils.isEmpty(mShip_id)) {
                        mEditBoatPresenter.loading(mShip_id, mAddShipNameship.getText().toString().trim(), mAddShipAddShipNumber.getText().toString().trim(),
                                adminId, mAddShipCompany.getText().toString().trim(), mAddShipWeight.getText().toString().trim(),
                                mAddShipMaxWeight.getText().toString().trim(), boat_image, boat_cert_image, transit_cert_image, manning_cert_image, mImageView);
                    } else {
                        mAddBoatPresenter.loading(mAddShipNameship.getText().toString().trim(), mAddShipAddShipNumber.getText().toString().trim(),
                                adminId, mAddShipCompany.getText().toString().trim(), mAddShipWeight.getText().toString().trim(),
                                mAddShipMaxWeight.getText().toString().trim(), boat_image, boat_cert_image, transit_cert_image, manning_cert_image, mImageView);

                    }

                }
                break;
            default:
                break;

        }

    }

    private void photo() {
        // Settings go on the shared ImagePicker instance: one image, a camera button, and cropping
        // to a 900 by 600 pixel frame.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(1);    //最多选择1张
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setFocusWidth(900);   //裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(600);

        Intent intent = new Intent(this, ImageGridActivity.class);
        // Request code 100 is what onActivityResult checks to recognise this picker's reply.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code counts as a picker return; other codes are ignored without
        // a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {   //图片选择返回
            // A picker result without data, or with another request code, shows the no-image
            // toast.
            if (data != null && requestCode == 100) {
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // A null or empty list is ignored without a message.
                if (imageItems != null && imageItems.size() > 0) {
                    mSb = new StringBuilder();
                    mSb1 = new StringBuilder();
                    mSb2 = new StringBuilder();

                    // Paths are joined with newlines, the last one without a trailing newline;
                    // since photo() limits selection to one image, mSb normally ends up as just
                    // that single path.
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

                    // Sends the joined path to the slot recorded when the picker was opened.
                    setImage(mSb.toString(), mImageView);

                }
            } else {
                Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the picked file in the slot at once, then compresses the file at the path held in mSb
     * (the same text passed as s), encodes it and uploads it with the slot view. The reply reaches
     * the three-argument onSuccess.
     */
    private void setImage(String s, ImageView imageView) {
        Glide.with(AddShipActivity.this).load("file://" + s).error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        // Compressor's default instance writes a compressed copy of the file, and that copy is the
        // one encoded.
        File file = Compressor.getDefault(getApplicationContext()).compressToFile(new File(mSb.toString()));

        // If encoding throws, the stack trace is printed and the previous mFilepath, null on first
        // use, is uploaded.
        try {
            mFilepath = Base64Utils.encodeBase64File(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mUploadImageModelPresenter.loading(mFilepath, imageView);
    }


    /**
     * Keeps the picked keeper's ID for commit and shows its title in the account field; the code
     * argument is not used.
     */
    @Override
    public void onShipConservatorItem(String title, String id, String code) {
        adminId = id;
        mAddShipAccount.setText(title);
    }

    /**
     * Prefills the form and copies the stored image paths and keeper ID, so re-publishing without
     * new uploads resends the existing values.
     */
    public void setTextInfo(ShipDetailedBean.ResultBean textInfo) {
        mTextInfo = textInfo;
        mAddShipNameship.setText(mTextInfo.getName());
        mAddShipAddShipNumber.setText(mTextInfo.getIdcode());
        mAddShipCompany.setText(mTextInfo.getCompany());
        // The decimal text is cut at the point, not rounded: 1200.0 and 1200.9 both become "1200".
        mAddShipWeight.setText(Double.toString(mTextInfo.getTonnage()).substring(0, Double.toString(mTextInfo.getTonnage()).indexOf(".")));
        mAddShipMaxWeight.setText(Double.toString(mTextInfo.getPayload()).substring(0, Double.toString(mTextInfo.getPayload()).indexOf(".")));
        mAddShipAccount.setText(mTextInfo.getAdmin_account());
        boat_image = mTextInfo.getBoat_image();
        transit_cert_image = mTextInfo.getTransit_cert_image();
        // The detail's ship-cert path fills boat_cert_image, the slot shown in
        // mAddShipBoatCertImage below.
        boat_cert_image = mTextInfo.getShip_cert_image();
        manning_cert_image = mTextInfo.getManning_cert_image();
        adminId = mTextInfo.getAdmin_uid();


        // Stored paths are relative, so the base URL is prefixed only for display, and the bare
        // paths are kept for resubmission.
        Glide.with(this).load(HttpConstants.BASE_URL + mTextInfo.getBoat_image())
                .error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mAddShipAddImageview);

        Glide.with(this).load(HttpConstants.BASE_URL + mTextInfo.getTransit_cert_image())
                .error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mAddShipTransitCertImage);

        Glide.with(this).load(HttpConstants.BASE_URL + mTextInfo.getShip_cert_image())
                .error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mAddShipBoatCertImage);

        Glide.with(this).load(HttpConstants.BASE_URL + mTextInfo.getManning_cert_image())
                .error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mAddShipManningCertImage);

    }
}
