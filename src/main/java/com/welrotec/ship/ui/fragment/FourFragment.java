/*
 * Searches for a ship by name on an AMap map and draws that ship's history trace. A click on the
 * search button sends the trimmed name to BoatSearchPresenter. Its reply arrives in onSuccess
 * under "船舶查询"; that stores the ship name and id, moves the camera to the ship and drops a ship
 * marker. A click on that marker opens an InfoWinAdapter window. Its left or right button calls
 * back here, clears the old trace and asks BoatHistoryTracePresenter for history with the stored
 * ship id. That reply comes back under "历史轨迹" and is drawn as a blue polyline, while the fragment
 * forwards its lifecycle calls to the MapView.
 */
package com.welrotec.ship.ui.fragment;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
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
import com.welrotec.ship.bean.BoatHistoryTraceBean;
import com.welrotec.ship.bean.BoatSearchBean;
import com.welrotec.ship.ui.adapter.InfoWinAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatHistoryTracePresenter;
import com.welrotec.ship.ui.presenter.BoatSearchPresenter;
import com.welrotec.ship.ui.utils.Douglas;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as listener for both presenters, the buttons, map clicks and the info window buttons, so
 * every server reply arrives in onSuccess and is told apart by its code string.
 */
public class FourFragment extends BaseFragment implements View.OnClickListener, OnSuccessListener, AMap.OnMapClickListener, InfoWinAdapter.OnItemClickListener {
    private View mView;
    private EditText mFragment_four_input_name;
    private MapView mapView;
    private AMap aMap;
    private Button mFragment_four_ais;
    private Button mFragment_four_gps;
    private Gson mGson;
    private BoatSearchPresenter mBoatSearchPresenter;
    private BoatSearchBean mBoatSearchBean;
    private BoatHistoryTraceBean mBoatHistoryTraceBean;
    private BoatHistoryTracePresenter mBoatHistoryTracePresenter;
    /**
     * The last marker clicked; map clicks and the info window buttons hide its window.
     */
    private Marker mOldMarker;
    private InfoWinAdapter mInfowinadapter;
    //缩放次数
    private int scal = 0;
    private Point mPoint;
    private LatLng mLatLng;

