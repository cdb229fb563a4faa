/*
 * Shows the settings screen, where each row opens another page and the exit button logs the user
 * out. onCreate binds the views through ButterKnife and initView makes this activity the click
 * listener for every row and for the exit button, so onClick routes by view id. Four rows open
 * WebViewActivity with a title and a code extra, two rows open their own activities, and the
 * service row shows a call dialog. Exit unbinds the push alias, clears the user and returns to
 * MainActivity.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.welrotec.ship.R;
import com.welrotec.ship.view.CallDialog;
import com.welrotec.ship.view.CustomTitlebar;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.setting_about_rl)
    RelativeLayout mSettingAboutRl;
    @BindView(R.id.setting_emergency_contact_rl)
    RelativeLayout mSettingEmergencyContactRl;
    @BindView(R.id.setting_explain_rl)
    RelativeLayout mSettingExplainRl;
    @BindView(R.id.setting_regulation_rl)
    RelativeLayout mSettingRegulationRl;
    @BindView(R.id.setting_legal_provision_rl)
    RelativeLayout mSettingLegalProvisionRl;
    @BindView(R.id.setting_exit_btn)
    Button mSettingExitBtn;
    @BindView(R.id.setting_service_rl)
    RelativeLayout mSettingServiceRl;
    @BindView(R.id.setting_feedback_rl)
    RelativeLayout mSettingFeedbackRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // bind must come after setContentView because it looks the ids up in the content just set,
        // and initView must come after bind or every bound field is still null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mSettingAboutRl.setOnClickListener(this);
        mSettingEmergencyContactRl.setOnClickListener(this);
        mSettingServiceRl.setOnClickListener(this);
        mSettingExplainRl.setOnClickListener(this);
        mSettingRegulationRl.setOnClickListener(this);
        mSettingLegalProvisionRl.setOnClickListener(this);
        mSettingExitBtn.setOnClickListener(this);
        mSettingFeedbackRl.setOnClickListener(this);
        // The title bar reports its clicks here; only the left icon is handled, and it closes this
        // screen.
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
        // One WebViewActivity intent is built up front but only started by the four cases that add
        // title and code extras; the other cases start their own intents or none.
        Intent intent = new Intent(this, WebViewActivity.class);
        switch (v.getId()) {
            case R.id.setting_about_rl:
                intent.putExtra("title", "关于我们");
                intent.putExtra("code", "register");
                startActivity(intent);
                break;
            case R.id.setting_emergency_contact_rl:
                startActivity(new Intent(SettingActivity.this, EmergencyContactActivity.class));
                break;
            case R.id.setting_explain_rl:
                intent.putExtra("title", "用户指南");
                intent.putExtra("code", "userguide");
                startActivity(intent);
                break;
            case R.id.setting_regulation_rl:
                intent.putExtra("title", "平台规则");
                intent.putExtra("code", "platform");
                startActivity(intent);
                break;
            case R.id.setting_legal_provision_rl:
                intent.putExtra("title", "法律条款");
                intent.putExtra("code", "legal");
                startActivity(intent);
                break;
            case R.id.setting_service_rl:
                calldialog();
                break;
            case R.id.setting_feedback_rl:
                startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
                break;
            case R.id.setting_exit_btn:
                // onClick already runs on the main thread, so runOnUiThread executes this block at
                // once rather than posting it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The token is read from the application before clearUser runs below, so
                        // the alias is unbound with the logged-in user's value.
                        PushManager.getInstance().unBindAlias(getApplicationContext(), ShipApplication.getInstance().getToken(), false);
                        // finish only marks the activity to close; the remaining lines still run,
                        // including the startActivity at the end.
                        SettingActivity.this.finish();
                        ShipApplication.getInstance().clearUser();
                        // -1 is the value of Activity.RESULT_OK.
                        SettingActivity.this.setResult(-1);
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }
                });
                break;
        }
    }

    private void calldialog() {
        getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CallDialog callDialog = new CallDialog(this);
        // Not cancelable, so back and outside touches do not close it; only the two buttons
        // dismiss it.
        callDialog.setCancelable(false);
        callDialog.setMessage("0100-5550123");
        // The yes listener only dismisses the dialog.
        callDialog.setYesOnclickListener("取消", new CallDialog.onYesOnclickListener() {

            @Override
            public void onYesClick() {
                callDialog.dismiss();
            }
        });
        callDialog.setNoOnclickListener("呼叫", new CallDialog.onNoOnclickListener() {

            @Override
            public void onNoClick() {
                // ACTION_DIAL opens the dialer with the number filled in and places no call until
                // the user confirms, so no call permission is needed; the number matches the one
                // shown in the message.
                Intent intentNO1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0100-5550123"));
                startActivity(intentNO1);
                callDialog.dismiss();
            }
        });
        callDialog.show();
    }
}
