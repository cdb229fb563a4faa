/*
 * Shows the member's ships in a paged RecyclerView with pull-to-refresh, and lets the user select,
 * delete, edit, locate or open each ship. Every server reply comes back through onSuccess or
 * onFailure from the two presenters, and the code or failure label decides how it is handled. Just
 * before each list request, refreshDate and loadMoreData set the state field and pageIndex, so
 * onSuccess can send the page to addRefreshItmes or addLoadMoreItmes, and onFailure can give a
 * failed page back. Checkbox selection is stored on the adapter's items, and statistics turns it
 * into the mId string that the delete button sends.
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

import java.util.List;

public class MyShip_Two  extends BaseFragment implements OnSuccessListener, View.OnClickListener,
        MyShipAdapter.OnItemClickListener {
    /**
     * These states record which list request is in flight, so onSuccess knows where to put the
     * page that comes back.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    //接口
    private DeleteBoatPresenter mDeleteBoatPresenter;
    private MemberBoatListPresenter mMemberBoatListPresenter;

    //数据
    private SuccessBean mSuccessBean;
    private MyOrderBean mMyOrderBean;
    private MyShipListBean mMyShipListBean;
    /**
     * Holds only the most recent page from the server, not the whole list shown, so an empty page
     * here means that page came back empty.
     */
    private List<MyShipListBean.ResultBean.ListBean> mMyshiplist;
    //全选
    private CheckBox mMy_ship_checkbox;
    //船舶列表
    private SwipeRefreshLayout mMy_order_two_swiperefresh;
    private RecyclerView mMy_order_two_recycler;
    private LinearLayoutManager mLinearLayoutManager;
    //删除
    private Button mMy_ship_delete;
    //按钮面板
    private RelativeLayout mMyship_two_button_menu;

    private MyShipAdapter mMyShipAdapter;
    private Gson mGson;
    private View view;
    /**
     * Keeps the last total the server reported; a reply without a result object leaves it
     * unchanged.
     */
    private int mTotal;
    /**
     * Page numbers start at 1; loadMoreData raises the number before requesting and onFailure
     * lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Comma-terminated ids of the checked rows, for example "7,9,"; an empty string means nothing
     * is checked.
     */
    private String mId;
    private int state = STATE_NORMAL;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is cached across calls; when it is reused it is removed from its old
        // parent first, because a view can have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_ship_two, container, false);
            initView(view);
        } else {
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

        mMyship_two_button_menu =(RelativeLayout) view.findViewById(R.id.myship_two_button_menu);
        mMy_order_two_swiperefresh =(SwipeRefreshLayout) view.findViewById(R.id.my_ship_two_swiperefresh);
        mMy_order_two_recycler=(RecyclerView) view.findViewById(R.id.my_ship_two_recycler);
        mMy_ship_checkbox=(CheckBox) view.findViewById(R.id.my_ship_checkbox);
        mMy_ship_delete=(Button) view.findViewById(R.id.my_ship_delete);
        // Both presenters report back to this fragment, so their replies share onSuccess and
        // onFailure and are told apart by the code string.
        mMemberBoatListPresenter = new MemberBoatListPresenter(this);
        mDeleteBoatPresenter = new DeleteBoatPresenter(this);
        mMy_ship_checkbox.setOnClickListener(this);
        mMy_ship_delete.setOnClickListener(this);
        //请求数据
        mMemberBoatListPresenter.loading("2", "10",pageIndex);
        //下拉刷新颜色
        mMy_order_two_swiperefresh.setColorSchemeResources(R.color.$1fadd3,
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        //设置列表
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_two_recycler.setLayoutManager(mLinearLayoutManager);
        mMyShipAdapter = new MyShipAdapter(getContext(), mMy_order_two_recycler, mMy_order_two_swiperefresh);
        mMy_order_two_recycler.setAdapter(mMyShipAdapter);
    }

    @Override
    public void onSuccess(String result, String code) {
        // Each reply is parsed as both bean types, whatever its code, so the delete branch and the
        // list branch can each read the fields they need from the same JSON.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mMyShipListBean = mGson.fromJson(result, MyShipListBean.class);
        // A reply without a result object, such as a refused delete, keeps the list and total.
        if (mMyShipListBean.getResult() != null) {
            mMyshiplist = mMyShipListBean.getResult().getList();
            mTotal = mMyShipListBean.getResult().getTotal();
        }

        // The button panel is shown only while the last known total is above zero, so it stays
        // hidden after a reply reporting zero ships.
        if(mTotal>0){
            mMyship_two_button_menu.setVisibility(View.VISIBLE);

        }else{
            mMyship_two_button_menu.setVisibility(View.GONE);
        }
        //上拉加载结束的方法
        mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        //下拉刷新停止
        mMyShipAdapter.finishRefresh();
        //item点击事件
        mMyShipAdapter.setItemInterface(this);
        // The list case has no break when its status is not 1, so it falls into the delete case
        // and shows the message from mSuccessBean, which was parsed from the same reply.
        switch (code) {
            case "我的船舶列表":
                if (1 == mMyShipListBean.getStatus()) {
                    // The first load and a refresh both use addRefreshItmes; only a load-more uses
                    // addLoadMoreItmes.
                    switch (state) {
                        case STATE_NORMAL:
                            mMyShipAdapter.addRefreshItmes(mMyshiplist);
                            break;
                        case STATE_REFREH:
                            mMyShipAdapter.addRefreshItmes(mMyshiplist);
                            break;
                        case STATE_MORE:
                            mMyShipAdapter.addLoadMoreItmes(mMyshiplist);
                            break;
                    }
                    break;
                } else {
                    // A list status other than 1 only stops the refresh spinner here, then
                    // continues into the message branch below.
                    mMyShipAdapter.finishRefresh();
                }
                //列表请求失败时继续向下提示返回的信息

            case "删除船舶":
                // After a successful delete the selection string is cleared and page 1 is loaded
                // again, which puts state back to STATE_REFREH.
                if (1 == mSuccessBean.getStatus()) {
                    mId = "";
                    refreshDate();
                    ToastUtil.showToast(getContext(),mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(),mSuccessBean.getMsg());
                }
                break;
        }
        // The refresh and load-more listener is registered only here, so it is set once the first
        // reply has arrived, and a new one is set on every reply after that.
        mMyShipAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Another page is requested only when the last page had items; an empty last page
                // marks the list as having no more.
                if ( 0 != ToolUtils.getSize(mMyshiplist)) {
                    loadMoreData();
                } else if (0 ==  ToolUtils.getSize(mMyshiplist)) {
                    mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    //下拉刷新停止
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
        // The adapter's load and refresh indicators are stopped on every failure, whatever request
        // failed.
        mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        //下拉刷新停止
        mMyShipAdapter.finishRefresh();
    }


    /**
     * Restarts at page 1 and marks the request as a refresh, so its reply goes to addRefreshItmes.
     */
    private void refreshDate() {
        //下拉刷新的具体方法
        state = STATE_REFREH;
        pageIndex = 1;
        mMemberBoatListPresenter.loading("2", "10",  pageIndex);
    }

    private void loadMoreData() {
        //上拉加载更多的具体方法
        state = STATE_MORE;
        // The page number rises before the request; if it fails, onFailure lowers it so the next
        // load-more asks for the same page.
        pageIndex += 1;
        mMemberBoatListPresenter.loading("2", "10",  pageIndex);
    }

    @Override
    public void onItemButtonClick(String type, int postion, String ship_id,String shipname) {
        // Each type string matches a row button; a type not listed here does nothing.
        switch (type) {
            case "删除":
                deletedialog(postion);
                break;
            case "编辑":
                //编辑
                Intent addship = new Intent(getContext(), AddShipActivity.class);
                addship.putExtra("ship_id", ship_id);
                startActivity(addship);
                break;
            case "船舶定位":
                //跳转到船舶位置
                Intent intent = new Intent(getContext(), ShipLocationActivity.class);
                intent.putExtra("ship_id", ship_id);
                intent.putExtra("ship_title", shipname);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(int postion, String shopId) {
        //跳转详情
        Intent intent = new Intent(getContext(), AttestationShipDetailedActivity.class);
        // The id passed in as shopId is sent under the same "ship_id" key that the edit and
        // location screens use.
        intent.putExtra("ship_id", shopId);
        startActivity(intent);
    }

    /**
     *  是否全选
     */
    private boolean isAllCheck() {
        // With an empty list the loop does not run and the method returns true.
        for (MyShipListBean.ResultBean.ListBean shiplist : mMyShipAdapter.getDataList()) {
            if (!shiplist.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    //统计选中船舶的id
    public void statistics() {
        // Rebuilt from scratch on each call, so it always matches the rows checked right now,
        // across every loaded page.
        mId = "";
        for (int i = 0; i < mMyShipAdapter.getDataList().size(); i++) {
            MyShipListBean.ResultBean.ListBean listBean = mMyShipAdapter.getDataList().get(i);
            if (listBean.isChoosed()) {
                // Each id is followed by a comma, so checked ids 7 and 9 give "7,9,"; the delete
                // button strips the last comma.
                mId += listBean.getId() + ",";

            }
        }
    }

    /**
     * 单项选中状态变化
     */
    @Override
    public void checkGroup(int position, boolean isChecked) {
        // The position indexes the adapter's rows, which hold the items of every loaded page.
        mMyShipAdapter.getDataList().get(position).setChoosed(isChecked);
        // Keeps the select-all box in step with the rows: it is ticked only when every row is
        // checked.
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
                // With no rows the box changes nothing, but statistics still runs below and leaves
                // mId empty.
                if (mMyShipAdapter.getDataList().size() != 0) {
                    if (mMy_ship_checkbox.isChecked()) {
                        for (int i = 0; i < mMyShipAdapter.getDataList().size(); i++) {
                            mMyShipAdapter.getDataList().get(i).setChoosed(true);
                        }
                        mMyShipAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < mMyShipAdapter.getDataList().size(); i++) {
                            mMyShipAdapter.getDataList().get(i).setChoosed(false);
                        }
                        mMyShipAdapter.notifyDataSetChanged();
                    }
                }
                statistics();
                break;
            case R.id.my_ship_delete:
                if (!TextUtils.isEmpty(mId)){
                    // Sends the ids without the trailing comma, so "7,9," goes out as "7,9".
                    mDeleteBoatPresenter.loading(mId.substring(0, mId.length() - 1));
                }else {
                    ToastUtil.showToast(getContext(),"请勾选任意一条船舶信息");
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the fragment becomes visible, once its view exists; the very
        // first load is started by initView.
        if (view != null) {
            if (isVisibleToUser) {
                refreshDate();
            }
        }
    }

    /**
     * 删除的弹窗
     */
    private void deletedialog(final int position) {
        // Loads the message text color for the dialog from the app's color resources.
        ColorStateList csl = getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除选中的船舶吗？\t删除之后将无法恢复！");
        // The button labelled to reconsider only closes the dialog; both of its callbacks dismiss
        // it without deleting.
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

        // Confirming deletes only the ship in the row at the given position, by its own id,
        // whatever the checkboxes hold.
        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                //执行删除的方法
                mDeleteBoatPresenter.loading(mMyShipAdapter.getDataList().get(position).getId());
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
