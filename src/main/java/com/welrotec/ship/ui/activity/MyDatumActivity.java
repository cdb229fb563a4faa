/*
 * Lets the user view and edit their profile and change their avatar. On creation it asks a
 * presenter for the current user info and fills the edit fields from the reply. It also adjusts a
 * label and the visibility of one menu row by uid type. A new avatar comes from the gallery or
 * camera, is cropped to a square, turned into a string and uploaded. The returned file path is
 * kept in mFilepath and sent along with the text fields when the title bar's right action saves,
 * and presenter replies come back through two onSuccess overloads, told apart by their code
 * string.
 */
package com.welrotec.ship.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.UpImageBean;
import com.welrotec.ship.bean.UserBean;
import com.welrotec.ship.permissions.PermissionsActivity;
import com.welrotec.ship.permissions.PermissionsChecker;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.EditUserInfoPresenter;
import com.welrotec.ship.ui.presenter.GetUserInfoPresenter;
import com.welrotec.ship.ui.presenter.UploadImageModelPresenter;
import com.welrotec.ship.ui.utils.PhotoUtils;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

import java.io.File;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class MyDatumActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener, UpSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.phone_iv)
    ImageView mPhoneIv;
    @BindView(R.id.my_datum_photo_rl)
    RelativeLayout mMyDatumPhotoRl;
    @BindView(R.id.my_datum_menu2_name_states)
    TextView mMyDatumMenu2NameStates;
    @BindView(R.id.my_datum_menu2_et)
    EditText mMyDatumMenu2Et;
    @BindView(R.id.my_datum_menu2_rl)
    RelativeLayout mMyDatumMenu2Rl;
    @BindView(R.id.my_datum_menu3_et)
    EditText mMyDatumMenu3Et;
    @BindView(R.id.my_datum_menu3_rl)
    RelativeLayout mMyDatumMenu3Rl;
    @BindView(R.id.my_datum_menu4_et)
    EditText mMyDatumMenu4Et;
    @BindView(R.id.my_datum_menu4_rl)
    RelativeLayout mMyDatumMenu4Rl;
    @BindView(R.id.my_datum_menu5_et)
    EditText mMyDatumMenu5Et;
    @BindView(R.id.my_datum_menu5_rl)
    RelativeLayout mMyDatumMenu5Rl;
    @BindView(R.id.my_datum_menu6_et)
    EditText mMyDatumMenu6Et;
    @BindView(R.id.my_datum_menu6_rl)
    RelativeLayout mMyDatumMenu6Rl;
    @BindView(R.id.my_datum_menu7_et)
    EditText mMyDatumMenu7Et;
    @BindView(R.id.my_datum_menu7_rl)
    RelativeLayout mMyDatumMenu7Rl;
    @BindView(R.id.my_datum_menu8_rl)
    RelativeLayout mMyDatumMenu8Rl;
    @BindView(R.id.my_datum_menu9_rl)
    RelativeLayout mMyDatumMenu9Rl;
    private Gson mGson;
    private UserBean mUserBean;
    private GetUserInfoPresenter mGetUserInfoPresenter;
    private UpImageBean mUpImageBean;
    /**
     * Filled only by setUserInfo and handed to the password screen, so it is null until the user
     * info has loaded.
     */
    private String mMobile;
    private EditUserInfoPresenter mEditUserInfoPresenter;
    private SuccessBean mSuccessBean;
    private UploadImageModelPresenter mUploadImageModelPresenter;
    /**
     * Read from the application once in initView; it decides the name label, the visible menu row,
     * which save argument the second field feeds, and which profile field is shown there.
     */
    private int mUidType;

    /**
     * imageUri is where the camera writes its photo and cropImageUri is where the crop output
     * goes; both survive recreation through onSaveInstanceState.
     */
    private Uri imageUri;
    private Uri cropImageUri;

    /**
     * Distinct request codes let onActivityResult tell the gallery, camera and crop results apart.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    /**
     * Both files sit at fixed names in the external storage root, so each new photo or crop
     * overwrites the last one.
     */
    private File fileUri = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Empty until an avatar upload succeeds; until then a save sends an empty path.
     */
    private String mFilepath = "";

    /**
     * Request code for the permission screen; onActivityResult has no case for it, so its result
     * is ignored here.
     */
    private static final int REQUEST_CODE = 0; // 请求码
    private PermissionsChecker mPermissionsChecker; // 权限检测器



    // 所需的全部权限
   static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); // 平移窗口，避免输入法遮挡输入框
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_datum);
        ButterKnife.bind(this);
        // After process death or a configuration change the camera and crop URIs must be restored,
        // or the pending crop and bitmap read would have no source.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            cropImageUri = savedInstanceState.getParcelable("cropImageUri");
        }
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putParcelable("cropImageUri", cropImageUri);
    }

    private void initView() {
        mPermissionsChecker = new PermissionsChecker(this);
        mGson = new Gson();
        mUserBean = new UserBean();
        mUpImageBean = new UpImageBean();
        mSuccessBean = new SuccessBean();
        mUploadImageModelPresenter = new UploadImageModelPresenter(this);
        mEditUserInfoPresenter = new EditUserInfoPresenter(this);
        mGetUserInfoPresenter = new GetUserInfoPresenter(this);

        mGetUserInfoPresenter.loading();

        mUidType = ShipApplication.getInstance().getUidType();

        // Types 1 and 2 show the row that opens BoatAdminListActivity, and types 3 and 4 hide it.
        // Types 1 and 3 label the name field "昵称" and types 2 and 4 label it "公司名称". Any other
        // type keeps the layout's defaults.
        if (mUidType >= 1 && mUidType <= 2) {
            mMyDatumMenu9Rl.setVisibility(View.VISIBLE);
            switch (mUidType) {
                case 1:
                    mMyDatumMenu2NameStates.setText("昵称");
                    break;
                case 2:
                    mMyDatumMenu2NameStates.setText("公司名称");
                    break;
            }
        } else if (mUidType >= 3 && mUidType <= 4) {
            mMyDatumMenu9Rl.setVisibility(View.GONE);
            switch (mUidType) {
                case 3:
                    mMyDatumMenu2NameStates.setText("昵称");
                    break;
                case 4:
                    mMyDatumMenu2NameStates.setText("公司名称");
                    break;
            }
        }

        // Only rows 8 and 9 and the photo row get click handling; the other rows are edited
        // directly through their text fields.
        mMyDatumMenu8Rl.setOnClickListener(this);
        mMyDatumMenu9Rl.setOnClickListener(this);
        mMyDatumPhotoRl.setOnClickListener(this);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    case R.id.tv_right:
                        // The second field's text goes into the second argument for types 1 and 3
                        // and into the third for types 2 and 4, with an empty string in the unused
                        // slot. For example, a type 2 user's company name is sent third. Any other
                        // uid type makes the save action do nothing.
                        if (mUidType == 1 || mUidType == 3) {
                            mEditUserInfoPresenter.loading(mFilepath, mMyDatumMenu2Et.getText().toString().trim()
                                    , "", mMyDatumMenu3Et.getText().toString().trim(), mMyDatumMenu4Et.getText().toString().trim()
                                    , mMyDatumMenu5Et.getText().toString().trim(), mMyDatumMenu6Et.getText().toString().trim()
                                    , mMyDatumMenu7Et.getText().toString().trim());
                        } else if (mUidType == 2 || mUidType == 4) {
                            mEditUserInfoPresenter.loading(mFilepath, ""
                                    , mMyDatumMenu2Et.getText().toString().trim(), mMyDatumMenu3Et.getText().toString().trim()
                                    , mMyDatumMenu4Et.getText().toString().trim(), mMyDatumMenu5Et.getText().toString().trim()
                                    , mMyDatumMenu6Et.getText().toString().trim(), mMyDatumMenu7Et.getText().toString().trim());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_datum_photo_rl:
                // Offers gallery or camera. The camera path first checks the camera permission,
                // and when it is missing it opens the permission screen instead of shooting, so
                // the user must tap again after granting it.
                new ActionSheetDialog(MyDatumActivity.this).builder()
                        .setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        //相册
                                        getPhoto();
                                    }
                                })
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        //拍照
                                       if ( !mPermissionsChecker.lacksPermissions(PERMISSIONS)){
                                           takePhoto();
                                       }else {
                                           startPermissionsActivity();
                                       }

                                    }
                                }).show();

                break;
            case R.id.my_datum_menu8_rl:
                Intent intent = new Intent(this, ModifyPasswordActivity.class);
                // The password screen receives the loaded mobile number under the key "phone".
                intent.putExtra("phone", mMobile);
                startActivity(intent);
                break;
            case R.id.my_datum_menu9_rl:
                startActivity(new Intent(this, BoatAdminListActivity.class));
                break;
        }
    }

    //调起相机拍照
    public void takePhoto() {
        // Without mounted external storage the photo file cannot be written, so the camera is not
        // started.
        if (hasSdcard()) {
            imageUri = Uri.fromFile(fileUri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, file URIs cannot be shared with another app, so a content URI
                // from the FileProvider is used; the authority must match a provider the app
                // declares.
                imageUri = FileProvider.getUriForFile(MyDatumActivity.this, "com.MainActivity.provider", fileUri);//通过FileProvider创建一个content类型的Uri
            }
            PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
        } else {
            ToastUtil.showToast(getApplicationContext(),"设备没有SD卡！");
            Log.e("asd", "设备没有SD卡");
        }
    }

    /**
     * 从相册获取
     */
    public void getPhoto() {
        PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
    }

    /**
     * 处理回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both crop paths request a 1:1 aspect and a 480 by 480 output.
        int output_X=480;
        int output_Y=480;
        // Cancelled or failed results do nothing, leaving any previous avatar in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // PhotoUtils.getPath turns the gallery URI into a file path. On N and
                        // later that path is wrapped again as a FileProvider URI so the crop app
                        // may read it.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(this, "com.MainActivity.provider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtil.showToast(getApplicationContext(),"设备没有SD卡!");
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    // The camera has written to imageUri, which is restored from saved state if
                    // the activity was recreated in the meantime.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // Reads the cropped file back; a null bitmap means nothing is uploaded and the
                    // avatar stays as it was.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        showImages(bitmap);
                    }
                    break;
            }
        }
    }

    /**
     * Encodes the bitmap to a string and starts the upload; mPhoneIv only changes once the upload
     * reply arrives in the three-argument onSuccess.
     */
    private void showImages(Bitmap bitmap) {
        String path = PhotoUtils.bitmaptoString(bitmap);
        mUploadImageModelPresenter.loading(path, mPhoneIv);
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Compares the storage state with MEDIA_MOUNTED, so read-only or removed storage counts as
        // absent.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onSuccess(String result, String code) {
        // Each reply is parsed as both a UserBean and a SuccessBean before the code is checked,
        // and only the bean matching the code is then used.
        mUserBean = mGson.fromJson(result, UserBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "用户信息":
                if (1 == mUserBean.getStatus()) {
                    setUserInfo(mUserBean);
                }
                break;
            case "编辑用户信息":
                // The server message is shown either way, but only a status of 1 closes the
                // screen.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                }else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        // For an upload reply with status 1, keeps the returned file path for the next save. It
        // then loads weburl plus that path into the avatar view, with a placeholder while loading
        // and on error.
        mUpImageBean = mGson.fromJson(result, UpImageBean.class);
        switch (code) {
            case "上传图片":
                if (1 == mUpImageBean.getStatus()) {
                    mFilepath = mUpImageBean.getResult().getFilepath();
                    Glide.with(this)
                            .load(mUpImageBean.getResult().getWeburl()+mFilepath)
                            .error(R.mipmap.image)
                            .placeholder(R.mipmap.image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mPhoneIv);
                }
                break;
        }
    }

    @Override
    public void onProgress(Progress progress, ImageView imageView) {

    }


    public void setUserInfo(UserBean userInfo) {
        // The avatar value from the server is appended to the backend address, so it must be a path
        // starting with a slash.
        Glide.with(this)
                .load(HttpConstants.BASE_URL +userInfo.getResult().getUserinfo().getAvatar())
                .error(R.mipmap.image)
                .placeholder(R.mipmap.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mPhoneIv);
        // The second field shows the nickname for types 1 and 3 and the company for types 2 and 4,
        // matching how the save action maps it back.
        if (mUidType == 1 || mUidType == 3) {
            mMyDatumMenu2Et.setText(userInfo.getResult().getUserinfo().getNickname());
        } else if (mUidType == 2 || mUidType == 4) {
            mMyDatumMenu2Et.setText(userInfo.getResult().getUserinfo().getCompany());
        }
        mMyDatumMenu3Et.setText(userInfo.getResult().getUserinfo().getEmail());
        mMyDatumMenu4Et.setText(userInfo.getResult().getUserinfo().getQq());
        mMyDatumMenu5Et.setText(userInfo.getResult().getUserinfo().getWechat());
        mMyDatumMenu6Et.setText(userInfo.getResult().getUserinfo().getAddress());
        // Kept for the password screen as well as shown in the seventh field.
        mMobile = userInfo.getResult().getUserinfo().getMobile();
        mMyDatumMenu7Et.setText(mMobile);

    }


    /**
     * 启动权限检测
     */
    private void startPermissionsActivity() {
        // Starts the permission screen for a result, with REQUEST_CODE and the camera permission
        // list.
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }
}
