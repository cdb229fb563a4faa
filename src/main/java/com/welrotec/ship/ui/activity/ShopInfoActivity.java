/*
 * Shows a shop's detail page: the shop id from the launching Intent goes to ShopDetailPresenter. A
 * status-1 reply under the code 码头门店详情 fills the name, contact, phone, address and summary views
 * and starts a background QR code render of the shop's expand URL. The reply's oid is kept for the
 * map row, which opens MapActivity with it. The reply itself is kept so the commit button can
 * offer to call its mobile number through a CallDialog.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.StoresDetailsBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.ShopDetailPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CallDialog;
import com.welrotec.ship.view.CustomTitlebar;

public class ShopInfoActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener {


    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.shop_info_image)
    ImageView mShopInfoImage;
    @BindView(R.id.shop_info_name)
    TextView mShopInfoName;
    @BindView(R.id.shop_info_contact)
    TextView mShopInfoContact;
    @BindView(R.id.shop_info_phone)
    TextView mShopInfoPhone;
    @BindView(R.id.shop_info_address)
    TextView mShopInfoAddress;
    @BindView(R.id.map_address_rl)
    RelativeLayout mMapAddressRl;
    @BindView(R.id.shop_info_message)
    TextView mShopInfoMessage;
    @BindView(R.id.shop_info_commit)
    Button mShopInfoCommit;
    @BindView(R.id.shop_info_image_code)
    ImageView mShopInfoImageCode;
    private ShopDetailPresenter mShopDetailPresenter;
    private Gson mGson;
    private StoresDetailsBean mStoresDetailsBean;
    private String mShopid;
    private StoresDetailsBean.ResultBean mStoresdetails;
    /**
     * Set from the detail reply and null until then.
     */
    private String mOid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mStoresDetailsBean = new StoresDetailsBean();
        //商家id
        mShopid = getIntent().getStringExtra("shopid");

        mShopDetailPresenter = new ShopDetailPresenter(this);
        // Only request made by this screen; its reply is handled in onSuccess.
        mShopDetailPresenter.loading(mShopid);
        mShopInfoCommit.setOnClickListener(this);
        mMapAddressRl.setOnClickListener(this);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        ShopInfoActivity.this.finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // Parsed before the code check, so every reply replaces mStoresDetailsBean, but a status
        // other than 1 leaves the views and mStoresdetails as they were.
        mStoresDetailsBean = mGson.fromJson(result, StoresDetailsBean.class);
        switch (code) {
            case "码头门店详情":
                if (1 == mStoresDetailsBean.getStatus()) {
                    mStoresdetails = mStoresDetailsBean.getResult();
                    setTextInfo(mStoresDetailsBean.getResult());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    private void setTextInfo(StoresDetailsBean.ResultBean result) {
        mOid = result.getOid();
        // Started before the texts are set; the bitmap arrives later on the UI thread, so the text
        // can appear before the code image.
        createChineseQRCode(result.getExpand_url());
        mShopInfoName.setText(result.getName());
        mShopInfoContact.setText("联系人：" + result.getContact());
        mShopInfoPhone.setText(result.getMobile());
        // City, district and address are joined with no separator, and Java string concatenation
        // writes any null part as the text null.
        mShopInfoAddress.setText(result.getCity() + result.getDistrict() + result.getAddress());
        mShopInfoMessage.setText(result.getSummary());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_address_rl:
                Intent intent = new Intent(ShopInfoActivity.this, MapActivity.class);
                // Null if no status-1 reply has arrived yet.
                intent.putExtra("oid",mOid);
                startActivity(intent);
                break;
            case R.id.shop_info_commit:
                // Does nothing if tapped before a status-1 result has been received.
                if (mStoresdetails != null) {
                    calldialog(mStoresdetails.getMobile());
                }
                break;

        }
    }

    private void calldialog(final String mobile) {
        getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CallDialog callDialog = new CallDialog(this);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        callDialog.setCancelable(false);
        //内容
        callDialog.setMessage(mobile);
        // The yes button carries the label 取消 and only dismisses; the no button below carries 呼叫
        // and opens the dialer.
        callDialog.setYesOnclickListener("取消", new CallDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                callDialog.dismiss();
            }

        });
        callDialog.setNoOnclickListener("呼叫", new CallDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // ACTION_DIAL only fills the dialer with the number and leaves placing the call to
                // the user. An empty or null number shows a toast instead, and the dialog is
                // dismissed in both cases.
                if (!TextUtils.isEmpty(mobile)) {
                    Intent intentNO = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mobile));
                    startActivity(intentNO);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "暂无联系电话");
                }
                callDialog.dismiss();
            }
        });
        callDialog.show();
    }

    /**
     * 创建中文二维码
     */
    private void createChineseQRCode(final String shareurl) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Runs on a worker thread; the square side is 150 dp converted to pixels for this
                // activity's display.
                return QRCodeEncoder.syncEncodeQRCode(shareurl, BGAQRCodeUtil.dp2px(ShopInfoActivity.this, 150));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the UI thread, so the ImageView is set directly; a null
                // bitmap means encoding failed and a toast is shown instead.
                if (bitmap != null) {
                    mShopInfoImageCode.setImageBitmap(bitmap);
                } else {
                    ToastUtil.showToast(ShopInfoActivity.this.getApplicationContext(), "生成中文二维码失败");
                }
            }
        }.execute();
    }
}
