/*
 * Shows a paged, pull-to-refresh list of orders and lets the user open an order, go to payment, or
 * dial a contact. The list request is sent through one of three list presenters, chosen by the
 * user type read once in initView; a type outside 1–4 and 6 sends no request. Every presenter
 * reports back to onSuccess or onFailure on this fragment. These callbacks use the shared fields
 * state and pageIndex to decide whether the returned page replaces the adapter's items or is
 * appended to them.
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
 * The fragment is the success/failure listener for all six presenters it creates and the click
 * listener for the adapter's rows and row buttons.
 */
public class MyOrderFourFragment extends BaseFragment implements OnSuccessListener, OrderAdapter.OnItemClickListener {

    private SwipeRefreshLayout mMy_order_four_swiperefresh;
    private RecyclerView mMy_order_four_recycler;
    private View view;
    private LinearLayoutManager mLinearLayoutManager;
    private CaptainOrderListPresenter mCaptainOrderListPresenter;
    private ShipperOrderListPresenter mShipperOrderListPresenter;
    private BoatAdminCaptainOrderListPresenter mBoatAdminCaptainOrderListPresenter;    //船管
    private DeleteOrderPresenter mDeleteOrderPresenter;
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;
    private OrderAdapter mOrderAdapter;
    private Gson mGson;
    private MyOrderBean mMyOrderBean;
    private SuccessBean mSuccessBean;
    private List<MyOrderBean.ResultBean.ListBean> mOrderlist;
    private ZfbBean mZfbBean;
    /**
     * The next page number to request; it starts at 1, refresh resets it to 1, and each load-more
     * increments it before sending. For example, after two scrolls to the bottom the last request
     * asked for page 3, and a failure on that request sets it back to 2.
     */
    private int pageIndex = 1;
    private int mUidType;
    private int mTotal;
    private static final int STATE_NORMAL = 0;  //初始状态
    private static final int STATE_REFREH = 1;  //刷新数据
    private static final int STATE_MORE = 2;    //加载更多
    /**
     * Set just before each request so the asynchronous response in onSuccess or onFailure knows
     * which kind of request it answers.
     */
    private int state = STATE_NORMAL;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a second onCreateView reuses it instead of
        // inflating again. A view may have only one parent, so it is detached from the old
        // container before being returned.
        if (view == null) {
            // 初始化Fragment视图
            view = inflater.inflate(R.layout.fragment_my_order_four, container, false);
            initView(view);
        } else {
            // 保证只有一个父容器
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        return view;
    }

    private void initView(View view) {
        mGson = new Gson();
        // Read once here, so the choice of presenter made below and in refreshDate and
        // loadMoreData does not change for the life of this view.
        mUidType = ShipApplication.getInstance().getUidType();
        mSuccessBean = new SuccessBean();
        mMyOrderBean = new MyOrderBean();
        mZfbBean = new ZfbBean();
        mMy_order_four_swiperefresh = view.findViewById(R.id.my_order_four_swiperefresh);
        mMy_order_four_recycler = view.findViewById(R.id.my_order_four_recycler);
        mCaptainOrderListPresenter = new CaptainOrderListPresenter(this);
        mShipperOrderListPresenter = new ShipperOrderListPresenter(this);
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        mDeleteOrderPresenter = new DeleteOrderPresenter(this);
        mBoatAdminCaptainOrderListPresenter = new BoatAdminCaptainOrderListPresenter(this);    //船管
        // Types 1–2, 3–4 and 6 each go to their own presenter, and every branch passes the same
        // fixed string arguments with the current page. Type 5 and any other value issue no
        // request, so the list stays empty.
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("3", "10", pageIndex);       //船主、船长
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("3", "10", pageIndex);       //货主
        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("3", "10", pageIndex);      //船管
        }


