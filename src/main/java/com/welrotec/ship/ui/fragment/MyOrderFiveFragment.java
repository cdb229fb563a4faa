/*
 * Shows the signed-in user's orders as a paged list with pull-to-refresh and load-more, asking the
 * server with the fixed arguments "4" and "10". The user type from ShipApplication picks one of
 * three list presenters: 1–2 captain, 3–4 shipper, 6 boat admin. Any other type sends no list
 * request. Every presenter reports back through onSuccess or onFailure, and the shared state and
 * pageIndex fields decide whether a result replaces or extends the adapter's rows. Row buttons
 * open a call dialog or the check-port input screen, and a row tap opens the order details screen.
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
import com.welrotec.ship.ui.activity.InputCheckPortInfoActivity;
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
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CallDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class MyOrderFiveFragment extends BaseFragment implements OnSuccessListener, OrderAdapter.OnItemClickListener {
    private int mTotal;//多少条
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private OrderAdapter mOrderAdapter;
    private RecyclerView mMy_order_five_recycler;
    private MyOrderBean mMyOrderBean;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds only the most recently received page, not every row shown; load-more checks it to
     * decide whether more pages may exist.
     */
    private List<MyOrderBean.ResultBean.ListBean> mOrderlist;
    private ZfbBean mZfbBean;
    /**
     * Set before each request and read when the answer arrives, so a response is always matched to
     * the most recent request kind.
     */
    private int state = STATE_NORMAL;
    private CaptainOrderListPresenter mCaptainOrderListPresenter;
    private ShipperOrderListPresenter mShipperOrderListPresenter;
    private int mUidType;
    private BoatAdminCaptainOrderListPresenter mBoatAdminCaptainOrderListPresenter;
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;
    private SwipeRefreshLayout mMy_order_five_swiperefresh;

    //下拉刷新和加载更多
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * One-based page number of the last request; refresh resets it to 1 and load-more advances it.
     */
    private int pageIndex = 1;
    private DeleteOrderPresenter mDeleteOrderPresenter;
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;


    /**
     * Cached root view kept across onCreateView calls so initView, and its first request, run only
     * once per fragment instance.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_five, container, false);
            initView(view);
        } else {
            // A view may have only one parent, so the cached view is detached from its old
            // container before it is returned again.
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
        mMy_order_five_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_order_five_swiperefresh);
        mMy_order_five_recycler = (RecyclerView) view.findViewById(R.id.my_order_five_recycler);
        mCaptainOrderListPresenter = new CaptainOrderListPresenter(this);
        mShipperOrderListPresenter = new ShipperOrderListPresenter(this);
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        mDeleteOrderPresenter = new DeleteOrderPresenter(this);
        mBoatAdminCaptainOrderListPresenter = new BoatAdminCaptainOrderListPresenter(this);
        // First load runs with state still STATE_NORMAL and pageIndex 1, so its result replaces
        // the adapter's rows.
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("4", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("4", "10", pageIndex);

        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("4", "10", pageIndex);
        }
        mMy_order_five_swiperefresh.setColorSchemeResources(
                R.color.$1fadd3,
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light
        );
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_five_recycler.setLayoutManager(mLinearLayoutManager);
        // The adapter receives the swipe layout so it can drive both the pull-to-refresh and the
        // load-more callbacks below.
        mOrderAdapter = new OrderAdapter(getContext(), mMy_order_five_recycler, mMy_order_five_swiperefresh);
        mMy_order_five_recycler.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onRefreshingData() {
                refreshDate();
            }

            @Override
            public void onLoadingMoreData() {
                // An empty last page means the end was reached, for example a page of 0 rows after
                // 10 + 10; the footer then shows no-more and no request is sent.
                if (ToolUtils.getSize(mOrderlist) != 0) {
                    loadMoreData();
                } else {
                    mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mOrderAdapter.finishRefresh();
                }
            }
        });

    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into three beans, but only MyOrderBean drives the list here.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mMyOrderBean = mGson.fromJson(result, MyOrderBean.class);
        mZfbBean = mGson.fromJson(result, ZfbBean.class);
        // With no result object, mOrderlist and mTotal keep their values from the previous
        // response.
        if (mMyOrderBean.getResult() != null) {
            mOrderlist = mMyOrderBean.getResult().getList();
            mTotal = mMyOrderBean.getResult().getTotal();
        }
        // Loading and refreshing indicators are cleared for every response code before the code is
        // inspected.
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
        mOrderAdapter.setItemInterface(this);
        switch (code) {
            // Rows change only for the list response with status 1; other codes or statuses leave
            // the adapter's rows as they were.
            case "订单列表":
                if (1 == mMyOrderBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            // An initial load and a refresh both replace the rows, while load-more
                            // appends the new page after the existing ones.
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
        // Gives back the page that failed, so a failed page 2 returns pageIndex to 1 and the next
        // load-more asks for page 2 again.
        if (state == STATE_MORE) {
            pageIndex--;
        }
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
    }

    /**
     * 刷新
     */

    private void refreshDate() {
        // Marks the answer as a replacement and restarts at page 1, whatever page had been
        // reached.
        state = STATE_REFREH;
        pageIndex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("4", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("4", "10", pageIndex);

        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("4", "10", pageIndex);
        }
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Increments pageIndex before the request is sent, so the second call asks for page 2. A
        // failed request gives the index back in onFailure.
        state = STATE_MORE;
        pageIndex++;
        // Uses the same user-type dispatch as refreshDate, so types outside 1–4 and 6 still
        // advance pageIndex but send nothing.
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("4", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("4", "10", pageIndex);

        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("4", "10", pageIndex);
        }
    }

    @Override
    public void onItemButtonClick(String types, int position, String id) {
        // The row is read from the adapter's current data by position, so position must index the
        // list the adapter is showing.
        MyOrderBean.ResultBean.ListBean item = (MyOrderBean.ResultBean.ListBean) mOrderAdapter.getDataList().get(position);
        switch (types) {
            case "联系货主":
                calldialog(item, "联系货主");
                break;
            case "联系船管":
                calldialog(item, "联系船管");
                break;
            case "联系船主":
                calldialog(item, "联系船主");
                break;
            // Opens the check-port input screen for this order; button types not listed here do
            // nothing.
            case "发起验港":
                Intent inputIntent = new Intent(getContext(), InputCheckPortInfoActivity.class);
                inputIntent.putExtra("order_id", id);
                startActivity(inputIntent);
                break;
        }
    }

    @Override
    public void onItemClick(int position, String id, String states) {
        Intent intent = new Intent(getActivity(), OrderParticularsActivity.class);
        // Passes the order id and its state string through to the details screen under these extra
        // keys.
        intent.putExtra("order_oid", id);
        intent.putExtra("order_states", states);
        startActivity(intent);
    }

    /**
     * item   显示的是否是当前项
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check keeps a visibility change that comes before onCreateView from refreshing
        // while the presenters and adapter are still null.
        if (view != null) {
            if (isVisibleToUser) {
                // Each time the page becomes visible it reloads from page 1, so the list reflects
                // changes made elsewhere.
                refreshDate();
            }
        }
    }

    private void calldialog(final MyOrderBean.ResultBean.ListBean listBean, final String type) {
        int mobileType = 0;
        getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        // Not cancelable, so the dialog closes only through its two buttons.
        final CallDialog callDialog = new CallDialog(getContext());
        callDialog.setCancelable(false);
        // Maps the button label to a phone source: 0 uses the boat's admin mobile, and 1 and 2
        // both use the order user's mobile.
        switch (type) {
            case "联系船主":
                mobileType = 1;
                break;
            case "联系货主":
                mobileType = 2;
                break;
            case "联系船管":
                mobileType = 0;
                break;
            default:
                // An unknown label leaves the dialog message unset.
                mobileType = -1;
                break;
        }
        switch (mobileType) {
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
        // The "yes" slot carries the cancel label and only closes the dialog.
        callDialog.setYesOnclickListener("取消", new CallDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                callDialog.dismiss();
            }
        });
        // The "no" slot carries the call label and opens the phone dialer with the number filled
        // in, through ACTION_DIAL, which does not place the call itself.
        callDialog.setNoOnclickListener("呼叫", new CallDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (listBean != null) {
                    switch (type) {
                        case "联系船主":
                            Intent intentNO2 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + listBean.getUser().getMobile()));
                            startActivity(intentNO2);
                            break;
                        case "联系货主":
                            Intent intentNO3 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + listBean.getUser().getMobile()));
                            startActivity(intentNO3);
                            break;
                        case "联系船管":
                            Intent intentNO1 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + listBean.getBoat().getAdmin_mobile()));
                            startActivity(intentNO1);
                            break;
                    }
                } else {
                    ToastUtil.showToast(getContext(), "暂无联系电话");
                }
                // The dialog is closed after the dialer is started and also after the no-number
                // toast.
                callDialog.dismiss();
            }
        });
        callDialog.show();
    }
}
