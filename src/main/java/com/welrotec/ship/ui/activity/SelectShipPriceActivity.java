/*
 * Shows a paged, pull-to-refresh list of ships for a start harbor, lets the user pick one row and
 * a price, and submits that as a bid for the goods passed in the launching intent. Both presenters
 * report back through onSuccess or onFailure, and a code string selects the branch. Every response
 * is parsed into both bean types, and each branch reads only its own bean. Page requests ask for
 * 10 rows at a time. The state, pageindex and mLoadingMore fields decide whether a returned page
 * replaces or is appended to the adapter's rows, and whether a failure rolls the page number back.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.SelectShipPriceBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.adapter.SelectShipPriceAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddFindGoodsBidPresenter;
import com.welrotec.ship.ui.presenter.PublishingBoatListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.NumberButton;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class SelectShipPriceActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener, SelectShipPriceAdapter.ItemInterface {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.select_ship_price_commit_btn)
    Button mSelectShipPriceCommitBtn;
    @BindView(R.id.number_button)
    NumberButton mNumberButton;
    @BindView(R.id.recycler_select_ship_price)
    RecyclerView mRecyclerSelectShipPrice;
    @BindView(R.id.select_ship_price_swiperefresh)
    SwipeRefreshLayout mSelectShipPriceSwiperefresh;
    @BindView(R.id.select_ship_price_go_fabu)
    TextView mSelectShipPriceGoFabu;
    /**
     * Read from the intent in initView, then sent with every page request and passed on to
     * SelectShipActivity.
     */
    private String mStart_harbor_id;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private SelectShipPriceBean mSelectShipPriceBean;
    private PublishingBoatListPresenter mPublishingBoatListPresenter;
    /**
     * 1-based page number of the most recent list request.
     */
    private int pageindex = 1;
    private int mTotal;
    private SelectShipPriceAdapter mSelectShipPriceAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Tells which kind of request the next list response answers: STATE_NORMAL and STATE_REFREH
     * make it replace the rows, and STATE_MORE appends. It is never set back to STATE_NORMAL, so
     * it keeps the last refresh or load-more value.
     */
    private int state = 0;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    private String mStart_type;
    private String mStart_harbor_name;
    private List<SelectShipPriceBean.ResultBean.ListBean> mSelectshippricelist;
    /**
     * Id of the chosen row, set only by selectshippriceCheckbox; commit refuses to send a bid
     * while it is empty.
     */
    private String mShip_id;
    private String mGoods_id;
    private AddFindGoodsBidPresenter mAddFindGoodsBidPresenter;
    /**
     * True only while a load-more request is outstanding, so onFailure knows to undo its pageindex
     * increment.
     */
    private boolean mLoadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_ship_price);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String price;

        mStart_type = intent.getStringExtra("start_type");
        price = intent.getStringExtra("price");

        mStart_harbor_name = intent.getStringExtra("start_harbor_name");
        mStart_harbor_id = intent.getStringExtra("start_harbor_id");
        mGoods_id = intent.getStringExtra("goods_id");
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mSelectShipPriceBean = new SelectShipPriceBean();
        mAddFindGoodsBidPresenter = new AddFindGoodsBidPresenter(this);
        mSelectShipPriceGoFabu.setOnClickListener(this);
        mPublishingBoatListPresenter = new PublishingBoatListPresenter(this);
        // First page request; state is still STATE_NORMAL, so its rows replace the adapter's
        // content.
        mPublishingBoatListPresenter.loading(mStart_harbor_id, "10", pageindex);
        // price must contain a dot, and the digits before the first one become the starting
        // number. For example, "1200.50" gives indexOf 4, substring "1200" and parseInt 1200. A
        // null extra or a value without a dot makes this throw.
        String substring = price.substring(0, price.indexOf("."));
        mSelectShipPriceCommitBtn.setOnClickListener(this);
        assert mNumberButton != null;
        // Caps the price at 999; going past the cap triggers onWarningForBuyMax, which shows a
        // toast with that limit.
        mNumberButton.setBuyMax(999)
                .setInventory(999)
                .setCurrentNumber(Integer.parseInt(substring))
                .setOnWarnListener(new NumberButton.OnWarnListener() {
                    @Override
                    public void onWarningForInventory(int inventory) {

                    }

                    @Override
                    public void onWarningForBuyMax(int buyMax) {
                        ToastUtil.showToast(getApplicationContext(), "超过最大金额:" + buyMax);
                    }

                    @Override
                    public void onItemGetNumber(int number) {
                        Log.d("sss", "adapter" + number);
                    }

                });

        mSelectShipPriceSwiperefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerSelectShipPrice.setLayoutManager(mLinearLayoutManager);
        mSelectShipPriceAdapter = new SelectShipPriceAdapter(getApplicationContext(), mRecyclerSelectShipPrice,
                mSelectShipPriceSwiperefresh);
        mRecyclerSelectShipPrice.setAdapter(mSelectShipPriceAdapter);
        mSelectShipPriceAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Another page is requested only while the latest received page had rows. An empty
                // one ends paging with STATUS_NO_MORE and stops the spinners.
                if (ToolUtils.getSize(mSelectshippricelist) != 0) {
                    loadMoreData();
                } else {
                    mSelectShipPriceAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mSelectShipPriceAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                refreshDate();
            }


        });

        //------------------title的点击事件------------------//
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                // Only the left icon is handled, and it closes this screen.
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_ship_price_go_fabu:
                // Opens SelectShipActivity with this screen's harbor, goods id and the price
                // currently on the NumberButton, passed as a string.
                Intent intent1 = new Intent(this, SelectShipActivity.class);
                intent1.putExtra("start_type", mStart_type);
                intent1.putExtra("start_harbor_id", mStart_harbor_id);
                intent1.putExtra("start_harbor_name", mStart_harbor_name);
                intent1.putExtra("price", mNumberButton.getNumber() + "");
                intent1.putExtra("type", "找货");
                intent1.putExtra("goods_id", mGoods_id);
                startActivity(intent1);
                break;
            case R.id.select_ship_price_commit_btn:
                // The bid goes out only after a row has been chosen; its result comes back to
                // onSuccess under the bid code.
                if (!TextUtils.isEmpty(mShip_id)) {
                    mAddFindGoodsBidPresenter.loading(mGoods_id, mShip_id, (mNumberButton.getNumber() + ""));
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请选择任意一条船舶");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code) {
        // Every response is parsed as both bean types because the same callback serves the list
        // presenter and the bid presenter. The switch decides which bean is read.
        mSelectShipPriceBean = mGson.fromJson(result, SelectShipPriceBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "发布中的船运需求":
                mLoadingMore = false;
                mTotal = mSelectShipPriceBean.getResult().getTotal();
                // Only the newest page is kept here. selectshippriceCheckbox indexes into the
                // adapter's rows, which hold every page shown so far.
                mSelectshippricelist = mSelectShipPriceBean.getResult().getList();
                // The commit button is shown on any list response, even one whose status is not 1.
                mSelectShipPriceCommitBtn.setVisibility(View.VISIBLE);
                // Status 1 is treated as success. On any other status the rows stay as they were
                // and the loading indicators are not cleared here.
                if (1 == mSelectShipPriceBean.getStatus()) {
                    mSelectShipPriceAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mSelectShipPriceAdapter.finishRefresh();
                    // The adapter reports row clicks back through selectshippriceCheckbox.
                    mSelectShipPriceAdapter.setCheckInterface(this);
                    switch (state) {
                        case STATE_NORMAL:
                            mSelectShipPriceAdapter.addRefreshItmes(mSelectshippricelist);
                            break;

                        case STATE_REFREH:
                            mSelectShipPriceAdapter.addRefreshItmes(mSelectshippricelist);
                            break;

                        case STATE_MORE:
                            mSelectShipPriceAdapter.addLoadMoreItmes(mSelectshippricelist);
                            break;

                        default:
                            break;

                    }
                }
                break;
            case "船找货报价":
                // On status 1 the success dialog opens and the server message is toasted; on any
                // other status only the message is shown.
                if (1 == mSuccessBean.getStatus()) {
                    dialog();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }

                break;
        }

    }

    @Override
    public void onFailure(String failure) {
        // Called for failures of either presenter. It always stops both loading indicators, so the
        // list can be pulled again.
        mSelectShipPriceAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mSelectShipPriceAdapter.finishRefresh();
        // Only a failed load-more undoes its increment. For example, a failed request for page 3
        // leaves pageindex at 2, so the next load-more asks for page 3 again.
        if (mLoadingMore) {
            mLoadingMore = false;
            pageindex--;
        }
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    private void refreshDate() {
        state = STATE_REFREH;
        // Cleared so that a failed refresh does not decrement pageindex below 1.
        mLoadingMore = false;
        pageindex = 1;
        mPublishingBoatListPresenter.loading(mStart_harbor_id, "10", pageindex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // The page number goes up before the request is sent and is rolled back if the request
        // fails. A refresh sets it back to 1.
        mLoadingMore = true;
        pageindex++;
        mPublishingBoatListPresenter.loading(mStart_harbor_id, "10", pageindex);
    }


    private void dialog() {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(this);
        // Made non-cancelable, so it closes through one of the three listeners below, each of
        // which dismisses it.
        commonDialog.setCancelable(false);
        commonDialog.setTeye(3);
        commonDialog.setPrice("");
        commonDialog.setTitle("提交成功");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您的报价信息已经提交成功，请耐心等待。您的选货状态可在会员中心--我的需求中查看");
        commonDialog.setYesOnclickListener("查看选货状态", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Both navigation buttons start the next activity before dismissing, and this
                // activity is not finished.
                startActivity(new Intent(getApplicationContext(), MyNeedActivity.class));
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String price) {

            }

        });
        commonDialog.setNoOnclickListener("返回首页", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {


                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                commonDialog.dismiss();
            }
        });
        commonDialog.setCloseOnclickListener("取消", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }

        });
        commonDialog.show();
    }

    @Override
    public void selectshippriceCheckbox(int Position, View view) {
        // Position is taken as an index into all loaded pages; an index out of range will
        // throw.
        if (!TextUtils.isEmpty(mSelectShipPriceAdapter.getDataList().get(Position).getId())) {
            mShip_id = mSelectShipPriceAdapter.getDataList().get(Position).getId();
        } else {
            ToastUtil.showToast(getApplicationContext(), "请选择一条船运需求");
        }

    }

}
