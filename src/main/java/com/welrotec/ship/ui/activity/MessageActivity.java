/*
 * Shows the message list page by page. MessageListPresenter fetches each page and reports back
 * through onSuccess or onFailure. initView asks for page 1 right away, and from then on the
 * adapter's pull-to-refresh and load-more callbacks drive new requests. Before each request they
 * set state and pageindex. When the page arrives, onSuccess reads state to choose between
 * addRefreshItmes and addLoadMoreItmes. onFailure reads state to decide whether the page number
 * has to be stepped back.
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
import com.welrotec.ship.bean.MessageBean;
import com.welrotec.ship.ui.adapter.MessageAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.MessageListPresenter;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity implements OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.message_recyclerView)
    RecyclerView mMessageRecyclerView;
    @BindView(R.id.message_swipeRefresh)
    SwipeRefreshLayout mMessageSwipeRefresh;
    private MessageAdapter mMessageAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private MessageBean mMessageBean;
    private Gson mGson;
    private MessageListPresenter mMessageListPresenter;
    private int mTotal;
    private List<MessageBean.ResultBean.ListBean> mMessagelist;
    /**
     * These three values match the literal cases 0, 1 and 2 in the switch in onSuccess, so
     * changing one means changing both.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Starts at 1 to match the first request made in initView. refreshDate resets it to 1, and
     * loadMoreData moves it forward.
     */
    private int pageindex = 1;
    private int state = STATE_NORMAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mMessageBean = new MessageBean();
        mMessageListPresenter = new MessageListPresenter(this);

        mMessageListPresenter.loading("10", 1);
        mMessageSwipeRefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mMessageRecyclerView.setLayoutManager(mLinearLayoutManager);
        mMessageAdapter = new MessageAdapter(getApplicationContext(), mMessageRecyclerView, mMessageSwipeRefresh);
        mMessageRecyclerView.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // mMessagelist holds only the most recent page received. When ToolUtils.getSize
                // reports 0 for it, the adapter is marked as having no more data and no request is
                // sent. For example, if page 3 came back empty, scrolling further does not ask for
                // page 4.
                if (ToolUtils.getSize(mMessagelist) != 0) {
                    loadMoreData();
                } else {
                    mMessageAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mMessageAdapter.finishRefresh();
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
        // The response is parsed before code is checked, so every branch reads the same bean. code
        // names the request that produced this result.
        mMessageBean = mGson.fromJson(result, MessageBean.class);
        switch (code) {
            case "消息列表":
                // Only status 1 counts as success. In that case the total, the latest page and the
                // loading indicators are updated, and nothing else changes.
                if (1 == mMessageBean.getStatus()) {
                    mTotal = mMessageBean.getResult().getTotal();
                    mMessagelist = mMessageBean.getResult().getList();
                    // Both the load-more footer and the refresh spinner are reset before the items
                    // are handed to the adapter, whichever action started the request.
                    mMessageAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mMessageAdapter.finishRefresh();
                    // The first load (0) and a refresh (1) go through the same adapter call, and
                    // load-more (2) uses the other. state is not reset afterwards, so it keeps the
                    // last action that was started.
                    switch (state) {
                        case 0:
                            mMessageAdapter.addRefreshItmes(mMessagelist);
                            break;
                        case 1:
                            mMessageAdapter.addRefreshItmes(mMessagelist);
                            break;
                        case 2:
                            mMessageAdapter.addLoadMoreItmes(mMessagelist);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // Undoes the increment made in loadMoreData. For example, pageindex goes from 2 to 3 on
        // load-more, falls back to 2 when that request fails, and the next load-more asks for page
        // 3 again. A failed refresh leaves pageindex at 1.
        if (state == STATE_MORE) {
            pageindex -= 1;
        }
        mMessageAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mMessageAdapter.finishRefresh();
    }

    /**
     * A refresh always restarts from page 1, however far loading had gone.
     */
    private void refreshDate() {
        state = STATE_REFREH;
        pageindex = 1;
        mMessageListPresenter.loading("10", pageindex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // The page number is raised before the request is sent. onFailure relies on this and steps
        // it back only when state is STATE_MORE.
        pageindex += 1;
        mMessageListPresenter.loading("10", pageindex);
    }
}
