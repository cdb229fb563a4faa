/*
 * Shows the user's withdrawal records as a paged list, with pull-to-refresh and load-more. Each
 * request asks the presenter for page size "10" and the current pageindex. The state field records
 * whether a reply is the first load, a refresh or a further page. onSuccess parses the JSON,
 * attaches the adapter and uses state to replace or append items, and tapping an item opens its
 * details by oid.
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
import com.welrotec.ship.bean.WithdrawInfoBean;
import com.welrotec.ship.ui.adapter.WithdrawInfoAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.WithdrawRecordListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class WithdrawInfoActivity extends BaseActivity implements OnSuccessListener,WithdrawInfoAdapter.OnItemClickListener {

    /**
     * onSuccess reads state to decide whether a reply replaces or extends the list; it starts at
     * STATE_NORMAL for the first load, and the refresh and load-more methods set it before each
     * request.
     */
    private final static int STATE_NORMAL = 0;//初始化状态
    private final static int STATE_REFREH = 1;//刷新状态
    private final static int STATE_MORE = 2;//加载更多的状态
    private int state = 0;
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.withdraw_recyclerview)
    RecyclerView mWithdrawRecyclerview;
    @BindView(R.id.withdraw_SwipeRefresh)
    SwipeRefreshLayout mWithdrawSwipeRefresh;

    private WithdrawInfoAdapter mWithdrawInfoAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private WithdrawRecordListPresenter mWithdrawRecordListPresenter;
    private WithdrawInfoBean mWithdrawInfoBean;
    private Gson mGson;
    private List<WithdrawInfoBean.ResultBean.ListBean> mWithdrawinfolist;
    /**
     * The page index is 1-based; a refresh resets it to 1 and each load-more raises it by one.
     */
    private int pageindex = 1;
    /**
     * Holds the total record count from the last successful reply, which is compared with the
     * adapter's item count to decide whether more pages exist.
     */
    private int mTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mWithdrawInfoBean=new WithdrawInfoBean();
        mWithdrawRecordListPresenter=new WithdrawRecordListPresenter(this);
        // The first page is requested here, and onSuccess later sets the adapter on the
        // RecyclerView, so the list is empty until a reply arrives.
        mWithdrawRecordListPresenter.loading("10",pageindex );
        mWithdrawSwipeRefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // 设置布局管理器
        mLinearLayoutManager = new LinearLayoutManager(this);
        mWithdrawRecyclerview.setLayoutManager(mLinearLayoutManager);
        mWithdrawInfoAdapter = new WithdrawInfoAdapter(this, mWithdrawRecyclerview, mWithdrawSwipeRefresh);
        mWithdrawInfoAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // The adapter holds every loaded page, so this compares the loaded count against the total.
                if (mWithdrawInfoAdapter.getItemCount() < mTotal) {
                    loadMoreData();
                } else {
                    // For example, with mTotal 25, 20 loaded items trigger another page, and once
                    // 25 items are loaded, the footer switches to the no-more state.
                    mWithdrawInfoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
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
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        mWithdrawInfoBean = mGson.fromJson(result, WithdrawInfoBean.class);
        switch (code){
            case "提现纪录":
                if (1==mWithdrawInfoBean.getStatus()){
                    mWithdrawinfolist=mWithdrawInfoBean.getResult().getList();
                    mTotal = mWithdrawInfoBean.getResult().getTotal();
                    // The same adapter is set again on every successful reply, and the loading
                    // footer and refresh spinner are reset before the new items are added.
                    mWithdrawRecyclerview.setAdapter(mWithdrawInfoAdapter);
                    mWithdrawInfoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mWithdrawInfoAdapter.finishRefresh();
                    mWithdrawInfoAdapter.setItemInterface(this);
                    // For example, a reply to a refresh clears the adapter and adds page 1, while
                    // a reply to a load-more appends the new page below the rows already shown.
                    switch (state) {
                        case STATE_NORMAL:
                            mWithdrawInfoAdapter.addRefreshItmes(mWithdrawinfolist);
                            break;
                        case STATE_REFREH:
                            mWithdrawInfoAdapter.clearData();
                            mWithdrawInfoAdapter.addRefreshItmes(mWithdrawinfolist);
                            break;
                        case STATE_MORE:
                            mWithdrawInfoAdapter.addLoadMoreItmes(mWithdrawinfolist);
                            break;
                        default:
                            break;
                    }

                }else
                    ToastUtil.showToast(this,mWithdrawInfoBean.getMsg());
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // For example, loadMoreData raises pageindex from 2 to 3; if the request fails, it goes
        // back to 2, so the next load-more asks for page 3 again, and the > 1 check keeps the
        // index at 1 or more.
        if (state == STATE_MORE && pageindex > 1) {
            pageindex--;
        }
        // Both indicators are reset on failure so that the spinner and the footer stop.
        mWithdrawInfoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mWithdrawInfoAdapter.finishRefresh();
    }

    private void refreshDate() {
        state = STATE_REFREH;
        if (mWithdrawinfolist != null) {
            mWithdrawinfolist.clear();
        }
        // A refresh always starts again from the first page, whatever page was reached before.
        pageindex = 1;
        mWithdrawRecordListPresenter.loading("10",pageindex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        if (mWithdrawinfolist != null) {
            mWithdrawinfolist.clear();
        }
        // The page is incremented before the request and is stepped back in onFailure if the request fails.
        mWithdrawRecordListPresenter.loading("10",++pageindex);
    }

    @Override
    public void onItemClick(int postision) {
        // The record's oid is the only extra passed to the detail screen.
        Intent intent=new Intent(this,WithdrawInfoParticularsActivity.class);
        // The position indexes all loaded pages held by the adapter.
        intent.putExtra("oid",mWithdrawInfoAdapter.getDataList().get(postision).getOid());
        startActivity(intent);
    }
}
