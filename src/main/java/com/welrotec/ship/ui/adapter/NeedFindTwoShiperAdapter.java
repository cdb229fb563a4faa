/*
 * Binds each ship offer from FindShipBean list entries into a boat card, with the same
 * base-adapter flow as the goods cards. getItemView inflates the card, getViewHolder caches its
 * child views, and fillViewData writes the waiting port, boat name, captain, bid price and bid
 * time. fillViewData then chooses between the action menu and the state icon. The two buttons
 * report only their label and the row position to the listener stored by setItemInterface. No id
 * from the row is passed with them.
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
import com.welrotec.ship.bean.FindShipBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class NeedFindTwoShiperAdapter extends BaseRecycleViewAdapter<FindShipBean.ResultBean.ListBean> {

    private View mView;

    public NeedFindTwoShiperAdapter(Context context, RecyclerView need_particulars_recycler, SwipeRefreshLayout need_particulars_swiperefresh) {
        super(context, need_particulars_recycler, need_particulars_swiperefresh);
        }
        @Override
        protected BaseViewHolder getViewHolder(View itemView) {
            return new NeedFindTwoViewHolder(itemView);
        }

        @Override
        protected View getItemView() {
            // The card is inflated with no parent. mView is overwritten by each inflation, so it
            // only ever holds the newest card.
            mView = View.inflate(mContext, R.layout.item_need_find_boat, null);
            return mView;
        }


        /**
         * The child views are resolved once per card, so fillViewData can rebind a recycled row
         * without further lookups.
         */
        class NeedFindTwoViewHolder extends BaseViewHolder {
            TextView mFind_boat_port;
            TextView mFind_boat_ship_name;
            TextView mFind_boat_people_name;
            TextView mFind_boat_unit_price;
            TextView mFind_boat_time;
            TextView mFind_boat_unit_price_tv;
            Button mFind_boat_buttom_left;
            Button mFind_boat_buttom_right;
            RelativeLayout mFind_boat_menu;
            ImageView mFind_boat_states;

            public NeedFindTwoViewHolder(View itemView) {
                super(itemView);
                mFind_boat_port=itemView.findViewById(R.id.find_boat_port);
                mFind_boat_ship_name=itemView.findViewById(R.id.find_boat_ship_name);
                mFind_boat_people_name=itemView.findViewById(R.id.find_boat_people_name);
                mFind_boat_unit_price_tv=itemView.findViewById(R.id.find_boat_unit_price_tv);
                mFind_boat_unit_price=itemView.findViewById(R.id.find_boat_unit_price);
                mFind_boat_time=itemView.findViewById(R.id.find_boat_time);
                mFind_boat_buttom_left=itemView.findViewById(R.id.find_boat_buttom_left);
                mFind_boat_buttom_right=itemView.findViewById(R.id.find_boat_buttom_right);
                mFind_boat_menu=itemView.findViewById(R.id.find_boat_menu);
                mFind_boat_states=itemView.findViewById(R.id.find_boat_states);
            }
        }



        /**
         * Both buttons are forced visible, and every label and listener is set before the status
         * checks. A recycled card therefore starts from a known state. The bid price goes through
         * Double.toString, so 85.5 shows as "￥85.5元/吨".
         */
        @Override
        protected void fillViewData(BaseViewHolder holder, final int position, final FindShipBean.ResultBean.ListBean data) {
            ((NeedFindTwoViewHolder)holder).mFind_boat_port.setText("待运港："+data.getHarbor_title());
            ((NeedFindTwoViewHolder)holder).mFind_boat_ship_name.setText(data.getBoat_name());
            ((NeedFindTwoViewHolder)holder).mFind_boat_people_name.setText(data.getCaptain_realname());
            ((NeedFindTwoViewHolder)holder).mFind_boat_unit_price.setText("￥"+Double.toString(data.getBid_price())+"元/吨");
            ((NeedFindTwoViewHolder)holder).mFind_boat_time.setText(data.getBid_time());

            ((NeedFindTwoViewHolder)holder).mFind_boat_buttom_left.setVisibility(View.VISIBLE);
            ((NeedFindTwoViewHolder)holder). mFind_boat_buttom_right.setVisibility(View.VISIBLE);
            ((NeedFindTwoViewHolder)holder).mFind_boat_unit_price_tv.setText("TA的报价");
            ((NeedFindTwoViewHolder)holder).mFind_boat_buttom_left.setText("找TA承运");
            ((NeedFindTwoViewHolder)holder).mFind_boat_buttom_right.setText("忽略");
            ((NeedFindTwoViewHolder)holder).mFind_boat_buttom_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name passed matches the button text. The position is the one captured
                    // when the card was last bound.
                    mItemInterface.onItemLeftClick("找TA承运",position);
                }
            });
            //忽略
            ((NeedFindTwoViewHolder)holder).mFind_boat_buttom_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button uses the same contract as the left one, reported through
                    // onItemRightClick.
                    mItemInterface.onItemRightClick("忽略",position);
                }
            });

            // A demand status other than 1 always hides the menu. Bid status 2 shows the state
            // icon in both branches. Other bid statuses keep the menu shown and the icon hidden.
            ((NeedFindTwoViewHolder)holder).mFind_boat_menu.setVisibility(View.VISIBLE);
            ((NeedFindTwoViewHolder)holder).mFind_boat_states.setVisibility(View.GONE);
            // For example, demand status 0 with bid status 1 ends with both the menu and the icon
            // hidden. Demand status 1 with bid status 2 hides the menu and shows the icon.
            if (data.getBoat_demand_status() != 1){
                ((NeedFindTwoViewHolder)holder).mFind_boat_menu.setVisibility(View.GONE);
                switch (data.getBid_status()){
                    case 2:
                        ((NeedFindTwoViewHolder)holder).mFind_boat_states.setVisibility(View.VISIBLE);
                        break;
                }
            }else {
                switch (data.getBid_status()){
                    case 2:
                        ((NeedFindTwoViewHolder)holder).mFind_boat_menu.setVisibility(View.GONE);
                        ((NeedFindTwoViewHolder)holder).mFind_boat_states.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        /**
         * The field is read when a button is tapped, not when the row is bound. Setting it later
         * still reaches cards that are already on screen.
         */
        private OnItemClickListener mItemInterface;
        public void setItemInterface(OnItemClickListener itemInterface) {
            this.mItemInterface = itemInterface;
        }
        /**
         * Callbacks carry only the button label and the bound position.
         */
        public interface OnItemClickListener{
            void onItemLeftClick(String name,int position);
            void onItemRightClick(String name,int position);

        }

    }
