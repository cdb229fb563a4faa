/*
 * Builds the profile screen, whose layout and behavior depend on the account's uid type read from
 * ShipApplication. onCreate binds the views. initView then picks one of three presenters to load
 * the account's info, hides the rows that type does not use and wires every row to onClick.
 * initDatas builds a paged grid of seven order-status entries for uid types 1 to 4 and 6. The
 * presenters report back through onSuccess, which parses the JSON and fills in the name, avatar
 * and status label, and sets the mCertstatus and mShopstatus fields that onClick and the grid read
 * later.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.BoatUserBean;
import com.welrotec.ship.bean.Model;
import com.welrotec.ship.bean.ShopUserBean;
import com.welrotec.ship.bean.UserBean;
import com.welrotec.ship.ui.adapter.GridViewAdapter;
import com.welrotec.ship.ui.adapter.ViewPagerAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.GetBoatAdminInfoPresenter;
import com.welrotec.ship.ui.presenter.GetShopUserInfoPresenter;
import com.welrotec.ship.ui.presenter.GetUserInfoPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MeActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener {
    /**
     * The three beans are reparsed from every onSuccess result, so the instances created in
     * initView are replaced on the first callback.
     */
    private UserBean mUserBean;
    private ShopUserBean mShopUserBean;
    private BoatUserBean mBoatUserBean;
    private Gson mGson;
    private GetUserInfoPresenter mGetUserInfoPresenter;
    private GetShopUserInfoPresenter mGetShopUserInfoPresenter;
    private GetBoatAdminInfoPresenter mGetBoatAdminInfoPresenter;

    private ViewPager mPager;
    private LinearLayout mLlDot;
    /**
     * Assigned in initDateAdapte and reused by setOvalLayout, so the dots can only be built after
     * the grid pages.
     */
    private LayoutInflater inflater;
    /**
     * One inflated GridView per page, handed to ViewPagerAdapter.
     */
    private List<View> mPagerList;
    /**
     * Number of grid pages, which is also the number of dots added in setOvalLayout.
     */
    private int pageCount;
    /**
     * Order-status entries, one Model per label holding its icon resource id.
     */
    private List<Model> mDatas;
    /**
     * Labels used for uid types 1, 2 and 6; the entry at index i sends order_type i + 1 when
     * tapped.
     */
    private String[] titles1 = new String[]{
            "待货主付首款",
            "托运中",
            "待货主付尾款",
            "待验港",
            "待收全款",
            "已完成",
            "已取消"
    };

    /**
     * Labels used for uid types 3 and 4; same length and order as titles1, so both share the icons
     * my_menu_0 to my_menu_6 and the same order_type numbers.
     */
    private String[] titles2 = new String[]{
            "待付首款",
            "托运中",
            "待付尾款",
            "待验港",
            "待付差额",
            "已完成",
            "已取消"
    };

    @BindView(R.id.me_renzheng_left)
    TextView mMeRenzhengLeft;
    @BindView(R.id.me_renzheng_right_rl)
    RelativeLayout mMeRenzhengRightRl;
    @BindView(R.id.me_setting)
    ImageView mMeSetting;
    @BindView(R.id.me_back)
    ImageView mMeBack;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.me_photo)
    ImageView mMePhoto;
    @BindView(R.id.me_name_tv)
    TextView mMeNameTv;
    @BindView(R.id.me_message)
    ImageView mMeMessage;
    @BindView(R.id.me_whole_order_rl)
    RelativeLayout mMeWholeOrderRl;
    @BindView(R.id.me_whole_order_viewpager)
    LinearLayout mMeWholeOrderViewpager;
    @BindView(R.id.me_account_rl)
    RelativeLayout mMeAccountRl;
    @BindView(R.id.me_need_rl)
    RelativeLayout mMeNeedRl;
    @BindView(R.id.me_ship_rl)
    RelativeLayout mMeShipRl;
    @BindView(R.id.me_code_rl)
    RelativeLayout mMeCodeRl;
    @BindView(R.id.me_distribution_rl)
    RelativeLayout mMeDistributionRl;
    @BindView(R.id.me_shop_rl)
    RelativeLayout mMeShopRl;
    @BindView(R.id.me_shop_information_rl)
    RelativeLayout mMeShopInformationRl;
    @BindView(R.id.me_evaluate_rl)
    RelativeLayout mMeEvaluateRl;

    /**
     * Account type from ShipApplication, read again on every initView; values 1 to 6 choose the
     * presenter, the visible rows and the grid labels, and any other value sends the user to
     * LoginActivity.
     */
    private int mUidType;
    /**
     * Set only in setUserInfo; until that runs it holds 0, so every check for 3 fails and gated
     * rows open IdentificationActivity instead.
     */
    private int mCertstatus;
    /**
     * Time of the last back press for uid type 5; it starts at 0, so the first press always shows
     * the exit hint.
     */
    private long exitTime = 0;
    /**
     * Shop status as a string, set by setUserInfo or setShopUserInfo and passed as the shop_states
     * extra; it is null until one of them runs.
     */
    private String mShopstatus;

    /**
     * Grid entries per page.
     */
    private int pageSize = 4;
    /**
     * Index of the page shown in the ViewPager, kept by onPageSelected; the grid click handler
     * adds curIndex * pageSize to a page-local position to get the overall entry.
     */
    private int curIndex = 0;

    /**
     * ButterKnife binding must run before initView, which touches the bound views, and initView
     * must run before initDatas because it sets the mUidType that picks the label set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        ButterKnife.bind(this);
        // The pager and dot container are looked up directly rather than through ButterKnife.
        mPager = (ViewPager) findViewById(R.id.viewpager);
        mLlDot = (LinearLayout) findViewById(R.id.ll_dot);
        initView();
        initDatas();
    }

    /**
     * Builds seven Model entries for the uid type; for type 5 and unknown values no branch
     * matches, so mDatas stays empty and no pager adapter is set.
     */
    private void initDatas() {
        mDatas = new ArrayList<Model>();
        if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
            for (int i = 0; i < titles1.length; i++) {
                // getIdentifier returns 0 when no mipmap with that name exists, and that 0 is
                // stored as the icon.
                int imageId = getResources().getIdentifier("my_menu_" + i,
                        "mipmap", getPackageName());
                mDatas.add(new Model(titles1[i], imageId));
            }
            initDateAdapte();
        } else if (mUidType >= 3 && mUidType <= 4) {
            for (int i = 0; i < titles2.length; i++) {
                int imageId = getResources().getIdentifier("my_menu_" + i,
                        "mipmap", getPackageName());
                mDatas.add(new Model(titles2[i], imageId));
            }
            initDateAdapte();
        }
    }

    /**
     * Splits mDatas into pages of pageSize, creating one GridView per page with its own adapter
     * and click handler, then attaches the pages to the pager and draws the dots.
     */
    private void initDateAdapte() {
        inflater = LayoutInflater.from(this);
        // 总的页数=总数/每页数量，并取整
        pageCount = (int) Math.ceil(mDatas.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            // mPager only supplies layout params here; with attachToRoot false the grid is
            // returned unattached.
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, mPager, false);
            // Each adapter gets the full list together with its page index i and pageSize.
            gridView.setAdapter(new GridViewAdapter(this, mDatas,
                    i, pageSize));
            mPagerList.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Example: the second entry on the second page has position 1 and curIndex 1,
                    // so pos = 1 + 1 * 4 = 5 and order_type becomes "6". This works only while
                    // curIndex matches the page that was tapped.
                    int pos = position + curIndex * pageSize;
                    // Uid types 1 to 4 need mCertstatus 3 to open orders; every other type,
                    // including 6, takes the else branch with no status check.
                    if ((mUidType >= 1 && mUidType <= 4)) {
                        if (mCertstatus == 3) {
                            Intent orderintent = new Intent(getApplicationContext(), MyOrderActivity.class);
                            orderintent.putExtra("order_type", "" + (pos + 1));
                            // Every case from 0 to 6 starts the same intent, and a pos above 6
                            // starts nothing.
                            switch (pos) {
                                case 0:
                                    MeActivity.this.startActivity(orderintent);
                                    break;
                                case 1:
                                    MeActivity.this.startActivity(orderintent);
                                    break;
                                case 2:
                                    MeActivity.this.startActivity(orderintent);
                                    break;
                                case 3:
                                    MeActivity.this.startActivity(orderintent);
                                    break;
                                case 4:
                                    MeActivity.this.startActivity(orderintent);
                                    break;
                                case 5:
                                    MeActivity.this.startActivity(orderintent);
                                    break;
                                case 6:
                                    MeActivity.this.startActivity(orderintent);
                                    break;
                            }
                        } else {
                            startActivity(new Intent(getApplicationContext(), IdentificationActivity.class));
                        }
                    } else {
                        Intent orderintent = new Intent(getApplicationContext(), MyOrderActivity.class);
                        orderintent.putExtra("order_type", "" + (pos + 1));
                        switch (pos) {
                            case 0:
                                MeActivity.this.startActivity(orderintent);
                                break;
                            case 1:
                                MeActivity.this.startActivity(orderintent);
                                break;
                            case 2:
                                MeActivity.this.startActivity(orderintent);
                                break;
                            case 3:
                                MeActivity.this.startActivity(orderintent);
                                break;
                            case 4:
                                MeActivity.this.startActivity(orderintent);
                                break;
                            case 5:
                                MeActivity.this.startActivity(orderintent);
                                break;
                            case 6:
                                MeActivity.this.startActivity(orderintent);
                                break;
                        }

                    }
                }
            });
        }

        // setOvalLayout uses the inflater and pageCount set above, so it must run after them.
        mPager.setAdapter(new ViewPagerAdapter(mPagerList));
        setOvalLayout();
    }

    /**
     * 设置圆点
     */
    public void setOvalLayout() {
        // One dot view per page, added in page order so that the child index equals the page
        // index.
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(inflater.inflate(R.layout.dot, null));
        }
        // 默认显示第一页
        mLlDot.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
        // setOnPageChangeListener replaces any earlier listener rather than adding another one.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The old dot is cleared before curIndex is updated; doing it in the other order
                // would clear the newly selected dot.
                mLlDot.getChildAt(curIndex)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                mLlDot.getChildAt(position)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                // 把当前索引值赋给变量curIndex
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Creates the beans and presenters, registers this activity as the click listener for every
     * row, then chooses what to load and what to hide from the uid type. onRestart runs it again,
     * so the load is repeated each time the screen comes back.
     */
    private void initView() {
        mGson = new Gson();
        mUserBean = new UserBean();
        mBoatUserBean = new BoatUserBean();
        mShopUserBean = new ShopUserBean();
        // Each presenter is given this activity, which implements OnSuccessListener.
        mGetUserInfoPresenter = new GetUserInfoPresenter(this);
        mGetShopUserInfoPresenter = new GetShopUserInfoPresenter(this);
        mGetBoatAdminInfoPresenter = new GetBoatAdminInfoPresenter(this);

        mMeBack.setOnClickListener(this);
        mMeSetting.setOnClickListener(this);
        mMeMessage.setOnClickListener(this);
        mMePhoto.setOnClickListener(this);
        mMeRenzhengLeft.setOnClickListener(this);
        mMeRenzhengRightRl.setOnClickListener(this);

        mMeWholeOrderRl.setOnClickListener(this);
        mMeAccountRl.setOnClickListener(this);
        mMeShipRl.setOnClickListener(this);
        mMeCodeRl.setOnClickListener(this);
        mMeDistributionRl.setOnClickListener(this);
        mMeShopRl.setOnClickListener(this);
        mMeNeedRl.setOnClickListener(this);
        mMeShopInformationRl.setOnClickListener(this);
        mMeEvaluateRl.setOnClickListener(this);

        // Read from ShipApplication on each call, so a change there is picked up on restart.
        mUidType = ShipApplication.getInstance().getUidType();
        // Types 1 to 2 and 3 to 4 load through the same presenter and differ only in which rows
        // are hidden.
        if (mUidType >= 1 && mUidType <= 2) {
            mGetUserInfoPresenter.loading();
            mMeShopInformationRl.setVisibility(View.GONE);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGetUserInfoPresenter.loading();
            mMeShipRl.setVisibility(View.GONE);
            mMeShopInformationRl.setVisibility(View.GONE);
        } else if (mUidType == 5) {
            // Type 5 hides the order grid container and most rows, leaving whole order, shop
            // information, code and distribution.
            mGetShopUserInfoPresenter.loading();
            mMeNeedRl.setVisibility(View.GONE);
            mMeWholeOrderViewpager.setVisibility(View.GONE);
            mMeAccountRl.setVisibility(View.GONE);
            mMeShipRl.setVisibility(View.GONE);
            mMeEvaluateRl.setVisibility(View.GONE);
            mMeShopRl.setVisibility(View.GONE);
        } else if (mUidType == 6) {
            // Type 6 keeps the need, ship, whole-order and evaluate rows; setBoatUserInfo hides
            // evaluate later.
            mGetBoatAdminInfoPresenter.loading();
            mMeAccountRl.setVisibility(View.GONE);
            mMeShopInformationRl.setVisibility(View.GONE);
            mMeCodeRl.setVisibility(View.GONE);
            mMeDistributionRl.setVisibility(View.GONE);
            mMeShopRl.setVisibility(View.GONE);
        } else {
            // For an unknown type the screen closes and LoginActivity opens; initDatas still runs
            // afterward but adds nothing.
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Routes each row to its screen. Rows gated on mCertstatus 3 open IdentificationActivity
     * otherwise, and some types bypass the gate as noted in the cases below.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_renzheng_right_rl:
                startActivity(new Intent(this, IdentificationActivity.class));
                break;
            case R.id.me_renzheng_left:
                startActivity(new Intent(this, CertificationActivity.class));
                break;
            case R.id.me_photo:
                // Only types 1 to 4 may open the profile editor; every other type gets a toast.
                if (mUidType >= 1 && mUidType <= 4) {
                    if (mCertstatus == 3) {
                        startActivity(new Intent(getApplicationContext(), MyDatumActivity.class));
                    } else {
                        startActivity(new Intent(this, IdentificationActivity.class));
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "该身份不允许编辑");
                }
                break;
            case R.id.me_back:
                finish();
                break;
            case R.id.me_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.me_message:
                startActivity(new Intent(getApplicationContext(), MessageActivity.class));
                break;
            case R.id.me_whole_order_rl:
                // Type 6 opens all orders with no status check.
                if (mUidType == 6) {
                    startActivity(new Intent(this, MyOrderActivity.class));
                } else {
                    if (mCertstatus == 3) {
                        startActivity(new Intent(this, MyOrderActivity.class));
                    } else {
                        startActivity(new Intent(this, IdentificationActivity.class));
                    }
                }
                break;
            case R.id.me_account_rl:
                // Gated for every type; the row is hidden for types 5 and 6.
                if (mCertstatus == 3) {
                    startActivity(new Intent(this, MyAccountActivity.class));
                } else {
                    startActivity(new Intent(this, IdentificationActivity.class));
                }
                break;
            case R.id.me_need_rl:
                // Types outside 1 to 4 open MyNeedActivity directly.
                if (mUidType >= 1 && mUidType <= 4) {
                    if (mCertstatus == 3) {
                        startActivity(new Intent(this, MyNeedActivity.class));
                    } else {
                        startActivity(new Intent(this, IdentificationActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, MyNeedActivity.class));
                }
                break;
            case R.id.me_ship_rl:
                if (mUidType >= 1 && mUidType <= 4) {
                    if (mCertstatus == 3) {
                        startActivity(new Intent(this, MyShipActivity.class));
                    } else {
                        startActivity(new Intent(this, IdentificationActivity.class));
                    }
                } else {
                    // Type 6 goes to AttestationShipDetailedActivity; other types outside 1 to 4
                    // go to MyShipActivity without a check.
                    if (mUidType == 6) {
                        startActivity(new Intent(this, AttestationShipDetailedActivity.class));
                    } else {
                        startActivity(new Intent(this, MyShipActivity.class));
                    }
                }
                break;
            case R.id.me_shop_information_rl:
                // Acts only for type 5 and always sends shop_states "6" rather than mShopstatus.
                if (mUidType == 5) {
                    Intent intent2 = new Intent(this, MyShopActivity.class);
                    intent2.putExtra("shop_states", "6");
                    startActivity(intent2);
                }
                break;
            case R.id.me_code_rl:
                // Type 5 skips the status check here, and for distribution below.
                if (mUidType == 5) {
                    startActivity(new Intent(this, MyCodeActivity.class));
                } else {
                    if (mCertstatus == 3) {
                        startActivity(new Intent(this, MyCodeActivity.class));
                    } else {
                        startActivity(new Intent(this, IdentificationActivity.class));
                    }
                }
                break;
            case R.id.me_evaluate_rl:
                if (mCertstatus == 3) {
                    startActivity(new Intent(this, MyEvaluateActivity.class));
                } else {
                    startActivity(new Intent(this, IdentificationActivity.class));
                }
                break;
            case R.id.me_distribution_rl:
                if (mUidType == 5) {
                    startActivity(new Intent(this, DistributionActivity.class));
                } else {
                    if (mCertstatus == 3) {
                        startActivity(new Intent(this, DistributionActivity.class));
                    } else {
                        startActivity(new Intent(this, IdentificationActivity.class));
                    }
                }
                break;
            case R.id.me_shop_rl:
                // Passes mShopstatus as last set by setUserInfo or setShopUserInfo.
                if (mCertstatus == 3) {
                    Intent intent1 = new Intent(this, MyShopActivity.class);
                    intent1.putExtra("shop_states", mShopstatus);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(this, IdentificationActivity.class));
                }
                break;
        }
    }

    /**
     * Reruns initView so the account info is fetched again after returning from another screen.
     * initDatas is not repeated, so the grid keeps the labels chosen in onCreate.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    /**
     * Handles presenter results. The same JSON is parsed as all three bean types, then the code
     * string chooses which one to use. Status 1 means success; any other status clears the stored
     * user, shows the message and replaces this screen with LoginActivity.
     */
    @Override
    public void onSuccess(String result, String code) {
        mUserBean = mGson.fromJson(result, UserBean.class);
        mBoatUserBean = mGson.fromJson(result, BoatUserBean.class);
        mShopUserBean = mGson.fromJson(result, ShopUserBean.class);

        // Each code selects one parsed bean; the fourth code is accepted and ignored.
        switch (code) {
            case "用户信息":
                if (mUserBean.getStatus() == 1) {
                    setUserInfo(mUserBean);
                } else {
                    ShipApplication.getInstance().clearUser();
                    ToastUtil.showToast(getApplicationContext(), mUserBean.getMsg());
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivityForResult(intent, 0);
                    this.finish();
                }
                break;
            case "船管用户信息":
                if (mBoatUserBean.getStatus() == 1) {
                    setBoatUserInfo(mBoatUserBean);
                } else {
                    ShipApplication.getInstance().clearUser();
                    ToastUtil.showToast(getApplicationContext(), mUserBean.getMsg());
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivityForResult(intent, 0);
                    this.finish();
                }
                break;
            case "门店用户信息":
                if (mShopUserBean.getStatus() == 1) {
                    setShopUserInfo(mShopUserBean);
                } else {
                    ShipApplication.getInstance().clearUser();
                    ToastUtil.showToast(getApplicationContext(), mUserBean.getMsg());
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivityForResult(intent, 0);
                    this.finish();
                }

                break;
            case "船管我的船舶":
                break;

        }
    }

    /**
     * Failures are ignored, and the screen keeps whatever it showed before.
     */
    @Override
    public void onFailure(String failure) {

    }

    /**
     * Fills the header for results under the user-info code and stores mCertstatus and mShopstatus
     * for the later gating.
     */
    private void setUserInfo(UserBean userBean) {
        UserBean.ResultBean.UserinfoBean userinfo = userBean.getResult().getUserinfo();
        mCertstatus = userinfo.getCertstatus();
        // The display name falls back from company to real name to mobile, taking the first one
        // that is not empty.
        if (!TextUtils.isEmpty(userinfo.getCompany())) {
            mMeNameTv.setText(userinfo.getCompany());
        } else {
            if (!TextUtils.isEmpty(userinfo.getRealname())) {
                mMeNameTv.setText(userinfo.getRealname());
            } else {
                mMeNameTv.setText(userinfo.getMobile());
            }
        }
        // The avatar URL is BASE_URL plus the returned path; the same image shows while loading
        // and on error, and both source and resized images are disk-cached.
        Glide.with(getApplicationContext()).
                load(HttpConstants.BASE_URL + userinfo.getAvatar())
                .error(R.mipmap.image)
                .placeholder(R.mipmap.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mMePhoto);
        // Stored as a string for the shop_states extra.
        mShopstatus = userinfo.getShopstatus() + "";
        // Statuses 2, 3 and 4 set the left label and hide the right link; any other status leaves
        // both as they were, so the right link to IdentificationActivity stays visible.
        switch (userinfo.getCertstatus()) {
            case 2:
                mMeRenzhengLeft.setText("待认证");
                mMeRenzhengRightRl.setVisibility(View.GONE);
                break;
            case 3:
                // At status 3 the label names the account type instead of a status.
                switch (mUidType) {
                    case 1:
                        mMeRenzhengLeft.setText("个人船主");
                        break;
                    case 2:
                        mMeRenzhengLeft.setText("企业船主");
                        break;
                    case 3:
                        mMeRenzhengLeft.setText("个人货主");
                        break;
                    case 4:
                        mMeRenzhengLeft.setText("企业货主");
                        break;
                    case 5:
                        mMeRenzhengLeft.setText("门店");
                        break;
                    case 6:
                        mMeRenzhengLeft.setText("船管");
                        break;
                }
                mMeRenzhengRightRl.setVisibility(View.GONE);
                break;
            case 4:
                mMeRenzhengLeft.setText("已禁用");
                mMeRenzhengRightRl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Header for type 6: shows showname with a fixed label and also hides the evaluate row,
     * leaving mCertstatus untouched.
     */
    public void setBoatUserInfo(BoatUserBean boatUserInfo) {
        BoatUserBean.ResultBean boatuserinfo = boatUserInfo.getResult();
        mMeNameTv.setText(boatuserinfo.getShowname());
        mMeRenzhengLeft.setText("船管");
        mMeRenzhengRightRl.setVisibility(View.GONE);
        mMeEvaluateRl.setVisibility(View.GONE);
    }

    /**
     * Header for store staff: stores shop_status for the shop row and hides the back button; for
     * this type the back key is handled in onKeyDown.
     */
    public void setShopUserInfo(ShopUserBean shopUserInfo) {
        ShopUserBean.ResultBean shopuserinfo = shopUserInfo.getResult();
        mShopstatus = shopuserinfo.getShop_status() + "";
        mMeNameTv.setText(shopuserinfo.getNickname());
        mMeRenzhengLeft.setText("门店员工");
        mMeRenzhengRightRl.setVisibility(View.GONE);
        mMeBack.setVisibility(View.GONE);
    }

    /**
     * Consumes back-key presses. Type 5 needs two presses within 2000 ms to close every collected
     * activity. A press at 10,000 ms after one at 9,000 ms gives a gap of 1,000, which is not
     * above 2000, so ActivityCollector.finishAll runs. A longer gap shows the hint again and
     * restarts the window. Other types just finish this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Reads the type from ShipApplication again rather than using mUidType.
            if (ShipApplication.getInstance().getUidType() == 5) {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出汪汪找船", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityCollector.finishAll();
                }
            } else {
                finish();
            }
            return true;
        }
        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
