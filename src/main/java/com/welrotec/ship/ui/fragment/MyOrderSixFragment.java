/*
 * Shows a paged, pull-to-refresh list of orders for another order category, chosen by the first
 * argument of each list request, with row buttons for paying and for phoning a contact. The user
 * type read from ShipApplication in initView selects the captain, shipper or admin list presenter.
 * initView loads page 1. The adapter's load-more callback asks for the next page with state
 * STATE_MORE. A pull-down or the page becoming visible resets to page 1 with STATE_REFREH. Every
 * presenter answers through onSuccess or onFailure, where state decides whether rows replace or
 * extend the adapter's data. Contact buttons go through calldialog, which shows the phone number
 * and can open the dialer.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Intent;
import android.net.Uri;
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
import com.welrotec.ship.ui.activity.PayOrderActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.OrderAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminCaptainOrderListPresenter;
import com.welrotec.ship.ui.presenter.CaptainOrderListPresenter;
import com.welrotec.ship.ui.presenter.CaptainRepealOrderPresenter;
import com.welrotec.ship.ui.presenter.DeleteOrderPresenter;
import com.welrotec.ship.ui.presenter.ShipperOrderListPresenter;
import com.welrotec.ship.ui.presenter.ShipperRepealOrderPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CallDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * 待支付
 */

public class MyOrderSixFragment extends BaseFragment implements OnSuccessListener, OrderAdapter.OnItemClickListener {
    /**
     * Inflated once and reused by onCreateView; it also serves as the "view built" flag in
     * setUserVisibleHint.
     */
    private View view;
    private Gson mGson;
    private RecyclerView mMy_order_six_recycler;
    private SwipeRefreshLayout mMy_order_six_swiperefresh;
    private CaptainOrderListPresenter mCaptainOrderListPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private OrderAdapter mOrderAdapter;

