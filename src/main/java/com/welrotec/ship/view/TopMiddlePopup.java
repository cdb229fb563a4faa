/*
 * A drop-down popup that shows one RecyclerView list, with contents chosen by an int type. Type 2
 * requests the harbor list from a presenter, then sorts it and shows it with a letter sidebar for
 * jumping. Types 3 and 4 fill fixed range or category options and hide the sidebar. The
 * constructor inflates the layout, initWidget binds the views and starts loading or fills the
 * data, and setPopup sizes the window by type and dismisses it on taps outside the list. A tapped
 * item comes back through onItemclick, which passes id, title and type to the ItemInterface and
 * closes the popup, so setItemInterface must be called before the user can pick an item.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.HarborBean;
import com.welrotec.ship.bean.HarborListBean;
import com.welrotec.ship.ui.adapter.PopupAdapter;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.HarborListModelPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 顶部居中综合弹窗，用于港口列表及筛选列表
 */
public class TopMiddlePopup extends PopupWindow implements OnSuccessListener,SideBar.OnChooseLetterChangedListener,PopupAdapter.ItemInterface{

    private boolean myIsDirty = true;
    private View myMenuView;
    private Context myContext;
    private LayoutInflater inflater = null;
    //接收Activity传递过来的监听
    private AdapterView.OnItemClickListener myOnItemClickListener ;
    /**
     * 2 is the harbor list, 3 the range filter, 4 the type filter; 5 only gets a height in
     * setPopup and loads no data here.
     */
    private int myType;//Popup类型

    //布局
    private RecyclerView mHarborlist_recyclerView;
    private HintSideBar mHintSideBar;
    private ProgressBar mHarborlist_progressBar;
    private LinearLayout popupLL;

    //实例和初始化用到的一些变量
    private HarborListModelPresenter mHarborListModelPresenter;
    private Gson mGson;
    private HarborBean mHarborBean;
    private List<HarborListBean> mItems;

    //用于生成RecyclerView
    private PopupAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    private int index_position;
    /**
     * Page number sent with the harbor request; it is only ever 1 here.
     */
    private int pageindex=1;
    /**
     * Width and height are stored and printed only; the window's size comes from setPopup.
     */
    private int myWidth;
    private int myHeight;

    //下拉列表监听回调接口
    private ItemInterface mItemInterface;
    private int mUidType;

    /**
     * The fields must be assigned before initWidget runs, since it reads myType and myContext, and
     * the menu view must be inflated before either init step uses it.
     */
    public TopMiddlePopup(Context context,int width,int height,AdapterView.OnItemClickListener onItemClickListener,int type) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMenuView = inflater.inflate(R.layout.top_popup, null);
        myContext = context;
        myOnItemClickListener = onItemClickListener;
        myType=type;
        myWidth=width;
        myHeight=height;

        System.out.println("--myWidth--:"+myWidth+"--myHeight--:"+myHeight);

