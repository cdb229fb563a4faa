/*
 * Shows a bottom dialog of ships to pick from and reports the pick to a listener. When the dialog
 * is built it requests data once. Boat admins (uid type 6) get their ship from the detail
 * presenter; other users get a page of 20 from the list presenter. onSuccess turns each reply into
 * id and name pairs in mShiplist and hands that list to the adapter. Tapping a row closes the
 * dialog and passes that row's name and id to the listener.
 */
package com.welrotec.ship.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.MyShipBean;
import com.welrotec.ship.bean.ShipDetailedBean;
import com.welrotec.ship.bean.ShipListBean;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.MyShipListAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminBoatDetailPresenter;
import com.welrotec.ship.ui.presenter.BoatListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a bottom-sheet dialog that lists ships to pick from. The chosen ship's name and id are
 * passed back through ItemInterface. It takes a Context in its constructor; the system recreates
 * it through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class MyShipListFragment extends DialogFragment implements OnSuccessListener, MyShipListAdapter.ItemInterface {

    private RecyclerView mMy_ship_recyclerView;
    private ProgressBar mMy_ship_progressBar;
    private TextView mMy_ship_tv;
    private LinearLayoutManager mLinearLayoutManager;
    private MyShipListAdapter mMyShipListAdapter;
    private Dialog mDialog;
    private ItemInterface itemInterface;
    /**
     * Used only to build the adapter, and null when the system recreates the fragment.
     */
    private final Context context;
    //船管船列表详情
    private BoatAdminBoatDetailPresenter mBoatAdminBoatDetailPresenter;
    //船只列表
    private BoatListPresenter mBoatListPresenter;
    private Gson mGson;
    private MyShipBean mMyShipBean;
    private ShipDetailedBean mShipDetailedBean;
    /**
     * Rows shown in the picker. Each successful reply appends to this list, and the positions the
     * adapter reports index into it.
     */
    private List<ShipListBean> mShiplist;
    /**
     * Sent with the single list request made in initView.
     */
    private String pagesize = "20";
    private int pageindex = 1;

    public MyShipListFragment(Context context) {
        this.context = context;
    }

    /**
     * The system recreates a list that was showing through this, after a rotation or a restart.
     * The opener's context and listener are gone then, so onCreate closes it, and the user opens
     * it again.
     */
    public MyShipListFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning off showsDialog first stops the DialogFragment from building and showing a
        // dialog for a fragment that is being removed.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content is set on a hand-built Dialog instead of coming from onCreateView, so views
        // are looked up on the dialog itself.
        mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        mDialog.setContentView(R.layout.fragment_myshiplist);
        mDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        //获取Dialog所在的窗体
        Window window = mDialog.getWindow();
        //设置Dialog从窗体底部弹出
        window.setWindowAnimations(R.style.AnimBottom);
        // A fully transparent window background lets only the layout's own drawing show.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口底部显示
        lp.gravity = Gravity.BOTTOM;
        //设置窗口高度为屏幕高度的一半
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
        window.setAttributes(lp);
        initView(mDialog);
        return mDialog;
    }

    /**
     * Must run after setContentView, since every view is found on the dialog.
     */
    private void initView(Dialog dialog) {
        mMy_ship_recyclerView = dialog.findViewById(R.id.my_ship_recyclerView);
        mMy_ship_progressBar = dialog.findViewById(R.id.my_ship_progressBar);
        mMy_ship_tv = dialog.findViewById(R.id.my_ship_tv);
        mGson = new Gson();
        mMyShipBean = new MyShipBean();
        mShiplist = new ArrayList<>();
        mShipDetailedBean = new ShipDetailedBean();
        //船只列表请求
        mBoatListPresenter = new BoatListPresenter(this);
        //船只详情
        mBoatAdminBoatDetailPresenter = new BoatAdminBoatDetailPresenter(this);
        // The admin path adds a single row, for the ship returned by the detail reply.
        if (ShipApplication.getInstance().getUidType() == 6) {
            mBoatAdminBoatDetailPresenter.loading();
        } else {
            mBoatListPresenter.loading(pagesize, pageindex);
        }
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mMy_ship_recyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is attached to the RecyclerView only when a reply arrives, so the progress
        // bar shows until then.
        mMyShipListAdapter = new MyShipListAdapter(context);

    }

    //回调函数，接收参数Result
    @Override
    public void onSuccess(String result, String code) {
        // Both beans are parsed from every reply, and the code decides which one is read.
        mMyShipBean = mGson.fromJson(result, MyShipBean.class);
        mShipDetailedBean = mGson.fromJson(result, ShipDetailedBean.class);
        switch (code) {
            //船只列表
            case "船舶列表":
                if (1 == mMyShipBean.getStatus()) {
                    if (mMyShipBean.getResult().getList() != null) {
                        mMy_ship_progressBar.setVisibility(View.GONE);
                        mMy_ship_recyclerView.setAdapter(mMyShipListAdapter);
                        // Each ship is reduced to an id and name pair. For example, a reply with
                        // three ships adds three rows.
                        for (int i = 0; i < mMyShipBean.getResult().getList().size(); i++) {
                            mShiplist.add(new ShipListBean(mMyShipBean.getResult().getList().get(i).getId(),
                                    mMyShipBean.getResult().getList().get(i).getName()));
                        }
                        Log.d("sss", mShiplist.size() + "");
                        mMyShipListAdapter.setData(mShiplist);
                        mMyShipListAdapter.setItemInterface(this);
                    }
                }
                break;
            //船管船只详情
            case "船管船舶列表":
                if (1 == mShipDetailedBean.getStatus()) {
                    if (mShipDetailedBean.getResult() != null) {
                        mMy_ship_progressBar.setVisibility(View.GONE);
                        mMy_ship_recyclerView.setAdapter(mMyShipListAdapter);
                        // Adds the admin's single ship as one row.
                        mShiplist.add(new ShipListBean(mShipDetailedBean.getResult().getId(),
                                mShipDetailedBean.getResult().getName()));
                        mMyShipListAdapter.setData(mShiplist);
                        mMyShipListAdapter.setItemInterface(this);
                    }
                }
                break;
        }

    }

    @Override
    public void onFailure(String failure) {
        // A failure only hides the progress bar and leaves the list empty.
        mMy_ship_progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemclick(int position, View view) {
        // The dialog is dismissed first, then the row's name and id are reported; the image
        // argument is passed as an empty string.
        mDialog.dismiss();
        itemInterface.onMyShipItem(mShiplist.get(position).getShipName(), mShiplist.get(position).getShipId(), "");
    }

    /**
     * Must be set before a row can be tapped, because onItemclick calls the listener without
     * checking it.
     */
    public void setItemInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * Receives the chosen ship's name, id and image.
     */
    public interface ItemInterface {
        public void onMyShipItem(String shipname, String shipid, String shipimg);
    }
}
