/*
 * Shows a paged list of store staff with pull-to-refresh, load-more, per-row and select-all check
 * boxes, and deletion of the checked rows. ShopUserListPresenter and DeleteShopUserPresenter both
 * report to onSuccess or onFailure, with this activity as their listener, and the code string
 * picks which reply is handled. The state field records whether a reply answers a refresh or a
 * load-more, which tells onSuccess whether to replace the adapter's rows or append to them.
 * pageindex tracks the page asked for last. Check changes go through checkGroup or onClick, and
 * statistics then rebuilds mList_id from the adapter's rows before the delete button sends it.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.PersonnelListBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.adapter.PersonnelAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.DeleteShopUserPresenter;
import com.welrotec.ship.ui.presenter.ShopUserListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PersonnelActivity extends BaseActivity implements OnSuccessListener, PersonnelAdapter.CheckInterface, View.OnClickListener {
	@BindView(R.id.title)
	CustomTitlebar mTitle;
	@BindView(R.id.personnel_check)
	CheckBox mPersonnelCheck;
	@BindView(R.id.personnel_delete)
	Button mPersonnelDelete;
	@BindView(R.id.personnel_recycler)
	RecyclerView mPersonnelRecycler;
	@BindView(R.id.personnel_swiperefresh)
	SwipeRefreshLayout mPersonnelSwiperefresh;
	@BindView(R.id.personnel_delete_menu)
	RelativeLayout mPersonnelDeleteMenu;

	// RecycleView 相关
	private LinearLayoutManager mLinearLayoutManager;
	/**
	 * Holds every row shown. Its data list is what the check logic reads and changes.
	 */
	private PersonnelAdapter mPersonnelAdapter;

	private ShopUserListPresenter mShopUserListPresenter;
	private Gson mGson;
	private PersonnelListBean mPersonnelListBean;
	/**
	 * Holds only the rows of the latest page reply, not the whole list. Load-more is attempted
	 * only while ToolUtils.getSize reports it non-empty.
	 */
	private List<PersonnelListBean.ResultBean.ListBean> mPersonnellist;
	private SuccessBean mSuccessBean;

	/**
	 * Page number sent with each list request. It starts at 1 and refreshDate puts it back to 1.
	 */
	private int pageindex = 1;
	/**
	 * Total from the last list reply. Above zero it shows the delete menu.
	 */
	private int mTotal;

	private static final int STATE_NORMAL = 0; // 正常状态
	private static final int STATE_REFREH = 1; // 下拉刷新
	private static final int STATE_MORE = 2; // 上拉加载更多
	/**
	 * refreshDate and loadMoreData set this before a request. It goes back to STATE_NORMAL once a
	 * list reply or a failure is handled.
	 */
	private int state = STATE_NORMAL; // 设置为默认状态

	private String mOid;

	private DeleteShopUserPresenter mDeleteShopUserPresenter;
	/**
	 * Ids of the checked rows. statistics rebuilds this list from scratch, and the delete button
	 * sends it.
	 */
	private List<String> mList_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personnel);
		// Binding must happen before initView, which uses the bound views.
		ButterKnife.bind(this);
		initView();

	}

	private void initView() {
		mList_id = new ArrayList<>();
		mPersonnelCheck.setChecked(false);
		// Store id from the caller, passed on to AddPersonnelActivity. It is null if the extra was
		// not supplied.
		mOid = getIntent().getStringExtra("oid");
		mGson = new Gson();
		mSuccessBean = new SuccessBean();
		mPersonnelListBean = new PersonnelListBean();
		mDeleteShopUserPresenter = new DeleteShopUserPresenter(this);
		mShopUserListPresenter = new ShopUserListPresenter(this);
		// The first page is requested while state is STATE_NORMAL, so its reply replaces the
		// adapter's rows.
		mShopUserListPresenter.loading("10", pageindex);
		mPersonnelCheck.setOnClickListener(this);
		mPersonnelDelete.setOnClickListener(this);

		mPersonnelSwiperefresh.setColorSchemeResources(R.color.$1fadd3,
			android.R.color.holo_blue_light, android.R.color.holo_red_light,
			android.R.color.holo_orange_light,
			android.R.color.holo_green_light);

		// RecycleView 相关
		// 设置布局管理器
		mLinearLayoutManager = new LinearLayoutManager(this);
		mPersonnelRecycler.setLayoutManager(mLinearLayoutManager);
		// 设置adapter
		mPersonnelAdapter = new PersonnelAdapter(getApplicationContext(), mPersonnelRecycler, mPersonnelSwiperefresh);
		mPersonnelRecycler.setAdapter(mPersonnelAdapter);
		// 设置下拉刷新和上拉加载更多的监听
		mPersonnelAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
			@Override
			public void onLoadingMoreData() {
				if (ToolUtils.getSize(mPersonnellist) != 0) {
					loadMoreData();
				} else {
					// 关闭上拉加载
					mPersonnelAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
					mPersonnelAdapter.finishRefresh();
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
					case R.id.tv_right: // 添加人员
						Intent intent = new Intent(getApplicationContext(), AddPersonnelActivity.class);
						intent.putExtra("oid",mOid);
						startActivity(intent);
						break;

				}
			}
		});
	}

	@Override
	public void onSuccess(String result, String code) {
		// Both beans are parsed from every reply. The code string then decides which one is read:
		// the list bean for the staff-list code, the success bean for the delete code.
		mPersonnelListBean = mGson.fromJson(result, PersonnelListBean.class);
		mSuccessBean = mGson.fromJson(result, SuccessBean.class);
		switch (code) {
			case "员工列表":
				if (1 == mPersonnelListBean.getStatus()) {
					mPersonnellist = mPersonnelListBean.getResult().getList();
					mTotal = mPersonnelListBean.getResult().getTotal();

					// Example: a reply with total 0 hides the delete menu, and a total of 3 shows
					// it.
					if (mTotal > 0) {
						mPersonnelDeleteMenu.setVisibility(View.VISIBLE);
					} else {
						mPersonnelDeleteMenu.setVisibility(View.GONE);
					}

					mPersonnelAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
					// 关闭下拉刷新
					mPersonnelAdapter.finishRefresh();
					// item 点击事件
					mPersonnelAdapter.setItemInterface(this);
					// Normal and refresh replies replace the rows, while load-more appends. For
					// example, after pages 1 and 2 are loaded, a refresh sets pageindex to 1 and
					// its reply leaves only page 1's rows.
					switch (state) {
						case STATE_NORMAL:
							mPersonnelAdapter.addRefreshItmes(mPersonnellist);
							break;
						case STATE_REFREH:
							mPersonnelAdapter.addRefreshItmes(mPersonnellist);
							break;
						case STATE_MORE:
							mPersonnelAdapter.addLoadMoreItmes(mPersonnellist);
							break;
					}
					state = STATE_NORMAL;
				} else {
					// A status other than 1 only shows the server message and keeps the current
					// rows.
					ToastUtil.showToast(this, mPersonnelListBean.getMsg());
				}
				break;

			case "删除门店员工":
				// A successful delete reloads from page 1, so the removed staff drop out of the
				// rebuilt list.
				if (1 == mSuccessBean.getStatus()) {
					refreshDate();
					ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
				} else {
					ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
				}
				break;

		}
	}

	@Override
	public void onFailure(String failure) {
		// A failed load-more undoes the increment made in loadMoreData, so the next attempt asks
		// for the same page. For example, pageindex 3 falls back to 2.
		if (state == STATE_MORE) pageindex--;
		state = STATE_NORMAL;
		mPersonnelAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
		mPersonnelAdapter.finishRefresh();
		ToastUtil.showToast(getApplicationContext(), failure);
	}

	@Override
	public void checkGroup(int position, boolean isChecked) {
		// The position indexes the adapter's rows, which hold every page loaded so far.
		mPersonnelAdapter.getDataList().get(position).setChoosed(isChecked);
		// Example: with 3 rows, checking the last unchecked one makes isAllCheck true and ticks
		// the select-all box. Unchecking any row clears it.
		if (isAllCheck())
			mPersonnelCheck.setChecked(true);
		else
			mPersonnelCheck.setChecked(false);
		mPersonnelAdapter.notifyDataSetChanged();
		// Rebuilds the id list so that a delete right after this sends the current selection.
		statistics();
	}

	@Override
	public void onItemClick(String id) {
		Intent intent = new Intent(this, ShopUserInfoActivity.class);
		intent.putExtra("shopuid", id);
		startActivity(intent);
	}


	// 收集当前选中项的 id
	private void statistics() {
		// Cleared first so that ids from unchecked rows do not linger. The ids are collected in
		// the adapter's row order.
		mList_id.clear();
		for (int i = 0; i < mPersonnelAdapter.getDataList().size(); i++) {
			PersonnelListBean.ResultBean.ListBean goodsModel = mPersonnelAdapter.getDataList().get(i);
			if (goodsModel.isChoosed()) {
				mList_id.add(goodsModel.getId());
			}
		}
	}

	/**
	 * 判断是否已经满足全选的条件
	 */
	private boolean isAllCheck() {

		for (PersonnelListBean.ResultBean.ListBean model : mPersonnelAdapter.getDataList()) {
			if (!model.isChoosed())
				return false;
		}
		// An empty list counts as all checked.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.personnel_check: //全选事件
				// The adapter holds every page loaded so far, and is empty before the first list
				// reply.
				if (mPersonnelAdapter.getDataList().size() != 0) {
					// The box has already toggled by the time onClick runs, so isChecked gives the
					// new state, which is copied onto every row.
					if (mPersonnelCheck.isChecked()) {
						for (int i = 0; i < mPersonnelAdapter.getDataList().size(); i++) {
							PersonnelListBean.ResultBean.ListBean goodsModel = mPersonnelAdapter.getDataList().get(i);
							goodsModel.setChoosed(true);
						}
						mPersonnelAdapter.notifyDataSetChanged();
					} else {
						for (int i = 0; i < mPersonnelAdapter.getDataList().size(); i++) {
							PersonnelListBean.ResultBean.ListBean goodsModel = mPersonnelAdapter.getDataList().get(i);
							goodsModel.setChoosed(false);
						}
						mPersonnelAdapter.notifyDataSetChanged();
					}
				}
				// Also runs when there are no rows, which leaves the id list empty.
				statistics();
				break;
			case R.id.personnel_delete: // 删除选中项
				// Nothing is sent when no row is checked. The toast asks the user to tick one.
				if (mList_id.size() > 0) {
					mDeleteShopUserPresenter.loading(mList_id);
				} else {
					ToastUtil.showToast(getApplicationContext(), "请勾选任意一项");
				}


				break;
		}
	}

	// 下拉刷新数据
	private void refreshDate() {
		state = STATE_REFREH;
		// Going back to page 1 means the reply replaces all loaded rows.
		pageindex = 1;
		mShopUserListPresenter.loading("10", pageindex);
	}

	// 加载更多
	private void loadMoreData() {
		state = STATE_MORE;
		// The page number goes up before the request is sent. If the request fails, it is
		// moved back.
		pageindex++;
		mShopUserListPresenter.loading("10", pageindex);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back to this screen, for example from AddPersonnelActivity or
		// ShopUserInfoActivity, reloads page 1 so that changes made there show up.
		refreshDate();
	}
}
