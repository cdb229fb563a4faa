/*
 * Shows a paged list of orders for the signed-in user's role and handles the actions on each order
 * row. The role code picks one of three list presenters. Every presenter reports back through
 * onSuccess or onFailure, and onSuccess switches on a code string. List replies either replace the
 * adapter's rows or are appended to them, depending on the state field. Repeal and arrival replies
 * show their message, then either reload the list or open the order activity. pageIndex and state
 * are shared by refreshDate, loadMoreData and both callbacks: each request sets them first, and
 * the reply reads them. The inflated view is cached across onCreateView calls, and
 * setUserVisibleHint reloads page 1 each time the fragment becomes visible once that view exists.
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
import com.welrotec.ship.ui.activity.EvaluateOrderActivity;
import com.welrotec.ship.ui.activity.EvaluateParticularsActivity;
import com.welrotec.ship.ui.activity.InputCheckPortInfoActivity;
import com.welrotec.ship.ui.activity.MyOrderActivity;
import com.welrotec.ship.ui.activity.OrderParticularsActivity;
import com.welrotec.ship.ui.activity.PayOrderActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.activity.ShipLocationActivity;
import com.welrotec.ship.ui.adapter.OrderAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminArrivedHarborPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminCaptainOrderListPresenter;
import com.welrotec.ship.ui.presenter.BoatArrivedHarborPresenter;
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
 * @describe 订单列表Fragment
 */

