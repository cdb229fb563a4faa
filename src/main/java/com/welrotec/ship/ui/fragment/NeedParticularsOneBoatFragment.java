/*
 * Shows one demand, identified by oid, as a paged list of bids plus a bottom menu whose visible
 * panel depends on the demand status, the list's classify value and the user type. The list is
 * loaded through one of two list presenters, and the user type decides which. Every presenter
 * reports to the single onSuccess/onFailure pair. Replies are told apart by their code string, and
 * the shared state and pageindex fields decide whether list items replace or extend what is shown.
 * Menu buttons and item callbacks open CommonDialog confirmations whose buttons send cancel,
 * delete, requote or raise-price requests, and some successful replies reload page 1 or open
 * MyNeedActivity.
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
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.adapter.NeedFindOneBoatAdapter;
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
import com.welrotec.ship.ui.presenter.ProactiveFindGoodsListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * 承运需求详情
 */
@SuppressLint("ValidFragment")
public class NeedParticularsOneBoatFragment extends BaseFragment implements OnSuccessListener, View.OnClickListener, NeedFindOneBoatAdapter.OnItemClickListener {
    /**
     * 1-based page number sent with every list request. refreshDate resets it to 1, loadMoreData
     * adds 1, and onFailure takes 1 back after a failed load-more. For example, with page 1 shown,
     * a load-more asks for page 2; if that fails the value returns to 1, so the next load-more
     * asks for page 2 again.
     */
    private int pageindex = 1;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Tells onSuccess whether a list reply replaces the items (STATE_NORMAL, STATE_REFREH) or is
     * appended (STATE_MORE). Only STATE_MORE is reset to STATE_NORMAL after its reply;
     * STATE_REFREH stays set, which has the same effect as STATE_NORMAL.
     */
    private int state = STATE_NORMAL;
    private View mView;
    private LinearLayout mNeed_particulars_menu_1;
    private Button mNeed_particulars_menu_1_cannel;
    private LinearLayout mNeed_particulars_menu_2;
    private Button mNeed_particulars_menu_2_delete;
    private LinearLayout mNeed_particulars_menu_3;
    private Button mNeed_particulars_menu_3_left;
    private Button mNeed_particulars_menu_3_right;
    /**
     * Read from ShipApplication in initView. Value 6 selects the BoatAdmin presenters and hides
     * every menu panel. Ranges 1–2 and 3–4 select the other presenters inside the dialogs.
     */
    private int mUidType;
    private SwipeRefreshLayout mNeed_particulars_swiperefresh;
    private RecyclerView mNeed_particulars_recycler;

    @SuppressLint("ValidFragment")
    public NeedParticularsOneBoatFragment(String oid, String status, String unit_price) {
        // The fields are filled at once so they hold values even before onCreate runs; onCreate
        // then sets them again from the same bundle.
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
    public NeedParticularsOneBoatFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor needs setArguments before this point,
        // otherwise getArguments() returns null here.
        oid = getArguments().getString("oid");
        status = getArguments().getString("status");
        unit_price = getArguments().getString("unit_price");
    }

