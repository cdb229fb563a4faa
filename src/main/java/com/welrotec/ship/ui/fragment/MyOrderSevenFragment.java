/*
 * Shows a paged, pull-to-refresh list of orders for one order category, picking the list request
 * by the user type read from ShipApplication when the view is first built. initView sends the
 * first page request. Later pages come from the adapter's load-more callback, which moves
 * pageIndex forward and sets state to STATE_MORE. A pull-down, or the page becoming visible in a
 * pager, resets to page 1 with STATE_REFREH. Every list presenter reports back to this fragment
 * through onSuccess or onFailure, where state decides whether returned items replace or extend the
 * adapter's data, and row taps open order-detail or evaluation screens from that data.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.MyOrderBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.ZfbBean;
import com.welrotec.ship.ui.activity.EvaluateOrderActivity;
import com.welrotec.ship.ui.activity.EvaluateParticularsActivity;
import com.welrotec.ship.ui.activity.OrderParticularsActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.OrderAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminCaptainOrderListPresenter;
import com.welrotec.ship.ui.presenter.BoatArrivedHarborPresenter;
import com.welrotec.ship.ui.presenter.CaptainOrderListPresenter;
import com.welrotec.ship.ui.presenter.CaptainRepealOrderPresenter;
import com.welrotec.ship.ui.presenter.DeleteOrderPresenter;
import com.welrotec.ship.ui.presenter.ShipperOrderListPresenter;
import com.welrotec.ship.ui.presenter.ShipperRepealOrderPresenter;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class MyOrderSevenFragment extends BaseFragment implements OnSuccessListener, OrderAdapter.OnItemClickListener {
    /**
     * Inflated once and kept across onCreateView calls, so the adapter and its loaded rows survive
     * the view being detached; it also serves as the "view built" flag checked in
     * setUserVisibleHint.
     */
    private View view;
    private Gson mGson;
    private RecyclerView mMy_order_seven_recycler;
    private SwipeRefreshLayout mMy_order_seven_swiperefresh;
    private CaptainOrderListPresenter mCaptainOrderListPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private OrderAdapter mOrderAdapter;

    private MyOrderBean mMyOrderBean;
    private SuccessBean mSuccessBean;
    /**
     * Holds only the last page returned by a successful response; its size decides in the
     * load-more callback whether another page is requested.
     */
    private List<MyOrderBean.ResultBean.ListBean> mOrderlist;
    private int mTotal;
    /**
     * One-based page number sent with every list request: reset to 1 on refresh, raised before a
     * load-more request and stepped back when that request fails.
     */
    private int pageIndex = 1;//初始页码
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Tells onSuccess how to apply the next list response: STATE_NORMAL and STATE_REFREH replace
     * the adapter's rows, while STATE_MORE appends them.
     */
    private int state = STATE_NORMAL;
    private ShipperOrderListPresenter mShipperOrderListPresenter;
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;
    private BoatArrivedHarborPresenter mBoatArrivedHarborPresenter;
    private DeleteOrderPresenter mDeleteOrderPresenter;
    private ZfbBean mZfbBean;
    /**
     * Read once in initView. Values 1 to 2 use the captain list request, 3 to 4 the shipper list
     * and 6 the admin list; any other value sends no list request at all.
     */
    private int mUidType;
    private BoatAdminCaptainOrderListPresenter mBoatAdminCaptainOrderListPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and wires everything. On later calls the kept view may still sit
        // in its old container, and a View can have only one parent, so it is detached before
        // being returned again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_seven, container, false);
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
        mGson = new Gson();
        mUidType = ShipApplication.getInstance().getUidType();
        mSuccessBean = new SuccessBean();
        mMyOrderBean = new MyOrderBean();
        mZfbBean = new ZfbBean();
        mMy_order_seven_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_order_seven_swiperefresh);
        mMy_order_seven_recycler = (RecyclerView) view.findViewById(R.id.my_order_seven_recycler);
        mCaptainOrderListPresenter = new CaptainOrderListPresenter(this);
        mShipperOrderListPresenter = new ShipperOrderListPresenter(this);
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        mBoatArrivedHarborPresenter = new BoatArrivedHarborPresenter(this);
        mDeleteOrderPresenter = new DeleteOrderPresenter(this);
        mBoatAdminCaptainOrderListPresenter = new BoatAdminCaptainOrderListPresenter(this);
        // Initial request for page 1. The same three-way branch on mUidType appears again in
        // refreshDate and loadMoreData, so a new user type must be added in all three places.
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("6", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("6", "10", pageIndex);
        } else if (mUidType == 6) {//管理员接口
            mBoatAdminCaptainOrderListPresenter.loading("6", "10", pageIndex);
        }
        mMy_order_seven_swiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_seven_recycler.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the RecyclerView and SwipeRefreshLayout and reports pull-down and
        // scroll-to-end through the listener set below.
        mOrderAdapter = new OrderAdapter(getContext(), mMy_order_seven_recycler, mMy_order_seven_swiperefresh);
        mMy_order_seven_recycler.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Checks only the last page received. For example, if page 3 came back with zero
                // rows, the next scroll to the end marks the footer as no-more and sends no
                // request.
                if (ToolUtils.getSize(mOrderlist) != 0) {
                    loadMoreData();
                } else {
                    mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mOrderAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                refreshDate();
            }
        });

    }

    /**
     * 这里是成功回调
     *
     * @param result
     * @param code
     */
    @Override
    public void onSuccess(String result, String code) {
        // The same response is parsed into three bean types; only MyOrderBean is used below. If
        // result is empty or lacks "result", the indicators are cleared and nothing else changes.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mMyOrderBean = mGson.fromJson(result, MyOrderBean.class);
        mZfbBean = mGson.fromJson(result, ZfbBean.class);
        if (mMyOrderBean == null || mMyOrderBean.getResult() == null) {
            mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mOrderAdapter.finishRefresh();
            return;
        }
        // The list fields are updated and the indicators cleared before the code and status are
        // checked, so this happens even when the rows are not shown.
        mOrderlist = mMyOrderBean.getResult().getList();
        mTotal = mMyOrderBean.getResult().getTotal();
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
        mOrderAdapter.setItemInterface(this);
        switch (code) {
            case "订单列表":
                // Rows reach the adapter only for the order-list code with status 1; any other
                // code or status leaves the displayed list unchanged.
                if (1 == mMyOrderBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            mOrderAdapter.addRefreshItmes(mOrderlist);
                            break;
                        case STATE_REFREH:
                            mOrderAdapter.addRefreshItmes(mOrderlist);
                            break;
                        case STATE_MORE:
                            // Appends after the rows already shown, so the adapter's data list
                            // grows with each page while mOrderlist keeps only the newest page.
                            mOrderAdapter.addLoadMoreItmes(mOrderlist);
                            break;

                    }
                }
                break;
        }

    }

    /**
     * 这里是失败回调
     *
     * @param failure
     */
    @Override
    public void onFailure(String failure) {
        // Stepping back lets the next scroll to the end retry the same page. For example, if page
        // 2 fails, pageIndex returns to 1 and the retry asks for 2 again. The greater-than-1 check
        // keeps it from dropping below 1.
        if (state == STATE_MORE && pageIndex > 1) {
            pageIndex--;
        }
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
    }

    /**
     * 下拉刷新
     */
    private void refreshDate() {
        // state is set before sending so that the response replaces the list; starting again at
        // page 1 drops any pages appended earlier.
        state = STATE_REFREH;
        pageIndex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("6", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("6", "10", pageIndex);
        } else if (mUidType == 6) {//管理员接口
            mBoatAdminCaptainOrderListPresenter.loading("6", "10", pageIndex);
        }
    }

    /**
     * 上拉加载
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // Raised before the request so the presenter receives the next page number, for example 2
        // after the first page.
        pageIndex++;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("6", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("6", "10", pageIndex);
        } else if (mUidType == 6) {//管理员接口
            mBoatAdminCaptainOrderListPresenter.loading("6", "10", pageIndex);
        }
    }


    /**
     * item子项目点击事件
     */
    @Override
    public void onItemButtonClick(String type, int position, String id) {
        // position indexes the adapter's full data list, which includes every appended page, not
        // just mOrderlist.
        MyOrderBean.ResultBean.ListBean listBean = mOrderAdapter.getDataList().get(position);
        switch (type) {
            case "去评价": //去评价
                Intent evaluateIntent = new Intent(getContext(), EvaluateOrderActivity.class);
                // The evaluation screen gets the order id passed by the adapter plus the row
                // user's avatar and real name.
                evaluateIntent.putExtra("order_id", id);
                evaluateIntent.putExtra("user_image", listBean.getUser().getAvatar());
                evaluateIntent.putExtra("user_name", listBean.getUser().getRealname());
                startActivity(evaluateIntent);
                break;
            case "查看评价": //查看评价
                Intent evaluateintent = new Intent(getContext(), EvaluateParticularsActivity.class);
                // Only the evaluation id from the row's order is needed to show an existing
                // evaluation.
                evaluateintent.putExtra("evaluate_id", listBean.getOrder().getEvaluate_oid());
                startActivity(evaluateintent);
                break;
        }

    }

    /**
     * item点击，进入订单详情
     */
    @Override
    public void onItemClick(int position, String id, String states) {
        MyOrderBean.ResultBean.ListBean listBean = mOrderAdapter.getDataList().get(position);
        Intent intent = new Intent(getActivity(), OrderParticularsActivity.class);
        intent.putExtra("order_oid", id);
        // Passes the evaluation id from the row together with the id and status string supplied by
        // the adapter.
        intent.putExtra("evaluate_id", listBean.getOrder().getEvaluate_oid());
        intent.putExtra("order_states", states);
        startActivity(intent);
    }

    /**
     * vp懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager this can be called before onCreateView has built the view. The null check
        // skips the reload in that case, because initView sends its own first request. Each later
        // time the page becomes visible, the list reloads from page 1.
        if ((view != null && isVisibleToUser)) {
            refreshDate();
        }
    }
}
