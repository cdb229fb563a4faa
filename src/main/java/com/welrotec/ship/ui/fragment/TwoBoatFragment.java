/*
 * Shows a pull-to-refresh, pageable list of shipping demands and lets the user filter it by
 * departure harbor and cargo weight. Loads go through presenters that call back into onSuccess or
 * onFailure with this fragment as listener. The fields state and pageindex carry what the last
 * request was for, so each reply either replaces the list or appends a page. The filter values
 * harborid and weight are kept between requests, so refreshes and load-more pages use the current
 * filter. Clicks on the publish button or a list item go to the login screen first when no user is
 * stored.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.HarborListBean;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.bean.PendingDemandListBean;
import com.welrotec.ship.ui.activity.GoodsInformationActivity;
import com.welrotec.ship.ui.activity.LoginActivity;
import com.welrotec.ship.ui.activity.SettingGoodsActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.TwoFindBoatRecryclerAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.HarborListModelPresenter;
import com.welrotec.ship.ui.presenter.PendingBoatDemandListPresenter;
import com.welrotec.ship.ui.presenter.PendingGoodsDemandListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;
import com.welrotec.ship.view.TopMiddlePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click listener, presenter callback, list item callback and popup selection callback at
 * once, so every one of these events comes back into this one object.
 */
public class TwoBoatFragment extends BaseFragment implements View.OnClickListener, OnSuccessListener,
                                                             TwoFindBoatRecryclerAdapter.ItemInterface, TopMiddlePopup.ItemInterface
{

    /**
     * The inflated root is kept across view recreation, so the list and filters survive when the
     * fragment's view is rebuilt.
     */
    private View view;


    private static final int STATE_NORMAL = 0;//正常状态
    private static final int STATE_REFREH = 1;//刷新状态
    private static final int STATE_MORE = 2;//加载更多状态
    /**
     * Current page number; refresh sets it back to 1 and each load-more adds one before
     * requesting.
     */
    private int pageindex = 1;
    /**
     * Set before each request and read in onSuccess and onFailure to choose whether the reply
     * replaces or appends; it keeps its value until the next action.
     */
    private int state = STATE_NORMAL;

    private SwipeRefreshLayout mTwo_fragment_swipeRefreshLayout;
    private RecyclerView mTwo_fragment_recyclerView;
    private RecyclerView.Adapter mTwoFindGoodsRecryclerAdapter;

    private LoginBean mUser;
    private RelativeLayout mSend_goods_btn;//有船，发布船运需求按钮
    private PendingBoatDemandListPresenter mPendingBoatDemandListPresenter;//待运船的需求加载
    private PendingDemandListBean mPendingDemandListBean;
    private Gson mGson;
    private List<PendingDemandListBean.ResultBean.ListBean> mPendingdemandlist;
    private int mTotal;
    private TwoFindBoatRecryclerAdapter mTwoFindBoatRecryclerAdapter;
    private int mUidType;


    /*顶部的三个按钮1*/
    private RelativeLayout mFind_goods_type_1;
    private RelativeLayout mFind_goods_type_2;
    private RelativeLayout mFind_goods_type_3;

    /*顶部的三个按钮的标题 2*/
    private TextView mFind_goods_type_title_2;
    private TextView mFind_goods_type_title_3;

    private ArrayList<HarborListBean> mItems;

    public static int screenW;//获取屏幕的宽度
    public static int screenH;//获取屏幕的高度
    private TopMiddlePopup middlePopup;//起运港和货物重量的选择弹窗
    List<PendingDemandListBean.ResultBean.ListBean> mDatas;
    private HarborListModelPresenter mHarborListModelPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * harborid and weight start empty, are set from popup choices, set back to empty by the reset
     * button, and go into every list request.
     */
    private String harborid = "";//港口id
    private String weight = "";//重量id
    private PendingGoodsDemandListPresenter mPendingGoodsDemandListPresenter;

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            ToastUtil.showToast(getContext(), position + "" + mItems.get(position));
            middlePopup.dismiss();
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and sets everything up; later calls reuse the cached view and
        // detach it from its old parent, since Android throws if a view that already has a parent
        // is added again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_two, container, false);

            initView(view);
        } else {

            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        return view;

    }

    private void initView(View view) {

        getScreenPixels();//获取屏幕的宽高值
        mUidType = ShipApplication.getInstance().getUidType();
        mUser = ShipApplication.getInstance().getUser_2();
        mGson = new Gson();
        mPendingDemandListBean = new PendingDemandListBean();
        // Both presenters get this fragment as listener, so their replies arrive in the same
        // onSuccess and onFailure.
        mPendingBoatDemandListPresenter = new PendingBoatDemandListPresenter(this);
        mPendingGoodsDemandListPresenter = new PendingGoodsDemandListPresenter(this);
        mSend_goods_btn = (RelativeLayout) view.findViewById(R.id.send_goods_btn);//有船，发布船运需求按钮
        mSend_goods_btn.setOnClickListener(this);

        /*初始化列表的加载*/
        mPendingBoatDemandListPresenter.loading("10", 0, harborid, weight);
        // The first load above runs while state is still normal, so its reply replaces the
        // adapter's items.
        mSend_goods_btn.setVisibility(View.VISIBLE);
        /*SwipeRefreshLayout下拉刷新*/
        mTwo_fragment_swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.two_fragment_SwipeRefreshLayout);
        mTwo_fragment_recyclerView = (RecyclerView) view.findViewById(R.id.two_fragment_recyclerView);
        //设置刷新控件的样式
        mTwo_fragment_swipeRefreshLayout.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,

                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
