/*
 * Shows a paged, pull-to-refresh list of pending cargo demands, with tabs that filter the list by
 * harbor and by weight through a popup. initView sends the first request through
 * PendingGoodsDemandListPresenter, and the replies arrive in onSuccess or onFailure. Those
 * callbacks read the shared state and pageindex fields to decide whether a reply replaces the
 * adapter's items or is appended to them. The adapter's refresh and load-more callbacks set those
 * fields before each request, and a popup pick stores harborid or weight so that later pages keep
 * the same filter. Item clicks open the goods detail screen, or the login screen when no user is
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
import android.util.Log;
import android.view.Gravity;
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
import com.welrotec.ship.ui.adapter.TwoFindGoodsRecryclerAdapter;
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

public class TwoGoodsFragment extends BaseFragment implements View.OnClickListener, OnSuccessListener, TwoFindBoatRecryclerAdapter.ItemInterface,TopMiddlePopup.ItemInterface,TwoFindGoodsRecryclerAdapter.ItemInterface {
    /**
     * These values tell onSuccess how to apply the next reply: STATE_NORMAL and STATE_REFREH
     * replace the adapter items, and STATE_MORE appends to them.
     */
    private final static int STATE_NORMAL = 0;
    /**刷新*/
    private final static int STATE_REFREH = 1;
    /**加载*/
    private final static int STATE_MORE = 2;

    private LinearLayoutManager mLinearLayoutManager;
    private SwipeRefreshLayout mTwo_fragment_swipeRefreshLayout;
    private RecyclerView mTwo_fragment_recyclerView;
    private TwoFindGoodsRecryclerAdapter mTwoFindGoodsRecryclerAdapter;
    private View view;
    private Gson mGson;
    private PendingDemandListBean mPendingDemandListBean;
    private PendingBoatDemandListPresenter mPendingBoatDemandListPresenter;
    private PendingGoodsDemandListPresenter mPendingGoodsDemandListPresenter;
    /**
     * Page of the last request. It starts at 1, goes back to 1 on a refresh or a filter change,
     * grows by one on each load-more and is stepped back when a load-more fails.
     */
    private int pageindex = 1;
    /**
     * Set before a request and read when its reply arrives. It keeps its last value, so any later
     * reply is handled in whatever mode was set most recently.
     */
    private int state = STATE_NORMAL;
    /**
     * Rows of the most recent reply only, not all rows shown. Load-more checks its size to decide
     * whether another page is worth asking for.
     */
    private List<PendingDemandListBean.ResultBean.ListBean> mPendingdemandlist;
    private int mTotal;
    private RelativeLayout mSend_goods_btn;
    private LoginBean mUser;
    private int mUidType;
    private RelativeLayout mFind_goods_type_1;
    private RelativeLayout mFind_goods_type_2;
    private RelativeLayout mFind_goods_type_3;
    private TextView mFind_goods_type_title_2;
    private TextView mFind_goods_type_title_3;
    private HarborListModelPresenter mHarborListModelPresenter;
    /**
     * Filter values sent with every list request, so that refreshing and paging keep the current
     * filter. onPopwindListItem sets them and the first tab clears them.
     */
    private String harborid = "";
    private String weight = "";
    private ArrayList<HarborListBean> mItems;
    private TopMiddlePopup middlePopup;
    /**
     * Filled by getScreenPixels during initView and passed to each TopMiddlePopup that setPopup
     * builds.
     */
    public static int screenH;
    public static int screenW;
    List<PendingDemandListBean.ResultBean.ListBean> mDatas;
    /**
     * Handed to every popup. A row click shows a toast with the position and the matching mItems
     * entry, then closes the popup.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            ToastUtil.showToast(getContext(), position + String.valueOf(mItems.get(position)));
            middlePopup.dismiss();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a later onCreateView reuses it and skips
        // initView and its first request. The reused view must be detached from its old parent
        // first, because adding a view that already has a parent throws IllegalStateException.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_two, container, false);
            initView(view);
            Log.d("sss", "创建了");
        }else {
            Log.d("sss", "没创建");
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent!=null){
                parent.removeView(view);
            }
        }

        return view;
    }

    /**
     * Reads the user type and user from ShipApplication once. The presenters must exist before the
     * first loading call, and that call goes out before the adapter is built, so onSuccess depends
     * on the reply arriving after initView returns.
     */
    private void initView(View view) {
        getScreenPixels();
        mUidType = ShipApplication.getInstance().getUidType();
        mUser = ShipApplication.getInstance().getUser_2();
        mGson = new Gson();
        mPendingDemandListBean = new PendingDemandListBean();
        mPendingBoatDemandListPresenter = new PendingBoatDemandListPresenter(TwoGoodsFragment.this);
        mPendingGoodsDemandListPresenter = new PendingGoodsDemandListPresenter(TwoGoodsFragment.this);

        mSend_goods_btn = (RelativeLayout) view.findViewById(R.id.send_goods_btn);
        mSend_goods_btn.setOnClickListener(this);


        // The first load goes out with state still STATE_NORMAL, page 1 and both filters empty, so
        // onSuccess replaces the adapter's items with the reply.
        mPendingGoodsDemandListPresenter.loading("10", pageindex,harborid,weight);
        mTwo_fragment_swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.two_fragment_SwipeRefreshLayout);
        mTwo_fragment_recyclerView = (RecyclerView) view.findViewById(R.id.two_fragment_recyclerView);
        mTwo_fragment_swipeRefreshLayout.setColorSchemeResources(
                R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mTwo_fragment_recyclerView.setLayoutManager(mLinearLayoutManager);

        // The adapter gets both the recycler view and the swipe layout, and it reports
        // pull-to-refresh and reaching the end through the listener set below.
        mTwoFindGoodsRecryclerAdapter = new TwoFindGoodsRecryclerAdapter(getActivity(),mTwo_fragment_recyclerView,mTwo_fragment_swipeRefreshLayout, ShipApplication.getInstance().getUidType());
        mTwo_fragment_recyclerView.setAdapter(mTwoFindGoodsRecryclerAdapter);
        mTwoFindGoodsRecryclerAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // The size comes from the last reply's rows. If the last page came back empty, the
                // adapter is marked as having no more data and page pageindex+1 is never
                // requested.
                int size = ToolUtils.getSize(mPendingdemandlist);
                if (0 != size) {
                    loadMoreData();
                } else {
                    mTwoFindGoodsRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mTwoFindGoodsRecryclerAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                refreshDate();
            }
        });
        mFind_goods_type_1 = (RelativeLayout) view.findViewById(R.id.find_goods_type_1);
        mFind_goods_type_2 = (RelativeLayout) view.findViewById(R.id.find_goods_type_2);
        mFind_goods_type_3 = (RelativeLayout) view.findViewById(R.id.find_goods_type_3);
        mFind_goods_type_title_2 = (TextView) view.findViewById(R.id.find_goods_type_title_2);
        mFind_goods_type_title_3 = (TextView) view.findViewById(R.id.find_goods_type_title_3);

        View.OnClickListener buttonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The first tab resets both titles and clears both filters, then reloads with
                    // no filter. It switches to refresh mode, so the reply replaces the list.
                    case R.id.find_goods_type_1:
                        mFind_goods_type_title_2.setText("起运港");
                        mFind_goods_type_title_3.setText("货物重量");
                        harborid = "";
                        weight = "";
                        state = STATE_REFREH;
                        pageindex = 1;
                        mPendingGoodsDemandListPresenter.loading("10", 0,harborid,weight);
                        break;
                    // The harbor and weight tabs each build a new popup of type 2 or 3 and show it
                    // under their own title. The pick comes back through onPopwindListItem.
                    case R.id.find_goods_type_2:
                        setPopup(2);
                        middlePopup.show(mFind_goods_type_title_2);
                        break;
                    case R.id.find_goods_type_3:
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

    /**
     * Parses the whole reply with Gson and stops the adapter's load and refresh indicators before
     * checking the code. The spinners therefore end even when the code differs or the status is
     * not 1. Only code "附近货运需求" with status 1 changes the items.
     */
    @Override
    public void onSuccess(String result, String code) {
        mPendingDemandListBean = mGson.fromJson(result, PendingDemandListBean.class);
        mPendingdemandlist = mPendingDemandListBean.getResult().getList();
        mTotal = mPendingDemandListBean.getResult().getTotal();
        // Routes item clicks to onTwoFragmentRecryclerAdapterItemclick.
        mTwoFindGoodsRecryclerAdapter.setItemInterface(this);
        mTwoFindGoodsRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mTwoFindGoodsRecryclerAdapter.finishRefresh();

        switch (code) {
            case "附近货运需求":
                if (1 == mPendingDemandListBean.getStatus()) {

                    // For example, scrolling to the end after page 1 sets STATE_MORE and pageindex
                    // 2, so page 2's rows are appended. A later pull-to-refresh sets STATE_REFREH
                    // and page 1, and that reply replaces every row.
                    switch (state) {
                        case STATE_NORMAL:
                            mTwoFindGoodsRecryclerAdapter.addRefreshItmes(mPendingdemandlist);

                            break;
                        case STATE_REFREH:
                            mTwoFindGoodsRecryclerAdapter.addRefreshItmes(mPendingdemandlist);

                            break;
                        case STATE_MORE:
                            mTwoFindGoodsRecryclerAdapter.addLoadMoreItmes(mPendingdemandlist);
                            break;
                    }
                } else {
                    mTwoFindGoodsRecryclerAdapter.finishRefresh();
                }

                break;
        }
    }

    /**
     * A failed load-more undoes the page increment. If the request for page 3 fails, pageindex
     * drops back to 2 and the next scroll asks for page 3 again. A failed refresh only stops the
     * spinner.
     */
    @Override
    public void onFailure(String failure) {
        mTwoFindGoodsRecryclerAdapter.finishRefresh();
        if (state == STATE_MORE) {
            pageindex -= 1;
            mTwoFindGoodsRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_goods_btn:

                // The send-goods button opens SettingGoodsActivity with no extras.
                Intent intent_ship = new Intent(getContext(), SettingGoodsActivity.class);
                startActivity(intent_ship);
                break;
            default:
                break;
        }
    }




    private void refreshDate() {
        // The state must be set before loading so that the reply replaces the list instead of
        // being appended to it.
        state = STATE_REFREH;
        pageindex=1;
        mPendingGoodsDemandListPresenter.loading("10", pageindex,harborid,weight);
    }

    private void loadMoreData() {
        // The page grows before the request, and onFailure reverses this step if the request
        // fails.
        state = STATE_MORE;
        pageindex++;
        mPendingGoodsDemandListPresenter.loading("10", pageindex,harborid,weight);
    }


    @Override
    public void onTwoFragmentRecryclerAdapterItemclick(int position, String type, String gid) {
        // The user is read again on each click, so a login completed after initView takes effect.
        // Only type "运他的货" opens a screen, passing that type and the gid as extras. "船", "货" and
        // any other type do nothing.
        mUser = ShipApplication.getInstance().getUser_2();
        if (null != mUser) {
            switch (type) {
                case "船":

                    break;
                case "货":

                    break;
                case "运他的货":
                    Intent intent_goods = new Intent(getContext(), GoodsInformationActivity.class);
                    intent_goods.putExtra("start_type", "运他的货");
                    intent_goods.putExtra("gid", gid);
                    startActivity(intent_goods);
                    break;
                default:
                    break;
            }

        } else {
            // With no stored user, LoginActivity is started with request code 0 instead.
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    //获取屏幕宽高
    public void getScreenPixels() {

        // Needs the fragment to be attached, because it reads the window manager through
        // getActivity. It stores the default display's pixel width and height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenW = displayMetrics.widthPixels;
        screenH = displayMetrics.heightPixels;
    }
    private void setPopup(int type) {
        // Types 2 and 3 build the popup the same way and differ only in the type handed to it. Any
        // other type keeps the previous middlePopup, and MenuVersion still shows it.
        if (type == 2) {
            middlePopup = new TopMiddlePopup(getActivity(), screenW, screenH, onItemClickListener, type);
            middlePopup.setItemInterface(this);
        } else if (type == 3) {
            middlePopup = new TopMiddlePopup(getActivity(), screenW, screenH, onItemClickListener,type);
            middlePopup.setItemInterface(this);
        }

        MenuVersion();
    }
    private void MenuVersion() {
        // Below Android N the popup drops down from the harbor title. From N on, it is placed at
        // window coordinates just under that title: a title whose top is at 300 px with a height
        // of 48 px puts the popup at y 348. Both branches anchor to the harbor title, even for the
        // weight tab.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            middlePopup.showAsDropDown(mFind_goods_type_title_2, 0, 0);
        } else {
            int[] location = new int[2];
            mFind_goods_type_title_2.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            middlePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + mFind_goods_type_title_2.getHeight());

            middlePopup.update();
        }
    }

    /**
     * 接口回调,获取弹出item的id和内容
     * @param Type  2 起运港  3 货物重量
     */
    @Override
    public void onPopwindListItem(String id, String title,int Type) {
        // A pick switches to refresh mode and page 1 before any request, so the filtered reply
        // replaces the list. Only the filter matching Type changes, and the other keeps its
        // earlier value. Any other Type changes no filter but still reloads.
        state = STATE_REFREH;
        pageindex = 1;
        switch (Type) {
            case 2:
                harborid = id;
                mFind_goods_type_title_2.setText(title);
                break;
            case 3:
                weight = id;
                mFind_goods_type_title_3.setText(title);
                break;
        }
        // The user type picks the presenter. Types 1 and 2 use the goods presenter. Types 3 and 4
        // use the boat presenter and also show the send-goods button. Every other value uses the
        // boat presenter without touching the button.
        if (mUidType >= 1 && mUidType <= 2) {
            mPendingGoodsDemandListPresenter.loading("10", 0,harborid,weight);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mPendingBoatDemandListPresenter.loading("10", 0,harborid,weight);
            mSend_goods_btn.setVisibility(View.VISIBLE);
        } else {
            mPendingBoatDemandListPresenter.loading("10", 0,harborid,weight);
        }
    }
}