        initWidget();
        setPopup(myType);
    }

    private void initWidget() {
        mGson = new Gson();
        mHarborBean = new HarborBean();
        // The presenter reports back to this popup, so its results arrive later in onSuccess or
        // onFailure.
        mHarborListModelPresenter = new HarborListModelPresenter(this);
        //RecyclerView
        mHarborlist_recyclerView = (RecyclerView) myMenuView.findViewById(R.id.harborlist_recyclerView);
        mHintSideBar = (HintSideBar) myMenuView.findViewById(R.id.hintSideBar);
        mHarborlist_progressBar = (ProgressBar) myMenuView.findViewById(R.id.harborlist_progressBar);
        // The bar stays visible until setData or onFailure hides it; for types 3 and 4 that
        // happens before the constructor returns.
        mHarborlist_progressBar.setVisibility(View.VISIBLE);
        mLinearLayoutManager=new LinearLayoutManager(myContext, LinearLayoutManager.VERTICAL, false);
        mHarborlist_recyclerView.setLayoutManager(mLinearLayoutManager);

        if (myType==5){
            adapter = new PopupAdapter(myContext,myType);
        }else {
            adapter = new PopupAdapter(myContext,myType);
        }
        mHintSideBar.setOnChooseLetterChangedListener(this);

        popupLL = (LinearLayout) myMenuView.findViewById(R.id.popup_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();

        //获取港口列表等数据，并且绑定布局内容
        switch (myType){
            case 2:
                //加载港口列表
                mHarborListModelPresenter.loading("10", pageindex);
                break;
            case 3:
                //区间筛选
                mHintSideBar.setVisibility(View.GONE);
                //创建列表数据
                mItems=new ArrayList<>();
                // The id carries the range string, for example "1001-2000", and it is what
                // onPopwindListItem receives; the title is the shown label.
                mItems.add(new HarborListBean("0","所有",0.1,0.1));
                mItems.add(new HarborListBean("1-1000","1~1000",0.1,0.1));
                mItems.add(new HarborListBean("1001-2000","1001~2000",0.1,0.1));
                mItems.add(new HarborListBean("2001-3000","2001~3000",0.1,0.1));
                mItems.add(new HarborListBean("3001-5000","3001~5000",0.1,0.1));
                mItems.add(new HarborListBean("5001-99999999","5000以上",0.1,0.1));

                //设置列表数据
                setData();
                break;
            case 4:
                //类型筛选
                mHintSideBar.setVisibility(View.GONE);
                //创建列表数据
                mItems=new ArrayList<>();
                // Ids "0", "1" and "2" are returned on selection, and the titles are shown.
                mItems.add(new HarborListBean("0","全部",0.1,0.1));
                mItems.add(new HarborListBean("1","直接分销",0.1,0.1));
                mItems.add(new HarborListBean("2","间接分销",0.1,0.1));

                //设置列表数据
                setData();
                break;
            default:
                break;
        }
    }

    private void setPopup(int myType) {
        // 设置Popup的ContentView
        this.setContentView(myMenuView);
        // 设置Popup弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置Popup弹出窗体的高
        switch (myType){
            case 2:
                // setHeight takes pixels, so each type has a fixed height; any other type keeps
                // PopupWindow's default height.
                setHeight(500);
                break;
            case 3:
                setHeight(400);
                break;
            case 4:
                setHeight(250);
                break;
            case 5:
                setHeight(500);
                break;
            default:break;
        }
        // 设置Popup弹出窗体可点击
        this.setFocusable(true);
        // 设置Popup弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimTopMiddle);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x33000000);
        // 设置Popup弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 触摸点在列表外面则关闭窗口
        myMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 根据列表的边界判断点击位置
                int height = popupLL.getBottom();
                int left = popupLL.getLeft();
                int right = popupLL.getRight();
                System.out.println("--popupLL.getBottom()--:"+popupLL.getBottom());
                 int y = (int)motionEvent.getY();
                int x= (int)motionEvent.getX();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {//判断点击触摸的范围
                    if (y > height||x<left||x>right) {//在列表范围外
                        System.out.println("---点击位置在列表下方--");
                        dismiss();
                    }
                }
                 // Every event is consumed so the ACTION_UP of each gesture reaches this listener.
                 return true;
                }
        });

    }

    //显示popup
    public void show(View view) {
        if (myIsDirty) {
            myIsDirty = false;
        }

        // 显示窗口
        this.showAsDropDown(view, 0,0);

    }

    @Override
    public void onSuccess(String result, String code) {
        //解析返回信息
        mHarborBean = mGson.fromJson(result, HarborBean.class);
        switch (code){
            case "港口列表":
                // Any status other than 1 only shows the message; setData is not called, so the
                // progress bar stays visible and the list gets no adapter.
                if (1==mHarborBean.getStatus()){
                    //成功数据
                    List<HarborBean.ResultBean.ListBean> harborlist = mHarborBean.getResult().getList();
                    //创建港口列表数据
                    mItems  = new ArrayList<>();
                    for (int i=0;i<harborlist.size();i++){
                        // Latitude and longitude arrive as strings; a non-numeric value makes
                        // Double.valueOf throw NumberFormatException.
                        mItems.add(new HarborListBean(harborlist.get(i).getId(),harborlist.get(i).getTitle(),Double.valueOf(harborlist.get(i).getLatitude()),Double.valueOf(harborlist.get(i).getLongitude())));
                    }
                    // Uses HarborListBean's natural ordering, so that class must implement
                    // Comparable.
                    Collections.sort(mItems);
                    //设置列表数据
                    setData();
                }else {
                    //失败消息
                    ToastUtil.showToast(myContext,mHarborBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    //绑定布局内容
    private void setData() {
        // This is the only place the adapter is attached, and each call replaces the adapter's
        // data with the current mItems.
        mHarborlist_progressBar.setVisibility(View.GONE);
        //设置列表
        adapter.setData(mItems);
        mHarborlist_recyclerView.setAdapter(adapter);
        // Registering this popup as the adapter's listener routes item taps to onItemclick.
        adapter.setItemInterface(this);
    }

    /**
     * A failure stops the progress bar; the list stays empty.
     */
    @Override
    public void onFailure(String failure) {
        mHarborlist_progressBar.setVisibility(View.GONE);
    }

    //右侧字母列表点击回调
    @Override
    public void onChooseLetter(String s) {
        //取该字母的首个position，然后滚动到相应位置
        int i = adapter.getFirstPositionByChar(s.charAt(0));
        if (i != -1) {
            //设置滚动到的位置
            mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
        }
    }

    @Override
    public void onNoChooseLetter() {
    }

    //下拉列表监听回调
    @Override
    public void onItemclick(String id, String title, int type) {
        // Throws if setItemInterface was never called; dismiss runs after the callback, so every
        // selection closes the popup.
        mItemInterface.onPopwindListItem(id,title,type);
        dismiss();
    }

    //设置下拉列表监听回调
    public void setItemInterface(ItemInterface itemInterface) {
        this.mItemInterface = itemInterface;
    }

    //自定义PopwindowList需要实现的 监听回调接口
    public interface ItemInterface{
        void onPopwindListItem(String id, String title, int type);
    }
}
