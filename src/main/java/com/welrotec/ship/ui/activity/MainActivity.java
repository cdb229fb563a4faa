/*
 * Hosts five tab fragments in R.id.main_content and switches between them with hide and show. Each
 * fragment is created the first time its radio button is checked. mFragments and mCurrent hold the
 * shared state: each slot keeps the fragment for the TAB_IDS entry at the same index, tagged "tab"
 * plus that index so it can be found again after recreation. onCreate first recovers and hides the
 * tagged fragments and only then checks a tab. onResume replaces the market fragment when the role
 * has changed.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welrotec.ship.R;
import com.welrotec.ship.ui.fragment.FiveFragment;
import com.welrotec.ship.ui.fragment.FourFragment;
import com.welrotec.ship.ui.fragment.OneFragment;
import com.welrotec.ship.ui.fragment.ThreeFragment;
import com.welrotec.ship.ui.fragment.TwoBoatFragment;
import com.welrotec.ship.ui.fragment.TwoGoodsFragment;

/**
 * The main screen: a tab bar over the home, market, deals, ship-track and store tabs, and the way
 * to the profile. The market tab follows the role: boat owners (uid types 1-2) find goods, everyone
 * else finds boats. The main_type extra picks the tab: "1" the market, "0" home.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * The position in this array is the fragment index used by create(), the tag suffix and
     * mCurrent. Index 1 is the market tab, whose fragment depends on the role.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_one, R.id.main_tab_market, R.id.main_tab_three,
            R.id.main_tab_four, R.id.main_tab_five};
    private final Fragment[] mFragments = new Fragment[TAB_IDS.length];
    private RadioGroup mTabs;
    /**
     * -1 means no tab is shown yet, so onCheckedChanged has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ShipApplication.mainActivity = this;
        mTabs = (RadioGroup) findViewById(R.id.main_tabs);
        mTabs.setOnCheckedChangeListener(this);
        findViewById(R.id.main_tab_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MeActivity.class));
            }
        });
        // After recreation the fragment manager brings the old tab fragments back. Hiding all of
        // them here means the single check in showTab leaves exactly one fragment visible.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            mFragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (mFragments[i] != null) {
                restored.hide(mFragments[i]);
            }
        }
        // commitNow applies the hides at once, before showTab's check starts its own transaction.
        restored.commitNow();
        showTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current for any later read of main_type.
        setIntent(intent);
        showTab(intent);
    }

    private void showTab(Intent intent) {
        // Any main_type other than "1", a missing extra included, selects home. Checking the id
        // that is already checked fires no listener, so a repeated intent for the visible tab
        // changes nothing.
        mTabs.check("1".equals(intent.getStringExtra("main_type")) ? R.id.main_tab_market : R.id.main_tab_one);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After signing in or out the market tab is rebuilt for the new role.
        boolean goods = findsGoods();
        ((RadioButton) findViewById(R.id.main_tab_market)).setText(goods ? "找货" : "找船");
        // The instanceof test compares the stored fragment's type with the current role. For
        // example, if the uid type goes from 1 to 3, slot 1 still holds a TwoGoodsFragment while
        // goods is now false, so that fragment is removed.
        if (mFragments[1] != null && (mFragments[1] instanceof TwoGoodsFragment) != goods) {
            getSupportFragmentManager().beginTransaction().remove(mFragments[1]).commitNow();
            mFragments[1] = null;
            // If the market tab is on screen, resetting mCurrent to -1 keeps onCheckedChanged from
            // returning early or hiding the removed fragment. It then creates the fragment for the
            // new role.
            if (mCurrent == 1) {
                mCurrent = -1;
                onCheckedChanged(mTabs, R.id.main_tab_market);
            }
        }
    }

    private static boolean findsGoods() {
        int type = ShipApplication.getInstance().getUidType();
        // Types 1 and 2 find goods. 0, 3 and every other value find boats.
        return type >= 1 && type <= 2;
    }

    private Fragment create(int index) {
        switch (index) {
            case 0:
                return new OneFragment();
            case 1:
                return findsGoods() ? new TwoGoodsFragment() : new TwoBoatFragment();
            case 2:
                return new ThreeFragment();
            case 3:
                return new FourFragment();
            default:
                return new FiveFragment();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that is not in TAB_IDS leaves index at -1, and the call does nothing.
        int index = -1;
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == checkedId) {
                index = i;
            }
        }
        if (index < 0 || index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        // An empty slot gets a new fragment, added under its tag; a filled slot's fragment is only
        // shown again.
        if (mFragments[index] == null) {
            mFragments[index] = create(index);
            transaction.add(R.id.main_content, mFragments[index], "tab" + index);
        } else {
            transaction.show(mFragments[index]);
        }
        transaction.commitNow();
        mCurrent = index;
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points at this instance, so a newer
        // MainActivity that registered itself keeps its entry.
        if (ShipApplication.mainActivity == this) {
            ShipApplication.mainActivity = null;
        }
        super.onDestroy();
    }
}
