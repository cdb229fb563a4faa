/*
 * Shows a paged list of boat admin accounts, with pull-to-refresh and load-more. initView builds
 * the presenter and asks for page 1 with a page size of "10". The presenter answers through
 * onSuccess or onFailure, and onSuccess parses the JSON with Gson. The state field, set by
 * refreshDate or loadMoreData before each request, decides whether a returned page replaces the
 * adapter's items or is appended to them. Tapping an item or the title bar's right action opens
 * AddEditBoatAdminActivity, and onRestart reloads page 1.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.BoatAdminListBean;
import com.welrotec.ship.ui.adapter.BoatAdminListAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.MemberBoatAdminListPresenter;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class BoatAdminListActivity extends BaseActivity implements OnSuccessListener, BoatAdminListAdapter.Interface {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.boat_admin_recycler)
    RecyclerView mBoatAdminRecycler;
    @BindView(R.id.boat_admin_swiperefresh)
    SwipeRefreshLayout mBoatAdminSwiperefresh;
    private BoatAdminListAdapter mBoatAdminListAdapter;
    private Gson mGson;
    private BoatAdminListBean mBoatAdminListBean;
    private List<BoatAdminListBean.ResultBean.ListBean> mBoatadminlist;
    private MemberBoatAdminListPresenter mMemberBoatAdminListPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 1-based number of the last page requested. Refresh resets it to 1 and load-more raises it by
     * one.
     */
    private int pageindex=1;
    private int mTotal;
    // 正常 ，刷新，加载更多
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Read only in onSuccess to choose between replacing and appending items. It starts at
     * STATE_NORMAL, so the first load from initView replaces the items.
     */
    private int state = STATE_NORMAL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boat_admin_list);
        // Must run before initView, which uses the @BindView fields. Without it, those fields
        // would still be null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mBoatAdminListBean = new BoatAdminListBean();
        mMemberBoatAdminListPresenter = new MemberBoatAdminListPresenter(this);
        // Asks for page 1 with a page size of "10". Because state is still STATE_NORMAL, the
        // result goes through addRefreshItmes.
        mMemberBoatAdminListPresenter.loading("10",1);
        //设置 SwipeRefreshLayout 的颜色变化
        mBoatAdminSwiperefresh.setColorSchemeResources(R.color.$1fadd3,android.R.color.holo_blue_light,android.R.color.holo_red_light,android.R.color.holo_orange_light,android.R.color.holo_green_light);
        // 设置布局管理者
        mLinearLayoutManager = new LinearLayoutManager(this);
        mBoatAdminRecycler.setLayoutManager(mLinearLayoutManager);
        // 实例化适配器
        mBoatAdminListAdapter = new BoatAdminListAdapter(getApplicationContext(),mBoatAdminRecycler,mBoatAdminSwiperefresh);
        // 绑定适配器
        mBoatAdminRecycler.setAdapter(mBoatAdminListAdapter);
        // 设置item点击回调
        mBoatAdminListAdapter.setItemClick(this);
        // 设置刷新回调
        mBoatAdminListAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // mBoatadminlist holds only the most recently received page, not the whole list.
                // When that page is empty, no further page is requested and the footer shows
                // STATUS_NO_MORE.
                if (ToolUtils.getSize(mBoatadminlist)!=0){
                    loadMoreData();
                }else {
                    mBoatAdminListAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mBoatAdminListAdapter.finishRefresh();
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
                    // Opens the editor in add mode with type "添加" and no id or account extras,
                    // unlike onItemClick.
                    case R.id.tv_right:
                        Intent intent = new Intent(getApplicationContext(), AddEditBoatAdminActivity.class);
                        intent.putExtra("type","添加");
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // Every response is parsed as a BoatAdminListBean before its code is checked.
        mBoatAdminListBean = mGson.fromJson(result, BoatAdminListBean.class);
        switch (code){
            case "账户船管列表":
                // Only a status of 1 is applied. Any other status leaves the list and the paging
                // fields unchanged.
                if (1==mBoatAdminListBean.getStatus()){
                    mBoatadminlist = mBoatAdminListBean.getResult().getList();
                    mTotal = mBoatAdminListBean.getResult().getTotal();
                    // The load-more footer and the refresh spinner are reset before the items
                    // change.
                    mBoatAdminListAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mBoatAdminListAdapter.finishRefresh();
                    // 根据状态显示界面
                    switch (state){
                        case STATE_NORMAL:
                            // 普通加载
                            mBoatAdminListAdapter.addRefreshItmes(mBoatadminlist);
                            break;
                        case STATE_REFREH:
                            // 刷新
                            mBoatAdminListAdapter.addRefreshItmes(mBoatadminlist);
                            break;
                        case STATE_MORE:
                            // 加载
                            mBoatAdminListAdapter.addLoadMoreItmes(mBoatadminlist);
                            break;
                    }

                }
                break;
        }

    }

    @Override
    public void onFailure(String failure) {
        // Takes back the increment made by loadMoreData, so pageindex again names the last page
        // that arrived. The pageindex > 1 guard keeps it at 1 or above. A failed refresh leaves it
        // at 1.
        if (state == STATE_MORE && pageindex > 1) {
            pageindex--;
        }
        mBoatAdminListAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mBoatAdminListAdapter.finishRefresh();
        // Shows the failure text from the presenter as a short toast.
        Toast.makeText(getApplicationContext(), failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * 刷新数据
     */
    private void refreshDate(){
        state = STATE_REFREH;
        pageindex=1;
        // Example: after pages 1 to 3 are loaded, a refresh sets pageindex to 1 and asks for page
        // 1. onSuccess then replaces the three pages with that page instead of appending it.
        mMemberBoatAdminListPresenter.loading("10",pageindex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // The page number goes up before the request and is lowered again in onFailure, so a
        // failed page is asked for again on the next load-more.
        pageindex++;
        // Example: with pageindex at 2, this asks for page 3. If the request fails, onFailure sets
        // pageindex back to 2.
        mMemberBoatAdminListPresenter.loading("10",pageindex);
    }
    @Override
    public void onItemClick(int position, String id,String account,String password,String mobile) {
        Intent intent = new Intent(getApplicationContext(), AddEditBoatAdminActivity.class);
        intent.putExtra("type","编辑");
        intent.putExtra("id",id);
        intent.putExtra("account",account);
        intent.putExtra("password",password);
        intent.putExtra("mobile",mobile);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        // Runs when the activity comes back after being stopped, for example on return from
        // AddEditBoatAdminActivity. Reloading page 1 shows any additions or edits.
        super.onRestart();
        refreshDate();
    }
}
