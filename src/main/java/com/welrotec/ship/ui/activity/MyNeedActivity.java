/*
 * Shows the user's needs in four tabs on a pager: all, being published, finished and cancelled.
 * initView gives the pager its adapter, hands the pager to the tab strip, styles the strip and
 * makes the title bar's left icon close the screen. The adapter creates each tab's fragment the
 * first time it is asked for and returns that same instance afterwards.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrotec.ship.R;
import com.welrotec.ship.ui.fragment.BaseFragment;
import com.welrotec.ship.ui.fragment.MyNeedAllFragment;
import com.welrotec.ship.ui.fragment.MyNeedFinishFragment;
import com.welrotec.ship.ui.fragment.MyNeedGoingFragment;
import com.welrotec.ship.ui.fragment.MyNeedRepealFragment;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.NoScrollViewPager;
import com.welrotec.ship.view.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * 我的需求列表 界面
 */
public class MyNeedActivity extends BaseActivity {


    @BindView(R.id.title)
    CustomTitlebar mTitle;                                        //标题栏
    @BindView(R.id.my_need_vp)
    NoScrollViewPager mMyNeedVp;                                //ViewPager
    @BindView(R.id.my_need_tablayout)
    PagerSlidingTabStrip mMyNeedTablayout;                      //TabLayout
    private ArrayList<Fragment> mFragments = new ArrayList<>();   //Fragment集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_need);
        ButterKnife.bind(this);
        initView();
    }

    //初始化
    private void initView() {
        // The tab fragments are managed by this activity's support fragment manager.
        mMyNeedVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mMyNeedTablayout.setViewPager(mMyNeedVp);
        setTabsValue();
        //标题栏监听
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        MyNeedActivity.this.finish();
                        break;
                }
            }
        });
    }

    //设置需求列表的样式
    private void setTabsValue() {
        // 设置Tab Indicator的高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Sizes here are converted with the screen metrics. For example, 2.5 dp at density 2.0
        // gives 5 px. The 15 sp text size below is cast to int, so at a scale of 2.75 it gives
        // 41.25, truncated to 41 px.
        mMyNeedTablayout.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm));
        // 设置Tab Indicator的颜色
        mMyNeedTablayout.setIndicatorColorResource(R.color.$1fadd3);
        //设置下划线是否为Tab的宽度
        mMyNeedTablayout.setIndicatorinFollowerTv(true);
        mMyNeedTablayout.setMsgToastPager(true);
        // 设置Tab标题文字的大小
        mMyNeedTablayout.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
        // 设置选中Tab文字的颜色
        mMyNeedTablayout.setSelectedTextColorResource(R.color.$1fadd3);
        // 设置下划线的高度
        mMyNeedTablayout.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        //设置Tab背景
        mMyNeedTablayout.setTabBackground(0);
        //设置Tab是否占满整个屏幕
        mMyNeedTablayout.setShouldExpand(true);
    }

    //Fragment 适配
    public class MyPagerAdapter extends FragmentPagerAdapter {


        /**
         * Each field caches one tab's fragment once getItem has created it, so repeated requests
         * for the same position get the same instance.
         */
        private MyNeedAllFragment mMyNeedAllFragment;
        private MyNeedGoingFragment mMyNeedGoingFragment;
        private MyNeedRepealFragment mMyNeedRepealFragment;
        private MyNeedFinishFragment mMyNeedFinishFragment;
        //Tab title
        private final String[] titles = {"全部", "发布中", "已完成", "已取消"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        //tab 数量
        @Override
        public int getCount() {
            // The tab count comes from titles, so titles and the cases in getItem must stay in
            // step. A fifth title without a matching case would make getItem return null.
            return titles.length;
        }

        //tab Fragment
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 follow the title order: all, being published, finished
            // (MyNeedFinishFragment) and cancelled (MyNeedRepealFragment). This order differs from
            // the order in which the fields are declared.
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    if (mMyNeedAllFragment == null) {
                        mMyNeedAllFragment = new MyNeedAllFragment();
                    }
                    fragment = mMyNeedAllFragment;
                    break;
                case 1:
                    if (mMyNeedGoingFragment == null) {
                        mMyNeedGoingFragment = new MyNeedGoingFragment();
                    }
                    fragment = mMyNeedGoingFragment;
                    break;
                case 2:
                    if (mMyNeedFinishFragment == null) {
                        mMyNeedFinishFragment = new MyNeedFinishFragment();
                    }
                    fragment = mMyNeedFinishFragment;
                    break;
                case 3:
                    if (mMyNeedRepealFragment == null) {
                        mMyNeedRepealFragment = new MyNeedRepealFragment();
                    }
                    fragment = mMyNeedRepealFragment;
                    break;

            }
            return fragment;
        }
    }

}
