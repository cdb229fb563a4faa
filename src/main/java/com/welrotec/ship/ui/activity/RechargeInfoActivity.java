/*
 * Shows the paged recharge records with pull-to-refresh and load-more, and opens a detail screen
 * for a tapped row. RechargeRecordListPresenter reports replies to onSuccess or onFailure. The
 * state field, set by refreshDate or loadMoreData before each request, decides whether a reply
 * replaces the adapter's rows or is appended to them. Replies are parsed into WithdrawInfoBean,
 * and tapping a row passes that row's oid to RechargeInfoParticularsActivity.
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
import com.welrotec.ship.ui.adapter.RechargeInfoAdapter;
import com.welrotec.ship.ui.adapter.WithdrawInfoAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.RechargeRecordListPresenter;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeInfoActivity extends BaseActivity implements OnSuccessListener, WithdrawInfoAdapter.OnItemClickListener, RechargeInfoAdapter.OnItemClickListener {

	@BindView(R.id.recharge_recycler)
	RecyclerView mRechargeRecycler;
	@BindView(R.id.recharge_swiperefresh)
	SwipeRefreshLayout mRechargeSwiperefresh;
	@BindView(R.id.title)
	CustomTitlebar mTitle;

	// RecycleView 相关
	private LinearLayoutManager mLinearLayoutManager;
	private RechargeInfoAdapter mRechargeInfoAdapter;
	private RechargeRecordListPresenter mRechargeRecordListPresenter;
	private WithdrawInfoBean mWithdrawInfoBean;
	private Gson mGson;
	/**
	 * Holds only the rows of the latest page reply. Load-more is attempted while ToolUtils.getSize
	 * reports it non-empty.
	 */
	private List<WithdrawInfoBean.ResultBean.ListBean> mWithdrawinfo;
	/**
	 * Page number of the last list request. It starts at 1.
	 */
	private int pageindex = 1;
	private int mTotal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_info);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {

		mGson = new Gson();
		mWithdrawInfoBean = new WithdrawInfoBean();

		mRechargeRecordListPresenter = new RechargeRecordListPresenter(this);
		// The first page is requested with state at STATE_NORMAL, so its reply replaces the rows.
		mRechargeRecordListPresenter.loading("10", pageindex);

		mRechargeSwiperefresh.setColorSchemeResources(R.color.$1fadd3,
			android.R.color.holo_blue_light, android.R.color.holo_red_light,
			android.R.color.holo_orange_light,
			android.R.color.holo_green_light);
		// RecycleView 相关
		// 设置布局管理器
		mLinearLayoutManager = new LinearLayoutManager(this);
		mRechargeRecycler.setLayoutManager(mLinearLayoutManager);
		// 设置adapter
		mRechargeInfoAdapter = new RechargeInfoAdapter(this, mRechargeRecycler, mRechargeSwiperefresh);
		mRechargeRecycler.setAdapter(mRechargeInfoAdapter);
		mRechargeInfoAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
			@Override
			public void onLoadingMoreData() {
				// An empty last page stops load-more and marks the list as having no more rows.
				if (ToolUtils.getSize(mWithdrawinfo) != 0) {
					loadMoreData();
				} else {
					// 关闭上拉加载
					mRechargeInfoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
					mRechargeInfoAdapter.finishRefresh();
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
					case R.id.iv_left: // 返回
						finish();
						break;
				}
			}
		});
	}

	private static final int STATE_NORMAL = 0; // 正常状态
	private static final int STATE_REFREH = 1; // 下拉刷新
	private static final int STATE_MORE = 2; // 上拉加载更多
	/**
	 * onSuccess reads this to choose between replacing and appending rows.
	 */
	private int state = STATE_NORMAL; // 设置为默认状态

	// 下拉刷新数据
	private void refreshDate() {
		state = STATE_REFREH;
		// Going back to page 1 means the reply replaces every loaded row.
		pageindex = 1;
		mRechargeRecordListPresenter.loading("10", pageindex);
	}

	// 加载更多
	private void loadMoreData() {
		state = STATE_MORE;
		// The page number goes up before the request. A failed request moves it back in onFailure.
		pageindex++;
		mRechargeRecordListPresenter.loading("10", pageindex);
	}

	@Override
	public void onSuccess(String result, String code) {
		// The reply is parsed before the code check. Only the recharge-record code is handled, and
		// any other code leaves the list untouched.
		mWithdrawInfoBean = mGson.fromJson(result, WithdrawInfoBean.class);
		switch (code) {
			case "充值记录":
				if (1 == mWithdrawInfoBean.getStatus()) {
					mWithdrawinfo = mWithdrawInfoBean.getResult().getList();
					mTotal = mWithdrawInfoBean.getResult().getTotal();
					mRechargeInfoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
					// 关闭下拉刷新
					mRechargeInfoAdapter.finishRefresh();
					// 设置item点击监听
					mRechargeInfoAdapter.setItemInterface(this);

					// Normal and refresh replies replace the rows, while load-more appends. For
					// example, with pages 1 and 2 loaded, a load-more for page 3 leaves three
					// pages of rows.
					switch (state) {
						case STATE_NORMAL:
							mRechargeInfoAdapter.addRefreshItmes(mWithdrawinfo);
							break;
						case STATE_REFREH:
							mRechargeInfoAdapter.addRefreshItmes(mWithdrawinfo);
							break;
						case STATE_MORE:
							mRechargeInfoAdapter.addLoadMoreItmes(mWithdrawinfo);
							break;
					}
				}
				break;
		}
	}

	@Override
	public void onFailure(String failure) {
		// On failure the spinners stop, and a failed load-more asks for the same page again.
		if (state == STATE_MORE) {
			pageindex--;
		}
		// Stops the load-more footer and the pull-down spinner, whichever one started the request.
		mRechargeInfoAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
		mRechargeInfoAdapter.finishRefresh();
	}

	@Override
	public void onItemClick(int position) {
		// Opens the detail screen for the tapped record, keyed by its oid.
		Intent intent = new Intent(this, RechargeInfoParticularsActivity.class);
		// The position indexes the adapter's rows, which hold every page loaded so far.
		intent.putExtra("oid", mRechargeInfoAdapter.getDataList().get(position).getOid());
		startActivity(intent);
	}
}
