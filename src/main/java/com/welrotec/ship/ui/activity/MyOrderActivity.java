/*
 * Shows the user's orders as eight swipeable tabs. onCreate binds the views and calls initView.
 * initView reads the user type from ShipApplication, attaches MyPagerAdapter to the ViewPager,
 * links the tab strip to it, picks the start page from the "order_type" intent extra and then
 * styles the strip. The user type held in mUidType is shared with the inner adapter, which uses it
 * to choose one of two title sets. Each page fragment is created on first request and kept in an
 * adapter field for later calls.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrotec.ship.R;
import com.welrotec.ship.ui.fragment.BaseFragment;
import com.welrotec.ship.ui.fragment.MyOrderEightFragment;
import com.welrotec.ship.ui.fragment.MyOrderFiveFragment;
import com.welrotec.ship.ui.fragment.MyOrderFourFragment;
import com.welrotec.ship.ui.fragment.MyOrderOneFragment;
import com.welrotec.ship.ui.fragment.MyOrderSevenFragment;
import com.welrotec.ship.ui.fragment.MyOrderSixFragment;
import com.welrotec.ship.ui.fragment.MyOrderThreeFragment;
import com.welrotec.ship.ui.fragment.MyOrderTwoFragment;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.PagerSlidingTabStrip;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.my_order_tablayout)
    PagerSlidingTabStrip mMyOrderTablayout;
    @BindView(R.id.my_order_vp)
    ViewPager mMyOrderVp;

    /**
     * User type from ShipApplication. MyPagerAdapter's getPageTitle and getCount read it, so it
     * must be set before the adapter is attached.
     */
    private int mUidType;
    /**
     * Raw "order_type" intent extra; when present it holds the index of the tab to open first.
     */
    private String mOrder_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Read before setAdapter below, because the adapter checks mUidType as soon as the
        // ViewPager or tab strip asks for the count and titles.
        mUidType = ShipApplication.getInstance().getUidType();

        mOrder_type = getIntent().getStringExtra("order_type");

        mMyOrderVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // The tab strip takes its count and titles from the adapter, so the adapter must already
        // be attached at this point.
        mMyOrderTablayout.setViewPager(mMyOrderVp);

        // A missing or empty extra opens the first tab; otherwise the text is parsed as a page
        // index, so "3" opens the fourth tab, and text that is not a number makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(mOrder_type)) {
            mMyOrderVp.setCurrentItem(Integer.parseInt(mOrder_type));
        } else {
            mMyOrderVp.setCurrentItem(0);
        }

        // Styling runs after setViewPager. Sizes are converted from dp and sp to pixels with the
        // screen metrics: at density 2.0 the 2.5dp indicator becomes 5px, and at a scaled density
        // of 2.0 the 15sp text becomes 30px.
        setTabsValue();

        /**
         * 页面的交互
         */
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {

            @Override
            public void performAction(View view) {
                // Only the left icon is handled here, and it closes the activity; other title bar
                // clicks do nothing in this listener.
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });

    }

    /**
     * 对PagerSlidingTabStrip的各项属性进行赋值。
     */
    private void setTabsValue() {
        // 获取屏幕的density
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 设置Tab底部线条高度
        mMyOrderTablayout.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm));
        // 设置tab底部线条颜色，resource为资源文件
        mMyOrderTablayout.setIndicatorColorResource(R.color.$1fadd3);
        // 设置点击时，底部线条是否跟随
        mMyOrderTablayout.setIndicatorinFollowerTv(true);
        /*
         * 当ViewPager切换页面时标签栏是否切换
         */
        mMyOrderTablayout.setMsgToastPager(true);
        // 设置Tab文本大小
        mMyOrderTablayout.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
        // 设置选中Tab文字的颜色
        mMyOrderTablayout.setSelectedTextColorResource(R.color.$1fadd3);
        // 设置Tab底部线的高度
        mMyOrderTablayout.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm));
        // 设置Tab背景
        mMyOrderTablayout.setTabBackground(0);
        // 设置是否分割屏幕宽度
        mMyOrderTablayout.setShouldExpand(true);
    }

    /**
     * Supplies the titles and fragments for the eight order tabs. As an inner class it reads the
     * activity's mUidType on every call.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Both title sets have eight entries, and entries at the same index name the same page;
         * the second set differs only in the wording of the payment stages.
         */
        private final String[] titles1 = {"全部", "待收首款", "托运中", "待收尾款", "待验港", "待收全款", "已完成", "已取消"};
        private final String[] titles2 = {"全部", "待付首款", "托运中", "待付尾款", "待验港", "待付差额", "已完成", "已取消"};

        //创建过的Fragment保存起来重复使用
        private MyOrderOneFragment mMyOrderOneFragment;
        private MyOrderTwoFragment mMyOrderTwoFragment;
        private MyOrderThreeFragment mMyOrderThreeFragment;
        private MyOrderFourFragment mMyOrderFourFragment;
        private MyOrderFiveFragment mMyOrderFiveFragment;
        private MyOrderSixFragment mMyOrderSixFragment;
        private MyOrderSevenFragment mMyOrderSevenFragment;
        private MyOrderEightFragment mMyOrderEightFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            // Types above 2 other than 6 (3, 4, 5, 7, ...) get titles2; types 1, 2 and 6, and also
            // 0 or negative values, get titles1.
            if (mUidType > 2 && mUidType != 6) {
                title = titles2[position];
            } else {
                title = titles1[position];
            }
            return title;
        }

        @Override
        public int getCount() {
            int count = 0;
            // Every branch returns 8 because both title arrays have eight entries, so the tab
            // count is the same for any user type.
            if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
                count = titles1.length;
            } else if (mUidType >= 3 && mUidType <= 4) {
                count = titles2.length;
            } else {
                count = titles1.length;
            }
            return count;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 7 map in order to the eight order fragments, and any other position
            // leaves this null. Each fragment is built the first time its position is requested
            // and then returned from its field on later calls.
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    if (mMyOrderOneFragment == null) {
                        mMyOrderOneFragment = new MyOrderOneFragment();
                    }
                    fragment = mMyOrderOneFragment;
                    break;
                case 1:
                    if (mMyOrderTwoFragment == null) {
                        mMyOrderTwoFragment = new MyOrderTwoFragment();
                    }
                    fragment = mMyOrderTwoFragment;
                    break;
                case 2:
                    if (mMyOrderThreeFragment == null) {
                        mMyOrderThreeFragment = new MyOrderThreeFragment();
                    }
                    fragment = mMyOrderThreeFragment;
                    break;
                case 3:
                    if (mMyOrderFourFragment == null) {
                        mMyOrderFourFragment = new MyOrderFourFragment();
                    }
                    fragment = mMyOrderFourFragment;
                    break;
                case 4:
                    if (mMyOrderFiveFragment == null) {
                        mMyOrderFiveFragment = new MyOrderFiveFragment();
                    }
                    fragment = mMyOrderFiveFragment;
                    break;
                case 5:
                    if (mMyOrderSixFragment == null) {
                        mMyOrderSixFragment = new MyOrderSixFragment();
                    }
                    fragment = mMyOrderSixFragment;
                    break;
                case 6:
                    if (mMyOrderSevenFragment == null) {
                        mMyOrderSevenFragment = new MyOrderSevenFragment();
                    }
                    fragment = mMyOrderSevenFragment;
                    break;
                case 7:
                    if (mMyOrderEightFragment == null) {
                        mMyOrderEightFragment = new MyOrderEightFragment();
                    }
                    fragment = mMyOrderEightFragment;
                    break;
            }
            return fragment;
        }
    }

}
