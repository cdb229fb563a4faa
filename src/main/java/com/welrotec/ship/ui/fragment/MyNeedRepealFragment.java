/*
 * Shows the current user's demand list in a swipe-to-refresh recycler, and lets the user open or
 * withdraw each row. The user type read from the application picks one of three list presenters
 * and either the boat adapter or the goods adapter. The presenters report back through onSuccess
 * and onFailure with a code string, and that string selects how the JSON is applied. Paging is
 * tracked by pageindex and state: refreshDate and loadMoreData set both before asking a presenter,
 * and the success or failure callback then consumes them. A successful delete or cancel reloads
 * from page 1, and so does the fragment becoming visible.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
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
 * Registered as the callback of every presenter it creates and as the row-click and delete
 * listener of the recycler view.
 */
public class MyNeedRepealFragment extends BaseFragment implements OnSuccessListener, OnItemClickListener {
    private View mView;
    private LinearLayoutManager mLinearLayoutManager;
    private ItemRemoveRecyclerView mMy_need_repeal_refresh_view;
    private SwipeRefreshLayout mNeed_repeal_fragment_swipeRefreshLayout;
    /**
     * User type from the application: 1–2 select the boat list, 3–4 the goods list and 6 the admin
     * boat list; any other value loads nothing and builds no adapter.
     */
    private int mUidType;
    private BoatDemandListPresenter mBoatDemandListPresenter;
    private Gson mGson;
    private NeedBoatBean mNeedBoatBean;
    private NeedGoodsBean mNeedGoodsBean;
    private SuccessBean mSuccessBean;
    private NeedBoatAdapter mNeedBoatAdapter;
    private NeedGoodsAdapter mNeedGoodsAdapter;
    private GoodsDemandListPresenter mGoodsDemandListPresenter;
    private Intent mIntent;
    /**
     * Page last requested: starts at 1, is reset to 1 by refreshDate, raised by loadMoreData and
     * lowered again when a load-more request fails.
     */
    private int pageindex = 1;
    /**
     * Request modes: after STATE_NORMAL or STATE_REFREH the next successful list replaces the
     * adapter's items, and after STATE_MORE it is appended to them.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    //设置 当前 状态 为正常状态
    private int state = STATE_NORMAL;
    private int mTotal;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private int deletePosition;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    /**
     * Rows of the most recent page parsed in onSuccess, not the accumulated list; when this page
     * is empty the next load-more reports no more data instead of asking for another page.
     */
    private List<NeedBoatBean.ResultBean.ListBean> mNeedboatlist;
    private List<NeedGoodsBean.ResultBean.ListBean> mNeedgoodslist;
    private int mBoatTotal;
    private int mGoodsTotal;
    private BoatAdminDemandListPresenter mBoatAdminDemandListPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so initView and the first load run
        // only once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_my_need_repeal, null);
            initView(mView);
        } else {
            // A reused view may still be attached to its previous container, and Android will not
            // add a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        return mView;
    }

    private void initView(View view) {
        mNeed_repeal_fragment_swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.need_repeal_fragment_SwipeRefreshLayout);
        mMy_need_repeal_refresh_view = (ItemRemoveRecyclerView) view.findViewById(R.id.my_need_repeal_refresh_view);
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
        // Requests page 1 with the same arguments that refreshDate and loadMoreData use; the same
        // user-type ranges choose the presenter there.
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("3", "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("3", "10", pageindex);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("3", "10", pageindex);
        }

        mNeed_repeal_fragment_swipeRefreshLayout.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_need_repeal_refresh_view.setLayoutManager(mLinearLayoutManager);
        // User types 1–2 and 6 both get the boat adapter with an identical listener; types 3–4 get
        // the goods adapter.
        if (mUidType >= 1 && mUidType <= 2) {
            mNeedBoatAdapter = new NeedBoatAdapter(getActivity(), mMy_need_repeal_refresh_view, mNeed_repeal_fragment_swipeRefreshLayout);
            mMy_need_repeal_refresh_view.setAdapter(mNeedBoatAdapter);
            mNeedBoatAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onLoadingMoreData() {
                    // Load-more goes ahead only if the last page received had rows; otherwise the
                    // footer is set to no-more and the refresh spinner is stopped.
                    if (ToolUtils.getSize(mNeedboatlist) != 0) {
                        loadMoreData();
                    } else {
                        mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                        mNeedBoatAdapter.finishRefresh();
                    }
                }
                @Override
                public void onRefreshingData() {
                    // Pull-to-refresh restarts from page 1 in replace mode.
                    refreshDate();
                }
            });
        }else  if (mUidType == 6) {
            mNeedBoatAdapter = new NeedBoatAdapter(getActivity(), mMy_need_repeal_refresh_view, mNeed_repeal_fragment_swipeRefreshLayout);
            mMy_need_repeal_refresh_view.setAdapter(mNeedBoatAdapter);
            mNeedBoatAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onLoadingMoreData() {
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
            mNeedGoodsAdapter = new NeedGoodsAdapter(getActivity(), mMy_need_repeal_refresh_view, mNeed_repeal_fragment_swipeRefreshLayout);
            mMy_need_repeal_refresh_view.setAdapter(mNeedGoodsAdapter);
            mNeedGoodsAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
                @Override
                public void onLoadingMoreData() {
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



    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into all three bean types, and the lists and totals are read
        // from both list beans whichever presenter answered; the code string below decides which
        // bean is actually applied.
        mNeedBoatBean = mGson.fromJson(result, NeedBoatBean.class);
        mNeedGoodsBean = mGson.fromJson(result, NeedGoodsBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mNeedboatlist = mNeedBoatBean.getResult().getList();
        mNeedgoodslist = mNeedGoodsBean.getResult().getList();
        mBoatTotal = mNeedBoatBean.getResult().getTotal();
        mGoodsTotal = mNeedGoodsBean.getResult().getTotal();
        // Every response, including delete and cancel results, ends the adapter's loading and
        // refresh indicators and registers this fragment as the row click listener.
        if (mUidType >= 1 && mUidType <= 2) {
            mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedBoatAdapter.finishRefresh();
            mMy_need_repeal_refresh_view.setOnItemClickListener(this);
        }else if (mUidType == 6) {
            mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedBoatAdapter.finishRefresh();
            mMy_need_repeal_refresh_view.setOnItemClickListener(this);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mNeedGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedGoodsAdapter.finishRefresh();
            mMy_need_repeal_refresh_view.setOnItemClickListener(this);
        }
        switch (code) {
            case "船主我的需求":
                // Items change only when the response status is 1; otherwise state keeps the mode
                // set by the last request.
                if (1 == mNeedBoatBean.getStatus()) {
                    // Normal and refresh both replace the shown items with this page, while
                    // load-more appends it. For example, once loadMoreData has raised pageindex to
                    // 2, page 2's rows are added after page 1's.
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedBoatAdapter.addRefreshItmes(mNeedboatlist);
                            break;
                        case STATE_REFREH:
                            mNeedBoatAdapter.addRefreshItmes(mNeedboatlist);
                            break;
                        case STATE_MORE:
                            mNeedBoatAdapter.addLoadMoreItmes(mNeedboatlist);
                            break;
                    }
                    // Back to normal, so a later response with no new refresh or load-more request
                    // replaces the items rather than appending them.
                    state = STATE_NORMAL;

                }
                break;
            case "货主我的需求":

                // Same handling as the boat case, applied to the goods bean and the goods adapter.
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
                            break;

                    }
                    state = STATE_NORMAL;

                }
                break;
            case "删除需求":
                // A successful delete reloads from page 1 so the removed row disappears; the
                // server message is shown whether or not the delete succeeded.
                if (1 == mSuccessBean.getStatus()) {
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "取消发布":
                // Handled like delete: reload on status 1 and show the message in every case.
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
        // A failed load-more gives back its page number so the next pull asks for the same page.
        // For example, pageindex 3 falls back to 2 on failure, and the retry requests 3 again.
        if (state == STATE_MORE) {
            pageindex--;
            state = STATE_NORMAL;
        }
        // Both adapters are checked because only one of them is created for a given user type; the
        // indicators are reset so the user can pull again.
        if (mNeedBoatAdapter != null) {
            mNeedBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedBoatAdapter.finishRefresh();
        }
        if (mNeedGoodsAdapter != null) {
            mNeedGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedGoodsAdapter.finishRefresh();
        }
        ToastUtil.showToast(getContext(), failure);
    }

    @Override
    public void onItemClick(String type, int position) {
        // The row type string picks which adapter's list supplies the id and status for the detail
        // activity; the status is sent as a string.
        mIntent = new Intent(getContext(), NeedParticularsActivity.class);
        switch (type) {
            case "船主":
                // The position indexes the adapter's full list, which holds every loaded page.
                mIntent.putExtra("oid", mNeedBoatAdapter.getDataList().get(position).getOid());
                mIntent.putExtra("states", "" + mNeedBoatAdapter.getDataList().get(position).getStatus() + "");
                startActivity(mIntent);
                break;
            case "货主":
                // Goods rows pass getId under the same "oid" key that boat rows fill from getOid.
                mIntent.putExtra("oid", mNeedGoodsAdapter.getDataList().get(position).getId());
                mIntent.putExtra("states", "" + mNeedGoodsAdapter.getDataList().get(position).getStatus() + "");
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onDeleteClick(String type, int position) {
        // Status 1 rows go to the cancel presenter for their type, and status 2 or 3 rows go to
        // the shared delete presenter. Any other status sends no request. The outcome arrives in
        // onSuccess.
        deletePosition = position;
        switch (type) {
            case "船主":
                List<NeedBoatBean.ResultBean.ListBean> boatdataList =  mNeedBoatAdapter.getDataList();
                int status_boat = boatdataList.get(position).getStatus();
                if (boatdataList != null) {
                    if (status_boat == 1) {
                        mCancelBoatDemandPresenter.loading(boatdataList.get(position).getOid());
                    } else if (status_boat >=2 && status_boat <=3){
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
                    } else if (status_goods >=2 && status_goods <=3) {
                        mDeleteDemandPresenter.loading(goodsdataList.get(position).getId());
                    }
                }
                break;
        }
    }

    /**
     * 刷新Ui
     */
    private void refreshDate() {
        // Marks the next response as a replacement and rewinds to page 1, then asks the presenter
        // chosen by user type.
        state = STATE_REFREH;
        pageindex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("3", "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("3", "10", pageindex);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("3", "10", pageindex);
        }
    }

    /**
     * 上拉加载更多
     */
    private void loadMoreData() {
            // Switches to append mode and advances the page before the request; onFailure undoes
            // the increment if the request fails.
            state = STATE_MORE;
            pageindex++;
        if (mUidType >= 1 && mUidType <= 2) {
            mBoatDemandListPresenter.loading("3", "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mGoodsDemandListPresenter.loading("3", "10", pageindex);
        } else if (mUidType == 6) {
            mBoatAdminDemandListPresenter.loading("3", "10", pageindex);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has built the view, adapters and presenters, so
        // the early return skips the reload in that case. Each later time the fragment becomes
        // visible, the list is reloaded from page 1.
        if (mView == null) {
            return;
        } else if (isVisibleToUser) {
            refreshDate();
        }

    }

}
