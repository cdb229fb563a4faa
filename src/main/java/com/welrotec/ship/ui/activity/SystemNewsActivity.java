/*
 * Shows a paged list of system news with pull-to-refresh and load-more. SystemNewsListPresenter
 * fetches pages of ten, and onSuccess either replaces the adapter's items or appends them,
 * depending on the state set by the last request. state and pageindex are shared between the
 * refresh and load-more handlers and the result callbacks, so each request must set them before
 * calling the presenter. Tapping an item opens WebViewNewsActivity with that item's oid and title.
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
import com.welrotec.ship.bean.SystemNewsListBean;
import com.welrotec.ship.ui.adapter.SystenNewsAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.SystemNewsListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class SystemNewsActivity extends BaseActivity implements OnSuccessListener, SystenNewsAdapter.ItemInterface {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.news_recyclerView)
    RecyclerView mNewsRecyclerView;
    @BindView(R.id.news_swipeRefresh)
    SwipeRefreshLayout mNewsSwipeRefresh;
    private SystemNewsListPresenter mSystemNewsListPresenter;
    private SystemNewsListBean mSystemNewsListBean;
    private Gson mGson;
    private LinearLayoutManager mLinearLayoutManager;
    private SystenNewsAdapter mSystenNewsAdapter;
    private int mTotal;
    /**
     * Pages count from 1; refresh resets to 1, and load-more moves one page ahead before the
     * request is sent.
     */
    private int pageindex = 1;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Records which kind of request was sent last so onSuccess knows whether to replace or append;
     * after the first load nothing sets it back to STATE_NORMAL.
     */
    private int state = STATE_NORMAL;
    /**
     * Holds only the most recently received page, not the whole list.
     */
    private List<SystemNewsListBean.ResultBean.ListBean> mSystemlist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_news);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mSystemNewsListBean = new SystemNewsListBean();
        mSystemNewsListPresenter = new SystemNewsListPresenter(this);
        // The first request goes out with state STATE_NORMAL and page 1, asking for ten items per
        // page.
        mSystemNewsListPresenter.loading("10", pageindex);
        mNewsSwipeRefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mNewsRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSystenNewsAdapter = new SystenNewsAdapter(getApplicationContext(),
                mNewsRecyclerView, mNewsSwipeRefresh);
        mNewsRecyclerView.setAdapter(mSystenNewsAdapter);
        mSystenNewsAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Paging stops once the last page received has no items: for example, if pages 1
                // and 2 each returned ten items and page 3 returned none, the next pull marks the
                // list as having no more and sends no request.
                if (ToolUtils.getSize(mSystemlist) != 0) {
                    loadMoreData();
                } else {
                    mSystenNewsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mSystenNewsAdapter.finishRefresh();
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

    @Override
    public void onSuccess(String result, String code) {
        mSystemNewsListBean = mGson.fromJson(result, SystemNewsListBean.class);
        switch (code) {
            case "汪汪快讯":
                if (1 == mSystemNewsListBean.getStatus()) {
                    // Status 1 resets the loader footer and the refresh spinner before adding
                    // items; any other status only shows the server message.
                    mTotal = mSystemNewsListBean.getResult().getTotal();
                    mSystemlist = mSystemNewsListBean.getResult().getList();
                    mSystenNewsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mSystenNewsAdapter.finishRefresh();
                    mSystenNewsAdapter.setOnItemClickListener(this);
                    switch (state) {
                        case STATE_NORMAL:
                            // The initial load and a refresh both replace the list, while
                            // load-more appends the new page after the existing items.
                            mSystenNewsAdapter.addRefreshItmes(mSystemlist);
                            break;
                        case STATE_REFREH:
                            mSystenNewsAdapter.addRefreshItmes(mSystemlist);
                            break;
                        case STATE_MORE:
                            mSystenNewsAdapter.addLoadMoreItmes(mSystemlist);
                            break;
                    }

                } else {
                    ToastUtil.showToast(getApplicationContext(), mSystemNewsListBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // Undoes the page step from loadMoreData so the next load-more asks for the same page
        // again; for example, a failed request for page 3 sets pageindex back to 2, and the retry
        // asks for 3.
        if (state == STATE_MORE) {
            pageindex = pageindex - 1;
        }
        mSystenNewsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mSystenNewsAdapter.finishRefresh();
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    private void refreshDate() {
        // State is set before the request because onSuccess reads it to choose between replacing
        // and appending.
        state = STATE_REFREH;
        pageindex = 1;
        mSystemNewsListPresenter.loading("10", pageindex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // The page is advanced before the request, and onFailure rolls it back if the request
        // fails.
        pageindex = pageindex + 1;
        mSystemNewsListPresenter.loading("10", pageindex);
    }

    @Override
    public void onItemclick(int position, String oid, String title) {
        // The tapped item's oid and title are passed on as extras for the news page.
        Intent intent = new Intent(this, WebViewNewsActivity.class);
        intent.putExtra("oid", oid);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
