/*
 * Shows goods quote records as rows of a single goods layout, deciding per record whether the
 * quote menu or a status image appears. getItemView always inflates the same layout, and
 * getViewHolder wraps it in a holder that looks up its views once. fillViewData writes one record
 * and attaches click handlers that report to the OnItemClickListener set by setItemInterface. Set
 * the listener before any click, because the handlers call it without a check.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.FindGoodsBean;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class NeedFindOneBoatAdapter extends BaseRecycleViewAdapter<FindGoodsBean.ResultBean.ListBean> {
    private OnItemClickListener mItemInterface;
    /**
     * Keeps the last inflated row. It is reassigned on each getItemView call and read nowhere
     * else.
     */
    private View mView;


    public NeedFindOneBoatAdapter(Context context, RecyclerView recyclerView,
                                  SwipeRefreshLayout swipeRefreshLayout) {
        super(context, recyclerView, swipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View convertView) {
        return new NeedFindTwoViewHolder(convertView);
    }

    @Override
    protected View getItemView() {
        mView = View.inflate(mContext, R.layout.item_need_find_goods, null);

        return mView;
    }

    @Override
    protected void fillViewData(BaseViewHolder holder, final int position,
                                final FindGoodsBean.ResultBean.ListBean data) {
        ((NeedFindTwoViewHolder) holder).mFind_goods_start_port.setText(data.getStart_harbor_title());
        ((NeedFindTwoViewHolder) holder).mFind_goods_end_port.setText(data.getEnd_harbor_title());
        ((NeedFindTwoViewHolder) holder).mFind_goods_goods_name.setText(data.getGoods_name());
        ((NeedFindTwoViewHolder) holder).mFind_goods_people_name.setText(data.getShipper_realname());
        ((NeedFindTwoViewHolder) holder).mFind_goods_unit_price_1.setText("￥" + Double.toString(data.getGoods_unit_price()) + "元/吨");
        ((NeedFindTwoViewHolder) holder).mFind_goods_unit_price_2.setText("￥" + Double.toString(data.getBid_unit_price()) + "元/吨");
        ((NeedFindTwoViewHolder) holder).mFind_goods_menu.setVisibility(View.VISIBLE);
        ((NeedFindTwoViewHolder) holder).mFind_goods_states.setVisibility(View.GONE);
        // Checked against the application-wide user type. Type 6 hides the menu whatever the
        // record says.
        if (ShipApplication.getInstance().getUidType() == 6) {
            ((NeedFindTwoViewHolder) holder).mFind_goods_menu.setVisibility(View.GONE);
        }
        // Multi-ship shipments with bid status 2 show transit weight over total weight, so 300 and
        // 1000 give 300/1000 with the unit. Other state 1 or 2 rows show the single weight, and
        // states other than 1 or 2 leave both texts unchanged.
        switch (data.getShipment_state()) {
            case 1:
                ((NeedFindTwoViewHolder) holder).mFind_goods_type_ship.setText("整船");
                ((NeedFindTwoViewHolder) holder).mFind_goods_weight.setText(data.getWeight() + "吨");
                break;
            case 2:
                ((NeedFindTwoViewHolder) holder).mFind_goods_type_ship.setText("多船承运");
                if (data.getBid_status() == 2) {
                    ((NeedFindTwoViewHolder) holder).mFind_goods_weight.setText(data.getTransit_weight()+"/"+data.getTotal_weight() + "吨");
                } else {
                    ((NeedFindTwoViewHolder) holder).mFind_goods_weight.setText(data.getWeight() + "吨");
                }
                break;
            default:
                break;
        }
        // Both branches show the status image for bid status 2. They differ in that a boat demand
        // status other than 1 hides the menu for every bid status.
        if (data.getBoat_demand_status() != 1) {
            ((NeedFindTwoViewHolder) holder).mFind_goods_menu.setVisibility(View.GONE);
            switch (data.getBid_status()) {
                case 2:
                    ((NeedFindTwoViewHolder) holder).mFind_goods_states.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            switch (data.getBid_status()) {
                case 2:
                    ((NeedFindTwoViewHolder) holder).mFind_goods_menu.setVisibility(View.GONE);
                    ((NeedFindTwoViewHolder) holder).mFind_goods_states.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        ((NeedFindTwoViewHolder) holder).mFind_goods_time_1.setText(data.getLoad_time());
        ((NeedFindTwoViewHolder) holder).mFind_goods_time_2.setText(data.getBid_time());
        ((NeedFindTwoViewHolder) holder).mFind_goods_price_tv.setText("我的报价：");
        ((NeedFindTwoViewHolder) holder).mFind_goods_buttom_left.setText("重新报价");
        ((NeedFindTwoViewHolder) holder).mFind_goods_buttom_right.setText("取消");
        ((NeedFindTwoViewHolder) holder).mFind_goods_buttom_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemInterface.onItemLeftClick("重新报价", position);
            }
        });
        ((NeedFindTwoViewHolder) holder).mFind_goods_buttom_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemInterface.onItemRightClick("货取消", data.getBid_oid());
            }
        });
    }

    /**
     * Looks up the goods row's views, including the menu container and status image that
     * fillViewData toggles.
     */
    class NeedFindTwoViewHolder extends BaseViewHolder {

        //货部分
        TextView mFind_goods_start_port;
        TextView mFind_goods_end_port;
        TextView mFind_goods_goods_name;
        TextView mFind_goods_people_name;
        TextView mFind_goods_unit_price_1;
        TextView mFind_goods_unit_price_2;
        TextView mFind_goods_type_ship;
        TextView mFind_goods_weight;
        TextView mFind_goods_price_tv;
        TextView mFind_goods_time_1;
        TextView mFind_goods_time_2;
        Button mFind_goods_buttom_left;
        Button mFind_goods_buttom_right;
        RelativeLayout mFind_goods_menu;
        ImageView mFind_goods_states;

        public NeedFindTwoViewHolder(View convertView) {
            super(convertView);
            //货
            mFind_goods_start_port = (TextView) convertView.findViewById(R.id.find_goods_start_port);
            mFind_goods_end_port = (TextView) convertView.findViewById(R.id.find_goods_end_port);
            mFind_goods_goods_name = (TextView) convertView.findViewById(R.id.find_goods_goods_name);
            mFind_goods_people_name = (TextView) convertView.findViewById(R.id.find_goods_people_name);
            mFind_goods_unit_price_1 = (TextView) convertView.findViewById(R.id.find_goods_unit_price_1);
            mFind_goods_unit_price_2 = (TextView) convertView.findViewById(R.id.find_goods_unit_price_2);
            mFind_goods_type_ship = (TextView) convertView.findViewById(R.id.find_goods_type_ship);
            mFind_goods_weight = (TextView) convertView.findViewById(R.id.find_goods_weight);
            mFind_goods_price_tv = (TextView) convertView.findViewById(R.id.find_goods_price_tv);
            mFind_goods_time_1 = (TextView) convertView.findViewById(R.id.find_goods_time_1);
            mFind_goods_time_2 = (TextView) convertView.findViewById(R.id.find_goods_time_2);
            mFind_goods_buttom_left = (Button) convertView.findViewById(R.id.find_goods_buttom_left);
            mFind_goods_buttom_right = (Button) convertView.findViewById(R.id.find_goods_buttom_right);
            mFind_goods_menu = (RelativeLayout) convertView.findViewById(R.id.find_goods_menu);
            mFind_goods_states = (ImageView) convertView.findViewById(R.id.find_goods_states);

        }
    }

    public void setItemInterface(OnItemClickListener itemInterface) {
        this.mItemInterface = itemInterface;
    }

    /**
     * The left method receives an int row position and the right a String holding a record id, so
     * callers must handle the two differently.
     */
    public interface OnItemClickListener {
        void onItemLeftClick(String btn, int position);

        void onItemRightClick(String btn1, String position);
    }

}
