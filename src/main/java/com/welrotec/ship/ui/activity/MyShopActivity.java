/*
 * Shows the shop screen: the "shop_states" intent extra picks which panel is visible, and a
 * presenter chosen by the user's type fetches the shop details. Those presenters report back
 * through onSuccess, which parses the JSON and fills the panel for the current state. The same
 * callback handles the result of cancelling an application, which starts from the confirmation
 * dialog built in dialog(). mShop_states is shared across all of this and decides both what is
 * shown and which fields are filled; mOid is captured from the fetched data for later requests.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.ShopInfoBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.GetShopInfoPresenter;
import com.welrotec.ship.ui.presenter.RepealShopApplyPresenter;
import com.welrotec.ship.ui.presenter.ShopGetShopInfoPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * Registered as the click listener for its own buttons and as the UpSuccessListener for all three
 * presenters, so every network result comes back through onSuccess.
 */
public class MyShopActivity extends BaseActivity implements View.OnClickListener, UpSuccessListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.my_shop_states_1)
    RelativeLayout mMyShopStates1;
    @BindView(R.id.my_shop_states_3)
    ScrollView mMyShopStates3;
    @BindView(R.id.my_shop_states_2)
    ScrollView mMyShopStates2;
    @BindView(R.id.my_shop_states_2_2)
    LinearLayout mMyShopStates22;
    @BindView(R.id.my_shop_states_1_apply_btn)
    Button mMyShopStates1ApplyBtn;
    @BindView(R.id.my_shop_states_2_2_cancel)
    Button mMyShopStates22Cancel;
    @BindView(R.id.my_shop_states_2_2_commit)
    Button mMyShopStates22Commit;
    @BindView(R.id.my_shop_imageview_1)
    ImageView mMyShopImageview1;
    @BindView(R.id.my_shop_imageview_2)
    ImageView mMyShopImageview2;
    @BindView(R.id.my_shop_imageview_3)
    ImageView mMyShopImageview3;
    @BindView(R.id.my_shop_name)
    TextView mMyShopName;
    @BindView(R.id.my_shop_id)
    TextView mMyShopId;
    @BindView(R.id.my_shop_address_1)
    TextView mMyShopAddress1;
    @BindView(R.id.my_shop_address_2)
    TextView mMyShopAddress2;
    @BindView(R.id.my_shop_people_name)
    TextView mMyShopPeopleName;
    @BindView(R.id.my_shop_people_number)
    TextView mMyShopPeopleNumber;
    @BindView(R.id.my_shop_people)
    TextView mMyShopPeople;
    @BindView(R.id.my_shop_mobile)
    TextView mMyShopMobile;
    @BindView(R.id.my_shop_message)
    TextView mMyShopMessage;
    @BindView(R.id.my_shop_name_3)
    TextView mMyShopName3;
    @BindView(R.id.my_shop_id_3)
    TextView mMyShopId3;
    @BindView(R.id.my_shop_address_1_3)
    TextView mMyShopAddress13;
    @BindView(R.id.my_shop_address_2_3)
    TextView mMyShopAddress23;
    @BindView(R.id.my_shop_my_name_3)
    TextView mMyShopMyName3;
    @BindView(R.id.my_shop_my_idname_3)
    TextView mMyShopMyIdname3;
    @BindView(R.id.my_shop_people_name_3)
    TextView mMyShopPeopleName3;
    @BindView(R.id.my_shop_people_moble_3)
    TextView mMyShopPeopleMoble3;
    @BindView(R.id.my_shop_message_3)
    TextView mMyShopMessage3;
    @BindView(R.id.my_shop_personnel_3)
    RelativeLayout mMyShopPersonnel3;
    @BindView(R.id.my_shop_states_1_title)
    TextView mMyShopStates1Title;
    @BindView(R.id.my_shop_states_1_message)
    TextView mMyShopStates1Message;
    /**
     * State code from the launching intent ("1" to "6"); it is read again in setShopInfo, so the
     * loaded data lands in the panel that initView made visible.
     */
    private String mShop_states;
    private Gson mGson;
    private ShopInfoBean mShopInfoBean;
    private ShopGetShopInfoPresenter mShopGetShopInfoPresenter;
    private RepealShopApplyPresenter mRepealShopApplyPresenter;
    private GetShopInfoPresenter mGetShopInfoPresenter;
    /**
     * Stays null and is passed to every presenter call and callback, because these requests carry
     * no image.
     */
    private ImageView mImageView = null;
    private SuccessBean mSuccessBean;
    /**
     * Shop id taken from the loaded data; it keeps its initial value until setShopInfo runs for
     * state 2, 3 or 6, and is then sent to the personnel screen and the cancel request.
     */
    private String mOid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//键盘顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_my_shop);
        // Binding must follow setContentView so the views can be found, and must come before
        // initView, which uses the bound fields at once.
        ButterKnife.bind(this);
        initView();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Read before any other step, because both the panel switch below and setShopInfo later
        // depend on it.
        mShop_states = getIntent().getStringExtra("shop_states");
        mGson = new Gson();
        mShopInfoBean = new ShopInfoBean();
        mSuccessBean = new SuccessBean();
        mShopGetShopInfoPresenter = new ShopGetShopInfoPresenter(this);
        mGetShopInfoPresenter = new GetShopInfoPresenter(this);
        mRepealShopApplyPresenter = new RepealShopApplyPresenter(this);

        //按用户类型获取门店信息
        int UidType = ShipApplication.getInstance().getUidType();
        // User type 5 loads through ShopGetShopInfoPresenter and every other type through
        // GetShopInfoPresenter; both answer through onSuccess. The request is sent before the
        // state is checked, so it goes out even when the state extra is missing.
        if (UidType==5) {
            mShopGetShopInfoPresenter.loading(mImageView);
        }else {
            mGetShopInfoPresenter.loading(mImageView);

        }
        // A null or empty state shows a toast and finishes; an unlisted value leaves every panel
        // at its layout default visibility.
        if (!TextUtils.isEmpty(mShop_states)) {
            switch (mShop_states) {
                case "1":
                    mMyShopStates1.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    mMyShopStates2.setVisibility(View.VISIBLE);
                    mMyShopStates22.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    mMyShopStates3.setVisibility(View.VISIBLE);

                    break;
                // Opens ApplyShopActivity in edit mode on top of this screen, without showing any
                // panel here.
                case "4":
                    Intent intent = new Intent(this, ApplyShopActivity.class);
                    intent.putExtra("shop_type", "编辑");
                    startActivity(intent);
                    break;
                case "5":       //禁用
                    mMyShopStates1Title.setText("店铺已禁用");
                    mMyShopStates1Message.setText("若有疑问,请联系客服");
                    mMyShopStates1.setVisibility(View.VISIBLE);

                    break;
                // Uses the same panel as state 3, and setShopInfo fills it the same way; only the
                // personnel row is hidden.
                case "6":       //不显示人员管理
                    mMyShopStates3.setVisibility(View.VISIBLE);
                    mMyShopPersonnel3.setVisibility(View.GONE);
                    break;
            }
        } else {
            // finish() does not return from initView, so the listener setup below still runs
            // before the activity closes.
            ToastUtil.showToast(getApplicationContext(), "数据异常");
            finish();
        }
        //取消
        mMyShopStates22Cancel.setOnClickListener(this);
        //编辑
        mMyShopStates22Commit.setOnClickListener(this);
        //申请
        mMyShopStates1ApplyBtn.setOnClickListener(this);
        //人员管理
        mMyShopPersonnel3.setOnClickListener(this);
        //返回监听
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
        // Built up front and shared by the apply and edit branches, which differ only in the
        // "shop_type" extra; the personnel branch uses its own intent.
        Intent intent = new Intent(this, ApplyShopActivity.class);
        switch (v.getId()) {
            case R.id.my_shop_personnel_3:

                Intent Personne = new Intent(this, PersonnelActivity.class);
                Personne.putExtra("oid", mOid);
                startActivity(Personne);

                break;
            case R.id.my_shop_states_1_apply_btn:
                intent.putExtra("shop_type", "申请");
                startActivity(intent);
                break;
            case R.id.my_shop_states_2_2_cancel:
                dialog();
                break;
            case R.id.my_shop_states_2_2_commit:
                intent.putExtra("shop_type", "编辑");
                startActivity(intent);
                break;
        }
    }

    /**
     * Both beans are parsed from every result, whatever the code, and the code string then picks
     * the branch. Only a status of 1 counts as success; any other status changes nothing on
     * screen.
     */
    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        mShopInfoBean = mGson.fromJson(result, ShopInfoBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "门店信息":
                if (1 == mShopInfoBean.getStatus()) {
                    ShopInfoBean.ResultBean result1 = mShopInfoBean.getResult();
                    setShopInfo(result1);

                }
                break;
            case "撤销门店申请":
                if (1 == mSuccessBean.getStatus()) {
                    // The toast uses the application context, so it still shows after finish()
                    // closes this screen.
                    finish();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());

                }
                break;
        }

    }

    /**
     * 显示门店信息
     */
    private void setShopInfo(ShopInfoBean.ResultBean result1) {
        // State 2 fills the first panel, including the three image views; states 3 and 6 fill the
        // second panel, which has no images. For any other state the data is ignored and mOid is
        // not set.
        if ("2".equals(mShop_states)) {
            mOid = result1.getOid();
            //门店信息
            mMyShopName.setText(result1.getName());
            mMyShopId.setText(result1.getCharte_no());
            // The parts are joined with no separator, so province "A", city "B" and district "C"
            // display as "ABC".
            mMyShopAddress1.setText(result1.getProvince() + result1.getCity() + result1.getDistrict());
            mMyShopAddress2.setText(result1.getAddress());
            //法人信息
            mMyShopPeopleName.setText(result1.getLegal_user());
            mMyShopPeopleNumber.setText(result1.getIdcard_no());
            mMyShopPeople.setText(result1.getContact_user());
            mMyShopMobile.setText(result1.getMobile());
            mMyShopMessage.setText(result1.getSummary());
            //图片信息
            setImageView(HttpConstants.BASE_URL + result1.getIdcard_positive_image(), mMyShopImageview1);
            setImageView(HttpConstants.BASE_URL + result1.getIdcard_opposite_image(), mMyShopImageview2);
            setImageView(HttpConstants.BASE_URL + result1.getCharte_image(), mMyShopImageview3);
        } else if ("3".equals(mShop_states) || "6".equals(mShop_states)) {
            mOid = result1.getOid();
            //门店信息
            mMyShopName3.setText(result1.getName());
            mMyShopId3.setText(result1.getCharte_no());
            mMyShopAddress13.setText(result1.getProvince() + result1.getCity() + result1.getDistrict());
            mMyShopAddress23.setText(result1.getAddress());
            //法人信息
            mMyShopMyName3.setText(result1.getLegal_user());
            mMyShopMyIdname3.setText(result1.getIdcard_no());
            mMyShopPeopleName3.setText(result1.getContact_user());
            mMyShopPeopleMoble3.setText(result1.getMobile());
            mMyShopMessage3.setText(result1.getSummary());
        }

    }


    /**
     * 加载图片
     */
    private void setImageView(String s, ImageView view) {
        // The default image is shown while loading and on error, and DiskCacheStrategy.ALL caches
        // both the source and the resized image on disk.
        Glide.with(this)
                .load(s)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);

    }

    /**
     * Presenter failures are ignored; the screen keeps whatever it already shows.
     */
    @Override
    public void onFailure(String failure) {

    }

    @Override
    public void onProgress(Progress progress, ImageView imageView) {
    }

    /**
     * 撤销申请
     */
    private void dialog() {
        // The color state list is applied to the dialog's message text below.
        ColorStateList mColorStateList = getBaseContext().getResources().getColorStateList(R.color.cursor_color);
        final CommonDialog commonDialog = new CommonDialog(this);
        // With cancelable off, back and outside touches do not close the dialog, so the user must
        // press one of the three buttons.
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setTitle("确定撤销");
        commonDialog.setMessageColor(mColorStateList);
        commonDialog.setTitleImage(R.color.white);
        commonDialog.setMessage("您确定撤销已提交的店铺申请吗？\n撤掉之后将无法恢复");
        // The "yes" slot is labelled "think again" and only dismisses; the destructive action is
        // wired to the "no" slot below.
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String price) {

            }
        });
        commonDialog.setNoOnclickListener("确定撤销", new CommonDialog.onNoOnclickListener() {

            @Override
            public void onNoClick() {
                // Sends the cancel request for mOid; its result comes back through onSuccess,
                // which finishes the activity when the status is 1.
                mRepealShopApplyPresenter.loading(mOid, mImageView);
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
}
