/*
 * Shows one store person's details: it reads a shopuid from the starting intent, asks
 * ShopUserInfoPresenter to load the record, and receives the JSON reply through the
 * UpSuccessListener callbacks. A reply with status 1 fills the photo, name, sex, age, account and
 * password views, while other replies and failures leave the views as they are. The edit button
 * opens AddPersonnelActivity and the money row opens HistoryBrokerageListActivity, both with the
 * same shopuid. The activity stays registered on the default EventBus from setup until onDestroy,
 * so a "finish" message posted elsewhere closes it.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.MessageEvent;
import com.welrotec.ship.bean.ShopUserInfoBean;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.ShopUserInfoPresenter;
import com.welrotec.ship.view.CustomTitlebar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopUserInfoActivity extends BaseActivity implements View.OnClickListener, UpSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.shopuserinfo_userPhoto)
    ImageView mShopuserinfoUserPhoto;
    @BindView(R.id.shopuserinfo_userName)
    TextView mShopuserinfoUserName;
    @BindView(R.id.shopuserinfo_userSex)
    TextView mShopuserinfoUserSex;
    @BindView(R.id.shopuserinfo_userAge)
    TextView mShopuserinfoUserAge;
    @BindView(R.id.shopuserinfo_userAdmin)
    TextView mShopuserinfoUserAdmin;
    @BindView(R.id.shopuserinfo_userPassword)
    TextView mShopuserinfoUserPassword;
    @BindView(R.id.shopuserinfo_userCodeIv)
    ImageView mShopuserinfoUserCodeIv;
    @BindView(R.id.shopuserinfo_userMoney)
    RelativeLayout mShopuserinfoUserMoney;
    @BindView(R.id.shopuserinfo_userEdit)
    Button mShopuserinfoUserEdit;
    private String mShopuid;
    private ShopUserInfoPresenter mShopUserInfoPresenter;
    private Gson mGson;
    private ShopUserInfoBean mShopUserInfoBean;
    private ImageView mImageView;
    private ShopUserInfoBean.ResultBean mShopuserinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_user_info);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before initView, which uses the bound title bar, button and row.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mShopuid = getIntent().getStringExtra("shopuid");
        mGson = new Gson();
        mShopUserInfoBean = new ShopUserInfoBean();
        mShopUserInfoPresenter = new ShopUserInfoPresenter(this);
        // The result of this load arrives later in onSuccess or onFailure, because this activity
        // is the listener handed to the presenter.
        mShopUserInfoPresenter.loading(mShopuid, mImageView);
        mShopuserinfoUserEdit.setOnClickListener(this);
        mShopuserinfoUserMoney.setOnClickListener(this);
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
     * Delivered on the main thread; any message text other than "finish" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOper(MessageEvent messageEvent) {
        switch (messageEvent.message) {
            case "finish":
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        // The reply is parsed before the code is checked, so every callback replaces
        // mShopUserInfoBean whatever its code.
        mShopUserInfoBean = mGson.fromJson(result, ShopUserInfoBean.class);
        switch (code) {
            case "门店员工信息":
                // Only status 1 fills the views; any other status leaves the previous contents in
                // place with no message shown.
                if (1 == mShopUserInfoBean.getStatus()) {
                    mShopuserinfo = mShopUserInfoBean.getResult();
                    setTextInfo(mShopuserinfo);
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    @Override
    public void onProgress(Progress progress, ImageView imageView) {

    }

    private void setTextInfo(ShopUserInfoBean.ResultBean shopuserinfo) {
        // The avatar value is appended to HttpConstants.BASE_URL to form the full address; the
        // default image shows while loading and on error, and Glide keeps both source and resized
        // images in its disk cache.
        Glide.with(this)
                .load(HttpConstants.BASE_URL + shopuserinfo.getAvatar())
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mShopuserinfoUserPhoto);
        mShopuserinfoUserName.setText(shopuserinfo.getUsername());
        // A true sex flag shows the female label and false shows the male label.
        if (shopuserinfo.isSex()) {
            mShopuserinfoUserSex.setText("女");
        } else {
            mShopuserinfoUserSex.setText("男");
        }
        // The age number gets the years suffix appended, so an age of 28 displays as 28 followed
        // by that suffix.
        mShopuserinfoUserAge.setText((shopuserinfo.getAge()) + "岁");
        mShopuserinfoUserAdmin.setText(shopuserinfo.getAccount());
        mShopuserinfoUserPassword.setText(shopuserinfo.getPassword());
    }

    /**
     * 生成中文二维码
     */
    private void createChineseQRCode() {
        // The QR bitmap is encoded off the UI thread in doInBackground with a side of 150dp
        // converted to pixels, and onPostExecute, back on the UI thread, either shows it in the
        // code image view or shows a toast when the result is null.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode("张三", BGAQRCodeUtil.dp2px(ShopUserInfoActivity.this, 150));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    mShopuserinfoUserCodeIv.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(ShopUserInfoActivity.this, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopuserinfo_userEdit:
                // Both destinations receive the same shopuid extra this screen was started with.
                Intent AddPersonne = new Intent(this, AddPersonnelActivity.class);
                AddPersonne.putExtra("shopuid", mShopuid);
                startActivity(AddPersonne);
                break;
            case R.id.shopuserinfo_userMoney:
                Intent HistoryBrokerage = new Intent(this, HistoryBrokerageListActivity.class);
                HistoryBrokerage.putExtra("shopuid", mShopuid);
                startActivity(HistoryBrokerage);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it the default EventBus would keep a
        // reference to this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
