/*
 * Shows the member's ships in a paged, pull-to-refresh list. The user can open, edit, locate or
 * delete a ship, either singly through a confirmation dialog or in bulk through checkboxes. Both
 * presenters report back into onSuccess and onFailure, which tell list replies from delete replies
 * by the code string. The state field then decides whether a list page replaces the kept list or
 * is appended to it. refreshDate and loadMoreData set state and pageIndex before each request, so
 * those two fields describe the request in flight. Row and header checkbox clicks update the
 * choosed flags on mMyshiplist and rebuild mId, the comma-joined id string the delete button
 * sends.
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

public class MyShip_One extends BaseFragment implements OnSuccessListener, MyShipAdapter.OnItemClickListener, View.OnClickListener {
    private SuccessBean mSuccessBean;
    private MyOrderBean mMyOrderBean;
    private MyShipListBean mMyShipListBean;
    private MemberBoatListPresenter mMemberBoatListPresenter;
    /**
     * Rows currently kept; a first page or a refresh replaces it and a load-more grows it, and the
     * positions passed to checkGroup and deletedialog index into it.
     */
    private List<MyShipListBean.ResultBean.ListBean> mMyshiplist;
    private RecyclerView mMy_order_one_recycler;
    private MyShipAdapter mMyShipAdapter;
    private Gson mGson;
    private SwipeRefreshLayout mMy_order_one_swiperefresh;
    /**
     * Request kinds held in state: STATE_NORMAL for the load started by initView, STATE_REFREH for
     * refreshDate and STATE_MORE for loadMoreData; onSuccess uses it to choose between replacing
     * and appending.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Page number of the latest list request; it is reset to 1 on refresh, raised by one per
     * load-more, and lowered again when a load-more fails.
     */
    private int pageIndex = 1;
    private int state = STATE_NORMAL;
    /**
     * Total from the latest reply that carried a result object; above zero it shows the
     * checkbox-and-delete menu, otherwise the menu is hidden.
     */
    private int mTotal;
    private LinearLayoutManager mLinearLayoutManager;
    private DeleteBoatPresenter mDeleteBoatPresenter;

    private RelativeLayout mMyship_one_button_menu;
    private Button mMy_ship_delete;
    private CheckBox mMy_ship_checkbox;

    //选中船舶的id，以逗号结尾
    private String mId;
    /**
     * Root view kept across onCreateView calls so one inflated layout is reused; being non-null
     * also means initView has already run.
     */
    private View view;

    //可见时刷新列表
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips the refresh until the view exists, since the presenters are built in initView, and
        // initView loads page 1 by itself.
        if (view != null && isVisibleToUser) {
            refreshDate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_myship_one, container, false);
            initView(view);
        } else {
            // A cached view may still sit in its previous container, and adding a child that
            // already has a parent throws, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        return view;
    }

    private void initView(View view) {
        mGson = new Gson();
        mMyShipListBean = new MyShipListBean();
        mMyship_one_button_menu = (RelativeLayout) view.findViewById(R.id.myship_one_button_menu);
        mMy_order_one_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_ship_one_swiperefresh);
        mMy_order_one_recycler = (RecyclerView) view.findViewById(R.id.my_ship_one_recycler);
        mMy_ship_checkbox = (CheckBox) view.findViewById(R.id.my_ship_checkbox);
        mMy_ship_delete = (Button) view.findViewById(R.id.my_ship_delete);
        mMemberBoatListPresenter = new MemberBoatListPresenter(this);
        mDeleteBoatPresenter = new DeleteBoatPresenter(this);
        //添加点击事件
        mMy_ship_checkbox.setOnClickListener(this);
        mMy_ship_delete.setOnClickListener(this);
        // The first load runs while state is still STATE_NORMAL, so its reply replaces the list
        // rather than appending to it.
        mMemberBoatListPresenter.loading("0", "10", pageIndex);
        mMy_order_one_swiperefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_one_recycler.setLayoutManager(mLinearLayoutManager);
        mMyShipAdapter = new MyShipAdapter(getContext(), mMy_order_one_recycler, mMy_order_one_swiperefresh);
        mMy_order_one_recycler.setAdapter(mMyShipAdapter);
    }

    @Override
    public void onSuccess(String result, String code) {
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        // Both beans are parsed from the same response whatever the code is; a reply without a
        // result object, such as a refused delete, keeps the list and total.
        mMyShipListBean = mGson.fromJson(result, MyShipListBean.class);
        // page is null when the reply has no result object; it is handed to the adapter and
        // captured by the refresh listener below.
        final List<MyShipListBean.ResultBean.ListBean> page = mMyShipListBean.getResult() != null ? mMyShipListBean.getResult().getList() : null;
        // Appending copies the kept list into a new ArrayList before adding the page, so 10 kept
        // rows plus a 10-row page leave 20 rows; a failed status or a missing page keeps the old
        // list as it was.
        if ("我的船舶列表".equals(code) && state == STATE_MORE && mMyshiplist != null) {
            if (1 == mMyShipListBean.getStatus() && page != null) {
                List<MyShipListBean.ResultBean.ListBean> all = new ArrayList<>(mMyshiplist);
                all.addAll(page);
                mMyshiplist = all;
            }
        } else if (mMyShipListBean.getResult() != null) {
            mMyshiplist = page;
        }
        if (mMyShipListBean.getResult() != null) {
            mTotal = mMyShipListBean.getResult().getTotal();
        }
        if (mTotal > 0) {
            mMyship_one_button_menu.setVisibility(View.VISIBLE);
        } else {
            mMyship_one_button_menu.setVisibility(View.GONE);
        }
        mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mMyShipAdapter.finishRefresh();
        // The item listener is set again on every reply; it routes row clicks, button taps and
        // checkbox toggles back into this fragment.
        mMyShipAdapter.setItemInterface(MyShip_One.this);
        switch (code) {
            case "我的船舶列表":
                if (1 == mMyShipListBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            mMyShipAdapter.addRefreshItmes(page);
                            break;
                        case STATE_REFREH:
                            mMyShipAdapter.addRefreshItmes(page);
                            break;
                        case STATE_MORE:
                            mMyShipAdapter.addLoadMoreItmes(page);
                            break;
                    }
                    break;
                } else {
                    mMyShipAdapter.finishRefresh();
                }
            case "删除船舶":
                if (1 == mSuccessBean.getStatus()) {
                    // Clearing mId drops the bulk selection before refreshDate reloads page 1, so
                    // pressing delete again shows the pick-a-ship toast instead of resending ids.
                    mId = "";
                    refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());

                }
                break;

        }

        // A new listener is installed per reply and captures that reply's page: if its size is
        // zero, no further page is requested and the adapter is told there is no more; otherwise
        // loadMoreData asks for the next page.
        mMyShipAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                if (ToolUtils.getSize(page) != 0) {
                    loadMoreData();
                } else {
                    mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mMyShipAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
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

    private void refreshDate() {
        // State must be set before loading so onSuccess replaces rather than appends; paging
        // restarts at page 1.
        state = STATE_REFREH;
        pageIndex = 1;
        mMemberBoatListPresenter.loading("0", "10", pageIndex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // For example, pageIndex 2 becomes 3 before the request, and onFailure moves it back to 2
        // if that list request fails.
        pageIndex += 1;
        mMemberBoatListPresenter.loading("0", "10", pageIndex);
    }


    @Override
    public void onItemButtonClick(String type, int position, String id, String title) {
        switch (type) {
            // Single delete asks for confirmation first; edit and location both pass the row id as
            // ship_id, and location also passes the title.
            case "删除":
                deletedialog(position);
                break;
            case "编辑":
                //跳入到船舶编辑界面
                Intent addship = new Intent(getContext(), AddShipActivity.class);
                addship.putExtra("ship_id", id);
                startActivity(addship);
                break;
            case "船舶定位":
                //跳入船舶定位界面
                Intent intent = new Intent(getContext(), ShipLocationActivity.class);
                intent.putExtra("ship_id", id);
                intent.putExtra("ship_title", title);
                startActivity(intent);
                break;
        }


    }

    @Override
    public void onItemClick(int position, String id) {
        Intent intent = new Intent(getContext(), AttestationShipDetailedActivity.class);
        intent.putExtra("ship_id", id);
        startActivity(intent);
    }

    /**
     * Returns true only when every kept row is chosen; an empty list gives true, and a null list
     * is not handled, so callers need a loaded list.
     */
    private boolean isAllCheck() {
        boolean isAll = true;

        for (MyShipListBean.ResultBean.ListBean shiplist : mMyshiplist) {
            if (!shiplist.isChoosed()) {
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    /**
     * Builds mId by joining the chosen row ids, each followed by a comma: rows 3 and 7 chosen give
     * "3,7,", while no chosen rows or a null list give an empty string.
     */
    public void statistics() {
        String ids = "";
        if (mMyshiplist != null) {
            for (int i = 0; i < mMyshiplist.size(); i++) {
                MyShipListBean.ResultBean.ListBean listBean = mMyshiplist.get(i);
                if (listBean.isChoosed()) {
                    ids += listBean.getId() + ",";
                }
            }
        }
        mId = ids;
    }

    @Override
    public void checkGroup(int position, boolean isChecked) {
        // Marks the row, then sets the header checkbox to whether all rows are chosen, and
        // rebuilds mId so the delete button sends the current selection.
        mMyshiplist.get(position).setChoosed(isChecked);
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
                if (mMyshiplist != null && mMyshiplist.size() != 0) {
                    // The header checkbox has already toggled when this runs, so its new checked
                    // state is copied to every row.
                    if (mMy_ship_checkbox.isChecked()) {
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
                }
                //这行代码请放置到循环下面
                statistics();
                break;
            case R.id.my_ship_delete:
                if (!TextUtils.isEmpty(mId)) {
                    // Drops the trailing comma, so "3,7," is sent as "3,7".
                    mDeleteBoatPresenter.loading(mId.substring(0, mId.length() - 1));
                } else {
                    ToastUtil.showToast(getContext(), "请勾选任意一条船舶信息");
                }
                break;
        }
    }

    private void deletedialog(final int position) {
        //统一设置颜色
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除选中的船舶吗？" + "\t" + "删除之后将无法恢复！");
        // The yes button only dismisses; deletion is bound to the no button, which sends the
        // single id of the row at position, with no trailing comma, and leaves mId as it is.
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mDeleteBoatPresenter.loading(mMyshiplist.get(position).getId());
                commonDialog.dismiss();
            }
        });
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {

                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

}
