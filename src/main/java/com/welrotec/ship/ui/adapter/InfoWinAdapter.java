/*
 * Builds the custom info window that AMap shows over a marker, in one of two layouts chosen by the
 * constructor's type. In "地图" mode the window shows the ship name and a loaded or empty status. In
 * "定位" mode it shows the name plus two tappable areas that report "1" or "2" to the
 * OnItemClickListener. Each getInfoWindow call inflates a new view, and the listener must be set
 * before those areas are tapped.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.welrotec.ship.R;

public class InfoWinAdapter implements AMap.InfoWindowAdapter {

    private final Context context;
    /**
     * Ship name shown in the window, taken from the constructor rather than from the marker.
     */
    private final String title;
    private final boolean loadstatus;
    /**
     * Selects both the layout and the click wiring in initView.
     */
    private final String type;
    private View mView;
    private LatLng latLng;
    private String snippet;
    private String agentName;
    private TextView nameTV, addrTV;
    private TextView mAddr;
    private RelativeLayout mLocotion_left, mLocotion_right;
    private LinearLayout call, navigation;
    private OnItemClickListener mItemInterface;


    public interface OnItemClickListener {
        void onItemLeftClick(String s);
        void onItemRightClick(String s);
    }

    public InfoWinAdapter(Context context, String shipName, boolean loadStatus, String type) {
        this.context = context;
        this.title= shipName;
        this.loadstatus= loadStatus;
        this.type = type;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Copies the marker's position, snippet and title into fields before the view is built.
        initData(marker);
        mView = initView();
        return mView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow supplies the whole window, so this contents hook returns null.
        return null;
    }

    private void initData(Marker marker) {
        latLng = marker.getPosition();
        snippet = marker.getSnippet();
        agentName = marker.getTitle();
    }

    @NonNull
    private View initView() {
        // Only "地图" and "定位" inflate a layout. This switch picks the layout, and the later one
        // wires the clicks that only the "定位" layout has.
        switch (type){
            case "地图" :
                mView = LayoutInflater.from(context).inflate(R.layout.view_infowindow, null);
                mAddr = (TextView) mView.findViewById(R.id.addr);
                // loadstatus true shows the loaded label and false shows the empty label.
                if(loadstatus){
                    mAddr.setText("状 态:承载中");
                }else {
                    mAddr.setText("状 态:空载中");
                }
                break;
            case "定位" :
                mView = LayoutInflater.from(context).inflate(R.layout.view_infowindow_two, null);
                break;
        }
        // Both layouts use the same name view id, so this step runs for either type.
        nameTV = (TextView) mView.findViewById(R.id.name);
        nameTV.setText("船舶名称:"+ title);
        switch (type){
            case "定位" :
                mLocotion_left = (RelativeLayout) mView.findViewById(R.id.locotion_left);
                mLocotion_right = (RelativeLayout) mView.findViewById(R.id.locotion_right);
                // Left area sends "1" and right area sends "2", so one listener can tell the two
                // apart.
                mLocotion_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemInterface.onItemLeftClick("1");
                    }
                });
                mLocotion_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemInterface.onItemRightClick("2");
                    }
                });
                break;
            case "地图" :
                break;

        }
        return mView;
    }
    public void setItemInterface(OnItemClickListener itemInterface) {
        this.mItemInterface = itemInterface;
    }


}
