/*
 * Shows a paged order list in a swipe-to-refresh recycler and opens an order's detail screen when
 * a row is tapped. The user type from the application chooses the captain, shipper or admin
 * order-list presenter, which is always called with the same first two arguments. Responses come
 * back through onSuccess and onFailure. pageIndex and state carry the paging mode from refreshDate
 * and loadMoreData into those callbacks, where a page either replaces the adapter's items or is
 * appended to them. Once the view exists, the list is reloaded from page 1 whenever the fragment
 * becomes visible.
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
import com.welrotec.ship.ui.activity.OrderParticularsActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.OrderAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminCaptainOrderListPresenter;
import com.welrotec.ship.ui.presenter.CaptainOrderListPresenter;
import com.welrotec.ship.ui.presenter.CaptainRepealOrderPresenter;
import com.welrotec.ship.ui.presenter.DeleteOrderPresenter;
import com.welrotec.ship.ui.presenter.ShipperOrderListPresenter;
import com.welrotec.ship.ui.presenter.ShipperRepealOrderPresenter;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * Acts as the callback for every presenter it creates and as the order adapter's row listener.
 */
public class MyOrderEightFragment extends BaseFragment implements OnSuccessListener, OrderAdapter.OnItemClickListener {
    private View view;
    private SwipeRefreshLayout mMy_order_eight_swiperefresh;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mMy_order_eight_recycler;
    /**
     * User type 1–2 uses the captain list, 3–4 the shipper list and 6 the admin list; other values
     * send no request.
     */
    private int mUidType;
    private CaptainOrderListPresenter mCaptainOrderListPresenter;
    private Gson mGson;
    private MyOrderBean mMyOrderBean;
    private ShipperOrderListPresenter mShipperOrderListPresenter;
    private OrderAdapter mOrderAdapter;
    /**
     * Rows of the latest page only; when it is empty, load-more sets the footer to no-more instead
     * of requesting another page.
     */
    private List<MyOrderBean.ResultBean.ListBean> mOrderlist;
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;
    private SuccessBean mSuccessBean;
    private int mTotal;
    /**
     * Page last requested: reset to 1 by refreshDate, raised by loadMoreData, and stepped back
     * when a load-more request fails.
     */
    private int pageIndex = 1;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    //设置 当前 状态 为正常状态
    private int state = STATE_NORMAL;
    private DeleteOrderPresenter mDeleteOrderPresenter;
    private ZfbBean mZfbBean;
    private BoatAdminCaptainOrderListPresenter mBoatAdminCaptainOrderListPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so initView and the first request run once per fragment
        // instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_eight, container, false);
            initView(view);
        } else {
            // A reused view is detached from any previous container, because Android will not add
            // a view that already has a parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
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
        mMy_order_eight_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_order_eight_swiperefresh);
        mMy_order_eight_recycler = (RecyclerView) view.findViewById(R.id.my_order_eight_recycler);
        mCaptainOrderListPresenter = new CaptainOrderListPresenter(this);
        mShipperOrderListPresenter = new ShipperOrderListPresenter(this);
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        mDeleteOrderPresenter = new DeleteOrderPresenter(this);
        mBoatAdminCaptainOrderListPresenter=new BoatAdminCaptainOrderListPresenter(this);

        // Page 1 is requested while the view is built, using the same presenter choice as
        // refreshDate and loadMoreData.
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("7", "10", pageIndex);
        }else if (mUidType >= 3 && mUidType <= 4){
            mShipperOrderListPresenter.loading("7", "10", pageIndex);
        }else if (mUidType == 6){
            mBoatAdminCaptainOrderListPresenter.loading("7", "10", pageIndex);
        }
        /*设置颜色*/
        mMy_order_eight_swiperefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_eight_recycler.setLayoutManager(mLinearLayoutManager );
        // One OrderAdapter is created for every user type, including those that send no request.
        mOrderAdapter = new OrderAdapter(getContext(), mMy_order_eight_recycler, mMy_order_eight_swiperefresh);
        mMy_order_eight_recycler.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Load-more runs only after a non-empty page; otherwise only the footer is set to
                // no-more, and the refresh indicator is left as it is.
                if (ToolUtils.getSize(mOrderlist)!=0) {
                    loadMoreData();
                } else {
                    mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                }
            }

            @Override
            public void onRefreshingData() {
                refreshDate();
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // The response is parsed as three bean types, but only MyOrderBean is read below. Its list
        // and total are taken only when result is present; otherwise the previous page's values
        // remain.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mMyOrderBean = mGson.fromJson(result, MyOrderBean.class);
        mZfbBean = mGson.fromJson(result, ZfbBean.class);
        if (mMyOrderBean.getResult() != null) {
            mOrderlist = mMyOrderBean.getResult().getList();
            mTotal = mMyOrderBean.getResult().getTotal();
        }
        // On every response the indicators are reset and this fragment is registered as the row
        // listener, before the code is checked.
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
        /**接口回调处理*/
        mOrderAdapter.setItemInterface(this);
        switch (code) {
            case "订单列表":
                // Only status 1 changes the items: normal and refresh replace them, and load-more
                // appends. state is not reset here, so it stays in the mode set by the last
                // refreshDate or loadMoreData call.
                if (1 == mMyOrderBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            mOrderAdapter.addRefreshItmes(mOrderlist);
                            break;
                        case STATE_REFREH:
                            mOrderAdapter.addRefreshItmes(mOrderlist);
                            break;
                        case STATE_MORE:
                            mOrderAdapter.addLoadMoreItmes(mOrderlist);
                            break;
                    }
                }
                break;

        }
    }

    @Override
    public void onFailure(String failure) {
        // A failed load-more steps pageIndex back so the next attempt asks for the same page;
        // state stays at STATE_MORE.
        if (state == STATE_MORE) {
            pageIndex--;
        }
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
    }

    /**
     * 刷新Ui
     */
    private void refreshDate() {
        // Puts the next response in replace mode and rewinds to page 1 before asking the presenter
        // chosen by user type.
        state = STATE_REFREH;
        pageIndex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("7", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("7", "10", pageIndex);
        }else if (mUidType == 6){
            mBoatAdminCaptainOrderListPresenter.loading("7", "10", pageIndex);
        }
    }

    /**
     * 上拉加载更多
     */
    private void loadMoreData() {
            // Switches to append mode and advances the page before the request; onFailure undoes
            // the increment if the request fails.
            state = STATE_MORE;
            pageIndex++;
            if (mUidType >= 1 && mUidType <= 2) {
                mCaptainOrderListPresenter.loading("7", "10", pageIndex );
            } else if (mUidType >= 3 && mUidType <= 4) {
                mShipperOrderListPresenter.loading("7", "10", pageIndex );
            }else if (mUidType == 6) {
                mBoatAdminCaptainOrderListPresenter.loading("7", "10", pageIndex );
            }
    }

    @Override
    public void onItemButtonClick(String type, int position, String id) {

    }

    @Override
    public void onItemClick(int position, String id, String states) {
        // Passes the row's id and status string, as given by the adapter, to the order detail
        // activity.
        Intent intent = new Intent(getActivity(), OrderParticularsActivity.class);
        intent.putExtra("order_oid",id);
        intent.putExtra("order_states",states);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips the reload while the view and presenters are not yet built; after that, each time
        // the fragment becomes visible the list restarts from page 1.
        if (view==null){
           return;
        }else if (isVisibleToUser){
            refreshDate();
        }
    }
}