    /**
     * 需求id
     **/
    private String oid;
    /**
     * 需求状态、结束还是开启
     **/
    private String status;
    /**
     * Price of the demand as text. onClick passes the part before its first "." as the starting
     * value of the raise-price dialog, so "350.00" becomes "350".
     */
    private String unit_price;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private FindGoodsBean mFindGoodsBean;
    private ProactiveFindGoodsListPresenter mProactiveFindGoodsListPresenter;
    /**
     * Classify value from the latest list reply that carried a result; only the status "1" branch
     * of onSuccess uses it, to choose which menu panel to show.
     */
    private int mClassify;
    private DeleteDemandPresenter mDeleteDemandPresenter;
    /**
     * Holds only the latest page returned, not the whole list. Load-more checks its size, so once
     * a page comes back empty the next load-more reports no more items instead of sending a
     * request.
     */
    private List<FindGoodsBean.ResultBean.ListBean> mFindgoods;
    private NeedFindOneBoatAdapter mNeedFindOneBoatAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private CancelBoatDemandPresenter mCancelBoatDemandPresenter;
    private CancelGoodsDemandPresenter mCancelGoodsDemandPresenter;
    private FindGoodsRequotePresenter mFindGoodsRequotePresenter;
    private CancelFindGoodsBidPresenter mCancelFindGoodsBidPresenter;
    private CancelFindBoatBidPresenter mCancelFindBoatBidPresenter;
    private AddFindBoatBidPricePresenter mAddFindBoatBidPricePresenter;
    private BoatAdminProactiveFindGoodsListPresenter mBoatAdminProactiveFindGoodsListPresenter;
    private BoatAdminCancelFindGoodsBidPresenter mBoatAdminCancelFindGoodsBidPresenter;
    private BoatAdminFindGoodsRequotePresenter mBoatAdminFindGoodsRequotePresenter;
    private int mTotal;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only once and then reused. On later calls it is detached
        // from its old parent first, because a view that already has a parent cannot be added to a
        // new container.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_need_particulars_one, null);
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
        //取消发布
        mNeed_particulars_menu_1 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_1);
        mNeed_particulars_menu_1_cannel = (Button) view.findViewById(R.id.need_particulars_menu_1_cannel);
        //删除
        mNeed_particulars_menu_2 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_2);
        mNeed_particulars_menu_2_delete = (Button) view.findViewById(R.id.need_particulars_menu_2_delete);
        //重新报价和取消发布
        mNeed_particulars_menu_3 = (LinearLayout) view.findViewById(R.id.need_particulars_menu_3);
        mNeed_particulars_menu_3_left = (Button) view.findViewById(R.id.need_particulars_menu_3_left);
        mNeed_particulars_menu_3_right = (Button) view.findViewById(R.id.need_particulars_menu_3_right);
        // The user type is read once per view creation and drives every presenter choice and menu
        // visibility below.
        mUidType = ShipApplication.getInstance().getUidType();
        mNeed_particulars_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.need_particulars_swiperefresh);
        mNeed_particulars_recycler = (RecyclerView) view.findViewById(R.id.need_particulars_recycler);

        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mFindGoodsBean = new FindGoodsBean();
        mProactiveFindGoodsListPresenter = new ProactiveFindGoodsListPresenter(this);
        mBoatAdminProactiveFindGoodsListPresenter = new BoatAdminProactiveFindGoodsListPresenter(this);
        // Requests the first page with page size "10". The same user-type choice is made again in
        // refreshDate and loadMoreData.
        if (mUidType == 6) {
            mBoatAdminProactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        } else {
            mProactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        }

        mNeed_particulars_menu_1_cannel.setOnClickListener(this);
        mNeed_particulars_menu_2_delete.setOnClickListener(this);
        mNeed_particulars_menu_3_left.setOnClickListener(this);
        mNeed_particulars_menu_3_right.setOnClickListener(this);
        // Every presenter gets this fragment as its listener, so all their replies arrive in
        // onSuccess and onFailure and are dispatched by the code string.
        mDeleteDemandPresenter = new DeleteDemandPresenter(this);
        //取消发布的接口
        mCancelBoatDemandPresenter = new CancelBoatDemandPresenter(this);
        mCancelGoodsDemandPresenter = new CancelGoodsDemandPresenter(this);
        //重新报价接口
        mFindGoodsRequotePresenter = new FindGoodsRequotePresenter(this);
        //取消选货找货接口
        mCancelFindGoodsBidPresenter = new CancelFindGoodsBidPresenter(this);
        mCancelFindBoatBidPresenter = new CancelFindBoatBidPresenter(this);
        mAddFindBoatBidPricePresenter = new AddFindBoatBidPricePresenter(this);
        mBoatAdminCancelFindGoodsBidPresenter = new BoatAdminCancelFindGoodsBidPresenter(this);
        mBoatAdminFindGoodsRequotePresenter = new BoatAdminFindGoodsRequotePresenter(this);

        mNeed_particulars_swiperefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mNeed_particulars_recycler.setLayoutManager(mLinearLayoutManager);
        // The adapter is given the recycler and the swipe layout; its finishLode and finishRefresh
        // calls are what stop the load-more and pull-to-refresh indicators.
        mNeedFindOneBoatAdapter = new NeedFindOneBoatAdapter(getContext(), mNeed_particulars_recycler, mNeed_particulars_swiperefresh);
        mNeed_particulars_recycler.setAdapter(mNeedFindOneBoatAdapter);
        //下拉刷新和加载更多
        mNeedFindOneBoatAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // A new page is requested only when the last page had items; otherwise the footer
                // is set to "no more" and any refresh indicator is stopped, with no network call.
                if (ToolUtils.getSize(mFindgoods) != 0) {
                    //加载数据
                    loadMoreData();
                } else {
                    mNeedFindOneBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mNeedFindOneBoatAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                //刷新数据
                refreshDate();
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // Every reply is parsed twice from the same JSON. FindGoodsBean supplies the list data,
        // and SuccessBean supplies the status and msg that the action cases use.
        mFindGoodsBean = mGson.fromJson(result, FindGoodsBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        // These fields are read before the switch on code, and only when the response carries a
        // result object; other replies leave them as they were.
        if (mFindGoodsBean.getResult() != null) {
            mTotal = mFindGoodsBean.getResult().getTotal();
            mClassify = mFindGoodsBean.getResult().getClassify();
            mFindgoods = mFindGoodsBean.getResult().getList();
        }
        // Both indicators are stopped and the item listener is attached for every reply, whatever
        // its code, before the dispatch below.
        mNeedFindOneBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindOneBoatAdapter.finishRefresh();
        mNeedFindOneBoatAdapter.setItemInterface(this);
        // A code not listed here gets only the common steps above.
        switch (code) {
            case "我找货":
                //请求成功
                if (1 == mFindGoodsBean.getStatus()) {
                    // Status "1" picks the panel by classify: 1 shows the cancel-publish panel, 3
                    // shows the requote/cancel panel, and 2 and 4 change nothing. Statuses "2" and
                    // "3" show only the delete panel, or no panel for user type 6. A panel this
                    // reply does not touch keeps its current visibility.
                    if ("1".equals(status)) {
                        switch (mClassify) {
                            case 1:
                                if (mUidType == 6) {
                                    mNeed_particulars_menu_1.setVisibility(View.GONE);
                                } else {
                                    mNeed_particulars_menu_1.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 2:
                                break;
                            case 3:
                                if (mUidType == 6) {
                                    mNeed_particulars_menu_3.setVisibility(View.GONE);
                                } else {
                                    mNeed_particulars_menu_3.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 4:
                                break;
                        }
                    } else if ("2".equals(status)) {
                        if (mUidType == 6) {
                            mNeed_particulars_menu_1.setVisibility(View.GONE);
                            mNeed_particulars_menu_3.setVisibility(View.GONE);
                            mNeed_particulars_menu_2.setVisibility(View.GONE);
                        } else {
                            mNeed_particulars_menu_1.setVisibility(View.GONE);
                            mNeed_particulars_menu_3.setVisibility(View.GONE);
                            mNeed_particulars_menu_2.setVisibility(View.VISIBLE);
                        }
                    } else if ("3".equals(status)) {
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
                    // Items are added only when the list reply's status is 1, which is checked
                    // above. With STATE_MORE the page is appended to the adapter's data, and in
                    // the other states it replaces it.
                    switch (state) {
                        case STATE_NORMAL:
                            mNeedFindOneBoatAdapter.addRefreshItmes(mFindgoods);
                            break;
                        case STATE_REFREH:
                            mNeedFindOneBoatAdapter.addRefreshItmes(mFindgoods);
                            break;
                        case STATE_MORE:
                            mNeedFindOneBoatAdapter.addLoadMoreItmes(mFindgoods);
                            state = STATE_NORMAL;
                            break;
                    }
                }
                break;
            case "删除需求":
                if (1 == mSuccessBean.getStatus()) {
                    //请求成功
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    //请求失败
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "取消发布":
                if (1 == mSuccessBean.getStatus()) {
                    //请求成功
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    startActivity(new Intent(getContext(), MyNeedActivity.class));
                } else {
                    //请求失败
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "重新报价":
                if (1 == mSuccessBean.getStatus()) {
                    //请求成功
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    //请求失败
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "取消找货":
                if (1 == mSuccessBean.getStatus()) {
                    //请求成功
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    //请求失败
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "找船加价":
                if (1 == mSuccessBean.getStatus()) {
                    //请求成功
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                    // This reload starts again from page 1 and replaces the list.
                    refreshDate();
                } else {
                    //请求失败
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
            case "船管重新报价":
                if (1 == mSuccessBean.getStatus()) {
                    //请求成功
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    //请求失败
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;

        }
    }

    @Override
    public void onFailure(String failure) {
        // Both indicators are stopped on failure; after a failed load-more the page number is
        // stepped back, so the next load-more asks for the same page again.
        if (state == STATE_MORE) {
            pageindex -= 1;
            state = STATE_NORMAL;
        }
        mNeedFindOneBoatAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mNeedFindOneBoatAdapter.finishRefresh();
    }

    private void refreshDate() {
        state = STATE_REFREH;
        pageindex = 1;
        if (mUidType == 6) {
            mBoatAdminProactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        } else {
            mProactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        }
    }

    private void loadMoreData() {
        state = STATE_MORE;
        pageindex += 1;
        if (mUidType == 6) {
            mBoatAdminProactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        } else {
            mProactiveFindGoodsListPresenter.loading(oid, "10", pageindex);
        }
    }

    /**
     * @param type     左侧条目点击事件类型
     * @param position 点击条目的位置
     */
    @Override
    public void onItemLeftClick(String type, int position) {
        // position indexes the adapter's own data list. The bid price, a double, is turned into
        // text and cut at the first ".", so 1200.0 gives "1200", which is passed to the requote
        // dialog together with the bid's bid_oid.
        List<FindGoodsBean.ResultBean.ListBean> dataList = mNeedFindOneBoatAdapter.getDataList();
        switch (type) {
            case "重新报价":
                String price = Double.toString(dataList.get(position).getBid_unit_price());
                String substring = price.substring(0, price.indexOf("."));
                addPriceDialog(substring, dataList.get(position).getBid_oid());
                break;
        }
    }

    /*
    列表中条目右侧点击事件类型
    * */
    @Override
    public void onItemRightClick(String type, String id) {
        // The item's id is passed as the bid id, and this fragment's oid as the demand id, to the
        // cancel dialog.
        switch (type) {
            case "货取消":
                canceldialog(oid, id);
                break;
        }
    }

    //重新报价
    private void addPriceDialog(String price, final String bid_oid) {
        // Grey message colour, loaded from resources through the activity's base context.
        ColorStateList colorStateList = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        // Both price dialogs use type 4; their action runs in onAddPriceClick, which hands over
        // the entered value. onYesClick is left empty.
        commonDialog.setTeye(4);
        commonDialog.setPrice(price);
        commonDialog.setTitle("重新报价");
        commonDialog.setMessageColor(colorStateList);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("");
        commonDialog.setYesOnclickListener("确定", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

            }

            @Override
            public void onAddPriceClick(String string) {
                // User types 1–2 use the general requote presenter and type 6 uses the BoatAdmin
                // one. Any other type sends nothing, but the dialog still closes.
                if (mUidType >= 1 && mUidType <= 2) {
                    mFindGoodsRequotePresenter.loading(oid, bid_oid, string);
                } else if (mUidType == 6) {
                    mBoatAdminFindGoodsRequotePresenter.loading(oid, bid_oid, string);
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

    //找船加价
    private void addPriceDialog2(String price, final String str_oid) {
        ColorStateList colorStateList = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(4);
        commonDialog.setPrice(price);
        commonDialog.setTitle("重新报价");
        commonDialog.setMessageColor(colorStateList);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("");
        commonDialog.setYesOnclickListener("确定", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

            }

            @Override
            public void onAddPriceClick(String string) {
                // Sends the demand oid and the entered price; the result comes back through
                // onSuccess.
                mAddFindBoatBidPricePresenter.loading(oid, string);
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

    //取消选货
    private void canceldialog(final String demandid, final String bid) {
        ColorStateList colorStateList = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定取消选货");
        commonDialog.setMessageColor(colorStateList);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该选货吗？");
        // In the type-2 confirm dialogs, the "yes" button (再考虑一下) only closes the dialog, and the
        // action sits on the "no" button.
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String str_demandid) {
                commonDialog.dismiss();
            }

        });
        commonDialog.setNoOnclickListener("取消选货", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // User types 1–2 use the general bid-cancel presenter and type 6 uses the
                // BoatAdmin one; any other type only closes the dialog.
                if (mUidType >= 1 && mUidType <= 2) {
                    mCancelFindGoodsBidPresenter.loading(demandid, bid);
                } else if (mUidType == 6) {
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

    //取消发布
    private void canceldialog2(final String bid) {
        ColorStateList colorStateList = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定取消发布");
        commonDialog.setMessageColor(colorStateList);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该承运需求吗？");
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String string) {
                commonDialog.dismiss();
            }

        });
        commonDialog.setNoOnclickListener("取消发布", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // && binds tighter than ||, so this reads (1 to 2) or 6. Those types cancel
                // through the boat-demand presenter, types 3–4 through the goods-demand presenter,
                // and other types send nothing.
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

    //删除
    private void deletedialog(final String bid) {
        ColorStateList colorStateList = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确定删除");
        commonDialog.setMessageColor(colorStateList);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除该承运需求吗？\t删除之后将无法恢复!");
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String string) {
                commonDialog.dismiss();
            }

        });
        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // The delete request carries only the demand id; on success onSuccess opens
                // MyNeedActivity.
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
        // The cancel-publish button in panel 1 and the right button in panel 3 open the same
        // dialog with the demand oid.
        switch (v.getId()) {
            case R.id.need_particulars_menu_1_cannel:
                canceldialog2(oid);
                break;
            case R.id.need_particulars_menu_2_delete:
                //删除功能
                deletedialog(oid);
                break;
            case R.id.need_particulars_menu_3_left:
                // The demand price is cut at its first ".", so "350.00" opens the raise-price
                // dialog at "350".
                addPriceDialog2(unit_price.substring(0, unit_price.indexOf(".")), oid);
                break;
            case R.id.need_particulars_menu_3_right:
                //取消发布功能
                canceldialog2(oid);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists, for example from a pager. The mView check
        // skips the reload then, because the presenters and adapter are only created in initView.
        // After that, page 1 is reloaded each time the page becomes visible.
        if (mView != null && isVisibleToUser) {
            refreshDate();
        }
    }
}
