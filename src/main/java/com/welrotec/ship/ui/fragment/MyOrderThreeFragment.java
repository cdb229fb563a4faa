/*
 * Shows a paged, pull-to-refresh list of orders and lets the user act on each row. On first view
 * creation it reads the user type from ShipApplication, picks one list presenter from that type,
 * asks it for page 1, and hooks the adapter's refresh and load-more callbacks to refreshDate and
 * loadMoreData. Those methods set state and pageIndex before each request. Every presenter reports
 * back through onSuccess or onFailure, which parse the JSON, end the adapter's animations and use
 * state to either replace or append rows. Row buttons open a call dialog, a tracking screen or an
 * arrival confirmation whose reply also returns through onSuccess.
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
import com.welrotec.ship.ui.activity.MyOrderActivity;
import com.welrotec.ship.ui.activity.OrderParticularsActivity;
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

public class MyOrderThreeFragment extends BaseFragment implements OnSuccessListener ,OrderAdapter.OnItemClickListener {
    private View view;
    private LinearLayoutManager mLinearLayoutManager;
    private static final int STATE_NORMAL = 0;//正常显示RecyclerView
    private static final int STATE_REFREH = 1;//下拉刷新
    private static final int STATE_MORE = 2;
    /**
     * Records which kind of list request is in flight. refreshDate and loadMoreData set it before
     * asking a presenter. onSuccess reads it and resets it to STATE_NORMAL after a list reply with
     * status 1. onFailure resets it only after a failed load-more.
     */
    private int state = STATE_NORMAL;
    /**
     * 1-based page number sent with every list request. Refresh resets it to 1, load-more raises
     * it by one, and onFailure rolls it back.
     */
    private int pageIndex=1;
    /**
     * Read once in initView. Types 1–2, 3–4 and 6 each select a list presenter; any other value
     * sends no list request at all.
     */
    private int mUidType;
    private SwipeRefreshLayout mMy_order_three_swiperefresh;
    private RecyclerView mMy_order_three_recycler;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private OrderAdapter mOrderAdapter;
    private MyOrderBean mMyOrderBean;
    /**
     * Page list from the most recent reply that had a result object. The load-more callback also
     * uses it to decide whether another page is worth requesting.
     */
    private List<MyOrderBean.ResultBean.ListBean> mOrderlist;
    private ZfbBean mZfbBean;
    private CaptainOrderListPresenter mCaptainOrderListPresenter;
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;
    private ShipperOrderListPresenter mShipperOrderListPresenter;
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;
    private BoatArrivedHarborPresenter mBoatArrivedHarborPresenter;
    private BoatAdminArrivedHarborPresenter mBoatAdminArrivedHarborPresenter;
    private DeleteOrderPresenter mDeleteOrderPresenter;
    private BoatAdminCaptainOrderListPresenter mBoatAdminCaptainOrderListPresenter;
    private int mTotal;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in a field, so initView, presenter creation and the first
        // page request happen only on the first call.
        if(view==null){
            view=inflater.inflate(R.layout.fragment_my_order_three,container,false);
            initView( view );
        }else{
            // A cached view may still be attached to the container from an earlier creation.
            // Android throws if a view that already has a parent is added again, so it is detached
            // first.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if(viewGroup!=null){
                viewGroup.removeView( view );
            }
        }
        return  view;
    }
    private void initView(View view){
        mGson = new Gson();
        // The user type is captured here and not re-read, so all later list and arrival requests
        // follow this value.
        mUidType = ShipApplication.getInstance().getUidType();
        mSuccessBean = new SuccessBean();
        mMyOrderBean = new MyOrderBean ();
        mZfbBean = new ZfbBean();
        mMy_order_three_swiperefresh = (SwipeRefreshLayout) view.findViewById( R.id.my_order_three_swiperefresh );
        mMy_order_three_recycler = (RecyclerView) view.findViewById( R.id.my_order_three_recycler );

        mCaptainOrderListPresenter = new CaptainOrderListPresenter( this );
        mShipperOrderListPresenter = new ShipperOrderListPresenter( this );
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        mBoatArrivedHarborPresenter = new BoatArrivedHarborPresenter( this );
        mBoatAdminArrivedHarborPresenter = new BoatAdminArrivedHarborPresenter( this );
        mDeleteOrderPresenter = new DeleteOrderPresenter( this );
        mBoatAdminCaptainOrderListPresenter = new BoatAdminCaptainOrderListPresenter( this );
        // Initial load of page 1 while state is still STATE_NORMAL, which onSuccess treats like a
        // refresh and so replaces the adapter's rows.
        if(mUidType>=1&&mUidType<=2){
            mCaptainOrderListPresenter.loading( "2", "10", pageIndex );
        }else if(mUidType>=3&&mUidType<=4){
            mShipperOrderListPresenter.loading( "2", "10", pageIndex );
        }else if(mUidType==6){
            mBoatAdminCaptainOrderListPresenter.loading( "2", "10", pageIndex );
        }
        //下拉刷新的样式设置
        mMy_order_three_swiperefresh.setColorSchemeResources(
                R.color.$1fadd3,android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light,android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_three_recycler.setLayoutManager( mLinearLayoutManager );
        // The adapter gets both the RecyclerView and the SwipeRefreshLayout, and it is the adapter
        // that fires the listener callbacks registered below.
        mOrderAdapter = new OrderAdapter( getContext(), mMy_order_three_recycler, mMy_order_three_swiperefresh );
        mMy_order_three_recycler.setAdapter( mOrderAdapter );
        mOrderAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onRefreshingData() {
                refreshDate();
            }

            // 设置上拉加载更多监听器to loading more data
            @Override
            public void onLoadingMoreData() {
                // Example: if the last parsed page came back with zero items, no request is made
                // and the footer switches to STATUS_NO_MORE instead of asking for the next page.
                if (ToolUtils.getSize( mOrderlist ) != 0) {
                    loadMoreData();
                } else {
                    mOrderAdapter.finishLode( BaseRecycleViewAdapter.Status.STATUS_NO_MORE ); //没有更多数据
                    mOrderAdapter.finishRefresh();
                }
            }

        });
    }
    @Override
    public void onSuccess(String result, String code) {
        // Every presenter hands back raw JSON, so the same text is parsed into all three bean
        // types. Each branch below then reads only the bean that fits its code.
        mSuccessBean = mGson.fromJson( result, SuccessBean.class );
        mMyOrderBean = mGson.fromJson( result, MyOrderBean.class );
        mZfbBean = mGson.fromJson( result, ZfbBean.class );
        // The list and total are read only when the reply carries a result object.
        if (mMyOrderBean != null && mMyOrderBean.getResult() != null) {
            mOrderlist = mMyOrderBean.getResult().getList();
            mTotal = mMyOrderBean.getResult().getTotal();
        }
        //1.刷新、加载成功结束，结束动画 STATUS_NOMAL
        mOrderAdapter.finishLode( BaseRecycleViewAdapter.Status.STATUS_NOMAL );
        mOrderAdapter.finishRefresh();
        // The fragment is registered as the adapter's row click handler again after each reply.
        mOrderAdapter.setItemInterface(this);
        switch (code){

            case "订单列表":
                // Rows change only when the list reply has status 1. Any other status leaves the
                // list, state and pageIndex as they were.
                if(mMyOrderBean != null && 1==mMyOrderBean.getStatus()) {
                    switch (state) {

                        case STATE_NORMAL:
                            // STATE_NORMAL is the initial load from initView. It replaces the rows
                            // the same way a pull-to-refresh does, while only STATE_MORE appends.
                            mOrderAdapter.addRefreshItmes( mOrderlist );
                            break;
                        case STATE_REFREH: //下拉刷新
                            mOrderAdapter.addRefreshItmes( mOrderlist );
                            break;
                        case STATE_MORE:
                            mOrderAdapter.addLoadMoreItmes( mOrderlist );
                            break;

                    }
                    // Resetting here means the next reply without a preceding refresh or load-more
                    // call is treated as a plain replace.
                    state = STATE_NORMAL;

                }
                break;
            case "确认到港":
                if(mSuccessBean != null && 1==mSuccessBean.getStatus()){
                    // A confirmed arrival opens MyOrderActivity with order_type "3" and then shows
                    // the server message. A failed one shows only the message.
                    Intent intent = new Intent(getContext(), MyOrderActivity.class);
                    intent.putExtra("order_type", "3");
                    startActivity( intent );
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }else if(mSuccessBean != null){
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String failure ) {
        mOrderAdapter.finishLode( BaseRecycleViewAdapter.Status.STATUS_NOMAL );
        mOrderAdapter.finishRefresh();
        // Only a failed load-more changes pageIndex. Example: page 1 is shown, loadMoreData sets
        // pageIndex to 2, and the request fails, so pageIndex returns to 1 and the next scroll
        // asks for page 2 again.
        if (state == STATE_MORE) {
            pageIndex -= 1;
            state = STATE_NORMAL;
        }
    }
    /**
     * 下拉刷新 逻辑在里面
     */
    private void refreshDate() {
        // State is set before the request so that onSuccess replaces the rows rather than
        // appending them.
        state = STATE_REFREH;
        //重置页码
        pageIndex =1;
        if(mUidType>=1&&mUidType<=2){
            mCaptainOrderListPresenter.loading( "2", "10", pageIndex );
        }else if(mUidType>=3&&mUidType<=4){
            mShipperOrderListPresenter.loading( "2", "10", pageIndex );
        }else if(mUidType==6){
            mBoatAdminCaptainOrderListPresenter.loading( "2", "10", pageIndex );
        }


    }

    /**
     * 查看更多 逻辑在里面
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // The new page number is sent right away; onFailure undoes this increment if the request
        // fails.
        pageIndex +=1;
        if(mUidType>=1&&mUidType<=2){
            mCaptainOrderListPresenter.loading( "2", "10", pageIndex );
        }else if(mUidType>=3&&mUidType<=4){
            mShipperOrderListPresenter.loading( "2", "10", pageIndex );
        }else if(mUidType==6){
            mBoatAdminCaptainOrderListPresenter.loading( "2", "10", pageIndex );
        }
    }
    /**
     * 点击 事件传参
     */
    @Override
    public void onItemButtonClick(String type, int position, String id) {
        // The row is looked up by adapter position in the adapter's own data list and cast to the
        // order row type.
        MyOrderBean.ResultBean.ListBean listBean = (MyOrderBean.ResultBean.ListBean) mOrderAdapter.getDataList().get( position );
        switch (type){//button 点击事件
            case "联系货主":
                calldialog(listBean,"联系货主");
                break;
            case "联系船管":
                calldialog(listBean,"联系船管");
                break;
            case "联系船主":
                calldialog(listBean,"联系船主");
                break;
            case "船货跟踪":
                Intent intent = new Intent(getContext(),ShipLocationActivity.class);
                // The tracking screen gets the boat's id code and name from the row's boat object.
                intent.putExtra("ship_id",listBean.getBoat().getBoat_idcode());
                intent.putExtra("ship_title",listBean.getBoat().getBoat_name());
                startActivity( intent );
                break;
            case "确认到港":
                // The arrival request uses the id supplied by the adapter callback, not one read
                // from listBean.
                confirmdialog(id);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, String id,String states) {
        // Opens the detail screen with the order id and the status string the adapter passed for
        // that row.
        Intent intent = new Intent( getActivity(), OrderParticularsActivity.class );
        intent.putExtra( "order_oid", id );
        intent.putExtra( "order_states", states );
        startActivity( intent );
    }

    /**
     *
     * 懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The system can deliver this hint before onCreateView has run. Returning while view is
        // null leaves the first load to initView.
        if (view == null) {
            return;
        }
        if (isVisibleToUser) {
            // After the view exists, each time the page becomes visible it reloads page 1 through
            // a refresh.
            refreshDate();
        }
    }
    private void calldialog(MyOrderBean.ResultBean.ListBean listBean,String type) {
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CallDialog callDialog = new CallDialog( getContext());
        // The dialog cannot be dismissed by the back key or an outside touch, so only its two
        // buttons close it.
        callDialog.setCancelable( false );
        // "联系货主" and "联系船主" both show the order user's mobile number; "联系船管" shows the boat's
        // admin mobile number.
        switch (type) {
            case "联系货主":
                callDialog.setMessage( listBean.getUser().getMobile() );
                break;
            case "联系船管":
                callDialog.setMessage(listBean.getBoat().getAdmin_mobile());
                break;
            case "联系船主":
                callDialog.setMessage( listBean.getUser().getMobile() );
                break;

            default:
                break;
        }
        // The button labelled "取消" is wired through the dialog's yes listener and only closes the
        // dialog.
        callDialog.setYesOnclickListener( "取消", new CallDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                callDialog.dismiss();
            }
        } );
        callDialog.setNoOnclickListener( "呼叫", new CallDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if(listBean!=null){
                    switch (type){
                        case "联系货主":
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is required.
                            Intent intentN01 = new Intent ( Intent.ACTION_DIAL, Uri.parse ( "tel:" + listBean.getUser().getMobile()));
                            startActivity( intentN01 );
                            break;
                        case "联系船管":
                            Intent intentNO1 = new Intent ( Intent.ACTION_DIAL, Uri.parse ( "tel:" + listBean.getBoat().getAdmin_mobile()));
                            startActivity( intentNO1 );
                            break;
                        case "联系船主":
                            Intent intentNO2 = new Intent ( Intent.ACTION_DIAL, Uri.parse ( "tel:" + listBean.getUser().getMobile()));
                            startActivity( intentNO2 );
                            break;
                        default:
                            break;
                    }

                }else{
                    ToastUtil.showToast(getContext(),"暂无联系电话");
                }
                // The dialog closes after every press of "呼叫", whether or not the dialer was
                // opened.
                callDialog.dismiss();
            }
        });
        callDialog.show();

    }
    private void confirmdialog(String id) {
        //获取ColorStateList对象
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable( false );
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认到港");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("请确保您的船舶已进入港口电子围栏内？"+"\t"+"否则可能导致无法确认到港！");
        // Both callbacks of the "在等一下" button only close the dialog, so no request is sent.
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
                // Type 6 confirms arrival through BoatAdminArrivedHarborPresenter and every other
                // type through BoatArrivedHarborPresenter. The reply is shown by the "确认到港" branch
                // of onSuccess when it is reported with that code.
                if (mUidType ==6) {
                    mBoatAdminArrivedHarborPresenter.loading( id );
                }else{
                    mBoatArrivedHarborPresenter.loading( id );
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

}
