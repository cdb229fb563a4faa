/*
 * Binds each bid from a goods listing, one FindGoodsBean.ResultBean.ListBean per row, into a card
 * through the base recycler adapter. getItemView inflates the card, getViewHolder wraps it in a
 * holder that looks up the child views once, and fillViewData writes route, cargo, shipper, both
 * unit prices, weight and times into them. fillViewData then decides whether the action menu or
 * the state icon shows. The two buttons pass the bid oid and the row position to the listener
 * stored by setItemInterface, which has to be set before any button is tapped.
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

/**
 * The recycler and swipe-refresh layout are only handed on to the base class constructor. The
 * adapter keeps no reference of its own to them.
 */
public class NeedFindTwoBoatAdapter extends BaseRecycleViewAdapter<FindGoodsBean.ResultBean.ListBean> {


        public NeedFindTwoBoatAdapter(Context context, RecyclerView need_particulars_recycler, SwipeRefreshLayout need_particulars_swiperefresh) {
            super(context, need_particulars_recycler, need_particulars_swiperefresh);
        }
        @Override
        protected BaseViewHolder getViewHolder(View itemView) {
            // fillViewData casts every holder it receives to NeedFindTwoViewHolder, so holders for
            // this adapter must come from here.
            return new NeedFindTwoViewHolder(itemView);
        }

        private View mView;

        @Override
        protected View getItemView() {
            // The card is inflated with no parent, so its root layout params are not resolved
            // against the RecyclerView. The newest inflated view is also kept in mView.
            mView = View.inflate(mContext, R.layout.item_need_find_goods, null);
            return mView;
        }


        /**
         * The child views are resolved once per inflated card, so rebinding a recycled row in
         * fillViewData needs no further lookups.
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
            TextView mFind_goods_time_1;
            TextView mFind_goods_time_2;
            Button mFind_goods_buttom_left;
            Button mFind_goods_buttom_right;
            /**
             * The menu and the state icon are the two views whose visibility fillViewData switches
             * for each row.
             */
            private final RelativeLayout mFind_goods_menu;
            private final ImageView mFind_goods_states;
            TextView mFind_goods_price_tv;

