/*
 * Shows the bids or matches on one demand, named by oid, as a paged list, and gives the menus and
 * dialogs that act on that demand. The user type chosen at setup picks the list presenter: the
 * goods list for types 1, 2 and 6, or the boat list for types 3 and 4. Each presenter is given
 * this fragment as its listener, and onSuccess branches on the response code to fill rows, show
 * menus or toast a message. The fields pageindex, state, mTotal and mClassify are shared across
 * calls. refreshDate and loadMoreData set state before they send a request, and onSuccess reads
 * state to decide whether to clear, replace or append rows.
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
import com.welrotec.ship.ui.activity.MyNeedActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.NeedFindOneAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddFindBoatBidPricePresenter;
import com.welrotec.ship.ui.presenter.BoatAdminCancelFindGoodsBidPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminFindGoodsRequotePresenter;
import com.welrotec.ship.ui.presenter.BoatAdminProactiveFindGoodsListPresenter;
import com.welrotec.ship.ui.presenter.CancelBoatDemandPresenter;
import com.welrotec.ship.ui.presenter.CancelFindBoatBidPresenter;
import com.welrotec.ship.ui.presenter.CancelFindGoodsBidPresenter;
import com.welrotec.ship.ui.presenter.CancelGoodsDemandPresenter;
import com.welrotec.ship.ui.presenter.DeleteDemandPresenter;
import com.welrotec.ship.ui.presenter.FindGoodsRequotePresenter;
import com.welrotec.ship.ui.presenter.ProactiveFindBoatListPresenter;
import com.welrotec.ship.ui.presenter.ProactiveFindGoodsListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import it.gmariotti.recyclerview.itemanimator.SlideInOutBottomItemAnimator;

import java.util.List;

/**
 * 需求详情
 */
