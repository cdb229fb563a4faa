/*
 * Shows the bids made on one demand, identified by oid, in a swipe-refresh list with paged
 * loading, and lets the user accept a bid, ignore one, or cancel or delete the demand itself.
 * initView builds the views, presenters and adapter and sends the first page request. Every
 * presenter reports back through onSuccess or onFailure, which branch on the code string the
 * presenter passes. The state and pageindex fields carry paging between refreshDate, loadMoreData
 * and the replies. The uid type picks which presenter variant sends requests, and status picks
 * which bottom menu is shown.
 */
package com.welrotec.ship.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.welrotec.ship.bean.FindGoodsBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.activity.MyNeedActivity;
import com.welrotec.ship.ui.activity.MyOrderActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.NeedFindTwoBoatAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminIgnoreFindBoatBidPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminMakeGoodsDealPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminReactiveFindBoatListPresenter;
import com.welrotec.ship.ui.presenter.CancelBoatDemandPresenter;
import com.welrotec.ship.ui.presenter.CancelGoodsDemandPresenter;
import com.welrotec.ship.ui.presenter.DeleteDemandPresenter;
import com.welrotec.ship.ui.presenter.IgnoreFindBoatBidPresenter;
import com.welrotec.ship.ui.presenter.IgnoreFindGoodsBidPresenter;
import com.welrotec.ship.ui.presenter.MakeGoodsDealPresenter;
import com.welrotec.ship.ui.presenter.ReactiveFindBoatListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * The lint check on fragments with a non-default constructor is silenced. The argument constructor
 * also writes its values into the arguments Bundle, which is how a recreated instance gets them
 * back.
 */