    private MyOrderBean mMyOrderBean;
    private SuccessBean mSuccessBean;
    /**
     * Holds only the newest page from a response that had a result; the load-more callback
     * requests another page only when its size is not zero.
     */
    private List<MyOrderBean.ResultBean.ListBean> mOrderlist;
    private int mTotal;
    /**
     * One-based page number for every list request: reset to 1 by refreshDate, raised by
     * loadMoreData and lowered again by onFailure after a failed load-more.
     */
    private int pageIndex = 1;//初始页码
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Chooses in onSuccess between replacing the rows (STATE_NORMAL, STATE_REFREH) and appending
     * them (STATE_MORE).
     */
    private int state = STATE_NORMAL;
    private ShipperOrderListPresenter mShipperOrderListPresenter;
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;
    private DeleteOrderPresenter mDeleteOrderPresenter;
    private ZfbBean mZfbBean;
    /**
     * User type read once in initView. Values 1 to 2 use the captain list request, 3 to 4 the
     * shipper list and 6 the admin list; other values send no request.
     */
    private int mUidType;
    private BoatAdminCaptainOrderListPresenter mBoatAdminCaptainOrderListPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls reuse the kept view, first detaching it from any old parent, since a View
        // can belong to only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_six, container, false);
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
        mMy_order_six_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_order_six_swiperefresh);
        mMy_order_six_recycler = (RecyclerView) view.findViewById(R.id.my_order_six_recycler);
        mCaptainOrderListPresenter = new CaptainOrderListPresenter(this);
        mShipperOrderListPresenter = new ShipperOrderListPresenter(this);
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        mDeleteOrderPresenter = new DeleteOrderPresenter(this);
        mBoatAdminCaptainOrderListPresenter = new BoatAdminCaptainOrderListPresenter(this);
        // The same user-type branch and fixed arguments are repeated in refreshDate and
        // loadMoreData; a change to the request must be made in all three places.
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("5", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("5", "10", pageIndex);
        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("5", "10", pageIndex);
        }
        mMy_order_six_swiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_six_recycler.setLayoutManager(mLinearLayoutManager);
        // The adapter receives the RecyclerView and SwipeRefreshLayout and reports pull-down and
        // scroll-to-end through the listener set below.
        mOrderAdapter = new OrderAdapter(getContext(), mMy_order_six_recycler, mMy_order_six_swiperefresh);
        mMy_order_six_recycler.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // If the last page received was empty, for example page 4 with zero rows, the
                // footer is marked no-more and no further request is sent.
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
        // Only mMyOrderBean drives the UI. A response without "result" keeps the last list fields.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mMyOrderBean = mGson.fromJson(result, MyOrderBean.class);
        mZfbBean = mGson.fromJson(result, ZfbBean.class);
        if (mMyOrderBean.getResult() != null) {
            mOrderlist = mMyOrderBean.getResult().getList();
            mTotal = mMyOrderBean.getResult().getTotal();
        }
        // The indicators are cleared on every successful response, whatever its code or status, so
        // a pull-down never stays spinning.
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
        mOrderAdapter.setItemInterface(this);
        switch (code) {
            case "订单列表":
                // Only the order-list code with status 1 updates the rows; for any other case the
                // list on screen stays as it was.
                if (1 == mMyOrderBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            mOrderAdapter.addRefreshItmes(mOrderlist);
                            break;
                        case STATE_REFREH:
                            mOrderAdapter.addRefreshItmes(mOrderlist);
                            break;
                        case STATE_MORE:
                            // Adds after the rows already shown, so the adapter's data list holds
                            // all loaded pages.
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
        // Stepping back makes the next scroll to the end retry the page that failed. For example,
        // if page 3 fails, pageIndex returns to 2 and the retry sends 3 again.
        if (state == STATE_MORE) {
            pageIndex--;
        }
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
    }

    /**
     * 下拉刷新
     */
    private void refreshDate() {
        // state is set before the request so that its response replaces the list instead of
        // appending to it.
        state = STATE_REFREH;
        pageIndex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("5", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("5", "10", pageIndex);
        } else if (mUidType == 6) {//管理员接口
            mBoatAdminCaptainOrderListPresenter.loading("5", "10", pageIndex);
        }
    }

    /**
     * 上拉加载
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // Raised before sending, so the first load-more after page 1 asks for page 2.
        pageIndex++;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("5", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("5", "10", pageIndex);
        } else if (mUidType == 6) {//管理员接口
            mBoatAdminCaptainOrderListPresenter.loading("5", "10", pageIndex);
        }
    }


    /**
     * item子项目点击事件
     */
    @Override
    public void onItemButtonClick(String type, int position, String id) {
        // position indexes the adapter's full data list, which after load-more spans every
        // appended page.
        MyOrderBean.ResultBean.ListBean listBean = mOrderAdapter.getDataList().get(position);
        switch (type) {
            // All three contact buttons go through calldialog; the label string picks which phone
            // number is shown and dialled.
            case "联系货主": //联系货主
                calldialog(listBean, "联系货主");
                break;
            case "去支付": //去支付跳转
                Intent payorderIntent = new Intent(getContext(), PayOrderActivity.class);
                // The payment screen gets the order's own id, and its status is turned into a
                // String by concatenation with an empty string.
                payorderIntent.putExtra("order_id", listBean.getOrder().getOid());
                payorderIntent.putExtra("order_states", listBean.getOrder().getStatus() + "");
                startActivity(payorderIntent);
                break;
            case "联系船管":
                calldialog(listBean, "联系船管");
                break;
            case "联系船主":
                calldialog(listBean, "联系船主");
                break;
        }

    }

    /**
     * Shows the contact number for the given label as the dialog message. The yes listener only
     * dismisses, and the no listener dials the same number. The label strings must match those in
     * onItemButtonClick; an unmatched label leaves the message unset and makes the call button
     * only dismiss.
     */
    private void calldialog(MyOrderBean.ResultBean.ListBean listBean, String type) {
        int showyesbackgroundcolor = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666).getDefaultColor();
        final CallDialog callDialog = new CallDialog(getContext());
        // Not cancelable, so the back key or a touch outside does not close the dialog; only its
        // two buttons do.
        callDialog.setCancelable(false);
        switch (type) {
            case "联系船管":
                // The boat manager's number comes from the boat's admin mobile, while both the
                // owner and shipper labels use the row user's mobile.
                callDialog.setMessage(listBean.getBoat().getAdmin_mobile());
                break;
            case "联系船主":
                callDialog.setMessage(listBean.getUser().getMobile());
                break;
            case "联系货主":
                callDialog.setMessage(listBean.getUser().getMobile());
                break;
        }
        callDialog.setYesOnclickListener("取消", new CallDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                callDialog.dismiss();
            }

        });
        callDialog.setNoOnclickListener("呼叫", new CallDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // With a row present, ACTION_DIAL opens the dialer prefilled with the number,
                // which needs no call permission; with a null row, a toast is shown instead.
                if (listBean != null) {
                    switch (type) {
                        case "联系船管":
                            Intent intentNO1 = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + listBean.getBoat().getAdmin_mobile()));
                            startActivity(intentNO1);
                            break;
                        case "联系船主":
                            Intent intentNO2 = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + listBean.getUser().getMobile()));
                            startActivity(intentNO2);
                            break;
                        case "联系货主":
                            Intent intentNO3 = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + listBean.getUser().getMobile()));
                            startActivity(intentNO3);
                            break;
                    }

                } else {
                    ToastUtil.showToast(getContext(), "暂无联系电话");
                }
                // Dismissed after either branch so the dialog never stays open behind the dialer.
                callDialog.dismiss();
            }
        });
        callDialog.show();
    }

    /**
     * item点击，进入订单详情
     */
    @Override
    public void onItemClick(int position, String id, String states) {
        // Only the id and status string from the adapter are passed; unlike the button handler,
        // the row itself is not read.
        Intent intent = new Intent(getActivity(), OrderParticularsActivity.class);
        intent.putExtra("order_oid", id);
        intent.putExtra("order_states", states);
        startActivity(intent);
    }

    /**
     * vp懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped while the view is not yet built, since initView sends its own first request;
        // afterwards each time the page becomes visible, the list reloads from page 1.
        if ((view != null && isVisibleToUser)) {
            refreshDate();
        }
    }
}
