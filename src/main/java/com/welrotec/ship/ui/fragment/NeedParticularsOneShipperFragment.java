/*
 * Shows the ship-finding bids for one demand as a paged list with pull-to-refresh and load-more,
 * and under it one of three action menus. The demand id, status and unit price come from the
 * fragment arguments. ProactiveFindBoatListPresenter fetches the list. Every presenter is built
 * with this fragment as its listener and reports to onSuccess or onFailure, which tell the replies
 * apart by their code string. The load methods and the callbacks share pageindex and state: a load
 * sets both before its request, and the reply reads state to choose between replacing and
 * appending items. Menu buttons and item clicks open CommonDialog confirmations, and those buttons
 * start the cancel, delete or requote requests.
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
import android.text.TextUtils;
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
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.NeedFindOneShiperAdapter;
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
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * 1.这个页面是列表加载菜单
 * 2.上拉加载下拉刷新，点击菜单
 * 3.依赖oid,status,pageindex,classify
 */

@SuppressLint("ValidFragment")
public class NeedParticularsOneShipperFragment extends BaseFragment implements OnSuccessListener, NeedFindOneShiperAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * The inflated root is kept across view recreation, so onCreateView can hand back the same
     * view with its list and menus as they were.
     */
    private View mView;
    private RecyclerView mNeed_particulars_recycler;
    private SwipeRefreshLayout mNeed_particulars_swiperefresh;
    private NeedFindOneShiperAdapter mNeedFindOneShiperAdapter;
    private Gson mGson;
    private LinearLayoutManager mLinearLayoutManager;
    private ProactiveFindBoatListPresenter mProactiveFindBoatListPresenter;
    /**
     * One-based page number of the latest list request: refreshDate sets it to 1, loadMoreData
     * raises it, and onFailure steps it back after a failed load-more.
     */
    private int pageindex = 1;
    /**
     * oid is sent with every list and action request. onSuccess compares status with "1", "2" and
     * "3" to choose menus. unit_price fills in the requote dialog.
     */
    private String oid, status, unit_price;
    /**
     * Copied from every reply that carries a result; when status is "1", the value 1 shows menu 1
     * and the value 3 shows menu 3.
     */
    private int mClassify;
    private AddFindBoatBidPricePresenter mAddFindBoatBidPricePresenter;
    private CancelFindBoatBidPresenter mCancelFindBoatBidPresenter;
    private SuccessBean mSuccessBean;
    private LinearLayout mNeed_particulars_menu_1;
    private Button mNeed_particulars_menu_1_cannel;
    private LinearLayout mNeed_particulars_menu_2;
    private Button mNeed_particulars_menu_2_delete;
    private LinearLayout mNeed_particulars_menu_3;
    private Button mNeed_particulars_menu_3_left;
    private Button mNeed_particulars_menu_3_right;
    /**
     * Read once in initView. The value 6 hides every menu in onSuccess, and canceldialog2 uses the
     * ranges 1–2, 3–4 and the value 6 to pick a presenter.
     */
    private int mUidType;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    private FindGoodsRequotePresenter mFindGoodsRequotePresenter;
    private CancelFindGoodsBidPresenter mCancelFindGoodsBidPresenter;
    private BoatAdminCancelFindGoodsBidPresenter mBoatAdminCancelFindGoodsBidPresenter;
    private BoatAdminFindGoodsRequotePresenter mBoatAdminFindGoodsRequotePresenter;
    private BoatAdminProactiveFindGoodsListPresenter mBoatAdminProactiveFindGoodsListPresenter;

    /**
     * Arguments are taken through the constructor and kept in a Bundle too, so the system can
     * recreate the fragment with its no-argument constructor; the lint suppression hides the
     * warning about this constructor.
     */
    @SuppressLint("ValidFragment")
    public NeedParticularsOneShipperFragment(String oid, String status, String unit_price) {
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
    public NeedParticularsOneShipperFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values are read from the arguments rather than kept from the constructor, because
        // after recreation the no-argument constructor leaves the fields null.
        oid = getArguments().getString("oid");
        status = getArguments().getString("status");
        unit_price = getArguments().getString("unit_price");
    }

    /**
     * 系统默认
     */
    private static final int STATE_NORMAL = 0;
    /**
     * 刷新
     */
    private static final int STATE_REFREH = 1;
    /**
     * 加载
     */
    private static final int STATE_MORE = 2;

    /**
     * Set before each list request and read when the reply arrives. STATE_REFREH is not reset
     * after a refresh, but it and STATE_NORMAL both replace the items, so only STATE_MORE changes
     * the outcome.
     */
    private int state = STATE_NORMAL;
    private FindShipBean mFindShipBean;
    /**
     * Holds only the items of the latest page received, not the whole list; the load-more listener
     * checks its size.
     */
    private List<FindShipBean.ResultBean.ListBean> mFindshiplist;
    private int mTotal;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_need_particulars_one, null);
            initView(mView);
        } else {
            // A view that already has a parent cannot be added to another container, because
            // Android throws IllegalStateException, so the cached view is detached from its old
            // parent before it is returned.
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
        }
        return mView;
    }

    private void initView(View view) {
        // Read before the first request, because onSuccess needs it to decide which menus to show.
        mUidType = ShipApplication.getInstance().getUidType();
        mNeed_particulars_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.need_particulars_swiperefresh);
        mNeed_particulars_recycler = (RecyclerView) view.findViewById(R.id.need_particulars_recycler);
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mFindShipBean = new FindShipBean();
        mProactiveFindBoatListPresenter = new ProactiveFindBoatListPresenter(this);
        // onSuccess uses the adapter and menu views created further down, so this first reply must
        // not be delivered before initView returns. The literal "10" is passed unchanged on every
        // list request, together with oid and the page number.
        mProactiveFindBoatListPresenter.loading(oid, "10", pageindex);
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

        mDeleteDemandPresenter = new DeleteDemandPresenter(this);
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);
        mFindGoodsRequotePresenter = new FindGoodsRequotePresenter(this);
        mCancelFindGoodsBidPresenter = new CancelFindGoodsBidPresenter(this);
        mCancelFindBoatBidPresenter = new CancelFindBoatBidPresenter(this);
        mAddFindBoatBidPricePresenter = new AddFindBoatBidPricePresenter(this);
        mBoatAdminCancelFindGoodsBidPresenter = new BoatAdminCancelFindGoodsBidPresenter(this);
        mBoatAdminFindGoodsRequotePresenter = new BoatAdminFindGoodsRequotePresenter(this);
        mBoatAdminProactiveFindGoodsListPresenter = new BoatAdminProactiveFindGoodsListPresenter(this);

        //下拉刷新
        mNeed_particulars_swiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        //layoutmanager
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mNeed_particulars_recycler.setLayoutManager(mLinearLayoutManager);
        mNeedFindOneShiperAdapter = new NeedFindOneShiperAdapter(getActivity(), mNeed_particulars_recycler, mNeed_particulars_swiperefresh);
        mNeed_particulars_recycler.setAdapter(mNeedFindOneShiperAdapter);
        //RefreshAndLoadMoreListener
        mNeedFindOneShiperAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {//上拉加载
                // When the latest page came back empty, the next page is not requested. Example:
                // page 3 returns no items, so the next pull-up marks the list as having no more
                // data.
                if (ToolUtils.getSize(mFindshiplist) != 0) {
                    loadMoreData();
                } else {
                    mNeedFindOneShiperAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);//没有更多数据
                    mNeedFindOneShiperAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {//下拉刷新
                refreshDate();
            }
        });

    }


    @Override
    public void onSuccess(String result, String code) {
        // Every response is parsed as both FindShipBean and SuccessBean before the code is
        // checked, so the action replies ("找船加价", "取消发布" and the rest) also pass through
        // FindShipBean; a reply without a result object leaves these fields as they were.
        mFindShipBean = mGson.fromJson(result, FindShipBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        // A reply without a result object, such as most action replies, leaves the total, classify
        // and latest page from the previous list reply in place.
        if (mFindShipBean.getResult() != null) {
            mTotal = mFindShipBean.getResult().getTotal();
            mClassify = mFindShipBean.getResult().getClassify();
            mFindshiplist = mFindShipBean.getResult().getList();
        }
        // Both the load-more footer and the refresh spinner stop on every reply, action replies
        // included.
        mNeedFindOneShiperAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindOneShiperAdapter.finishRefresh();
        // The item listener is attached again on each reply, so item buttons reach
        // onItemRightClick only after the first reply has arrived.
        mNeedFindOneShiperAdapter.setItemInterface(NeedParticularsOneShipperFragment.this);
        switch (code) {
            case "我找船":
                // Menus and list items change only when the list reply reports status 1; any other
                // status leaves the screen as it was.
                if (1 == mFindShipBean.getStatus()) {//成功
                    if ("1".equals(status)) {
                        switch (mClassify) {
                            case 1:
                                if (mUidType == 6) {//隐藏菜单
                                    mNeed_particulars_menu_2.setVisibility(View.GONE);
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);
                                    mNeed_particulars_menu_1.setVisibility(View.GONE);
                                } else {//只显示菜单1
                                    mNeed_particulars_menu_2.setVisibility(View.GONE);
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);
                                    mNeed_particulars_menu_1.setVisibility(View.VISIBLE);

                                }

                                break;
                            case 3:
                                if (mUidType == 6) {//隐藏菜单
                                    mNeed_particulars_menu_1.setVisibility(View.GONE);
                                    mNeed_particulars_menu_2.setVisibility(View.GONE);
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);

                                } else {//只显示菜单3
                                    mNeed_particulars_menu_1.setVisibility(View.GONE);
                                    mNeed_particulars_menu_2.setVisibility(View.GONE);
                                    mNeed_particulars_menu_3.setVisibility(View.VISIBLE);

                                }
                                break;
                            default:
                                break;
                        }
                    } else if ("2".equals(status)) {
                        if (mUidType == 6) {//隐藏删除菜单
                            mNeed_particulars_menu_2.setVisibility(View.GONE);
                        } else {//显示删除菜单
                            mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                        }
                    } else if ("3".equals(status)) {
                        if (mUidType == 6) {//隐藏删除菜单
                            mNeed_particulars_menu_2.setVisibility(View.GONE);
                        } else {//显示删除菜单
                            mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                        }
                    }
                    // Example: a refresh sets page 1 and STATE_REFREH, so its items replace the
                    // list. A load-more sets page 2 and STATE_MORE, so its items are appended and
                    // state returns to normal.
                    switch (state) {
                        case STATE_REFREH:
                            mNeedFindOneShiperAdapter.addRefreshItmes(mFindshiplist);
                            break;
                        case STATE_NORMAL:
                            mNeedFindOneShiperAdapter.addRefreshItmes(mFindshiplist);
                            break;
                        case STATE_MORE:
                            mNeedFindOneShiperAdapter.addLoadMoreItmes(mFindshiplist);
                            state = STATE_NORMAL;
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "找船加价":
                if (1 == mSuccessBean.getStatus()) {//成功
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    // This reload starts again from page 1 and replaces the list.
                    refreshDate();
                } else {//失败
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "取消发布":
                if (1 == mSuccessBean.getStatus()) {//成功
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    // After a successful cancel, MyNeedActivity is opened on top; this fragment is
                    // not closed here.
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "删除需求":
                if (1 == mSuccessBean.getStatus()) {//成功
                    // MyNeedActivity is opened and the message is shown before the next case runs.
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                // 继续执行下面的刷新
            case "取消我找船"://取消找船
                // After a delete, this branch also runs: on success it refreshes the list and
                // shows the message a second time, and on failure the failure message appears
                // twice.
                if (1 == mSuccessBean.getStatus()) {//成功
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {//失败
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "重新报价":
                // Requote replies only show the server message; the list is not reloaded.
                if (1 == mSuccessBean.getStatus()) {//成功
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "船管重新报价":
                if (1 == mSuccessBean.getStatus()) {//成功
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // Both indicators are stopped on failure; after a failed load-more the page number is
        // stepped back, so the next load-more asks for the same page again.
        if (state == STATE_MORE) {
            // Example: page 1 is loaded and a load-more asks for page 2 and fails, so pageindex
            // returns to 1 and the next pull-up asks for page 2 again.
            pageindex -= 1;
            state = STATE_NORMAL;
        }
        mNeedFindOneShiperAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindOneShiperAdapter.finishRefresh();
    }

    private void refreshDate() {
        state = STATE_REFREH;
        // Starting over at page 1 means the reply replaces the items instead of adding to them,
        // and the STATE_REFREH flag tells onSuccess to do so.
        pageindex = 1;
        mProactiveFindBoatListPresenter.loading(oid, "10", pageindex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // pageindex is incremented before the request and rolled back in onFailure, so a failed
        // load-more asks for that page again on the next attempt.
        pageindex++;
        mProactiveFindBoatListPresenter.loading(oid, "10", pageindex);
    }

    @Override
    public void onItemLeftClick(String type, int position) {

    }

    @Override
    public void onItemRightClick(String type, int position, String id) {
        switch (type) {
            case "我找船取消"://取消找船
                // The demand's own oid and the clicked item's id are passed on as the two values
                // sent to cancel that bid.
                canceldialog(oid, id);
                break;
            default:
                break;
        }
    }

    private void addPriceDialog2(String price, final String bid_oid) {
        final ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(4);
        // The whole-number part of unit_price is shown as the starting price. The amount the user
        // enters comes back through onAddPriceClick, not onYesClick.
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
                // The entered amount is sent with this fragment's oid. Its reply reaches
                // onSuccess, where a success reloads the list from page 1.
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

    private void canceldialog(final String demandid, final String bid) {
        final ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定取消选船");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该选船吗？");
        // The "yes" listener carries the "think again" label and only closes the dialog; the
        // cancel request is sent from the "no" listener.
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
        commonDialog.setNoOnclickListener("取消选船", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // demandid is the demand's oid and bid is the clicked item's id, as
                // onItemRightClick passes them.
                mCancelFindBoatBidPresenter.loading(demandid, bid);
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

    private void canceldialog2(final String bid) {
        final ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定取消发布");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该货运需求吗？");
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
                // The request depends on the user type. Example: type 2 or 6 sends a boat-demand
                // cancel, type 4 sends a goods-demand cancel, and type 5 sends nothing, though the
                // dialog still closes.
                if (mUidType >= 1 && mUidType <= 2
                        || mUidType == 6) {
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

    private void deletedialog(final String bid) {
        final ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除该承运需求吗？	删除之后将无法恢复!");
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
                // On success, onSuccess opens MyNeedActivity and also runs the refresh branch that
                // follows that case.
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cancel-publish dialog can be opened from both menu 1 and the right button of
            // menu 3, each time for this demand's oid.
            case R.id.need_particulars_menu_1_cannel://菜单1
                canceldialog2(oid);//取消发布
                break;
            case R.id.need_particulars_menu_2_delete://菜单2
                deletedialog(oid);//删除需求
                break;
            case R.id.need_particulars_menu_3_left://菜单3左
                if (!TextUtils.isEmpty(unit_price)) {
                    // Only the part before the first dot is shown. Example: "1200.50" opens the
                    // dialog with "1200", "800" opens it with "800", and an empty or null price
                    // opens no dialog.
                    int dotIndex = unit_price.indexOf(".");
                    addPriceDialog2(dotIndex >= 0 ? unit_price.substring(0, dotIndex) : unit_price, oid);//重新报价
                }
                break;
            case R.id.need_particulars_menu_3_right://菜单3右
                canceldialog2(oid);//取消发布
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView has run, while mView is still null; the refresh
        // is then skipped, and the first page comes from the request in initView.
        if (mView != null) {
            // 页面可见时才刷新列表
            if (isVisibleToUser) {
                refreshDate();
            }
        }
    }

}