    /**
     * Raw trace points from the latest history reply; onSuccess appends to it, so it has to be
     * cleared before each new history request or old and new points would be joined into one line.
     */
    private ArrayList<LatLng> mLocuslist;
    /**
     * The line drawn for the current trace, kept so the next history request can remove it first.
     */
    private Polyline mPolyline;
    private String mShipname;
    /**
     * Set only by a successful ship search; until then it stays 0, and a history request would
     * send "0".
     */
    private int mShipid;
    private List<BoatHistoryTraceBean.ResultBean.ListBean> mBoatlist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_four, container, false);
        initView(savedInstanceState, mView);
        return mView;
    }

    /**
     * The map view gets onCreate with the saved state before its map is fetched and the click
     * listeners are attached.
     */
    private void initView(Bundle savedInstanceState, View view) {
        //Gson实例化
        mGson = new Gson();
        //历史轨迹存储集合
        mLocuslist = new ArrayList<>();
        //备用Bean
        mBoatSearchBean = new BoatSearchBean();
        mBoatHistoryTraceBean = new BoatHistoryTraceBean();
        //参数数据请求实例化
        mBoatSearchPresenter = new BoatSearchPresenter(this);
        mBoatHistoryTracePresenter = new BoatHistoryTracePresenter(this);
        //findviewid
        mFragment_four_input_name = view.findViewById(R.id.fragment_four_input_name);
        mapView = view.findViewById(R.id.map);
        mFragment_four_ais = view.findViewById(R.id.fragment_four_ais);
        mFragment_four_gps = view.findViewById(R.id.fragment_four_gps);
        //设置点击事件
        mFragment_four_gps.setOnClickListener(this);
        mFragment_four_ais.setOnClickListener(this);
        //地图相关设置
        mapView.onCreate(savedInstanceState);
        // aMap is null on a fresh view because onDestroyView clears it, so a recreated view
        // fetches the map from its new MapView.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMapClickListener(this);
        //设置marker点击事件
        aMap.setOnMarkerClickListener(markerClickListener);

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        Log.d("sss", "onPause");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    //实现点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_four_ais:
                // The name is trimmed before the emptiness check, so input of only spaces counts
                // as empty; the same trimmed text goes to the search along with the fixed second
                // argument "100".
                if (!TextUtils.isEmpty(mFragment_four_input_name.getText().toString().trim())) {
                    mBoatSearchPresenter.loading(mFragment_four_input_name.getText().toString().trim(), "100");
                } else {
                    ToastUtil.showToast(getContext(), "输入不能为空");
                }
                break;
            case R.id.fragment_four_gps:
                ToastUtil.showToast(getContext(), "目前暂未开放");
                break;
        }
    }


    @Override
    public void onSuccess(String result, String code) {
        // Both beans are parsed from every reply, whatever code it carries; only the one that
        // matches the code is read below.
        mBoatSearchBean = mGson.fromJson(result, BoatSearchBean.class);
        mBoatHistoryTraceBean = mGson.fromJson(result, BoatHistoryTraceBean.class);
        switch (code) {
            case "船舶查询":
                // A status of 1 marks success; any other value shows a not-found toast and keeps
                // the ship name and id from the previous search.
                if (1 == mBoatSearchBean.getStatus()) {
                    // Name and id are kept for the info window and the later history request; the
                    // camera then animates through changeCamera to the ship at zoom 10, tilt 0 and
                    // bearing 30.
                    mShipname = mBoatSearchBean.getResult().getShipname();
                    mShipid = mBoatSearchBean.getResult().getShipid();
                    //移动到最初始点
                    changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mBoatSearchBean.getResult()
                                    .getLat(), mBoatSearchBean.getResult().getLon()),
                            10, 0, 30)), null);

                    /**
                     * 设置覆盖物参数
                     * 1---经纬度
                     * 2---标题
                     * 3---是否可见
                     */
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(mBoatSearchBean.getResult().getLat(), mBoatSearchBean.getResult().getLon()));
                    markerOptions.title("当前位置");
                    //设置可见
                    markerOptions.visible(true);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_ship_empty));
                    markerOptions.icon(bitmapDescriptor);
                    // Earlier markers are not removed, so each successful search adds another ship
                    // marker.
                    aMap.addMarker(markerOptions);
                } else {
                    ToastUtil.showToast(getContext(), "没有查询到船舶信息");
                }
                break;
            case "历史轨迹":
                if (1 == mBoatHistoryTraceBean.getStatus()) {
                    List<BoatHistoryTraceBean.ResultBean.ListBean> boatlist = mBoatHistoryTraceBean.getResult().getList();
                    // When the size is 0 a toast is shown instead, and nothing is drawn.
                    if (ToolUtils.getSize(boatlist) > 0) {
                        for (int i = 0; i < boatlist.size(); i++) {
                            mLatLng = new LatLng(boatlist.get(i).getLat(), boatlist.get(i).getLon());
                            mLocuslist.add(mLatLng);
                        }
                        //压缩后集合
                        ArrayList<LatLng> compress = new Douglas(mLocuslist, 100).compress();

                        List<Point> pointlist = new ArrayList<>();
                        for (int i = 0; i < compress.size(); i++) {
                            // Each compressed point is projected to screen pixels for the current
                            // camera.
                            mPoint = aMap.getProjection().toScreenLocation(compress.get(i));
                            pointlist.add(mPoint);
                        }

                        PolylineOptions po = new PolylineOptions();
                        // The polyline takes every raw point, not the compressed ones. The camera
                        // jumps without animation to each point in turn at zoom 10, so it ends on
                        // the last point of the trace.
                        for (int i = 0; i < mLocuslist.size(); i++) {
                            LatLng point = new LatLng(mLocuslist.get(i).latitude, mLocuslist.get(i).longitude);
                            po.add(point);

                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new
                                    LatLng(mLocuslist.get(i).latitude, mLocuslist.get(i).longitude), 10));

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(mLocuslist.get(i).latitude, mLocuslist.get(i).longitude));
                            markerOptions.title("当前位置");
                            markerOptions.visible(true);
                            if (i == mLocuslist.size()) {
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_ship_empty));
                                markerOptions.icon(bitmapDescriptor);
                                aMap.addMarker(markerOptions);
                            }
                        }
                        // Width 6, blue, drawn at zIndex 10; the result is kept in mPolyline so
                        // the next request can remove it.
                        po.width(6);
                        po.color(Color.BLUE);
                        po.zIndex(10);
                        mPolyline = aMap.addPolyline(po);
                    } else {
                        ToastUtil.showToast(getContext(), "数据查询失败，请稍后在试");
                    }

                } else {
                    // Any status other than 1 shows the server's own message.
                    ToastUtil.showToast(getContext(), mBoatHistoryTraceBean.getMsg());
                }
                break;
        }

    }

    @Override
    public void onFailure(String failure) {

    }

    /**
     * 改变镜头
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        scal += 1;
        aMap.animateCamera(update, 1000, callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With aMap cleared, initView fetches a fresh map when the view is recreated.
        aMap = null;
        mapView.onDestroy();
    }

    /**
     * Each marker click builds a new InfoWinAdapter with the current ship name and the "定位" label,
     * registers this fragment for its button callbacks and shows the window. Returning true marks
     * the click as handled.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            mOldMarker = marker;
            mInfowinadapter = new InfoWinAdapter(getContext(), mShipname, true, "定位");
            mInfowinadapter.setItemInterface(FourFragment.this);
            aMap.setInfoWindowAdapter(mInfowinadapter);
            marker.showInfoWindow();
            return true;
        }
    };

    @Override
    public void onMapClick(LatLng latLng) {
        // Null until a marker has been clicked.
        if (mOldMarker != null) {
            mOldMarker.hideInfoWindow();
        }
    }

    @Override
    public void onItemLeftClick(String type) {
        // Clears the shown window, the drawn line and the stored points, then asks for the history
        // of the stored ship id with the type the window passes; onItemRightClick does the same
        // steps.
        if (mOldMarker != null) {
            mOldMarker.hideInfoWindow();
        }
        if (mPolyline != null) {
            mPolyline.remove();
        }
        if (mLocuslist != null) {
            mLocuslist.clear();
        }

        mBoatHistoryTracePresenter.loading(mShipid + "", type);
    }

    @Override
    public void onItemRightClick(String type) {
        if (mOldMarker != null) {
            mOldMarker.hideInfoWindow();
        }
        if (mPolyline != null) {
            mPolyline.remove();
        }
        if (mLocuslist != null) {
            mLocuslist.clear();
        }
        mBoatHistoryTracePresenter.loading(mShipid + "", type);
    }
}
