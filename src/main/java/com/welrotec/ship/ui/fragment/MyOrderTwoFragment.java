/*
 * Shows the current user's orders as a paged list and handles the cancel, call and pay buttons on
 * each row. The uid type from ShipApplication picks the list presenter: types 1–2 use the captain
 * list, 3–4 the shipper list and 6 the boat-admin list. Every presenter reports back through
 * onSuccess or onFailure with a code string. The shared pageIndex and state fields tell onSuccess
 * whether to replace or append the adapter's items, and tell onFailure when to step the page back.
 * The view is inflated once and reused, and becoming visible again reloads page 1.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * Every presenter it creates and the adapter's item events report back to this one instance, so
 * network replies and row actions all arrive here.
 */
public class MyOrderTwoFragment extends BaseFragment implements OnSuccessListener, OrderAdapter.OnItemClickListener {

    private SwipeRefreshLayout mMy_order_two_swiperefresh;
    private RecyclerView mMy_order_two_recycler;
    private LinearLayoutManager mLinearLayoutManager;
    private OrderAdapter mOrderAdapter;

    private CaptainOrderListPresenter mCaptainOrderListPresenter;//船长订单列表
    private ShipperOrderListPresenter mShipperOrderListPresenter;//船主订单列表
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;//船长撤销管理
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;//船主撤销管理
    private DeleteOrderPresenter mDeleteOrderPresenter;//删除订单
    private BoatAdminCaptainOrderListPresenter mBoatAdminCaptainOrderListPresenter;//船管订单列表
    private Gson mGson;
    private ZfbBean mZfbBean;
    private SuccessBean mSuccessBean;
    private MyOrderBean mMyOrderBean;
    private List<MyOrderBean.ResultBean.ListBean> mOrderlist;
    /**
     * pageIndex is the 1-based page last requested. state holds one of the STATE_ constants and
     * records what the pending list request is for, so onSuccess knows whether to replace or
     * append.
     */
    private int mUidType, mTotal, pageIndex = 1, state = 0;
    private static final int STATE_NORMAL = 0;//默认状态
    private static final int STATE_REFREH = 1;//刷新状态
    private static final int STATE_MORE = 2;//加载更多状态
    /**
     * Kept across onCreateView calls. A non-null value also shows that initView has run, which
     * setUserVisibleHint checks.
     */
    private View view;

    public MyOrderTwoFragment() {
        // Required empty public constructor
    }

