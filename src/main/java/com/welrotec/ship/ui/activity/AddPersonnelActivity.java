/*
 * Adds a store employee, or edits one when a non-empty "shopuid" extra is present. In edit mode
 * the screen asks ShopUserInfoPresenter for the record and fills the form from the reply. Sex is
 * chosen with two checkboxes and the birthday with a date picker. A photo is picked, shown at
 * once, compressed, Base64-encoded and uploaded, and the server path from the reply is kept in
 * mPhoto_img. Commit sends the form and that path to the add or edit presenter. Every presenter
 * answers through onSuccess with a code string naming the request.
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

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.model.Progress;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.MessageEvent;
import com.welrotec.ship.bean.ShopUserInfoBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.UpImageBean;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.AddShopUserPresenter;
import com.welrotec.ship.ui.presenter.EditShopUserPresenter;
import com.welrotec.ship.ui.presenter.ShopUserInfoPresenter;
import com.welrotec.ship.ui.presenter.UploadImageModelPresenter;
import com.welrotec.ship.ui.utils.DataUtils;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.Base64Utils;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.GlideImageLoader;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * The UpSuccessListener callbacks also carry the ImageView a request was made for, which lets an
 * upload reply find its target view.
 */
public class AddPersonnelActivity extends BaseActivity implements View.OnClickListener, UpSuccessListener {

