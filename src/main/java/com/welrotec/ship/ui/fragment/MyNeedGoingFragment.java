/*
 * Shows the current user's ongoing demands in a swipe-refresh list and lets the user open, cancel
 * or delete an entry. The user type read from ShipApplication decides which presenters send
 * requests and which adapter, boat or goods, holds the rows. The presenters are given this
 * fragment as their listener. onSuccess tells responses apart by the code label and parses the
 * JSON with Gson. The fields state and pageindex are shared by refreshDate, loadMoreData and the
 * callbacks: a request sets them first, and the response then decides whether the adapter's rows
 * are replaced or appended.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.NeedBoatBean;
import com.welrotec.ship.bean.NeedGoodsBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.activity.NeedParticularsActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.NeedBoatAdapter;
import com.welrotec.ship.ui.adapter.NeedGoodsAdapter;
import com.welrotec.ship.ui.model.OnItemClickListener;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminDemandListPresenter;
import com.welrotec.ship.ui.presenter.BoatDemandListPresenter;
import com.welrotec.ship.ui.presenter.CancelBoatDemandPresenter;
import com.welrotec.ship.ui.presenter.CancelGoodsDemandPresenter;
import com.welrotec.ship.ui.presenter.DeleteDemandPresenter;
import com.welrotec.ship.ui.presenter.GoodsDemandListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.ItemRemoveRecyclerView;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * Serves as listener both for the presenters' results and for the list's item and delete clicks,
 * so one instance routes every response and user action shown here.
 */
public class MyNeedGoingFragment extends BaseFragment implements OnSuccessListener, OnItemClickListener {
    /**
     * Kind of request in flight: STATE_NORMAL and STATE_REFREH both make a successful list
     * response replace the adapter rows, while STATE_MORE makes it append them.
     */
    private static final int STATE_NORMAL = 0;

    private static final int STATE_REFREH = 1;

