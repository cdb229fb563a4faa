/*
 * Shows paged records in a RecyclerView with pull-to-refresh and load-more, fetching each page
 * through a presenter that reports back through onSuccess and onFailure. The state field records
 * which kind of request is in flight, so that a response either replaces the adapter's items
 * (first load or refresh) or appends to them (load more). pageindex tracks the page to request: it
 * is reset to 1 on refresh and stepped forward on load more. The inflated view is kept in a field
 * and reused across onCreateView calls, so initView and the first request run once per fragment
 * instance.
 */
package com.welrotec.ship.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.TransactPublicityBean;
import com.welrotec.ship.ui.adapter.ThreeFragmentRecryclerAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.TransactPublicityPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * 交易公示
 */
public class ThreeFragment extends BaseFragment implements OnSuccessListener{
    private SwipeRefreshLayout mThree_fragment_swipeRefreshLayout;
    private RecyclerView mThree_fragment_recyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private ThreeFragmentRecryclerAdapter mThreeFragmentRecryclerAdapter;
    private TransactPublicityBean mTransactPublicityBean;
    private TransactPublicityPresenter mTransactPublicityPresenter;
    private Gson mGson;
    /**
     * Items of the most recent response that carried a result; onLoadingMoreData also reads it to
     * decide whether another page is asked for.
     */
    private List<TransactPublicityBean.ResultBean.ListBean> mTransactPublicitylist;
    /**
     * 总数
     */
    private int mTotal;
    /**
     * 每页请求多少条数据
     */
    private String pagesize = "10";
    /**
     * 第几页请求
     */
    private int pageindex = 1;
    /**
     * 分页请求的时候要判断 当前的状态 来区分刷新还是加载更多
     */
    private static final int STATE_NORMAL = 0;// 正常的状态
    private static final int STATE_REFREH = 1;// 下拉刷新的状态
    private static final int STATE_MORE = 2;// 加载更多
    private int state = STATE_NORMAL;// 刚进来 默认是正常的状态
    private View view;

    /**
     * A view already held in the field is returned again instead of inflating a new one, after
     * detaching it from its old parent, since an Android view can have only one parent and adding
     * it again would throw.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_three, container, false);
            initView(view);
            Log.d("sss", "创建了");
        } else {
            Log.d("sss", "没创建");
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                /*
                把复用的 view 从原来的父容器中移除
                 */
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView(View view) {
        mGson = new Gson();
        mTransactPublicityBean = new TransactPublicityBean();
        mTransactPublicityPresenter = new TransactPublicityPresenter(this);
        // The first page is requested while state is still STATE_NORMAL, so its response replaces
        // the adapter's items.
        mTransactPublicityPresenter.loading(pagesize, pageindex);
        mThree_fragment_swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.three_fragment_SwipeRefreshLayout);
        mThree_fragment_recyclerView = (RecyclerView) view.findViewById(R.id.three_fragment_recyclerView);
        mThree_fragment_swipeRefreshLayout.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mThree_fragment_recyclerView.setLayoutManager(mLinearLayoutManager);
        mThreeFragmentRecryclerAdapter = new ThreeFragmentRecryclerAdapter(getActivity(), mThree_fragment_recyclerView, mThree_fragment_swipeRefreshLayout);
        mThree_fragment_recyclerView.setAdapter(mThreeFragmentRecryclerAdapter);
        mThreeFragmentRecryclerAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {

            @Override
            public void onLoadingMoreData() {
                // When the latest page came back empty, no further page is requested; the adapter
                // is switched to its no-more state and its refresh indicator is stopped.
                if (ToolUtils.getSize(mTransactPublicitylist) != 0) {
                    loadMoreData();
                } else {
                    mThreeFragmentRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);// 重置为普通的布局 和 把状态改为没有更多
                    mThreeFragmentRecryclerAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                refreshDate();
            }
        });

    }

    /**
     * 下拉刷新的时候调用 实际是请求第一页
     */
    private void refreshDate() {
        state = STATE_REFREH;
        // Going back to page 1 means the next load more asks for page 2 again, e.g. after loading
        // pages 1 to 3, a refresh followed by load more requests page 1 and then page 2.
        pageindex = 1;
        mTransactPublicityPresenter.loading(pagesize, pageindex);
    }

    /**
     * 加载更多的时候调用
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // The index moves forward before the request and goes back on failure, so a failed
        // page is asked for again the next time.
        pageindex++;
        mTransactPublicityPresenter.loading(pagesize, pageindex);
    }

    @Override
    public void onSuccess(String result, String code) {
        mTransactPublicityBean = mGson.fromJson(result, TransactPublicityBean.class);
        // The total and list are read before the status is checked, and only when the response
        // carries a result object.
        if (mTransactPublicityBean.getResult() != null) {
            mTotal = mTransactPublicityBean.getResult().getTotal();
            mTransactPublicitylist = mTransactPublicityBean.getResult().getList();
        }
        // Both indicators are reset for every parsed response, before code and status are checked,
        // so the loading footer and refresh spinner stop whatever the outcome.
        mThreeFragmentRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);// 重置为普通的布局 和 把状态改为普通的
        mThreeFragmentRecryclerAdapter.finishRefresh();
        switch (code) {
            case "交易公示":
                if (1 == mTransactPublicityBean.getStatus()) {
                    // state is not reset after a response, so it stays at the last kind of request
                    // until refreshDate or loadMoreData sets it again; with pagesize 10, a load
                    // more after a refresh appends up to 10 more rows to the first 10.
                    switch (state) {
                        case STATE_NORMAL:
                            mThreeFragmentRecryclerAdapter.addRefreshItmes(mTransactPublicitylist);
                            break;
                        case STATE_REFREH:
                            mThreeFragmentRecryclerAdapter.addRefreshItmes(mTransactPublicitylist);
                            break;
                        case STATE_MORE:
                            mThreeFragmentRecryclerAdapter.addLoadMoreItmes(mTransactPublicitylist);
                            break;
                    }
                } else {
                    // Any status other than 1 shows the response's message and leaves the
                    // adapter's items unchanged.
                    ToastUtil.showToast(getActivity(), mTransactPublicityBean.getMsg());
                }
                break;

        }

    }

    @Override
    public void onFailure(String failure) {
        // Only load more moves pageindex, so only it is stepped back; the initial load and a
        // refresh already request page 1. The indicators are then reset as in onSuccess.
        if (state == STATE_MORE) {
            pageindex--;
        }
        mThreeFragmentRecryclerAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);// 重置为普通的布局 和 把状态改为普通的
        mThreeFragmentRecryclerAdapter.finishRefresh();
    }
}