    @BindView(R.id.add_personnel_name)
    EditText mAddPersonnelName;
    @BindView(R.id.add_personnel_account)
    EditText mAddPersonnelAccount;
    @BindView(R.id.add_personnel_password)
    EditText mAddPersonnelPassword;
    @BindView(R.id.add_personnel_check_man)
    CheckBox mAddPersonnelCheckMan;
    @BindView(R.id.add_personnel_check_woman)
    CheckBox mAddPersonnelCheckWoman;
    @BindView(R.id.add_personnel_time)
    RelativeLayout mAddPersonnelTime;
    @BindView(R.id.add_personnel_commit_btn)
    Button mAddPersonnelCommitBtn;
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.add_personnel_age)
    TextView mAddPersonnelAge;
    @BindView(R.id.add_personnel_photo)
    ImageView mAddPersonnelPhoto;
    /**
     * Empty until a checkbox is clicked or a record is loaded. After that it is "0" for man or "1"
     * for woman, and it is sent as it stands, so it can still be empty at commit.
     */
    private String mSex = "";
    /**
     * Rebuilt on every picker result. mSb holds the selected path or paths and is what setImage
     * compresses.
     */
    private ArrayList<ImageItem> imageItems;
    private StringBuilder mSb;
    private StringBuilder mSb1;
    private StringBuilder mSb2;
    /**
     * The view the next picked image goes into. photo clicks assign it before the picker opens, so
     * it has no value yet when initView passes it to the info request.
     */
    private ImageView mImageView;
    private UploadImageModelPresenter mUploadImageModelPresenter;
    /**
     * Despite the name, this holds the Base64 text of the compressed image file, and that text is
     * what gets uploaded.
     */
    private String mFilepath;
    /**
     * The server path returned by a successful upload on this screen. setTextInfo does not fill it
     * from the loaded avatar, so an edit with no new photo sends whatever it holds, initially
     * null.
     */
    private String mPhoto_img;
    private Gson mGson;
    private UpImageBean mUpImageBean;
    private AddShopUserPresenter mAddShopUserPresenter;
    private SuccessBean mSuccessBean;
    private String mShopuid;
    private ShopUserInfoPresenter mShopUserInfoPresenter;
    private EditShopUserPresenter mEditShopUserPresenter;
    private ShopUserInfoBean mShopUserInfoBean;
    private ShopUserInfoBean.ResultBean mShopuserinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_personnel);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mShopuid = getIntent().getStringExtra("shopuid");
        // A non-empty shopuid switches the screen into edit mode. The commit button makes the same
        // check to choose the edit or the add request.
        if (!TextUtils.isEmpty(mShopuid)) {
            mTitle.setTilte("编辑信息");
            mAddPersonnelCommitBtn.setText("立即修改");
            mShopUserInfoPresenter = new ShopUserInfoPresenter(this);
            mShopUserInfoPresenter.loading(mShopuid, mImageView);
        }
        mGson = new Gson();
        mEditShopUserPresenter = new EditShopUserPresenter(this);
        mUploadImageModelPresenter = new UploadImageModelPresenter(this);
        mShopUserInfoBean = new ShopUserInfoBean();
        mSuccessBean = new SuccessBean();
        mUpImageBean = new UpImageBean();
        mAddShopUserPresenter = new AddShopUserPresenter(this);
        mAddPersonnelCommitBtn.setOnClickListener(this);
        mAddPersonnelCheckMan.setOnClickListener(this);
        mAddPersonnelCheckWoman.setOnClickListener(this);
        mAddPersonnelTime.setOnClickListener(this);
        mAddPersonnelPhoto.setOnClickListener(this);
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
            case R.id.add_personnel_check_man:
                mSex = "0";
                // Clicking always sets mSex to "0", even when the click unchecks the box. The
                // other box is cleared only when this one ends up checked.
                if (mAddPersonnelCheckMan.isChecked()) {
                    mAddPersonnelCheckMan.setChecked(true);
                    mAddPersonnelCheckWoman.setChecked(false);
                }
                break;
            case R.id.add_personnel_check_woman:
                mSex = "1";
                if (mAddPersonnelCheckWoman.isChecked()) {
                    mAddPersonnelCheckMan.setChecked(false);
                    mAddPersonnelCheckWoman.setChecked(true);
                }
                break;
            case R.id.add_personnel_time:
                Calendar nowTime = Calendar.getInstance();
                ToolUtils.hideInputWindow(this);
                Calendar selectDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Calendar months count from zero, so this start date is 1 February 1960.
                startDate.set(1960, 1, 1);
                Calendar endDate = Calendar.getInstance();
                // The range ends on today's date, so no future birthday can be picked.
                endDate.set(nowTime.get(Calendar.YEAR),
                        nowTime.get(Calendar.MONTH),
                        nowTime.get(Calendar.DAY_OF_MONTH));
                // setType shows only year, month and day. The picked date is written into
                // mAddPersonnelAge in the short pattern, and commit sends that text as the
                // birthday.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // 实现datetimePicker选中时间的回显
                        mAddPersonnelAge.setText(DataUtils.DateToString(date, DataUtils.DATE_TO_STRING_SHORT_PATTERN));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(false)
                        .setContentSize(21)
                        .setDate(selectDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .build();
                pvTime.show();
                break;
            case R.id.add_personnel_photo:
                // The target view is remembered before the picker opens, because onActivityResult
                // has no other way to know which view the image is for.
                mImageView = mAddPersonnelPhoto;
                photo();
                break;
            case R.id.add_personnel_commit_btn:
                if (!TextUtils.isEmpty(mShopuid)) {
                    if (!TextUtils.isEmpty(mAddPersonnelName.getText().toString().trim())
                            && !TextUtils.isEmpty(mAddPersonnelPassword.getText().toString().trim())
                            && !TextUtils.isEmpty(mAddPersonnelAccount.getText().toString().trim())
                            && !TextUtils.isEmpty(mAddPersonnelAge.getText().toString().trim())) {
                        // Edit arguments are uid, name, password, account, sex, birthday, photo
                        // path and view. Only name, password, account and birthday are checked, so
                        // sex may be empty and the photo path null.
                        mEditShopUserPresenter.loading(mShopuid,
                                mAddPersonnelName.getText().toString().trim(),
                                mAddPersonnelPassword.getText().toString().trim(),
                                mAddPersonnelAccount.getText().toString().trim(),
                                mSex,
                                mAddPersonnelAge.getText().toString().trim(),
                                mPhoto_img, mAddPersonnelPhoto);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请补全信息后提交");
                    }
                } else {
                    if (!TextUtils.isEmpty(mAddPersonnelName.getText().toString().trim())
                            && !TextUtils.isEmpty(mAddPersonnelPassword.getText().toString().trim())
                            && !TextUtils.isEmpty(mAddPersonnelAccount.getText().toString().trim())
                            && !TextUtils.isEmpty(mAddPersonnelAge.getText().toString().trim())) {

                        // The add request takes the same fields as the edit one, without the uid.
                        mAddShopUserPresenter.loading(mAddPersonnelName.getText().toString().trim()
                                , mAddPersonnelPassword.getText().toString().trim()
                                , mAddPersonnelAccount.getText().toString().trim()
                                , mSex
                                , mAddPersonnelAge.getText().toString().trim()
                                , mPhoto_img, mAddPersonnelPhoto);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请补全信息后提交");
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        // The same JSON is parsed into all three bean types, and each case below reads only the
        // one that matches its code.
        mUpImageBean = mGson.fromJson(result, UpImageBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mShopUserInfoBean = mGson.fromJson(result, ShopUserInfoBean.class);
        switch (code) {
            case "添加门店员工":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplication(), mSuccessBean.getMsg());
                    finish();
                } else {
                    ToastUtil.showToast(getApplication(), mSuccessBean.getMsg());
                }
                break;
            case "上传图片":
                if (1 == mUpImageBean.getStatus()) {
                    // Only the photo view's id stores the returned path. An upload for any other
                    // view would just show the toast.
                    switch (imageView.getId()) {
                        case R.id.add_personnel_photo:
                            mPhoto_img = mUpImageBean.getResult().getFilepath();
                    }
                    ToastUtil.showToast(getApplicationContext(), mUpImageBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mUpImageBean.getMsg());
                }
                break;
            case "门店员工信息":
                if (1 == mShopUserInfoBean.getStatus()) {
                    mShopuserinfo = mShopUserInfoBean.getResult();
                    setTextInfo(mShopuserinfo);
                }
                break;
            case "编辑门店员工":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    // A "finish" MessageEvent is posted so subscribers can react, then this screen
                    // closes and a new PersonnelActivity is started.
                    EventBus.getDefault().post(new MessageEvent("finish"));
                    finish();

                    startActivity(new Intent(this,PersonnelActivity.class));
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onProgress(Progress progress, ImageView imageView) {

    }

    @Override
    public void onFailure(String failure) {

    }

    private void setTextInfo(ShopUserInfoBean.ResultBean shopuserinfo) {
        mAddPersonnelName.setText(shopuserinfo.getUsername());
        mAddPersonnelAccount.setText(shopuserinfo.getAccount());
        mAddPersonnelPassword.setText(shopuserinfo.getPassword());
        // isSex true maps to woman "1" and false to man "0", the same codes the checkbox clicks
        // use.
        if (shopuserinfo.isSex()) {
            mSex = "1";
            mAddPersonnelCheckWoman.setChecked(true);
        } else {
            mSex = "0";
            mAddPersonnelCheckMan.setChecked(true);
        }
        mAddPersonnelAge.setText(shopuserinfo.getBirthday());
        // The avatar is a relative path that gets prefixed with HttpConstants.BASE_URL. The
        // default drawable is shown while it loads and if the load fails.
        Glide.with(this)
                .load(HttpConstants.BASE_URL + shopuserinfo.getAvatar())
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mAddPersonnelPhoto);

    }

    /**
     * Opens the picker for one image at a time, with a camera button and a 900×900 px crop.
     * Request code 100 is what onActivityResult checks for.
     */
    private void photo() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);                        //显示拍照按钮
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setCrop(true);                 //是否开启图片裁剪
        imagePicker.setFocusWidth(900);            //裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(900);           //裁剪框的高度，单位像素
        Intent intent = new Intent(this, ImageGridActivity.class);

        startActivityForResult(intent, 100);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code is handled. The no-image toast shows when that code
        // arrives with null data or with a request code other than 100.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imageItems != null && imageItems.size() > 0) {
                    mSb = new StringBuilder();
                    mSb1 = new StringBuilder();
                    mSb2 = new StringBuilder();
                    // With the picker limited to one image, the list holds a single item, so mSb
                    // ends up as exactly that one path with no newline.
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



    /**
     * Shows the local file in the view at once, then compresses the file named by mSb,
     * Base64-encodes it and passes it to the upload presenter with the same view. The reply
     * arrives in onSuccess under the upload code, and that is when mPhoto_img is set.
     */
    private void setImage(String s, ImageView imageView) {
        Glide.with(this)
                .load("file://" + s)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        File newFile = Compressor.getDefault(getApplicationContext())
                .compressToFile(new File(mSb.toString()));
        try {
            mFilepath = Base64Utils.encodeBase64File(newFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mUploadImageModelPresenter.loading(mFilepath, imageView);
    }
}
