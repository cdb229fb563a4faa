/*
 * Lists the user's published cargo requests in a paged, pull-to-refresh list and submits a bid for
 * the one the user picks. Both presenters report back to this activity through onSuccess or
 * onFailure, and the code string tells which request finished. The state field records whether a
 * list request is the first load, a refresh or a load-more, so onSuccess knows whether to replace
 * or append the page, while pageindex holds the last page asked for. The adapter calls
 * selectGoodsCheckbox to store the chosen id and price that the commit button sends.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.GoodsBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.adapter.SettingGoodsAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddFindBoatBidPresenter;
import com.welrotec.ship.ui.presenter.PublishingGoodsListPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.List;

public class SettingGoodsActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener, SettingGoodsAdapter.ItemInterface {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.setting_goods_seng_1)
    TextView mSettingGoodsSeng1;
    @BindView(R.id.setting_goods_no_goods_1)
    RelativeLayout mSettingGoodsNoGoods1;
    @BindView(R.id.setting_goods_seng_2)
    TextView mSettingGoodsSeng2;
    @BindView(R.id.setting_goods_commit)
    Button mSettingGoodsCommit;
    @BindView(R.id.setting_goods_no_goods_2)
    LinearLayout mSettingGoodsNoGoods2;
    /**
     * One-based page number of the most recent list request; refresh resets it to 1 and load-more
     * advances it.
     */
    private int pageindex = 1;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Set just before a list request and set back to STATE_NORMAL when it succeeds or fails.
     */
    private int state = STATE_NORMAL;

    private PublishingGoodsListPresenter mPublishingGoodsListPresenter;
    private Gson mGson;
    private GoodsBean mGoodsBean;
    private SuccessBean mSuccessBean;
    private int mTotal;
    /**
     * Holds only the page received last, not the whole list shown in the adapter.
     */
    private List<GoodsBean.ResultBean.ListBean> mGoodslist;
    private SettingGoodsAdapter mSettingGoodsAdapter;
    /**
     * Stays null until the adapter reports a selection through selectGoodsCheckbox.
     */
    private String id;
    private int mPrice;
    private AddFindBoatBidPresenter mAddFindBoatBidPresenter;
    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.setting_goods_swiperefresh)
    SwipeRefreshLayout mSettingGoodsSwiperefresh;
    @BindView(R.id.setting_goods_recyclerview)
    RecyclerView mSettingGoodsRecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mGoodsBean = new GoodsBean();
        mSuccessBean = new SuccessBean();
        mAddFindBoatBidPresenter = new AddFindBoatBidPresenter(this);
        mPublishingGoodsListPresenter = new PublishingGoodsListPresenter(this);
        // The first load runs while state is STATE_NORMAL, so its page replaces the adapter
        // contents.
        mPublishingGoodsListPresenter.loading("10", pageindex);

        mSettingGoodsCommit.setOnClickListener(this);
        mSettingGoodsSeng1.setOnClickListener(this);
        mSettingGoodsSeng2.setOnClickListener(this);

        mSettingGoodsSwiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mSettingGoodsRecyclerview.setLayoutManager(mLinearLayoutManager);

        // The adapter gets the list and the swipe layout so that it can detect pull-to-refresh and
        // scrolling to the end and call the listener set below.
        mSettingGoodsAdapter = new SettingGoodsAdapter(getApplicationContext(), mSettingGoodsRecyclerview,mSettingGoodsSwiperefresh);
        mSettingGoodsRecyclerview.setAdapter(mSettingGoodsAdapter);
        mSettingGoodsAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Load-more asks for a further page only while getSize gives a non-zero count for
                // the last page received; otherwise the adapter shows that there is nothing more
                // and stops its indicators.
                if (ToolUtils.getSize(mGoodslist) != 0) {
                    //加载下一页数据
                    loadMoreData();
                } else {
                    mSettingGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mSettingGoodsAdapter.finishRefresh();
                }
            }
            @Override
            public void onRefreshingData() {
                //开始刷新数据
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
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both send-goods entries start SendGoodsActivity with the same two extras.
            case R.id.setting_goods_seng_1:
                Intent SendGoods1 = new Intent(SettingGoodsActivity.this, SendGoodsActivity.class);
                SendGoods1.putExtra("load_state", "1");
                SendGoods1.putExtra("send_type", "货找船竞标");
                startActivity(SendGoods1);
                break;
            case R.id.setting_goods_seng_2:
                Intent SendGoods2 = new Intent(SettingGoodsActivity.this, SendGoodsActivity.class);
                SendGoods2.putExtra("load_state", "1");
                SendGoods2.putExtra("send_type", "货找船竞标");
                startActivity(SendGoods2);
                break;
            case R.id.setting_goods_commit:
                // Picking nothing leaves id null, so the toast is shown; once selected, the price
                // goes out as its decimal string, for example 1500 becomes "1500".
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(mPrice + "")) {
                    ToastUtil.showToast(getApplicationContext(), "请选择货物信息");
                } else {
                    mAddFindBoatBidPresenter.loading(id, mPrice + "");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code) {

        // The same JSON is parsed into both beans, and only the one that matches code is read
        // below.
        mGoodsBean = mGson.fromJson(result, GoodsBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "发布中的货运需求":
                // Only status 1 fills the list, and the commit button becomes visible only after
                // such a successful load.
                if (1 == mGoodsBean.getStatus()) {
                    mSettingGoodsCommit.setVisibility(View.VISIBLE);
                    mTotal = mGoodsBean.getResult().getTotal();
                    mGoodslist = mGoodsBean.getResult().getList();
                    mSettingGoodsAdapter.setCheckInterface(this);
                    mSettingGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mSettingGoodsAdapter.finishRefresh();
                    // Example: after a load-more of page 3, state is STATE_MORE, so those items
                    // are appended after pages 1 and 2; a refresh instead replaces the list with
                    // page 1.
                    switch (state) {
                        case STATE_NORMAL:
                            mSettingGoodsAdapter.addRefreshItmes(mGoodslist);
                            break;
                        case STATE_REFREH:
                            mSettingGoodsAdapter.addRefreshItmes(mGoodslist);
                            break;
                        case STATE_MORE:
                            mSettingGoodsAdapter.addLoadMoreItmes(mGoodslist);
                            break;
                    }
                    state = STATE_NORMAL;
                }
                break;
            case "货找船竞标":
                // The server message is shown either way; the success dialog opens only on status
                // 1.
                if (1 == mSuccessBean.getStatus()) {
                    dialog();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    /**
     * A failed load-more steps pageindex back so the same page is asked for again, and the
     * indicators are stopped.
     */
    @Override
    public void onFailure(String failure) {
        if (state == STATE_MORE) {
            pageindex = pageindex - 1;
        }
        state = STATE_NORMAL;
        mSettingGoodsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mSettingGoodsAdapter.finishRefresh();
        ToastUtil.showToast(getApplicationContext(), failure);
    }
    private void refreshDate() {
        // A refresh always restarts at page 1 and replaces whatever is shown.
        state = STATE_REFREH;
        pageindex = 1;
        mPublishingGoodsListPresenter.loading("10", pageindex);
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // Example: with page 3 shown, this asks for page 4; if that fails, onFailure steps
        // pageindex back to 3.
        pageindex = pageindex + 1;
        mPublishingGoodsListPresenter.loading("10", pageindex);
    }

    private void dialog() {
        // The colour loaded here is used for the dialog message.
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(3);
        commonDialog.setTitle("提交成功");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您已报价成功,请耐心等待船主选择。您的选船状态可在“会员中心--我的需求”中查看");
        // The yes button opens MyNeedActivity; the add-price callback is left empty.
        commonDialog.setYesOnclickListener("查看选船状态", new CommonDialog.onYesOnclickListener() {

            @Override
            public void onYesClick() {
                startActivity(new Intent(SettingGoodsActivity.this.getApplicationContext(), MyNeedActivity.class));
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {

            }

        });
        // The no button returns to MainActivity.
        commonDialog.setNoOnclickListener("返回首页", new CommonDialog.onNoOnclickListener() {

            @Override
            public void onNoClick() {
                startActivity(new Intent(SettingGoodsActivity.this.getApplicationContext(), MainActivity.class));
                commonDialog.dismiss();
            }
        });
        // The close button only dismisses the dialog.
        commonDialog.setCloseOnclickListener("取消", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * The adapter calls this when an item is checked, and each call overwrites the last, so the
     * commit button sends the most recent pick; number becomes the bid price.
     */
    @Override
    public void selectGoodsCheckbox(String id, int position, int number) {
        //接收Id和Position值
        this.id = id;
        GoodsBean.ResultBean.ListBean bean = mSettingGoodsAdapter.getDataList().get(position);
        Log.d("sss", "前台价格" + number);
        mPrice = number;
    }
}
