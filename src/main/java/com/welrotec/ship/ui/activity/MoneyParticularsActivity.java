/*
 * Shows the user's finance records in a paged list, ten per request, filtered by a category id.
 * Tapping the title opens a drop-down of categories built from the user's type. Choosing a
 * category maps its name to the category id and reloads from page 1. Pull-to-refresh also restarts
 * at page 1, and load-more asks for the next page. The state field is set before each request, and
 * onSuccess reads it to decide whether the reply replaces the list or is appended to it. Tapping a
 * record opens its detail screen with the record id.
 */
package com.welrotec.ship.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.MoneyDropBean;
import com.welrotec.ship.bean.MoneyParticularsBean;
import com.welrotec.ship.ui.adapter.MoneyParticularsAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.FinanceRecordListPresenter;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.PopWinDownUtil;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkable is used to track whether the category drop-down is open. isCheced holds that state,
 * and setChecked shows or hides the popup to match it.
 */
public class MoneyParticularsActivity extends BaseActivity implements OnSuccessListener, MoneyParticularsAdapter.Interface, View.OnClickListener, Checkable, PopWinDownUtil.OnDismissLisener, AdapterView.OnItemClickListener {


    @BindView(R.id.title_left_iv)
    ImageView mTitleLeftIv;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.up_down)
    TextView mUpDown;
    @BindView(R.id.particulars_recyclerview)
    RecyclerView mParticularsRecyclerview;
    @BindView(R.id.particulars_swiperefresh)
    SwipeRefreshLayout mParticularsSwiperefresh;
    /**
     * mItemsName and mDatas point to the same list, because getItemsName fills mDatas and returns
     * it.
     */
    private ArrayList<MoneyDropBean> mItemsName;
    private ArrayList<MoneyDropBean> mDatas;
    private LinearLayoutManager mLinearLayoutManager;
    private PopWinDownUtil popWinDownUtil;
    private DropDownAdapter adapter;
    /**
     * Index of the row that carries the check mark. It starts at 0, which matches the first
     * category and classly "0".
     */
    private int selectPosition;
    private boolean isCheced;
    /**
     * The user type from ShipApplication; it decides which set of categories getItemsName builds.
     */
    private int mUidType;
    private MoneyParticularsAdapter mMoneyParticularsAdapter;

    private Gson mGson;
    private MoneyParticularsBean mMoneyParticularsBean;
    /**
     * The list from the latest reply only; every reply replaces it. Load-more uses it to decide
     * whether to ask for another page.
     */
    private List<MoneyParticularsBean.ResultBean.ListBean> mMoneyparticulars;
    private FinanceRecordListPresenter mFinanceRecordListPresenter;
    //分类标签id
    private String classly = "0";
    /**
     * 1-based page number sent with each request.
     */
    private int pageindex = 1;
    private int mTotal;
    /**
     * Set by each caller before its request: refresh and category changes use STATE_REFREH,
     * load-more uses STATE_MORE. It is not reset after a reply, so it keeps its value until the
     * next request sets it.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_particulars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        //下拉菜单
        View view = LayoutInflater.from(this).inflate(R.layout.dropdown_content, null);
        ListView listView = (ListView) view.findViewById(R.id.list);
        listView.setOnItemClickListener(this);
        mItemsName = getItemsName();
        // The first category starts out checked, matching selectPosition 0 and classly "0".
        mItemsName.get(0).setChoiced(true);
        selectPosition = 0;
        adapter = new DropDownAdapter(mItemsName, this);
        listView.setAdapter(adapter);
        // The popup is built from the inflated drop-down view and mTitle, and it reports closing
        // through onDismiss.
        popWinDownUtil = new PopWinDownUtil(this, view, mTitle);
        popWinDownUtil.setOnDismissListener(this);
        // Tapping the popup's content area closes it without changing the selected category.
        view.findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWinDownUtil.hide();
            }
        });


        mUidType = ShipApplication.getInstance().getUidType();


        mTitleLeftIv.setOnClickListener(this);
        mTitle.setOnClickListener(this);
        mGson = new Gson();
        mMoneyParticularsBean = new MoneyParticularsBean();
        mFinanceRecordListPresenter = new FinanceRecordListPresenter(this);
        // First load: page 1 of category "0" while state is still STATE_NORMAL, so onSuccess
        // replaces the adapter's items.
        mFinanceRecordListPresenter.loading(classly, "10", pageindex);
        mParticularsSwiperefresh.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mParticularsRecyclerview.setLayoutManager(mLinearLayoutManager);
        mMoneyParticularsAdapter = new MoneyParticularsAdapter(getApplicationContext(), mParticularsRecyclerview, mParticularsSwiperefresh);
        mParticularsRecyclerview.setAdapter(mMoneyParticularsAdapter);
        mMoneyParticularsAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Another page is requested only while the last reply had a non-empty list.
                // Otherwise the adapter is marked as having no more data and its refresh indicator
                // stops, so an empty page stops the paging.
                if (ToolUtils.getSize(mMoneyparticulars) != 0 ) {
                    loadMoreData();
                } else {
                    mMoneyParticularsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mMoneyParticularsAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {

                refreshDate();
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // The list and total are stored, and the loading and refresh indicators are stopped, for
        // every reply before its status is checked.
        mMoneyParticularsBean = mGson.fromJson(result, MoneyParticularsBean.class);
        mMoneyparticulars = mMoneyParticularsBean.getResult().getList();
        mTotal = mMoneyParticularsBean.getResult().getTotal();
        mMoneyParticularsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mMoneyParticularsAdapter.finishRefresh();
        mMoneyParticularsAdapter.setItemInterface(MoneyParticularsActivity.this);
        switch (code) {
            case "收支明细":
                if (1 == mMoneyParticularsBean.getStatus()) {
                    // STATE_NORMAL and STATE_REFREH both replace the adapter's items with the
                    // page; STATE_MORE appends it.
                    switch (state) {
                        case STATE_NORMAL:
                            mMoneyParticularsAdapter.addRefreshItmes(mMoneyparticulars);
                            break;
                        case STATE_REFREH:
                            mMoneyParticularsAdapter.addRefreshItmes(mMoneyparticulars);
                            break;
                        case STATE_MORE:
                            mMoneyParticularsAdapter.addLoadMoreItmes(mMoneyparticulars);
                            break;
                    }
                } else {
                    mMoneyParticularsAdapter.finishRefresh();
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        if (state == STATE_MORE) {
            pageindex--;
        }
        // On failure the indicators are stopped as well, and the items already shown stay in
        // place.
        mMoneyParticularsAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mMoneyParticularsAdapter.finishRefresh();
    }

    /**
     * 刷新
     */
    private void refreshDate() {
        // Refresh starts again from page 1 of the current category.
        state = STATE_REFREH;
        pageindex = 1;
        mFinanceRecordListPresenter.loading(classly, "10", pageindex);

    }

    /**
     * 加载
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // Page count goes up before the request and is undone in onFailure, so the next
        // load-more asks for that page again.
        pageindex++;
        mFinanceRecordListPresenter.loading(classly, "10", pageindex);
    }

    @Override
    public void onItemClick(int position, String id) {
        // The id of the tapped record goes to the detail screen as the "oid" extra.
        Intent intent = new Intent(this, MoneyParticularsInfoActivity.class);
        intent.putExtra("oid", id);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title:
                // Each tap on the title flips the drop-down between open and closed.
                setChecked(!isCheced);
                break;
            case R.id.title_left_iv:
                finish();
                break;


        }
    }

    @Override
    public boolean isChecked() {
        return isCheced;
    }

    @Override
    public void toggle() {
        setChecked(!isCheced);
    }

    /**
     * Called when the popup closes, so isCheced and the arrow icon go back to closed.
     * setChecked(false) also asks the popup to hide again.
     */
    @Override
    public void onDismiss() {
        setChecked(false);
        mUpDown.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_dropdown_normal), null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the row that is already selected does nothing and leaves the popup open.
        if (selectPosition != position) {
            // The check mark moves from the old row to the new one, and the title shows the new
            // category's name.
            mItemsName.get(selectPosition).setChoiced(false);
            mItemsName.get(position).setChoiced(true);
            mTitle.setText(mItemsName.get(position).getName());
            adapter.notifyDataSetChanged();
            selectPosition = position;
            popWinDownUtil.hide();
            // Only called when an outside listener has been set through
            // setOnDropItemSelectListener.
            if (onDropItemSelectListener != null) {
                onDropItemSelectListener.onDropItemSelect(position);
            }
            pageindex = 1;
            // The category id comes from the row's name, not its position. For example, with user
            // type 1, row 3 is "收入" and sends classly "4", while with user type 3, row 3 is "支付"
            // and sends "3". A name with no case here changes nothing but the page number.
            switch (mDatas.get(position).getName()) {
                case "全部":
                    classly = "0";
                    state = STATE_REFREH;
                    // mMoneyparticulars is null until the first reply arrives; after that it is
                    // cleared in place before the request.
                    if (mMoneyparticulars != null) {
                        mMoneyparticulars.clear();
                    }
                    // A category change restarts at page 1, like refresh and the first load, so a
                    // later load-more continues from the new category's first page.
                    mFinanceRecordListPresenter.loading(classly, "10", pageindex);
                    break;
                case "充值":
                    classly = "1";
                    state = STATE_REFREH;
                    if (mMoneyparticulars != null) {
                        mMoneyparticulars.clear();
                    }
                    mFinanceRecordListPresenter.loading(classly, "10", pageindex);
                    break;
                case "提现":
                    classly = "2";
                    state = STATE_REFREH;
                    if (mMoneyparticulars != null) {
                        mMoneyparticulars.clear();
                    }
                    mFinanceRecordListPresenter.loading(classly, "10", pageindex);
                    break;
                case "佣金":
                    classly = "6";
                    state = STATE_REFREH;
                    if (mMoneyparticulars != null) {
                        mMoneyparticulars.clear();
                    }
                    mFinanceRecordListPresenter.loading(classly, "10", pageindex);
                    break;
                case "支付":
                    classly = "3";
                    state = STATE_REFREH;
                    if (mMoneyparticulars != null) {
                        mMoneyparticulars.clear();
                    }
                    mFinanceRecordListPresenter.loading(classly, "10", pageindex);
                    break;
                case "退款":
                    classly = "5";
                    state = STATE_REFREH;
                    if (mMoneyparticulars != null) {
                        mMoneyparticulars.clear();
                    }
                    mFinanceRecordListPresenter.loading(classly, "10", pageindex);
                    break;
                case "收入":
                    classly = "4";
                    state = STATE_REFREH;
                    if (mMoneyparticulars != null) {
                        mMoneyparticulars.clear();
                    }
                    mFinanceRecordListPresenter.loading(classly, "10", pageindex);
                    break;
            }
            // The arrow icon is reset here because choosing a row also hides the popup.
            mUpDown.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_dropdown_normal), null);


        }
    }


    /**
     * Optional outside listener that is told the position of each newly chosen row.
     */
    private OnDropItemSelectListener onDropItemSelectListener;


    public interface OnDropItemSelectListener {
        void onDropItemSelect(int position);
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener onDropItemSelectListener) {
        this.onDropItemSelectListener = onDropItemSelectListener;
    }

    /**
     * User types 1 and 2 get five categories, with the last one using the account_5 icon. Types 3
     * and 4 get six, each using the account_<index> icon. Any other type gets an empty list.
     */
    private ArrayList<MoneyDropBean> getItemsName() {
        String[] titles2 = {"全部", "充值", "提现", "收入", "佣金"};

        String[] titles = {"全部", "充值", "提现", "支付", "退款", "佣金"};

        mUidType = ShipApplication.getInstance().getUidType();
        mDatas = new ArrayList<>();
        if (mUidType >= 1 && mUidType <= 2) {
            // 佣金沿用 account_5 图标
            int imageId0 = this.getResources().getIdentifier("account_0", "mipmap", getPackageName());
            mDatas.add(new MoneyDropBean(titles2[0], imageId0));
            int imageId1 = this.getResources().getIdentifier("account_1", "mipmap", getPackageName());
            mDatas.add(new MoneyDropBean(titles2[1], imageId1));
            int imageId2 = this.getResources().getIdentifier("account_2", "mipmap", getPackageName());
            mDatas.add(new MoneyDropBean(titles2[2], imageId2));
            int imageId3 = this.getResources().getIdentifier("account_3", "mipmap", getPackageName());
            mDatas.add(new MoneyDropBean(titles2[3], imageId3));
            int imageId5 = this.getResources().getIdentifier("account_5", "mipmap", getPackageName());
            mDatas.add(new MoneyDropBean(titles2[4], imageId5));
        } else if (mUidType >= 3 && mUidType <= 4) {
            for (int i = 0; i < titles.length; i++) {
                // getIdentifier looks up the icon by name at runtime and returns 0 when no mipmap
                // has that name.
                int imageId = this.getResources().getIdentifier("account_" + i, "mipmap", getPackageName());
                mDatas.add(new MoneyDropBean(titles[i], imageId));
            }
        }
        return mDatas;
    }

    /**
     * Keeps isCheced, the popup and the arrow icon in step: true shows the popup with the active
     * arrow, false hides it with the normal arrow.
     */
    @Override
    public void setChecked(boolean checked) {
        isCheced = checked;
        if (checked) {
            popWinDownUtil.show();
            mUpDown.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_dropdown_actived), null);
        } else {
            popWinDownUtil.hide();
            mUpDown.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_dropdown_normal), null);
        }
    }

    /**
     * Draws the category rows with their name, their icon and a check mark on the chosen row. It
     * holds the same list that onItemClick changes, so notifyDataSetChanged is enough to redraw
     * it.
     */
    class DropDownAdapter extends BaseAdapter {

        private List<MoneyDropBean> drops;
        private Context context;

        public DropDownAdapter(List<MoneyDropBean> drops, Context context) {
            this.drops = drops;
            this.context = context;
        }

        @Override
        public int getCount() {
            return drops.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the bean at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row inflates its views once and stores them in a holder tag; a reused row gets
            // the holder back from that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.dropdown_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.name);
                holder.tig = (ImageView) convertView.findViewById(R.id.check);
                holder.mImage_title = (ImageView) convertView.findViewById(R.id.image_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv.setText(drops.get(position).getName());
            holder.mImage_title.setImageResource(drops.get(position).getIconRes());
            // The check mark is shown only for the chosen row and fully hidden with GONE on every
            // other row, including reused views.
            if (drops.get(position).isChoiced()) {
                holder.tig.setVisibility(View.VISIBLE);
            } else {
                holder.tig.setVisibility(View.GONE);
            }
            return convertView;
        }

        private class ViewHolder {
            ImageView tig;
            TextView tv;
            ImageView mImage_title;
        }
    }

}
