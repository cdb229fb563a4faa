/*
 * Lets the user rate a finished order with stars and text and submit it. initView reads the order
 * id and the other party's image path and name from intent extras. The commit button sends the id
 * with the star rating and text through AddOrderEvaluatePresenter, whose reply comes to onSuccess.
 * A status of 1 opens a success dialog that decides where the user goes next; any other status
 * shows the server message and leaves the form open.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddOrderEvaluatePresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.StarBarView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class EvaluateOrderActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.evaluate_image)
    ImageView mEvaluateImage;
    @BindView(R.id.evaluate_name)
    TextView mEvaluateName;
    @BindView(R.id.starbar)
    StarBarView mStarbar;
    @BindView(R.id.evaluate_input_et)
    EditText mEvaluateInputEt;
    @BindView(R.id.evaluate_commit)
    Button mEvaluateCommit;
    private String mOrder_id;
    private String mUser_image;
    private String mUser_name;
    private AddOrderEvaluatePresenter mAddOrderEvaluatePresenter;
    private NumberFormat mNf;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private int mUidType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Formats the star rating with at most one decimal and no trailing zero: 3.5 gives "3.5"
        // and 4.0 gives "4".
        mNf = new DecimalFormat("#.#");
        // Extras missing from the intent come back as null; the order id is sent unchanged on
        // submit.
        mOrder_id = getIntent().getStringExtra("order_id");
        mUser_image = getIntent().getStringExtra("user_image");
        mUser_name = getIntent().getStringExtra("user_name");
        mUidType = ShipApplication.getInstance().getUidType();
        //输入框hint随身份变化
        if (mUidType >= 1 && mUidType <= 2) {
            mEvaluateInputEt.setHint("请写下对货主的评价吧！");
        }else if (mUidType >= 3 && mUidType <= 4) {
            mEvaluateInputEt.setHint("请写下对船主的评价吧！");
        }
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mAddOrderEvaluatePresenter = new AddOrderEvaluatePresenter(this);
        mEvaluateCommit.setOnClickListener(this);

        mEvaluateName.setText(mUser_name);
        // The image path is appended to the base URL, the default image shows while loading and if
        // the load fails, and both the source and the resized image are cached on disk.
        Glide.with(this)
                .load(HttpConstants.BASE_URL + mUser_image)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mEvaluateImage);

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
    public void onSuccess(String result, String code) {
        // Only the order-evaluation code is handled; replies with other codes are parsed and then
        // ignored.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "订单评价":
                if (1 == mSuccessBean.getStatus()) {
                    evaluatedialog();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    private void evaluatedialog() {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$1fadd3);
        CommonDialog commonDialog = new CommonDialog(this);
        // Not cancelable, so back or an outside tap cannot close it; the user must use one of its
        // controls.
        commonDialog.setCancelable(false);
        commonDialog.setTeye(1);
        commonDialog.setPrice("");
        commonDialog.setTitle("评价成功");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("已提交");
        // Viewing the evaluations opens MyEvaluateActivity and finishes this screen, so back does
        // not return to the submitted form.
        commonDialog.setYesOnclickListener("查看评价", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                startActivity(new Intent(getApplicationContext(),MyEvaluateActivity.class));
                finish();
                commonDialog.dismiss();
            }
            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();
            }
        });
        // Confirming closes both the dialog and this screen.
        commonDialog.setNoOnclickListener("确定", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                finish();
                commonDialog.dismiss();
            }
        });
        // The close control only dismisses the dialog, leaving this screen open with the form
        // still filled.
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evaluate_commit:
                // The rating is formatted with mNf and turned into a string, and the text is
                // trimmed before sending.
                mAddOrderEvaluatePresenter.loading(mOrder_id,
                        "" + mNf.format(mStarbar.getStarRating())
                        , mEvaluateInputEt.getText().toString().trim());
                break;
        }
    }

}
