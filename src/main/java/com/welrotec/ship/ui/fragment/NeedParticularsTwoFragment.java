/*
 * Shows the bids made on one published demand as a paged list with pull-to-refresh. A bottom menu
 * lets the user cancel or delete the demand, and dialogs let them accept or ignore a single bid.
 * The demand's oid and status travel in the arguments bundle. initView builds the views and
 * presenters and starts the first list request, choosing goods or boat presenters by the user type
 * held in ShipApplication. Every presenter reports back to onSuccess or onFailure, which tell
 * replies apart by their code string. They use the state field and pageindex, both set by
 * refreshDate and loadMoreData, to decide whether rows are added, replaced or appended.
 */
package com.welrotec.ship.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.welrotec.ship.bean.FindGoodsShipBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.activity.MyOrderActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.NeedFindTwoAdapter;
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
import com.welrotec.ship.ui.presenter.MakeGoodsDealPresenter;
import com.welrotec.ship.ui.presenter.ReactiveFindBoatListPresenter;
import com.welrotec.ship.ui.presenter.ReactiveFindGoodsListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import it.gmariotti.recyclerview.itemanimator.SlideInOutBottomItemAnimator;

import java.util.List;

/**
 * Lint flags fragments that have a constructor with arguments; the check is silenced because the
 * two-argument constructor sits beside the required empty one.
 */
