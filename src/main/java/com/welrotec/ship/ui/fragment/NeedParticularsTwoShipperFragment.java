/*
 * Shows the bids that answer one demand, identified by oid, in a swipe-to-refresh paged
 * RecyclerView, with a bottom menu row picked from the status argument and the classify value of
 * each list reply. Every presenter reports back to this fragment, so the list load and the deal,
 * ignore and cancel requests all arrive in onSuccess, and the code string picks the branch.
 * refreshDate and loadMoreData set pageindex and state before each list request; onSuccess reads
 * state to replace or append, and onFailure rolls a failed page back. Item and menu buttons open
 * CommonDialog confirmations, which send the actual requests.
 */
package com.welrotec.ship.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.FindShipBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.activity.MyNeedActivity;
import com.welrotec.ship.ui.activity.MyOrderActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.NeedFindTwoShiperAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminIgnoreFindBoatBidPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminMakeGoodsDealPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminReactiveFindBoatListPresenter;
import com.welrotec.ship.ui.presenter.CancelBoatDemandPresenter;
import com.welrotec.ship.ui.presenter.CancelGoodsDemandPresenter;
import com.welrotec.ship.ui.presenter.DeleteDemandPresenter;
import com.welrotec.ship.ui.presenter.IgnoreFindBoatBidPresenter;
import com.welrotec.ship.ui.presenter.IgnoreFindGoodsBidPresenter;
import com.welrotec.ship.ui.presenter.MakeBoatDealPresenter;
import com.welrotec.ship.ui.presenter.ReactiveFindGoodsListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * 需求详情2
 * 船主版
 */
@SuppressLint("ValidFragment")
public class NeedParticularsTwoShipperFragment extends BaseFragment implements OnSuccessListener, View.OnClickListener, NeedFindTwoShiperAdapter.OnItemClickListener {

    private View mView;
    private SwipeRefreshLayout mNeed_particulars_swiperefresh;
    private RecyclerView mNeed_particulars_recycler;
    private IgnoreFindGoodsBidPresenter mIgnoreFindGoodsBidPresenter;
    private NeedFindTwoShiperAdapter mNeedFindTwoShiperAdapter;
    /**
     * Holds only the items of the last parsed list reply, not the whole list shown. The load-more
     * listener reads its size to decide whether another page is worth asking for.
     */
    private List<FindShipBean.ResultBean.ListBean> mFindshiplist;
    private Gson mGson;
    /**
     * One-based page number sent with every list request. refreshDate resets it to 1, loadMoreData
     * adds 1 before the request, and onFailure takes 1 back after a failed load-more.
     */
    private int pageindex = 1;
    /**
     * Records which kind of list request is pending, so onSuccess knows whether the reply replaces
     * the adapter's items or is appended to them.
     */
    private int state = 0;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    private ReactiveFindGoodsListPresenter mReactiveFindGoodsListPresenter;
    private IgnoreFindBoatBidPresenter mIgnoreFindBoatBidPresenter;
    private MakeBoatDealPresenter mMakeBoatDealPresenter;
    private FindShipBean mFindShipBean;
    private SuccessBean mSuccessBean;
    private int mTotal;
    private String oid;
    /**
     * Read once in initView; canceldialog2 uses it to choose which cancel request is sent.
     */
    private int mUidType;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    private Button mNeed_particulars_menu_3_left;
    private Button mNeed_particulars_menu_3_right;
    /**
     * Compared in onSuccess against "1", "2" and "3" to choose which bottom menu row is shown.
     */
    private String status;
    private Button mNeed_particulars_menu_2_delete;
    private Button mNeed_particulars_menu_1_cannel;
    private LinearLayout mNeed_particulars_menu_2;
    private LinearLayout mNeed_particulars_menu_3;
    private LinearLayout mNeed_particulars_menu_1;
    private BoatAdminReactiveFindBoatListPresenter mBoatAdminReactiveFindBoatListPresenter;
    private BoatAdminIgnoreFindBoatBidPresenter mBoatAdminIgnoreFindBoatBidPresenter;
    private BoatAdminMakeGoodsDealPresenter mBoatAdminMakeGoodsDealPresenter;
    /**
     * Taken from each list reply that carries a result; it only affects the menu when status is
     * "1".
     */
    private int mClassify;
    private LinearLayoutManager mLinearLayoutManager;



