/*
 * Shows the user's ships as a paged, pull-to-refresh list with multi-select deletion.
 * MemberBoatListPresenter and DeleteBoatPresenter report back through onSuccess and onFailure,
 * passing the response JSON and a code string. onSuccess parses the response and feeds the adapter
 * according to the current state. It also rebuilds mMyshiplist, the accumulated list that
 * selection reads. Item checkboxes and the select-all box set the choosed flags on those items,
 * and statistics joins the chosen ids into mId, which the delete button sends; a successful delete
 * reloads from page one.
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

/**
 * Acts as the callback target for both presenters, for the select-all and delete buttons, and for
 * the adapter's item and checkbox events.
 */
public class MyShip_Six extends BaseFragment implements OnSuccessListener,View.OnClickListener,MyShipAdapter.OnItemClickListener {

    private View view;
    private SwipeRefreshLayout mMy_order_six_swiperefresh;
    private RecyclerView mMy_order_six_recycler;
    private LinearLayoutManager mLinearLayoutManager;
    private MemberBoatListPresenter mMemberBoatListPresenter;//我的船舶
    private DeleteBoatPresenter mDeleteBoatPresenter;//删除船舶
    private Gson mGson;
    private MyOrderBean mMyOrderBean;
    private MyShipListBean mMyShipListBean;
    private List<MyShipListBean.ResultBean.ListBean> mMyshiplist;
    private List<MyShipListBean.ResultBean.ListBean> mPageList;
    private SuccessBean mSuccessBean;
    private MyShipAdapter mMyShipAdapter;
    /**
     * Starts at 1; loadMoreData raises it before its request, and onFailure lowers it again after
     * a failed list load-more, so it tracks the last page actually received.
     */
    private int pageIndex = 1;
    private static final int STATE_NORMAL = 0;//默认状态
    private static final int STATE_REFREH = 1;//刷新状态
    private static final int STATE_MORE = 2;//加载更多状态
    /**
     * Tells onSuccess whether to replace the adapter items and the accumulated list (normal,
     * refresh) or append to them (more); only refreshDate and loadMoreData change it.
     */
    private int state = STATE_NORMAL;
    private CheckBox  mMy_ship_checkbox;//全选
    private Button  mMy_ship_delete;//删除
    private RelativeLayout mMyship_six_button_menu;
    /**
     * Chosen ids, each followed by a comma, e.g. "7,9,"; the delete button drops the last
     * character before sending, and a successful delete clears it.
     */
    private String mId;
    /**
     * Kept from the last response that had a result; a response without a result leaves the old
     * value, and a value above zero shows the bottom menu.
     */
    private int mTotal;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept between calls, so initView runs only once; on reuse it is
        // detached from its old parent first, since a view can have only one parent.
        if (view == null){
            view = inflater.inflate(R.layout.fragment_my_ship_six, container, false);
             initView(view);
        }else {
            ViewGroup vg = (ViewGroup) view.getParent();
            if (vg != null) {
                vg.removeView(view);
            }
        }

