/*
 * Shows the current user's demand list in a swipe-to-refresh list with paging, plus cancel, delete
 * and detail actions on each row. The user type read during setup picks one of three list
 * presenters and one of two adapters: types 1–2 and 6 use the boat adapter, and types 3–4 use the
 * goods adapter. Each presenter is given this fragment as its listener, and onSuccess tells
 * results apart by the code string it receives. The fields pageindex and state carry the paging
 * position from a request to its answer, which decides whether rows are replaced or appended.
 * Cancel and delete results reload page one.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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

public class MyNeedAllFragment extends BaseFragment implements OnSuccessListener, OnItemClickListener {
    private View mView;
    private SwipeRefreshLayout mNeed_all_fragment_swipeRefreshLayout;
    private ItemRemoveRecyclerView mMy_need_all_refresh_view;
    private NeedBoatAdapter mNeedBoatAdapter;
    private NeedGoodsAdapter mNeedGoodsAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private Gson mGson;
    /**
     * Holds only the list from the most recent boat response, not every row shown. Item clicks
     * read the adapter's getDataList instead.
     */
    private List<NeedBoatBean.ResultBean.ListBean> mNeedboatlist;
    private List<NeedGoodsBean.ResultBean.ListBean> mNeedgoodslist;
    private BoatDemandListPresenter mBoatDemandListPresenter;
    private GoodsDemandListPresenter mGoodsDemandListPresenter;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    private BoatAdminDemandListPresenter mBoatAdminDemandListPresenter;
    private NeedBoatBean mNeedBoatBean;
    private NeedGoodsBean mNeedGoodsBean;
    private SuccessBean mSuccessBean;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private Intent mIntent;

    /**
     * Read once in initView. Values 1–2 select the boat list, 3–4 the goods list and 6 the admin
     * boat list. Any other value sends no request and creates no adapter.
     */
    private int mUidType;
    private int deletePosition;
    /**
     * Page last requested. It starts at 1, refreshDate resets it, loadMoreData raises it and
     * onFailure lowers it again after a failed load-more.
     */
    private int pageindex = 1;
    /**
     * Tells onSuccess whether to replace rows (NORMAL, REFREH) or append them (MORE). MORE falls
     * back to NORMAL once its answer is handled.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    private int mBoatTotal;
    private int mGoodsTotal;
    private boolean mIsRefreshing = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across calls, so initView and its first request run only once
        // per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_my_need_all, null);
            initView(mView);
        } else {
            // A reused view may still be attached to the container from the previous pass. Android
            // allows a view only one parent, so it is detached before being returned.
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
        }
        return mView;
    }

    private void initView(View view) {
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);
        mNeed_all_fragment_swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.need_all_fragment_SwipeRefreshLayout);
        mMy_need_all_refresh_view = (ItemRemoveRecyclerView) view.findViewById(R.id.my_need_all_refresh_view);
        mGson = new Gson();
        mNeedBoatBean = new NeedBoatBean();
        mNeedGoodsBean = new NeedGoodsBean();
        mSuccessBean = new SuccessBean();
        mUidType = ShipApplication.getInstance().getUidType();
        mBoatDemandListPresenter = new BoatDemandListPresenter(this);
        mGoodsDemandListPresenter = new GoodsDemandListPresenter(this);
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);
        mBoatAdminDemandListPresenter = new BoatAdminDemandListPresenter(this);
        // Requests page 1 with the same arguments refreshDate uses, while state is still NORMAL,
        // so the answer replaces the rows just as a refresh would.
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("0", "10", 1);

        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("0", "10", 1);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("0", "10", 1);
        }

        mNeed_all_fragment_swipeRefreshLayout.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_need_all_refresh_view.setLayoutManager(mLinearLayoutManager);
        // Type 6 loads through the admin presenter but shows its rows in the boat adapter, so the
        // boat branches in onSuccess and onItemClick serve it too.
        if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
            mNeedBoatAdapter = new NeedBoatAdapter(getActivity(), mMy_need_all_refresh_view, mNeed_all_fragment_swipeRefreshLayout);
            mMy_need_all_refresh_view.setAdapter(mNeedBoatAdapter);
            mNeedBoatAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onLoadingMoreData() {
                    // The size checked is that of the last page received. An empty last page ends
                    // paging with STATUS_NO_MORE instead of asking for another page.
                    if (ToolUtils.getSize(mNeedboatlist) != 0) {
                        loadMoreData();
                    } else {
                        mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                        mNeedBoatAdapter.finishRefresh();
                    }

                }

                @Override
                public void onRefreshingData() {
                    refreshDate();
                }
            });

        } else if (mUidType >= 3 && mUidType <= 4) {
            mNeedGoodsAdapter = new NeedGoodsAdapter(getActivity(), mMy_need_all_refresh_view, mNeed_all_fragment_swipeRefreshLayout);
            mMy_need_all_refresh_view.setAdapter(mNeedGoodsAdapter);
            mNeedGoodsAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onLoadingMoreData() {

                    // Same rule as the boat list: an empty last goods page stops further paging.
                    if (ToolUtils.getSize(mNeedgoodslist) != 0) {
                        loadMoreData();
                    } else {
                        mNeedGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                        mNeedGoodsAdapter.finishRefresh();
                    }
                }

                @Override
                public void onRefreshingData() {
                    refreshDate();
                }
            });
        }
        // Swallow touches on the list while a refresh is in progress
        mMy_need_all_refresh_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into all three bean types, because which shape it has is only
        // known from the code checked further down.
        mNeedBoatBean = mGson.fromJson(result, NeedBoatBean.class);
        mNeedGoodsBean = mGson.fromJson(result, NeedGoodsBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);

        mNeedboatlist = mNeedBoatBean.getResult().getList();
        mNeedgoodslist = mNeedGoodsBean.getResult().getList();
        mBoatTotal = mNeedBoatBean.getResult().getTotal();
        mGoodsTotal = mNeedGoodsBean.getResult().getTotal();
        // Loading and refresh indicators are cleared here for every code, including answers to
        // delete and cancel requests, before the switch handles the content.
        if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
            mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedBoatAdapter.finishRefresh();
            mMy_need_all_refresh_view.setOnItemClickListener(this);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mNeedGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedGoodsAdapter.finishRefresh();
            mMy_need_all_refresh_view.setOnItemClickListener(this);

        }

        // The first two codes carry list pages and the last two carry results of cancel or delete
        // requests. A code matching none of them only clears the indicators above.
        switch (code) {
            case "船主我的需求":
                if (1 == mNeedBoatBean.getStatus()) {
                    // NORMAL and REFREH both replace the rows with this page, and only MORE
                    // appends. For example, after refreshDate sets REFREH, page 1 replaces what
                    // was shown; a later load-more of page 2 appends it and returns state to
                    // NORMAL.
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedBoatAdapter.addRefreshItmes(mNeedboatlist);
                            break;
                        case STATE_REFREH:
                            mNeedBoatAdapter.addRefreshItmes(mNeedboatlist);
                            break;
                        case STATE_MORE:
                            mNeedBoatAdapter.addLoadMoreItmes(mNeedboatlist);
                            state = STATE_NORMAL;
                            break;
                    }

                } else {

                    mNeedBoatAdapter.finishRefresh();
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

                    mNeedGoodsAdapter.finishRefresh();
                }

                break;
            case "删除需求":
                if (1 == mSuccessBean.getStatus()) {
                    // A successful delete reloads from page one so the removed row disappears. The
                    // server message is shown whether or not the delete succeeded.
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "取消发布":
                if (1 == mSuccessBean.getStatus()) {
                    // Cancelling works like deleting: success reloads page one, and the message is
                    // shown in both outcomes.
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // A failed load-more request gives back the page it advanced to
        if (state == STATE_MORE) {
            pageindex -= 1;
            state = STATE_NORMAL;
        }
        // Only one of the adapters exists, depending on the user type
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

        // type selects which adapter to read. position indexes that adapter's full data list, not
        // mNeedboatlist or mNeedgoodslist, which hold only the last page.
        mIntent = new Intent(getContext(), NeedParticularsActivity.class);
        switch (type) {
            case "船主":
                List<NeedBoatBean.ResultBean.ListBean> boatdataList = mNeedBoatAdapter.getDataList();
                Log.d("sss", "船主需求ID" + boatdataList.get(position).getOid());
                // Boat rows pass getOid under the oid key, and goods rows below pass getId under
                // the same key, so the detail screen reads one extra for either kind.
                mIntent.putExtra("oid", boatdataList.get(position).getOid());// 需求ID
                // Status is sent as a string, built by concatenating it with an empty string.
                mIntent.putExtra("states", boatdataList.get(position).getStatus() + "");
                startActivity(mIntent);
                break;
            case "货主":
                List<NeedGoodsBean.ResultBean.ListBean> goodsdataList = mNeedGoodsAdapter.getDataList();
                Log.d("sss", "货主需求ID" + goodsdataList.get(position).getId());
                mIntent.putExtra("oid", goodsdataList.get(position).getId());
                mIntent.putExtra("states", goodsdataList.get(position).getStatus() + "");
                // Only goods rows also send a unit price, again as a string.
                mIntent.putExtra("price", goodsdataList.get(position).getUnit_price() + "");
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onDeleteClick(String type, int position) {

        // The action depends on the row's status: 1 sends a cancel request, 2 or 3 sends a delete
        // request, and any other status does nothing. Each answer reaches onSuccess under its own
        // code, which then reloads the list.
        switch (type) {
            case "船主":
                int status_boat = 0;//需求状态
                List<NeedBoatBean.ResultBean.ListBean> boatdataList = mNeedBoatAdapter.getDataList();
                status_boat = boatdataList.get(position).getStatus();
                if (boatdataList.get(position).getStatus() == 1) {
                    if (boatdataList != null) {
                        mCancelBoatDemandPresenter.loading(boatdataList.get(position).getOid());
                    }

                } else {
                    if (status_boat >= 2 && status_boat <= 3) {
                        if (boatdataList != null) {
                            mDeleteDemandPresenter.loading(boatdataList.get(position).getOid());
                        }
                    }
                }

                break;

            case "货主":
                List<NeedGoodsBean.ResultBean.ListBean> goodsdataList = mNeedGoodsAdapter.getDataList();
                int status_goods = goodsdataList.get(position).getStatus();
                if (status_goods == 1) {
                    if (goodsdataList != null) {
                        mCancelGoodsDemandPresenter.loading(goodsdataList.get(position).getId());
                    }

                } else {
                    if (status_goods >= 2 && status_goods <= 3) {
                        if (goodsdataList != null) {
                            // Boat and goods deletes share one presenter, which receives the row's
                            // oid for boats or id for goods.
                            mDeleteDemandPresenter.loading(goodsdataList.get(position).getId());
                        }
                    }
                }

                break;
        }
    }


    private void refreshDate() {
        // State and page are set before the request, so the answer replaces the rows and a later
        // load-more continues from page 2.
        state = STATE_REFREH;
        pageindex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("0", "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("0", "10", pageindex);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("0", "10", pageindex);
        }
    }

    /**
     * Advances the page before requesting; with ten per page, page 3 asks for items 21-30. A
     * failed request steps the counter back in onFailure.
     */
    private void loadMoreData() {
        // MORE tells onSuccess to append the coming page rather than replace the rows.
        state = STATE_MORE;
        pageindex += 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("0", "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("0", "10", pageindex);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("0", "10", pageindex);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has built the view and adapters, so nothing
        // loads until mView exists. After that, each time the page becomes visible it reloads page
        // one.
        if (mView != null) {
            if (isVisibleToUser) {
                refreshDate();
            }
        }
    }

}
