package com.welrotec.ship.ui.activity;

import android.support.v4.app.FragmentActivity;

/**
 * The base of every screen: a support FragmentActivity, so screens can host support fragments.
 */
public class BaseActivity extends FragmentActivity {
}