public class MyOrderOneFragment extends BaseFragment implements OnSuccessListener, OrderAdapter.OnItemClickListener {
    /**
     * Root view cached for the fragment's lifetime, so initView, and with it the first list
     * request, runs only the first time onCreateView is called.
     */
    private View view;
    /**
     * One parser reused for every reply; onSuccess parses the same JSON text into both
     * mSuccessBean and mMyOrderBean.
     */
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private MyOrderBean mMyOrderBean;
    private SwipeRefreshLayout mMy_order_one_swiperefresh;
    private RecyclerView mMy_order_one_recycler;
    private CaptainOrderListPresenter mCaptainOrderListPresenter;
    private ShipperOrderListPresenter mShipperOrderListPresenter;
    private BoatAdminCaptainOrderListPresenter mBoatAdminCaptainOrderListPresenter;
    private DeleteOrderPresenter mDeleteOrderPresenter;
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;
    private BoatArrivedHarborPresenter mBoatArrivedHarborPresenter;
    private BoatAdminArrivedHarborPresenter mBoatAdminArrivedHarborPresenter;
    private OrderAdapter mOrderAdapter;
    /**
     * Items from the most recent list reply only, not the adapter's whole list; the load-more
     * guard checks its size.
     */
    private List<MyOrderBean.ResultBean.ListBean> mOrderlist;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page number sent as the third argument of every list request; it starts at 1, refreshDate
     * resets it to 1, and loadMoreData raises it by one.
     */
    private int pageIndex = 1;
    private int mTotal;
    /**
     * Role code read once in initView: 1–2 and 3–4 pick different list presenters, 6 picks the
     * boat-admin one, and any other value sends no list request at all.
     */
    private int mUidType;
    private static final int STATE_NORMAL = 0;//状态默认
    private static final int STATE_REFREH = 1;//刷新数据的状态
    private static final int STATE_MORE = 2;  //加载更多数据
    /**
     * Tells onSuccess whether a list response replaces the adapter's items (normal or refresh) or
     * is appended to them (more). It is set before each request and goes back to normal once a
     * list reply has been handled.
     */
    private int state = STATE_NORMAL;         //将当前刷新的状态设置为默认


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the cached view is detached from its old parent before it is returned,
        // because Android throws IllegalStateException when a view that already has a parent is
        // added to another container.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_one, container, false);
            initView(view);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView(View view) {
        mGson = new Gson();
        // Read only here, so a role change after the view is created is not seen by the request
        // methods or the dialogs.
        mUidType = ShipApplication.getInstance().getUidType();        //权限
        mSuccessBean = new SuccessBean();
        mMyOrderBean = new MyOrderBean();
        mMy_order_one_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_order_one_swiperefresh);
        mMy_order_one_recycler = (RecyclerView) view.findViewById(R.id.my_order_one_recycler);
        mCaptainOrderListPresenter = new CaptainOrderListPresenter(this);
        mShipperOrderListPresenter = new ShipperOrderListPresenter(this);
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        mBoatArrivedHarborPresenter = new BoatArrivedHarborPresenter(this);
        mBoatAdminArrivedHarborPresenter = new BoatAdminArrivedHarborPresenter(this);
        mDeleteOrderPresenter = new DeleteOrderPresenter(this);
        mBoatAdminCaptainOrderListPresenter = new BoatAdminCaptainOrderListPresenter(this);
        // First load of page 1, using the same fixed string arguments as refreshDate and
        // loadMoreData. state is still normal, so the reply replaces the adapter's rows.
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("0", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("0", "10", pageIndex);
        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("0", "10", pageIndex);
        }
        //设置刷新控件的颜色
        mMy_order_one_swiperefresh.setColorSchemeResources(
                R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_one_recycler.setLayoutManager(mLinearLayoutManager);        //设置RecyclerView的布局管理器
        // The adapter is given the recycler and the swipe layout and reports pull-to-refresh and
        // scroll-to-end through the listener set below.
        mOrderAdapter = new OrderAdapter(getContext(), mMy_order_one_recycler, mMy_order_one_swiperefresh);
        mMy_order_one_recycler.setAdapter(mOrderAdapter);                     //设置适配器
        mOrderAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // More pages are requested only if the last reply had items. For example, a page
                // that came back with 0 items makes the next scroll show the no-more footer and
                // stop the spinner without sending a request.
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

    @Override
    public void onSuccess(String result, String code) {
        // Every reply, list or status, is parsed both ways; the code switch below decides which
        // bean is read.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mMyOrderBean = mGson.fromJson(result, MyOrderBean.class);
        // A response without a result object, such as a bare status reply, keeps the last list
        // fields as they were.
        if (mMyOrderBean.getResult() != null) {
            mOrderlist = mMyOrderBean.getResult().getList();
            mTotal = mMyOrderBean.getResult().getTotal();
        }
        // Footer and refresh spinner are reset for every successful reply, including repeal and
        // arrival replies, before the code is examined.
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
        // The row listener is attached here, not in initView, so row and button clicks reach this
        // fragment once a reply has arrived.
        mOrderAdapter.setItemInterface(this);
        // The code string is the label the presenter passes with its reply, and it tells which
        // request this reply answers.
        switch (code) {
            case "订单列表":
                // Status 1 counts as success; any other status leaves the adapter's rows
                // untouched, but state is still reset below.
                if (1 == mMyOrderBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            // Normal and refresh both replace the rows with the new page. For
                            // example, after a refresh pageIndex is 1 and the adapter shows only
                            // those items, while a load more with pageIndex 2 appends to the rows
                            // already shown.
                            mOrderAdapter.addRefreshItmes(mOrderlist);
                            break;
                        case STATE_REFREH:
                            mOrderAdapter.addRefreshItmes(mOrderlist);
                            break;
                        case STATE_MORE:
                            mOrderAdapter.addLoadMoreItmes(mOrderlist);
                            break;
                        default:
                            break;
                    }
                }
                // Reset after every list reply, successful or not, so the next reply replaces the
                // rows unless loadMoreData sets more again.
                state = STATE_NORMAL;
                break;
            case "撤销订单":
                // A successful repeal reloads page 1 so the list reflects the change; the server
                // message is shown whether or not it succeeded.
                if (1 == mSuccessBean.getStatus()) {
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "确认到港":
                if (1 == mSuccessBean.getStatus()) {
                    // After a successful arrival confirmation, the order activity is opened with
                    // order type "3" instead of reloading this list.
                    Intent intent = new Intent(getContext(), MyOrderActivity.class);
                    intent.putExtra("order_type", "3");
                    startActivity(intent);
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failures reset the footer and spinner; a failed load more gives back its page index.
     */
    @Override
    public void onFailure(String failure) {
        // For example, if loading page 3 fails, pageIndex drops back to 2, so the next scroll asks
        // for page 3 again. A failed refresh or first load leaves state unchanged.
        if (state == STATE_MORE) {
            pageIndex--;
            state = STATE_NORMAL;
        }
        mOrderAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mOrderAdapter.finishRefresh();
    }

    /**
     * 刷新数据
     */
    private void refreshDate() {
        // State is set before the request because the reply reads it to decide between replacing
        // and appending.
        state = STATE_REFREH;
        pageIndex = 1;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("0", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("0", "10", pageIndex);
        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("0", "10", pageIndex);
        }
    }


    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // The page is raised before the request is sent; onFailure lowers it again if the request
        // fails.
        state = STATE_MORE;
        pageIndex++;
        if (mUidType >= 1 && mUidType <= 2) {
            mCaptainOrderListPresenter.loading("0", "10", pageIndex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mShipperOrderListPresenter.loading("0", "10", pageIndex);
        } else if (mUidType == 6) {
            mBoatAdminCaptainOrderListPresenter.loading("0", "10", pageIndex);
        }
    }


    @Override
    public void onItemButtonClick(String buttonname, int position, String id) {
        // The row's bean is looked up by adapter position, so position must index the adapter's
        // current data list; the order id comes separately from the adapter.
        MyOrderBean.ResultBean.ListBean listBean = (MyOrderBean.ResultBean.ListBean) mOrderAdapter.getDataList().get(position);
        switch (buttonname) {
            // Buttons are matched by their exact label text, so a label the adapter shows that is
            // not listed here does nothing.
            case "撤单"://撤单
                revocationdialog(position, id);
                break;
            case "联系货主"://联系货主
                calldialog(listBean, "联系货主");
                break;
            case "联系船管"://联系船管
                calldialog(listBean, "联系船管");
                break;
            case "联系船主":
                calldialog(listBean, "联系船主");
                break;
            case "确认到港"://确认到港
                confirmdialog(listBean);
                break;
            case "船货跟踪"://船货跟踪
                Intent intent = new Intent(getContext(), ShipLocationActivity.class);
                // Tracking opens the location screen with the boat's id code and name from the
                // row's boat object.
                intent.putExtra("ship_id", listBean.getBoat().getBoat_idcode());
                intent.putExtra("ship_title", listBean.getBoat().getBoat_name());
                startActivity(intent);
                break;
            case "发起验港"://发起验港
                Intent inputIntent = new Intent(getContext(), InputCheckPortInfoActivity.class);
                inputIntent.putExtra("order_id", id);
                startActivity(inputIntent);
                break;
            case "查看评价"://查看评价
                Intent evaluateintent = new Intent(getContext(), EvaluateParticularsActivity.class);
                evaluateintent.putExtra("evaluate_id", listBean.getOrder().getEvaluate_oid());
                startActivity(evaluateintent);
                break;
            case "去评价"://去评价
                Intent evaluateIntent = new Intent(getContext(), EvaluateOrderActivity.class);
                evaluateIntent.putExtra("order_id", id);
                evaluateIntent.putExtra("user_image", listBean.getUser().getAvatar());
                evaluateIntent.putExtra("user_name", listBean.getUser().getRealname());
                startActivity(evaluateIntent);
                break;
            case "去支付":
                Intent payorderIntent = new Intent(getContext(), PayOrderActivity.class);
                payorderIntent.putExtra("order_id", listBean.getOrder().getOid());
                // The numeric order status is turned into a string by concatenation, because the
                // extra is put as a String.
                payorderIntent.putExtra("order_states", "" + listBean.getOrder().getStatus());
                startActivity(payorderIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, String id, String states) {
        // A tap on the row itself opens the order details with the id and status string supplied
        // by the adapter.
        Intent intent = new Intent(getActivity(), OrderParticularsActivity.class);
        intent.putExtra("order_oid", id);
        intent.putExtra("order_states", states);
        startActivity(intent);
    }

    /**
     * 撤单的dialog
     *
     * @param position
     */
    private void revocationdialog(int position, String id) {
        // Grey colour list used for the dialog's message text.
        ColorStateList csl = this.getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认撤单");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该订单吗？\t取消之后将无法恢复！");
        // Both callbacks of the first button only close the dialog, so nothing is sent to the
        // server.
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
        // Roles 1–2 and 6 repeal through the captain presenter and roles 3–4 through the shipper
        // presenter. Any other role sends nothing, but the dialog still closes. The reply comes
        // back through onSuccess.
        commonDialog.setNoOnclickListener("确认撤单", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
//                  船长以及船管
                    mCaptainRepealOrderPresenter.loading(id);
                } else if (mUidType >= 3 && mUidType <= 4) {
//                  货主
                    mShipperRepealOrderPresenter.loading(id);
                }
                commonDialog.dismiss();
            }
        });
        // The close control only dismisses the dialog.
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * 电话联系的dialog
     *
     * @param listBean
     */
    private void calldialog(MyOrderBean.ResultBean.ListBean listBean, String type) {
        this.getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        // The number shown depends on the button: the row user's mobile for the shipper and owner
        // contacts, and the boat's admin mobile for the boat-admin contact.
        final CallDialog callDialog = new CallDialog(getContext());
        callDialog.setCancelable(false);
        // A type not listed here leaves the dialog without a number.
        switch (type) {
            case "联系货主":
            case "联系船主":
                callDialog.setMessage(listBean.getUser().getMobile());
                break;
            case "联系船管":
                callDialog.setMessage(listBean.getBoat().getAdmin_mobile());
                break;
            default:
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
                // ACTION_DIAL opens the system dialer with the number filled in but does not place
                // the call, so no call permission is needed.
                if (listBean != null) {
                    switch (type) {
                        case "联系船管":
                            ToastUtil.showToast(getContext(), "联系船管");
                            Intent intentNO1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getBoat().getAdmin_mobile()));
                            //开启系统拨号器
                            startActivity(intentNO1);
                            break;
                        case "联系船主":
                            ToastUtil.showToast(getContext(), "联系船主");
                            Intent intentNO2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getUser().getMobile()));
                            //开启系统拨号器
                            startActivity(intentNO2);

                            break;
                        case "联系货主":
                            ToastUtil.showToast(getContext(), "联系货主");
                            Intent intentNO3 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getUser().getMobile()));
                            //开启系统拨号器
                            startActivity(intentNO3);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Shown only when no row bean was passed in; the dialog is dismissed on both
                    // paths.
                    ToastUtil.showToast(getContext(), "暂无联系电话");
                }
                callDialog.dismiss();
            }
        });
        callDialog.show();
    }

    /**
     * 到港确认的dialog
     *
     * @param listBean
     */
    private void confirmdialog(MyOrderBean.ResultBean.ListBean listBean) {
        // Same grey message colour as the repeal dialog.
        ColorStateList csl = this.getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认到港");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("请确保您的船舶已进入港口电子围栏内？\t否则可能导致无法确认到港！");
        // Both callbacks of the first button only close the dialog, so no arrival request is sent.
        commonDialog.setYesOnclickListener("在等一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认到港", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Role 6 confirms through the boat-admin presenter, and every other role through
                // the boat presenter, both with the order's oid. The reply is handled in
                // onSuccess.
                if (mUidType == 6) {
//                  船管
                    mBoatAdminArrivedHarborPresenter.loading(listBean.getOrder().getOid());
                } else {
//                  船长
                    mBoatArrivedHarborPresenter.loading(listBean.getOrder().getOid());
                }
                commonDialog.dismiss();
            }
        });
        // The close control only dismisses the dialog.
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }


    /**
     * 实现类似onResume的方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the fragment becomes visible once its view exists. If the hint
        // arrives before onCreateView, nothing is sent here, and initView's first request loads
        // the list instead.
        if (view != null && isVisibleToUser) {
            refreshDate();
        }
    }

}
