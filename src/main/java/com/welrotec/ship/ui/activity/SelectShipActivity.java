/*
 * Lets the user pick a start harbor and one of their ships, agree to the sailing rules and submit
 * a ship demand. The start harbor comes either straight from the launching intent, when start_type
 * is "运他的货", or from a location fix passed to MatchHarborPresenter. Picker fragments report
 * choices back through onHarborListItem and onMyShipItem, which overwrite HarborId and MyShipId
 * for the commit button to send. All presenter replies arrive in onSuccess keyed by a code string.
 * A "发布船运需求" reply can chain a bid request through AddFindGoodsBidPresenter before showing the
 * success dialog, while onFailure closes any open dialogs and shows the message.
 */
package com.welrotec.ship.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.MatchHarborBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.SuccessIdBean;
import com.welrotec.ship.ui.fragment.HarborListFragment;
import com.welrotec.ship.ui.fragment.MyShipListFragment;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddBoatDemandPresenter;
import com.welrotec.ship.ui.presenter.AddFindGoodsBidPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminAddBoatDemandPresenter;
import com.welrotec.ship.ui.presenter.MatchHarborPresenter;
import com.welrotec.ship.ui.utils.GDLocationUtil;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.WeiboDialog;

import dmax.dialog.SpotsDialog;

/**
 * 选择船舶
 */
