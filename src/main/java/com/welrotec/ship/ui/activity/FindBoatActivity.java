/*
 * Lists nearby ship transport demands for a starting harbor in a pull-to-refresh, load-more list,
 * and offers a button to publish a goods shipment. Harbor names, harbor ids, load state and load
 * time arrive as intent extras. The start harbor id filters each PendingBoatDemandListPresenter
 * request, and all six extras are forwarded to SendGoodsActivity. Replies come back through
 * onSuccess or onFailure. The state field, set just before each request, decides whether a reply
 * replaces the list or is appended to it. A status-2 reply clears isStart, after which the button
 * sends the user to IdentificationActivity instead.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.PendingDemandListBean;
import com.welrotec.ship.ui.adapter.TwoFindBoatRecryclerAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.PendingBoatDemandListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class FindBoatActivity extends BaseActivity implements OnSuccessListener, TwoFindBoatRecryclerAdapter.ItemInterface, View.OnClickListener {
    /**
     * These are the request kinds: STATE_NORMAL for the first load in initView, STATE_REFREH for
     * pull-to-refresh and STATE_MORE for load-more. onSuccess and onFailure read the current value
     * to decide how to handle the reply.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.find_boat_recyclerview)
    RecyclerView mFindBoatRecyclerview;
    @BindView(R.id.find_boat_swiperefresh)
    SwipeRefreshLayout mFindBoatSwiperefresh;
    @BindView(R.id.send_goods_btn)
    RelativeLayout mSendGoodsBtn;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * This is the page of the last list request. Refresh resets it to 1 and load-more raises it by
     * one, so after a refresh two load-mores request pages 2 and 3.
     */
    private int pageindex = 1;
    private TwoFindBoatRecryclerAdapter mTwoFindBoatRecryclerAdapter;
    private String mLoad_state;
    private String mLoad_time;
    private String mStart_harbor;
    private String mEnd_harbor;
    private String mStart_harbor_id;
    private String mEnd_harbor_id;
    private PendingDemandListBean mPendingDemandListBean;
    /**
     * Holds only the most recently received page, not the whole list, and stays null until the
     * first status-1 reply.
     */
    private List<PendingDemandListBean.ResultBean.ListBean> mBoatlist;
    private Gson mGson;
    private PendingBoatDemandListPresenter mPendingBoatDemandListPresenter;
    /**
     * Not reset after a reply, so it keeps describing the last request until the next refresh or
     * load-more changes it.
     */
    private int state = STATE_NORMAL;
    /**
     * Starts true and is only ever set to false, on a status-2 reply; nothing in this activity
     * sets it back to true.
     */
    private Boolean isStart=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_boat);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mLoad_state = getIntent().getStringExtra("load_state");
        mLoad_time = getIntent().getStringExtra("load_time");
        mStart_harbor = getIntent().getStringExtra("start_harbor");
        mEnd_harbor = getIntent().getStringExtra("end_harbor");
        mStart_harbor_id = getIntent().getStringExtra("start_harbor_id");
        mEnd_harbor_id = getIntent().getStringExtra("end_harbor_id");
        mGson = new Gson();
        mSendGoodsBtn.setOnClickListener(this);
        mPendingDemandListBean = new PendingDemandListBean();

        mPendingBoatDemandListPresenter = new PendingBoatDemandListPresenter(this);
        // The first request is sent while state is still STATE_NORMAL and asks for 10 items of
        // page 0 near the start harbor; its reply replaces the adapter contents.
        mPendingBoatDemandListPresenter.loading("10", 0, mStart_harbor_id, "");
        //设置下拉进度的主题颜色
        mFindBoatSwiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mFindBoatRecyclerview.setLayoutManager(mLinearLayoutManager);
        // The adapter receives the recycler view and the swipe layout so it can drive refresh and
        // load-more itself, plus the user type from ShipApplication.
        mTwoFindBoatRecryclerAdapter = new TwoFindBoatRecryclerAdapter(this, mFindBoatRecyclerview, mFindBoatSwiperefresh, ShipApplication.getInstance().getUidType());
        mFindBoatRecyclerview.setAdapter(mTwoFindBoatRecryclerAdapter);
        mTwoFindBoatRecryclerAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            // Load-more sends a request only when ToolUtils.getSize reports that the last received
            // page was non-empty. Otherwise it marks the list as having no more items and ends any
            // refresh without sending a request.
            @Override
            public void onLoadingMoreData() {
                //开始加载更多
                if (0 != ToolUtils.getSize(mBoatlist)) {
                    loadMoreData();
                } else {
                    mTwoFindBoatRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mTwoFindBoatRecryclerAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                //下拉刷新
                refreshDate();
            }
        });
        // Only the left icon is handled; it closes the screen.
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });

    }

    /**
     * Each reply is parsed as a PendingDemandListBean before its code is checked, and only the
     * nearby-demand code is acted on.
     */
    @Override
    public void onSuccess(String result, String code) {
        mPendingDemandListBean = mGson.fromJson(result, PendingDemandListBean.class);
        switch (code) {
            case "附近船运需求":
                if (1 == mPendingDemandListBean.getStatus()) {
                    // Both load indicators are reset on status 1, status 2 and on failure. On any
                    // other status, a pending refresh or load-more spinner stays visible.
                    mBoatlist = mPendingDemandListBean.getResult().getList();
                    mTwoFindBoatRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mTwoFindBoatRecryclerAdapter.finishRefresh();
                    // The item click listener is attached on each status-1 reply, before this
                    // reply's items are added to the adapter.
                    mTwoFindBoatRecryclerAdapter.setItemInterface(this);
                    // STATE_NORMAL and STATE_REFREH both replace the shown items with this page,
                    // while STATE_MORE appends it after the existing ones.
                    switch (state) {
                        case STATE_NORMAL:
                            mTwoFindBoatRecryclerAdapter.addRefreshItmes(mBoatlist);
                            break;
                        case STATE_REFREH:
                            mTwoFindBoatRecryclerAdapter.addRefreshItmes(mBoatlist);
                            break;
                        case STATE_MORE:
                            mTwoFindBoatRecryclerAdapter.addLoadMoreItmes(mBoatlist);
                            break;
                    }
                }else if (2 == mPendingDemandListBean.getStatus()) {
                    // A status-2 reply leaves the list unchanged and switches the send button to
                    // the identification path.
                    isStart=false;
                    mTwoFindBoatRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mTwoFindBoatRecryclerAdapter.finishRefresh();
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // Only a failed load-more rolls the page back; a failed refresh has already set pageindex
        // to 1. For example, if page 3 fails, pageindex returns to 2 and the next load-more asks
        // for 3 again.
        if (state == STATE_MORE) {
            pageindex--;
        }
        mTwoFindBoatRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mTwoFindBoatRecryclerAdapter.finishRefresh();
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    /**
     * 下拉刷新
     */
    private void refreshDate() {
        // Resetting pageindex to 1 here makes later load-more pages count up from the start again.
        state = STATE_REFREH;
        pageindex = 1;
        mPendingBoatDemandListPresenter.loading("10", pageindex, mStart_harbor_id, "");
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // pageindex goes up before the request and is rolled back in onFailure, so a failed
        // load-more retries the same page on the next try.
        pageindex++;
        mPendingBoatDemandListPresenter.loading("10", pageindex, mStart_harbor_id, "");
    }

    /**
     * Only the "运他的货" type opens a screen, GoodsInformationActivity with the item's gid; the other
     * two listed types do nothing.
     */
    @Override
    public void onTwoFragmentRecryclerAdapterItemclick(int position, String type, String gid) {
        switch (type) {
            case "船":
                break;
            case "货":
                break;
            case "运他的货":
                Intent intent_goods = new Intent(this, GoodsInformationActivity.class);
                intent_goods.putExtra("gid", gid);
                startActivity(intent_goods);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_goods_btn:
                // isStart stays true until a status-2 reply arrives, so by default the publish
                // screen opens. The six intent extras of this activity are passed through
                // unchanged, together with a fixed send_type.
                if (isStart) {
                    Intent intent_send_goods = new Intent(this, SendGoodsActivity.class);
                    intent_send_goods.putExtra("load_state", mLoad_state);
                    intent_send_goods.putExtra("load_time", mLoad_time);
                    intent_send_goods.putExtra("send_type", "货找船竞标");
                    intent_send_goods.putExtra("start_harbor", mStart_harbor);
                    intent_send_goods.putExtra("end_harbor", mEnd_harbor);
                    intent_send_goods.putExtra("start_harbor_id", mStart_harbor_id);
                    intent_send_goods.putExtra("end_harbor_id", mEnd_harbor_id);
                    startActivity(intent_send_goods);
                }else {
                    ToastUtil.showToast(getApplicationContext(),"您还没有实名认证,认证之后畅享更多功能");
                    startActivity(new Intent(getApplicationContext(),IdentificationActivity.class));
                }
                break;
        }
    }
}
