/*
 * Shows the user's evaluations as a paged list that supports pull-to-refresh, loading more,
 * opening an evaluation's details and deleting an evaluation. Both presenters report back through
 * onSuccess or onFailure. onSuccess tells list replies from delete replies by the code string, and
 * it parses every reply as both bean types. The state field records which kind of list request is
 * pending, so a reply either replaces the adapter's items or appends a page. pageIndex advances
 * only after an appended page arrives, and a successful delete reloads from page 1.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.EvaluateBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.adapter.EvaluateAdapter;
import com.welrotec.ship.ui.model.OnItemClickListener;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.DeleteEvaluationPresenter;
import com.welrotec.ship.ui.presenter.EvaluationListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.ItemEvaluateRemoveRecyclerView;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * 我的评价界面
 */

public class MyEvaluateActivity extends BaseActivity implements OnSuccessListener, OnItemClickListener {

    //页码
    private int pageIndex = 1;
    @BindView(R.id.title)
    CustomTitlebar mTitle;                                                    //自定义标题
    @BindView(R.id.my_evaluate_refresh_view)
    ItemEvaluateRemoveRecyclerView mMyEvaluateRefreshView;                  //查看所有评价
    /**
     * Holds only the most recently parsed page, not everything shown. The adapter owns the
     * accumulated rows, which is why the click handlers read from getDataList.
     */
    private List<EvaluateBean.ResultBean.ListBean> mEvaluatelist;             //评价列表
    private int mTotal;                                                       //总条数
    private EvaluationListPresenter mEvaluationListPresenter;                 //评价列表
    private EvaluateBean mEvaluateBean;                                     //评价列表解析 类
    private Gson mGson;                                                       //字符串、对象、json 转换工具
    private EvaluateAdapter mEvaluateAdapter;
    /**
     * These values mark which list request is pending: NORMAL for the first load, REFREH for
     * pull-to-refresh and MORE for the next page. onSuccess reads state to choose between
     * replacing and appending, and nothing resets it after a reply.
     */
    private final static int STATE_NORMAL = 0;
    private final static int STATE_REFREH = 1;
    private final static int STATE_MORE = 2;
    private int state = STATE_NORMAL;
    private LinearLayoutManager mLinearLayoutManager;                       //线性布局
    private DeleteEvaluationPresenter mDeleteEvaluationPresenter;             //删除评价
    private SuccessBean mSuccessBean;                                     //评价公共解析类
    @BindView(R.id.evaluate_SwipeRefreshLayout)
    SwipeRefreshLayout mEvaluateSwipeRefreshLayout;                         //下拉刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        ButterKnife.bind(this);
        initView();
    }

    //初始化
    private void initView() {
        mGson = new Gson();
        mEvaluateBean = new EvaluateBean();
        mSuccessBean = new SuccessBean();
        mEvaluationListPresenter = new EvaluationListPresenter(this);
        mDeleteEvaluationPresenter = new DeleteEvaluationPresenter(this);
        // Page size is passed as the string "10", and this first request goes out while state is
        // NORMAL.
        mEvaluationListPresenter.loading("10", pageIndex);
        mEvaluateSwipeRefreshLayout.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mMyEvaluateRefreshView.setLayoutManager(mLinearLayoutManager);
        // The adapter is given both the list view and the swipe layout, and it reports
        // pull-to-refresh and scroll-to-end through the listener set below.
        mEvaluateAdapter = new EvaluateAdapter(this, mMyEvaluateRefreshView, mEvaluateSwipeRefreshLayout);
        mMyEvaluateRefreshView.setAdapter(mEvaluateAdapter);
        mEvaluateAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Decides from the last parsed page, not from the adapter's total. For example,
                // once a load-more returns an empty page, the next scroll to the end shows the
                // no-more footer and sends no request.
                if (ToolUtils.getSize(mEvaluatelist) != 0) {
                    loadMoreData();
                } else {
                    mEvaluateAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mEvaluateAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {

                refreshDate();
            }
        });
        //自定义标题监听
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    // Only the left title icon is handled, and it closes the screen.
                    case R.id.iv_left:
                        MyEvaluateActivity.this.finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // Every reply is parsed twice: once as the status-and-message shape that delete replies
        // use, and once as the list shape. The code argument decides which of the two is read.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mEvaluateBean = mGson.fromJson(result, EvaluateBean.class);
        // This runs before the code is checked; a reply without a result object keeps the
        // previous list.
        if (mEvaluateBean.getResult() != null) {
            mEvaluatelist = mEvaluateBean.getResult().getList();
            mTotal = mEvaluateBean.getResult().getTotal();
        }
        // Both indicators stop for every reply, whatever request it answers.
        mEvaluateAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mEvaluateAdapter.finishRefresh();
        // Re-attached on every reply, so item and delete clicks reach this activity once any reply
        // has come in.
        mMyEvaluateRefreshView.setOnItemClickListener(this);
        switch (code) {
            case "评价列表":
                // Status 1 means success. NORMAL and REFREH replace the adapter's items with this
                // page, while MORE appends it and only then counts the page. For example, with
                // pageIndex 2 a load-more asks for page 3, and pageIndex becomes 3 when that page
                // is appended.
                if (1 == mEvaluateBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            mEvaluateAdapter.addRefreshItmes(mEvaluatelist);
                            break;
                        case STATE_REFREH:
                            mEvaluateAdapter.addRefreshItmes(mEvaluatelist);
                            break;
                        case STATE_MORE:
                            mEvaluateAdapter.addLoadMoreItmes(mEvaluatelist);
                            pageIndex++;
                            break;
                        default:
                            break;
                    }
                } else {
                    // A failed list status leaves the shown items unchanged.
                    mEvaluateAdapter.finishRefresh();
                }
                break;
            case "删除评价":
                // The server's message is shown either way, but only status 1 reloads from page 1,
                // which is how the removed row disappears.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    refreshDate();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    /**
     * Failures stop the loading and refresh indicators and are shown to the user.
     */
    @Override
    public void onFailure(String failure) {
        mEvaluateAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mEvaluateAdapter.finishRefresh();
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    //刷新数据
    private void refreshDate() {
        // REFREH makes the reply replace the list instead of appending to it, and resetting to
        // page 1 keeps later load-more requests counting from the start.
        state = STATE_REFREH;
        pageIndex = 1;
        mEvaluationListPresenter.loading("10", pageIndex);
    }

    //加载更多数据
    private void loadMoreData() {
        // If this request fails, pageIndex stays unchanged, so the next load-more asks for the
        // same page again.
        state = STATE_MORE;
        // The page counter only goes up once the next page has arrived.
        mEvaluationListPresenter.loading("10", pageIndex + 1);
    }

    //跳转 评价详情
    @Override
    public void onItemClick(String type, int position) {
        // position indexes the adapter's accumulated rows, and that row's oid is passed to the
        // details screen as evaluate_id.
        List<EvaluateBean.ResultBean.ListBean> dataList = mEvaluateAdapter.getDataList();
        Intent intent = new Intent(MyEvaluateActivity.this, EvaluateParticularsActivity.class);
        intent.putExtra("evaluate_id", dataList.get(position).getOid());
        startActivity(intent);
    }

    //删除 评价
    @Override
    public void onDeleteClick(String type, int position) {
        List<EvaluateBean.ResultBean.ListBean> dataList = mEvaluateAdapter.getDataList();
        // The reply comes back to onSuccess with the delete code, which shows the message and, on
        // success, refreshes the list.
        mDeleteEvaluationPresenter.loading(dataList.get(position).getOid());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen rebuilds the presenters and adapter and reloads page 1.
        pageIndex = 1;
        state = STATE_NORMAL;
        // initView builds a new Gson, new beans, new presenters and a new adapter, and sets the
        // listeners again, so the rows held by the old adapter are dropped.
        initView();
    }
}
