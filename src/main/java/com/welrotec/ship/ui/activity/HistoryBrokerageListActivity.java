/*
 * Shows a paged list of past brokerage entries for the shop id passed in the "shopuid" extra, ten
 * per request. Pages are 1-based: initView requests the first page, pull-to-refresh resets to page
 * 1, and load-more asks for the next page. Each reply comes back through onSuccess, where the
 * state field decides whether its rows replace or extend the adapter's list. onFailure undoes the
 * page step of a failed load-more.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.HistoryBrokerageBean;
import com.welrotec.ship.ui.adapter.HistoryBrokerageAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.HistoryBrokerageListPresenter;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

public class HistoryBrokerageListActivity extends BaseActivity implements OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.history_recyclerView)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.history_swipeRefresh)
    SwipeRefreshLayout mHistorySwipeRefresh;

    private LinearLayoutManager mLinearLayoutManager;
    private HistoryBrokerageAdapter mHistoryBrokerageAdapter;
    private HistoryBrokerageListPresenter mHistoryBrokerageListPresenter;
    /**
     * These mark what the pending request was for; state is set before each request and not reset
     * after a reply, so it holds the last action taken.
     */
    private static final int STATE_NORMAL=0;
    private static final int STATE_REFREH=1;
    private static final int STATE_MORE=2;
    private int state=STATE_NORMAL;
    private Gson mGson;
    /**
     * Page last requested; for example, load-more from page 1 asks for page 2, and a failure then
     * returns it to 1 so the retry asks for page 2 again.
     */
    private int pageindex=1;
    private String mShopuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_brokerage_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mShopuid=getIntent().getStringExtra("shopuid");
        mGson = new Gson();
        mHistoryBrokerageListPresenter = new HistoryBrokerageListPresenter(this);
        // State is still STATE_NORMAL, so this first reply replaces the adapter's rows; the page
        // size is sent as the string "10".
        mHistoryBrokerageListPresenter.loading(mShopuid,"10",pageindex);
        mHistorySwipeRefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mHistoryRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is handed the list and refresh views and reports pull and scroll-to-end
        // gestures through the listener set below.
        mHistoryBrokerageAdapter = new HistoryBrokerageAdapter(getApplicationContext(),mHistoryRecyclerView, mHistorySwipeRefresh);
        mHistoryRecyclerView.setAdapter(mHistoryBrokerageAdapter);
        mHistoryBrokerageAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                loadMoreData();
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
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onSuccess(String result, String code) {
        switch (code) {
            case "历史佣金":
                // Only replies with the "历史佣金" code are parsed; any other code is ignored.
                HistoryBrokerageBean historyBrokerageBean = mGson.fromJson(result, HistoryBrokerageBean.class);
                if (1 == historyBrokerageBean.getStatus()) {
                    // Both the loading footer and the refresh spinner are stopped, whichever
                    // action started the request.
                    mHistoryBrokerageAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mHistoryBrokerageAdapter.finishRefresh();
                    // Only load more appends; the first load and a refresh replace the rows.
                    if (state == STATE_MORE) {
                        mHistoryBrokerageAdapter.addLoadMoreItmes(historyBrokerageBean.getResult().getList());
                    } else {
                        mHistoryBrokerageAdapter.addRefreshItmes(historyBrokerageBean.getResult().getList());
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // On failure both indicators are stopped too, so neither keeps spinning after an error.
        mHistoryBrokerageAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mHistoryBrokerageAdapter.finishRefresh();
        if (state == STATE_MORE) {
            pageindex--;
        }
    }

    private void refreshDate() {
        state = STATE_REFREH;
        // Page 1 again, so the next load-more after a refresh asks for page 2.
        pageindex=1;
        mHistoryBrokerageListPresenter.loading(mShopuid,"10", pageindex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // The page number rises before the request; a failed load rolls it back so the next try
        // asks for the same page.
        pageindex++;
        mHistoryBrokerageListPresenter.loading(mShopuid,"10", pageindex);
    }
}
