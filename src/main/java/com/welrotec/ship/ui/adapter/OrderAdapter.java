/*
 * Binds a list of order records to rows of a RecyclerView and picks one of two row layouts from
 * the user type held by ShipApplication. getItemView inflates the layout and stores that user type
 * in mUidType. fillViewData reads the same field to choose which group of views in OrderViewHolder
 * to fill, so the two calls must agree for each row. Each order's status code sets a status label,
 * which action buttons show and what text they carry. Taps go to the OnItemClickListener given to
 * setItemInterface: a button tap reports its visible label, and a row tap reports the order id and
 * status.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.MyOrderBean;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

/**
 * Each row's data is a MyOrderBean.ResultBean.ListBean, read in fillViewData through getOrder,
 * getGoods, getBoat and getUser; the class overrides three hooks of BaseRecycleViewAdapter and
 * uses its mContext.
 */
public class OrderAdapter extends BaseRecycleViewAdapter<MyOrderBean.ResultBean.ListBean> {
    /**
     * Most recent inflated row view; it stays null until a user type in one of the two ranges has
     * been seen at least once.
     */
    private View mView;
    /**
     * User type cached by getItemView and read again in fillViewData; it starts at 0, which
     * matches neither range, so fillViewData sets nothing until getItemView has run.
     */
    private int mUidType;
    /**
     * Passes the list's RecyclerView and SwipeRefreshLayout straight to the base class; the click
     * listener is not set here and has to come from setItemInterface.
     */
    public OrderAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout) {
        super(context, mRecyclerView, mSwipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View view) {
        // Rows of both layouts get the same holder type, which looks up the views of both layouts
        // at once.
        return new OrderViewHolder(view);
    }

    // The layout depends on the user type; any other type reuses the last inflated view.
    @Override
    protected View getItemView() {
        // Read again on each call and kept in the shared field, so the next fillViewData uses this
        // value for whichever row it fills, whether that row is new or reused.
        mUidType = ShipApplication.getInstance().getUidType();
        // Types 1, 2 and 6 share the boat layout; type 6 also takes its own branches for statuses
        // 1 and 6 in fillViewData.
        if ((mUidType >= 1 && mUidType <=2) || mUidType==6) {
            mView = View.inflate(mContext, R.layout.item_order_boat, null);
            return mView;
        }else if(mUidType >= 3 && mUidType <=4){
            // Types 3 and 4 use the goods layout; 0, 5 and any other value fall through to the
            // else branch below.
            mView = View.inflate(mContext, R.layout.item_order_goods, null);
            return mView;
        }else{
            return mView;
        }
    }

    /**
     * Fills one row in three steps per layout: the fixed text fields from the order, goods, boat
     * and user parts of data, then the status block, then the click listeners. The branch uses the
     * same ranges as getItemView. Prices are per ton, so a dealprice of 25.5 shows as "￥25.5元/吨".
     */
    @Override
    protected void fillViewData(final BaseViewHolder holder, final int position, final MyOrderBean.ResultBean.ListBean data) {
        if ((mUidType >= 1 && mUidType <=2) || mUidType==6) {
            ((OrderViewHolder)holder).mItem_order_boat_orderId.setText("订单号："+data.getOrder().getOrderno());
            ((OrderViewHolder)holder).mItem_order_boat_start_end_title.setText(data.getGoods().getStart_harbor_name()+"---"+data.getGoods().getEnd_harbor_name());
            // Load state 1 shows the total alone, so a total of 1000.0 gives "1000.0吨". State 2
            // shows transit weight over total, so 300.0 and 1000.0 give "300.0/1000.0吨". Any other
            // state leaves the type and weight text as this view last held them.
            switch (data.getGoods().getLoad_state()){
                case 1:
                    ((OrderViewHolder)holder).mItem_order_boat_type.setText("整船");
                    ((OrderViewHolder)holder).mItem_order_boat_weight.setText(Double.toString(data.getGoods().getTotal_weight())+"吨");
                    break;
                case 2:
                    ((OrderViewHolder)holder).mItem_order_boat_type.setText("多船承运");
                    ((OrderViewHolder)holder).mItem_order_boat_weight.setText(Double.toString(data.getGoods().getTransit_weight())+"/"+Double.toString(data.getGoods().getTotal_weight())+"吨");
                    break;
            }
            ((OrderViewHolder)holder).mItem_order_boat_name.setText(data.getGoods().getName());
            ((OrderViewHolder)holder).mItem_order_boat_people_name.setText(data.getUser().getRealname());
            ((OrderViewHolder)holder).mItem_order_boat_time.setText(data.getGoods().getLoad_time());
            ((OrderViewHolder)holder).mItem_order_boat_price.setText("￥"+ Double.toString(data.getOrder().getDealprice())+"元/吨");
            ((OrderViewHolder)holder).mItem_order_boat_wait_boat.setText("待运港："+data.getBoat().getHarbor_name());
            ((OrderViewHolder)holder).mItem_order_boat_boat_name.setText(data.getBoat().getBoat_name());
            // The menu and buttons start hidden, as a new row's are, since a recycled row may
            // show another order's; each status case then shows the buttons it needs.
            ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.GONE);
            ((OrderViewHolder)holder).mItem_order_boat_button_1.setVisibility(View.GONE);
            ((OrderViewHolder)holder).mItem_order_boat_button_2.setVisibility(View.GONE);
            ((OrderViewHolder)holder).mItem_order_boat_button_3.setVisibility(View.GONE);
            // Status codes 1 to 7 each pick a label and a set of buttons. A code outside that
            // range sets nothing here, so the status text keeps its old value while the buttons
            // stay hidden from the reset above.
            switch (data.getOrder().getStatus()){
                case 1:
                    // Type 6 gets only the contact button for the first payment. Types 1 and 2
                    // also get 撤单 in slot 1, which moves the contact label to slot 2. The listener
                    // is keyed by label, not slot, so the same action works in either slot.
                    if (mUidType==6){
                        ((OrderViewHolder)holder).mItem_order_boat_states.setText("待收首款");
                        ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).mItem_order_boat_button_1.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).mItem_order_boat_button_1.setText("联系货主");
                    }else {
                        ((OrderViewHolder)holder).mItem_order_boat_states.setText("待收首款");
                        ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).mItem_order_boat_button_1.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).mItem_order_boat_button_2.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).mItem_order_boat_button_1.setText("撤单");
                        ((OrderViewHolder)holder).mItem_order_boat_button_2.setText("联系货主");
                    }
                    break;
                // In transit the boat side shows all three buttons; this is the only status in the
                // boat layout that uses button 3.
                case 2:
                    ((OrderViewHolder)holder).mItem_order_boat_states.setText("托运中");
                    ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_1.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_2.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_3.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_1.setText("确认到港");
                    ((OrderViewHolder)holder).mItem_order_boat_button_2.setText("船货跟踪");
                    ((OrderViewHolder)holder).mItem_order_boat_button_3.setText("联系货主");
                    break;
                // Statuses 3 and 5 differ only in their label; both show the menu with the single
                // contact button in slot 1.
                case 3:
                    ((OrderViewHolder)holder).mItem_order_boat_states.setText("待收尾款");
                    ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_1.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_1.setText("联系货主");
                    break;
                // Status 4 shows two buttons, with the action label 发起验港 in slot 1 and the contact
                // label in slot 2.
                case 4:
                    ((OrderViewHolder)holder).mItem_order_boat_states.setText("待验港");
                    ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_1.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_2.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_1.setText("发起验港");
                    ((OrderViewHolder)holder).mItem_order_boat_button_2.setText("联系货主");
                    break;
                case 5:
                    ((OrderViewHolder)holder).mItem_order_boat_states.setText("待收全款");
                    ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_1.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_boat_button_1.setText("联系货主");
                    break;
                case 6:
                    ((OrderViewHolder)holder).mItem_order_boat_states.setText("已完成");
                    // For type 6 a finished order hides the whole menu. Types 1 and 2 get one
                    // button whose label follows isIsevaluate: true sends 查看评价 to the listener,
                    // false sends 去评价.
                    if (mUidType==6){
                        ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.GONE);
                    }else {
                        ((OrderViewHolder)holder).mItem_order_boat_menu.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).mItem_order_boat_button_1.setVisibility(View.VISIBLE);
                        if (data.getOrder().isIsevaluate()){
                            ((OrderViewHolder)holder).mItem_order_boat_button_1.setText("查看评价");
                        }else {
                            ((OrderViewHolder)holder).mItem_order_boat_button_1.setText("去评价");
                        }
                    }
                    break;
                // A cancelled order shows only its status text.
                case 7:
                    ((OrderViewHolder)holder).mItem_order_boat_states.setText("已取消");
                    break;
            }
            ((OrderViewHolder)holder).mItem_order_boat_button_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the button's current text, trimmed, rather than a
                    // fixed code, so the label chosen in the status switch decides the action.
                    // Renaming a label means the receiving side must match the new text. Listeners
                    // are set on hidden buttons too, but a GONE view takes no touches.
                    mItemInterface.onItemButtonClick(((OrderViewHolder)holder).mItem_order_boat_button_1.getText().toString().trim(), position,data.getOrder().getOid());
                }
            });
            ((OrderViewHolder)holder).mItem_order_boat_button_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener reads its own button's text at tap time, so a reused row
                    // reports the label from its latest fill, not from an earlier order.
                    mItemInterface.onItemButtonClick(((OrderViewHolder)holder).mItem_order_boat_button_2.getText().toString().trim(), position,data.getOrder().getOid());
                }
            });
            ((OrderViewHolder)holder).mItem_order_boat_button_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Button 3 is visible only for status 2, so in use it reports 联系货主.
                    mItemInterface.onItemButtonClick(((OrderViewHolder)holder).mItem_order_boat_button_3.getText().toString().trim(), position,data.getOrder().getOid());
                }
            });
            ((OrderViewHolder)holder).mItem_order_boat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap sends the order id and the status as text, so status 3 arrives as
                    // "3". The position is the one this row was filled for.
                    mItemInterface.onItemClick(position,data.getOrder().getOid(),data.getOrder().getStatus()+"");
                }
            });
        }else if(mUidType >= 3 && mUidType <=4){
            ((OrderViewHolder)holder).mItem_order_goods_orderId.setText("订单号："+data.getOrder().getOrderno());
            ((OrderViewHolder)holder).mItem_order_goods_start_end_title.setText(data.getGoods().getStart_harbor_name()+"---"+data.getGoods().getEnd_harbor_name());
            // Load state 2 here uses getWeight rather than getTransit_weight for the first number,
            // so a weight of 200.0 out of 1000.0 shows "200.0/1000.0吨". Other states leave these
            // two views unchanged.
            switch (data.getGoods().getLoad_state()){
                case 1:
                    ((OrderViewHolder)holder).mItem_order_goods_type.setText("整船");
                    ((OrderViewHolder)holder).mItem_order_goods_weight.setText(Double.toString(data.getGoods().getTotal_weight())+"吨");
                    break;
                case 2:
                    ((OrderViewHolder)holder).mItem_order_goods_type.setText("多船承运");
                    ((OrderViewHolder)holder).mItem_order_goods_weight.setText(Double.toString(data.getGoods().getWeight())+"/"+Double.toString(data.getGoods().getTotal_weight())+"吨");
                    break;
            }
            ((OrderViewHolder)holder).mItem_order_goods_name.setText(data.getGoods().getName());
            ((OrderViewHolder)holder).mItem_order_goods_time.setText(data.getGoods().getLoad_time());
            ((OrderViewHolder)holder).mItem_order_goods_wait_boat.setText("待运港："+data.getBoat().getHarbor_name());
            ((OrderViewHolder)holder).mItem_order_goods_people_name.setText(data.getUser().getRealname());
            ((OrderViewHolder)holder).mItem_order_goods_boat_name.setText(data.getBoat().getBoat_name());
            ((OrderViewHolder)holder).mItem_order_goods_price.setText("￥"+ Double.toString(data.getOrder().getDealprice())+"元/吨");
            // In the goods view the same status codes 1 to 7 are used, but the labels are written
            // from the payer's side, for example 待付首款 where the boat side shows 待收首款. The menu
            // and buttons start hidden here too.
            ((OrderViewHolder)holder).mItem_order_goods_menu.setVisibility(View.GONE);
            ((OrderViewHolder)holder).mItem_order_goods_button_1.setVisibility(View.GONE);
            ((OrderViewHolder)holder).mItem_order_goods_button_2.setVisibility(View.GONE);
            ((OrderViewHolder)holder).mItem_order_goods_button_3.setVisibility(View.GONE);
            ((OrderViewHolder)holder).mItem_order_goods_button_4.setVisibility(View.GONE);
            // The goods menu has four buttons. Status 1 is the only status that shows all four,
            // with 去支付 first and 撤单 last.
            switch (data.getOrder().getStatus()){
                case 1:
                    ((OrderViewHolder)holder).mItem_order_goods_states.setText("待付首款");
                    ((OrderViewHolder)holder).mItem_order_goods_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_1.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_4.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_1.setText("去支付");
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setText("联系船管");
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setText("联系船主");
                    ((OrderViewHolder)holder).mItem_order_goods_button_4.setText("撤单");
                    break;
                // In transit slot 1 stays hidden, so the tracking label and the two contact labels
                // sit in slots 2 to 4.
                case 2:
                    ((OrderViewHolder)holder).mItem_order_goods_states.setText("托运中");
                    ((OrderViewHolder)holder).mItem_order_goods_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_4.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setText("船货跟踪");
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setText("联系船管");
                    ((OrderViewHolder)holder).mItem_order_goods_button_4.setText("联系船主");
                    break;
                // Statuses 3 and 5 show the same three buttons and differ only in status text. The
                // listener cannot tell them apart by button name, only by the order id it also
                // receives.
                case 3:
                    ((OrderViewHolder)holder).mItem_order_goods_states.setText("待付尾款");
                    ((OrderViewHolder)holder).mItem_order_goods_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_1.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_1.setText("去支付");
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setText("联系船管");
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setText("联系船主");
                    break;
                // Status 4 offers only the two contact labels, in slots 2 and 3, with slot 1 left
                // hidden.
                case 4:
                    ((OrderViewHolder)holder).mItem_order_goods_states.setText("待验港");
                    ((OrderViewHolder)holder).mItem_order_goods_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setText("联系船管");
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setText("联系船主");
                    break;
                case 5:
                    ((OrderViewHolder)holder).mItem_order_goods_states.setText("待付差额");
                    ((OrderViewHolder)holder).mItem_order_goods_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_1.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_1.setText("去支付");
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setText("联系船管");
                    ((OrderViewHolder)holder).mItem_order_goods_button_3.setText("联系船主");
                    break;
                // Unlike the boat side, the goods side shows the evaluation button for every user
                // type in this branch, and it uses slot 2.
                case 6:
                    ((OrderViewHolder)holder).mItem_order_goods_states.setText("已完成");
                    ((OrderViewHolder)holder).mItem_order_goods_menu.setVisibility(View.VISIBLE);
                    ((OrderViewHolder)holder).mItem_order_goods_button_2.setVisibility(View.VISIBLE);
                    // Same evaluation rule as the boat side: true gives 查看评价 and false gives 去评价.
                    if (data.getOrder().isIsevaluate()){
                        ((OrderViewHolder)holder).mItem_order_goods_button_2.setText("查看评价");
                    }else {
                        ((OrderViewHolder)holder).mItem_order_goods_button_2.setText("去评价");
                    }
                    break;
                // A cancelled goods order shows only its status text.
                case 7:
                    ((OrderViewHolder)holder).mItem_order_goods_states.setText("已取消");
                    break;
            }
            ((OrderViewHolder)holder).mItem_order_goods_button_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the boat layout, each goods button reports its trimmed label, the
                    // bound position and the order id.
                    mItemInterface.onItemButtonClick(((OrderViewHolder)holder).mItem_order_goods_button_1.getText().toString().trim(), position,data.getOrder().getOid());
                }
            });
            ((OrderViewHolder)holder).mItem_order_goods_button_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemInterface.onItemButtonClick(((OrderViewHolder)holder).mItem_order_goods_button_2.getText().toString().trim(), position,data.getOrder().getOid());
                }
            });
            ((OrderViewHolder)holder).mItem_order_goods_button_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemInterface.onItemButtonClick(((OrderViewHolder)holder).mItem_order_goods_button_3.getText().toString().trim(), position,data.getOrder().getOid());
                }
            });
            ((OrderViewHolder)holder).mItem_order_goods_button_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Button 4 is visible only for statuses 1 and 2, so its tap reports 撤单 or 联系船主
                    // respectively.
                    mItemInterface.onItemButtonClick(((OrderViewHolder)holder).mItem_order_goods_button_4.getText().toString().trim(), position,data.getOrder().getOid());
                }
            });
            ((OrderViewHolder)holder).mItem_order_goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps in the goods layout send the same three values as the boat layout,
                    // so one listener can serve both user groups.
                    mItemInterface.onItemClick(position,data.getOrder().getOid(),data.getOrder().getStatus()+"");
                }
            });
        }
    }

    /**
     * Holds the views of both row layouts side by side. The constructor looks up every id in the
     * inflated view, and fillViewData touches only the group that matches the range of mUidType.
     */
    class OrderViewHolder extends BaseRecycleViewAdapter.BaseViewHolder{
        /**
         * Root of the boat row; it takes the whole-row tap.
         */
        LinearLayout mItem_order_boat;
        TextView mItem_order_boat_orderId;
        TextView mItem_order_boat_states;
        TextView mItem_order_boat_start_end_title;
        TextView mItem_order_boat_type;
        TextView mItem_order_boat_name;
        TextView mItem_order_boat_people_name;
        TextView mItem_order_boat_time;
        TextView mItem_order_boat_price;
        TextView mItem_order_boat_weight;
        TextView mItem_order_boat_wait_boat;
        TextView mItem_order_boat_boat_name;
        /**
         * Container of the boat buttons; hiding it hides them as a group, as the finished status
         * does for type 6.
         */
        RelativeLayout mItem_order_boat_menu;
        Button mItem_order_boat_button_3;
        Button mItem_order_boat_button_2;
        Button mItem_order_boat_button_1;

        /**
         * Root of the goods row; it takes the whole-row tap.
         */
        LinearLayout mItem_order_goods;
        TextView mItem_order_goods_orderId;
        TextView mItem_order_goods_states;
        TextView mItem_order_goods_start_end_title;
        TextView mItem_order_goods_type;
        TextView mItem_order_goods_name;
        TextView mItem_order_goods_time;
        TextView mItem_order_goods_weight;
        TextView mItem_order_goods_wait_boat;
        TextView mItem_order_goods_people_name;
        TextView mItem_order_goods_boat_name;
        TextView mItem_order_goods_price;
        /**
         * Container of the four goods buttons; it is hidden before each fill and shown again by
         * statuses 1 to 6.
         */
        RelativeLayout mItem_order_goods_menu;
        Button mItem_order_goods_button_4;
        Button mItem_order_goods_button_3;
        Button mItem_order_goods_button_2;
        Button mItem_order_goods_button_1;

        /**
         * Runs once per holder, so later fills of the same holder reuse these references instead
         * of searching the view again.
         */
        public OrderViewHolder(View view) {
            super(view);
            mItem_order_boat= (LinearLayout) view.findViewById(R.id.item_order_boat);
            mItem_order_boat_orderId= (TextView) view.findViewById(R.id.item_order_boat_orderId);
            mItem_order_boat_states= (TextView) itemView.findViewById(R.id.item_order_boat_states);
            mItem_order_boat_start_end_title= (TextView) itemView.findViewById(R.id.item_order_boat_start_end_title);
            mItem_order_boat_type= (TextView) view.findViewById(R.id.item_order_boat_type);
            mItem_order_boat_name= (TextView) view.findViewById(R.id.item_order_boat_name);
            mItem_order_boat_people_name= (TextView) itemView.findViewById(R.id.item_order_boat_people_name);
            mItem_order_boat_time= (TextView) view.findViewById(R.id.item_order_boat_time);
            mItem_order_boat_price= (TextView) view.findViewById(R.id.item_order_boat_price);
            mItem_order_boat_weight= (TextView) view.findViewById(R.id.item_order_boat_weight);
            mItem_order_boat_wait_boat= (TextView) view.findViewById(R.id.item_order_boat_wait_boat);
            mItem_order_boat_boat_name= (TextView) view.findViewById(R.id.item_order_boat_boat_name);
            mItem_order_boat_menu= (RelativeLayout) view.findViewById(R.id.item_order_boat_menu);
            mItem_order_boat_button_3= (Button) view.findViewById(R.id.item_order_boat_button_3);
            mItem_order_boat_button_2= (Button) view.findViewById(R.id.item_order_boat_button_2);
            mItem_order_boat_button_1= (Button) view.findViewById(R.id.item_order_boat_button_1);

            mItem_order_goods= (LinearLayout) view.findViewById(R.id.item_order_goods);
            mItem_order_goods_orderId= (TextView) view.findViewById(R.id.item_order_goods_orderId);
            mItem_order_goods_states= (TextView) view.findViewById(R.id.item_order_goods_states);
            mItem_order_goods_start_end_title= (TextView) view.findViewById(R.id.item_order_goods_start_end_title);
            mItem_order_goods_type= (TextView) view.findViewById(R.id.item_order_goods_type);
            mItem_order_goods_name= (TextView) view.findViewById(R.id.item_order_goods_name);
            mItem_order_goods_time= (TextView) view.findViewById(R.id.item_order_goods_time);
            mItem_order_goods_weight= (TextView) view.findViewById(R.id.item_order_goods_weight);
            mItem_order_goods_wait_boat= (TextView) view.findViewById(R.id.item_order_goods_wait_boat);
            mItem_order_goods_people_name= (TextView) view.findViewById(R.id.item_order_goods_people_name);
            mItem_order_goods_boat_name= (TextView) view.findViewById(R.id.item_order_goods_boat_name);
            mItem_order_goods_price= (TextView) view.findViewById(R.id.item_order_goods_price);
            mItem_order_goods_menu= (RelativeLayout) view.findViewById(R.id.item_order_goods_menu);
            mItem_order_goods_button_4= (Button) view.findViewById(R.id.item_order_goods_button_4);
            mItem_order_goods_button_3= (Button) view.findViewById(R.id.item_order_goods_button_3);
            mItem_order_goods_button_2= (Button) view.findViewById(R.id.item_order_goods_button_2);
            mItem_order_goods_button_1= (Button) view.findViewById(R.id.item_order_goods_button_1);
        }
    }
    /**
     * Set only from outside through setItemInterface. Each click handler above calls it directly,
     * so it must be set before the first tap.
     */
    private OnItemClickListener mItemInterface;
    public void setItemInterface(OnItemClickListener onItemClickListener) {
        this.mItemInterface = onItemClickListener;
    }
    /**
     * Callbacks for the two kinds of tap. In both, the order's getOid value is passed as
     * modifyNumber.
     */
    public interface OnItemClickListener {
        /**
         * Called with the row's position, the order id and the status number as text, e.g. "6" for
         * a finished order.
         */
        void onItemClick(int position,String modifyNumber,String orderStates);
        /**
         * buttonName is the trimmed visible label and is the only argument that tells which action
         * was chosen; the same label can arrive from different slots.
         */
        void onItemButtonClick(String buttonName, int position, String modifyNumber);
    }
}
