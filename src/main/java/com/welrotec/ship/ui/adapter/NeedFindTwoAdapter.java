/*
 * Binds bid rows in one of four kinds, set by the classify value given at construction. Kinds 1
 * and 2 use a goods layout with start and end port, goods, shipper, two prices, shipment type,
 * weight and two times. Kinds 3 and 4 use a boat layout. Within each pair, the kinds differ in the
 * price label, the button texts and which buttons show. getItemView picks the layout, the holder
 * finds ids from both layouts, and fillViewData fills only the group that matches the kind. Button
 * clicks go to the listener passed to setItemInterface, with a fixed text and the row position.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.FindGoodsShipBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class NeedFindTwoAdapter extends BaseRecycleViewAdapter<FindGoodsShipBean.ResultBean.ListBean> {
    /**
     * Final, so an adapter shows only one kind for its whole life. Values outside 1 to 4 fall
     * through both range tests in getItemView and fillViewData.
     */
    private final int classify;
    /**
     * The row most recently inflated. It is also the value returned when classify matches neither
     * range.
     */
    private View mView;

    /**
     * Passes the context, list and refresh layout unchanged to the base adapter and keeps classify
     * for layout choice and binding.
     */
    public NeedFindTwoAdapter(Context context, RecyclerView need_particulars_recycler, SwipeRefreshLayout need_particulars_swiperefresh, int classify) {
        super(context, need_particulars_recycler, need_particulars_swiperefresh);
        this.classify = classify;
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView) {
        // One holder type serves both layouts, so the fields for the group that is not in the
        // inflated row stay null. fillViewData reads only the group whose range matches classify.
        return new NeedFindTwoViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        // Kinds 1 and 2 inflate the goods layout and kinds 3 and 4 the boat layout. For other
        // values, mView keeps its earlier value, which is null on the first call, so no row is created.
        if (classify >= 1 && classify <= 2) {
            mView = View.inflate(mContext, R.layout.item_need_find_goods, null);
        } else if (classify >= 3 && classify <= 4) {
            mView = View.inflate(mContext, R.layout.item_need_find_boat, null);
        }
        return mView;
    }

    @Override
    protected void fillViewData(BaseViewHolder holder1, final int position, final FindGoodsShipBean.ResultBean.ListBean data) {
        // Uses the same ranges as getItemView, so the views read here belong to the layout that
        // was inflated.
        if (classify >= 1 && classify <= 2) {
            ((NeedFindTwoViewHolder) holder1).mFind_goods_start_port.setText(data.getStart_harbor_title());
            ((NeedFindTwoViewHolder) holder1).mFind_goods_end_port.setText(data.getEnd_harbor_title());
            ((NeedFindTwoViewHolder) holder1).mFind_goods_goods_name.setText(data.getGoods_name());
            ((NeedFindTwoViewHolder) holder1).mFind_goods_people_name.setText(data.getShipper_realname());
            ((NeedFindTwoViewHolder) holder1).mFind_goods_unit_price_1.setText("￥" + Double.toString(data.getGoods_unit_price()) + "/吨");
            ((NeedFindTwoViewHolder) holder1).mFind_goods_unit_price_2.setText("￥" + Double.toString(data.getBid_unit_price()) + "/吨");
            // Shipment state 1 shows 整船 and 2 shows 多船承运. Any other value leaves the earlier text
            // on this view.
            switch (data.getShipment_state()) {
                case 1:
                    ((NeedFindTwoViewHolder) holder1).mFind_goods_type_ship.setText("整船");
                    break;
                case 2:
                    ((NeedFindTwoViewHolder) holder1).mFind_goods_type_ship.setText("多船承运");
                    break;
            }
            ((NeedFindTwoViewHolder) holder1).mFind_goods_weight.setText(data.getWeight() + "吨");
            ((NeedFindTwoViewHolder) holder1).mFind_goods_time_1.setText(data.getLoad_time());
            ((NeedFindTwoViewHolder) holder1).mFind_goods_time_2.setText(data.getBid_time());

            // Only the label and button texts depend on the kind within the goods pair. Both
            // prices use Double.toString, so a goods price of 350 shows as ￥350.0/吨.
            switch (classify) {
                case 1:
                    ((NeedFindTwoViewHolder) holder1).mFind_goods_price_tv.setText("我的报价：");
                    ((NeedFindTwoViewHolder) holder1).mFind_goods_buttom_left.setText("重新报价");
                    ((NeedFindTwoViewHolder) holder1).mFind_goods_buttom_right.setText("取消");
                    break;
                case 2:
                    ((NeedFindTwoViewHolder) holder1).mFind_goods_price_tv.setText("TA的报价：");
                    ((NeedFindTwoViewHolder) holder1).mFind_goods_buttom_left.setText("运TA的货");
                    ((NeedFindTwoViewHolder) holder1).mFind_goods_buttom_right.setText("忽略");
                    break;
            }
            ((NeedFindTwoViewHolder) holder1).mFind_goods_buttom_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the fixed text 运TA的货 and the bound position for both kind 1 and kind
                    // 2. The listener must already be set, since it is called without a null
                    // check.
                    mItemInterface.onItemLeftClick("运TA的货", position);
                }
            });

            ((NeedFindTwoViewHolder) holder1).mFind_goods_buttom_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the fixed text 忽略 and the position for both goods kinds.
                    mItemInterface.onItemRightClick("忽略", position);
                }
            });
        } else if (classify >= 3 && classify <= 4) {
            ((NeedFindTwoViewHolder) holder1).mFind_boat_port.setText("待运港：" + data.getHarbor_title());
            ((NeedFindTwoViewHolder) holder1).mFind_boat_ship_name.setText(data.getBoat_name());
            ((NeedFindTwoViewHolder) holder1).mFind_boat_people_name.setText(data.getShipper_realname());
            ((NeedFindTwoViewHolder) holder1).mFind_boat_unit_price.setText("￥" + Double.toString(data.getBid_price()) + "/吨");
            ((NeedFindTwoViewHolder) holder1).mFind_boat_time.setText(data.getBid_time());

            // Both cases set the visibility of both buttons. Kind 3 shows only the right button
            // and gives it the text 取消. Kind 4 shows both buttons.
            switch (classify) {
                case 3:
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_unit_price_tv.setText("我的报价");
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_left.setVisibility(View.GONE);
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_right.setVisibility(View.VISIBLE);
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_right.setText("取消");
                    break;
                case 4:
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_left.setVisibility(View.VISIBLE);
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_right.setVisibility(View.VISIBLE);
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_unit_price_tv.setText("TA的报价");
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_left.setText("找TA承运");
                    ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_right.setText("忽略");
                    break;
            }
            ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Registered for kind 3 as well, but that button is GONE there and a GONE view
                    // takes no clicks. For kind 4 it reports 找TA承运 with the position.
                    mItemInterface.onItemLeftClick("找TA承运", position);
                }
            });

            ((NeedFindTwoViewHolder) holder1).mFind_boat_buttom_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports 忽略 with the position for both boat kinds, including kind 3, where
                    // the button reads 取消.
                    mItemInterface.onItemRightClick("忽略", position);
                }
            });

        }
    }

    /**
     * Null until setItemInterface is called. All four click handlers call it directly.
     */
    private OnItemClickListener mItemInterface;

    public void setItemInterface(OnItemClickListener itemInterface) {
        mItemInterface = itemInterface;
    }

    /**
     * Unlike the listener in the single-kind boat adapter, onItemRightClick here carries no bid
     * id, only the text and the position.
     */
    public interface OnItemClickListener {
        void onItemLeftClick(String txt, int pos);

        void onItemRightClick(String txt, int pos);

    }

    /**
     * Holds references for both row layouts. Only the group that matches classify is read during
     * binding.
     */
    class NeedFindTwoViewHolder extends BaseViewHolder {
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

        TextView mFind_boat_port;
        TextView mFind_boat_ship_name;
        TextView mFind_boat_people_name;
        TextView mFind_boat_unit_price_tv;
        TextView mFind_boat_unit_price;
        TextView mFind_boat_time;
        Button mFind_boat_buttom_left;
        Button mFind_boat_buttom_right;

        public NeedFindTwoViewHolder(View view) {
            super(view);
            // Ids from the goods row layout, used by kinds 1 and 2.
            mFind_goods_start_port = (TextView) view.findViewById(R.id.find_goods_start_port);
            mFind_goods_end_port = (TextView) view.findViewById(R.id.find_goods_end_port);
            mFind_goods_goods_name = (TextView) view.findViewById(R.id.find_goods_goods_name);
            mFind_goods_people_name = (TextView) view.findViewById(R.id.find_goods_people_name);
            mFind_goods_unit_price_1 = (TextView) view.findViewById(R.id.find_goods_unit_price_1);
            mFind_goods_unit_price_2 = (TextView) view.findViewById(R.id.find_goods_unit_price_2);
            mFind_goods_type_ship = (TextView) view.findViewById(R.id.find_goods_type_ship);
            mFind_goods_weight = (TextView) view.findViewById(R.id.find_goods_weight);
            mFind_goods_price_tv = (TextView) view.findViewById(R.id.find_goods_price_tv);
            mFind_goods_time_1 = (TextView) view.findViewById(R.id.find_goods_time_1);
            mFind_goods_time_2 = (TextView) view.findViewById(R.id.find_goods_time_2);
            mFind_goods_buttom_left = (Button) view.findViewById(R.id.find_goods_buttom_left);
            mFind_goods_buttom_right = (Button) view.findViewById(R.id.find_goods_buttom_right);

            // Ids from the boat row layout, used by kinds 3 and 4.
            mFind_boat_port = (TextView) view.findViewById(R.id.find_boat_port);
            mFind_boat_ship_name = (TextView) view.findViewById(R.id.find_boat_ship_name);
            mFind_boat_people_name = (TextView) view.findViewById(R.id.find_boat_people_name);
            mFind_boat_unit_price_tv = (TextView) view.findViewById(R.id.find_boat_unit_price_tv);
            mFind_boat_unit_price = (TextView) view.findViewById(R.id.find_boat_unit_price);
            mFind_boat_time = (TextView) view.findViewById(R.id.find_boat_time);
            mFind_boat_buttom_left = (Button) view.findViewById(R.id.find_boat_buttom_left);
            mFind_boat_buttom_right = (Button) view.findViewById(R.id.find_boat_buttom_right);
        }
    }
}