    /**
     * Takes its arguments through a constructor, which is why the class suppresses the
     * ValidFragment lint, and keeps them in a Bundle for a recreated page. Every request and dialog
     * here uses oid as the demand id.
     */
    public NeedParticularsTwoShipperFragment(String oid, String status) {
        this.oid = oid;
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putString("oid", oid);
        arguments.putString("status", status);
        setArguments(arguments);
    }

    /**
     * The system recreates the page through this, after a rotation or a restart; onCreate reads
     * the demand's values back from the arguments that the other constructor keeps.
     */
    public NeedParticularsTwoShipperFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both constructor paths end up here with the Bundle that the one-argument constructor
        // stored, which the framework restores on recreation. For a page built through that
        // constructor this overwrites the fields with the same values.
        oid = getArguments().getString("oid");
        status = getArguments().getString("status");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached for the fragment's lifetime, so initView and the first list
        // request run once per instance. On later calls the cached view is detached from its old
        // parent first, because a View with a parent cannot be added to another container.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_need_particulars_two, null);
            initView(mView);
        } else {
            ViewGroup mViewGroup = (ViewGroup) mView.getParent();
            if (mViewGroup != null) {
                mViewGroup.removeView(mView);
            }
        }
        return mView;
    }

    private void initView(View view) {
        mNeed_particulars_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.need_particulars_swiperefresh);
        mNeed_particulars_recycler = (RecyclerView) view.findViewById(R.id.need_particulars_recycler);
        // The user type is fixed for this view; a different type set afterwards is not seen until
        // a new instance inflates its view.
        mUidType = ShipApplication.getInstance().getUidType();
        mGson = new Gson();
        mFindShipBean = new FindShipBean();
        mSuccessBean = new SuccessBean();
        mNeed_particulars_menu_1 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_1);
        mNeed_particulars_menu_1_cannel = (Button) view.findViewById(R.id.need_particulars_menu_1_cannel);
        mNeed_particulars_menu_2 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_2);
        mNeed_particulars_menu_2_delete = (Button) view.findViewById(R.id.need_particulars_menu_2_delete);
        mNeed_particulars_menu_3 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_3);
        mNeed_particulars_menu_3_left = (Button) view.findViewById(R.id.need_particulars_menu_3_left);
        mNeed_particulars_menu_3_right = (Button) view.findViewById(R.id.need_particulars_menu_3_right);
        mNeed_particulars_menu_1_cannel.setOnClickListener(this);
        mNeed_particulars_menu_2_delete.setOnClickListener(this);
        mNeed_particulars_menu_3_left.setOnClickListener(this);
        mNeed_particulars_menu_3_right.setOnClickListener(this);


        // Each presenter gets this fragment as its listener, so their replies all pass through
        // onSuccess and onFailure.
        mReactiveFindGoodsListPresenter = new ReactiveFindGoodsListPresenter(this);
        mMakeBoatDealPresenter = new MakeBoatDealPresenter(this);
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);
        mIgnoreFindBoatBidPresenter = new IgnoreFindBoatBidPresenter(this);
        mIgnoreFindGoodsBidPresenter = new IgnoreFindGoodsBidPresenter(this);
        mBoatAdminReactiveFindBoatListPresenter = new BoatAdminReactiveFindBoatListPresenter(this);
        mBoatAdminIgnoreFindBoatBidPresenter = new BoatAdminIgnoreFindBoatBidPresenter(this);
        mBoatAdminMakeGoodsDealPresenter = new BoatAdminMakeGoodsDealPresenter(this);


        // The first page for oid is requested while state is still STATE_NORMAL, so onSuccess
        // treats its reply as a replacement of the list.
        mReactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        // The refresh spinner cycles through these colours while it turns.
        mNeed_particulars_swiperefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mNeed_particulars_recycler.setLayoutManager(mLinearLayoutManager);
        mNeedFindTwoShiperAdapter = new NeedFindTwoShiperAdapter(getActivity(), mNeed_particulars_recycler, mNeed_particulars_swiperefresh);
        mNeed_particulars_recycler.setAdapter(mNeedFindTwoShiperAdapter);
        // The adapter calls these two hooks on a swipe-down and when the list is scrolled to its
        // end.
        mNeedFindTwoShiperAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // If the last reply gave no items, load-more ends at once with STATUS_NO_MORE and
                // sends no request. For example, once page 3 comes back empty, further scrolling
                // does not ask for page 4.
                if (ToolUtils.getSize(mFindshiplist) == 0) {
                    mNeedFindTwoShiperAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mNeedFindTwoShiperAdapter.finishRefresh();
                } else {
                    loadMoreData();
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
        // The same response is parsed twice, once as a list result and once as a plain
        // status/message result, because the code value decides which shape is read. A reply
        // without a result object leaves the three list fields as they were.
        mFindShipBean = mGson.fromJson(result, FindShipBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        if (mFindShipBean.getResult() != null) {
            mFindshiplist = mFindShipBean.getResult().getList();
            mTotal = mFindShipBean.getResult().getTotal();
            mClassify = mFindShipBean.getResult().getClassify();
        }
        // Both the load-more footer and the swipe spinner are stopped for every reply, whatever
        // its code. The item listener is set again each time.
        mNeedFindTwoShiperAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindTwoShiperAdapter.finishRefresh();
        mNeedFindTwoShiperAdapter.setItemInterface(this);
        switch (code) {
            case "船找我":
                // Only a list reply with status 1 changes the menu and the items; any other status
                // leaves both as they were.
                if (1 == mFindShipBean.getStatus()) {
                    // With status "1" the classify value decides: 2 shows only menu_1; 4 hides
                    // menu_2 and shows menu_1 while menu_3 keeps its earlier visibility; 1 and 3
                    // change nothing.
                    if ("1".equals(status)) {
                        switch (mClassify) {
                            case 2:
                                mNeed_particulars_menu_2.setVisibility(View.GONE);
                                mNeed_particulars_menu_3.setVisibility(View.GONE);
                                mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                mNeed_particulars_menu_1.setVisibility(View.GONE);
                                mNeed_particulars_menu_2.setVisibility(View.GONE);
                                mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                break;
                            case 3:
                                break;
                        }
                    } else if ("2".equals(status)) {
                        mNeed_particulars_menu_1.setVisibility(View.GONE);
                        mNeed_particulars_menu_3.setVisibility(View.GONE);
                        mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                    } else if ("3".equals(status)) {
                        mNeed_particulars_menu_1.setVisibility(View.GONE);
                        mNeed_particulars_menu_3.setVisibility(View.GONE);
                        mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                    }
                    // Refresh and normal loads replace the items and state stays as it is, while
                    // load-more appends and returns to STATE_NORMAL. For example, after a swipe
                    // (state 1, page 1) and then a scroll to the end (state 2, page 2), page 2's
                    // items are appended and state becomes 0.
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedFindTwoShiperAdapter.addRefreshItmes(mFindshiplist);
                            break;
                        case STATE_REFREH:
                            mNeedFindTwoShiperAdapter.addRefreshItmes(mFindshiplist);
                            break;
                        case STATE_MORE:
                            mNeedFindTwoShiperAdapter.addLoadMoreItmes(mFindshiplist);
                            state = STATE_NORMAL;
                            break;
                    }
                }
                break;
            // A successful deal reloads page 1 and opens MyOrderActivity with order_type "1". The
            // server message is shown as a toast whether the deal succeeded or failed.
            case "找TA承运":
                if (1 == mSuccessBean.getStatus()) {
                    refreshDate();
                    Intent intent = new Intent(getContext(), MyOrderActivity.class);
                    intent.putExtra("order_type", "1");
                    startActivity(intent);
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;

            // A successful ignore reloads page 1, so the ignored bid's entry comes from the
            // server's new list rather than being removed locally.
            case "船找我忽略":
                if (1 == mSuccessBean.getStatus()) {
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            // A successful cancel leaves for MyNeedActivity; a failed one only shows the message.
            case "取消发布":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // Both indicators are stopped on failure; a failed load-more steps pageindex back, so the
        // next load-more asks for the same page again.
        if (state == STATE_MORE) {
            pageindex -= 1;
            state = STATE_NORMAL;
        }
        mNeedFindTwoShiperAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindTwoShiperAdapter.finishRefresh();

    }

    /**
     * Sets the state before the request so that the reply replaces the list. This runs on a
     * swipe-down, after a successful deal or ignore, and whenever the page becomes visible.
     */
    private void refreshDate() {
        state = STATE_REFREH;
        pageindex = 1;
        mReactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
    }

    /**
     * The page number is advanced before the request is sent. For example, with pageindex 2 this
     * asks for page 3, and a failure sets it back to 2.
     */
    private void loadMoreData() {
        state = STATE_MORE;
        pageindex = pageindex + 1;
        mReactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
    }

    /**
     * recycler点击事件
     *
     * @param type     按钮类型
     * @param position 条目位置
     */
    @Override
    public void onItemLeftClick(String type, int position) {
        // position indexes the adapter's full data list, not mFindshiplist, which holds only the
        // last page. The cast assumes every adapter item is a ListBean.
        FindShipBean.ResultBean.ListBean findshiplist = (FindShipBean.ResultBean.ListBean) mNeedFindTwoShiperAdapter.getDataList().get(position);
        // Only the "找TA承运" type is handled; any other left-button type does nothing.
        switch (type) {
            case "找TA承运":
                confirmdialog2(findshiplist);
                break;
        }
    }

    @Override
    public void onItemRightClick(String type, int position) {
        FindShipBean.ResultBean.ListBean findshiplist = (FindShipBean.ResultBean.ListBean) mNeedFindTwoShiperAdapter.getDataList().get(position);
        mIgnoreFindBoatBidPresenter = new IgnoreFindBoatBidPresenter(this);
        mIgnoreFindGoodsBidPresenter = new IgnoreFindGoodsBidPresenter(this);
        switch (type) {
            case "忽略":
                // Only "忽略" sends a request, pairing the demand oid with the tapped item's
                // bid_oid.
                mIgnoreFindGoodsBidPresenter.loading(oid, findshiplist.getBid_oid());
                break;
        }
    }

    /**
     * Confirms a deal with one bid. The message names the captain and the boat and shows the
     * predicted price through Double.toString, so 1500 is shown as "1500.0" and 10000000 as
     * "1.0E7".
     */
    private void confirmdialog2(FindShipBean.ResultBean.ListBean findshiplist) {
        Resources resouce = getActivity().getBaseContext().getResources();
        ColorStateList csl = resouce.getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        // Not cancelable means the back key and outside touches do not close the dialog; only its
        // buttons do.
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定找TA承运");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确认选择船主" + findshiplist.getCaptain_realname() + "的船" + findshiplist.getBoat_name() +
                "来运输您的货吗？确认后您的货运订单将生成！运输费用预计￥" + Double.toString(findshiplist.getPredict_price()) + "元");
        // "再考虑一下", the add-price callback and the close control all just dismiss; nothing is sent.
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
        // The confirming button is wired through the "No" listener. It sends the deal for this
        // demand and the chosen bid, then dismisses the dialog.
        commonDialog.setNoOnclickListener("确认", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mMakeBoatDealPresenter.loading(oid, findshiplist.getBid_oid());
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

    /**
     * The id passed in is the demand oid from onClick, so confirming deletes the whole demand, not
     * a single bid.
     */
    private void deletedialog(String bid) {
        Resources resouce = getActivity().getBaseContext().getResources();
        ColorStateList csl = resouce.getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除该承运需求吗？\t删除之后将无法恢复!");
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
        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // The delete request goes out before the dialog closes; its reply reaches
                // onSuccess like every other request.
                mDeleteDemandPresenter.loading(bid);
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

    /**
     * Asks before cancelling the demand given by bid, which onClick passes as oid.
     */
    private void canceldialog2(String bid) {
        Resources resouce = getActivity().getBaseContext().getResources();
        ColorStateList csl = resouce.getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定取消发布");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该承运需求吗？");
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
        commonDialog.setNoOnclickListener("取消发布", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // && binds tighter than ||, so types 1, 2 and 6 use the boat cancel and types 3
                // and 4 the goods cancel. Any other type, such as 5, sends nothing, but the dialog
                // still closes.
                if (mUidType >= 1 && mUidType <= 2 || mUidType == 6) {
                    mCancelBoatDemandPresenter.loading(bid);
                } else if (mUidType >= 3 && mUidType <= 4) {
                    mCancelGoodsDemandPresenter.loading(bid);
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

    @Override
    public void onClick(View v) {
        // Both handled buttons act on the whole demand oid rather than on a list item.
        switch (v.getId()) {
            case R.id.need_particulars_menu_1_cannel:
                canceldialog2(oid);
                break;
            case R.id.need_particulars_menu_2_delete:
                deletedialog(oid);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can call this before onCreateView; returning early keeps refreshDate from
        // running before initView has created the presenters.
        if (mView == null) {
            // 视图尚未初始化
            return;
        }
        // Each time the page becomes visible after its view exists, page 1 is reloaded and
        // replaces the list. Becoming hidden does nothing.
        if (isVisibleToUser) {
            refreshDate();
        }
    }
}
