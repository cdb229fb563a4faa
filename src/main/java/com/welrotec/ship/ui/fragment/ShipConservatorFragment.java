/*
 * Shows a bottom-anchored dialog, half the screen tall, that requests a list of ship managers
 * through a presenter as soon as its views are bound, and lists them once the response arrives.
 * The presenter calls back into onSuccess or onFailure, which switch between the progress bar, the
 * list and the message text. Clicking a row hands that row's account and id to the listener given
 * through setItemInterface and closes the dialog, so that listener must be set before the list can
 * be clicked.
 */
package com.welrotec.ship.ui.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.ShipConservatorBean;
import com.welrotec.ship.ui.adapter.ShipConservatorAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BiddingBoatAdminPresenter;

/**
 * 查询船管
 */
public class ShipConservatorFragment extends DialogFragment implements OnSuccessListener,ShipConservatorAdapter.ItemInterface {
    /*船管*/
    private ShipConservatorBean mShipConservatorBean;
    private BiddingBoatAdminPresenter mBiddingBoatAdminPresenter;
    private Gson mGson;
    private RecyclerView mShipconservator_recyclerView;
    private ProgressBar mShipconservator_progressBar;
    private LinearLayoutManager mLinearLayoutManager;
    private ShipConservatorAdapter mShipConservatorAdapter;
    private ItemInterface itemInterface;
    private TextView mShipconservator_tv;
    private  Dialog  mDialog;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built by hand rather than inflated through onCreateView, so every view
        // lookup goes through it; initView is called last, after the window is sized.
        mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.fragment_shipconservator);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // Height is half the display height in pixels, e.g. a 1920-pixel-tall display gives a
        // 960-pixel dialog; width fills the screen and the window sits at the bottom.
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
        window.setAttributes(lp);
        initView(mDialog);
        return mDialog;
    }

    private void initView(Dialog mDialog) {
        mShipconservator_recyclerView = (RecyclerView) mDialog.findViewById(R.id.shipconservator_recyclerView);
        mShipconservator_progressBar = (ProgressBar) mDialog.findViewById(R.id.shipconservator_progressBar);
        mShipconservator_tv = (TextView) mDialog.findViewById(R.id.shipconservator_tv);
        mGson = new Gson();
        mShipConservatorBean = new ShipConservatorBean();
        mBiddingBoatAdminPresenter = new BiddingBoatAdminPresenter(this);
        // The request starts before the adapter exists; the adapter is attached to the
        // RecyclerView only in onSuccess, once a non-null list has arrived.
        mBiddingBoatAdminPresenter.loading();
        mShipconservator_progressBar.setVisibility(View.VISIBLE);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        mShipconservator_recyclerView.setLayoutManager(mLinearLayoutManager);

        mShipConservatorAdapter = new ShipConservatorAdapter(getActivity());

    }

    @Override
    public void onSuccess(String result, String code) {
        // The bean is replaced by every response before the code is checked, so onItemclick
        // indexes into the most recently parsed list.
        mShipConservatorBean = mGson.fromJson(result, ShipConservatorBean.class);
        switch (code) {
            case "船管列表":
                // Only status 1 with a non-null list fills the adapter; a null list shows the
                // message text, while any other status changes no view.
                if (1 == mShipConservatorBean.getStatus()) {
                    if (mShipConservatorBean.getResult().getList() != null){
                        mShipconservator_progressBar.setVisibility(View.GONE);
                        mShipconservator_recyclerView.setAdapter(mShipConservatorAdapter);
                        mShipConservatorAdapter.setData(mShipConservatorBean.getResult().getList());
                        mShipConservatorAdapter.setItemInterface(this);
                    }else {
                        mShipconservator_tv.setVisibility(View.VISIBLE);
                    }
                }
                break;

        }

    }

    @Override
    public void onFailure(String failure) {
        mShipconservator_progressBar.setVisibility(View.GONE);
        mShipconservator_tv.setVisibility(View.VISIBLE);
    }


    @Override
    public void onItemclick(int position, View mView) {
        // Position is used as an index into the bean's list, the same list handed to the adapter
        // in onSuccess, so rows and entries line up.
        ShipConservatorBean.ResultBean.ListBean listBean = mShipConservatorBean.getResult().getList().get(position);
        itemInterface.onShipConservatorItem(listBean.getAccount(), listBean.getId(),"");
        mDialog.dismiss();
    }


    public void setItemInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }
    /**
     * 自定义的接口 返回选中的要求数据
     */
    public interface ItemInterface {
        void onShipConservatorItem(String name, String id, String str);
    }
}
