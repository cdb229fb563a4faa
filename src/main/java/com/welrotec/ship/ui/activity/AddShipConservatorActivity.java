/*
 * Screen that collects an account, password and phone number and submits them through an
 * AddBoatAdminPresenter, then reports the server's reply. A click on commit hands the trimmed
 * field texts to the presenter. The presenter answers through onSuccess with a JSON result and a
 * tag string, which Gson parses into a SuccessBean. A status of 1 shows the message and closes the
 * screen. Any other status shows the message and leaves the form open.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddBoatAdminPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

public class AddShipConservatorActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.add_ship_conservator_account)
    EditText mAddShipConservatorAccount;
    @BindView(R.id.add_ship_conservator_password)
    EditText mAddShipConservatorPassword;
    @BindView(R.id.add_ship_conservator_phone)
    EditText mAddShipConservatorPhone;
    @BindView(R.id.add_ship_conservator_commit)
    Button mAddShipConservatorCommit;
    private AddBoatAdminPresenter mAddBoatAdminPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ship_conservator);
        // Binding must come before initView, which dereferences the bound views; without it they
        // would still be null there.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        //创建gson解析库
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        // The presenter gets this activity as its OnSuccessListener, so request outcomes come back
        // through onSuccess and onFailure below.
        mAddBoatAdminPresenter = new AddBoatAdminPresenter(this);

        mAddShipConservatorCommit.setOnClickListener(this);

        // Only the left title icon is handled; it closes the screen without submitting anything.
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
        switch (v.getId()) {
            case R.id.add_ship_conservator_commit:
                // Leading and trailing spaces are dropped, so " abc " is sent as "abc"; the
                // arguments go in the order account, password, phone.
                mAddBoatAdminPresenter.loading(mAddShipConservatorAccount.getText().toString().trim(),
                        mAddShipConservatorPassword.getText().toString().trim(),
                        mAddShipConservatorPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code) {
        // Each reply replaces the bean created in initView with a fresh parse of the result.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);

        // A switch on a String uses equals, so a null code throws NullPointerException; tags other
        // than the one below are parsed but ignored.
        switch (code) {
            case "添加船管":
                // Only status 1 closes the screen; any other value, such as 0, shows the same msg
                // field but keeps the entered data for another try.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(
                            getApplicationContext(),
                            mSuccessBean.getMsg());
                    AddShipConservatorActivity.this.finish();
                } else {
                    ToastUtil.showToast(
                            getApplicationContext(),
                            mSuccessBean.getMsg());
                }

                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }
}