    private static final int STATE_MORE = 2;
    private int state = STATE_NORMAL;
    private int deletePosition;
    private List<NeedGoodsBean.ResultBean.ListBean> mNeedgoodslist;
    private NeedBoatBean mNeedBoatBean;
    private NeedGoodsBean mNeedGoodsBean;
    private SuccessBean mSuccessBean;
    private List<NeedBoatBean.ResultBean.ListBean> mNeedboatlist;
    /**
     * Page last requested; starts at 1, is reset to 1 by refreshDate, is raised by one per
     * load-more and is lowered again if that load-more fails, e.g. 2 after one load-more, back to
     * 1 on failure.
     */
    private int pageindex = 1;
    /**
     * User type read once in initView; types 1 to 2 and 6 use the boat adapter, types 3 to 4 the
     * goods adapter, and any other value gets no list request and no adapter.
     */
    private int mUidType;
    private Gson mGson;
    private View mView;
    private SwipeRefreshLayout mNeed_going_fragment_swipeRefreshLayout;
    private ItemRemoveRecyclerView mMy_need_going_refresh_view;
    private NeedBoatAdapter mNeedBoatAdapter;
    private NeedGoodsAdapter mNeedGoodsAdapter;
    private GoodsDemandListPresenter mGoodsDemandListPresenter;
    private BoatDemandListPresenter mBoatDemandListPresenter;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    private BoatAdminDemandListPresenter mBoatAdminDemandListPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private int mBoatTotal;
    private int mGoodsTotal;
    private Intent mIntent;
    /**
     * Returned by the list's touch listener, so while true, touches on the list are consumed.
     */
    private boolean mIsRefreshing = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so initView and its first list
        // request run once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_my_need_going, null);
            initView(mView);
        } else {
            // A reused view may still be attached to its previous container, and Android throws
            // when a view that has a parent is added again, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
        }
        return mView;
    }

    private void initView(View view) {
        mNeed_going_fragment_swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.need_going_fragment_SwipeRefreshLayout);
        mMy_need_going_refresh_view = (ItemRemoveRecyclerView) view.findViewById(R.id.my_need_going_refresh_view);

        mGson = new Gson();
        mNeedBoatBean = new NeedBoatBean();
        mNeedGoodsBean = new NeedGoodsBean();
        mSuccessBean = new SuccessBean();

        mUidType = ShipApplication.getInstance().getUidType();

        mBoatDemandListPresenter = new BoatDemandListPresenter(this);
        mGoodsDemandListPresenter = new GoodsDemandListPresenter(this);
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);
        mBoatAdminDemandListPresenter=new BoatAdminDemandListPresenter(this);
        // Initial request for page 1. state is still STATE_NORMAL, so the response replaces the
        // rows; the first two arguments are the same fixed strings in every call in this class.
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("1", "10", 1);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("1", "10", 1);
        }else if (mUidType == 6){
            mBoatAdminDemandListPresenter.loading("1", "10", 1);
        }
        mNeed_going_fragment_swipeRefreshLayout.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_need_going_refresh_view.setLayoutManager(mLinearLayoutManager);

        // Type 6 shares the boat adapter with types 1 to 2 even though it loads through the admin
        // presenter.
        if (mUidType >= 1 && mUidType <= 2 || mUidType == 6) {
            mNeedBoatAdapter = new NeedBoatAdapter(getActivity(), mMy_need_going_refresh_view, mNeed_going_fragment_swipeRefreshLayout);
            mMy_need_going_refresh_view.setAdapter(mNeedBoatAdapter);
            mNeedBoatAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onRefreshingData() {
                    refreshDate();
                }

                @Override
                public void onLoadingMoreData() {
                    // mNeedboatlist holds only the last parsed page, not all rows; when its size
                    // is 0 the footer is set to no-more and no request is sent, e.g. a last page
                    // with 0 items stops further paging.
                    if (ToolUtils.getSize(mNeedboatlist)!=0){
                        loadMoreData();
                    }else {

                        mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                        mNeedBoatAdapter.finishRefresh();}
                }
            });
        } else if (mUidType >= 3 && mUidType <= 4) {
            mNeedGoodsAdapter = new NeedGoodsAdapter(getActivity(), mMy_need_going_refresh_view, mNeed_going_fragment_swipeRefreshLayout);
            mMy_need_going_refresh_view.setAdapter(mNeedGoodsAdapter);
            mNeedGoodsAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onRefreshingData() {
                    refreshDate();
                }

                @Override
                public void onLoadingMoreData() {
                    // Same rule as the boat branch, checked against the last parsed goods page.
                    if (ToolUtils.getSize(mNeedgoodslist) != 0) {
                        loadMoreData();
                    } else {

                        mNeedGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                        mNeedGoodsAdapter.finishRefresh();

                    }
                }
            });
        }


        // Returning true from onTouch consumes the event, so the list ignores touches while
        // mIsRefreshing is true and handles them normally otherwise.
        mMy_need_going_refresh_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into all three bean types whatever the code label is; the switch
        // below decides which one is used.
        mNeedBoatBean = mGson.fromJson(result, NeedBoatBean.class);
        mNeedGoodsBean = mGson.fromJson(result, NeedGoodsBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);

        // Lists and totals from both bean types are read on every response, including cancel and
        // delete responses.
        mNeedboatlist = mNeedBoatBean.getResult().getList();
        mNeedgoodslist = mNeedGoodsBean.getResult().getList();
        mBoatTotal = mNeedBoatBean.getResult().getTotal();
        mGoodsTotal = mNeedGoodsBean.getResult().getTotal();
        // Indicators are stopped and the item-click listener is registered before the rows change,
        // so item clicks reach this fragment only after a first successful response.
        if (mUidType >= 1 && mUidType <= 2||mUidType==6) {
            mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedBoatAdapter.finishRefresh();
            mMy_need_going_refresh_view.setOnItemClickListener(this);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mNeedGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedGoodsAdapter.finishRefresh();
            mMy_need_going_refresh_view.setOnItemClickListener(this);
        }
        // The code label names the request that produced result; a label not listed here changes
        // nothing beyond the indicator reset above.
        switch (code) {
            case "船主我的需求":
                // A status of 1 means success; any other status shows the server message and
                // leaves the rows unchanged.
                if (1 == mNeedBoatBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedBoatAdapter.addRefreshItmes(mNeedboatlist);
                            break;
                        case STATE_REFREH:
                            mNeedBoatAdapter.addRefreshItmes(mNeedboatlist);
                            break;
                        // Only a load-more appends and then returns state to STATE_NORMAL; after a
                        // refresh, state stays STATE_REFREH, which is handled the same as
                        // STATE_NORMAL.
                        case STATE_MORE:
                            mNeedBoatAdapter.addLoadMoreItmes(mNeedboatlist);
                            state = STATE_NORMAL;
                            break;
                    }
                } else {
                    ToastUtil.showToast(getContext(), mNeedBoatBean.getMsg());
                }
                break;
            case "货主我的需求":
                if (1 == mNeedGoodsBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedGoodsAdapter.addRefreshItmes(mNeedgoodslist);
                            break;
                        case STATE_REFREH:
                            mNeedGoodsAdapter.addRefreshItmes(mNeedgoodslist);
                            break;
                        case STATE_MORE:
                            mNeedGoodsAdapter.addLoadMoreItmes(mNeedgoodslist);
                            state = STATE_NORMAL;
                            break;
                    }
                } else {
                    ToastUtil.showToast(getContext(), mNeedGoodsBean.getMsg());
                }
                break;
            // A successful delete or cancel reloads page 1 so the changed entry's new status
            // shows, then displays the server message.
            case "删除需求":
                if (1 == mSuccessBean.getStatus()) {
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "取消发布":
                if (1 == mSuccessBean.getStatus()) {
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;

        }
    }

    /**
     * The adapter's indicators are cleared on failure so neither the swipe spinner nor the
     * load-more footer keeps running.
     */
    @Override
    public void onFailure(String failure) {
        // a failed load-more leaves the page counter where it was, so the same page is asked again
        if (state == STATE_MORE) {
            pageindex = pageindex - 1;
            state = STATE_NORMAL;
        }
        // only the adapter matching the user type is created
        if (mNeedBoatAdapter != null) {
            mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedBoatAdapter.finishRefresh();
        }
        if (mNeedGoodsAdapter != null) {
            mNeedGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedGoodsAdapter.finishRefresh();
        }
    }

    @Override
    public void onItemClick(String type, int position) {
        // The type label picks which adapter's row is read; an unknown label builds the intent but
        // starts nothing.
        mIntent = new Intent(getContext(), NeedParticularsActivity.class);
        switch (type) {

            case "船主":
                // The position indexes the adapter's accumulated data, not only the most recently
                // parsed list.
                mIntent.putExtra("oid", mNeedBoatAdapter.getDataList().get(position).getOid());
                mIntent.putExtra("states", mNeedBoatAdapter.getDataList().get(position).getStatus() + "");
                startActivity(mIntent);
                break;
            case "货主":
                // Goods rows pass their id under the same oid key that boat rows fill from getOid,
                // plus the unit price; status and price are sent as strings.
                mIntent.putExtra("oid", mNeedGoodsAdapter.getDataList().get(position).getId());
                mIntent.putExtra("states", mNeedGoodsAdapter.getDataList().get(position).getStatus() + "");
                mIntent.putExtra("price", mNeedGoodsAdapter.getDataList().get(position).getUnit_price() + "");
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onDeleteClick(String type, int position) {
        // deletePosition records the row, while the request itself carries that row's id.
        deletePosition = position;
        switch (type) {
            case "船主":
                List<NeedBoatBean.ResultBean.ListBean> boatdataList = mNeedBoatAdapter.getDataList();
                int status_boat = boatdataList.get(position).getStatus();
                if (boatdataList != null) {
                    // Status 1 rows are cancelled and status 2 or 3 rows are deleted; any other
                    // status sends no request.
                    if (status_boat == 1) {
                        mCancelBoatDemandPresenter.loading(boatdataList.get(position).getOid());
                    } else if (status_boat >= 2 && status_boat <= 3) {
                        mDeleteDemandPresenter.loading(boatdataList.get(position).getOid());
                    }
                }
                break;
            case "货主":
                List<NeedGoodsBean.ResultBean.ListBean> goodsdataList = mNeedGoodsAdapter.getDataList();
                int status_goods = goodsdataList.get(position).getStatus();
                if (goodsdataList != null) {
                    if (status_goods == 1) {
                        mCancelGoodsDemandPresenter.loading(goodsdataList.get(position).getId());
                    } else if (status_goods >= 2 && status_goods <= 3) {
                        mDeleteDemandPresenter.loading(goodsdataList.get(position).getId());
                    }
                }
                break;
        }
    }

    private void refreshDate() {
        // Resets paging to page 1 and marks the request as a refresh, so onSuccess replaces the
        // rows instead of appending to them.
        state = STATE_REFREH;
        pageindex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("1", "10", 1);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("1", "10", 1);
        }else if (mUidType == 6){
            mBoatAdminDemandListPresenter.loading("1", "10", 1);
        }
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // pageindex is raised before the request, e.g. from 1 to 2, and onFailure lowers it again
        // if this load fails.
        pageindex = pageindex + 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("1", "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("1", "10", pageindex);
        }else if (mUidType == 6){
            mBoatAdminDemandListPresenter.loading("1", "10", pageindex);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mView stays null until onCreateView has run initView, and the presenters and adapters do
        // not exist before that, so a refresh is sent only once the view exists and the page
        // becomes visible.
        if (mView != null) {
            if (isVisibleToUser) {
                refreshDate();
            }
        }
    }
}