@SuppressLint("ValidFragment")
public class NeedParticularsOneFragment extends Fragment implements OnSuccessListener, NeedFindOneAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * The root view is kept after the first inflate, so onCreateView can hand back the same view
     * when the fragment's view is built again.
     */
    private View mView;
    private SwipeRefreshLayout mNeed_particulars_swiperefresh;
    private RecyclerView mNeed_particulars_recycler;
    private Gson mGson;
    /**
     * Both beans are overwritten on every response by parsing the same JSON text.
     */
    private SuccessBean mSuccessBean;
    private FindGoodsShipBean mFindGoodsShipBean;
    private ProactiveFindGoodsListPresenter mProactiveFindGoodsListPresenter;
    private ProactiveFindBoatListPresenter mProactiveFindBoatListPresenter;
    /**
     * These are the demand's id, its status ("1", "2" or "3" are the values onSuccess checks) and
     * its unit price text. onCreate restores them from the arguments.
     */
    private String oid;
    private String status;
    private String unit_price;
    /**
     * This is the 1-based page number sent to the list presenters. refreshDate resets it,
     * loadMoreData increments it and onFailure steps it back.
     */
    private int pageindex = 1;
    /**
     * This is the server's row total from the last list response. The load-more listener compares
     * it with pageindex * 10.
     */
    private int mTotal;
    private LinearLayoutManager mLinearLayoutManager;
    private NeedFindOneAdapter mNeedFindOneAdapter;
    /**
     * This holds the rows of the last list page parsed. For user types 3 and 4, refreshDate and
     * loadMoreData clear it before they send a request.
     */
    private List<FindGoodsShipBean.ResultBean.ListBean> mFindgoodsshiplist;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    /**
     * Read once in initView. Types 1, 2 and 6 take the goods side, types 3 and 4 take the boat
     * side, and any other value sends no list request.
     */
    private int mUidType;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    private FindGoodsRequotePresenter mFindGoodsRequotePresenter;
    private CancelFindGoodsBidPresenter mCancelFindGoodsBidPresenter;
    private CancelFindBoatBidPresenter mCancelFindBoatBidPresenter;
    private AddFindBoatBidPricePresenter mAddFindBoatBidPricePresenter;
    private BoatAdminCancelFindGoodsBidPresenter mBoatAdminCancelFindGoodsBidPresenter;
    private BoatAdminFindGoodsRequotePresenter mBoatAdminFindGoodsRequotePresenter;
    private BoatAdminProactiveFindGoodsListPresenter mBoatAdminProactiveFindGoodsListPresenter;
    private LinearLayout mNeed_particulars_menu_1;
    private LinearLayout mNeed_particulars_menu_2;
    private LinearLayout mNeed_particulars_menu_3;
    private Button mNeed_particulars_menu_1_cannel;
    private Button mNeed_particulars_menu_2_delete;
    private Button mNeed_particulars_menu_3_left;
    private Button mNeed_particulars_menu_3_right;
    /**
     * The classify value from the last list response. It is passed to each new adapter and picks
     * which menu shows when status is "1".
     */
    private int mClassify;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Only onSuccess, refreshDate, loadMoreData and onFailure read or write this.
     */
    private int state = STATE_NORMAL;

    //需求id,状态,单价
    @SuppressLint("ValidFragment")
    public NeedParticularsOneFragment(String oid, String status, String unit_price) {
        // The values go into the fields and also into the arguments Bundle, so onCreate finds the
        // same values after a recreation.
        this.oid = oid;
        this.status = status;
        this.unit_price = unit_price;
        Bundle arguments = new Bundle();
        arguments.putString("oid", oid);
        arguments.putString("status", status);
        arguments.putString("unit_price", unit_price);
        setArguments(arguments);
    }

    /**
     * The system recreates the page through this, after a rotation or a restart; onCreate reads
     * the demand's values back from the arguments that the other constructor keeps.
     */
    public NeedParticularsOneFragment() {
    }

    /**
     * Requires arguments to be set, as the three-argument constructor does. The fields are then
     * loaded from the Bundle and not from the constructor.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oid = getArguments().getString("oid");
        status = getArguments().getString("status");
        unit_price = getArguments().getString("unit_price");
    }

    /**
     * This may run more than once for one instance, so the cached view is reused and not inflated
     * again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // The layout is inflated with a null root, so it is not attached here; the caller adds
            // the returned view.
            mView = inflater.inflate(R.layout.fragment_need_particulars_one, null);
            initView(mView);
        } else {
            // A view can have only one parent, so the cached view is removed from its old
            // container before it is returned to be added again.
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
        }
        return mView;
    }

    /**
     * Binds the widgets, builds every presenter with this fragment as its listener, and sends the
     * first page request, in that order. The presenters must exist before loading starts.
     */
    private void initView(View view) {
        mUidType = ShipApplication.getInstance().getUidType();
        mNeed_particulars_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.need_particulars_swiperefresh);
        mNeed_particulars_recycler = (RecyclerView) view.findViewById(R.id.need_particulars_recycler);
        mGson = new Gson();
        // Empty beans keep the fields non-null until the first response replaces them.
        mSuccessBean = new SuccessBean();
        mFindGoodsShipBean = new FindGoodsShipBean();
        //找货请求
        mProactiveFindGoodsListPresenter = new ProactiveFindGoodsListPresenter(this);
        //找船请求
        mProactiveFindBoatListPresenter = new ProactiveFindBoatListPresenter(this);

        mNeed_particulars_menu_1 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_1);
        mNeed_particulars_menu_1_cannel = (Button) view.findViewById(R.id.need_particulars_menu_1_cannel);
        mNeed_particulars_menu_2 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_2);
        mNeed_particulars_menu_2_delete = (Button) view.findViewById(R.id.need_particulars_menu_2_delete);
        mNeed_particulars_menu_3 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_3);
        mNeed_particulars_menu_3_left = (Button) view.findViewById(R.id.need_particulars_menu_3_left);
        mNeed_particulars_menu_3_right = (Button) view.findViewById(R.id.need_particulars_menu_3_right);
        // All four menu buttons send their clicks to onClick, which switches on the view id.
        mNeed_particulars_menu_1_cannel.setOnClickListener(this);
        mNeed_particulars_menu_2_delete.setOnClickListener(this);
        mNeed_particulars_menu_3_left.setOnClickListener(this);
        mNeed_particulars_menu_3_right.setOnClickListener(this);
        //删除需求
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);

        //货主取消发布
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        //船东取消发布
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);
        //货主重新报价
        mFindGoodsRequotePresenter = new FindGoodsRequotePresenter(this);
        //货主取消报价
        mCancelFindGoodsBidPresenter = new CancelFindGoodsBidPresenter(this);
        //船东取消报价
        mCancelFindBoatBidPresenter = new CancelFindBoatBidPresenter(this);

        //船东追加报价
        mAddFindBoatBidPricePresenter = new AddFindBoatBidPricePresenter(this);

        //船管取消货主报价
        mBoatAdminCancelFindGoodsBidPresenter = new BoatAdminCancelFindGoodsBidPresenter(this);
        //船管重新报价
        mBoatAdminFindGoodsRequotePresenter = new BoatAdminFindGoodsRequotePresenter(this);
        //船管查询找货需求
        mBoatAdminProactiveFindGoodsListPresenter = new BoatAdminProactiveFindGoodsListPresenter(this);


        // The first page request is chosen by user type. For example, type 6 loads the goods list,
        // type 3 loads the boat list, and type 5 loads nothing, so the list stays empty.
        if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
            // "10" is the page size. The load-more check in onSuccess uses the same size of 10.
            mProactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            mProactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        }

        mNeed_particulars_swiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // With a linear layout manager the rows are a vertical list, and the adapter can detect
        // scrolling near the end for load-more.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mNeed_particulars_recycler.setLayoutManager(mLinearLayoutManager);
    }

    //请求成功
    @Override
    public void onSuccess(String result, String code) {
        // Every response, list or action, is parsed twice. List branches read the
        // FindGoodsShipBean, and action branches read only the status and message of the
        // SuccessBean.
        mFindGoodsShipBean = mGson.fromJson(result, FindGoodsShipBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        // Only a list response with a result object sets the list fields; the action responses
        // may carry none.
        boolean list = "我找货".equals(code) || "我找船".equals(code);
        // When a response has no result object, mTotal, mClassify and the row list keep the values
        // from the previous list response.
        if (list && mFindGoodsShipBean.getResult() != null) {
            mTotal = mFindGoodsShipBean.getResult().getTotal();
            mClassify = mFindGoodsShipBean.getResult().getClassify();
            mFindgoodsshiplist = mFindGoodsShipBean.getResult().getList();
        }
        // A new adapter is built for a list response that is not a load-more page, so it picks up
        // the classify value that came with it while appended pages and action responses keep the
        // rows.
        if (mNeedFindOneAdapter == null || list && state != STATE_MORE) {
            // The adapter is given the recycler and swipe layout so it can drive refresh and
            // load-more itself. Its classify is fixed when it is built.
            mNeedFindOneAdapter = new NeedFindOneAdapter(getActivity(), mNeed_particulars_recycler, mNeed_particulars_swiperefresh, mClassify);
            mNeed_particulars_recycler.setAdapter(mNeedFindOneAdapter);
        }
        // The footer and the refresh spinner are stopped on every response, whatever its code or
        // status.
        mNeedFindOneAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindOneAdapter.finishRefresh();
        mNeed_particulars_recycler.setItemAnimator(new SlideInOutBottomItemAnimator(mNeed_particulars_recycler));
        // Row button clicks come back to onItemLeftClick and onItemRightClick.
        mNeedFindOneAdapter.setItemInterface(this);

        // The code names which presenter's response this is. A code with no matching case only
        // gets the adapter setup above and the listener below.
        switch (code) {
            //我找货
            case "我找货":
                // Only a status of 1 changes the menus and rows. With any other status, the list
                // and state stay as they were.
                if (1 == mFindGoodsShipBean.getStatus()) {
                    // For the goods side with status "1", classify 1 shows the cancel menu and
                    // classify 3 shows the bid menu. User type 6 gets neither, and any other
                    // classify leaves the menus as they are.
                    if ("1".equals(status)) {
                        switch (mClassify) {
                            case 1:
                                if (mUidType == 6) {
                                    mNeed_particulars_menu_1.setVisibility(View.GONE);
                                } else {
                                    mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 3:
                                if (mUidType == 6) {
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);
                                } else {
                                    mNeed_particulars_menu_3.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    } else if ("2".equals(status)) {
                        // Status "2" and "3" both leave only the delete menu visible.
                        mNeed_particulars_menu_1.setVisibility(View.GONE);
                        mNeed_particulars_menu_3.setVisibility(View.GONE);
                        mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                    } else if ("3".equals(status)) {
                        mNeed_particulars_menu_1.setVisibility(View.GONE);
                        mNeed_particulars_menu_3.setVisibility(View.GONE);
                        mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                    }

                    // STATE_NORMAL adds the first page, STATE_REFREH clears and adds again, and
                    // STATE_MORE appends and then returns to normal. STATE_REFREH is kept
                    // afterwards, so later list responses also clear before they add, until a
                    // load-more sets STATE_MORE.
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedFindOneAdapter.addRefreshItmes(mFindgoodsshiplist);
                            break;
                        case STATE_REFREH:
                            mNeedFindOneAdapter.clearData();
                            mNeedFindOneAdapter.addRefreshItmes(mFindgoodsshiplist);
                            break;
                        case STATE_MORE:
                            mNeedFindOneAdapter.addLoadMoreItmes(mFindgoodsshiplist);
                            state = STATE_NORMAL;
                            break;
                    }
                }
                break;
            //我找船
            case "我找船":
                // On the boat side, each classify case hides the other menus, and no user type is
                // excluded.
                if (1 == mFindGoodsShipBean.getStatus()) {
                    if ("1".equals(status)) {
                        switch (mClassify) {
                            case 1:
                                mNeed_particulars_menu_2.setVisibility(View.GONE);
                                mNeed_particulars_menu_3.setVisibility(View.GONE);
                                mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                mNeed_particulars_menu_1.setVisibility(View.GONE);
                                mNeed_particulars_menu_2.setVisibility(View.GONE);
                                mNeed_particulars_menu_3.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else if ("2".equals(status)) {
                        // Here status "2" or "3" only shows the delete menu and hides neither of
                        // the other two.
                        mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                    } else if ("3".equals(status)) {
                        mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                    }
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedFindOneAdapter.addRefreshItmes(mFindgoodsshiplist);
                            break;
                        case STATE_REFREH:
                            mNeedFindOneAdapter.clearData();
                            mNeedFindOneAdapter.addRefreshItmes(mFindgoodsshiplist);
                            break;
                        case STATE_MORE:
                            mNeedFindOneAdapter.addLoadMoreItmes(mFindgoodsshiplist);
                            state = STATE_NORMAL;
                            break;
                    }
                }
                break;
            //重新报价
            case "重新报价":
                // Both outcomes toast the server message. The list is not reloaded after a
                // requote.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            //船管重新报价
            case "船管重新报价":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            //船取消发布
            case "船取消发布":
                // On success the user is sent to MyNeedActivity. On failure, only the message is
                // shown.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            //货取消发布
            case "货取消发布":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            //找船加价
            case "找船加价":
                // After a successful price bump the list is fetched again from page 1 so it shows
                // the new price.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    refreshDate();
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            //删除需求
            case "删除需求":
                // After a successful delete, MyNeedActivity is started before the toast, and the
                // toast still uses this fragment's context.
                if (1 == mSuccessBean.getStatus()) {
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
        }
        // The listener is attached again on each response because the adapter may be new.
        mNeedFindOneAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Pages hold 10 rows, so more pages are asked for while the rows of the pages
                // loaded so far are below the server total.
                if (pageindex * 10 < mTotal){
                    // For example, with mTotal 25, pageindex 2 gives 20 < 25 and page 3 is
                    // requested. Then pageindex 3 gives 30, which is not below 25, so the footer
                    // shows that there is no more.
                    loadMoreData();
                }else {
                    mNeedFindOneAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                }
            }

            @Override
            public void onRefreshingData() {
                // A pull-to-refresh reloads from page 1 through the same path as visibility and a
                // price bump.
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
        // For example, if page 3 fails, pageindex goes back to 2, so the next load-more asks for
        // page 3 again.
        if (state == STATE_MORE) {
            pageindex -= 1;
            state = STATE_NORMAL;
        }
        // The adapter is null when the first request fails before any response has built it.
        if (mNeedFindOneAdapter != null) {
            mNeedFindOneAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
            mNeedFindOneAdapter.finishRefresh();
        }
    }

    //下拉刷新
    private void refreshDate() {
        // pageindex is reset here, so a refresh requests the first page again.
        pageindex = 1;
        // The state is set before the request so that the response clears the old rows instead of
        // appending to them.
        state = STATE_REFREH;
        if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
            mProactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            // Only the boat side empties the last page list before asking again. User types
            // outside both ranges send nothing, and state still stays STATE_REFREH.
            if (mFindgoodsshiplist != null) {
                mFindgoodsshiplist.clear();
            }
            mProactiveFindBoatListPresenter.loading(oid, "10", pageindex);
        }
    }

    //上拉加载
    private void loadMoreData() {
        // STATE_MORE is set first so that onSuccess appends the page and keeps the current
        // adapter.
        state = STATE_MORE;
        if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
            // The increment happens before the call, so from pageindex 1 the request is for page
            // 2.
            mProactiveFindGoodsListPresenter.loading(oid, "10", ++pageindex);
        } else if (mUidType >= 3 && mUidType <= 4) {
            if (mFindgoodsshiplist != null) {
                mFindgoodsshiplist.clear();
            }
            mProactiveFindBoatListPresenter.loading(oid, "10", ++pageindex);
        }
    }

    //找货 左侧点击 重新报价 位置
    @Override
    public void onItemLeftClick(String type, int position) {
        // Only the "重新报价" type is handled. Any other type from the adapter is ignored.
        switch (type) {
            //添加报价
            case "重新报价":
                // The bid price is shown without its decimals. For example, 1500.0 becomes
                // "1500.0" and then "1500", which starts the dialog along with the row's bid id.
                String price = Double.toString(mNeedFindOneAdapter.getDataList().get(position).getBid_unit_price());
                String substring = price.substring(0, price.indexOf("."));
                addPriceDialog(substring, mNeedFindOneAdapter.getDataList().get(position).getBid_oid());
                break;
        }
    }

    //找货 右侧点击 取消报价
    @Override
    public void onItemRightClick(String type, int position) {
        // Both types cancel a bid on this demand's oid. "货取消" passes the row's bid_oid and "船取消"
        // passes its boat_oid.
        switch (type) {
            case "货取消":
                String bid_oid = mNeedFindOneAdapter.getDataList().get(position).getBid_oid();
                canceldialog(oid, bid_oid);
                break;
            case "船取消":
                String boat_oid = mNeedFindOneAdapter.getDataList().get(position).getBoat_oid();
                canceldialog(oid, boat_oid);
                break;
        }
    }

    //加价dialog
    private void addPriceDialog(String price, String bid_oid) {
        // The grey color state list is used for the dialog's message text.
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        // The dialog is not cancelable, so it closes only through its buttons and close icon, each
        // of which dismisses it.
        commonDialog.setCancelable(false);
        commonDialog.setTeye(4);
        commonDialog.setPrice(price);
        commonDialog.setTitle("重新报价");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("");
        // The confirm button does nothing itself. The entered price arrives through
        // onAddPriceClick.
        commonDialog.setYesOnclickListener("确定", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

            }

            @Override
            public void onAddPriceClick(String number) {
                // User types 1 and 2 send a goods-owner requote and type 6 sends the admin
                // requote. Other types send nothing, but the dialog still closes.
                if (mUidType >= 1 && mUidType <= 2) {
                    //货主重新报价
                    mFindGoodsRequotePresenter.loading(oid, bid_oid, number);
                } else if (mUidType == 6) {
                    //船管重新报价
                    mBoatAdminFindGoodsRequotePresenter.loading(oid, bid_oid, number);
                }
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("取消", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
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

    //加价dialog
    private void addPriceDialog2(String price, String bid_oid) {
        // Same dialog as addPriceDialog, but the confirmed number goes to the add-bid-price
        // presenter keyed only by this demand's oid.
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(4);
        commonDialog.setPrice(price);
        commonDialog.setTitle("重新报价");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("");
        commonDialog.setYesOnclickListener("确定", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

            }

            @Override
            public void onAddPriceClick(String number) {
                //船东追加报价
                mAddFindBoatBidPricePresenter.loading(oid, number);
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("取消", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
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


    //点击公用取消dialog
    private void canceldialog(String demandid, String bid) {
        // Cancels one bid. The "yes" button only closes the dialog, and the "no" button confirms
        // the cancel.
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
            // The user type picks the cancel presenter: 1 or 2, then 3 or 4, then 6. Any other
            // type only closes the dialog.
            @Override
            public void onNoClick() {
                //取消
                if (mUidType >= 1 && mUidType <= 2) {
                    //货主取消报价
                    mCancelFindGoodsBidPresenter.loading(demandid, bid);
                } else if (mUidType >= 3 && mUidType <= 4) {
                    //船东取消报价
                    mCancelFindBoatBidPresenter.loading(demandid, bid);
                } else if (mUidType == 6) {
                    //船管取消货主报价
                    mBoatAdminCancelFindGoodsBidPresenter.loading(demandid, bid);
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

    /**
     * Cancels the whole demand. Types 1, 2 and 6 share CancelBoatDemandPresenter, while types 3
     * and 4 use CancelGoodsDemandPresenter.
     */
    private void canceldialog2(String bid) {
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
                //取消
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
                    //货主取消发布  船管取消发布
                    mCancelBoatDemandPresenter.loading(bid);
                } else if (mUidType >= 3 && mUidType <= 4) {
                    //船东取消发布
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

    /**
     * The "no" button sends the delete for this id for every user type. The response is handled
     * under "删除需求" in onSuccess.
     */
    private void deletedialog(String bid) {
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除该承运需求吗？\t删除之后将无法恢复!");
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
                //删除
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
     * Every menu button acts on this demand's oid, not on a row.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消发布
            case R.id.need_particulars_menu_1_cannel:
                canceldialog2(oid);
                break;
            //删除
            case R.id.need_particulars_menu_2_delete:
                deletedialog(oid);
                break;
            //追加报价（左）
            case R.id.need_particulars_menu_3_left:
                // unit_price is expected to contain a dot, and the digits before it become the
                // starting price. For example, "120.50" gives "120".
                addPriceDialog2(unit_price.substring(0, unit_price.indexOf(".")), oid);
                break;
            //取消发布（右）
            case R.id.need_particulars_menu_3_right:
                canceldialog2(oid);
                break;
        }
    }

    /**
     * This can be called before the view exists. In that case nothing is loaded here, and initView
     * sends the first request instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the page becomes visible after the view exists, the list is reloaded from
        // page 1.
        if (mView != null && isVisibleToUser) {
            refreshDate();
        }
    }
}
