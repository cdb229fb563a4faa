/*
 * Shows a bottom sheet that lists harbors, sorted and indexed by a letter side bar, and reports
 * the harbor the user taps. onCreateDialog builds a half-height window, and initView asks
 * HarborListModelPresenter for the first page of 10. The reply comes back in onSuccess under
 * "港口列表"; it is turned into HarborListBean items, sorted and handed to HarborListAdapter. Tapping
 * a letter scrolls to its first harbor. Tapping a harbor sends its title, id, the opener's code
 * and its coordinates to the ItemInterface set through setItemInterface, then closes the dialog.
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.HarborBean;
import com.welrotec.ship.bean.HarborListBean;
import com.welrotec.ship.ui.adapter.HarborListAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.HarborListModelPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.HintSideBar;
import com.welrotec.ship.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lint check suppressed because the opener's constructor takes arguments; the system recreates
 * the fragment through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class HarborListFragment extends DialogFragment implements OnSuccessListener, SideBar.OnChooseLetterChangedListener, HarborListAdapter.ItemInterface {
    private RecyclerView mHarborlist_recyclerView;
    private HintSideBar mHintSideBar;
    private HarborListModelPresenter mHarborListModelPresenter;
    /**
     * Grows across replies: initData appends to it and never clears it.
     */
    private List<HarborListBean> mHarborlist;
    private Gson mGson;
    private HarborBean mHarborBean;
    private LinearLayoutManager mLinearLayoutManager;
    private HarborListAdapter mHarborListAdapter;
    private ProgressBar mHarborlist_progressBar;
    private final Context context;
    /**
     * Page size and index are sent as they are; only page 1 is ever requested.
     */
    private String pagesize = "10";
    private int pageindex = 1;
    private Dialog mDialog;
    private ItemInterface itemInterface;
    private final String code;

    /**
     * @param context   防止弹窗泄漏
     * @param code      回传给选择回调的标识
     */
    public HarborListFragment(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    /**
     * The system recreates a picker that was showing through this, after a rotation or a restart.
     * The opener's code and listener are gone then, so onCreate closes it, and the user opens it
     * again.
     */
    public HarborListFragment() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // With showsDialog off, the fragment does not build its dialog through onCreateDialog,
            // so no list request is sent for a picker that is being closed.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.fragment_harborlist);
        //点击外部区域是否消失
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        //设置弹窗动画属性
        window.setWindowAnimations(R.style.AnimBottom);
        //设置透明 设置为0表示透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        //获取属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置弹窗显示在底部
        lp.width = -1;
        // Width -1 is MATCH_PARENT, so the sheet spans the screen; its height is half the display
        // height, for example 960 px on a 1920 px display.
        lp.gravity = Gravity.BOTTOM;
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
        window.setAttributes(lp);
        initView(mDialog);
        return mDialog;
    }

    private void initView(Dialog dialog) {
        mHarborlist_recyclerView = dialog.findViewById(R.id.harborlist_recyclerView);
        mHintSideBar = dialog.findViewById(R.id.hintSideBar);
        mHarborlist_progressBar = dialog.findViewById(R.id.harborlist_progressBar);
        mHarborlist_progressBar.setVisibility(View.VISIBLE);
        mHarborlist = new ArrayList<>();
        mGson = new Gson();
        mHarborBean = new HarborBean();
        mHarborListModelPresenter = new HarborListModelPresenter(this);
        //判断点击 点击后联动RecyclerView点击
        mHintSideBar.setOnChooseLetterChangedListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL, false);
        mHarborlist_recyclerView.setLayoutManager(mLinearLayoutManager);
        mHarborListAdapter = new HarborListAdapter(getActivity());
        // Loading starts as soon as the views exist; the progress bar stays visible until setData
        // or onFailure hides it.
        mHarborListModelPresenter.loading(pagesize, pageindex);
    }


    @Override
    public void onSuccess(String result, String code) {
        mHarborBean = mGson.fromJson(result, HarborBean.class);
        switch (code) {
            case "港口列表":
                // Status 1 means success; otherwise the server message is shown as a toast and the
                // progress bar stays visible.
                if (1 == mHarborBean.getStatus()) {
                    initData(mHarborBean);
                } else {
                    ToastUtil.showToast(getActivity(), mHarborBean.getMsg());
                }
                break;
        }

    }

    @Override
    public void onFailure(String failure) {
        mHarborlist_progressBar.setVisibility(View.GONE);
        ToastUtil.showToast(getActivity(), failure);
    }

    @Override
    public void onChooseLetter(String s) {
        // Only the first character of the chosen letter is looked up. A result of -1 means no
        // harbor starts with it, so the list does not move; a match is scrolled to the top with no
        // offset.
        int i = mHarborListAdapter.getFirstPositionByChar(s.charAt(0));
        if (i == -1) {
            return;
        } else {
            mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
        }
    }

    @Override
    public void onNoChooseLetter() {

    }

    private void initData(HarborBean harborBean) {
        List<HarborBean.ResultBean.ListBean> list = harborBean.getResult().getList();
        // A null list leaves the progress bar showing. Latitude and longitude arrive as strings
        // and are parsed with Double.valueOf, which throws on text that is not a number.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HarborListBean harborListBean = new HarborListBean(list.get(i).getId(),
                        list.get(i).getTitle(), Double.valueOf(list.get(i).getLatitude()),
                        Double.valueOf(list.get(i).getLongitude()));
                mHarborlist.add(harborListBean);
            }
            // The list is sorted by HarborListBean's natural ordering before the adapter gets it,
            // and the adapter is given this same list, so positions in mHarborlist match the
            // adapter's rows.
            Collections.sort(mHarborlist);
            setData();
        }
    }

    private void setData() {
        mHarborlist_progressBar.setVisibility(View.GONE);
        mHarborListAdapter.setData(mHarborlist);
        mHarborlist_recyclerView.setAdapter(mHarborListAdapter);
        mHarborListAdapter.setItemInterface(this);
    }

    @Override
    public void onItemclick(int position, View view) {
        // setItemInterface must be called before any tap, since itemInterface is used with no null
        // check; position indexes mHarborlist, the same list given to the adapter.
        itemInterface.onHarborListItem(mHarborlist.get(position).getTitle(),mHarborlist.get(position).getId()
                ,code,mHarborlist.get(position).getLatitude(),mHarborlist.get(position).getLongitude());
        mDialog.dismiss();
    }

    public void setItemInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * Callback for the chosen harbor; code is the value given to the constructor, passed back
     * unchanged.
     */
    public interface ItemInterface {
        void onHarborListItem(String name,String mid,String code,Double latitude,Double lontitude);
    }
}
