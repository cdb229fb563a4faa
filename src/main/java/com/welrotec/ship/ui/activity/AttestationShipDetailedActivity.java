/*
 * Shows one ship's details, loads them through one of two presenters depending on the logged-in
 * user type, and lets the user edit, delete or locate the ship. For user type 6, initView calls
 * BoatAdminBoatDetailPresenter.loading() with no id and turns the second menu button into a
 * location button; other users load by the ship_id intent extra. Presenters answer through
 * onSuccess with a JSON string and a code, and for the detail codes with status 1 the result goes
 * to setTextInfo, which fills the views and stores the ship's id and idcode for later clicks.
 * Deleting passes through a confirmation dialog and ends in the delete case of onSuccess, which
 * closes the screen on success.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.ShipDetailedBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminBoatDetailPresenter;
import com.welrotec.ship.ui.presenter.BoatDetailPresenter;
import com.welrotec.ship.ui.presenter.DeleteBoatPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;

/***
 * @description :  我的船舶详情/船管船舶详情
 **/
public class AttestationShipDetailedActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener {


    /**
     * The views below are assigned by ButterKnife.bind in onCreate, so they are null until that
     * call returns.
     */
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.ship_detailed_image_type)
    ImageView mShipDetailedImageType;
    @BindView(R.id.ship_detailed_states)
    TextView mShipDetailedStates;
    @BindView(R.id.ship_detailed_ship_image)
    ImageView mShipDetailedShipImage;
    @BindView(R.id.ship_detailed_ship_name)
    TextView mShipDetailedShipName;
    @BindView(R.id.ship_detailed_ship_id)
    TextView mShipDetailedShipId;
    @BindView(R.id.ship_detailed_company_name)
    TextView mShipDetailedCompanyName;
    @BindView(R.id.ship_detailed_dun_weight)
    TextView mShipDetailedDunWeight;
    @BindView(R.id.ship_detailed_zai_weight)
    TextView mShipDetailedZaiWeight;
    @BindView(R.id.ship_detailed_admin_phone)
    TextView mShipDetailedAdminPhone;
    @BindView(R.id.ship_detailed_admin_user)
    TextView mShipDetailedAdminUser;
    @BindView(R.id.ship_detailed_admin_password)
    TextView mShipDetailedAdminPassword;
    @BindView(R.id.ship_detailed_image_type_1)
    ImageView mShipDetailedImageType1;
    @BindView(R.id.ship_detailed_image_type_2)
    ImageView mShipDetailedImageType2;
    @BindView(R.id.ship_detailed_image_type_3)
    ImageView mShipDetailedImageType3;
    @BindView(R.id.ship_detailed_menu_1_delete)
    Button mShipDetailedMenu1Delete;
    @BindView(R.id.ship_detailed_menu_1_edit)
    Button mShipDetailedMenu1Edit;
    /**
     * This button has two roles: ship location for user type 6 and delete for everyone else, and
     * onClick repeats the same user-type check to choose.
     */
    @BindView(R.id.ship_detailed_menu_2_delete)
    Button mShipDetailedMenu2Delete;
    /**
     * Made visible by setTextInfo for ship status 2 and 4 only.
     */
    @BindView(R.id.ship_detailed_menu_1)
    LinearLayout mShipDetailedMenu1;
    @BindView(R.id.ship_detailed_error_message)
    TextView mShipDetailedErrorMessage;
    @BindView(R.id.ship_detailed_menu_error)
    LinearLayout mShipDetailedMenuError;
    /**
     * Hidden only when the "船管我的船舶" response reports a non-1 status, which removes every action
     * button.
     */
    @BindView(R.id.ship_detailed_menu)
    LinearLayout mShipDetailedMenu;

    /**
     * Starts as the ship_id intent extra and is replaced by the id from the loaded result, so edit
     * and delete send the extra until details arrive and the server's id afterwards.
     */
    private String mShip_id;
    /**
     * Set only by setTextInfo; the location button sends it, so it stays null until a detail
     * response with status 1 has been shown.
     */
    private String mShip_idcode;

    /**
     * After setTextInfo runs, this and mTextInfo refer to the same result object.
     */
    private ShipDetailedBean.ResultBean mShiplist;
    private ShipDetailedBean.ResultBean mTextInfo;
    private Gson mGson;
    /**
     * Both response beans are replaced on every onSuccess call, whatever the code.
     */
    private SuccessBean mSuccessBean;
    private DeleteBoatPresenter mDeleteBoatPresenter;
    private BoatDetailPresenter mBoatDetailPresenter;
    private ShipDetailedBean mShipDetailedBean;
    private BoatAdminBoatDetailPresenter mBoatAdminBoatDetailPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attestation_ship_detailed);
        // Binding has to come before initView, which calls setters on the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mShip_id = getIntent().getStringExtra("ship_id");
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mShipDetailedBean = new ShipDetailedBean();
        mDeleteBoatPresenter = new DeleteBoatPresenter(this);
        mBoatDetailPresenter = new BoatDetailPresenter(this);
        mBoatAdminBoatDetailPresenter = new BoatAdminBoatDetailPresenter(this);
        // User type 6 loads through the admin presenter without passing mShip_id, so the intent
        // extra is not used for loading on this path.
        if (ShipApplication.getInstance().getUidType() == 6) {
            mShipDetailedMenu2Delete.setText("船舶定位");
            mShipDetailedMenu2Delete.setBackgroundResource(R.drawable.button_1ffadd3_5);
            mBoatAdminBoatDetailPresenter.loading();
        } else {
            mBoatDetailPresenter.loading(mShip_id);
        }
        // All three buttons share this activity's onClick, which tells them apart by view id.
        mShipDetailedMenu1Delete.setOnClickListener(this);
        mShipDetailedMenu1Edit.setOnClickListener(this);
        mShipDetailedMenu2Delete.setOnClickListener(this);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {

            @Override
            public void performAction(View view) {
                // Only the left title-bar icon is handled; it closes the screen.
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(String result, String code) {

        // The same JSON is parsed into both beans: SuccessBean supplies the toast message and the
        // delete status, ShipDetailedBean the status and result for the detail codes.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mShipDetailedBean = mGson.fromJson(result, ShipDetailedBean.class);
        // The code names which request answered; codes not listed here are ignored.
        switch (code) {
            case "船舶详情":
                if (1 == mShipDetailedBean.getStatus()) {
                    mShiplist = mShipDetailedBean.getResult();
                    setTextInfo(mShiplist);
                } else {
                    ToastUtil.showToast(AttestationShipDetailedActivity.this, mSuccessBean.getMsg());
                }
                break;
            // Handled exactly like "船舶详情".
            case "船管船舶列表":
                if (1 == mShipDetailedBean.getStatus()) {
                    mShiplist = mShipDetailedBean.getResult();
                    setTextInfo(mShiplist);
                } else {
                    ToastUtil.showToast(AttestationShipDetailedActivity.this, mSuccessBean.getMsg());
                }
                break;
            // Status 1 closes the screen; every status shows the server message.
            case "删除船舶":
                if (1 == mSuccessBean.getStatus()) {
                    finish();
                    ToastUtil.showToast(AttestationShipDetailedActivity.this, mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(AttestationShipDetailedActivity.this, mSuccessBean.getMsg());
                }
                break;
            // Repeats the relabelling from initView, then shows the result like the other detail
            // codes.
            case "船管我的船舶":
                if (1 == mShipDetailedBean.getStatus()) {
                    mShipDetailedMenu2Delete.setText("船舶定位");
                    mShipDetailedMenu2Delete.setBackgroundResource(R.drawable.button_1ffadd3_5);
                    mShiplist = mShipDetailedBean.getResult();
                    setTextInfo(mShiplist);
                } else {
                    mShipDetailedMenu.setVisibility(View.GONE);
                    ToastUtil.showToast(AttestationShipDetailedActivity.this, mSuccessBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failures are ignored, so the screen keeps its placeholders and no toast appears.
     */
    @Override
    public void onFailure(String failure) {
    }

    /**
     * Fills the screen from one result and records the id and idcode that onClick later sends;
     * visibility is only ever set to VISIBLE here, never hidden.
     */
    public void setTextInfo(ShipDetailedBean.ResultBean textInfo) {
        mTextInfo = textInfo;
        // Status 2 shows the edit/delete menu, 3 the second button, 4 the edit/delete menu plus
        // the error area; any other value leaves the banner, icon and menus unchanged while the
        // fields below are still filled.
        switch (mTextInfo.getStatus()) {
            case 2:
                mShipDetailedStates.setText("您的船舶正在认证中");
                mShipDetailedMenu1.setVisibility(View.VISIBLE);
                mShipDetailedImageType.setImageResource(R.mipmap.shipowner_myship_verifing);
                break;
            case 3:
                mShipDetailedStates.setText("您的船舶认证成功");
                mShipDetailedMenu2Delete.setVisibility(View.VISIBLE);
                mShipDetailedImageType.setImageResource(R.mipmap.shipowner_myship_verifiysuccess);
                break;
            case 4:
                mShipDetailedStates.setText("您的船舶认证未通过");
                mShipDetailedMenu1.setVisibility(View.VISIBLE);
                mShipDetailedMenuError.setVisibility(View.VISIBLE);
                mShipDetailedImageType.setImageResource(R.mipmap.shipowner_myship_verifiyfail);
                mShipDetailedErrorMessage.setText("失败原因  暂时没有 待添加");
                break;
            default:
                break;
        }

        // Overwrites the intent extra, so later edit and delete requests use the id returned by
        // the server.
        mShip_id = mTextInfo.getId();
        mShip_idcode = mTextInfo.getIdcode();
        mShipDetailedShipName.setText(mTextInfo.getName());
        mShipDetailedShipId.setText(mTextInfo.getIdcode());
        mShipDetailedCompanyName.setText(mTextInfo.getCompany());
        // Double.toString keeps a trailing ".0", so tonnage 12.5 shows "12.5吨" and 100 shows
        // "100.0吨"; payload below is formatted the same way.
        mShipDetailedDunWeight.setText(Double.toString(mTextInfo.getTonnage()) + "吨");
        mShipDetailedZaiWeight.setText(Double.toString(mTextInfo.getPayload()) + "吨");
        mShipDetailedAdminPhone.setText(mTextInfo.getAdmin_mobile());
        mShipDetailedAdminUser.setText(mTextInfo.getAdmin_account());
        mShipDetailedAdminPassword.setText(mTextInfo.getAdmin_password());
        //船舶大图

        Glide.with(this)
                .load(HttpConstants.BASE_URL + mTextInfo.getBoat_image())
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mShipDetailedShipImage);
        //适航
        Glide.with(this)
                .load(HttpConstants.BASE_URL + mTextInfo.getTransit_cert_image())
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mShipDetailedImageType1);
        //配员证
        Glide.with(this)
                .load(HttpConstants.BASE_URL + mTextInfo.getManning_cert_image())
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mShipDetailedImageType2);
        //船级证
        Glide.with(this)
                .load(HttpConstants.BASE_URL + mTextInfo.getShip_cert_image())
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mShipDetailedImageType3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ship_detailed_menu_1_delete:
                deletedialog();
                break;
            case R.id.ship_detailed_menu_1_edit:
                //编辑
                Intent addship = new Intent(AttestationShipDetailedActivity.this, AddShipActivity.class);
                // Sends the current mShip_id, which is the server id once details have loaded.
                addship.putExtra("ship_id", mShip_id);
                startActivity(addship);
                break;
            case R.id.ship_detailed_menu_2_delete:
                // Same user-type test as initView, so the button's action matches the label set
                // there.
                if (ShipApplication.getInstance().getUidType() == 6) {
                    Intent intent = new Intent(AttestationShipDetailedActivity.this, ShipLocationActivity.class);
                    // The idcode, not mShip_id, is sent under the "ship_id" key.
                    intent.putExtra("ship_id", mShip_idcode);
                    // The title comes from the name view as displayed, trimmed.
                    intent.putExtra("ship_title", mShipDetailedShipName.getText().toString().trim());
                    startActivity(intent);
                } else {
                    deletedialog();
                }
                break;
        }
    }

    /**
     * Builds and shows a confirmation dialog; only its confirm action starts the delete request.
     */
    private void deletedialog() {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog d = new CommonDialog(this);
        // Not cancelable, so back and outside touches leave it open and only the three listeners
        // below dismiss it.
        d.setCancelable(false);
        d.setVisibility(true, true);
        d.setTeye(2);
        d.setPrice("");
        d.setTitle("确认删除");
        d.setMessageColor(csl);
        d.setTitleImage(R.mipmap.dialog_success);
        d.setMessage("您确定删除选中的船舶吗？\t删除之后将无法恢复！");
        // The "再考虑一下" label sits on the yes listener, and both of its callbacks only dismiss.
        d.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                d.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                d.dismiss();
            }
        });
        // The "确认删除" label sits on the no listener; it sends mShip_id to the delete presenter and
        // then dismisses, and the outcome arrives later in onSuccess.
        d.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mDeleteBoatPresenter.loading(mShip_id);
                d.dismiss();
            }
        });
        // The close control just dismisses without deleting.
        d.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                d.dismiss();
            }
        });
        d.show();
    }
}
