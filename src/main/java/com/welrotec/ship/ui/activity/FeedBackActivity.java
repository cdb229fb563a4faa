/*
 * Lets the user type a feedback message, submit it from the title bar's right-hand action, and see
 * the server's reply. The input is trimmed and must be non-empty before
 * AddFeedBackPresenter.loading is called. The presenter reports back through the OnSuccessListener
 * methods, where the JSON reply is parsed with Gson into a SuccessBean. A status of 1 shows the
 * message and closes the screen; any other status only shows the message.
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
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddFeedBackPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

public class FeedBackActivity extends BaseActivity implements OnSuccessListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.feed_back_message)
    EditText mFeedBackMessage;
    private AddFeedBackPresenter mAddFeedBackPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Must run after ButterKnife.bind in onCreate, because it uses the bound mTitle and
     * mFeedBackMessage fields.
     */
    private void initView() {
        mGson=new Gson();
        mSuccessBean=new SuccessBean();
        mAddFeedBackPresenter=new AddFeedBackPresenter(this);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    case R.id.tv_right:
                        // Whitespace-only input counts as empty, so a message made only of spaces
                        // shows the warning toast instead of being sent.
                        if (!TextUtils.isEmpty(mFeedBackMessage.getText().toString().trim())){
                            mAddFeedBackPresenter.loading(mFeedBackMessage.getText().toString().trim());
                        }else {
                            ToastUtil.showToast(getApplicationContext(),"提交内容不能为空");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {
        // Parsing happens before the code is checked, so every reply, whatever its code, goes
        // through Gson as a SuccessBean.
        mSuccessBean=mGson.fromJson(result,SuccessBean.class);
        // Only replies tagged with the feedback code are handled; a reply with any other code is
        // parsed and then ignored.
        switch (code){
            case "意见反馈":
                if (1 == mSuccessBean.getStatus()){
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                    finish();
                }else {
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }
}
