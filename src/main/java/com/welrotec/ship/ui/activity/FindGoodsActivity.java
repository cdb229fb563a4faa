/*
 * Shows a paged, pull-to-refresh list of pending goods demands for the harbor given in the
 * launching intent, and opens a detail screen when an item is tapped. initView asks
 * PendingGoodsDemandListPresenter for page 1, and the adapter's refresh and load-more callbacks
 * ask for more pages through refreshDate and loadMoreData. Those two methods set the shared state
 * and pageindex fields before each request. onSuccess reads state to decide whether the returned
 * page replaces or extends the adapter's items. A reply with status 2 clears isStart, and after
 * that item taps send the user to IdentificationActivity instead of the detail screen.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.PendingDemandListBean;
import com.welrotec.ship.ui.adapter.TwoFindBoatRecryclerAdapter;
import com.welrotec.ship.ui.adapter.TwoFindGoodsRecryclerAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.PendingGoodsDemandListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class FindGoodsActivity extends BaseActivity implements OnSuccessListener, TwoFindBoatRecryclerAdapter.ItemInterface, TwoFindGoodsRecryclerAdapter.ItemInterface {
    /**
     * These values tell onSuccess how to merge a page: STATE_NORMAL and STATE_REFREH replace the
     * shown items, while STATE_MORE appends to them.
     */
    private static final int STATE_NORMAL = 0;//正常状态
    private static final int STATE_REFREH = 1;//刷新状态
    private static final int STATE_MORE = 2;//加载更多状态
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.find_goods_recyclerview)
    RecyclerView mFindGoodsRecyclerview;
    @BindView(R.id.find_goods_swiperefresh)
    SwipeRefreshLayout mFindGoodsSwiperefresh;

    private Gson mGson;
    /**
     * Holds only the most recent page returned, not everything on screen; the load-more callback
     * checks its size to decide whether to ask for another page.
     */
    private List<PendingDemandListBean.ResultBean.ListBean> mGoodslist;
    private PendingDemandListBean mPendingDemandListBean;
    private PendingGoodsDemandListPresenter mPendingGoodsDemandListPresenter;
    /**
     * Both are read from the launching intent. mStart_harbor filters every request, while
     * mStart_type is only forwarded to the detail screen.
     */
    private String mStart_harbor, mStart_type;
    /**
     * 1-based number of the page last requested. It is incremented before a load-more request and
     * stepped back by onFailure if that request fails.
     */
    private int pageindex = 1;//页数
    private int state = STATE_NORMAL;
    private TwoFindGoodsRecryclerAdapter mTwoFindGoodsRecryclerAdapter;//adapter
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Gates item taps. It starts true, and only a status 2 reply sets it to false; nothing in this
     * class sets it back to true.
     */
    private Boolean isStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_goods);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mStart_type = getIntent().getStringExtra("start_type");
        mStart_harbor = getIntent().getStringExtra("start_harbor");
        mGson = new Gson();
        mPendingDemandListBean = new PendingDemandListBean();
        mPendingGoodsDemandListPresenter = new PendingGoodsDemandListPresenter(this);
        // The first page is requested while state is still STATE_NORMAL, so its reply replaces the
        // adapter's items.
        mPendingGoodsDemandListPresenter.loading("10", 1, mStart_harbor, "");
        //styleColor
        mFindGoodsSwiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mFindGoodsRecyclerview.setLayoutManager(mLinearLayoutManager);//setLayoutManager.
        mTwoFindGoodsRecryclerAdapter = new TwoFindGoodsRecryclerAdapter(this, mFindGoodsRecyclerview, mFindGoodsSwiperefresh, ShipApplication.getInstance().getUidType());
        mFindGoodsRecyclerview.setAdapter(mTwoFindGoodsRecryclerAdapter);
        mTwoFindGoodsRecryclerAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // If the last page returned had no items, no request is made and the adapter shows
                // the no-more status. For example, after page 3 comes back empty, reaching the end
                // does not ask for page 4.
                if (ToolUtils.getSize(mGoodslist) != 0) {
                    loadMoreData();
                } else {
                    mTwoFindGoodsRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mTwoFindGoodsRecryclerAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                refreshDate();
            }
        });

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
     * Every reply is parsed before the request code is checked. Only the one code handled below
     * has any effect. state is not reset here, so it keeps the value set by the last refresh or
     * load-more call.
     */
    @Override
    public void onSuccess(String result, String code) {
        mPendingDemandListBean = mGson.fromJson(result, PendingDemandListBean.class);
        switch (code) {
            case "\u9644\u8fd1\u8d27\u8fd0\u9700\u6c42":
                if (1 == mPendingDemandListBean.getStatus()) {
                    // Kept for the size check in onLoadingMoreData.
                    mGoodslist = mPendingDemandListBean.getResult().getList();
                    mTwoFindGoodsRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mTwoFindGoodsRecryclerAdapter.finishRefresh();
                    // The item listener is attached again on each successful reply, and taps
                    // arrive at onTwoFragmentRecryclerAdapterItemclick.
                    mTwoFindGoodsRecryclerAdapter.setItemInterface(this);
                    // In STATE_MORE, the items of page 2 follow those of page 1; in either other
                    // state they replace whatever is shown.
                    switch (state) {
                        case STATE_NORMAL:
                            mTwoFindGoodsRecryclerAdapter.addRefreshItmes(mGoodslist);
                            break;
                        case STATE_REFREH:
                            mTwoFindGoodsRecryclerAdapter.addRefreshItmes(mGoodslist);
                            break;
                        case STATE_MORE:
                            mTwoFindGoodsRecryclerAdapter.addLoadMoreItmes(mGoodslist);
                            break;
                    }
                } else if (2 == mPendingDemandListBean.getStatus()) {
                    // Status 2 clears the flag and finishes the indicators. The list is left as
                    // it was.
                    isStart = false;
                    mTwoFindGoodsRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mTwoFindGoodsRecryclerAdapter.finishRefresh();
                }
                break;
        }

    }

    /**
     * Undoes the increment of a failed load-more so that the next attempt asks for the same page:
     * if page 3 fails, pageindex drops back to 2 and the next scroll requests 3 again. A failed
     * refresh leaves pageindex at 1, and both indicators are ended in either case.
     */
    @Override
    public void onFailure(String failure) {
        if (state == STATE_MORE && pageindex > 1) {
            pageindex--;
        }
        mTwoFindGoodsRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mTwoFindGoodsRecryclerAdapter.finishRefresh();
    }

    /***
     * 刷新接口
     */
    private void refreshDate() {
        state = STATE_REFREH;
        pageindex = 1;
        mPendingGoodsDemandListPresenter.loading("10", pageindex, mStart_harbor, "");

    }

    /***
     * loadmore
     */
    private void loadMoreData() {
        state = STATE_MORE;
        pageindex++;
        mPendingGoodsDemandListPresenter.loading("10", pageindex, mStart_harbor, "");

    }

    //货物信息IDitemclick
    @Override
    public void onTwoFragmentRecryclerAdapterItemclick(int position, String type, String gid) {
        if (isStart) {
            Intent intent_goods = new Intent(this, GoodsInformationActivity.class);
            intent_goods.putExtra("start_type", mStart_type);
            intent_goods.putExtra("gid", gid);
            startActivity(intent_goods);
        } else {
            // Reached once a status 2 reply has cleared isStart; a toast is shown and the user is
            // sent to IdentificationActivity.
            ToastUtil.showToast(getApplicationContext(), "\u60a8\u8fd8\u6ca1\u6709\u5b9e\u540d\u8ba4\u8bc1,\u8ba4\u8bc1\u4e4b\u540e\u7545\u4eab\u66f4\u591a\u529f\u80fd");
            startActivity(new Intent(getApplicationContext(), IdentificationActivity.class));
        }

    }
}