@SuppressLint("ValidFragment")
public class NeedParticularsTwoBoatFragment extends BaseFragment implements OnSuccessListener, NeedFindTwoBoatAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * The inflated tree is cached here so that onCreateView can hand back the same view, with its
     * list and menus, when the view is requested again.
     */
    private View mView;
    private SwipeRefreshLayout mNeed_particulars_swiperefresh;
    private RecyclerView mNeed_particulars_recycler;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * This holds only the page from the last list reply, while the adapter holds the accumulated
     * rows. Its size decides whether a load-more request is sent at all.
     */
    private List<FindGoodsBean.ResultBean.ListBean> mFindgoodslist;
    private NeedFindTwoBoatAdapter mNeedFindTwoBoatAdapter;
    /**
     * This is read once in initView. Type 6 routes list and ignore requests to the boat-admin
     * presenters, types 1 to 2 and 3 to 4 choose the other cancel and ignore presenters, and type
     * 6 also changes which menus appear.
     */
    private int mUidType;

    /**
     * STATE_NORMAL is the starting value, refreshDate sets STATE_REFREH, and loadMoreData sets
     * STATE_MORE. The list reply reads the state to decide between replacing and appending the
     * rows.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Pages are counted from 1. refreshDate resets this to 1, loadMoreData raises it before
     * sending its request, and onFailure steps it back after a failed load-more.
     */
    private int pageindex = 1;
    private int state = STATE_NORMAL;

    private Gson mGson;
    /**
     * Every reply is parsed into both beans. The list bean serves the list reply and the success
     * bean serves the action replies (deal, ignore, cancel), which only need status and msg.
     */
    private FindGoodsBean mFindGoodsBean;
    private SuccessBean mSuccessBean;
    /**
     * These are copied from the last reply that carried a result. mClassify picks the menu when
     * status is "1", and mTotal is only stored.
     */
    private int mTotal;
    private int mClassify;
    /**
     * This demand id goes with every list, deal and ignore request, and it is also the id passed
     * to the cancel and delete dialogs.
     */
    private String oid;
    /**
     * The values "1", "2" and "3" choose the bottom menu in the list reply. Any other value leaves
     * the menus as the layout set them.
     */
    private String status;

    private ReactiveFindBoatListPresenter mReactiveFindBoatListPresenter;
    private BoatAdminReactiveFindBoatListPresenter mBoatAdminReactiveFindBoatListPresenter;

    private IgnoreFindGoodsBidPresenter mIgnoreFindGoodsBidPresenter;//货主
    private BoatAdminIgnoreFindBoatBidPresenter mBoatAdminIgnoreFindBoatBidPresenter;//船老大
    private IgnoreFindBoatBidPresenter mIgnoreFindBoatBidPresenter;//船主

    private MakeGoodsDealPresenter mMakeGoodsDealPresenter;
    private BoatAdminMakeGoodsDealPresenter mBoatAdminMakeGoodsDealPresenter;

    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;//货主
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;//船主

    private DeleteDemandPresenter mDeleteDemandPresenter;//删除功能

    /**
     * Menu 1 holds the cancel button and menu 2 the delete button. Every branch of onSuccess that
     * sets these menus leaves at most one of menus 1 and 2 visible and keeps menu 3 hidden.
     */
    private LinearLayout mNeed_particulars_menu_1;
    private Button mNeed_particulars_menu_1_cannel;
    private LinearLayout mNeed_particulars_menu_2;
    private Button mNeed_particulars_menu_2_delete;
    private LinearLayout mNeed_particulars_menu_3;
    private Button mNeed_particulars_menu_3_left;
    private Button mNeed_particulars_menu_3_right;

    /**
     * The order id and status are set here and kept in the arguments for a recreated page. Every
     * request and every menu decision in this fragment reads them.
     */
    public NeedParticularsTwoBoatFragment(String oid, String status) {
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
    public NeedParticularsTwoBoatFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read back over the constructor fields, so an instance created through
        // the no-argument constructor gets the oid and status of the one it replaces.
        oid = getArguments().getString("oid");
        status = getArguments().getString("status");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once. On later calls the cached view is detached from its old
        // parent first, because Android throws if a view that already has a parent is returned to
        // be added again.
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

    private void initView(View mView) {
        mNeed_particulars_swiperefresh = mView.findViewById(R.id.need_particulars_swiperefresh);
        mNeed_particulars_recycler = mView.findViewById(R.id.need_particulars_recycler);
        // The uid type must be known before the first request below, because it chooses which
        // presenter sends it.
        mUidType = ShipApplication.getInstance().getUidType();
        mGson = new Gson();
        mFindGoodsBean = new FindGoodsBean();
        mSuccessBean = new SuccessBean();

        mNeed_particulars_menu_1 = mView.findViewById(R.id.need_particulars_menu_1);
        mNeed_particulars_menu_1_cannel = mView.findViewById(R.id.need_particulars_menu_1_cannel);

        mNeed_particulars_menu_2 = mView.findViewById(R.id.need_particulars_menu_2);
        mNeed_particulars_menu_2_delete = mView.findViewById(R.id.need_particulars_menu_2_delete);

        mNeed_particulars_menu_3 = mView.findViewById(R.id.need_particulars_menu_3);
        mNeed_particulars_menu_3_left = mView.findViewById(R.id.need_particulars_menu_3_left);
        mNeed_particulars_menu_3_right = mView.findViewById(R.id.need_particulars_menu_3_right);

        mNeed_particulars_menu_1_cannel.setOnClickListener(this);
        mNeed_particulars_menu_2_delete.setOnClickListener(this);
        mNeed_particulars_menu_3_left.setOnClickListener(this);
        mNeed_particulars_menu_3_right.setOnClickListener(this);


        //找货
        mReactiveFindBoatListPresenter = new ReactiveFindBoatListPresenter(this);
        mBoatAdminReactiveFindBoatListPresenter = new BoatAdminReactiveFindBoatListPresenter(this);
        // The first page is requested here with 10 rows at page 1 while state is still
        // STATE_NORMAL, so its reply replaces the adapter contents.
        if (mUidType == 6) {
            mBoatAdminReactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        } else {
            mReactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        }

        // Accepting a bid goes through this presenter for every uid type, in confirmdialog1.
        mMakeGoodsDealPresenter = new MakeGoodsDealPresenter(this);

        //删除功能
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);

        //取消功能
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        // Both cancel presenters are created here, and canceldialog2 picks one by uid type when
        // the user confirms.
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);

        //忽略功能
        mIgnoreFindBoatBidPresenter = new IgnoreFindBoatBidPresenter(this);
        // onItemRightClick uses these two ignore presenters: the plain one for uid types 1 to 2
        // and the boat-admin one for type 6.
        mBoatAdminIgnoreFindBoatBidPresenter = new BoatAdminIgnoreFindBoatBidPresenter(this);
        mBoatAdminMakeGoodsDealPresenter = new BoatAdminMakeGoodsDealPresenter(this);


        mNeed_particulars_swiperefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);


        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mNeed_particulars_recycler.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the recycler and the swipe layout so it can raise the refresh and
        // load-more callbacks itself. finishLode and finishRefresh then stop its indicators.
        mNeedFindTwoBoatAdapter = new NeedFindTwoBoatAdapter(getContext(), mNeed_particulars_recycler, mNeed_particulars_swiperefresh);
        mNeed_particulars_recycler.setAdapter(mNeedFindTwoBoatAdapter);


        mNeedFindTwoBoatAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // More rows are requested only if the last reply's page had rows. If page 3 came
                // back empty, for example, the adapter is marked as having no more rows and both
                // spinners stop without a request. A later refresh that returns rows allows
                // loading more again.
                if (ToolUtils.getSize(mFindgoodslist) != 0) {
                    loadMoreData();
                } else {
                    mNeedFindTwoBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mNeedFindTwoBoatAdapter.finishRefresh();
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
        // The same JSON is parsed into both bean types. Gson ignores fields a class doesn't
        // declare, so each bean picks up only what it models.
        mFindGoodsBean = mGson.fromJson(result, FindGoodsBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        // A reply without a result object, such as a refused action, leaves these fields as they
        // were.
        if (mFindGoodsBean.getResult() != null) {
            mFindgoodslist = mFindGoodsBean.getResult().getList();
            mTotal = mFindGoodsBean.getResult().getTotal();
            mClassify = mFindGoodsBean.getResult().getClassify();
        }

        // The indicators are stopped for every reply, including action replies. The item listener
        // is set again here, once the adapter has rows to click.
        mNeedFindTwoBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindTwoBoatAdapter.finishRefresh();
        mNeedFindTwoBoatAdapter.setItemInterface(this);

        // The code names the request being answered: "货找我" is the bid list, "运TA的货" is an accepted
        // bid, "忽略找货" is an ignored bid and "取消发布" is a cancelled demand. Any other code only
        // stops the indicators above.
        switch (code) {
            case "货找我":
                // Menus and rows change only when the list reply reports status 1. Any other
                // status leaves the screen as it was.
                if (1 == mFindGoodsBean.getStatus()) {
                    if ("1".equals(status)) {
                        // Classify 2 and 4 are handled the same way: type 6 hides all three menus
                        // and every other type shows only the cancel menu. Any other classify
                        // value leaves the menus unchanged.
                        switch (mClassify) {
                            case 2:
                                if (mUidType == 6) {
                                    mNeed_particulars_menu_2.setVisibility(View.GONE);
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);
                                    mNeed_particulars_menu_1.setVisibility(View.GONE);
                                } else {
                                    mNeed_particulars_menu_2.setVisibility(View.GONE);
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);
                                    mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                }

                                break;
                            case 4:
                                if (mUidType == 6) {
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);
                                    mNeed_particulars_menu_2.setVisibility(View.GONE);
                                    mNeed_particulars_menu_1.setVisibility(View.GONE);
                                } else {
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);
                                    mNeed_particulars_menu_2.setVisibility(View.GONE);
                                    mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    } else if ("2".equals(status)) {
                        // Under status "2" both branches show only the delete menu, so the uid
                        // type makes no difference here.
                        if (mUidType == 6) {
                            mNeed_particulars_menu_1.setVisibility(View.GONE);
                            mNeed_particulars_menu_3.setVisibility(View.GONE);
                            mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                        } else {
                            mNeed_particulars_menu_1.setVisibility(View.GONE);
                            mNeed_particulars_menu_3.setVisibility(View.GONE);
                            mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                        }
                    } else if ("3".equals(status)) {
                        // Under status "3" type 6 gets no menu, while every other type gets the
                        // delete menu.
                        if (mUidType == 6) {
                            mNeed_particulars_menu_1.setVisibility(View.GONE);
                            mNeed_particulars_menu_3.setVisibility(View.GONE);
                            mNeed_particulars_menu_2.setVisibility(View.GONE);
                        } else {
                            mNeed_particulars_menu_1.setVisibility(View.GONE);
                            mNeed_particulars_menu_3.setVisibility(View.GONE);
                            mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                        }
                    }

                    // For example, a refresh sets state to STATE_REFREH and the page to 1, and its
                    // reply replaces the rows. A load-more asks for page 2 with STATE_MORE, and
                    // its reply appends. STATE_REFREH is never reset, but it behaves like
                    // STATE_NORMAL.
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedFindTwoBoatAdapter.addRefreshItmes(mFindgoodslist);
                            break;
                        case STATE_REFREH:
                            mNeedFindTwoBoatAdapter.addRefreshItmes(mFindgoodslist);
                            break;
                        case STATE_MORE:
                            mNeedFindTwoBoatAdapter.addLoadMoreItmes(mFindgoodslist);
                            // The state goes back to normal so that the next list reply replaces
                            // the rows unless another load-more set it again.
                            state = STATE_NORMAL;
                            break;
                    }
                }
                break;
            case "运TA的货":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    // After a successful deal the order list opens with order_type "1". On failure
                    // only the server message is shown.
                    Intent intent = new Intent(getContext(), MyOrderActivity.class);
                    intent.putExtra("order_type", "1");
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "忽略找货":
                if (1 == mSuccessBean.getStatus()) {
                    // The list is reloaded from page 1 so the ignored bid disappears from the
                    // rows.
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "取消发布":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    // After a successful cancel the demand list screen is opened.
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    /**
     * A failed request stops both indicators. A failed load-more steps back the page index that
     * loadMoreData advanced.
     */
    @Override
    public void onFailure(String failure) {
        // For example, a load-more that raised the page from 2 to 3 and then failed sets it back
        // to 2, so the next attempt asks for page 3 again. A failed refresh leaves the page at 1.
        if (state == STATE_MORE) {
            pageindex -= 1;
            state = STATE_NORMAL;
        }
        mNeedFindTwoBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindTwoBoatAdapter.finishRefresh();
    }

    /**
     * Called for the swipe gesture, after a successful ignore and whenever the fragment becomes
     * visible. Its reply replaces the rows, because state is not STATE_MORE.
     */
    private void refreshDate() {
        state = STATE_REFREH;
        pageindex = 1;
        if (mUidType == 6) {
            mBoatAdminReactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        } else {
            mReactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        }

    }

    /**
     * The page is raised before the request, and onSuccess or onFailure must then reset the state
     * or step the page back.
     */
    private void loadMoreData() {
        state = STATE_MORE;
        pageindex++;
        if (mUidType == 6) {
            mBoatAdminReactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        } else {
            mReactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        }

    }

    @Override
    public void onItemLeftClick(String type, String id, int position) {
        // The adapter passes the label of the tapped button. Only "运TA的货" is handled, and it opens
        // the confirmation for that bid.
        switch (type) {
            case "运TA的货":
                confirmdialog1(id, position);
                break;
        }
    }

    @Override
    public void onItemRightClick(String type, String id, int position) {
        switch (type) {
            case "忽略":
                // The ignore request carries the demand oid and the bid id. Types 1 to 2 and type
                // 6 each use their own presenter, any other type sends nothing, and the reply
                // arrives as "忽略找货".
                if (mUidType >= 1 && mUidType <= 2) {
                    mIgnoreFindBoatBidPresenter.loading(oid, id);
                } else if (mUidType == 6) {
                    mBoatAdminIgnoreFindBoatBidPresenter.loading(oid, id);
                }
                break;
        }
    }

    /**
     * 成交
     */
    private void confirmdialog1(String id, int position) {
        // The row is read from the adapter's current list by position, so position must index that
        // list. The dialog text is built from that row's fields.
        FindGoodsBean.ResultBean.ListBean listBean = (FindGoodsBean.ResultBean.ListBean) mNeedFindTwoBoatAdapter.getDataList().get(position);
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定运TA的货");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        // The numbers pass through Double.toString, so a weight of 100 shows as "100.0". The 10%
        // service-fee text is fixed wording and is not computed here.
        commonDialog.setMessage("您确定选择运输货主[" + listBean.getShipper_realname() + "]的货[" + listBean.getGoods_name() + "]" + "(运输路线:" + listBean.getStart_harbor_title() + "-->" + listBean.getEnd_harbor_title() + ",货量:" + Double.toString(listBean.getTotal_weight()) + "吨,运价:￥" + Double.toString(listBean.getBid_unit_price()) + "/吨，受载时间:" + listBean.getBid_time() + ",装运要求:" + listBean.getShipment_require()+"。),确认后您的承运订单将立刻生成,运输费用预计￥" + Double.toString(listBean.getPredict_price()) + "元(含平台服务费10%)");
        // The listener named "yes" carries the back-out label "再考虑一下", and both of its callbacks
        // only close the dialog.
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String n) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // The deal is sent with the demand oid and the chosen bid id. The dialog closes
                // right away, and the reply comes back under "运TA的货".
                mMakeGoodsDealPresenter.loading(oid, id);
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
     * 删除
     */
    private void deletedialog(String bid) {
        // onClick passes the demand oid as bid, so confirming deletes the whole demand shown by
        // this fragment.
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        CommonDialog commonDialog = new CommonDialog(getContext());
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
            public void onAddPriceClick(String n) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // The delete request is sent and the dialog closes at once. Its reply goes to
                // onSuccess.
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
     * 取消
     */
    private void canceldialog2(String bid) {
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        CommonDialog commonDialog = new CommonDialog(getContext());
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
            public void onAddPriceClick(String n) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("取消发布", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Types 1 to 2 and 6 cancel through the boat-demand presenter and types 3 to 4
                // through the goods-demand presenter. For any other type nothing is sent, but the
                // dialog still closes.
                if ((mUidType >= 1 && mUidType <= 2) || mUidType == 6) {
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
        // Only the cancel and delete buttons are handled here, and both act on this fragment's
        // demand oid.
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
        // Each time the fragment becomes visible, page 1 is reloaded. This only happens once the
        // view and presenters exist, since initView creates them and sends the first request
        // itself.
        if (mView != null && isVisibleToUser) {
            refreshDate();
        }
    }
}
