/*
 * Runs a form for applying for a new shop or editing an existing one; the "shop_type" intent extra
 * ("申请" or "编辑") selects the mode. Each of the three image slots opens a single-image cropping
 * picker. The chosen file is shown, compressed, Base64-encoded and uploaded, and the server path
 * that comes back is stored for that slot. The address field opens a three-level
 * province/city/district picker, which is built once from a JSON file in assets. In edit mode the
 * existing shop is fetched first and prefills the form. All presenter replies arrive in onSuccess
 * and are told apart by a code string, and submit passes every field and stored path to the apply
 * or edit presenter.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.model.Progress;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.JsonBean;
import com.welrotec.ship.bean.ShopInfoBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.UpImageBean;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.ApplyShopPresenter;
import com.welrotec.ship.ui.presenter.EditShopApplyPresenter;
import com.welrotec.ship.ui.presenter.GetShopInfoPresenter;
import com.welrotec.ship.ui.presenter.UploadImageModelPresenter;
import com.welrotec.ship.ui.utils.GetJsonDataUtil;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.Base64Utils;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.GlideImageLoader;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Registered as the UpSuccessListener of all four presenters it creates, so a single callback
 * receives upload, apply, edit and shop-info replies. It is also the single click listener for the
 * form's views.
 */
public class ApplyShopActivity extends BaseActivity implements UpSuccessListener, View.OnClickListener {


    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.apply_shop_name)
    EditText mApplyShopName;
    @BindView(R.id.apply_shop_id)
    EditText mApplyShopId;
    @BindView(R.id.apply_shop_address)
    TextView mApplyShopAddress;
    @BindView(R.id.apply_shop_address_2)
    EditText mApplyShopAddress2;
    @BindView(R.id.apply_shop_id_number)
    EditText mApplyShopIdNumber;
    @BindView(R.id.apply_shop_people)
    EditText mApplyShopPeople;
    @BindView(R.id.apply_shop_phone)
    EditText mApplyShopPhone;
    @BindView(R.id.apply_shop_message)
    EditText mApplyShopMessage;
    @BindView(R.id.apply_shop_imageview_1)
    ImageView mApplyShopImageview1;
    @BindView(R.id.apply_shop_imageview_2)
    ImageView mApplyShopImageview2;
    @BindView(R.id.apply_shop_imageview_3)
    ImageView mApplyShopImageview3;
    @BindView(R.id.apply_shop_commit_btn)
    Button mApplyShopCommitBtn;
    @BindView(R.id.apply_shop_checkbox)
    CheckBox mApplyShopCheckbox;
    @BindView(R.id.apply_shop_people_name)
    EditText mApplyShopPeopleName;
    @BindView(R.id.regulation)
    TextView mRegulation;


    /**
     * Rebuilt on every picker result from the picked paths; setImage reads it as the file to
     * compress.
     */
    private StringBuilder mSb;
    private StringBuilder mSb1;
    private StringBuilder mSb2;
    private UpImageBean mUpImageBean;

    /**
     * Server-side paths of the three images. They are set by an upload reply or by loaded shop
     * info and passed unchanged on submit, so in apply mode a slot never picked is submitted as
     * null.
     */
    private String idcard_positive_img;
    private String idcard_opposite_img;
    private String license_img;
    /**
     * Set by the address picker or by the loaded shop info. They stay null until one of those
     * fills them, and are then submitted as null.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * Holds the Base64 text of the last compressed image, not a file path; it is the payload
     * handed to the upload presenter.
     */
    private String mFilepath;
    private SuccessBean mSuccessBean;
    /**
     * The three picker levels run in parallel: options2Items.get(p) holds the cities of province
     * p, and options3Items.get(p).get(c) holds the districts of city c. Their indexes must stay
     * aligned with options1Items.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ShopInfoBean mShopInfoBean;
    /**
     * Read once from the intent and used both for the title/prefill choice and on submit; any
     * other value leaves the title as it is and makes submit do nothing.
     */
    private String mShop_type;
    /**
     * Only set when shop info loads, so an edit submitted before that reply arrives sends null.
     */
    private String mShop_oid;


    private Gson mGson;
    private UploadImageModelPresenter mUploadImageModelPresenter;
    private ApplyShopPresenter mApplyShopPresenter;
    private EditShopApplyPresenter mEditShopApplyPresenter;
    private GetShopInfoPresenter mGetShopInfoPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时平移界面
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_apply_shop);
        // Must follow setContentView so the bound views exist before initView touches them.
        ButterKnife.bind(this);
        initView();//初始化
    }

    /**
     * The slot the picker was last opened for. onActivityResult uses it to decide where the picked
     * image goes, and the upload reply reads the slot's id from it. It is still null during the
     * edit-mode shop-info request.
     */
    private ImageView mImageView = null;

    private void initView() {


        // Runs first so the address picker data is ready before any tap.
        initJsonData();

        mGetShopInfoPresenter = new GetShopInfoPresenter(this);

        mShop_type = getIntent().getStringExtra("shop_type");

        switch (mShop_type) {
            case "申请":
                mTitle.setTilte("申请店铺");
                break;
            case "编辑":
                mTitle.setTilte("编辑店铺");
                // Requests the existing shop; the reply arrives later in onSuccess with code
                // "门店信息" and fills the form through setShopInfo.
                mGetShopInfoPresenter.loading(mImageView);
                break;
            default:
        }

        mGson = new Gson();
        mUpImageBean = new UpImageBean();
        mApplyShopPresenter = new ApplyShopPresenter(this);
        mEditShopApplyPresenter = new EditShopApplyPresenter(this);
        mSuccessBean = new SuccessBean();
        mShopInfoBean = new ShopInfoBean();
        mUploadImageModelPresenter = new UploadImageModelPresenter(this);

        mApplyShopCommitBtn.setOnClickListener(this);
        mApplyShopImageview1.setOnClickListener(this);
        mApplyShopImageview2.setOnClickListener(this);
        mApplyShopImageview3.setOnClickListener(this);
        mRegulation.setOnClickListener(this);
        mApplyShopAddress.setOnClickListener(this);


        // Only the left title button reacts, by closing the screen.
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void onSuccess(String result, String code, ImageView imageView) {

        // Every reply is parsed into all three bean types and the code picks which one to read;
        // fields a reply lacks just stay at Gson defaults.
        mUpImageBean = mGson.fromJson(result, UpImageBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mShopInfoBean = mGson.fromJson(result, ShopInfoBean.class);

        switch (code) {
            case "上传图片":
                // Status 1 is success; any other status leaves the slot's stored path unchanged
                // and shows nothing.
                if (1 == mUpImageBean.getStatus()) {
                    // imageView is the view that was handed to the upload presenter, so its id
                    // picks which of the three stored paths to replace.
                    switch (imageView.getId()) {
                        case R.id.apply_shop_imageview_1:
                            idcard_positive_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.apply_shop_imageview_2:
                            idcard_opposite_img = mUpImageBean.getResult().getFilepath();
                            break;
                        case R.id.apply_shop_imageview_3:
                            license_img = mUpImageBean.getResult().getFilepath();
                            break;
                        default:
                    }
                }
                break;

            // On success, apply shows the result dialog instead of closing; on failure it shows
            // the server message.
            case "申请店铺":
                if (1 == mSuccessBean.getStatus()) {

                    dialog();

                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            // On success, edit shows the server message and closes the screen.
            case "编辑店铺":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;

            case "门店信息":
                // The form is prefilled only on status 1; otherwise it stays empty.
                if (1 == mShopInfoBean.getStatus()) {

                    ShopInfoBean.ResultBean result1 = mShopInfoBean.getResult();

                    setShopInfo(result1);


                }
                break;
            default:
        }

    }

    @Override
    public void onFailure(String failure) {

    }

    @Override
    public void onProgress(Progress progress, ImageView imageView) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.regulation:

                // Opens the rules page in a web view, identified by the code "shop".
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title", "码头门店规则");
                intent1.putExtra("code", "shop");
                startActivity(intent1);
                break;
            case R.id.apply_shop_address:

                // Hides the soft keyboard first, then shows the address picker.
                ToolUtils.hideInputWindow(ApplyShopActivity.this);
                ShowPickerView();

                break;
            case R.id.apply_shop_imageview_1:
                // Records the target slot before the picker launches, because the result comes
                // back asynchronously.
                mImageView = mApplyShopImageview1;
                photo();
                break;
            case R.id.apply_shop_imageview_2:
                mImageView = mApplyShopImageview2;
                photo();
                break;
            case R.id.apply_shop_imageview_3:
                mImageView = mApplyShopImageview3;
                photo();
                break;
            case R.id.apply_shop_commit_btn:
                // Submit only proceeds when the agreement box is checked. Text fields are trimmed,
                // except the ID number, which is sent as typed. Nothing is validated here, so
                // empty strings and null paths go straight to the presenter.
                if (mApplyShopCheckbox.isChecked()) {
                    switch (mShop_type) {

                        case "申请":
                            mApplyShopPresenter.loading(
                                    mApplyShopName.getText().toString().trim(),
                                    mApplyShopId.getText().toString().trim(),
                                    license_img,
                                    mProvince,
                                    mCity,
                                    mDistrict,
                                    mApplyShopAddress2.getText().toString().trim(),
                                    mApplyShopPeopleName.getText().toString().trim(),
                                    mApplyShopIdNumber.getText().toString(),
                                    idcard_opposite_img,
                                    idcard_positive_img,
                                    mApplyShopPeople.getText().toString().trim(),
                                    mApplyShopPhone.getText().toString().trim(),
                                    mApplyShopMessage.getText().toString().trim(),//简介
                                    mImageView);
                            break;
                        case "编辑":
                            // Edit sends the same values as apply, with the loaded shop oid added
                            // first.
                            mEditShopApplyPresenter.loading(
                                    mShop_oid,
                                    mApplyShopName.getText().toString().trim(),
                                    mApplyShopId.getText().toString().trim(),
                                    license_img,
                                    mProvince,
                                    mCity,
                                    mDistrict,
                                    mApplyShopAddress2.getText().toString().trim(),
                                    mApplyShopPeopleName.getText().toString().trim(),
                                    mApplyShopIdNumber.getText().toString(),
                                    idcard_opposite_img,
                                    idcard_positive_img,
                                    mApplyShopPeople.getText().toString().trim(),
                                    mApplyShopPhone.getText().toString().trim(),
                                    mApplyShopMessage.getText().toString().trim(),//简介
                                    mImageView);
                            break;
                        default:
                    }

                } else {
                    ToastUtil.showToast(getApplicationContext(), "请阅读并同意示例平台申请店铺协议");
                }
                break;
            default:

        }
    }

    private ArrayList<ImageItem> imageItems;

    /**
     * Configures the shared ImagePicker instance on every call: single selection, camera offered,
     * cropping with a 900 by 600 focus box. It then opens the grid with request code 100.
     */
    private void photo() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(true);
        //宽 高
        imagePicker.setFocusWidth(900);
        imagePicker.setFocusHeight(600);
        Intent intent = new Intent(ApplyShopActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The result code and the extra's key come from the image picker. Request code 100
        // matches photo().
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imageItems != null && imageItems.size() > 0) {
                    // The select limit is 1, so normally one item arrives and mSb holds exactly
                    // its path. For two items a and b, mSb would become "a\nb": a non-last item
                    // gets a newline, the last does not.
                    mSb = new StringBuilder();
                    mSb1 = new StringBuilder();
                    mSb2 = new StringBuilder();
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
                    // Shows and uploads into the slot recorded in onClick.
                    setImage(mSb.toString(), mImageView);
                }
            } else {
                // Shown when the picker returned items but with no data or another request code.
                Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setImage(String imagePath, ImageView view) {
        Glide.with(this).load("file://" + imagePath).error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
        File file = Compressor.getDefault(getApplicationContext()).compressToFile(new File(mSb.toString()));

        try {
            mFilepath = Base64Utils.encodeBase64File(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view travels with the upload so onSuccess can tell which slot the returned path
        // belongs to.
        mUploadImageModelPresenter.loading(mFilepath, view);
    }

    /**
     * Builds a non-cancelable success dialog. "查看详情" opens MyShopActivity and "返回首页" opens
     * MainActivity, and both close this screen. "取消" only dismisses the dialog and leaves the form
     * open.
     */
    private void dialog() {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$1fadd3);
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(1);
        commonDialog.setVisibility(true, true);
        commonDialog.setTitle("提交成功");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("恭喜！");
        commonDialog.setYesOnclickListener("查看详情", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                Intent intent = new Intent(getApplicationContext(), MyShopActivity.class);
                intent.putExtra("shop_states", "2");
                startActivity(intent);
                finish();
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String et) {

            }

        });
        commonDialog.setNoOnclickListener("返回首页", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                commonDialog.dismiss();
            }
        });
        commonDialog.setCloseOnclickListener("取消", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    private void setShopInfo(ShopInfoBean.ResultBean result1) {
        // The only place mShop_oid is set; edit submission depends on it.
        mShop_oid = result1.getOid();
        mApplyShopName.setText(result1.getName());//店铺名称
        mApplyShopId.setText(result1.getCharte_no());//营业执照
        // Shown as one string with no separators, the same as the picker builds it, and mProvince,
        // mCity and mDistrict are filled from the same values.
        mProvince = result1.getProvince();
        mCity = result1.getCity();
        mDistrict = result1.getDistrict();
        mApplyShopAddress.setText(result1.getProvince() + result1.getCity() + result1.getDistrict());//店铺地址
        mApplyShopAddress2.setText(result1.getAddress());//详细地址
        mApplyShopPeopleName.setText(result1.getLegal_user());//法人姓名
        mApplyShopIdNumber.setText(result1.getIdcard_no());//法人身份证号

        mApplyShopPeople.setText(result1.getContact_user());//联系人姓名
        mApplyShopPhone.setText(result1.getMobile());//联系人电话
        mApplyShopMessage.setText(result1.getSummary());//简介

        // Kept as server-relative paths, so an image left unchanged is resubmitted as is, while
        // picking a new image replaces only its own slot.
        idcard_positive_img = result1.getIdcard_positive_image();
        idcard_opposite_img = result1.getIdcard_opposite_image();
        license_img = result1.getCharte_image();

        // BASE_URL is prepended for display only; the stored paths stay relative.
        setImageView(HttpConstants.BASE_URL + result1.getIdcard_positive_image(), mApplyShopImageview1);
        setImageView(HttpConstants.BASE_URL + result1.getIdcard_opposite_image(), mApplyShopImageview2);
        setImageView(HttpConstants.BASE_URL + result1.getCharte_image(), mApplyShopImageview3);
    }

    /**
     * Loads a remote image into a slot, using the default image as both placeholder and error
     * image.
     */
    private void setImageView(String imagePath, ImageView view) {

        Glide.with(this).load(imagePath).error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);


    }


    /**
     * Turns the assets JSON into the three parallel picker lists. Example: a province with cities
     * A (areas x, y) and B (no areas) adds [A, B] to options2Items and [[x, y], [""]] to
     * options3Items.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Gives every city at least one district entry, so the third wheel always has
                    // index 0 and an empty district yields "".
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses a JSON array element by element. Any exception, such as invalid JSON or a non-object
     * element whose optJSONObject is null, stops parsing, and the items read so far are returned,
     * possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    /**
     * A new picker is built on every tap, fed with the lists that initJsonData built.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                // Stored separately because submit sends province, city and district as separate
                // values.
                mProvince = options1Items.get(options1).getPickerViewText();
                mCity = options2Items.get(options1).get(options2);
                mDistrict = options3Items.get(options1).get(options2).get(options3);

                mApplyShopAddress.setText(tx);
            }
        }).setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.$999999))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

}