        mMy_order_four_swiperefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_four_recycler.setLayoutManager(mLinearLayoutManager);
        mOrderAdapter = new OrderAdapter(getContext(), mMy_order_four_recycler, mMy_order_four_swiperefresh);
        mMy_order_four_recycler.setAdapter(mOrderAdapter);
        // The adapter calls back here when the user pulls down or scrolls to the end.
        mOrderAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                //判断是否存在数据，没有直接不加载
                if (ToolUtils.getSize(mOrderlist) != 0) {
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

    /**
     * Every response is parsed into all three beans. A response without a "result" object keeps
     * the previous list and total.
     */
    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed three times because this listener receives responses from every
        // presenter and cannot tell their shapes apart before parsing.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mMyOrderBean = mGson.fromJson(result, MyOrderBean.class);
        mZfbBean = mGson.fromJson(result, ZfbBean.class);

        if (mMyOrderBean.getResult() != null) {
            mOrderlist = mMyOrderBean.getResult().getList();
            mTotal = mMyOrderBean.getResult().getTotal();
        }
        // Both loading indicators are stopped for every response, including ones with a
        // non-success status, so a spinner is never left running.
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
        mOrderAdapter.setItemInterface(this);
        // Only responses tagged "订单列表" change the list; any other code only stops the indicators
        // above.
        switch (code) {
            case "订单列表":
                if (1 == mMyOrderBean.getStatus() && mMyOrderBean.getResult() != null) {
                    // An initial load and a refresh both replace the adapter's contents, while a
                    // load-more appends the new page after the rows already shown.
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
        // Both indicators stop, and a failed load-more gives back its page.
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
        // Resetting to page 1 makes the response replace the whole list rather than add to it.
        state = STATE_REFREH;
        pageIndex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("3", "10", pageIndex);       //船主、船长
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("3", "10", pageIndex);       //货主
        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("3", "10", pageIndex);      //船管
        }
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // The page is advanced before the request, which is why onFailure decrements it when a
        // load-more fails.
        pageIndex++;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("3", "10", pageIndex);       //船主、船长
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("3", "10", pageIndex);       //货主
        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("3", "10", pageIndex);      //船管
        }
    }

    @Override
    public void onItemButtonClick(String type, int position, String id) {
        // The position indexes the adapter's own data list, so it points at the row that was
        // tapped, including rows added by earlier load-more pages.
        MyOrderBean.ResultBean.ListBean listBean = mOrderAdapter.getDataList().get(position);
        switch (type) {
            case "联系货主":
                calldialog(listBean, "联系货主");
                break;
            case "联系船管":
                calldialog(listBean, "联系船管");
                break;
            case "联系船主":
                calldialog(listBean, "联系船主");
                break;
            //去支付
            case "去支付":
                Intent payorderIntent = new Intent(getContext(), PayOrderActivity.class);
                payorderIntent.putExtra("order_id", listBean.getOrder().getOid());
                // The order status is passed as a string, built by concatenating with an empty
                // string, under the same key that onItemClick uses.
                payorderIntent.putExtra("order_states", "" + listBean.getOrder().getStatus());
                startActivity(payorderIntent);
                break;
        }
    }

    @Override
    public void onItemClick(int position, String id, String states) {
        Intent intent = new Intent(getActivity(), OrderParticularsActivity.class);
        intent.putExtra("order_oid", id);
        intent.putExtra("order_states", states);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every visibility change, and the check skips the refresh until the view
        // exists. The first load before that point comes from initView.
        if (view != null && isVisibleToUser) {
            refreshDate();
        }
    }

    /**
     * 拨打电话弹框
     */
    private void calldialog(MyOrderBean.ResultBean.ListBean listBean, String type) {
        this.getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CallDialog callDialog = new CallDialog(getContext());
        // With cancelling turned off, back and outside taps do nothing, so the dialog closes only
        // through one of its two buttons.
        callDialog.setCancelable(false);
        // The button text is mapped to a number that selects which phone number the dialog shows.
        // "联系船管" shows the boat's admin mobile, while "联系货主" and "联系船主" both show the order user's
        // mobile.
        int messageType = -1;
        switch (type) {
            case "联系货主":
                messageType = 2;
                break;
            case "联系船管":
                messageType = 0;
                break;
            case "联系船主":
                messageType = 1;
                break;
        }
        // A type that matches none of the cases leaves messageType at -1, so no message is set.
        switch (messageType) {
            case 0:
                callDialog.setMessage(listBean.getBoat().getAdmin_mobile());
                break;
            case 1:
                callDialog.setMessage(listBean.getUser().getMobile());
                break;
            case 2:
                callDialog.setMessage(listBean.getUser().getMobile());
                break;
        }
        callDialog.setYesOnclickListener("取消", new CallDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                callDialog.dismiss();
            }
        });
        // The button labelled "呼叫" dials, and the button labelled "取消" only dismisses. The dial
        // number is looked up again from the type text, using the same number that was shown in
        // the message.
        callDialog.setNoOnclickListener("呼叫", new CallDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (listBean != null) {
                    switch (type) {
                        case "联系货主":
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            Intent intentNO3 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getUser().getMobile()));
                            startActivity(intentNO3);
                            break;
                        case "联系船管":
                            Intent intentNO1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getBoat().getAdmin_mobile()));
                            startActivity(intentNO1);
                            break;
                        case "联系船主":
                            Intent intentNO2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getUser().getMobile()));
                            startActivity(intentNO2);
                            break;
                    }
                } else {
                    ToastUtil.showToast(getContext(), "暂无联系电话");
                }
                callDialog.dismiss();
            }
        });
        callDialog.show();
    }
}