    //这个方法是 Fragment 的初始化方法。fragment可以见到的时候就回去加载，只会加载一次
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating only once keeps the presenters, adapter and loaded rows when the fragment's
        // view is torn down and rebuilt.
        if (view == null) {
            //当view不存在时，创建view并添加数据
            view = inflater.inflate(R.layout.fragment_my_order_two, container, false);
            initView(view);
        } else {
            // 缓存的view，需要判断它是否已经被加过parent， 如果有parent需要从parent删除，防止发生这个view已经有parent的错误。
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    /**
     * Builds the parser, presenters and list, then requests the first page. The request is made
     * before mOrderAdapter is assigned further down, and onSuccess uses that adapter.
     */
    private void initView(View view) {
        mGson = new Gson();
        mUidType = ShipApplication.getInstance().getUidType();
        mSuccessBean = new SuccessBean();
        mMyOrderBean = new MyOrderBean();
        mZfbBean = new ZfbBean();
        mMy_order_two_swiperefresh = view.findViewById(R.id.my_order_two_swiperefresh);
        mMy_order_two_recycler = view.findViewById(R.id.my_order_two_recycler);
        //订单列表
        mCaptainOrderListPresenter = new CaptainOrderListPresenter(this);
        mShipperOrderListPresenter = new ShipperOrderListPresenter(this);
        //撤销订单
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        //删除订单
        mDeleteOrderPresenter = new DeleteOrderPresenter(this);
        //船管订单列表
        mBoatAdminCaptainOrderListPresenter = new BoatAdminCaptainOrderListPresenter(this);
        // Any other uid type, such as 5, starts no load, so the list stays empty.
        if (mUidType >= 1 && mUidType <= 2) {//船长
            mCaptainOrderListPresenter.loading("1", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {//船主
            mShipperOrderListPresenter.loading("1", "10", pageIndex);
        } else if (mUidType == 6) {//船管
            mBoatAdminCaptainOrderListPresenter.loading("1", "10", pageIndex);
        }
        mMy_order_two_swiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_two_recycler.setLayoutManager(mLinearLayoutManager);
        mOrderAdapter = new OrderAdapter(getContext(), mMy_order_two_recycler, mMy_order_two_swiperefresh);
        mMy_order_two_recycler.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // mOrderlist holds only the rows from the latest reply. If that reply had none, no
                // further page is asked for and the footer switches to no-more. For example, a
                // full page followed by an empty one stops paging.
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

    //回调函数，接收参数Result
    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into all three bean types, because the code value, not the
        // payload, decides which bean is read. A reply without a result object, such as a refused
        // cancel, keeps the last list fields as they were.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mMyOrderBean = mGson.fromJson(result, MyOrderBean.class);
        mZfbBean = mGson.fromJson(result, ZfbBean.class);
        //订单列表
        if (mMyOrderBean.getResult() != null) {
            // Only the latest reply's rows are kept here. The load-more check above reads this
            // list to decide whether another page exists.
            mOrderlist = mMyOrderBean.getResult().getList();
            mTotal = mMyOrderBean.getResult().getTotal();
        }
        //刷新列表
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
        //返回item点击的 type   id
        mOrderAdapter.setItemInterface(this);
        switch (code) {
            case "订单列表":
                // state decides how the page is applied. NORMAL (the first load) and REFREH
                // replace the adapter's items, and MORE appends them. For example, after
                // loadMoreData sets MORE and pageIndex 2, page 2 is added below page 1.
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
                // Reset after every list reply, whatever its status, so the next request starts
                // from NORMAL unless refreshDate or loadMoreData sets it again.
                state = STATE_NORMAL;
                break;
            case "撤销订单":
                // After a successful cancel, the list reloads from page 1 so the order's new
                // status shows. The server's message is toasted in both branches.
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
        // A failed load-more undoes the increment made in loadMoreData, so the next scroll asks
        // for the same page again. For example, page 3 fails, pageIndex goes back to 2, and the
        // next load-more asks for 3 again.
        if (state == STATE_MORE) {
            pageIndex--;
        }
        state = STATE_NORMAL;
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
    }

    //下拉刷新
    private void refreshDate() {
        state = STATE_REFREH;
        pageIndex = 1;
        if (mUidType >= 1 && mUidType <= 2) {//船长
            mCaptainOrderListPresenter.loading("1", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {//船主
            mShipperOrderListPresenter.loading("1", "10", pageIndex);
        } else if (mUidType == 6) {//船管
            mBoatAdminCaptainOrderListPresenter.loading("1", "10", pageIndex);
        }
    }

    //加载更多
    private void loadMoreData() {
        state = STATE_MORE;
        pageIndex++;
        if (mUidType >= 1 && mUidType <= 2) {//船长
            mCaptainOrderListPresenter.loading("1", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {//船主
            mShipperOrderListPresenter.loading("1", "10", pageIndex);
        } else if (mUidType == 6) {//船管
            mBoatAdminCaptainOrderListPresenter.loading("1", "10", pageIndex);
        }
    }

    //条目按钮回调
    @Override
    public void onItemButtonClick(String type, int position, String id) {
        MyOrderBean.ResultBean.ListBean listBean = mOrderAdapter.getDataList().get(position);
        switch (type) {
            case "撤单":
                revocationdialog(position, id);
                break;
            case "联系货主":
                calldialog(listBean, "联系货主");
                break;
            case "联系船管":
                calldialog(listBean, "联系船管");
                break;
            case "联系船主":
                calldialog(listBean, "联系船主");
                break;
            // The pay screen receives the order's oid, and its status converted to a string.
            case "去支付":
                Intent payorderIntent = new Intent(getContext(), PayOrderActivity.class);
                payorderIntent.putExtra("order_id", listBean.getOrder().getOid());
                payorderIntent.putExtra("order_states", listBean.getOrder().getStatus() + "");
                startActivity(payorderIntent);
                break;
        }
    }

    //条目点击回调
    @Override
    public void onItemClick(int position, String id, String states) {
        Intent intent = new Intent(getActivity(), OrderParticularsActivity.class);
        intent.putExtra("order_oid", id);
        intent.putExtra("order_states", states);
        startActivity(intent);
    }

    /**
     * 更新数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can fire before onCreateView. The null check skips the refresh until the
        // view and presenters exist, and in that case the first page comes from initView instead.
        if (view != null) {
            if (isVisibleToUser) {
                refreshDate();
            }
        }
    }

    /**
     * 没有走周期，但是fragment又显示、隐藏了，回调该方法
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    //撤单弹窗
    private void revocationdialog(int position, String id) {
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认撤单");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该订单吗？\t取消之后将无法恢复！");
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认撤单", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Captains (1–2) and boat admins (6) cancel through the captain presenter, and
                // shippers (3–4) through the shipper one.
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
                    mCaptainRepealOrderPresenter.loading(id);
                } else if (mUidType >= 3 && mUidType <= 4) {
                    mShipperRepealOrderPresenter.loading(id);
                }
                commonDialog.dismiss();
            }
        });
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    //拨打电话弹窗
    private void calldialog(MyOrderBean.ResultBean.ListBean listBean, String type) {
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CallDialog callDialog = new CallDialog(getContext());
        callDialog.setCancelable(false);
        switch (type) {
            case "联系货主":
                callDialog.setMessage(listBean.getUser().getMobile());
                break;
            case "联系船管":
                callDialog.setMessage(listBean.getBoat().getAdmin_mobile());
                break;
            case "联系船主":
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
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed
                // until the user starts it there.
                if (listBean != null) {
                    switch (type) {
                        case "联系货主":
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