/*推荐界面的适配和滚动显示*/
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mTwo_fragment_recyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is handed the list and swipe layout and reports pull-down and scroll-to-end
        // through the listener registered below.
        mTwoFindBoatRecryclerAdapter = new TwoFindBoatRecryclerAdapter(getActivity(), mTwo_fragment_recyclerView, mTwo_fragment_swipeRefreshLayout, ShipApplication.getInstance().getUidType());
        mTwo_fragment_recyclerView.setAdapter(mTwoFindBoatRecryclerAdapter);

        mTwoFindBoatRecryclerAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onRefreshingData() {
                refreshDate();

            }

            @Override
            public void onLoadingMoreData() {
                // Looks at the size of the last page received: if it was empty, the adapter is
                // marked as having no more data and no request is sent.
                if (ToolUtils.getSize(mPendingdemandlist) != 0) {
                    loadMoreData();
                } else {
                    mTwoFindBoatRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mTwoFindBoatRecryclerAdapter.finishRefresh();
                }
            }
        });
/*顶部按钮的点击事件*/
        mFind_goods_type_1 = (RelativeLayout) view.findViewById(R.id.find_goods_type_1);
        mFind_goods_type_2 = (RelativeLayout) view.findViewById(R.id.find_goods_type_2);
        mFind_goods_type_3 = (RelativeLayout) view.findViewById(R.id.find_goods_type_3);
        /*顶部的三个按钮的标题 2*/
        mFind_goods_type_title_2 = (TextView) view.findViewById(R.id.find_goods_type_title_2);
        mFind_goods_type_title_3 = (TextView) view.findViewById(R.id.find_goods_type_title_3);
        // One handler serves the three top buttons, told apart by view id.
        View.OnClickListener buttonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.find_goods_type_1://重置筛选条件按钮的点击事件

                        mFind_goods_type_title_2.setText("起运港");
                        mFind_goods_type_title_3.setText("货物重量");
                        harborid = "";//选择全部,表示初始化的时候的id
                        weight = "";//选择全部,表示初始化的时候的id
                        state = STATE_REFREH;
                        // After a reset pageindex is 1, so the next load-more asks for page 2.
                        pageindex = 1;
                        // This reloads page 0 with the cleared filters as a refresh, so the
                        // reply replaces the list and paging starts again.
                        mPendingBoatDemandListPresenter.loading("10", 0, harborid, weight);//重置为初始状态
                        mSend_goods_btn.setVisibility(View.VISIBLE);
                        break;
                    case R.id.find_goods_type_2://选择起运地按钮的点击事件
                        // setPopup builds and positions a fresh popup of type 2, then it is shown
                        // against the harbor title.
                        setPopup(2);
                        middlePopup.show(mFind_goods_type_title_2);
                        break;
                    case R.id.find_goods_type_3://选择货物重量按钮的点击事件
                        // Same as above, with type 3 for the weight list, shown against the weight
                        // title.
                        setPopup(3);
                        middlePopup.show(mFind_goods_type_title_3);


                        break;
                }
            }
        };
        mFind_goods_type_1.setOnClickListener(buttonClick);
        mFind_goods_type_2.setOnClickListener(buttonClick);
        mFind_goods_type_3.setOnClickListener(buttonClick);


    }

    @Override
    public void onSuccess(String result, final String code) {
        // The reply JSON is parsed in full and the list and total are stored before the code is
        // checked; ToolUtils.getSize later reads the stored list to decide on load-more.
        mPendingDemandListBean = mGson.fromJson(result, PendingDemandListBean.class);
        mPendingdemandlist = mPendingDemandListBean.getResult().getList();
        mTotal = mPendingDemandListBean.getResult().getTotal();
        // The item callback is registered again on every reply, and the load-more footer and
        // refresh spinner are stopped whatever the outcome.
        mTwoFindBoatRecryclerAdapter.setItemInterface(TwoBoatFragment.this);
        mTwoFindBoatRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mTwoFindBoatRecryclerAdapter.finishRefresh();


            // Only this one code string updates the list; replies with any other code just stop
            // the indicators above.
            switch (code) {
                case "附近船运需求":
                    if (1 == mPendingDemandListBean.getStatus()) {
                        // Normal and refresh states both replace the list; only the load-more
                        // state appends. For example, after refresh the page 1 reply replaces, and
                        // after one load-more the page 2 reply is appended.
                        switch (state) {

                            /*正常状态*/
                            case STATE_NORMAL:
                                mTwoFindBoatRecryclerAdapter.addRefreshItmes(mPendingdemandlist);
                                break;
                            case STATE_REFREH:
                                mTwoFindBoatRecryclerAdapter.addRefreshItmes(mPendingdemandlist);

                                break;
                            case STATE_MORE:
                                mTwoFindBoatRecryclerAdapter.addLoadMoreItmes(mPendingdemandlist);
                                break;
                        }


                    } else {
                        // A status other than 1 leaves the list as it was.
                        mTwoFindBoatRecryclerAdapter.finishRefresh();
                    }
                    break;
            }


    }

    /**
     * On failure, the refresh and load-more indicators stop and a failed load-more page is asked
     * for again next time; the list stays as it was.
     */
    @Override
    public void onFailure(String failure) {
        mTwoFindBoatRecryclerAdapter.finishRefresh();
        if (state == STATE_MORE) {
            // For example, with pageindex 3 after a failed load-more it goes back to 2, so the
            // next load-more requests page 3 again.
            pageindex -= 1;
            mTwoFindBoatRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_goods_btn://有船，发布船运需求按钮
                 /*登录完成*/
                mUser = ShipApplication.getInstance().getUser_2();
                if (mUser != null) {
                    Intent intent_ship = new Intent(getContext(), SettingGoodsActivity.class);
                    startActivity(intent_ship);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // Request code 0 is passed to the login screen; whatever result comes back is
                    // left to the host.
                    startActivityForResult(intent, 0);
                }


                break;
        }
    }

    /*下拉事件*/
    private void refreshDate() {
        // Refresh always restarts at page 1 with the current filters, and its reply replaces the
        // list.
        state = STATE_REFREH;
        pageindex = 1;
        mPendingBoatDemandListPresenter.loading("10", pageindex, harborid, weight);

    }

    /*上拉事件*/
    private void loadMoreData() {
        // For example, from pageindex 1 this requests page 2 and the reply is appended.
        state = STATE_MORE;
        pageindex += 1;
        mPendingBoatDemandListPresenter.loading("10", pageindex, harborid, weight);


    }
    /*点击了接口的时候将要发布的船运需求*/
    @Override
    public void onTwoFragmentRecryclerAdapterItemclick(int position, String type, String gid) {

        mUser = ShipApplication.getInstance().getUser_2();
        // Item clicks need a stored user; without one the login screen opens instead.
        if (mUser != null) {
            switch (type) {
                case "船":


                    break;
                case "货":


                    break;
                case "运他的货":
                    // Only this type opens a screen, passing the start type and the item's gid;
                    // the other two types do nothing.
                    Intent intent_goods = new Intent(getContext(), GoodsInformationActivity.class);
                    intent_goods.putExtra("start_type", "运他的货");
                    intent_goods.putExtra("gid", gid);
                    startActivity(intent_goods);

                    break;
            }
        } else {
            /*登录页面的跳转*/
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    /*获取屏幕的宽高*/
    public void getScreenPixels() {
        // The sizes go into static fields, shared by every instance, and are passed to each new
        // popup.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    private void setPopup(int type) {
        if (type == 2) {

            // The type is stored in the popup and comes back in onPopwindListItem to tell which
            // filter was chosen.
            middlePopup = new TopMiddlePopup(getActivity(),
                    screenW, screenH, onItemClickListener, type);

            middlePopup.setItemInterface(this);

        } else if (type == 3) {

            middlePopup = new TopMiddlePopup(getActivity(),
                    screenW, screenH, onItemClickListener, type);
            middlePopup.setItemInterface(this);

        }
        // A new popup is created on every call, replacing the reference to the previous one.
        MenuVersion();
    }

    private void MenuVersion() {
        // Below Android N the popup drops down under the harbor title; from N on its y is the
        // title's top in the window plus its height, for example top 200 and height 48 give y 248.
        // Both popup types are anchored to the harbor title.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            middlePopup.showAsDropDown(mFind_goods_type_title_2, 0, 0);
        } else {
            //设置popwindow显示位置
            int[] location = new int[2];
            mFind_goods_type_title_2.getLocationInWindow(location);
            middlePopup.showAtLocation(getActivity().getWindow().getDecorView(), 0, 0, mFind_goods_type_title_2.getHeight() + location[1]);

            // 设置popwindow更新
            middlePopup.update();
        }
    }

    @Override
    public void onPopwindListItem(String id, String title, int type) {

        // A selection always restarts paging at page 1 as a refresh, so the filtered reply
        // replaces the list.
        state = STATE_REFREH;
        pageindex = 1;
        switch (type) {
            case 2:
                harborid = id;
                mFind_goods_type_title_2.setText(title);
                break;
            case 3:
                weight = id;
                mFind_goods_type_title_3.setText(title);
                break;
        }

        // User types 1 and 2 load through the goods presenter, types 3 and 4 through the boat
        // presenter and show the publish button, and any other type also uses the boat presenter.
        if (mUidType >= 1 && mUidType <= 2) {
            mPendingGoodsDemandListPresenter.loading("10", 0, harborid, weight);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mPendingBoatDemandListPresenter.loading("10", 0, harborid, weight);
            mSend_goods_btn.setVisibility(View.VISIBLE);
        } else {
            mPendingBoatDemandListPresenter.loading("10", 0, harborid, weight);
        }


    }
}
