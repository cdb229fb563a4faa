/*
 * Shows the user's ships as four tabs under a title bar whose right action opens AddShipActivity.
 * onCreate binds the views and calls initView, which attaches MyShipPagerAdapter to the ViewPager,
 * links the tab strip to it and styles the strip. The inner adapter stores each page fragment in
 * an activity field and creates it only on first request.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrotec.ship.R;
import com.welrotec.ship.ui.fragment.BaseFragment;
import com.welrotec.ship.ui.fragment.MyShip_One;
import com.welrotec.ship.ui.fragment.MyShip_Six;
import com.welrotec.ship.ui.fragment.MyShip_Two;
import com.welrotec.ship.ui.fragment.My_Ship_Three;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.PagerSlidingTabStrip;

/**
 * 我的船舶
 */
public class MyShipActivity extends BaseActivity {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.my_ship_tabstrip)
    PagerSlidingTabStrip mMyShipTabstrip;
    @BindView(R.id.my_ship_noviewpager)
    ViewPager mMyShipNoviewpager;
    /**
     * Cache for page 0. The caches for the other pages are declared at the end of the class, and
     * the inner adapter writes all of them.
     */
    private MyShip_One mMyShip_one;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ship);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        mMyShipNoviewpager.setAdapter(new MyShipPagerAdapter(getSupportFragmentManager()));
        // The strip reads its titles and count from the adapter, so the adapter must be set first.
        mMyShipTabstrip.setViewPager(mMyShipNoviewpager);

        // Same styling as the order screen but with 13sp tab text, which is 26px at a scaled
        // density of 2.0.
        setTabsValue();

        /**
         * 页面的交互
         */
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {

            @Override
            public void performAction(View view) {
                // The left icon closes this screen. The right text opens the add-ship screen and
                // leaves this one underneath it on the back stack.
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    case R.id.tv_right:
                        startActivity(new Intent(getApplicationContext(), AddShipActivity.class));//添加船页面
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
        mMyShipTabstrip.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm));
        // 设置tab底部线条颜色，resource为资源文件
        mMyShipTabstrip.setIndicatorColorResource(R.color.$1fadd3);
        // 设置点击时，底部线条是否跟随
        mMyShipTabstrip.setIndicatorinFollowerTv(true);
        /*
         * 当ViewPager切换页面时标签栏是否切换
         */
        mMyShipTabstrip.setMsgToastPager(true);
        // 设置Tab文本大小
        mMyShipTabstrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, dm));
        // 设置选中Tab文字的颜色
        mMyShipTabstrip.setSelectedTextColorResource(R.color.$1fadd3);
        // 设置Tab底部线的高度
        mMyShipTabstrip.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm));
        // 设置Tab背景
        mMyShipTabstrip.setTabBackground(0);
        // 设置是否分割屏幕宽度
        mMyShipTabstrip.setShouldExpand(true);
    }


    public class MyShipPagerAdapter extends FragmentPagerAdapter {
        /**
         * Four fixed titles whose order decides which fragment getItem returns for each tab.
         */
        private final String[] titles = {"全部", "认证中", "认证成功", "认证失败"};

        public MyShipPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 2 returns MyShip_Six and position 3 returns My_Ship_Three, matching the
            // third and fourth titles; positions outside 0 to 3 return null.
            BaseFragment myShip_two = null;
            switch (position) {
                case 0:
                    if (mMyShip_one == null) {
                        mMyShip_one = new MyShip_One();
                    }
                    myShip_two = mMyShip_one;
                    break;
                case 1:
                    if (mMyShip_two == null) {
                        mMyShip_two = new MyShip_Two();
                    }
                    myShip_two = mMyShip_two;
                    break;
                case 2:
                    if (mMyShip_six == null) {
                        mMyShip_six = new MyShip_Six();
                    }
                    myShip_two = mMyShip_six;
                    break;
                case 3:
                    if (mMy_ship_three == null) {
                        mMy_ship_three = new My_Ship_Three();
                    }
                    myShip_two = mMy_ship_three;
                    break;

            }
            return myShip_two;

        }
    }

    /**
     * Caches for pages 1 to 3, filled lazily by MyShipPagerAdapter.getItem. They live on the
     * activity rather than on the adapter.
     */
    private MyShip_Two mMyShip_two;
    private MyShip_Six mMyShip_six;
    private My_Ship_Three mMy_ship_three;
}