@SuppressLint("ValidFragment")
public class NeedParticularsTwoFragment extends Fragment implements OnSuccessListener, NeedFindTwoAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Id of the demand whose bids are listed; it is sent with every list, deal, ignore, cancel and
     * delete request.
     */
    private String oid;
    /**
     * Demand status as a string; onSuccess compares it with "1", "2" and "3" to choose which
     * bottom menu to show.
     */
    private String status;

    private View mView;
    private SwipeRefreshLayout mNeed_particulars_swiperefresh;
    private RecyclerView mNeed_particulars_recycler;
    private FindGoodsShipBean mFindGoodsShipBean;
    /**
     * Rows of the latest list page; set only by a list reply that carries a result object, and
     * emptied by the boat-side refresh and load-more before they send their requests.
     */
    private List<FindGoodsShipBean.ResultBean.ListBean> mFindgoodsshiplist;
    private Gson mGson;
    /**
     * One-based number of the last page asked for; refreshDate resets it to 1, loadMoreData
     * pre-increments it, and onFailure steps back a failed load-more.
     */
    private int pageindex = 1;
    private ReactiveFindBoatListPresenter mReactiveFindBoatListPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Read once in initView. Types 1 to 2 and 6 take the goods-side list presenter and the
     * boat-demand cancel, 3 to 4 take the boat-side list and the goods-demand cancel, and any
     * other value sends no list request.
     */
    private int mUidType;
    private NeedFindTwoAdapter mNeedFindTwoAdapter;
    private ReactiveFindGoodsListPresenter mReactiveFindGoodsListPresenter;

    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Set before each list request so that its reply knows how to merge the rows it carries.
     */
    private int state = STATE_NORMAL;
    /**
     * Classify value of the last list reply. It is given to each new adapter, and when status is
     * "1", values 2 and 4 show the cancel menu while other values leave the menus as they were.
     */
    private int mClassify;
    private SuccessBean mSuccessBean;
    private IgnoreFindBoatBidPresenter mIgnoreFindBoatBidPresenter;
    private IgnoreFindGoodsBidPresenter mIgnoreFindGoodsBidPresenter;
    private MakeGoodsDealPresenter mMakeGoodsDealPresenter;
    private MakeBoatDealPresenter mMakeBoatDealPresenter;
    private BoatAdminReactiveFindBoatListPresenter mBoatAdminReactiveFindBoatListPresenter;
    private BoatAdminIgnoreFindBoatBidPresenter mBoatAdminIgnoreFindBoatBidPresenter;
    private BoatAdminMakeGoodsDealPresenter mBoatAdminMakeGoodsDealPresenter;

    /**
     * Three bottom bars; onSuccess makes at most one of menu 1 and menu 2 visible, and every
     * branch that changes the menus hides menu 3.
     */
    private LinearLayout mNeed_particulars_menu_1;
    private Button mNeed_particulars_menu_1_cannel;
    private LinearLayout mNeed_particulars_menu_2;
    private Button mNeed_particulars_menu_2_delete;
    private LinearLayout mNeed_particulars_menu_3;
    private Button mNeed_particulars_menu_3_left;
    private Button mNeed_particulars_menu_3_right;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    /**
     * Total row count the server reported for the list; onLoadingMoreData compares it with
     * pageindex times 10.
     */
    private int mTotal;

    /**
     * Stores oid and status in the arguments bundle as well as in the fields, so an instance
     * rebuilt through the empty constructor gets them back in onCreate.
     */
    public NeedParticularsTwoFragment(String status_oid, String status_boatdemand) {
        oid = status_oid;
        status = status_boatdemand;
        Bundle arguments = new Bundle();
        arguments.putString("oid", oid);
        arguments.putString("status", status);
        setArguments(arguments);
    }

    /**
     * The system recreates the page through this, after a rotation or a restart; onCreate reads
     * the demand's values back from the arguments that the other constructor keeps.
     */
    public NeedParticularsTwoFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment carries arguments with these two keys, which the two-argument
        // constructor sets. Reading them here, rather than relying on the fields, also covers the
        // instance the system rebuilds.
        oid = getArguments().getString("oid");
        status = getArguments().getString("status");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in mView for the fragment's life, so initView and its first
        // list request run only once. When onCreateView runs again, the same view is detached from
        // its old parent, since a view may have only one parent.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_need_particulars_two, null);
            initView(mView);
        } else {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
        }
        return mView;
    }
    private void initView(View view) {
        mNeed_particulars_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.need_particulars_swiperefresh);
        mNeed_particulars_recycler = (RecyclerView) view.findViewById(R.id.need_particulars_recycler);

        // The user type decides every request branch below and in the other methods; it is not
        // read again, so a change after this point is not seen.
        mUidType = ShipApplication.getInstance().getUidType();
        mGson = new Gson();
        mFindGoodsShipBean = new FindGoodsShipBean();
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

        // Each presenter gets this fragment as its listener, so all of their replies arrive in
        // onSuccess and onFailure.
        mReactiveFindBoatListPresenter = new ReactiveFindBoatListPresenter(this);
        mReactiveFindGoodsListPresenter = new ReactiveFindGoodsListPresenter(this);
        mMakeGoodsDealPresenter = new MakeGoodsDealPresenter(this);
        mMakeBoatDealPresenter = new MakeBoatDealPresenter(this);
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);
        mIgnoreFindBoatBidPresenter = new IgnoreFindBoatBidPresenter(this);
        mIgnoreFindGoodsBidPresenter = new IgnoreFindGoodsBidPresenter(this);
        mBoatAdminReactiveFindBoatListPresenter = new BoatAdminReactiveFindBoatListPresenter(this);
        mBoatAdminIgnoreFindBoatBidPresenter = new BoatAdminIgnoreFindBoatBidPresenter(this);
        mBoatAdminMakeGoodsDealPresenter = new BoatAdminMakeGoodsDealPresenter(this);


        // Asks for the first page of bids with page size "10". state is still STATE_NORMAL, so
        // onSuccess treats the reply as a first load. Because && binds tighter than ||, the test
        // reads as (1 to 2) or 6.
        if (mUidType >= 1 && mUidType <= 2 || mUidType == 6) {
            mReactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mReactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        }

        mNeed_particulars_swiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mNeed_particulars_recycler.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public void onSuccess(String result, String code) {
        // One payload feeds every request kind, so it is parsed twice: as a list page for the two
        // list replies and as a plain status and message for the deal and ignore replies. Only a
        // list reply with a result object sets the list fields.
        mFindGoodsShipBean = mGson.fromJson(result, FindGoodsShipBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        // The code string tells which request answered; only the two list codes count as list
        // replies.
        boolean list = "货找我".equals(code) || "船找我".equals(code);
        // A list reply without a result object keeps the previous list, total and classify.
        if (list && mFindGoodsShipBean.getResult() != null) {
            mFindgoodsshiplist = mFindGoodsShipBean.getResult().getList();
            mTotal = mFindGoodsShipBean.getResult().getTotal();
            mClassify = mFindGoodsShipBean.getResult().getClassify();
        }
        // A new adapter is built for a list reply that is not a load-more page, so it picks up
        // the classify that came with it; appended pages and the other replies keep the rows.
        if (mNeedFindTwoAdapter == null || list && state != STATE_MORE) {
            mNeedFindTwoAdapter = new NeedFindTwoAdapter(getContext(), mNeed_particulars_recycler, mNeed_particulars_swiperefresh, mClassify);
            mNeed_particulars_recycler.setAdapter(mNeedFindTwoAdapter);
        }
        // The load-more footer and the refresh spinner are stopped on every reply, whatever its
        // kind.
        mNeedFindTwoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindTwoAdapter.finishRefresh();
        mNeed_particulars_recycler.setItemAnimator(new SlideInOutBottomItemAnimator(mNeed_particulars_recycler));
        // The item listener is set on whichever adapter is current, new or kept, so row buttons
        // reach onItemLeftClick and onItemRightClick.
        mNeedFindTwoAdapter.setItemInterface(this);
        switch (code) {
            case "货找我":
                // Rows and menus change only when the list reply's status is 1; any other status
                // leaves the list as it was, though the spinner has already stopped.
                if (1 == mFindGoodsShipBean.getStatus()) {
                    // Status "1" shows the cancel bar only for classify 2 or 4. Statuses "2" and
                    // "3" both show the delete bar, and any other status leaves the menus
                    // unchanged.
                    if ("1".equals(status)) {
                        switch (mClassify) {
                            case 2:
                                mNeed_particulars_menu_2.setVisibility(View.GONE);
                                mNeed_particulars_menu_3.setVisibility(View.GONE);
                                mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                mNeed_particulars_menu_3.setVisibility(View.GONE);
                                mNeed_particulars_menu_2.setVisibility(View.GONE);
                                mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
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
                    // The state records which request this reply answers. STATE_NORMAL is the
                    // first load, STATE_REFREH replaces the rows, and STATE_MORE appends them and
                    // goes back to STATE_NORMAL, so a later failure does not step the page back.
                    switch (state) {
                        case STATE_NORMAL:
                            // A first load always lands in an adapter built a moment ago, since
                            // every list reply that is not a load-more replaces the adapter.
                            mNeedFindTwoAdapter.addRefreshItmes(mFindgoodsshiplist);
                            break;
                        case STATE_REFREH:
                            // 下拉刷新的时候，清空列表
                            mNeedFindTwoAdapter.clearData();
                            mNeedFindTwoAdapter.addRefreshItmes(mFindgoodsshiplist);
                            break;
                        case STATE_MORE:
                            mNeedFindTwoAdapter.addLoadMoreItmes(mFindgoodsshiplist);
                            state = STATE_NORMAL;
                            break;
                    }
                }
                break;
            // Handled exactly like the other list reply above, with the same menu choice and row
            // merging.
            case "船找我":
                if (1 == mFindGoodsShipBean.getStatus()) {
                    if ("1".equals(status)) {
                        switch (mClassify) {
                            case 2:
                                mNeed_particulars_menu_2.setVisibility(View.GONE);
                                mNeed_particulars_menu_3.setVisibility(View.GONE);
                                mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                mNeed_particulars_menu_3.setVisibility(View.GONE);
                                mNeed_particulars_menu_2.setVisibility(View.GONE);
                                mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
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
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedFindTwoAdapter.addRefreshItmes(mFindgoodsshiplist);
                            break;
                        case STATE_REFREH:
                            // 下拉刷新的时候，清空列表
                            mNeedFindTwoAdapter.clearData();
                            mNeedFindTwoAdapter.addRefreshItmes(mFindgoodsshiplist);
                            break;
                        case STATE_MORE:
                            mNeedFindTwoAdapter.addLoadMoreItmes(mFindgoodsshiplist);
                            state = STATE_NORMAL;
                            break;
                    }
                }
                break;
            // For both deal replies the server message is shown whether or not the status is 1;
            // only the second kind does more on success.
            case "找TA承运":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "运TA的货":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    // A successful deal opens MyOrderActivity; the list on this page is not
                    // reloaded.
                    startActivity(new Intent(getContext(), MyOrderActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
        }


        //上拉加载与下拉刷新
        mNeedFindTwoAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Pages hold 10 rows, so more pages are asked for while the rows of the pages
                // loaded so far are below the server total.
                if (pageindex * 10 < mTotal) {
                    // Example: with mTotal 25, pageindex 1 gives 10 < 25 and page 2 is requested;
                    // pageindex 2 gives 20 < 25 and page 3 is requested; pageindex 3 gives 30, so
                    // the footer shows that there is no more.
                    loadMoreData();
                } else {
                    mNeedFindTwoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                }
            }
            @Override
            public void onRefreshingData() {
                refreshDate();
            }
        });
    }

    /**
     * A failed request stops the refresh spinner and the load-more footer. A failed load-more
     * steps back the page index that loadMoreData advanced.
     */
    @Override
    public void onFailure(String failure) {
        // Only a load-more is rolled back. A failed refresh keeps STATE_REFREH and pageindex 1, so
        // a retry still replaces the rows.
        if (state == STATE_MORE) {
            pageindex -= 1;
            state = STATE_NORMAL;
        }
        // The adapter is still null when the first list request fails, since it is built only in
        // onSuccess.
        if (mNeedFindTwoAdapter != null) {
            mNeedFindTwoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedFindTwoAdapter.finishRefresh();
        }
    }
    //下拉刷新
    private void refreshDate() {
        // state is set before the request so that the reply clears the rows instead of adding to
        // them; pageindex 1 also restarts the load-more count.
        state = STATE_REFREH;
        pageindex = 1;
        if (mUidType >= 1 && mUidType <= 2 || mUidType == 6) {
            mReactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            // Only the boat-side branch empties the held page list before asking again.
            if (mFindgoodsshiplist != null) {
                mFindgoodsshiplist.clear();
            }
            mReactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        }
    }
    //上拉加载更多
    private void loadMoreData() {
        // Set before the request so that the reply is appended and state then returns to
        // STATE_NORMAL.
        state = STATE_MORE;
        if (mUidType >= 1 && mUidType <= 2 || mUidType == 6) {
            // ++pageindex increments first, so starting at 1 the first load-more asks for page 2.
            mReactiveFindGoodsListPresenter.loading(oid, "10", ++pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            if (mFindgoodsshiplist != null) {
                mFindgoodsshiplist.clear();
            }
            mReactiveFindBoatListPresenter.loading(oid, "10", ++pageindex);
        }
    }

    @Override
    public void onItemLeftClick(String text, int position) {
        // The text is the label of the row's left button, so the case strings must match the
        // labels the adapter uses. position indexes the adapter's rows of every loaded page.
        switch (text) {
            case "运TA的货":
                // Opens the confirmation whose confirm button sends a goods deal for this row's
                // bid.
                confirmdialog1(mNeedFindTwoAdapter.getDataList().get(position));
                break;
            case "找TA承运":
                // Opens the confirmation whose confirm button sends a boat deal for this row's
                // bid.
                confirmdialog2(mNeedFindTwoAdapter.getDataList().get(position));
                break;
        }
    }

    @Override
    public void onItemRightClick(String text, int position) {
        // Both ignore presenters are rebuilt on each click with this fragment as listener; the
        // admin ignore presenter used for type 6 is the one built in initView.
        mIgnoreFindBoatBidPresenter = new IgnoreFindBoatBidPresenter(this);
        mIgnoreFindGoodsBidPresenter = new IgnoreFindGoodsBidPresenter(this);
        switch (text) {
            case "忽略":
                // Types 1 to 2 send the boat-bid ignore and 3 to 4 send the goods-bid ignore. Each
                // request carries the demand oid and the tapped row's bid_oid, and other labels or
                // types do nothing.
                if (mUidType >= 1 && mUidType <= 2) {
                    mIgnoreFindBoatBidPresenter.loading(oid, mNeedFindTwoAdapter.getDataList().get(position).getBid_oid());
                } else if (mUidType >= 3 && mUidType <= 4) {
                    mIgnoreFindGoodsBidPresenter.loading(oid, mNeedFindTwoAdapter.getDataList().get(position).getBid_oid());
                } else if (mUidType == 6) {
                    mBoatAdminIgnoreFindBoatBidPresenter.loading(oid, mNeedFindTwoAdapter.getDataList().get(position).getBid_oid());
                }
                break;
        }
    }

    /**
     * Builds a dialog the user cannot dismiss by back or outside touch. Its message names the
     * row's shipper, goods, route, weight, unit price, loading time, requirement and estimated
     * cost.
     */
    private void confirmdialog1(FindGoodsShipBean.ResultBean.ListBean listBean) {
        @SuppressLint("ResourceType")
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定运TA的货");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        // Numbers pass through Double.toString, so a weight of 100 shows as 100.0 and an estimate
        // of 1234.5 shows as 1234.5.
        commonDialog.setMessage("您确定选择运输货主" + listBean.getShipper_realname() + "的货" + listBean.getGoods_name() + "(运输路线:" + listBean.getStart_harbor_title() + "-->" +
                                listBean.getEnd_harbor_title() + ",货量:"+Double.toString(listBean.getTotal_weight())+"吨"+",运价:￥"+Double.toString(listBean.getBid_unit_price())+"/吨，"+"受载时间:" +
                                listBean.getBid_time() + ",装运要求:"+listBean.getShipment_require()+"。)," + "确认后您的承运订单将立刻生成,运输费用预计￥"+Double.toString(listBean.getPredict_price())+"元(含平台服务费10%)");
        // The listener named yes is the back-out button; both its click and its add-price callback
        // only close the dialog.
        commonDialog.setYesOnclickListener("在考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();
            }
        });
        // The listener named no is the confirm button. It sends the deal for this row's bid_oid on
        // the demand oid, then closes without waiting for the reply, which arrives in onSuccess.
        commonDialog.setNoOnclickListener("确认", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mMakeGoodsDealPresenter.loading(oid, listBean.getBid_oid());
                commonDialog.dismiss();
            }
        });
        // The close icon only dismisses; no request is sent.
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }
    /**
     * Same dialog layout as confirmdialog1, but the message names the row's captain, boat and
     * estimated cost.
     */
    private void confirmdialog2(FindGoodsShipBean.ResultBean.ListBean listBean) {
        @SuppressLint("ResourceType")
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定找TA承运");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确认选择船主["+listBean.getCaptain_realname()+"]的船["+listBean.getBoat_name()+"]来运输您的货吗？确认后您的货运订单将生成！运输费用预计￥"+Double.toString(listBean.getPredict_price())+"元");
        commonDialog.setYesOnclickListener("在考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Sends a boat deal for the row's bid on this demand, then closes; the reply comes
                // back through onSuccess.
                mMakeBoatDealPresenter.loading(oid, listBean.getBid_oid());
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
     * The oid parameter shadows the field; onClick passes the field, so both refer to the same
     * demand.
     */
    private void deletedialog(String oid) {
        @SuppressLint("ResourceType")
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除该承运需求吗？"+"\t删除之后将无法恢复!");
        commonDialog.setYesOnclickListener("在考虑一下", new CommonDialog.onYesOnclickListener() {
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
                // Deletion goes through one presenter for every user type.
                mDeleteDemandPresenter.loading(oid);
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
     * Confirmation for withdrawing the demand; nothing is sent unless its confirm button is
     * pressed.
     */
    private void canceldialog2(String oid) {
        @SuppressLint("ResourceType")
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定取消发布");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该承运需求吗？");
        commonDialog.setYesOnclickListener("在考虑一下", new CommonDialog.onYesOnclickListener() {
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
                // Follows the same user-type split as the list load: 1 to 2 and 6 cancel through
                // the boat-demand presenter, and 3 to 4 through the goods-demand one. Any other
                // type only closes the dialog.
                if (mUidType >= 1 && mUidType <= 2 || mUidType == 6) {
                    mCancelBoatDemandPresenter.loading(oid);
                } else if (mUidType >= 3 && mUidType <= 4) {
                    mCancelGoodsDemandPresenter.loading(oid);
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
        // Only the cancel and delete buttons have cases here; each opens a confirmation before any
        // request is sent.
        switch (v.getId()) {
            case R.id.need_particulars_menu_1_cannel:
                canceldialog2(oid);
                break;
            case R.id.need_particulars_menu_2_delete:
                deletedialog(oid);
                break;
        }
    }

    /**
     * On each switch to visible, once the view exists, the list is reloaded from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mView is null until onCreateView first runs, and the hint can arrive before that, in
        // which case initView does the first load. Once the view exists, the reload replaces the
        // rows through STATE_REFREH.
        if (mView != null && isVisibleToUser) {
            // 加载Fragment的数据
            refreshDate();
        }
    }
}