        return view;
    }
    private void initView(View view) {
        mGson = new Gson();
        mMyShipListBean = new MyShipListBean();
        mMyship_six_button_menu = (RelativeLayout) view.findViewById(R.id.myship_six_button_menu);
        mMy_order_six_swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_ship_six_swiperefresh);
        mMy_order_six_recycler = (RecyclerView) view.findViewById(R.id.my_ship_six_recycler);
        mMy_ship_checkbox = (CheckBox) view.findViewById(R.id.my_ship_checkbox);
        mMy_ship_delete = (Button) view.findViewById(R.id.my_ship_delete);
        mMemberBoatListPresenter=new MemberBoatListPresenter(MyShip_Six.this);
        mDeleteBoatPresenter=new DeleteBoatPresenter(MyShip_Six.this);
        mMy_ship_checkbox.setOnClickListener(this);
        mMy_ship_delete.setOnClickListener(this);
        // The first page is requested while the state is still normal, so its response replaces
        // the adapter contents.
        mMemberBoatListPresenter.loading("3","10", pageIndex);
        //设置刷新的进度条
        mMy_order_six_swiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMy_order_six_recycler.setLayoutManager(mLinearLayoutManager);
        mMyShipAdapter = new MyShipAdapter(getContext(), mMy_order_six_recycler, mMy_order_six_swiperefresh);
        //把适配器添加到RecyclerView中
        mMy_order_six_recycler.setAdapter(mMyShipAdapter);
    }
    @Override
    public void onSuccess(String s, String code) {
        // Both beans are parsed from every response whatever its code; each case reads only the
        // bean it needs.
        mSuccessBean =  mGson.fromJson(s, SuccessBean.class);
        mMyShipListBean =  mGson.fromJson(s, MyShipListBean.class);
        // With no result in the response, mPageList and mTotal keep the values from the previous
        // response.
        if (mMyShipListBean.getResult() != null) {
            mPageList = mMyShipListBean.getResult().getList();
            mTotal = mMyShipListBean.getResult().getTotal();
        }
        if (mTotal>0){
            mMyship_six_button_menu.setVisibility(View.VISIBLE);
        }else {
            mMyship_six_button_menu.setVisibility(View.GONE);
        }
        // The load and refresh indicators are stopped before the code is examined, so they end for
        // list and delete responses alike.
        mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mMyShipAdapter.finishRefresh();
        // Set on every response, so item clicks and checkbox changes reach this fragment once any
        // response has arrived.
        mMyShipAdapter.setItemInterface(this);
        switch (code){
            case "我的船舶列表":
                if (1 == mMyShipListBean.getStatus()) {
                    switch (state) {
                        case STATE_NORMAL:
                            mMyShipAdapter.addRefreshItmes(mPageList);
                            break;
                        case STATE_REFREH:
                            mMyShipAdapter.addRefreshItmes(mPageList);
                            break;
                        case STATE_MORE:
                            mMyShipAdapter.addLoadMoreItmes(mPageList);
                            break;
                    }
                    // Every non-more response starts a new accumulated list, as does a load-more
                    // with no earlier list; a load-more otherwise appends. After a refresh of 10
                    // items and a load-more of 4, it holds 14 items in the adapter's order.
                    if (state != STATE_MORE || mMyshiplist == null) mMyshiplist = new ArrayList<>();
                    if (mPageList != null) mMyshiplist.addAll(mPageList);
                    break;
                } else {//当不能成功加载数据的时候，如果是刷新状态，让刷新状态变为FALSE
                    mMyShipAdapter.finishRefresh();
                    //这里要把异常情况处理一下，例如没有网络情况一类的
                }
            case "删除船舶":
                // Clearing mId and reloading from page one drops the old selection, so the deleted
                // ids are not sent again.
                if (1 == mSuccessBean.getStatus()) {
                    mId = "";
                   refreshDate();
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getContext(), mSuccessBean.getMsg());
                }
                break;
        }
        // The listener is installed again after every response, so the callbacks always read the
        // latest mPageList.
        mMyShipAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Another page is requested only when the latest page had items; otherwise the
                // adapter is marked as having no more data.
                if (ToolUtils.getSize(mPageList)!= 0){
                    loadMoreData(); //加载更多数据
                } else {
                    //不能再看到刷新的状态了，关闭刷新
                    mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);//设置状态为不能跳再刷新了
                    mMyShipAdapter.finishRefresh();//把刷新的进度条隐藏
                }
            }
            @Override
            public void onRefreshingData() {
                refreshDate();//刷新数据
            }
        });
    }

    @Override
    public void onFailure(String s) {
        // A failed list load-more gives back its page; a failed delete leaves the page alone.
        if ("我的船舶列表".equals(s) && state == STATE_MORE) {
            pageIndex -= 1;
        }
        // Both indicators are stopped for either kind of failure.
        mMyShipAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mMyShipAdapter.finishRefresh();//把刷新的进度条隐藏
    }

    /**
     * 刷新数据
     */
    private void refreshDate(){
        // A refresh always restarts at page one and marks the state, so the response replaces the
        // list instead of appending.
        state = STATE_REFREH;
        pageIndex = 1;
        mMemberBoatListPresenter.loading("3","10", pageIndex);
    }
    private void loadMoreData() {
        state = STATE_MORE;
        // The page number is raised before the request; a failed response lowers it again in
        // onFailure.
        pageIndex = pageIndex + 1;
        mMemberBoatListPresenter.loading("3","10",pageIndex);
    }
    @Override
    public void onItemButtonClick(String type, int postion,String shipid,String title) {
        switch (type){
            case "删除":
                deletedialog(postion);
                 break;
            case "编辑":
                Intent addship = new Intent(getContext(), AddShipActivity.class);
                addship.putExtra("ship_id",shipid);
                startActivity(addship);
                break;
            case "船舶定位":
                Intent intent = new Intent(getContext(), ShipLocationActivity.class);
                intent.putExtra("ship_id",shipid);
                intent.putExtra("ship_title",title);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(int position, String shipid) {
        Intent addship = new Intent(getContext(), AttestationShipDetailedActivity.class);
        addship.putExtra("ship_id",shipid);
        startActivity(addship);
    }

    private boolean isAllCheck() {

        // Returns true only when every item is chosen, and also when the list is empty.
        for (MyShipListBean.ResultBean.ListBean shiplist : mMyshiplist) {
            if (!shiplist.isChoosed())
                return false;
        }
        return true;
    }
    public void statistics() {
        // 选中船舶的id，以逗号分隔
        StringBuilder ids = new StringBuilder();
        if (mMyshiplist != null) {
            // Walks the accumulated list in order, so the ids come out in display order, e.g.
            // items 7 and 9 chosen give "7,9,".
            for (int i = 0; i < mMyshiplist.size(); i++) {
                MyShipListBean.ResultBean.ListBean listBean = mMyshiplist.get(i);
                if (listBean.isChoosed()) {
                    ids.append(listBean.getId()).append(",");
                }
            }
        }
        mId = ids.toString();
    }
    @Override
    public void checkGroup(int position, boolean isChecked) {
        // The position indexes mMyshiplist, which holds every page received since the last refresh.
        mMyshiplist.get(position).setChoosed(isChecked);
        // Keeps the select-all box in step with the items: it is checked only while every item is
        // chosen.
        if (isAllCheck())
            mMy_ship_checkbox.setChecked(true);
        else
            mMy_ship_checkbox.setChecked(false);
        // Redraws the rows so their checkboxes reflect the updated choosed flags.
        mMyShipAdapter.notifyDataSetChanged();
        statistics();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
          case R.id.my_ship_checkbox:
              // With an empty or missing list no flags change, but statistics still runs and
              // leaves mId empty.
              if (mMyshiplist !=null && mMyshiplist.size()!=0){
                  if (mMy_ship_checkbox.isChecked()){
                      for (int i = 0; i < mMyshiplist.size(); i++) {
                          mMyshiplist.get(i).setChoosed(true);
                      }
                      mMyShipAdapter.notifyDataSetChanged();
                  }else {
                      for (int i = 0; i < mMyshiplist.size(); i++) {
                          mMyshiplist.get(i).setChoosed(false);
                      }
                      mMyShipAdapter.notifyDataSetChanged();
                  }
              }
              statistics();
          break;
            case R.id.my_ship_delete:
                if (!TextUtils.isEmpty(mId)){
                    // Strips the trailing comma, e.g. "7,9," becomes "7,9"; a non-empty mId always
                    // ends with a comma, so only that comma is removed.
                    mDeleteBoatPresenter.loading(mId.substring(0, mId.length() - 1));
                }else {
                    ToastUtil.showToast(getContext(), "请勾选任意一条船舶信息");
                }

              break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check means the fragment's views exist; each time the page becomes visible the
        // list is reloaded from page one.
        if (view != null && isVisibleToUser) {
            //加载数据
            refreshDate();
        }

    }
    /**删除确认弹出框*/
    private void deletedialog(final  int type){
        ColorStateList csl= getActivity().getBaseContext().getResources().getColorStateList(R.color.$666666) ;
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除选中的船舶吗？\t删除之后将无法恢复！");
        // The listener given to setYesOnclickListener only closes the dialog; the confirm action
        // is the one given to setNoOnclickListener.
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String str) {
                commonDialog.dismiss();
            }

        });

        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
           // The delete response returns through onSuccess, which reloads the list when the status
           // is 1.
           mDeleteBoatPresenter.loading(mMyshiplist.get(type).getId());
                commonDialog.dismiss();
            }
        });
        // The close button, like the back-out button, only dismisses; setCancelable(false) leaves
        // the buttons as the way out.
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }
}
