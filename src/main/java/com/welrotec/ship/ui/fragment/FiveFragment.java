/*
 * Shows a paged list of stores that can be filtered by province and city. initView reads provinces
 * and their cities from the bundled province.json into two index-aligned lists and feeds them to a
 * two-column popup picker. It then asks ShopListPresenter for page 1 with ten items. onSuccess
 * either replaces the adapter's rows or appends to them, depending on the shared state field set
 * by refreshDate or loadMoreData, and onFailure ends the loading indicators. Picking a city stores
 * mProvince and mCity and reloads from page 1, and tapping a store opens ShopInfoActivity with its
 * id.
 */
package com.welrotec.ship.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.JsonBean;
import com.welrotec.ship.bean.TerminalStoresBean;
import com.welrotec.ship.ui.activity.ShopInfoActivity;
import com.welrotec.ship.ui.adapter.TerminalStoresAdapter;
import com.welrotec.ship.ui.model.CityItemInterface;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.ShopListPresenter;
import com.welrotec.ship.ui.utils.GetJsonDataUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.PopWinDownCityUtil;
import com.welrotec.ship.view.RefreshAndLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FiveFragment extends BaseFragment implements OnSuccessListener, TerminalStoresAdapter.ItemInterface, View.OnClickListener, CityItemInterface, Checkable, PopWinDownCityUtil.OnDismissLisener {

    /**
     * Request modes kept in state: NORMAL for the first load, REFREH for pull-to-refresh or a new
     * filter, MORE for the next page. onSuccess reads it to decide whether to replace or append.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFREH = 1;
    private static final int STATE_MORE = 2;
    private View view;
    private SwipeRefreshLayout mFive_fragment_swipeRefreshLayout;
    private RecyclerView mFive_fragment_recyclerView;
    private TerminalStoresAdapter mTerminalStoresAdapter;
    private LinearLayoutManager mLinearLayoutManager;//Item布局样式管理类
    /**
     * The 1-based page of the latest request. loadMoreData increments it and refreshDate resets it
     * to 1.
     */
    private int pageindex = 1;//页数默认为1
    private int state = STATE_NORMAL;
    private LinearLayout mFive_type_title;  //市区区域布局
    private RelativeLayout mFive_type_1;
    private RelativeLayout mFive_type_2;
    private TextView mFive_type_title_2;  //标题文字
    private PopWinDownCityUtil mPopWinDownCityUtil;
    private RecyclerView mClassify_mainlist;//新建二级联动视图
    private RecyclerView mClassify_morelist;
    private LinearLayoutManager mLinearLayoutManager1;
    private LinearLayoutManager mLinearLayoutManager2;
    private MainListBaseAdapter mMainListBaseAdapter;    //省级recycleadapter
    private MoreListBaseAdpter moreListBaseAdpter; //市级recycleadapter
    /**
     * Index-aligned with moreMapList_List: entry i holds the "province" name, and index i of
     * moreMapList_List holds that province's "city" maps.
     */
    List<Map<String, Object>> mainMapList = new ArrayList<>();    //省级lit数据
    List<List<Map<String, Object>>> moreMapList_List = new ArrayList<>();  //市级list数据
    private TextView mUp_down;//上下箭头
    private TerminalStoresBean mTerminalStoresBean;
    private ShopListPresenter mShopListPresenter;
    private Gson mGson;
    private List<TerminalStoresBean.ResultBean.ListBean> mTerminalstores;
    private int mTotal;
    /**
     * Empty strings mean no filter. Both values are passed unchanged to every presenter request.
     */
    private String mProvince = "";
    private String mCity = "";
    /**
     * Whether the city popup is open. setChecked keeps it in step with the arrow icon.
     */
    private boolean isCheced;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused whenever the fragment's view is created
        // again, so initView runs here only on the first inflation.
        if (view == null) {
            //上下文，要装载的布局,父布局，是否需要绑定（一般设置false）
            view = inflater.inflate(R.layout.fragment_five, container, false);
            initView(view);
        } else {
            // A reused view may still be attached to its previous parent. Adding a view that
            // already has a parent throws IllegalStateException, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        return view;
    }

    /**
     * 初始化view
     *
     * @param view
     */
    private void initView(View view) {
        // Must run before the picker adapters are built, because the city column for index 0 is
        // read from the lists this fills.
        initJsonData();
        mFive_type_title = (LinearLayout) view.findViewById(R.id.five_type_title);

        //popupWindow dropdown_city 界面
        View dropdown = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_city, null);
        mUp_down = (TextView) view.findViewById(R.id.up_down);
//省级市级外布局
        mClassify_mainlist = (RecyclerView) dropdown.findViewById(R.id.classify_mainlist);
        //市级内布局
        mClassify_morelist = (RecyclerView) dropdown.findViewById(R.id.classify_morelist);
        //省级布局管理初始化
        mLinearLayoutManager1 = new LinearLayoutManager(getContext());
        //市级布局管理初始化
        mLinearLayoutManager2 = new LinearLayoutManager(getContext());
        //省级布局管理配置
        mClassify_mainlist.setLayoutManager(mLinearLayoutManager1);
        //市级布局管理配置
        mClassify_morelist.setLayoutManager(mLinearLayoutManager2);

        mMainListBaseAdapter = new MainListBaseAdapter(getContext(), mainMapList);
        // Province index 0 starts highlighted, and the following step shows that same province's
        // cities, so both columns agree before any pick. This needs at least one parsed province,
        // otherwise the city lookup for index 0 throws IndexOutOfBoundsException.
        mClassify_mainlist.setAdapter(mMainListBaseAdapter);
        //省级adapter绑定点击事件
        mMainListBaseAdapter.setItemInterface(this);
        //首次加载市级布局内容
        initMoreBaseAdapter(0);

        // The popup is anchored to the title bar and reports closing through onDismiss, which
        // resets the open flag and the arrow icon.
        mPopWinDownCityUtil = new PopWinDownCityUtil(this, dropdown, mFive_type_title);
        //设置监听
        mPopWinDownCityUtil.setOnDismissListener(this);

        //点击内容区域关闭弹窗
        dropdown.findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWinDownCityUtil.hide();
            }
        });

        //创建Gson对象
        mGson = new Gson();
        //创建Bean对象
        mTerminalStoresBean = new TerminalStoresBean();
        //初始化添加页面数据
        mShopListPresenter = new ShopListPresenter(this);
        // First request: the current filters (empty on first run), an empty third argument, page
        // size "10" and page 1. state is still NORMAL here, so the result replaces the rows.
        mShopListPresenter.loading(mProvince, mCity, "", "10", 1);
        //定位
        mFive_type_1 = (RelativeLayout) view.findViewById(R.id.five_type_1);
        //选择地区
        mFive_type_2 = (RelativeLayout) view.findViewById(R.id.five_type_2);
        //点击事件
        mFive_type_1.setOnClickListener(this);
        mFive_type_2.setOnClickListener(this);
        //刷新UI
        mFive_fragment_swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.five_fragment_SwipeRefreshLayout);
        //显示UI
        mFive_fragment_recyclerView = (RecyclerView) view.findViewById(R.id.five_fragment_recyclerView);
        //刷新
        mFive_fragment_swipeRefreshLayout.setColorSchemeResources(R.color.$1fadd3, android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        //布局方向
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        //设置该recyclerview的布局方式
        mFive_fragment_recyclerView.setLayoutManager(mLinearLayoutManager);
        //创建一个Adapter对象
        mTerminalStoresAdapter = new TerminalStoresAdapter(getContext(), mFive_fragment_recyclerView, mFive_fragment_swipeRefreshLayout);
        //该recyclerview设置一个适配器
        mFive_fragment_recyclerView.setAdapter(mTerminalStoresAdapter);
        //设置刷新加载更多
        mTerminalStoresAdapter.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreListener() {
            @Override
            public void onLoadingMoreData() {
                // Keeps paging only while the last response had items. Otherwise it marks the list
                // as having no more data and stops the refresh spinner.
                if (ToolUtils.getSize(mTerminalstores) != 0) {
                    loadMoreData();
                } else {
                    mTerminalStoresAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NO_MORE);
                    mTerminalStoresAdapter.finishRefresh();
                }
            }

            @Override
            public void onRefreshingData() {
                refreshDate();
            }
        });
    }

    /**
     * 初始化市内容
     *
     * @param position
     */
    private void initMoreBaseAdapter(int position) {
        //创建一个Adapter对象
        moreListBaseAdpter = new MoreListBaseAdpter(getContext(), moreMapList_List.get(position));
        for (int i = 0; i < moreMapList_List.size(); i++) {
        }
        //该recyclerview设置一个适配器
        mClassify_morelist.setAdapter(moreListBaseAdpter);
        //设置点击事件
        moreListBaseAdpter.setItemInterface(this);

        //刷新数据
        moreListBaseAdpter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String result, String code) {
        // The response is parsed before its code is checked, so every response delivered here must
        // be TerminalStoresBean JSON.
        mTerminalStoresBean = mGson.fromJson(result, TerminalStoresBean.class);
        switch (code) {
            // Only this response code with status 1 is handled. Other codes or statuses leave the
            // adapter and its loading indicators unchanged.
            case "码头门店":
                if (1 == mTerminalStoresBean.getStatus()) {
                    // Holds only the page just received, not every loaded row. onLoadingMoreData
                    // checks its size to decide whether to keep paging.
                    mTerminalstores = mTerminalStoresBean.getResult().getList();
                    mTotal = mTerminalStoresBean.getResult().getTotal();

                    mTerminalStoresAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
                    mTerminalStoresAdapter.finishRefresh();

                    mTerminalStoresAdapter.setItemInterface(this);
                    // NORMAL and REFREH both replace the adapter's rows with this page, while MORE
                    // appends it. For example, after pages 1 and 2 of ten rows each the adapter
                    // holds 20 rows, and a refresh brings it back to 10.
                    switch (state) {
                        case STATE_NORMAL:
                            mTerminalStoresAdapter.addRefreshItmes(mTerminalstores);
                            break;
                        case STATE_REFREH:
                            mTerminalStoresAdapter.addRefreshItmes(mTerminalstores);
                            break;
                        case STATE_MORE:
                            mTerminalStoresAdapter.addLoadMoreItmes(mTerminalstores);
                            break;
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onFailure(String failure) {
        // Undoes the increment from loadMoreData so the next scroll requests the same page again.
        // A failed request for page 3 leaves pageindex at 2. Failed page-1 loads and refreshes
        // leave it unchanged.
        if (state == STATE_MORE && pageindex > 1) {
            pageindex -= 1;
        }
        mTerminalStoresAdapter.finishLode(BaseRecycleViewAdapter.Status.STATUS_NOMAL);
        mTerminalStoresAdapter.finishRefresh();
    }

    /**
     * 刷新
     */
    private void refreshDate() {
        // Also used whenever a filter changes, so new filters always start from page 1 and replace
        // the list.
        state = STATE_REFREH;
        pageindex = 1;
        mShopListPresenter.loading(mProvince, mCity, "", "10", pageindex);
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // Advances the page before the request; onFailure rolls it back if the request fails.
        pageindex += 1;
        mShopListPresenter.loading(mProvince, mCity, "", "10", pageindex);
    }

    /**
     * 滑动加载  Fragment的生命周期
     *
     * @param isVisibleToUser 是否加载Fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible after its view exists, paging is reset and
        // initView runs again. That rebuilds the picker data, adapters and listeners and issues a
        // fresh page-1 request with the current filters.
        if (view != null && isVisibleToUser) {
            pageindex = 1;
            state = STATE_NORMAL;
            initView(view);
        }
    }

    @Override
    public void onItemclick(int position) {
        // position indexes every loaded page, since the adapter holds all shown rows.
        if (mTerminalStoresAdapter != null) {
            Intent intent = new Intent(getContext(), ShopInfoActivity.class);
            // Sends the tapped row's id to ShopInfoActivity under the key "shopid".
            intent.putExtra("shopid", mTerminalStoresAdapter.getDataList().get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears both filters and reloads page 1 without any filter.
            case R.id.five_type_1:
                mProvince = "";
                mCity = "";
                refreshDate();
                break;
            case R.id.five_type_2:
                // Flips the popup between open and closed, the same as toggle().
                setChecked(!isCheced);
                break;
            default:
                break;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        isCheced = checked;
        // Opening shows the popup and switches the arrow to the active icon. Closing hides it and
        // restores the normal icon.
        if (checked) {
            mPopWinDownCityUtil.show();
            mUp_down.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_dropdown_actived), null);
        } else {
            mPopWinDownCityUtil.hide();
            mUp_down.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_dropdown_normal), null);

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
     * 关闭弹窗
     */
    @Override
    public void onDismiss() {
        // Keeps isCheced false however the popup is closed, so the next tap on five_type_2 opens
        // it again rather than closing it.
        setChecked(false);
        mUp_down.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_dropdown_normal), null);

    }

    private void initJsonData() {//解析数据
        //重新初始化时避免重复添加
        mainMapList.clear();
        moreMapList_List.clear();
        // Raw JSON text of the bundled province file, read through GetJsonDataUtil.
        String JsonData = new GetJsonDataUtil().getJson(getContext(), "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {
            Map<String, Object> mianMap = new HashMap<>();//Map
            String name = jsonBean.get(i).getName();//获取每个省级的数据
            mianMap.put("province", name);//保存每条数据到map
            mainMapList.add(mianMap);//将map 添加到list里面去


            List<Map<String, Object>> moreMapList = new ArrayList<>();   //用于装所有的市级的list map 容器 （每个省级容器单独）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                Map<String, Object> moreMap = new HashMap<>();  //用于装每条数据的map

                String CityName = jsonBean.get(i).getCityList().get(c).getName();//获取每个市级的数据
                moreMap.put("city", CityName);//保存每个市级数据到map

                moreMapList.add(moreMap);//将每个的map数据 传到容器

                if (jsonBean.get(i).getCityList().get(c).getArea() != null
                        && jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {

                }
            }
            moreMapList_List.add(moreMapList);//将市级容器添加到省级列表里面去
        }
    }

    /**
     * Expects a JSON array of objects and converts each one with Gson into a JsonBean. Any
     * exception stops the loop and is printed, and the beans parsed so far are returned, so
     * malformed input can give a shorter or empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Both picker adapters call this: type "省" for a province row or "市" for a city row, together
     * with the row index and its name.
     */
    @Override
    public void onItemClick(String type, int position, String city) {
        switch (type) {
            case "省":
                // Picking a province only records it, highlights it and swaps in its cities. No
                // request is made until a city is picked, and mCity keeps its previous value until
                // then.
                mProvince = city;
                mMainListBaseAdapter.setNowSelectedIndex(position);
                initMoreBaseAdapter(position);
                break;
            case "市":
                mPopWinDownCityUtil.hide();
                mUp_down.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_dropdown_normal), null);
                moreListBaseAdpter.setNowSelectedIndex(position);
                // If no province has been picked yet, the city column shows the first province's
                // cities, so that province's name becomes the filter.
                if (TextUtils.isEmpty(mProvince)) {
                    mProvince = mainMapList.get(0).get("province").toString();//默认定位的省级
                    mCity = city;
                    refreshDate();
                } else {
                    mCity = city;
                    refreshDate();

                }
                break;
            default:
                break;
        }
        List<String> cityList = new ArrayList<>();
        List<String> proviceList = new ArrayList<>();
    }

    /**
     * 内部类开始
     */

    class ListBaseViewHolder extends RecyclerView.ViewHolder {

        TextView mId_tv_list_item;

        /**
         * Used by both picker adapters. Each row layout must contain id_tv_list_item.
         */
        public ListBaseViewHolder(View itemView) {
            super(itemView);
            mId_tv_list_item = (TextView) itemView.findViewById(R.id.id_tv_list_item);
        }
    }

    /**
     * 市级内布局 MoreListBaseAdpter
     */
    public class MoreListBaseAdpter extends RecyclerView.Adapter {
        /**
         * City column adapter over one province's list of maps, reading each entry's "city" key. A
         * new instance is built for every province, so its selected index starts again at 0.
         */
        Context context;
        List<Map<String, Object>> moreMapList;
        private CityItemInterface mItemInterface;

        public MoreListBaseAdpter(Context context, List<Map<String, Object>> moreMapList) {
            this.context = context;
            this.moreMapList = moreMapList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //创建自定义的类 ListBaseViewHolder
            return new ListBaseViewHolder(View.inflate(context, R.layout.list_items_right, null));
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            //通过自定义ListBaseViewHolder 设置值
            ((ListBaseViewHolder) holder).mId_tv_list_item.setText(moreMapList.get(position).get("city").toString());

            // The selected row gets the accent colour and the others the default text colour.
            // setNowSelectedIndex rebinds all rows, so only one row stays highlighted.
            if (position == nowSelectedIndex) {
                ((ListBaseViewHolder) holder).mId_tv_list_item.setTextColor(getResources().getColor(R.color.$1fadd3));
            } else {
                ((ListBaseViewHolder) holder).mId_tv_list_item.setTextColor(getResources().getColor(R.color.$313131));
            }

            ((ListBaseViewHolder) holder).mId_tv_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is fixed when the row is bound. The fragment registers itself as
                    // the listener before any tap can reach this.
                    mItemInterface.onItemClick("市", position, moreMapList.get(position).get("city").toString());

                }
            });

        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getItemCount() {
            //获取视图项的总数
            return moreMapList != null ? moreMapList.size() : 0;
        }

        private int nowSelectedIndex = 0;

        public int getNowSelectedIndex() {
            return nowSelectedIndex;
        }

        public void setNowSelectedIndex(int nowSelectedIndex) {
            this.nowSelectedIndex = nowSelectedIndex;
            notifyDataSetChanged();
        }

        public void setItemInterface(CityItemInterface itemInterface) {
            this.mItemInterface = itemInterface;

        }


    }

    /**
     * 省级外布局 MainListBaseAdapter
     */
    public class MainListBaseAdapter extends RecyclerView.Adapter {
        /**
         * Province column adapter over the fragment's mainMapList, reading each entry's "province"
         * key. Index 0 stays highlighted until another province is picked.
         */
        Context context;
        List<Map<String, Object>> mainMapList;
        private int nowSelectedIndex = 0;

        public void setNowSelectedIndex(int nowSelectedIndex) {
            this.nowSelectedIndex = nowSelectedIndex;
            notifyDataSetChanged();
        }

        public MainListBaseAdapter(Context context, List<Map<String, Object>> mainMapList) {
            this.context = context;
            this.mainMapList = mainMapList;
        }
        private CityItemInterface mItemInterface;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //创建自定义的类 ListBaseViewHolder
            return new ListBaseViewHolder(View.inflate(context, R.layout.list_items_left, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            //通过自定义ListBaseViewHolder 设置值
            ((ListBaseViewHolder) holder).mId_tv_list_item.setText(mainMapList.get(position).get("province").toString());

            // The selected province gets its own background and text colour. setNowSelectedIndex
            // rebinds every row, so the previous selection returns to white.
            if (position == nowSelectedIndex) {
                ((ListBaseViewHolder) holder).mId_tv_list_item.setBackgroundColor(getResources().getColor(R.color.$f3f3f3));
                ((ListBaseViewHolder) holder).mId_tv_list_item.setTextColor(getResources().getColor(R.color.$1fadd3));
            } else {
                ((ListBaseViewHolder) holder).mId_tv_list_item.setBackgroundColor(getResources().getColor(R.color.white));
                ((ListBaseViewHolder) holder).mId_tv_list_item.setTextColor(getResources().getColor(R.color.$313131));
            }
            ((ListBaseViewHolder) holder).mId_tv_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the bound row's index and name. Only the fragment's onItemClick
                    // decides what a province pick does.
                    mItemInterface.onItemClick("省", position, mainMapList.get(position).get("province").toString());
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            //获取视图项的总数
            return mainMapList != null ? mainMapList.size() : 0;
        }

        public void setItemInterface(CityItemInterface itemInterface) {
            this.mItemInterface = itemInterface;
        }

    }
    /**
     * 内部类结束
     */

    /**
     * 注册接口
     */
    private OnDropItemSelectListener onDropItemSelectListener;

    public interface OnDropItemSelectListener {
        void onDropItemSelect(int position);
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener onDropItemSelectListener) {
        this.onDropItemSelectListener = onDropItemSelectListener;
    }
}
