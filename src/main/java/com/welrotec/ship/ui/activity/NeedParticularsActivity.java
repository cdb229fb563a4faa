/*
 * Shows the detail of one published shipping demand and lets the user cancel it, delete it or bid
 * a new price. initView reads the oid, states and price extras and the user's role code, then asks
 * a role-specific presenter (roles 1–2, 3–4 or 6) to load the detail. Every presenter reports back
 * through onSuccess with a JSON string and a code label, and the label decides whether to fill the
 * goods card, fill the boat card, or show a toast and possibly close. onClick opens confirmation
 * dialogs that start the cancel, delete or bid presenters. The nested pager adapter builds two
 * role-dependent tab fragments from the same extras.
 */
package com.welrotec.ship.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.NeedParticularsBoatBean;
import com.welrotec.ship.bean.NeedParticularsGoodsBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.fragment.BaseFragment;
import com.welrotec.ship.ui.fragment.NeedParticularsOneBoatFragment;
import com.welrotec.ship.ui.fragment.NeedParticularsOneShipperFragment;
import com.welrotec.ship.ui.fragment.NeedParticularsTwoBoatFragment;
import com.welrotec.ship.ui.fragment.NeedParticularsTwoShipperFragment;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddFindBoatBidPricePresenter;
import com.welrotec.ship.ui.presenter.BoatAdminCancelBoatDemandPresentere;
import com.welrotec.ship.ui.presenter.BoatAdminDemandDetailPresenter;
import com.welrotec.ship.ui.presenter.BoatDemandDetailPresenter;
import com.welrotec.ship.ui.presenter.CancelBoatDemandPresenter;
import com.welrotec.ship.ui.presenter.DeleteDemandPresenter;
import com.welrotec.ship.ui.presenter.GoodsDemandDetailPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.PagerSlidingTabStrip;

import java.text.DecimalFormat;

/**
 * 需求详情
 */
public class NeedParticularsActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener {

