/*
 * Shows the activity_modify_phone_one layout and adds nothing beyond BaseActivity.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;

import com.welrotec.ship.R;

//修改手机号1
public class ModifyPhoneOneActivity extends BaseActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone_one);
    }
}
