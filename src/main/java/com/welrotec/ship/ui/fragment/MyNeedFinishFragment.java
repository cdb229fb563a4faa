/*
 * Shows the current user's demand list in a swipe-to-refresh, paged list. It picks a boat-side or
 * goods-side presenter and adapter from the user type held by ShipApplication. Every presenter
 * reports back to this fragment through onSuccess or onFailure, and onSuccess branches on the code
 * string: list codes fill the adapter, while cancel and delete codes show the server message and
 * reload. Paging lives in two shared fields: pageindex holds the last page requested, and state
 * records whether the pending list response replaces the rows or is appended. Clicking a row opens
 * a details screen, and the delete action either cancels or deletes a demand depending on the
 * row's status.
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

public class MyNeedFinishFragment extends BaseFragment implements OnSuccessListener, OnItemClickListener {

    private View mView;
    private SwipeRefreshLayout mNeed_finish_fragment_swipeRefreshLayout;
    private ItemRemoveRecyclerView mMy_need_finish_refresh_view;
    /**
     * Set from whichever response onSuccess parsed last. An empty list here is what makes the
     * load-more listener stop asking for pages.
     */
    private List<NeedBoatBean.ResultBean.ListBean> mNeedboatlist;
    private List<NeedGoodsBean.ResultBean.ListBean> mNeedgoodslist;
    /**
     * Read once in initView. Types 1 and 2 use the boat presenter and adapter, 3 and 4 the goods
     * ones, and 6 the admin presenter with the boat adapter. Any other value gets no adapter and
     * no request.
     */
    private int mUidType;
    private LinearLayoutManager mLinearLayoutManager;
    private BoatDemandListPresenter mBoatDemandListPresenter;
    private GoodsDemandListPresenter mGoodsDemandListPresenter;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    private BoatAdminDemandListPresenter mBoatAdminDemandListPresenter;
    private NeedBoatBean mNeedBoatBean;
    private NeedGoodsBean mNeedGoodsBean;
    private Gson mGson;
    private NeedBoatAdapter mNeedBoatAdapter;
    private NeedGoodsAdapter mNeedGoodsAdapter;
    /**
     * The page last requested. refreshDate resets it to 1, loadMoreData pre-increments it, and a
     * failed load-more steps it back.
     */
    private int pageindex = 1;
    /**
     * Holds one of the STATE_ constants below and tells onSuccess whether the next list response
     * replaces the rows or is appended to them.
     */
    private int state = 0;
    private Intent mIntent;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    private SuccessBean mSuccessBean;
    private int deletePosition;
    private int mBoatTotal;
    private int mGoodsTotal;
    /**
     * Returned from the list's touch listener; while it is true, touches are consumed before they
     * reach the rows.
     */
    private boolean mIsRefreshing = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so initView, its presenters and the first request run once
        // per fragment instance. When the view is requested again, the cached one is first
        // detached from its former parent, since a view can have only one parent and adding it
        // twice would throw.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_my_need_finish, null);
            initView(mView);
        } else {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        return mView;
    }

    private void initView(View mView) {
        mNeed_finish_fragment_swipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.need_finish_fragment_SwipeRefreshLayout);
        mMy_need_finish_refresh_view = (ItemRemoveRecyclerView) mView.findViewById(R.id.my_need_finish_refresh_view);
        mGson = new Gson();
        mNeedBoatBean = new NeedBoatBean();
        mNeedGoodsBean = new NeedGoodsBean();
        mSuccessBean = new SuccessBean();

        // The user type decides every later branch, so it is read before any presenter is used.
        // Each presenter gets this fragment as its callback.
        mUidType = ShipApplication.getInstance().getUidType();
        mBoatDemandListPresenter = new BoatDemandListPresenter(this);
        mGoodsDemandListPresenter = new GoodsDemandListPresenter(this);
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);
        mBoatAdminDemandListPresenter = new BoatAdminDemandListPresenter(this);

        // First request for page 1. The third argument is the page number, the same slot that
        // refreshDate and loadMoreData fill from pageindex.
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("2", "10", 1);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("2", "10", 1);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("2", "10", 1);
        }
        mNeed_finish_fragment_swipeRefreshLayout.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_need_finish_refresh_view.setLayoutManager(mLinearLayoutManager);
        // Type 6 shares the boat adapter with types 1 and 2, so its rows are read as boat beans
        // everywhere below.
        if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
            mNeedBoatAdapter = new NeedBoatAdapter(getActivity(), mMy_need_finish_refresh_view, mNeed_finish_fragment_swipeRefreshLayout);
            mMy_need_finish_refresh_view.setAdapter(mNeedBoatAdapter);
            mNeedBoatAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onLoadingMoreData() {
                    // The size of the last parsed page decides paging. A non-empty page asks for
                    // the next one, while an empty page marks the end and stops the indicator. For
                    // example, if page 3 came back with no rows, the next scroll to the bottom
                    // shows no-more instead of requesting page 4.
                    if (ToolUtils.getSize(mNeedboatlist) != 0) {
                        loadMoreData();
                    } else {
                        mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                        mNeedBoatAdapter.finishRefresh();
                    }
                }

                @Override
                public void onRefreshingData() {
                    // Pull-to-refresh discards the paging position and reloads from page 1.
                    refreshDate();
                }
            });
        } else if (mUidType >= 3 && mUidType <= 4) {
            mNeedGoodsAdapter = new NeedGoodsAdapter(getActivity(), mMy_need_finish_refresh_view, mNeed_finish_fragment_swipeRefreshLayout);
            mMy_need_finish_refresh_view.setAdapter(mNeedGoodsAdapter);
            mNeedGoodsAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onLoadingMoreData() {
                    // Same paging rule as the boat branch, applied to the goods rows.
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

        // Returning true from onTouch consumes the event, so the list and its rows do not handle
        // it.
        mMy_need_finish_refresh_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 下拉刷新的时候禁止点击事件
                return mIsRefreshing;
            }
        });
        mMy_need_finish_refresh_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 下拉刷新的时候禁止点击事件
                return mIsRefreshing;
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed as all three bean types before the code is checked. Only the
        // fields that the matching case below reads are acted on.
        mNeedBoatBean = mGson.fromJson(result, NeedBoatBean.class);
        mNeedGoodsBean = mGson.fromJson(result, NeedGoodsBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mNeedboatlist = mNeedBoatBean.getResult().getList();
        mNeedgoodslist = mNeedGoodsBean.getResult().getList();
        mBoatTotal = mNeedBoatBean.getResult().getTotal();
        mGoodsTotal = mNeedGoodsBean.getResult().getTotal();
        // Stops the loading and refresh indicators of whichever adapter is in use, and registers
        // this fragment for both row clicks and delete clicks.
        if (mUidType >= 1 && mUidType <= 2 || mUidType == 6) {
            mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedBoatAdapter.finishRefresh();
            mMy_need_finish_refresh_view.setOnItemClickListener(this);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mNeedGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedGoodsAdapter.finishRefresh();
            mMy_need_finish_refresh_view.setOnItemClickListener(this);
        }
        // The code names which request answered. The two list codes fill the adapter, and the
        // delete and cancel codes always show the response message. On status 1 they also reload
        // page 1, so the list reflects the change.
        switch (code) {
            case "船主我的需求":
                if (1 == mNeedBoatBean.getStatus()) {
                    // Initial load and pull-to-refresh both replace the list; only STATE_MORE
                    // appends. state is set by refreshDate and loadMoreData, and back to normal once
                    // a page is appended, so a response arriving after a later request uses that
                    // later mode.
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
                    // A failed list status keeps the rows already shown and only stops the refresh
                    // indicator.
                    mNeedBoatAdapter.finishRefresh();
                }
                break;
            case "货主我的需求":
                // Same replace-or-append rule as the boat list: only STATE_MORE appends, and it
                // then returns state to normal.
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
                // Status 1 means success here, as in the list cases.
                if (1 == mSuccessBean.getStatus()) {
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());

                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "取消发布":
                // A successful cancel reloads page 1, the same as a delete.
                if (1 == mSuccessBean.getStatus()) {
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
        // A failed load-more gives back the page it advanced to
        if (state == STATE_MORE) {
            // For example, after a failed request for page 3, pageindex drops back to 2, so the
            // next scroll asks for page 3 again.
            pageindex -= 1;
            state = STATE_NORMAL;
        }
        // Either adapter may be null depending on uid type, so each is checked before stopping its
        // indicators.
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
        // A fresh Intent is built for each click.
        mIntent = new Intent(getContext(), NeedParticularsActivity.class);
        switch (type) {
            case "船主":
                // Boat rows are identified by getOid, goods rows by getId; both go out under the
                // same "oid" extra. position indexes the adapter's full list, so rows are read
                // from it.
                mIntent.putExtra("oid", mNeedBoatAdapter.getDataList().get(position).getOid());
                // The status is passed as a string, turned into one by concatenation.
                mIntent.putExtra("states", mNeedBoatAdapter.getDataList().get(position).getStatus() + "");
                startActivity(mIntent);
                break;
            case "货主":
                mIntent.putExtra("oid", mNeedGoodsAdapter.getDataList().get(position).getId());
                mIntent.putExtra("states", mNeedGoodsAdapter.getDataList().get(position).getStatus() + "");
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onDeleteClick(String type, int position) {
        deletePosition = position;
        switch (type) {
            // Only status 1 (cancel) and statuses 2 to 3 (delete) send a request; any other status
            // does nothing. The reply returns to onSuccess under the cancel or delete code, which
            // then reloads the list.
            case "船主":
                List<NeedBoatBean.ResultBean.ListBean> data = mNeedBoatAdapter.getDataList();
                int status = data.get(position).getStatus();
                if (null != data) {
                    // status为1时取消发布，为2到3时删除需求

                    if (status == 1) {
                        mCancelBoatDemandPresenter.loading(data.get(position).getOid());
                    } else if (status >= 2 && status <= 3) {
                        mDeleteDemandPresenter.loading(data.get(position).getOid());
                    }

                }
                break;
            case "货主":
                // Goods rows pass getId rather than getOid, both to the goods cancel presenter and
                // to the delete presenter shared with boat rows.
                List<NeedGoodsBean.ResultBean.ListBean> mDataList = mNeedGoodsAdapter.getDataList();
                status = mDataList.get(position).getStatus();
                if (null != mDataList) {
                    if (status == 1) {
                        mCancelGoodsDemandPresenter.loading(mDataList.get(position).getId());
                    } else if (status >= 2 && status <= 3) {
                        mDeleteDemandPresenter.loading(mDataList.get(position).getId());
                    }
                }
                break;
        }
    }

    /**
     * state is set before the request so that the response replaces the rows. Page 1 is requested
     * every time; for example, after three load-mores pageindex goes from 4 back to 1.
     */
    private void refreshDate() {
        state = STATE_REFREH;
        pageindex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("2", "10", 1);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("2", "10", 1);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("2", "10", 1);
        }
    }

    /**
     * Because of the pre-increment, the first load-more after a refresh asks for page 2, and each
     * later one asks for the page after that.
     */
    private void loadMoreData() {
        state = STATE_MORE;
        if (mUidType >= 1 && mUidType <= 2) {
            //船主
            mBoatDemandListPresenter.loading("2", "10", ++pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            //货主
            mGoodsDemandListPresenter.loading("2", "10", ++pageindex);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("2", "10", ++pageindex);
        }
    }

    /**
     * The hint can arrive before onCreateView. The mView check keeps refreshDate from reaching
     * presenters that initView has not built yet. Each later time the page becomes visible, the
     * list reloads from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mView != null && isVisibleToUser) {
            refreshDate();
        }
    }


}
