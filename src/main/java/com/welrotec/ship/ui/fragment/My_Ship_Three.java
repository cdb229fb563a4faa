/*
 * Shows the member's ships in a paged pull-to-refresh list, with item actions for edit, locate,
 * detail and delete, and a select-all checkbox with batch delete. The list and delete presenters
 * are both built with this fragment as their listener, and each reply reaches onSuccess with a
 * field label that picks the branch. refreshDate and loadMoreData set state and pageIndex before
 * each list request, and onSuccess reads state to replace or append the page. The fragment keeps
 * its own copy of the loaded items in mMyshiplist, which the selection methods index by position
 * and turn into the comma-joined id string mId.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.MyOrderBean;
import com.welrotec.ship.bean.MyShipListBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.activity.AddShipActivity;
import com.welrotec.ship.ui.activity.AttestationShipDetailedActivity;
import com.welrotec.ship.ui.activity.ShipLocationActivity;
import com.welrotec.ship.ui.adapter.MyShipAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.DeleteBoatPresenter;
import com.welrotec.ship.ui.presenter.MemberBoatListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class My_Ship_Three extends BaseFragment implements OnSuccessListener, View.OnClickListener, MyShipAdapter.OnItemClickListener {


    private SwipeRefreshLayout mMy_order_three_swiperefresh;
    private RecyclerView mMy_order_three_recycler;
    private MemberBoatListPresenter mMemberBoatListPresenter;
    private Gson mGson;
    private MyOrderBean mMyOrderBean;
    private LinearLayoutManager mLinearLayoutManager;
    private MyShipAdapter mMyShipAdapter;

    // 1).初始的状态值
    private static final int STATE_NORMAL = 0;

    // 2).刷新的状态值
    private static final int STATE_REFREH = 1;

    // 3).加载更多的状态值
    private static final int STATE_MORE = 2;
    /**
     * One-based page number sent with every list request; refresh resets it to 1, load-more adds
     * one, and a failed load-more takes it back.
     */
    private int pageIndex = 1;
    /**
     * Root view cached across onCreateView calls; a non-null value also tells setUserVisibleHint
     * that initView has already run.
     */
    private View view;
    /**
     * Read by onSuccess to choose between replacing and appending; it stays STATE_NORMAL only
     * until the first refresh or load-more.
     */
    private int state = STATE_NORMAL;
    /**
     * Local copy of every loaded item, in adapter order, so a position from the adapter indexes
     * straight into it; null until the first list reply.
     */
    private List<MyShipListBean.ResultBean.ListBean> mMyshiplist;
    private MyShipListBean mMyShipListBean;
    private CheckBox mMy_ship_checkbox;
    private RelativeLayout mMyship_three_button_menu;
    private Button mMy_ship_delete;
    private DeleteBoatPresenter mDeleteBoatPresenter;
    private SuccessBean mSuccessBean;
    /**
     * Ids of the chosen items, each followed by a comma, e.g. chosen ids 5 and 9 give "5,9,";
     * rebuilt by statistics after every selection change.
     */
    private String mId;
    /**
     * Total from the last reply that carried a result object; it decides whether the bottom
     * select/delete menu is shown.
     */
    private int mTotal;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated and wired only once; when the view is reused it is first detached
        // from its old parent, since Android throws if a view that already has a parent is added
        // again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_ship_three, container, false);
            initView(view);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }


    private void initView(View view) {
        mGson = new Gson();
        mMyShipListBean = new MyShipListBean();
        mMyship_three_button_menu = (RelativeLayout) view.findViewById(R.id.myship_three_button_menu);
        mMy_order_three_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_ship_three_swiperefresh);
        mMy_order_three_recycler = (RecyclerView) view.findViewById(R.id.my_ship_three_recycler);
        mMy_ship_checkbox = (CheckBox) view.findViewById(R.id.my_ship_checkbox);
        mMy_ship_delete = (Button) view.findViewById(R.id.my_ship_delete);
        mMemberBoatListPresenter = new MemberBoatListPresenter(this);
        mDeleteBoatPresenter = new DeleteBoatPresenter(this);
        mMy_ship_checkbox.setOnClickListener(this);
        mMy_ship_delete.setOnClickListener(this);
        //请求接口
        mMemberBoatListPresenter.loading("4", "10", pageIndex);
        //刷新颜色
        mMy_order_three_swiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        //设置布局管理器
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_three_recycler.setLayoutManager(mLinearLayoutManager);

        mMyShipAdapter = new MyShipAdapter(getContext(), mMy_order_three_recycler,
                mMy_order_three_swiperefresh);
        mMy_order_three_recycler.setAdapter(mMyShipAdapter);
    }


    @Override
    public void onSuccess(String json, String field) {
        // Every reply is parsed twice, as SuccessBean for status and message and as MyShipListBean
        // for the list, whichever field it belongs to.
        mSuccessBean = mGson.fromJson(json, SuccessBean.class);
        //gson解析
        mMyShipListBean = mGson.fromJson(json, MyShipListBean.class);
        // A delete reply is also read as a list here; a reply without a result object, such as a
        // refused delete, keeps the total and gives no page.
        final List<MyShipListBean.ResultBean.ListBean> page = mMyShipListBean.getResult() != null ? mMyShipListBean.getResult().getList() : null;
        if (mMyShipListBean.getResult() != null) {
            mTotal = mMyShipListBean.getResult().getTotal();
        }
        // Any positive total shows the menu, and a total of 0 hides it.
        if (mTotal > 0) {
            mMyship_three_button_menu.setVisibility(View.VISIBLE);
        } else {
            mMyship_three_button_menu.setVisibility(View.GONE);
        }
        // Loading and refreshing indicators are cleared on every reply before it is handled.
        mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mMyShipAdapter.finishRefresh();
        mMyShipAdapter.setItemInterface(this);
        switch (field) {
            case "我的船舶列表":
                if (1 == mMyShipListBean.getStatus()) {
                    // Normal and refresh states both replace the local copy and the adapter data,
                    // while load-more appends; e.g. ten items on page 1, then ten on page 2, leave
                    // mMyshiplist with 20.
                    switch (state) {
                        case STATE_NORMAL:
                            keepPage(page, false);
                            mMyShipAdapter.addRefreshItmes(page);
                            break;
                        case STATE_REFREH:
                            keepPage(page, false);
                            mMyShipAdapter.addRefreshItmes(page);
                            break;
                        case STATE_MORE:
                            keepPage(page, true);
                            mMyShipAdapter.addLoadMoreItmes(page);
                            break;
                    }
                    break;
                } else {
                    mMyShipAdapter.finishRefresh();
                }
            case "删除船舶":
                if (1 == mSuccessBean.getStatus()) {
                    // Clearing mId means a later batch delete needs a fresh selection, and the
                    // reload from page one drops the deleted rows.
                    mId = "";
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
        }
        // The listener is set again after every reply so that the load-more check below sees the
        // most recently received page.
        mMyShipAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                //加载更多
                if (ToolUtils.getSize(page) != 0) {
                    loadMoreData();
                } else {
                    mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mMyShipAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                // A pull-to-refresh always reloads from page one.
                refreshDate();
            }
        });
    }

    @Override
    public void onFailure(String failure) {
        // A failed list load-more gives back its page; a failed delete leaves the page alone.
        if ("我的船舶列表".equals(failure) && state == STATE_MORE) {
            pageIndex -= 1;
        }
        mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mMyShipAdapter.finishRefresh();
    }

    private void keepPage(List<MyShipListBean.ResultBean.ListBean> page, boolean append) {
        // When not appending, or on the first page, a new list replaces the old one; a null page
        // leaves it empty, or unchanged when appending.
        if (!append || mMyshiplist == null) {
            mMyshiplist = new ArrayList<>();
        }
        if (page != null) {
            mMyshiplist.addAll(page);
        }
    }


    //刷新数据的方法
    private void refreshDate() {
        //每次访问初始0值，刷新1，更多2
        state = STATE_REFREH;
        // state is set before the request, so the reply replaces the list instead of appending to
        // it.
        pageIndex = 1;
        mMemberBoatListPresenter.loading("4", "10", pageIndex);
    }

    //更多数据的方法
    private void loadMoreData() {
        //每次访问初始0值，刷新1，更多2
        state = STATE_MORE;
        // The page number moves forward before the request; onFailure moves it back if the list
        // call fails in this state.
        pageIndex++;
        mMemberBoatListPresenter.loading("4", "10", pageIndex);
    }


    @Override
    public void onItemButtonClick(String butTilte, int position, String boatid, String boattile) {
        // Button titles are matched against the literal labels, and any other title does nothing.
        switch (butTilte) {
            //点击编辑按钮的时候调用
            case "编辑":
                Intent addship = new Intent(getContext(), AddShipActivity.class);
                addship.putExtra("ship_id", boatid);
                startActivity(addship);
                break;
            case "船舶定位":
                Intent intent = new Intent(getContext(), ShipLocationActivity.class);
                intent.putExtra("ship_id", boatid);
                intent.putExtra("ship_title", boattile);
                startActivity(intent);
                break;
            case "删除":
                // Only the position is passed on; the id is read from mMyshiplist at that position
                // when the user confirms.
                deletedialog(position);
                break;
        }
    }

    //船舶认证详细接口
    @Override
    public void onItemClick(int position, String boatid) {
        Intent intent = new Intent(getContext(), AttestationShipDetailedActivity.class);
        intent.putExtra("ship_id", boatid);
        startActivity(intent);
    }

    //判断自己是否全选
    private boolean isAllCheck() {
        // Returns true for an empty list, since no item can fail the check.
        for (MyShipListBean.ResultBean.ListBean myshiplist : mMyshiplist) {
            if (!myshiplist.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    //多选删除
    public void statistics() {
        // mId is rebuilt from scratch each time, e.g. with items 3 and 7 chosen out of three items
        // it becomes "3,7,".
        mId = "";
        if (mMyshiplist == null) {
            return;
        }
        for (int i = 0; i < mMyshiplist.size(); i++) {
            MyShipListBean.ResultBean.ListBean myshiplist = mMyshiplist.get(i);
            if (myshiplist.isChoosed()) {
                mId += myshiplist.getId() + ",";
            }
        }
    }

    //判断是否被选中
    @Override
    public void checkGroup(int posion, boolean isChecked) {
        // Keeps the header checkbox in step with the rows: it is ticked only when every loaded
        // item is chosen, then the rows are redrawn and mId is rebuilt.
        mMyshiplist.get(posion).setChoosed(isChecked);

        if (isAllCheck()) {
            mMy_ship_checkbox.setChecked(true);
        } else {
            mMy_ship_checkbox.setChecked(false);
        }

        mMyShipAdapter.notifyDataSetChanged();

        statistics();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_ship_checkbox:
                // With no loaded items no flags change, but statistics still runs and leaves mId
                // empty.
                if (null == mMyshiplist || mMyshiplist.size() == 0) {

                } else if (mMy_ship_checkbox.isChecked()) {

                    // The header checkbox has already toggled when this runs, so its new state is
                    // copied to every loaded item.
                    for (int i = 0; i < mMyshiplist.size(); i++) {
                        mMyshiplist.get(i).setChoosed(true);
                    }

                    mMyShipAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < mMyshiplist.size(); i++) {
                        mMyshiplist.get(i).setChoosed(false);
                    }
                    mMyShipAdapter.notifyDataSetChanged();
                }
                statistics();
                break;
            case R.id.my_ship_delete:
                // Without a checked ship mId stays empty, and the user is asked to tick one first.
                if (!TextUtils.isEmpty(mId)) {
                    // The trailing comma is cut off before sending, e.g. "5,9," is sent as "5,9".
                    mDeleteBoatPresenter.loading(mId.substring(0, mId.length() - 1));
                } else {
                    ToastUtil.showToast(getContext(), "请勾选任意一条船舶信息");
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts once the view exists, so a visibility hint that comes before onCreateView
        // sends no request; each later time the page becomes visible it reloads from page one.
        if (view != null) {
            if (isVisibleToUser) {
                refreshDate();
            }
        }
    }

    /**
     * Asks before deleting a single ship, apart from the checkbox selection; the reply comes back
     * to onSuccess under the delete field.
     */
    private void deletedialog(final int position) {
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);//你的自己想要的颜色
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除选中的船舶吗？\t删除之后将无法恢复！");

        // The "再考虑一下" button goes through the yes listener and only closes the dialog, and so does
        // the price callback.
        commonDialog.setYesOnclickListener("再考虑一下",
                new CommonDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onAddPriceClick(String price) {
                        commonDialog.dismiss();
                    }
                });
        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Only the id of the one item at the given position is sent, not the selected ids
                // in mId.
                mDeleteBoatPresenter.loading(mMyshiplist.get(position).getId());
                commonDialog.dismiss();
            }
        });
        // The close button also only dismisses, since setCancelable(false) stops a back press from
        // closing the dialog.
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }
}
