/*
 * Shows a QR code for a share link and lets the user pass that link on to a share action. On
 * creation it asks one of two presenters for share data: the shop presenter when the application's
 * uid type is 5, and the general one otherwise. The presenter reports back through onSuccess with
 * the raw JSON and a code string. A successful response stores the result, which lets the share
 * button act, and starts a background task that encodes the share URL into a bitmap for the image
 * view.
 */
package com.welrotec.ship.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.ShardBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.ShareInfoPresenter;
import com.welrotec.ship.ui.presenter.ShopShareInfoPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

public class MyCodeActivity extends BaseActivity implements View.OnClickListener,OnSuccessListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.code)
    ImageView mCode;
    @BindView(R.id.my_code_shard)
    Button mMyCodeShard;
    private ShareInfoPresenter mShareInfoPresenter;
    private ShardBean mShardBean;
    private Gson mGson;
    private ShardBean.ResultBean mShardlist;
    private ShopShareInfoPresenter mShopShareInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_code);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mShardBean = new ShardBean();
        mShareInfoPresenter = new ShareInfoPresenter(this);
        mShopShareInfoPresenter = new ShopShareInfoPresenter(this);
        // Only uid type 5 uses the shop presenter; every other value falls to the general share
        // presenter.
        if (ShipApplication.getInstance().getUidType() == 5) {
            mShopShareInfoPresenter.loading();
        } else {
            mShareInfoPresenter.loading();
        }

        //监听
        mMyCodeShard.setOnClickListener(this);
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
     * Keeps the encoding off the UI thread; onPostExecute runs back on the UI thread, which is why
     * only it touches mCode.
     */
    private void createChineseQRCode(final String shareurl) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bmp = BitmapFactory.decodeResource(ShipApplication.getContext().getResources(), R.mipmap.logo);
                // The code is 150 dp square, converted to pixels for this screen, and drawn in the
                // black colour resource with the decoded logo bitmap embedded.
                return QRCodeEncoder.syncEncodeQRCode(shareurl, BGAQRCodeUtil.dp2px(MyCodeActivity.this, 150),
                        getResources().getColor(R.color.black), bmp);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    mCode.setImageBitmap(bitmap);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "生成中文二维码失败");
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_code_shard:
                // mShardlist stays null until a successful share response arrives, so taps before
                // that, or after a failed response, do nothing.
                if (mShardlist == null) {
                    break;
                }
                new ShardActiviyt();
                ShardActiviyt.shard(mShardlist.getTitle(),mShardlist.getShareurl()
                        ,mShardlist.getSummary(),mShardlist.getLogo());
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code) {
        // The JSON is parsed before the code is checked, so every reply is parsed as a ShardBean;
        // only the code "分享信息" is acted on.
        mShardBean = mGson.fromJson(result, ShardBean.class);
        switch (code){
            case "分享信息":
                // A status of 1 marks success; any other status shows the server's message and
                // leaves the QR image and share data unchanged.
                if (1 == mShardBean.getStatus()) {
                    mShardlist = mShardBean.getResult();
                    createChineseQRCode(mShardBean.getResult().getShareurl());
                }else {
                    ToastUtil.showToast(getApplicationContext(),mShardBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

}
