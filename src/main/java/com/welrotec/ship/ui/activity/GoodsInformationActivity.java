/*
 * Shows one cargo listing fetched by its goods id and lets the user go on to quote a price for it.
 * initView reads the intent extras, wires the click handlers and asks GoodsDetailPresenter to load
 * the listing. The presenter answers through onSuccess with a code string, and onSuccess parses
 * the JSON and fills the views. onSuccess also caches the start harbor and unit price that onClick
 * later forwards to SelectShipPriceActivity. Quoting before the load has finished therefore sends
 * null harbor fields and a price of "0.0".
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.GoodsInformationBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.GoodsDetailPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

public class GoodsInformationActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.goodsinformation_start_port1)
    TextView mGoodsinformationStartPort1;
    @BindView(R.id.goodsinformation_end_port1)
    TextView mGoodsinformationEndPort1;
    @BindView(R.id.goodsinformation_time1)
    TextView mGoodsinformationTime1;
    @BindView(R.id.goodsinformation_weight1)
    TextView mGoodsinformationWeight1;
    @BindView(R.id.goodsinformation_money)
    TextView mGoodsinformationMoney;
    @BindView(R.id.goodsinformation_ship_type)
    TextView mGoodsinformationShipType;
    @BindView(R.id.goodsinformation_goods_name1)
    TextView mGoodsinformationGoodsName1;
    @BindView(R.id.goodsinformation_start_port2)
    TextView mGoodsinformationStartPort2;
    @BindView(R.id.goodsinformation_end_port2)
    TextView mGoodsinformationEndPort2;
    @BindView(R.id.goodsinformation_goods_name2)
    TextView mGoodsinformationGoodsName2;
    @BindView(R.id.goodsinformation_weight2)
    TextView mGoodsinformationWeight2;
    @BindView(R.id.goodsinformation_time2)
    TextView mGoodsinformationTime2;
    @BindView(R.id.goodsinformation_require)
    TextView mGoodsinformationRequire;
    @BindView(R.id.goodsinformation_checkbox)
    CheckBox mGoodsinformationCheckbox;
    @BindView(R.id.goods_information_commit_btn)
    Button mGoodsInformationCommitBtn;
    @BindView(R.id.goodsinformation_id)
    TextView mGoodsinformationId;
    @BindView(R.id.regulation)
    TextView mRegulation;


    /**
     * Goods id from the "gid" extra; it is both the load key and the goods_id passed on when
     * quoting.
     */
    private String mGid;
    private GoodsInformationBean.ResultBean mGoodsinformation;
    private String mType_states;
    /**
     * These three are set in onSuccess from a loaded listing and read in onClick; they keep their
     * defaults (null, null, 0.0) until a listing with status 1 arrives.
     */
    private String mStart_harbor_id;
    private String mStart_harbor_name;
    private double mUnit_price;
    private GoodsDetailPresenter mGoodsDetailPresenter;
    private Gson mGson;
    private GoodsInformationBean mGoodsInformationBean;
    /**
     * Taken from the "start_type" extra and passed on unchanged to the quote screen.
     */
    private String mStart_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_information);
        // Binding must come before initView, which calls methods on bound fields such as
        // mRegulation and mTitle.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onFailure(String failure) {

    }

    private void initView() {
        mStart_type=getIntent().getStringExtra("start_type");
        mGid=getIntent().getStringExtra("gid");
        // The presenter is given this activity as its OnSuccessListener, and the Gson instance is
        // made before the load is issued because onSuccess parses with it.
        mGson = new Gson();
        mGoodsInformationBean = new GoodsInformationBean();
        mGoodsDetailPresenter = new GoodsDetailPresenter(this);
        mRegulation.setOnClickListener(this);
        // Starts the detail request; its reply arrives in onSuccess under the code "货物详情".
        mGoodsDetailPresenter.loading(mGid);
        findViewById(R.id.goods_information_commit_btn).setOnClickListener(this);
            // Only the title bar's left icon does anything: it closes the screen.
            mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
                @Override
                public void performAction(View view) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regulation:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "交易规则");
                // The rules page is chosen by the "trade" code passed to the web view screen.
                intent.putExtra("code", "trade");
                startActivity(intent);
                break;
            case R.id.goods_information_commit_btn:
                // Quoting needs the agreement box ticked; without it only a toast is shown.
                if (mGoodsinformationCheckbox.isChecked()) {
                    // Users whose uid type is 6 get a toast instead of the quote screen.
                    if (ShipApplication.getInstance().getUidType()==6){
                        ToastUtil.showToast(getApplicationContext(),"船管身份不允许报价");
                    }else {
                        Intent intent1 = new Intent(this, SelectShipPriceActivity.class);
                        intent1.putExtra("start_type",mStart_type);
                        intent1.putExtra("start_harbor_id", mStart_harbor_id);
                        intent1.putExtra("start_harbor_name", mStart_harbor_name);
                        intent1.putExtra("goods_id", mGid);
                        // The price goes as text via String.valueOf, so a unit price of 35 arrives
                        // as "35.0".
                        intent1.putExtra("price", String.valueOf(mUnit_price));
                        startActivity(intent1);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请阅读并同意汪汪找船交易规则");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code) {
            // Every response is parsed as GoodsInformationBean before the code is checked, so this
            // field holds the latest reply whatever its code.
            mGoodsInformationBean = mGson.fromJson(result, GoodsInformationBean.class);
        switch (code) {
            case "货物详情":
                // Views change only when status is 1 and the result is non-null; otherwise the
                // screen and the cached fields stay as they were.
                if (1==mGoodsInformationBean.getStatus()){
                    mGoodsinformation=mGoodsInformationBean.getResult();
                    if (mGoodsinformation!=null){
                        mStart_harbor_id = mGoodsinformation.getStart_harbor_id();
                        mStart_harbor_name = mGoodsinformation.getStart_harbor_name();
                        // Cached here for the commit button; for example, a unit price of 12.5
                        // shows below as ￥12.5元/吨.
                        mUnit_price = mGoodsinformation.getUnit_price();
                        mGoodsinformationStartPort1.setText(mGoodsinformation.getStart_harbor_name());
                        mGoodsinformationEndPort1.setText(mGoodsinformation.getEnd_harbor_name());
                        mGoodsinformationTime1.setText(mGoodsinformation.getLoad_time());
                        mGoodsinformationWeight1.setText(mGoodsinformation.getWeight()+"吨");
                        mGoodsinformationMoney.setText("￥"+mUnit_price+"元/吨");

                        int shipment_state=mGoodsinformation.getShipment_state();

                        mGoodsinformationId.setText("编号"+mGoodsinformation.getTenderno());
                        // Only states 1 and 2 set a label; any other value leaves the text as laid
                        // out.
                        switch (shipment_state){
                            case 1:
                                mGoodsinformationShipType.setText("整船");
                                break;
                            case 2:
                                mGoodsinformationShipType.setText("多船承运");
                                break;
                        }

                        mGoodsinformationGoodsName1.setText(mGoodsinformation.getName());

                        // The route, name, weight and load time are shown a second time in the
                        // lower section, with the same formatting as above.
                        mGoodsinformationStartPort2.setText(mGoodsinformation.getStart_harbor_name());
                        mGoodsinformationEndPort2.setText(mGoodsinformation.getEnd_harbor_name());
                        mGoodsinformationGoodsName2.setText(mGoodsinformation.getName());
                        mGoodsinformationWeight2.setText(mGoodsinformation.getWeight()+"吨");
                        mGoodsinformationTime2.setText(mGoodsinformation.getLoad_time());
                        String shipment_require=mGoodsinformation.getShipment_require();
                        mGoodsinformationRequire.setText(shipment_require);
                    }
                }
                break;
        }
    }


}