            public NeedFindTwoViewHolder(View itemView) {
                super(itemView);
                mFind_goods_start_port=itemView.findViewById(R.id.find_goods_start_port);
                mFind_goods_end_port=itemView.findViewById(R.id.find_goods_end_port);
                mFind_goods_goods_name=itemView.findViewById(R.id.find_goods_goods_name);
                mFind_goods_people_name=itemView.findViewById(R.id.find_goods_people_name);
                mFind_goods_unit_price_1=itemView.findViewById(R.id.find_goods_unit_price_1);
                mFind_goods_unit_price_2=itemView.findViewById(R.id.find_goods_unit_price_2);
                mFind_goods_type_ship=itemView.findViewById(R.id.find_goods_type_ship);
                mFind_goods_weight=itemView.findViewById(R.id.find_goods_weight);
                mFind_goods_price_tv=itemView.findViewById(R.id.find_goods_price_tv);
                mFind_goods_time_1=itemView.findViewById(R.id.find_goods_time_1);
                mFind_goods_time_2=itemView.findViewById(R.id.find_goods_time_2);

                mFind_goods_buttom_left=itemView.findViewById(R.id.find_goods_buttom_left);
                mFind_goods_buttom_right=itemView.findViewById(R.id.find_goods_buttom_right);

                mFind_goods_menu=itemView.findViewById(R.id.find_goods_menu);
                mFind_goods_states=itemView.findViewById(R.id.find_goods_states);
            }
        }



        /**
         * position and data are final because the button listeners capture them, so a tap reports
         * the row the card was last bound to. Prices go through Double.toString, so a unit price
         * of 120 shows as "￥120.0元/吨".
         */
        @Override
        protected void fillViewData(BaseViewHolder holder, final int position, final FindGoodsBean.ResultBean.ListBean data) {
            ((NeedFindTwoViewHolder)holder).mFind_goods_start_port.setText(data.getStart_harbor_title());
            ((NeedFindTwoViewHolder)holder).mFind_goods_end_port.setText(data.getEnd_harbor_title());
            ((NeedFindTwoViewHolder)holder).mFind_goods_goods_name.setText(data.getGoods_name());
            ((NeedFindTwoViewHolder)holder).mFind_goods_people_name.setText(data.getShipper_realname());
            ((NeedFindTwoViewHolder)holder).mFind_goods_unit_price_1.setText("￥"+Double.toString(data.getGoods_unit_price())+"元/吨");
            ((NeedFindTwoViewHolder)holder).mFind_goods_unit_price_2.setText("￥"+Double.toString(data.getBid_unit_price())+"元/吨");

                    // Shipment state 1 shows the plain weight. State 2 shows transit weight over
                    // total weight when the bid status is 2, so transit 30 and total 100 give
                    // "30/100吨". Any other bid status shows the plain weight.
                    switch (data.getShipment_state()){
                        case 1:
                            ((NeedFindTwoViewHolder)holder).mFind_goods_type_ship.setText("整船");
                            ((NeedFindTwoViewHolder)holder).mFind_goods_weight.setText(data.getWeight()+"吨");
                            break;
                        case 2:
                            ((NeedFindTwoViewHolder)holder).mFind_goods_type_ship.setText("多船承运");
                            switch (data.getBid_status()){
                                case 2:
                                    ((NeedFindTwoViewHolder)holder).mFind_goods_weight.setText(data.getTransit_weight()+"/"+data.getTotal_weight()+"吨");
                                    break;
                                 default:
                                    ((NeedFindTwoViewHolder)holder).mFind_goods_weight.setText(data.getWeight()+"吨");
                                    break;
                            }
                            break;
                    }
                    // Both branches set the menu visibility, so a recycled card never keeps the
                    // previous row's menu state. The status checks below can still hide the menu.
                    if (ShipApplication.getInstance().getUidType() == 6) {
                        ((NeedFindTwoViewHolder)holder).mFind_goods_menu.setVisibility(View.GONE);
                    } else {
                        ((NeedFindTwoViewHolder)holder).mFind_goods_menu.setVisibility(View.VISIBLE);
                    }



            // A demand status other than 1 always hides the menu. In both branches bid status 2
            // shows the state icon. The icon starts hidden here, and the menu starts visible
            // unless uid type 6 hid it above.
            ((NeedFindTwoViewHolder)holder).mFind_goods_states.setVisibility(View.GONE);
            // For example, demand status 1 with bid status 3 reaches the else branch's default.
            // The menu is left as the uid check set it and the icon stays hidden.
            if (data.getBoat_demand_status() != 1) {
                ((NeedFindTwoViewHolder)holder).mFind_goods_menu.setVisibility(View.GONE);
                switch (data.getBid_status()) {
                    case 2:
                        ((NeedFindTwoViewHolder)holder).mFind_goods_states.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            } else {
                switch (data.getBid_status()) {
                    case 2:
                        ((NeedFindTwoViewHolder)holder).mFind_goods_menu.setVisibility(View.GONE);
                        ((NeedFindTwoViewHolder)holder).mFind_goods_states.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

                    ((NeedFindTwoViewHolder)holder).mFind_goods_time_1.setText(data.getLoad_time());
                    ((NeedFindTwoViewHolder)holder).mFind_goods_time_2.setText(data.getBid_time());
                    ((NeedFindTwoViewHolder)holder).mFind_goods_price_tv.setText("TA的报价：");

                    ((NeedFindTwoViewHolder)holder).mFind_goods_buttom_left.setText("运TA的货");
                    ((NeedFindTwoViewHolder)holder).mFind_goods_buttom_right.setText("忽略");

                    //承运
                    ((NeedFindTwoViewHolder)holder).mFind_goods_buttom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The name passed is the button's own label. The listener is read from
                            // mItemInterface at tap time, so it must be set by then.
                            mItemInterface.onItemLeftClick("运TA的货",data.getBid_oid(),position);
                        }
                    });
                    //忽略
                    ((NeedFindTwoViewHolder)holder).mFind_goods_buttom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This button follows the same contract as the left one but calls
                            // onItemRightClick, so the listener can tell the two actions apart by
                            // method as well as by name.
                            mItemInterface.onItemRightClick("忽略",data.getBid_oid(),position);
                        }
                    });
    }

        /**
         * One listener serves every row. Because taps read this field, replacing it also changes
         * what rows that are already bound report to.
         */
        private OnItemClickListener mItemInterface;
        public void setItemInterface(OnItemClickListener itemInterface) {
            this.mItemInterface = itemInterface;
        }
        /**
         * Each callback receives the clicked button's label, the row's bid oid and the position
         * the card was bound at.
         */
        public interface OnItemClickListener{
            void onItemLeftClick(String name, String id,int position);
            void onItemRightClick(String name,String id,int position);

        }

    }
