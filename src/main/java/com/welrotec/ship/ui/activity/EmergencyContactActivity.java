/*
 * Lets the user view and save one emergency contact name and phone number. initView asks
 * GetContactsPresenter for the stored contact straight away, and the title bar's right action
 * sends the edited values through SetContactsPresenter. Both presenters report back to onSuccess,
 * which tells the replies apart by the code string.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.GetContactsBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.GetContactsPresenter;
import com.welrotec.ship.ui.presenter.SetContactsPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

public class EmergencyContactActivity extends BaseActivity implements OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.emergency_name)
    EditText mEmergencyName;
    @BindView(R.id.emergency_phone)
    EditText mEmergencyPhone;
    private SetContactsPresenter mSetContactsPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private GetContactsPresenter mGetContactsPresenter;
    private GetContactsBean mGetContactsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mGetContactsBean = new GetContactsBean();
        mSuccessBean = new SuccessBean();
        mGetContactsPresenter = new GetContactsPresenter(this);
        // Loading starts before the title-bar action is set; if a contact exists its reply fills
        // both fields, replacing anything already typed.
        mGetContactsPresenter.loading();
        mSetContactsPresenter = new SetContactsPresenter(this);

        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {

                    case R.id.iv_left:
                        finish();
                        break;
                    case R.id.tv_right:
                        // Both trimmed fields must be non-empty; if either is blank the tap does
                        // nothing and no message is shown.
                        if (!TextUtils.isEmpty(mEmergencyName.getText().toString().trim()) &&
                            !TextUtils.isEmpty(mEmergencyPhone.getText().toString().trim())){
                            mSetContactsPresenter.loading(mEmergencyName.getText().toString().trim(),
                                    mEmergencyPhone.getText().toString().trim());
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onSuccess(String result, String code) {
        // The same reply is parsed into both bean types whatever the code, and only the bean for
        // the matching case below is read.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mGetContactsBean = mGson.fromJson(result, GetContactsBean.class);

        switch (code) {
            case "绑定联系人":
                // A saved contact closes the screen, while any other status keeps it open for
                // correction; the server message is shown either way.
                if (1 == mSuccessBean.getStatus()) {
                    finish();
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                }
                break;
            case "获取联系人":
                // Fields are filled only when the request succeeded and the result's own status
                // flag is true; otherwise they are left as they are.
                if (1 == mGetContactsBean.getStatus() &&
                        mGetContactsBean.getResult().isStatus() ) {
                    mEmergencyName.setText(mGetContactsBean.getResult().getName());
                    mEmergencyPhone.setText(mGetContactsBean.getResult().getMobile());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

}