    /**
     * Only the left icon of the title bar is handled, and it closes the screen; other title bar
     * clicks do nothing.
     */
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.need_particulars_tablayout)
    PagerSlidingTabStrip mNeedParticularsTablayout;
    @BindView(R.id.need_particulars_vp)
    ViewPager mNeedParticularsVp;

    /**
     * The goods card and the boat card below are made visible only after a successful detail
     * response of the matching kind.
     */
    @BindView(R.id.item_need_goods)
    RelativeLayout mItemNeedGoods;
    @BindView(R.id.item_need_goods_start_end_tv)
    TextView mItemNeedGoodsStartEndTv;
    @BindView(R.id.item_need_goods_states_type_tv)
    TextView mItemNeedGoodsStatesTypeTv;//状态
    @BindView(R.id.item_need_goods_publish_time_tv)
    TextView mItemNeedGoodsPublishTimeTv;//发布时间
    @BindView(R.id.item_need_goods_name_tv)
    TextView mItemNeedGoodsNameTv;//货物名称
    @BindView(R.id.item_need_goods_type_tv)
    TextView mItemNeedGoodsTypeTv;//承运方式
    @BindView(R.id.item_need_goods_money_tv)
    TextView mItemNeedGoodsMoneyTv;//金额
    @BindView(R.id.item_need_goods_receipt_time_tv)
    TextView mItemNeedGoodsReceiptTimeTv;//受载期
    @BindView(R.id.item_need_goods_weight_tv)
    TextView mItemNeedGoodsWeightTv;//货量：

    @BindView(R.id.item_need_boat)
    RelativeLayout mItemNeedBoat;
    @BindView(R.id.item_need_boat_states_type)
    TextView mItemNeedBoatStatesType;//状态
    @BindView(R.id.item_need_boat_port)
    TextView mItemNeedBoatPort;//待运港
    @BindView(R.id.item_need_boat_start_time)
    TextView mItemNeedBoatStartTime;//发布时间
    @BindView(R.id.item_need_boat_shipname)
    TextView mItemNeedBoatShipname;//船舶名称
    @BindView(R.id.item_need_boat_weight)//船舶载重
            TextView mItemNeedBoatWeight;

    /**
     * The demand id from the "oid" extra; it is passed to every presenter call and to the tab
     * fragments.
     */
    private String mOid;
    private GoodsDemandDetailPresenter mGoodsDemandDetailPresenter;
    private NeedParticularsGoodsBean mNeedParticularsGoodsBean;
    private Gson mGson;
    private NeedParticularsBoatBean mNeedParticularsBoatBean;
    private BoatDemandDetailPresenter mBoatDemandDetailPresenter;
    private BoatAdminDemandDetailPresenter mBoatAdminDemandDetailPresenter;
    /**
     * Role code read once from ShipApplication in initView, so a role change while this screen is
     * open is not picked up.
     */
    private int mUidType;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;//取消发布
    private BoatAdminCancelBoatDemandPresentere mBoatAdminCancelBoatDemandPresentere;//船管取消发布
    /**
     * Overwritten on every response, because onSuccess parses each result into all three beans.
     */
    private SuccessBean mSuccessBean;
    /**
     * Status string from the "states" extra ("1", "2" or "3"); setBoatText uses it for the boat
     * status label, and it is passed to every tab fragment.
     */
    private String mStatus;
    /**
     * Filled only by setGoodsText, so it stays 0.0 until a goods detail has loaded; the dialogs
     * pass it to CommonDialog.setPrice.
     */
    private double mUnit_price;
    /**
     * Price string from the "price" extra; only the first-tab fragments receive it.
     */
    private String mPrice;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private AddFindBoatBidPricePresenter mAddFindBoatBidPricePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the bound ids exist, and bind must
        // run before initView, which uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_particulars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mNeedParticularsBoatBean = new NeedParticularsBoatBean();
        mNeedParticularsGoodsBean = new NeedParticularsGoodsBean();
        mSuccessBean = new SuccessBean();

        // Every presenter gets this activity as its OnSuccessListener, so all results come back
        // through onSuccess and are told apart only by the code string.
        mGoodsDemandDetailPresenter = new GoodsDemandDetailPresenter(this);
        mBoatDemandDetailPresenter = new BoatDemandDetailPresenter(this);
        mBoatAdminDemandDetailPresenter = new BoatAdminDemandDetailPresenter(this);
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        mBoatAdminCancelBoatDemandPresentere = new BoatAdminCancelBoatDemandPresentere(this);
        mAddFindBoatBidPricePresenter = new AddFindBoatBidPricePresenter(this);

        // getStringExtra returns null for any extra the caller did not supply, and that null is
        // then passed on to presenters and fragments unchanged.
        mOid = getIntent().getStringExtra("oid");
        mStatus = getIntent().getStringExtra("states");
        mPrice = getIntent().getStringExtra("price");

        mUidType = ShipApplication.getInstance().getUidType();

        //1船东  2船东经纪人   3货主 4货主经纪人   6船管
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandDetailPresenter.loading(mOid);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandDetailPresenter.loading(mOid);
        } else if (mUidType == 6) {
            mBoatAdminDemandDetailPresenter.loading(mOid);
        }


        // The adapter reads mUidType, mOid, mStatus and mPrice, so these must be set before this
        // line.
        mNeedParticularsVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mNeedParticularsTablayout.setViewPager(mNeedParticularsVp);
        // Styling is applied after setViewPager. The color and text-size setters take values
        // already converted to pixels.
        setTabsValue();


        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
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
     * 对PagerSlidingTabStrip的各项属性进行赋值。
     */
    private void setTabsValue() {
        // applyDimension scales dip by density and sp by scaledDensity; for example, at density
        // 2.0 the 2.5dp indicator becomes 5px, and at scaledDensity 3.0 the 15sp text becomes
        // 45.0, which the int cast truncates.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mNeedParticularsTablayout.setIndicatorHeight(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm));  //tab 下划线
        mNeedParticularsTablayout.setIndicatorColorResource(R.color.$1fadd3);
        mNeedParticularsTablayout.setIndicatorinFollowerTv(false);
        mNeedParticularsTablayout.setMsgToastPager(true);
        mNeedParticularsTablayout.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
        mNeedParticularsTablayout.setSelectedTextColorResource(R.color.$1fadd3);
        mNeedParticularsTablayout.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm));
        mNeedParticularsTablayout.setTabBackground(0);
        mNeedParticularsTablayout.setShouldExpand(true);
    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into all three bean types, and each case reads only the bean
        // that fits its code; fields missing from the JSON keep their Java defaults, so a status
        // absent from the JSON reads as 0 and fails the == 1 check.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mNeedParticularsBoatBean = mGson.fromJson(result, NeedParticularsBoatBean.class);
        mNeedParticularsGoodsBean = mGson.fromJson(result, NeedParticularsGoodsBean.class);
        // The case labels must match exactly the code strings the presenters report; a code that
        // matches no case is ignored.
        switch (code) {
            case "货主需求详情":
                // A status of 1 means success; any other status leaves the screen unchanged and
                // shows no message.
                if (1 == mNeedParticularsGoodsBean.getStatus()) {
                    NeedParticularsGoodsBean.ResultBean result1 = mNeedParticularsGoodsBean.getResult();
                    setGoodsText(result1);
                }
                break;
            case "船主需求详情":
                if (1 == mNeedParticularsBoatBean.getStatus()) {
                    NeedParticularsBoatBean.ResultBean result1 = mNeedParticularsBoatBean.getResult();
                    setBoatText(result1);
                }
                break;
            // The admin detail response is read as a boat bean and shown through the same
            // setBoatText as the owner detail.
            case "船管需求详情":
                if (1 == mNeedParticularsBoatBean.getStatus()) {
                    NeedParticularsBoatBean.ResultBean result1 = mNeedParticularsBoatBean.getResult();
                    setBoatText(result1);
                }
                break;
            case "取消发布":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    // After a successful cancel or delete the detail screen closes.
                    finish();
                }
                break;
            case "删除需求":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                }
                break;
            // A successful bid shows only a toast; the screen stays open and the card is not
            // reloaded.
            case "找船加价":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            // Unlike "取消发布", a successful admin cancel shows a toast but leaves the screen open.
            case "船管取消发布":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }


    /**
     * Failures are ignored, so a failed load leaves both cards hidden and a failed action gives no
     * feedback.
     */
    @Override
    public void onFailure(String failure) {

    }

    @Override
    public void onClick(View v) {
        // Two ids (menu_1_cannel and menu_3_right) open the same cancel dialog; only menu_3_left
        // opens the bid dialog.
        switch (v.getId()) {
            case R.id.need_particulars_menu_1_cannel:
                cancelDialog();
                break;
            case R.id.need_particulars_menu_2_delete:
                deleteDialog();
                break;
            case R.id.need_particulars_menu_3_left:
                addPriceDialog();
                break;
            case R.id.need_particulars_menu_3_right:
                cancelDialog();
                break;
        }
    }

    private void setBoatText(NeedParticularsBoatBean.ResultBean result1) {
        // The pattern gives at least one integer digit and exactly two decimals, for example
        // 1234.567 becomes "1234.57" and 12.5 becomes "12.50".
        DecimalFormat df = new DecimalFormat("######0.00");

        mItemNeedBoat.setVisibility(View.VISIBLE);
        // String concatenation turns a null field into the text "null".
        mItemNeedBoatPort.setText("待运港：" + result1.getHarbor_title());
        mItemNeedBoatStartTime.setText("发布时间：" + result1.getAddtime());
        mItemNeedBoatShipname.setText("船舶名称：" + result1.getBoat_name());
        mItemNeedBoatWeight.setText("船舶载重：" + df.format(result1.getBoat_payload()) + "吨");
        // The boat status label comes from the intent extra, not from the response; any value
        // other than "1", "2" or "3" leaves the label's layout text in place.
        if ("1".equals(mStatus)) {  //1发布中   2已完成  3已取消
            mItemNeedBoatStatesType.setText("发布中");
        } else if ("2".equals(mStatus)) {
            mItemNeedBoatStatesType.setText("已完成");
        } else if ("3".equals(mStatus)) {
            mItemNeedBoatStatesType.setText("已取消");
        }
    }

    private void setGoodsText(NeedParticularsGoodsBean.ResultBean result1) {
        mItemNeedGoods.setVisibility(View.VISIBLE);
        // Kept so the bid, delete and cancel dialogs can show the current unit price.
        mUnit_price = result1.getUnit_price();
        mItemNeedGoodsStartEndTv.setText(result1.getStart_harbor_title() + "---->" + result1.getEnd_harbor_title());
        mItemNeedGoodsPublishTimeTv.setText("发布时间：" + result1.getAddtime());
        mItemNeedGoodsNameTv.setText("货物名称：" + result1.getName());
        // Only shipment states 1 and 2 set the label; any other value keeps the layout text.
        switch (result1.getShipment_state()) {
            case 1:
                mItemNeedGoodsTypeTv.setText("承运方式：整船");
                break;
            case 2:
                mItemNeedGoodsTypeTv.setText("承运方式：多船承运");
                break;
        }
        mItemNeedGoodsReceiptTimeTv.setText("受载时间：" + result1.getLoad_time());
        mItemNeedGoodsWeightTv.setText("货量：" + result1.getWeight() + "吨");
        // The price is concatenated raw, unlike the boat weight, so 350.0 shows as "￥350.0元/吨".
        mItemNeedGoodsMoneyTv.setText("￥" + result1.getUnit_price() + "元/吨");
        // Unlike the boat card, the goods status label comes from the response's own status field.
        switch (result1.getStatus()) {//1发布中   2已完成  3已取消
            case 1:
                mItemNeedGoodsStatesTypeTv.setText("发布中");
                break;
            case 2:
                mItemNeedGoodsStatesTypeTv.setText("已完成");
                break;
            case 3:
                mItemNeedGoodsStatesTypeTv.setText("已取消");
                break;
        }
    }

    private void addPriceDialog() {
        ColorStateList mContentColor = getBaseContext().getResources().getColorStateList(R.color.$666666);//消息内容颜色
        final CommonDialog commonDialog = new CommonDialog(this);
        // With cancelable set to false, back and outside taps do not close the dialog; only its
        // listeners call dismiss.
        commonDialog.setCancelable(false);
        // Type 4 is used only by this bid dialog, where onAddPriceClick delivers the entered
        // number; the delete and cancel dialogs use type 2.
        commonDialog.setTeye(4);
        // Double.toString of the unit price gives text such as "350.0", or "0.0" if no goods
        // detail has loaded.
        commonDialog.setPrice(Double.toString(mUnit_price));
        commonDialog.setTitle("重新报价");
        commonDialog.setMessageColor(mContentColor);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("");
        commonDialog.setYesOnclickListener("确定", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
            }

            @Override
            public void onAddPriceClick(String number) {
                // The entered text goes to the presenter as given; a successful result comes back
                // to onSuccess as "找船加价" and only shows a toast.
                mAddFindBoatBidPricePresenter.loading(mOid, number);
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("取消", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    private void deleteDialog() {
        ColorStateList mContentColor = getBaseContext().getResources().getColorStateList(R.color.$666666);//消息内容颜色
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        // The price is set here as in the other dialogs, though the delete message does not
        // mention it.
        commonDialog.setPrice(Double.toString(mUnit_price));
        commonDialog.setTitle("确认删除");
        commonDialog.setMessageColor(mContentColor);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确认删除该货运需求吗？\n删除之后将无法恢复！");
        // The "yes" slot is labeled "再考虑一下" and only dismisses, so the confirming action sits on
        // the "no" button.
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                // The delete request is also sent from the "确认删除" button, which then
                // dismisses the dialog.
                mDeleteDemandPresenter.loading(mOid);
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Sends the delete for mOid; on success onSuccess receives "删除需求", shows the
                // message and closes the screen.
                mDeleteDemandPresenter.loading(mOid);
                commonDialog.dismiss();
            }
        });
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }


    private void cancelDialog() {
        ColorStateList mContentColor = getBaseContext().getResources().getColorStateList(R.color.$666666);//消息内容颜色
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice(Double.toString(mUnit_price));
        commonDialog.setTitle("取消发布");
        commonDialog.setMessageColor(mContentColor);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        //1船东  2船东经纪人   3货主 4货主经纪人   6船管
        if (mUidType >= 1 && mUidType <= 2 || mUidType == 6) {
            commonDialog.setMessage("您确认取消该承运需求吗？");
        } else if (mUidType >= 3 && mUidType <= 4) {
            commonDialog.setMessage("您确认取消该货运需求吗？");
        }
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                // In this dialog a price callback only dismisses and sends nothing.
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("取消发布", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Roles 1–4 go through mCancelBoatDemandPresenter and role 6 through the admin
                // presenter; any other role sends no request, but the dialog still dismisses.
                if (mUidType >= 1 && mUidType <= 2) {
                    mCancelBoatDemandPresenter.loading(mOid);
                } else if (mUidType >= 3 && mUidType <= 4) {
                    mCancelBoatDemandPresenter.loading(mOid);
                } else if (mUidType == 6) {
                    mBoatAdminCancelBoatDemandPresentere.loading(mOid);
                }
                commonDialog.dismiss();
            }
        });
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * tabs适配器
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Both title arrays have two entries, so getCount returns 2 for every role and position is
         * only ever 0 or 1.
         */
        private final String[] titles1 = {"我找货", "货找我"};
        private final String[] titles2 = {"我找船", "船找我"};
        /**
         * Fragments are cached in these fields so getItem returns the same instance on repeat
         * calls; FragmentPagerAdapter itself calls getItem only for pages it has not already added
         * to the FragmentManager.
         */
        private NeedParticularsOneShipperFragment mNeedParticularsOneShipperFragment;
        private NeedParticularsTwoShipperFragment mNeedParticularsTwoShipperFragment;
        private NeedParticularsOneBoatFragment mNeedParticularsOneBoatFragment;
        private NeedParticularsTwoBoatFragment mNeedParticularsTwoBoatFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //1船东  2船东经纪人   3货主 4货主经纪人   6船管
            if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
                return titles1[position];
            } else if (mUidType >= 3 && mUidType <= 4) {
                return titles2[position];
            }
            return titles1[position];
        }

        @Override
        public int getCount() {
            //1船东  2船东经纪人   3货主 4货主经纪人   6船管
            if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
                return titles1.length;
            } else if (mUidType >= 3 && mUidType <= 4) {
                return titles2.length;
            }
            return titles1.length;
        }

        @Override
        public Fragment getItem(int position) {
            // For a role outside 1–4 and 6 neither branch runs, so null is returned for that
            // position.
            BaseFragment baseFragment = null;
            switch (position) {
                case 0:
                    //1船东  2船东经纪人   3货主 4货主经纪人   6船管
                    if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
                        if (null == mNeedParticularsOneBoatFragment) {
                            // Only the first-tab fragments receive mPrice; the second-tab
                            // fragments get just the id and status.
                            mNeedParticularsOneBoatFragment = new NeedParticularsOneBoatFragment(mOid, mStatus, mPrice);
                        }
                        baseFragment = mNeedParticularsOneBoatFragment;
                    } else if (mUidType >= 3 && mUidType <= 4) {
                        if (null == mNeedParticularsOneShipperFragment) {
                            mNeedParticularsOneShipperFragment = new NeedParticularsOneShipperFragment(mOid, mStatus, mPrice);
                        }
                        baseFragment = mNeedParticularsOneShipperFragment;
                    }
                    break;
                case 1:
                    //1船东  2船东经纪人   3货主 4货主经纪人   6船管
                    if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
                        if (null == mNeedParticularsTwoBoatFragment) {
                            mNeedParticularsTwoBoatFragment = new NeedParticularsTwoBoatFragment(mOid, mStatus);
                        }
                        baseFragment = mNeedParticularsTwoBoatFragment;
                    } else if (mUidType >= 3 && mUidType <= 4) {
                        if (null == mNeedParticularsTwoShipperFragment) {
                            mNeedParticularsTwoShipperFragment = new NeedParticularsTwoShipperFragment(mOid, mStatus);
                        }
                        baseFragment = mNeedParticularsTwoShipperFragment;
                    }
                    break;
            }
            return baseFragment;
        }
    }
}
