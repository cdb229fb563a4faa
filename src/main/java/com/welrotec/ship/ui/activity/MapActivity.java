/*
 * Shows an AMap map and, once ShopPositionPresenter answers for the "oid" extra, marks the store
 * and centres the map on it. The MapView's lifecycle is handed on by hand from onCreate, onResume,
 * onPause and onDestroy. mAMap is taken from the view only after its onCreate has run.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.StoresDetailsBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.ShopPositionPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * A store's position on the map: the store (the "oid" extra) is marked with its name and the map
 * centred on it.
 */
public class MapActivity extends BaseActivity implements OnSuccessListener {

    private MapView mMapView;
    private AMap mAMap;
    private CustomTitlebar mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mTitle = (CustomTitlebar) findViewById(R.id.title);
        mMapView = (MapView) findViewById(R.id.map_view);
        // MapView needs its own onCreate, with the saved state, before getMap is called.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                if (view.getId() == R.id.iv_left) {
                    finish();
                }
            }
        });
        new ShopPositionPresenter(this).loading(getIntent().getStringExtra("oid"));
    }

    @Override
    public void onSuccess(String result, String code) {
        StoresDetailsBean bean = new Gson().fromJson(result, StoresDetailsBean.class);
        if ("门店位置".equals(code)) {
            if (1 == bean.getStatus()) {
                // LatLng takes latitude first and longitude second.
                LatLng position = new LatLng(bean.getResult().getLat(), bean.getResult().getLng());
                // The store's name goes into the title bar, while the marker's title is its
                // address.
                mTitle.setTilte(bean.getResult().getName());
                mAMap.addMarker(new MarkerOptions().position(position).title(bean.getResult().getAddress()));
                // Jumps straight to zoom level 15 on the store, without animation.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
            } else {
                // When status is not 1, the server's msg is shown and no marker is added.
                ToastUtil.showToast(getApplicationContext(), bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