public class SelectShipActivity extends BaseActivity implements View.OnClickListener, HarborListFragment.ItemInterface, MyShipListFragment.ItemInterface, OnSuccessListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.select_ship_name_port)
    TextView mSelectShipNamePort;
    @BindView(R.id.select_ship_start_port)
    RelativeLayout mSelectShipStartPort;
    @BindView(R.id.select_ship_my_ship_name)
    TextView mSelectShipMyShipName;
    @BindView(R.id.select_ship_my_item)
    LinearLayout mSelectShipMyItem;
    @BindView(R.id.select_ship_add_ship)
    RelativeLayout mSelectShipAddShip;
    @BindView(R.id.select_ship_checkbox)
    CheckBox mSelectShipCheckbox;
    @BindView(R.id.select_ship_commit_btn)
    Button mSelectShipCommitBtn;
    @BindView(R.id.regulation)
    TextView mRegulation;
    private HarborListFragment mHarborListFragment;
    private MyShipListFragment mMyShipListFragment;
    private MatchHarborPresenter mMatchHarborPresenter;
    private MatchHarborBean mMatchHarborBean;
    private Gson mGson;
    /**
     * Created only on the location branch of initView, so it stays null when the start harbor came
     * from the intent; onFailure checks for that.
     */
    private Dialog mWeiboDialog;
    /**
     * Starts as the start_harbor_id extra, which may be null, and is then replaced by the first
     * matched harbor or the picker's choice. The commit button sends whatever value it holds at
     * that moment.
     */
    private String HarborId;
    /**
     * Set only by the ship picker, so it is null until the user picks a ship, and it is passed
     * as-is to AddBoatDemandPresenter.
     */
    private String MyShipId;
    private SuccessIdBean mSuccessIdBean;
    private SuccessBean mSuccessBean;
    private AddFindGoodsBidPresenter mAddFindGoodsBidPresenter;
    private BoatAdminAddBoatDemandPresenter mBoatAdminAddBoatDemandPresenter;
    private AddBoatDemandPresenter mAddBoatDemandPresenter;
    private String mType;
    private String mPrice;
    private String mGoods_id;
    /**
     * Shown once a commit request has been started, and dismissed by the commit reply, by
     * onFailure or by either success-dialog button.
     */
    private SpotsDialog mSpotsDialog;
    private String mStart_harbor_name;
    private String mStart_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_ship);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The same uid type 6 also makes the commit button use BoatAdminAddBoatDemandPresenter,
        // which sends only the harbor id and no ship id.
        if (ShipApplication.getInstance().getUidType() == 6) {
            mSelectShipAddShip.setVisibility(View.GONE);
        }
        // getStringExtra returns null for any extra the caller did not supply, so each of these
        // fields may be null.
        HarborId = getIntent().getStringExtra("start_harbor_id");
        mStart_harbor_name = getIntent().getStringExtra("start_harbor_name");
        mType = getIntent().getStringExtra("type");
        mStart_type = getIntent().getStringExtra("start_type");
        mPrice = getIntent().getStringExtra("price");
        mGoods_id = getIntent().getStringExtra("goods_id");
        mSpotsDialog = new SpotsDialog(SelectShipActivity.this);
        mGson = new Gson();
        mSuccessIdBean = new SuccessIdBean();
        mSuccessBean = new SuccessBean();
        mMatchHarborBean = new MatchHarborBean();
        mMatchHarborPresenter = new MatchHarborPresenter(SelectShipActivity.this);
        mAddFindGoodsBidPresenter = new AddFindGoodsBidPresenter(SelectShipActivity.this);
        mBoatAdminAddBoatDemandPresenter = new BoatAdminAddBoatDemandPresenter(this);
        mAddBoatDemandPresenter = new AddBoatDemandPresenter(SelectShipActivity.this);
        mSelectShipCommitBtn.setOnClickListener(this);
        mSelectShipMyItem.setOnClickListener(this);
        mSelectShipAddShip.setOnClickListener(this);
        mSelectShipCheckbox.setOnClickListener(this);
        mSelectShipStartPort.setOnClickListener(this);
        mRegulation.setOnClickListener(this);
        // With a harbor supplied by the caller, the name is shown and the harbor picker is
        // disabled, so HarborId keeps the passed-in value.
        if ("运他的货".equals(mStart_type)) {
            mSelectShipNamePort.setText(mStart_harbor_name);
            mSelectShipStartPort.setClickable(false);
        } else {
            // This loading dialog stays up until the harbor match succeeds, a failure arrives, or
            // the user presses back.
            mWeiboDialog = WeiboDialog.createLoadingDialog(SelectShipActivity.this, "定位加载中...");
            mWeiboDialog.show();
            // Only the fix's coordinates are used, and they are handed on as longitude first, then
            // latitude. The "匹配港口" reply then fills the harbor name and id in onSuccess.
            GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener() {
                @Override
                public void result(AMapLocation location) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();

                    mMatchHarborPresenter.loading(longitude, latitude);
                }
            });
            //设置返回键动作
            DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the first back press (repeat count 0) is consumed, and it only hides
                    // the dialog. The location and harbor lookup keeps running, and a later reply
                    // still fills in the harbor.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        mWeiboDialog.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                }
            };
            mWeiboDialog.setOnKeyListener(keylistener);
        }
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    // Only the left title-bar icon has an action, which closes this screen; any
                    // other title-bar view is ignored.
                    case R.id.iv_left:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regulation:
                // Opens the rules page in WebViewActivity, which receives the page title and the
                // "addboatdemand" code as extras.
                Intent intent = new Intent(SelectShipActivity.this, WebViewActivity.class);
                intent.putExtra("title", "发船规则");
                intent.putExtra("code", "addboatdemand");//字段 code
                startActivity(intent);
                break;
            case R.id.select_ship_my_item://我的船舶
                // A new picker is built and shown on each tap. Its selection comes back through
                // onMyShipItem once this activity is registered as its item interface.
                mMyShipListFragment = new MyShipListFragment(SelectShipActivity.this);
                mMyShipListFragment.show(getFragmentManager(), "");
                mMyShipListFragment.setItemInterface(this);
                break;
            case R.id.select_ship_add_ship://添加船舶
                startActivity(new Intent(SelectShipActivity.this, AddShipActivity.class));
                break;
            case R.id.select_ship_start_port://起运港
                mHarborListFragment = new HarborListFragment(SelectShipActivity.this, "start");
                mHarborListFragment.show(getFragmentManager(), "");
                mHarborListFragment.setItemInterface(this);
                break;
            case R.id.select_ship_commit_btn://提交
                // Nothing is sent unless the rules checkbox is ticked. The spinner is shown after
                // the request is started and is closed in onSuccess or onFailure.
                if (mSelectShipCheckbox.isChecked()) {
                    if (ShipApplication.getInstance().getUidType() == 6) {//船管
                        mBoatAdminAddBoatDemandPresenter.loading(HarborId);
                    } else {//船东
                        mAddBoatDemandPresenter.loading(MyShipId, HarborId);
                    }
                    mSpotsDialog.show();
                } else {
                    ToastUtil.showToast(SelectShipActivity.this, "请同意汪汪找船发船规则");
                }

                break;
        }
    }

    /**
     * Builds the post-submit dialog, which cannot be cancelled by back or outside touch. "继续找货"
     * opens MainActivity with main_type "1", "返回首页" opens it with "0", and "取消" only closes the
     * dialog.
     */
    private void dialog() {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$1fadd3);
        final CommonDialog commonDialog = new CommonDialog(SelectShipActivity.this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(1);
        commonDialog.setVisibility(true, false);
        //提交成功
        commonDialog.setTitle("提交成功");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("恭喜！");
        //继续找货onYesOnclickListener

        commonDialog.setYesOnclickListener("继续找货", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
                mSpotsDialog.dismiss();
                //跳转首页
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("main_type", "1");
                startActivity(intent);
            }

            // The add-price callback of this listener has no action on this dialog.
            @Override
            public void onAddPriceClick(String number) {

            }
        });
        //返回首页onNoOnclickListener
        commonDialog.setNoOnclickListener("返回首页", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                commonDialog.dismiss();
                mSpotsDialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("main_type", "0");
                startActivity(intent);
            }
        });
        //取消onCloseOnclickListener
        commonDialog.setCloseOnclickListener("取消", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });

        commonDialog.show();
    }

    @Override
    public void onHarborListItem(String title, String id, String code, Double Latitude, Double Longitude) {
        HarborId = id;
        mSelectShipNamePort.setText(title);
    }

    @Override
    public void onMyShipItem(String title, String id, String code) {
        MyShipId = id;
        mSelectShipMyShipName.setText(title);
    }

    /**
     * Every reply is parsed into all three bean types whatever its code, so each case reads status
     * and message from whichever bean it needs.
     */
    @Override
    public void onSuccess(String result, String code) {
        mMatchHarborBean = mGson.fromJson(result, MatchHarborBean.class);
        mSuccessIdBean = mGson.fromJson(result, SuccessIdBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "匹配港口":
                if (1 == mMatchHarborBean.getStatus()) {
                    mWeiboDialog.dismiss();
                    // The first harbor in the match list becomes both the displayed start port and
                    // HarborId. mWeiboDialog exists here because this code only comes from the
                    // location branch.
                    mSelectShipNamePort.setText(mMatchHarborBean.getResult().getList().get(0).getTitle());
                    HarborId = mMatchHarborBean.getResult().getList().get(0).getId();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mMatchHarborBean.getMsg());
                }
                break;
            case "发布船运需求":
                // Status is read from the id-bearing bean, but the message shown comes from the
                // plain SuccessBean parsed from the same JSON.
                if (1 == mSuccessIdBean.getStatus()) {
                    mSpotsDialog.dismiss();
                    // For type "找货", the new demand's oid is used with the goods id and price from
                    // the intent to submit a bid. The reply to that bid comes back as "船找货报价".
                    if ("找货".equals(mType)) {
                        mAddFindGoodsBidPresenter.loading(mGoods_id, mSuccessIdBean.getResult().getOid(), mPrice);
                    }
                    // The success dialog appears whether or not a bid was chained.
                    dialog();
                    ToastUtil.showToast(SelectShipActivity.this, mSuccessBean.getMsg());
                } else {
                    mSpotsDialog.dismiss();
                    ToastUtil.showToast(SelectShipActivity.this, mSuccessBean.getMsg());
                }
                break;
            case "船找货报价":
                // The bid result only produces a toast, and both branches show the same message.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(SelectShipActivity.this, mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(SelectShipActivity.this, mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        mSpotsDialog.dismiss();
        if (mWeiboDialog != null) {
            mWeiboDialog.dismiss();
        }
        ToastUtil.showToast(SelectShipActivity.this, failure);
    }
}
