package com.welrotec.ship.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.codbking.widget.OnSureLisener;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.BikeBean;
import com.welrotec.ship.bean.HomeBoatListBean;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.SystemNewsListBean;
import com.welrotec.ship.ui.activity.FindBoatActivity;
import com.welrotec.ship.ui.activity.FindGoodsActivity;
import com.welrotec.ship.ui.activity.LoginActivity;
import com.welrotec.ship.ui.activity.SelectShipActivity;
import com.welrotec.ship.ui.activity.SendGoodsActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.activity.SystemNewsActivity;
import com.welrotec.ship.ui.activity.WebViewNewsActivity;
import com.welrotec.ship.ui.adapter.InfoWinAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminCancelDemandPresenter;
import com.welrotec.ship.ui.presenter.HomeBoatListPresenter;
import com.welrotec.ship.ui.presenter.SystemNewsListPresenter;
import com.welrotec.ship.ui.utils.DataUtils;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.tiem.CustomDatePicker;
import com.sunfusheng.marqueeview.MarqueeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *
 * 首页
 */
public class OneFragment extends BaseFragment implements View.OnClickListener, OnSureLisener, HarborListFragment.ItemInterface, LocationSource, OnSuccessListener {
    /**
     * Marker pinned to the screen centre by addMarkerInScreenCenter; it stays null until the first
     * setMakersOnMap call, and until then startJumpAnimation only logs an error.
     */
    Marker screenMarker = null;
    private static OneFragment sOneFragment;
    private Bundle mSavedInstanceState;
    /**
     * Root view of the layout; onCreateView replaces it on every call, so fields bound from it
     * always belong to the latest inflate.
     */
    private View mView;
    private RelativeLayout mHome_commit_left, mHome_commit_right, mHome_commit, mHome_commit_two;
    /**
     * The shipper harbor TextViews hold the picked harbor's title as text and its id as the view
     * tag, and the click handlers read both back; the boat-owner start TextView gets only the
     * title.
     */
    private TextView mMarqueeView_more, mMy_ship_huozhu_new_start_tv, mMy_ship_huozhu_new_stop_tv, mMy_ship_chuanzhu_new_start_tv, mMy_ship_huozhu_make_start_tv, mMy_ship_huozhu_make_stop_tv, mMy_ship_commit_tv, mMy_ship_shipper_duty_time_tv;
    private Button mMy_ship_sousuo_huozhu_new_btn, mMy_ship_sousuo_chuanzhu_btn, mMy_ship_sousuo_huozhu_make_btn;
    private RadioGroup mMy_ship_radiogroup;
    private RadioButton mMy_ship_radiobtn_left, mMy_ship_radiobtn_right;
    /**
     * Built in initDatePicker and opened from the load-time row; the value it picks becomes the
     * load_time extra of booking searches and sends.
     */
    private CustomDatePicker customDatePicker;
    private LinearLayout mMy_ship_ship_menu_ll;
    private RelativeLayout mMy_ship_shipper_menu_new_rl, mMy_ship_shipper_menu_make_rl;
    private MapView mapView;
    private AMap aMap;
    private HarborListFragment mHarborListFragment;
    private SearchFragment mSearchFragment;
    /**
     * Created once in initLocation and reused by the locate button; onDestroy shuts it down.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Option from getDefaultOption, kept so the locate button can apply it again before each new
     * fix.
     */
    private AMapLocationClientOption locationOption = null;
    private AMapLocationClientOption clientOption;
    private MyLocationStyle myLocationStyle;
    /**
     * changeCamera increments this on every call, including harbor picks, so the next locate press
     * zooms out or in depending on all earlier camera changes, not only on earlier presses.
     */
    private int scal = 0; // 镜头切换次数，奇偶决定放大或缩小
    private double mLongitude;
    private double mLatitude;
    private InfoWinAdapter infoWinAdapter;
    // 当前地图上添加的marker,方便管理
    private List<Marker> mMarketlist;
    /**
     * Kept index-aligned with mMarketlist: marker i was built from entry i, and
     * markerClickListener relies on this to find a tapped boat's title and load status.
     */
    private List<HomeBoatListBean.ResultBean.ListBean> mBoatlist;
    private UiSettings mUiSettings;
    /**
     * Re-read from ShipApplication at the start of each guarded click; a null user sends the click
     * to LoginActivity instead.
     */
    private LoginBean mUser;
    private String mToken;
    /**
     * Role read once in initview: 1 and 2 and 6 get the boat panels, every other value gets the
     * shipper radio panels; sending goods only acts for 1, 2, 6 or 3 to 4.
     */
    private int mUidType;
    /**
     * Id of the last start harbor picked in any of the three start pickers, so a pick in one panel
     * changes what the cargo search sends.
     */
    private String start_ship_id;
    private HomeBoatListPresenter mHomeBoatListPresenter;
    /**
     * These three beans are overwritten by every onSuccess call, whatever its code.
     */
    private HomeBoatListBean mHomeBoatListBean;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private SystemNewsListPresenter mSystemNewsListPresenter;
    private SystemNewsListBean mSystemNewsListBean;
    /**
     * Set only by a successful news reply; marquee item clicks index it by position.
     */
    private List<SystemNewsListBean.ResultBean.ListBean> mSystemnewslist;
    private BoatAdminCancelDemandPresenter mBoatAdminCancelDemandPresenter;
    private MarqueeView mMarqueeView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Both branches inflate a fresh layout and a new MapView; the null check only changes the
        // log output.
        if (mView == null) {
            Log.i("sys", "MF onCreateView() null");
            mView = inflater.inflate(R.layout.fragment_one, null);
            //地图初始化
            mapView = (MapView) mView.findViewById(R.id.map);
            // MapView must get onCreate with the saved state before getMap is used; the other
            // lifecycle methods below forward the rest of its lifecycle.
            mapView.onCreate(savedInstanceState);
            // aMap is fetched only when null; onDestroyView clears it, so a rebuilt view picks up
            // the map of its own new MapView.
            if (aMap == null) {
                aMap = mapView.getMap();
                mUiSettings = aMap.getUiSettings();
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_one, null);
            //地图初始化
            mapView = (MapView) mView.findViewById(R.id.map);
            mapView.onCreate(savedInstanceState);
            if (aMap == null) {

                aMap = mapView.getMap();
                mUiSettings = aMap.getUiSettings();
            }
        }
        // initview configures aMap and mUiSettings, so it must run after they are set above.
        initview(mView);
        return mView;
    }

    private void initview(View view) {
        ToolUtils.hideInputWindow(getActivity());
        // Runs first because setVisibility and initDatePicker below use the view fields it binds.
        initlistener(mView);
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mSystemNewsListBean = new SystemNewsListBean();
        // Presenters built with this fragment answer through onSuccess, which tells replies apart
        // by their code string.
        mSystemNewsListPresenter = new SystemNewsListPresenter(this);
        mBoatAdminCancelDemandPresenter = new BoatAdminCancelDemandPresenter(this);
        // The news reply is handled in onSuccess's news branch, which fills the marquee and
        // mSystemnewslist.
        mSystemNewsListPresenter.loading("10", 1);
        mHomeBoatListBean = new HomeBoatListBean();
        mUser = ShipApplication.getInstance().getUser_2();
        mHomeBoatListPresenter = new HomeBoatListPresenter(this);
        // Role and token are read only here; a role change after creation is not seen until the
        // view is rebuilt.
        mUidType = ShipApplication.getInstance().getUidType();
        mToken = ShipApplication.getInstance().getToken();
        // 设置logo位置
        mUiSettings.setLogoPosition(1);
        mUiSettings.setZoomControlsEnabled(false);
        //显示
        setVisibility();
        initLocation();
        initDatePicker();
        // Every time the camera stops (a user pan, a changeCamera animation or the moveCamera in
        // setMakersOnMap) the centre marker bounces and boats are requested for the new centre.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(com.amap.api.maps.model.CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition postion) {
                startJumpAnimation();
                LatLng mapCenterPoint = getMapCenterPoint();
                // The presenter takes longitude first; the reply arrives in onSuccess under the
                // boat-map code and adds the markers.
                mHomeBoatListPresenter.loading(mapCenterPoint.longitude, mapCenterPoint.latitude);
                Log.d("sss", mapCenterPoint.latitude + "-------" + mapCenterPoint.longitude);
            }
        });
        // Taps on boat markers open an info window; see markerClickListener.
        aMap.setOnMarkerClickListener(markerClickListener);

    }


    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getContext());
        // Kept in a field so the locate button can apply the same settings again.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // With single-fix mode set below, each startLocation call yields one result to
        // locationListener; the locate button calls it again for a new fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置不使用gps优先
        mOption.setGpsFirst(false);
        // 设置网络请求超时时间为30秒
        mOption.setHttpTimeOut(30000);
        // 设置定位间隔为2秒
        mOption.setInterval(2000);
        // 设置返回逆地理地址信息
        mOption.setNeedAddress(true);
        // 设置单次定位
        mOption.setOnceLocation(true);
        // 设置等待设备wifi刷新
        mOption.setOnceLocationLatest(true);
        // 设置网络请求协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        // 设置开启wifi扫描
        mOption.setWifiScan(true);
        // 设置使用缓存定位
        mOption.setLocationCacheEnable(true);
        return mOption;

    }

    /**
     * 直接添加 自定义图标
     */
    private void addMarkersToMap() {
        // Only delegates to addMarkerInScreenCenter.
        addMarkerInScreenCenter();
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        // Reads the camera target after setMakersOnMap has moved the camera, so the marker starts
        // on the new location.
        LatLng latLng = aMap.getCameraPosition().target;
        // Converts that target to pixels so the marker can be fixed to a screen point rather than
        // a coordinate.
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        // Anchor 0.5, 0.5 centres the icon on the point instead of resting its bottom edge there.
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_setlocation)));
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    //控件的显示
    private void setVisibility(){
        // Roles 1 and 2 show the single commit row and boat menu; role 6 shows the boat menu with
        // the second commit row (select ship and carrying-state dialog); every other role gets the
        // shipper radio panels.
        if (mUidType < 3 && mUidType >= 1) {
            mHome_commit.setVisibility(View.VISIBLE);
            mHome_commit_two.setVisibility(View.GONE);
            mMy_ship_radiogroup.setVisibility(View.GONE);
            // Text and visibility change only while the menu is hidden, so a repeat call just
            // logs.
            if (mMy_ship_ship_menu_ll.getVisibility() == View.GONE) {
                Log.d("sss", "船主里");
                mMy_ship_commit_tv.setText("空载中");
                mMy_ship_ship_menu_ll.setVisibility(View.VISIBLE);
                mMy_ship_radiogroup.setVisibility(View.GONE);
            } else {
                Log.d("sss", "船主外");
            }
        } else if (mUidType == 6) {//船户
            // Unlike roles 1 and 2, role 6 does not reset the commit text.
            mMy_ship_ship_menu_ll.setVisibility(View.VISIBLE);
            mMy_ship_radiogroup.setVisibility(View.GONE);
            mHome_commit.setVisibility(View.GONE);
            mHome_commit_two.setVisibility(View.VISIBLE);
        } else {
            mHome_commit.setVisibility(View.VISIBLE);
            mHome_commit_two.setVisibility(View.GONE);
            mMy_ship_radiogroup.setVisibility(View.VISIBLE);
            mMy_ship_commit_tv.setText("我要发货");
            // "1" shows the now panel and "2" the booking panel with the right radio checked; any
            // other value leaves both panels as the layout set them.
            switch (HttpConstants.RADIOGROUP_STATE) {
                case "1":
                    if (mMy_ship_shipper_menu_new_rl.getVisibility() == View.GONE) {
                        Log.d("sss", "货主   现在");

                        mMy_ship_shipper_menu_new_rl.setVisibility(View.VISIBLE);
                        mMy_ship_shipper_menu_make_rl.setVisibility(View.GONE);
                    } else {
                        Log.d("sss", "货主    现在外");
                    }
                    break;
                case "2":
                    if (mMy_ship_shipper_menu_make_rl.getVisibility() == View.GONE) {
                        // Changing the checked radio can fire the group listener set in
                        // initlistener, which stores the state and calls this method again; the
                        // visibility check above keeps the nested call from repeating work once
                        // the panel is shown.
                        mMy_ship_radiobtn_left.setChecked(false);
                        mMy_ship_radiobtn_right.setChecked(true);
                        Log.d("sss", "货主   预约");
                        mMy_ship_shipper_menu_make_rl.setVisibility(View.VISIBLE);
                        mMy_ship_shipper_menu_new_rl.setVisibility(View.GONE);
                    } else {
                        Log.d("sss", "货主   预约外");
                    }
                    break;
            }
        }
    }

    private void initlistener(View view) {
        // Binds every view the other methods use; setVisibility, the click handlers and
        // initDatePicker all depend on these fields being set first.
        mHome_commit_left = view.findViewById(R.id.home_commit_left);
        mHome_commit_right = view.findViewById(R.id.home_commit_right);
        mHome_commit = view.findViewById(R.id.home_commit);
        mHome_commit_two = view.findViewById(R.id.home_commit_two);
        mMarqueeView_more = view.findViewById(R.id.marqueeView_more);
        mMarqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);
        mMy_ship_huozhu_new_start_tv = view.findViewById(R.id.my_ship_huozhu_new_start_tv);
        mMy_ship_huozhu_new_stop_tv = view.findViewById(R.id.my_ship_huozhu_new_stop_tv);
        mMy_ship_huozhu_make_start_tv = view.findViewById(R.id.my_ship_huozhu_make_start_tv);
        mMy_ship_huozhu_make_stop_tv = view.findViewById(R.id.my_ship_huozhu_make_stop_tv);
        mMy_ship_chuanzhu_new_start_tv = view.findViewById(R.id.my_ship_chuanzhu_new_start_tv);
        mMy_ship_commit_tv = view.findViewById(R.id.my_ship_commit_tv);
        mMy_ship_sousuo_chuanzhu_btn = view.findViewById(R.id.my_ship_sousuo_chuanzhu_btn);
        mMy_ship_sousuo_huozhu_new_btn = view.findViewById(R.id.my_ship_sousuo_huozhu_new_btn);
        mMy_ship_sousuo_huozhu_make_btn = view.findViewById(R.id.my_ship_sousuo_huozhu_make_btn);
        mMy_ship_radiogroup = view.findViewById(R.id.my_ship_radiogroup);
        mMy_ship_radiobtn_left = view.findViewById(R.id.my_ship_radiobtn_left);
        mMy_ship_radiobtn_right = view.findViewById(R.id.my_ship_radiobtn_right);
        mMy_ship_ship_menu_ll = view.findViewById(R.id.my_ship_ship_menu_ll);
        mMy_ship_shipper_menu_new_rl = view.findViewById(R.id.my_ship_shipper_menu_new_rl);
        mMy_ship_shipper_menu_make_rl = view.findViewById(R.id.my_ship_shipper_menu_make_rl);
        mMy_ship_shipper_duty_time_tv = view.findViewById(R.id.my_ship_shipper_duty_time_tv);

        mMy_ship_huozhu_new_start_tv.setOnClickListener(this);
        mMy_ship_huozhu_new_stop_tv.setOnClickListener(this);
        mMy_ship_huozhu_make_start_tv.setOnClickListener(this);
        mMy_ship_huozhu_make_stop_tv.setOnClickListener(this);
        mMy_ship_chuanzhu_new_start_tv.setOnClickListener(this);
        mMarqueeView_more.setOnClickListener(this);
        mHome_commit_left.setOnClickListener(this);
        mHome_commit_right.setOnClickListener(this);
        // These rows get listeners without being kept in fields; onClick tells them apart by id.
        view.findViewById(R.id.my_ship_shipper_duty_time_ll).setOnClickListener(this);
        view.findViewById(R.id.flRefresh).setOnClickListener(this);
        view.findViewById(R.id.ivInitLocation).setOnClickListener(this);

        //-------- 选择
        mMy_ship_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Stores the chosen panel in the shared static state, then lets setVisibility swap
                // the panels to match.
                switch (checkedId) {
                    case R.id.my_ship_radiobtn_left:
                        HttpConstants.RADIOGROUP_STATE = "1";
                        setVisibility();
                        break;
                    case R.id.my_ship_radiobtn_right:
                        HttpConstants.RADIOGROUP_STATE = "2";
                        setVisibility();
                        break;
                }
            }
        });

        // Shared handler for the four buttons that need a logged-in user: search now, search
        // booked, send goods and find cargo.
        View.OnClickListener onClickLogin = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on each click so a login finished after the fragment was created is
                // honoured.
                mUser = ShipApplication.getInstance().getUser_2();
                if (mUser != null) {
                    switch (view.getId()) {
                        case R.id.my_ship_sousuo_huozhu_new_btn://现在
                            // Both harbor texts must be non-empty; with an empty one a toast is
                            // shown and nothing starts.
                            if (!TextUtils.isEmpty(mMy_ship_huozhu_new_start_tv.getText().toString().trim()) && !TextUtils.isEmpty(mMy_ship_huozhu_new_stop_tv.getText().toString().trim())) {
                                Intent intent = new Intent(getContext(), FindBoatActivity.class);
                                intent.putExtra("load_state", HttpConstants.RADIOGROUP_STATE);
                                intent.putExtra("start_harbor", mMy_ship_huozhu_new_start_tv.getText().toString().trim());
                                intent.putExtra("end_harbor", mMy_ship_huozhu_new_stop_tv.getText().toString().trim());
                                // The ids sent are the ones stored on this panel's harbor texts
                                // when they were picked.
                                intent.putExtra("start_harbor_id", (String) mMy_ship_huozhu_new_start_tv.getTag());
                                intent.putExtra("end_harbor_id", (String) mMy_ship_huozhu_new_stop_tv.getTag());
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(getActivity(), "港口不能为空");
                            }
                            break;

                        case R.id.my_ship_sousuo_huozhu_make_btn://预约
                            // Same checks as the now panel, plus the load time, which
                            // initDatePicker seeds with the current time so it is present even if
                            // never picked.
                            if (!TextUtils.isEmpty(mMy_ship_huozhu_make_start_tv.getText().toString().trim()) && !TextUtils.isEmpty(mMy_ship_huozhu_make_stop_tv.getText().toString().trim())) {
                                Intent intent = new Intent(getContext(), FindBoatActivity.class);
                                intent.putExtra("load_state", HttpConstants.RADIOGROUP_STATE);
                                intent.putExtra("load_time", mMy_ship_shipper_duty_time_tv.getText().toString().trim());
                                intent.putExtra("start_harbor", mMy_ship_huozhu_make_start_tv.getText().toString().trim());
                                intent.putExtra("end_harbor", mMy_ship_huozhu_make_stop_tv.getText().toString().trim());
                                intent.putExtra("start_harbor_id", (String) mMy_ship_huozhu_make_start_tv.getTag());
                                intent.putExtra("end_harbor_id", (String) mMy_ship_huozhu_make_stop_tv.getTag());
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(getActivity(), "港口不能为空");
                            }

                            break;
                        case R.id.my_ship_sousuo_chuanzhu_btn://找货
                            // Only the text is checked, but the extra sent is start_ship_id, so
                            // the id is that of the most recent start pick from any panel.
                            if (!TextUtils.isEmpty(mMy_ship_chuanzhu_new_start_tv.getText().toString().trim())) {
                                Intent intent = new Intent(getContext(), FindGoodsActivity.class);
                                intent.putExtra("start_type", "运他的货");
                                intent.putExtra("start_harbor", start_ship_id);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(getActivity(), "港口不能为空");
                            }
                            break;
                        case R.id.home_commit://我要发货
                            // Boat roles choose a ship first; shipper roles 3 and 4 go to
                            // SendGoodsActivity with the active panel's harbors; any other role
                            // value does nothing.
                            if ((mUidType < 3 && mUidType >= 1) || mUidType == 6) {//船主
                                Intent intent = new Intent(getContext(), SelectShipActivity.class);
                                intent.putExtra("type", "首页");
                                startActivity(intent);
                            } else if (mUidType >= 3 && mUidType <= 4) {//货主

                                Intent intent = new Intent(getContext(), SendGoodsActivity.class);
                                // Only states "1" and "2" start the activity; any other state
                                // builds the intent and drops it.
                                if ("1".equals(HttpConstants.RADIOGROUP_STATE)) {//现在
                                    intent.putExtra("load_state", HttpConstants.RADIOGROUP_STATE);
                                    intent.putExtra("start_harbor", mMy_ship_huozhu_new_start_tv.getText().toString().trim());
                                    intent.putExtra("end_harbor", mMy_ship_huozhu_new_stop_tv.getText().toString().trim());
                                    intent.putExtra("start_harbor_id", (String) mMy_ship_huozhu_new_start_tv.getTag());
                                    intent.putExtra("end_harbor_id", (String) mMy_ship_huozhu_new_stop_tv.getTag());
                                    startActivity(intent);
                                } else if ("2".equals(HttpConstants.RADIOGROUP_STATE)) {//预约
                                    intent.putExtra("load_state", HttpConstants.RADIOGROUP_STATE);
                                    intent.putExtra("start_harbor", mMy_ship_huozhu_make_start_tv.getText().toString().trim());
                                    intent.putExtra("end_harbor", mMy_ship_huozhu_make_stop_tv.getText().toString().trim());
                                    intent.putExtra("start_harbor_id", (String) mMy_ship_huozhu_make_start_tv.getTag());
                                    intent.putExtra("end_harbor_id", (String) mMy_ship_huozhu_make_stop_tv.getTag());
                                    intent.putExtra("load_time", mMy_ship_shipper_duty_time_tv.getText().toString().trim());
                                    startActivity(intent);
                                }
                            }

                            break;
                    }
                } else {
                    // Not logged in: opens login with request code 0 instead of running the
                    // action.
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 0);
                }
            }
        };

        //搜索船舶
        mMy_ship_sousuo_huozhu_new_btn.setOnClickListener(onClickLogin);
        //搜索预约船舶
        mMy_ship_sousuo_huozhu_make_btn.setOnClickListener(onClickLogin);
        //发货
        mHome_commit.setOnClickListener(onClickLogin);
        //搜索货源
        mMy_ship_sousuo_chuanzhu_btn.setOnClickListener(onClickLogin);
        // The marquee list is built from mSystemnewslist in the same order, so position maps
        // straight to the news item.
        mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getContext(), WebViewNewsActivity.class);
                intent.putExtra("oid", mSystemnewslist.get(position).getOid());
                intent.putExtra("title", mSystemnewslist.get(position).getTitle());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("sss", "onCreate");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the map state lets MapView.onCreate restore it when the view is rebuilt.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs these resume and pause calls to draw and release its map.
        mapView.onResume();
        Log.d("sss", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        Log.d("sss", "onPause");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null aMap makes setMakersOnMap return early and boat marker adding stop, and lets
        // onCreateView fetch the map of a new MapView.
        aMap = null;
        mapView.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is shut down only here, so it stays alive across view rebuilds.
        mapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        Log.d("sss", "onDestroy");
    }

    //事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivInitLocation:  //定位
                // Re-applies the stored option and asks for one more fix; the result recentres the
                // map through locationListener.
                locationClient.setLocationOption(locationOption);
                // 启动定位
                locationClient.startLocation();
                // Even scal zooms out, odd zooms in, and changeCamera then increments it; from 0,
                // one press zooms out (scal 1) and the next zooms in (scal 2).
                if (scal % 2 == 0) {
                    // 小
                    changeCamera(CameraUpdateFactory.zoomOut(), null);
                } else {
                    // 大
                    changeCamera(CameraUpdateFactory.zoomIn(), null);
                }
                break;
            case R.id.marqueeView_more://查看更多轮播
                startActivity(new Intent(getContext(), SystemNewsActivity.class));
                break;
            case R.id.my_ship_chuanzhu_new_start_tv://船主始发
                // Each picker gets a code string that onHarborListItem switches on to decide which
                // TextView and fields receive the pick.
                mHarborListFragment = new HarborListFragment(getActivity(), "船主始发");
                // The listener is set just after show; the pick callback comes only when the user
                // taps an item.
                mHarborListFragment.show(getActivity().getFragmentManager(), "");
                mHarborListFragment.setItemInterface(this);
                break;
            case R.id.my_ship_huozhu_new_start_tv://现在始发
                mHarborListFragment = new HarborListFragment(getActivity(), "货主始发");
                mHarborListFragment.show(getActivity().getFragmentManager(), "");
                mHarborListFragment.setItemInterface(this);
                break;
            case R.id.my_ship_huozhu_new_stop_tv://现在终到
                mHarborListFragment = new HarborListFragment(getActivity(), "货主终到");
                mHarborListFragment.show(getActivity().getFragmentManager(), "");
                mHarborListFragment.setItemInterface(this);
                break;
            case R.id.my_ship_shipper_duty_time_ll://时间
                // Opens the picker at the time currently shown, in the same yyyy-MM-dd HH:mm form
                // the picker was built with.
                customDatePicker.show(mMy_ship_shipper_duty_time_tv.getText().toString());
                break;
            case R.id.my_ship_huozhu_make_start_tv://预约的始发
                mHarborListFragment = new HarborListFragment(getActivity(), "货主预约始发");
                mHarborListFragment.show(getActivity().getFragmentManager(), "");
                mHarborListFragment.setItemInterface(this);
                break;
            case R.id.my_ship_huozhu_make_stop_tv://预约的终到
                mHarborListFragment = new HarborListFragment(getActivity(), "货主预约终到");
                mHarborListFragment.show(getActivity().getFragmentManager(), "");
                mHarborListFragment.setItemInterface(this);
                break;
            case R.id.home_commit_left://选择船舶
                Intent intent = new Intent(getContext(), SelectShipActivity.class);
                intent.putExtra("type", "首页");
                startActivity(intent);
                break;
            case R.id.home_commit_right://承载中
                // Asks for confirmation before switching the ship to carrying; see dialog.
                dialog();
                break;
        }
    }


    /**
     * 跳动的Marker
     */
    public void startJumpAnimation() {

        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = screenMarker.getPosition();
            // Moves the marker's point 70 dp up in screen pixels and converts it back to a
            // coordinate, so the jump height is the same at every zoom.
            Point point = aMap.getProjection().toScreenLocation(latLng);
            point.y -= dip2px(getContext(), 70);
            LatLng target = aMap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve rises from 0 to 0.5 and falls back to 0: input 0.25 gives 0.5
                        // - 2 * 0.0625 = 0.375, and input 0.75 gives 0.5 - sqrt(0.25 * 0.75) ≈
                        // 0.067, so the marker goes up and lands where it started.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(animation);
            //开始动画
            screenMarker.startAnimation();

        } else {
            Log.e("amap", "screenMarker is null");
        }
    }


    /**
     * Converts dp to pixels for the current density, rounding to nearest: 70 dp at density 3.0
     * gives (int) (210 + 0.5) = 210.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds instead of truncating, since the values are never
        // negative here.
        return (int) (dpValue * scale + 0.5f);
    }


    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        // marker 对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Linear search of the boat markers; the matching index also selects the boat in
            // mBoatlist.
            for (int i = 0; mMarketlist != null && i < mMarketlist.size(); i++) {
                if (marker.equals(mMarketlist.get(i))) {
                    // A new adapter per tap carries that boat's title and load status into the
                    // info window.
                    aMap.setInfoWindowAdapter(new InfoWinAdapter(getActivity(), mBoatlist.get(i).getTitle(), mBoatlist.get(i).isLoadstatus(), "地图"));
                    marker.showInfoWindow();
                    return true;
                }
            }
            // The location pin and the centre marker are not in mMarketlist, so taps on them
            // return false and fall to the map's default handling.
            return false;
        }
    };

    /**
     * 移动地图
     *
     * @param latitude
     *            移动到纬度
     * @param longitude
     *            移动到经度
     */
    public void setMakersOnMap(double latitude, double longitude) {
        // Without a map (before the view is built or after onDestroyView) nothing is drawn.
        if (aMap == null) {
            return;
        }
        // Clearing removes every marker, boat markers and the old centre marker included, so the
        // centre marker is re-added below.
        aMap.clear();
        // Zoom 10 on the fix; this camera move also fires onCameraChangeFinish, which loads the
        // boats around it.
        aMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(latitude, longitude), 10));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.map_location));
        markerOptions.icon(bitmapDescriptor);
        markerOptions.draggable(true);

        Marker marker = aMap.addMarker(markerOptions);
        // Attaches a BikeBean with an empty name and the same coordinates as this pin's object.
        marker.setObject(new BikeBean("", latitude, longitude));

        // Runs after moveCamera so the new centre marker sits on the location just set.
        addMarkersToMap();

    }

    /**
     * 定位回调
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {

                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");

                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("地    址    : " + location.getDescription() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                    // Success recentres the map and re-adds the markers.
                    setMakersOnMap(location.getLatitude(), location.getLongitude());

                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                    // Two error codes get a specific hint toast; all others go straight to the
                    // fallback below.
                    switch (location.getErrorCode()) {
                        case 12:
                            ToastUtil.showToast(getContext(), "请在设备的设置中开启app的定位权限");
                            break;
                        case 19:
                            ToastUtil.showToast(getContext(), "建议手机插上sim卡，打开WIFI开关");
                            break;
                        default:
                            break;
                    }
                    // Falls back to the client's last known location; if there is none, the map
                    // keeps its current view.
                    AMapLocation utilslocation = locationClient.getLastKnownLocation();
                    if (utilslocation != null) {
                        setMakersOnMap(utilslocation.getLatitude(), utilslocation.getLongitude());
                    }
                }

            } else {
                // A null location gets only a generic failure toast, with no fallback.
                ToastUtil.showToast(getContext(), "定位失败");
            }
        }
    };

    /**
     * 改变地图状态
     *
     * @param update         地图状态改变 描述 Update
     * @param callback       地图状态改变消息通知回调
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Counts every camera change for the locate button's zoom toggle, whoever the caller is.
        scal++;
        // A 1000 ms animation; when it ends, the camera listener in initview loads boats for the
        // new centre.
        aMap.animateCamera(update, 1000, callback);
    }


    @Override
    public void onSure(Date date) {
        // Writes the chosen date into the load-time text using the pattern from DataUtils.
        mMy_ship_shipper_duty_time_tv.setText(DataUtils.DateToString(date, DataUtils.DATE_TO_STRING_DETAIAL_PATTERN));
    }

    //港口列表的点击事件
    @Override
    public void onHarborListItem(String title, String id, String code, Double Latitude, Double Longitude) {
        // The code is the string given to HarborListFragment in onClick; a code matching no case
        // is ignored.
        switch (code) {
            case "货主始发":
                // Start picks store the title and id, update start_ship_id and fly the camera to
                // the harbor at zoom 10, tilt 0 and bearing 30; the Double coordinates are unboxed
                // here, so a null one throws.
                mMy_ship_huozhu_new_start_tv.setText(title);
                mMy_ship_huozhu_new_start_tv.setTag(id);
                start_ship_id = id;
                changeCamera(
                        CameraUpdateFactory
                                .newCameraPosition(new CameraPosition(new LatLng(Latitude, Longitude), 10, 0, 30)),
                        null);
                break;
            case "货主终到":
                // End picks only store the title and the id tag; the camera stays where it is.
                mMy_ship_huozhu_new_stop_tv.setText(title);
                mMy_ship_huozhu_new_stop_tv.setTag(id);
                break;
            case "货主预约始发":
                mMy_ship_huozhu_make_start_tv.setText(title);
                mMy_ship_huozhu_make_start_tv.setTag(id);
                start_ship_id = id;
                changeCamera(
                        CameraUpdateFactory
                                .newCameraPosition(new CameraPosition(new LatLng(Latitude, Longitude), 10, 0, 30)),
                        null);
                break;
            case "货主预约终到":
                mMy_ship_huozhu_make_stop_tv.setText(title);
                mMy_ship_huozhu_make_stop_tv.setTag(id);
                break;
            case "船主始发":
                // Boat-owner start picks get no tag; the cargo search reads start_ship_id instead.
                mMy_ship_chuanzhu_new_start_tv.setText(title);
                start_ship_id = id;
                changeCamera(
                        CameraUpdateFactory
                                .newCameraPosition(new CameraPosition(new LatLng(Latitude, Longitude), 10, 0, 30)),
                        null);
                break;

        }
    }


    /**
     * 获取地图中心坐标
     *
     * @return LatLng
     */
    public LatLng getMapCenterPoint() {
        // The view's bounds give its width and height; half of each is added to its position to
        // get the centre.
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 获得屏幕中点并生成一个坐标
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        Projection projection = aMap.getProjection();
        // Converts the pixel centre back to a coordinate with the map's current projection.
        LatLng pt = projection.fromScreenLocation(new Point(x, y));
        return pt;
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onSuccess(String result, String code) {
        // Each reply is parsed as all three bean types; the switch below reads only the bean that
        // fits the code.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mHomeBoatListBean = mGson.fromJson(result, HomeBoatListBean.class);
        mSystemNewsListBean = mGson.fromJson(result, SystemNewsListBean.class);
        switch (code) {
            case "船舶地图":
                // Status 1 means success; any other status shows the server's message.
                if (1 == mHomeBoatListBean.getStatus()) {
                    // A new list per reply, filled in the same order as mBoatlist so indices line
                    // up for markerClickListener.
                    mMarketlist = new ArrayList<>();
                    mBoatlist = mHomeBoatListBean.getResult().getList();
                    if (ToolUtils.getSize(mBoatlist) > 0) {
                        for (int i = 0; i < mBoatlist.size(); i++) {
                            Marker marker;
                            MarkerOptions markerOptions2 = new MarkerOptions();
                            markerOptions2.visible(true);
                            markerOptions2
                                    .position(new LatLng(mBoatlist.get(i).getLatitude(), mBoatlist.get(i).getLongitude()));
                            // Loaded boats get the in-use icon, others the empty icon.
                            if (mBoatlist.get(i).isLoadstatus() == true) {
                                BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory
                                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_ship_use));
                                markerOptions2.icon(bitmapDescriptor2);
                            } else {
                                BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory
                                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_ship_empty));
                                markerOptions2.icon(bitmapDescriptor2);
                            }
                            markerOptions2.draggable(true);
                            // If the view was destroyed while the request was pending, marker
                            // adding stops at this point.
                            if (aMap == null) {
                                break;
                            }
                            marker = aMap.addMarker(markerOptions2);
                            marker.setObject(markerOptions2);
                            mMarketlist.add(marker);
                            // This replaces the options set just above, so the marker's object is
                            // a BikeBean named from its index.
                            marker.setObject(
                                    new BikeBean("-i--" + i, mBoatlist.get(i).getLatitude(), mBoatlist.get(i).getLongitude()));
                        }
                    }

                } else {
                    ToastUtil.showToast(getContext(), mHomeBoatListBean.getMsg());
                }
                break;
            case "汪汪快讯": //系统消息
                if (1 == mSystemNewsListBean.getStatus()) {
                    // Kept for the marquee click handler, which indexes it by the marquee
                    // position.
                    mSystemnewslist = mSystemNewsListBean.getResult().getList();
                    List<CharSequence> list = new ArrayList<>();
                    for (int i = 0; i < mSystemnewslist.size(); i++) {
                        SpannableString ss1 = new SpannableString(mSystemnewslist.get(i).getTitle());
                        list.add(ss1);
                    }
                    // 添加至 ViewFlipper 中
                    mMarqueeView.startWithList(list);
                    // Restarts the marquee with the same titles and the bottom-in, top-out
                    // animations.
                    mMarqueeView.startWithList(list, R.anim.anim_bottom_in, R.anim.anim_top_out);
                } else {
                    ToastUtil.showToast(getContext(), mSystemNewsListBean.getMsg());
                }
                break;
            case "承载中":
                // Both outcomes only show the server's message.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    private void dialog() {
        // Grey color for the dialog message.
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        CommonDialog commonDialog = new CommonDialog(getContext());
        // Not cancelable, so only the dialog's buttons close it.
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("承载中");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定要将船舶切换为承载中吗？\n确定后将取消所有订单！");
        // The button labelled to reconsider only dismisses; the add-price callback also just
        // dismisses.
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // The confirm button asks the presenter to cancel demand; its reply comes back to
                // onSuccess under the carrying-state code and is shown as a toast.
                mBoatAdminCancelDemandPresenter.loading();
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

    private void initDatePicker() {

        // Same yyyy-MM-dd HH:mm form the picker expects for its bounds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        // Seeds the load time with now, so booking searches and sends always carry a load_time.
        mMy_ship_shipper_duty_time_tv.setText(now);

        // The picker's range starts at now and ends at the fixed string passed as the last
        // argument.
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Writes the picked time back into the text that the click handlers read.
                mMy_ship_shipper_duty_time_tv.setText(time);

            }
        }, now, "2023-12-01 00:00"); // 起止时间格式为 yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

}
