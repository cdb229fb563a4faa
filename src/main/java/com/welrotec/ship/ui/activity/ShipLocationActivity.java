/*
 * Shows one ship on an AMap map: the ship id and title from the launching Intent drive a
 * single-ship query, whose result centres the camera and places a ship marker. Tapping that marker
 * opens an InfoWinAdapter window whose left and right items request a history trace of a chosen
 * type. The trace is drawn as a blue polyline with a marker on its last point. Both presenters
 * report back through onSuccess, which tells replies apart by their code string, and the MapView
 * receives each lifecycle call of the activity.
 */
package com.welrotec.ship.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.AisBean;
import com.welrotec.ship.bean.BoatHistoryTraceBean;
import com.welrotec.ship.ui.adapter.InfoWinAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatHistoryTracePresenter;
import com.welrotec.ship.ui.presenter.SingleBoatQueryPresenter;
import com.welrotec.ship.ui.utils.Douglas;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.CustomTitlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 船只定位
 */
public class ShipLocationActivity extends BaseActivity implements OnSuccessListener, AMap.OnMapClickListener, InfoWinAdapter.OnItemClickListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.map)
    MapView mMapView;
    private com.amap.api.maps.AMap mMap;
    private UiSettings mUiSettings;
    /**
     * Counts calls to changeCamera.
     */
    private int scal = 0;
    private SingleBoatQueryPresenter mSingleBoatQueryPresenter;
    private Gson mGson;
    private AisBean mAisBean;
    private String mShip_id;
    private String mShip_title;
    private BoatHistoryTraceBean mBoatHistoryTraceBean;
    private Point mPoint;
    private Polyline mPolyline;
    /**
     * Points of the latest history trace; cleared before each trace request so points from an
     * earlier trace are not mixed into the new line.
     */
    private ArrayList<LatLng> mLocuslist;
    private BoatHistoryTracePresenter mBoatHistoryTracePresenter;
    private LatLng mLatLng;
    /**
     * Last marker tapped, kept so map clicks and info window item clicks can hide its window.
     */
    private Marker oldMarker;
    private InfoWinAdapter mInfowinadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_location);
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        mShip_id = getIntent().getStringExtra("ship_id");
        mShip_title = getIntent().getStringExtra("ship_title");
        // The saved state goes to the MapView before getMap is called, because the map view needs
        // its own onCreate before the map is used.
        mMapView.onCreate(savedInstanceState);
        if (mMap == null) {
            mMap = mMapView.getMap();
            mUiSettings = mMap.getUiSettings();
        }
        mLocuslist = new ArrayList<>();
        mUiSettings.setZoomControlsEnabled(false);
        mGson = new Gson();
        mAisBean = new AisBean();
        mBoatHistoryTracePresenter = new BoatHistoryTracePresenter(this);
        mSingleBoatQueryPresenter = new SingleBoatQueryPresenter(this);
        // Starts the query for the ship's current position, which onSuccess handles under the code
        // 单船查询.
        mSingleBoatQueryPresenter.loading(mShip_id);
        mBoatHistoryTraceBean = new BoatHistoryTraceBean();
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
        // Marker taps go to markerClickListener; taps on the empty map go to onMapClick, which
        // only hides an open info window.
        mMap.setOnMarkerClickListener(markerClickListener);
        mMap.setOnMapClickListener(this);


    }

    /**
     * marker点击事件监听
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            oldMarker = marker;
            mInfowinadapter = new InfoWinAdapter(getApplicationContext(), mShip_title, true, "定位");
            mInfowinadapter.setItemInterface(ShipLocationActivity.this);
            mMap.setInfoWindowAdapter(mInfowinadapter);
            marker.showInfoWindow();
            return true;
        }
    };

    /**
     * Each MapView lifecycle call below mirrors the matching activity callback, so the map
     * resumes, pauses, saves state and releases resources together with the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into both bean types; only the bean matching the code is read
        // below, and fields missing from the reply keep Gson defaults.
        mAisBean = mGson.fromJson(result, AisBean.class);
        mBoatHistoryTraceBean = mGson.fromJson(result, BoatHistoryTraceBean.class);

        switch (code) {
            case "单船查询":
                if (1 == mAisBean.getStatus()) {
                    // Animates over one second to the ship's position at zoom 10, tilt 0 and
                    // bearing 30.
                    changeCamera(
                            CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mAisBean.getResult().getLat(), mAisBean.getResult().getLon()), 10, 0, 30)),
                            null);

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(mAisBean.getResult().getLat(), mAisBean.getResult().getLon()));
                    markerOptions.title("当前位置");
                    markerOptions.visible(true);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_ship_empty));

                    markerOptions.icon(bitmapDescriptor);
                    mMap.addMarker(markerOptions);
                } else {
                    ToastUtil.showToast(this, mAisBean.getMsg());
                }

                break;
            case "历史轨迹":
                if (1 == mBoatHistoryTraceBean.getStatus()) {
                    List<BoatHistoryTraceBean.ResultBean.ListBean> boatlist = mBoatHistoryTraceBean.getResult().getList();

                    // Points are appended in reply order, so mLocuslist index 0 is the first fix
                    // of the trace.
                    if (ToolUtils.getSize(boatlist) > 0) {

                        for (int i = 0; i < boatlist.size(); i++) {
                            mLatLng = new LatLng(boatlist.get(i).getLat(), boatlist.get(i).getLon());
                            mLocuslist.add(mLatLng);
                        }
                        //算法抽稀
                        final Douglas douglas = new Douglas(mLocuslist, 100);
                        // Douglas is given the full point list and the value 100; its result is
                        // projected to screen points in pointlist, while the polyline below is
                        // still built from every point of mLocuslist.
                        ArrayList<LatLng> compressarray = douglas.compress();
                        List<Point> pointlist = new ArrayList<>();
                        for (int i = 0; i < compressarray.size(); i++) {
                            mPoint = mMap.getProjection().toScreenLocation(compressarray.get(i));
                            pointlist.add(mPoint);
                        }
                        PolylineOptions po = new PolylineOptions();
                        for (int i = 0; i < mLocuslist.size(); i++) {
                            //实时轨迹坐标
                            LatLng point = new LatLng(mLocuslist.get(i).latitude, mLocuslist.get(i).longitude);
                            po.add(point);

                            // moveCamera jumps without animation once per point, so the camera
                            // ends on the last point at zoom 10; a three-point trace moves to
                            // points 0, 1 and 2 in turn.
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocuslist.get(i).latitude, mLocuslist.get(i).longitude), 10f));

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(mLocuslist.get(i).latitude, mLocuslist.get(i).longitude));
                            markerOptions.title("当前位置");
                            markerOptions.visible(true);

                            //移动到最后一个点
                            if (i == mLocuslist.size() - 1) {
                                // Only the last point gets a marker, with the same ship icon as
                                // the single-ship result; earlier points only feed the polyline.
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_ship_empty));
                                markerOptions.icon(bitmapDescriptor);
                                mMap.addMarker(markerOptions);
                            }
                        }
                        //矢量化规划线
                        po.width(6f);
                        // Kept in mPolyline so the next trace request can remove this line before
                        // drawing a new one.
                        po.color(Color.BLUE);
                        po.zIndex(10);
                        mPolyline = mMap.addPolyline(po);
                    } else {
                        // Reached when the reply has status 1 but its list is empty.
                        ToastUtil.showToast(this, "数据查询失败，请稍后在试");

                    }
                } else {
                    ToastUtil.showToast(this, mBoatHistoryTraceBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    /**
     * 以动画移动地图视角
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // The animation lasts 1000 ms; callback may be null, as it is for the single-ship result.
        scal++;
        mMap.animateCamera(update, 1000, callback);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (oldMarker != null) {
            oldMarker.hideInfoWindow();
        }
    }

    /**
     * Hides the window, removes the drawn trace, empties the point list and requests the trace of
     * the given type for the same ship, which onSuccess then handles under 历史轨迹.
     */
    @Override
    public void onItemLeftClick(String type) {
        if (oldMarker != null) {
            oldMarker.hideInfoWindow();
        }
        if (mPolyline != null) {
            mPolyline.remove();
        }
        if (mLocuslist != null) {
            mLocuslist.clear();
        }
        mBoatHistoryTracePresenter.loading(mShip_id, type);
    }

    /**
     * Same steps as onItemLeftClick; only the type passed in by the adapter differs.
     */
    @Override
    public void onItemRightClick(String type) {
        if (oldMarker != null) {
            oldMarker.hideInfoWindow();
        }
        if (mPolyline != null) {
            mPolyline.remove();
        }
        if (mLocuslist != null) {
            mLocuslist.clear();
        }
        mBoatHistoryTracePresenter.loading(mShip_id, type);
    }
}
