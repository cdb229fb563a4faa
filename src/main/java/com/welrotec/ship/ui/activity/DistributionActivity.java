/*
 * Shows a paged list of distribution records with summary totals, loading each page through one of
 * two presenters chosen by the user type from ShipApplication. Requests start from initView,
 * pull-to-refresh, scroll-to-bottom and the filter popup. Replies come back through onSuccess or
 * onFailure, which parse the JSON and update the header views and the adapter. The fields
 * pageindex, state and classify are shared by these paths: each request sets them before calling a
 * presenter, and the callback reads state to decide whether the new page replaces or extends the
 * list.
 */
package com.welrotec.ship.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.DistributionBean;
import com.welrotec.ship.bean.HarborListBean;
import com.welrotec.ship.ui.adapter.DistributionAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.DistributionListPresenter;
import com.welrotec.ship.ui.presenter.ShopDistributionListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;
import com.welrotec.ship.view.TopMiddlePopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DistributionActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener, TopMiddlePopup.ItemInterface {

    @BindView(R.id.title_left_iv)
    ImageView mTitleLeftIv;
    @BindView(R.id.distribution_recommend)
    TextView mDistributionRecommend;
    @BindView(R.id.distribution_profit)
    TextView mDistributionProfit;
    @BindView(R.id.distribution_indirect)
    TextView mDistributionIndirect;
    @BindView(R.id.distribution_menu)
    LinearLayout mDistributionMenu;
    @BindView(R.id.distribution_sum_money)
    TextView distribution_sum_money;//总分销金额
    @BindView(R.id.distribution_recycler)
    RecyclerView mDistributionRecycler;
    @BindView(R.id.distribution_swiperefresh)
    SwipeRefreshLayout mDistributionSwiperefresh;
    private Gson mGson;
    /**
     * Two-decimal money format: 12.5 becomes "12.50" and 0 becomes "0.00"; the leading # signs
     * allow any number of integer digits.
     */
    private DecimalFormat mDf;

    private DistributionBean mDistributionBean;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Items from the most recent successful page; the load-more listener treats an empty list here
     * as the end of the data.
     */
    private List<DistributionBean.ResultBean.ListBean> mDistributionlist;
    private DistributionListPresenter mDistributionListPresenter;
    private DistributionAdapter mDistributionAdapter;
    /**
     * Page being requested, starting at 1; refresh and filter reset it to 1, load-more adds 1, and
     * a failed load-more takes that 1 back.
     */
    private int pageindex = 1;

    private int mTotal;
    private static final int STATE_NORMAL = 0;// 正常
    private static final int STATE_REFREH = 1;// 刷新
    private static final int STATE_MORE = 2;// 加载更多

    /**
     * Set by each request before it is sent and read in onSuccess; it keeps its last value until
     * the next refresh, filter or load-more.
     */
    private int state = STATE_NORMAL;// 默认正常状态


    public static int screenW;
    public static int screenH;
    private ArrayList<HarborListBean> mItems;
    private TopMiddlePopup middlePopup;
    /**
     * Current filter id sent with every refresh and load-more, so a popup choice keeps applying to
     * later pages.
     */
    private String classify = "0";
    private ShopDistributionListPresenter mShopDistributionListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mDf = new DecimalFormat("######0.00");
        mDistributionBean = new DistributionBean();
        mDistributionListPresenter = new DistributionListPresenter(this);
        mShopDistributionListPresenter = new ShopDistributionListPresenter(this);

        // The two presenters take the same values in a different argument order: the shop one
        // takes (filter, "10", page) and the other takes ("10", page, filter).
        if (ShipApplication.getInstance().getUidType() == 5) {
            mShopDistributionListPresenter.loading("0", "10", 0);
        } else {
            mDistributionListPresenter.loading("10", pageindex, "0");
        }
        mDistributionMenu.setOnClickListener(this);
        mTitleLeftIv.setOnClickListener(this);
        mDistributionSwiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mDistributionRecycler.setLayoutManager(mLinearLayoutManager);
        mDistributionAdapter = new DistributionAdapter(getApplicationContext(), mDistributionRecycler, mDistributionSwiperefresh);
        mDistributionRecycler.setAdapter(mDistributionAdapter);
        // The adapter calls back here when the user pulls to refresh or scrolls to the end.
        mDistributionAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {

            @Override
            public void onLoadingMoreData() {
                //上一页没有数据时不再加载更多
                if (ToolUtils.getSize(mDistributionlist) != 0)
                    loadMoreData();
                else {
                    // Marking no-more and ending the spinner stops the adapter from asking again;
                    // no request is sent, so pageindex and state stay as they are.
                    mDistributionAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mDistributionAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                refreshDate();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.distribution_menu:
                    // The popup is rebuilt with type 4 on each tap before it is shown under the
                    // menu.
                    setPopup(4);
                    middlePopup.show(mDistributionMenu);
                break;
            default:
                break;
        }
    }

    /**
     * 弹出筛选菜单
     */
    private void setPopup(int state) {
        middlePopup = new TopMiddlePopup(this, screenW, screenH, onItemClickListener, state);
        middlePopup.setItemInterface(this);

        // Below API 24 the popup drops down from the menu directly; from 24 on it is placed at an
        // absolute window position instead.
        if (Build.VERSION.SDK_INT < 24) {
            middlePopup.showAsDropDown(mDistributionMenu, 0, 0);
        } else {
            int[] location = new int[2];
            mDistributionMenu.getLocationInWindow(location);
            // Y is the menu's bottom edge in window coordinates: a menu whose top is at 200 px
            // with height 48 puts the popup at y = 248, x = 0.
            middlePopup.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, (mDistributionMenu.getHeight() + location[1]));
            middlePopup.update();
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ToastUtil.showToast(getApplicationContext(), position + String.valueOf(mItems.get(position)));
            middlePopup.dismiss();
        }
    };

    @Override
    public void onSuccess(String result, String code) {
        // The reply is parsed before the code is checked, so any reply replaces mDistributionBean;
        // only the matching code with status 1 updates the screen.
        mDistributionBean = mGson.fromJson(result, DistributionBean.class);
        switch (code) {
            case "分销记录列表":
                if (1 == mDistributionBean.getStatus()) {
                    mDistributionlist = mDistributionBean.getResult().getList();
                    mTotal = mDistributionBean.getResult().getTotal();

                    distribution_sum_money.setText("￥" + mDf.format(mDistributionBean.getResult().getSum_amount()));
                    mDistributionRecommend.setText("推荐人：" + mDistributionBean.getResult().getReferral_real_name());
                    mDistributionProfit.setText(mDf.format(mDistributionBean.getResult().getDistribute_amount()));
                    mDistributionIndirect.setText("直接分销:" + mDistributionBean.getResult().getDirect_user() + "人         "
                            + "间接分销:" + mDistributionBean.getResult().getIndirect_user() + "人");

                    // Clearing the loading footer and the refresh spinner leaves the adapter ready
                    // for the next scroll or pull.
                    mDistributionAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mDistributionAdapter.finishRefresh();

                    // Normal and refresh replace the adapter's items with this page; load-more
                    // appends it after what is already shown.
                    switch (state) {
                        case STATE_NORMAL:
                            mDistributionAdapter.addRefreshItmes(mDistributionlist);

                            break;
                        case STATE_REFREH:

                            mDistributionAdapter.addRefreshItmes(mDistributionlist);
                            break;
                        case STATE_MORE:
                            mDistributionAdapter.addLoadMoreItmes(mDistributionlist);
                            break;
                    }
                }
                break;


        }

    }

    @Override
    public void onFailure(String failure) {
        // Undo the increment from loadMoreData so the same page is requested again: a failed load
        // of page 3 leaves pageindex at 2, and the next scroll asks for 3 once more.
        if (state == STATE_MORE) {
            pageindex -= 1;
        }
        mDistributionAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mDistributionAdapter.finishRefresh();
    }

    // 刷新
    private void refreshDate() {
        // Refresh restarts from page 1 with the current filter, and its result replaces the list.
        state = STATE_REFREH;
        pageindex = 1;
        if (ShipApplication.getInstance().getUidType() == 5) {
            mShopDistributionListPresenter.loading(classify, "10", pageindex);

        } else {
            mDistributionListPresenter.loading("10", pageindex, classify);
        }
    }

    // 上拉
    private void loadMoreData() {
        // The increment happens before the request, and onFailure reverses it if the page fails to
        // load.
        state = STATE_MORE;
        pageindex += 1;
        if (ShipApplication.getInstance().getUidType() == 5) {//商家
            mShopDistributionListPresenter.loading(classify, "10", pageindex);

        } else {
            mDistributionListPresenter.loading("10", pageindex, classify);
        }
    }

    @Override
    public void onPopwindListItem(String id, String title, int type) {
        // Choosing a popup item stores its id as the filter and reloads from page 1 as a refresh,
        // so the filtered results replace the old list.
        state = STATE_REFREH;
        pageindex = 1;
        classify = id;
        if (ShipApplication.getInstance().getUidType() == 5) {
            mShopDistributionListPresenter.loading(classify, "10", pageindex);

        } else {
            mDistributionListPresenter.loading("10", pageindex, classify);
        }
    }
}
