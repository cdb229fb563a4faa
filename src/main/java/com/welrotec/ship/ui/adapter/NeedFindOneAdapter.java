/*
 * Shows quote records in one of two row forms, picked by the classify value fixed at construction:
 * 1 or 2 gives a goods row, and 3 or 4 gives a boat row. getItemView inflates the matching layout,
 * and getViewHolder wraps it in a holder that looks up the views of both forms. fillViewData fills
 * only the group that matches classify and wires the button clicks. Clicks go to the
 * OnItemClickListener set through setItemInterface, which must be set before any button is pressed
 * because the handlers call it without a check.
 */
package com.welrotec.ship.ui.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.FindGoodsShipBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class NeedFindOneAdapter extends BaseRecycleViewAdapter<FindGoodsShipBean.ResultBean.ListBean> {
    /**
     * Receives button clicks from every row. It is null until setItemInterface is called.
     */
    private OnItemClickListener mItemInterface;
    /**
     * Final, so every row of one adapter uses the same layout and the same branch in fillViewData.
     */
    private final int classify;
    /**
     * Keeps the last view inflated by getItemView. No other method reads it.
     */
    private View mView;

    public NeedFindOneAdapter(FragmentActivity context, RecyclerView recyclerView,
                              SwipeRefreshLayout swipeRefreshLayout, int classify) {
        super(context, recyclerView, swipeRefreshLayout);
        this.classify = classify;
    }

    @Override
    protected BaseViewHolder getViewHolder(View convertView) {
        return new NeedFindOneViewHolder(convertView);
    }

    @Override
    protected View getItemView() {
        // The layout depends on classify: 1 and 2 inflate the goods row and 3 and 4 the boat row.
        // The result is kept in mView, so any other classify returns whatever mView last held.
        if (classify == 1 || classify == 2) {
            mView = View.inflate(mContext, R.layout.item_need_find_goods, null);
        }
        if (classify == 3 || classify == 4) {
            mView = View.inflate(mContext, R.layout.item_need_find_boat, null);
        }
        return mView;
    }

    @Override
    protected void fillViewData(BaseViewHolder holder, final int position,
                                FindGoodsShipBean.ResultBean.ListBean data) {
        // The goods branch covers classify 1 and 2, and the boat branch covers 3 and 4. For any
        // other value nothing is filled.
        if (classify >= 1 && classify <= 2) {
            ((NeedFindOneViewHolder) holder).mFind_goods_buttom_left.setVisibility(View.VISIBLE);
            ((NeedFindOneViewHolder) holder).mFind_goods_buttom_right.setVisibility(View.VISIBLE);
            ((NeedFindOneViewHolder) holder).mFind_goods_start_port.setText(data.getStart_harbor_title());
            ((NeedFindOneViewHolder) holder).mFind_goods_end_port.setText(data.getEnd_harbor_title());
            ((NeedFindOneViewHolder) holder).mFind_goods_goods_name.setText(data.getGoods_name());
            ((NeedFindOneViewHolder) holder).mFind_goods_people_name.setText(data.getShipper_realname());
            ((NeedFindOneViewHolder) holder).mFind_goods_unit_price_1.setText("￥" + data.getGoods_unit_price() + "/吨");
            ((NeedFindOneViewHolder) holder).mFind_goods_unit_price_2.setText("￥" + data.getBid_unit_price() + "/吨");
            // Shipment states 1 and 2 each set the ship-type text. Any other value leaves that
            // text as it was.
            switch (data.getShipment_state()) {
                case 1:
                    ((NeedFindOneViewHolder) holder).mFind_goods_type_ship.setText("整船");
                    break;
                case 2:
                    ((NeedFindOneViewHolder) holder).mFind_goods_type_ship.setText("多船承运");
                    break;
                default:
                    break;
            }
            ((NeedFindOneViewHolder) holder).mFind_goods_weight.setText(data.getWeight() + "吨");
            ((NeedFindOneViewHolder) holder).mFind_goods_time_1.setText(data.getLoad_time());
            ((NeedFindOneViewHolder) holder).mFind_goods_time_2.setText(data.getBid_time());
            // Classify 1 and 2 differ only in the price caption and the texts of the two buttons.
            // The data shown and the click handlers are the same for both.
            switch (classify) {
                case 1:
                    ((NeedFindOneViewHolder) holder).mFind_goods_price_tv.setText("我的报价：");
                    ((NeedFindOneViewHolder) holder).mFind_goods_buttom_left.setText("重新报价");
                    ((NeedFindOneViewHolder) holder).mFind_goods_buttom_right.setText("取消");
                    break;
                case 2:
                    ((NeedFindOneViewHolder) holder).mFind_goods_price_tv.setText("TA的报价：");
                    ((NeedFindOneViewHolder) holder).mFind_goods_buttom_left.setText("运TA的货");
                    ((NeedFindOneViewHolder) holder).mFind_goods_buttom_right.setText("忽略");
                    break;
                default:
                    break;
            }
            ((NeedFindOneViewHolder) holder).mFind_goods_buttom_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemInterface.onItemLeftClick("重新报价", position);
                }
            });
            ((NeedFindOneViewHolder) holder).mFind_goods_buttom_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemInterface.onItemRightClick("货取消", position);
                }
            });
        } else if (classify >= 3 && classify <= 4) {
            ((NeedFindOneViewHolder) holder).mFind_boat_port.setText("待运港：" + data.getHarbor_title());
            ((NeedFindOneViewHolder) holder).mFind_boat_ship_name.setText(data.getBoat_name());
            ((NeedFindOneViewHolder) holder).mFind_boat_people_name.setText(data.getShipper_realname());
            ((NeedFindOneViewHolder) holder).mFind_boat_unit_price.setText("￥" + data.getBid_price() + "/吨");
            ((NeedFindOneViewHolder) holder).mFind_boat_time.setText(data.getBid_time());
            // Classify 3 hides the left button and shows only the right one. Classify 4 shows both
            // buttons and sets both texts.
            switch (classify) {
                case 3:
                    ((NeedFindOneViewHolder) holder).mFind_boat_buttom_right.setVisibility(View.VISIBLE);
                    ((NeedFindOneViewHolder) holder).mFind_boat_unit_price_tv.setText("我的报价");
                    ((NeedFindOneViewHolder) holder).mFind_boat_buttom_left.setVisibility(View.GONE);
                    ((NeedFindOneViewHolder) holder).mFind_boat_buttom_right.setText("取消");
                    break;
                case 4:
                    ((NeedFindOneViewHolder) holder).mFind_boat_buttom_left.setVisibility(View.VISIBLE);
                    ((NeedFindOneViewHolder) holder).mFind_boat_buttom_right.setVisibility(View.VISIBLE);
                    ((NeedFindOneViewHolder) holder).mFind_boat_unit_price_tv.setText("TA的报价");
                    ((NeedFindOneViewHolder) holder).mFind_boat_buttom_left.setText("找TA承运");
                    ((NeedFindOneViewHolder) holder).mFind_boat_buttom_right.setText("忽略");
                    break;
                default:
                    break;
            }
            ((NeedFindOneViewHolder) holder).mFind_boat_buttom_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemInterface.onItemRightClick("船取消", position);
                }
            });
        }
    }

    /**
     * Holds the views of both row forms. findViewById returns null for an id the inflated layout
     * lacks, so fields can be null, and fillViewData reads only the group matching classify.
     */
    class NeedFindOneViewHolder extends BaseViewHolder {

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

        //船部分
        TextView mFind_boat_port;
        TextView mFind_boat_ship_name;
        TextView mFind_boat_people_name;
        TextView mFind_boat_unit_price_tv;
        TextView mFind_boat_unit_price;
        TextView mFind_boat_time;
        Button mFind_boat_buttom_left;
        Button mFind_boat_buttom_right;

        /**
         * Looks up every view once when the holder is made, so fillViewData only has to set
         * values.
         */
        public NeedFindOneViewHolder(View convertView) {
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
            //船
            mFind_boat_port = (TextView) convertView.findViewById(R.id.find_boat_port);
            mFind_boat_ship_name = (TextView) convertView.findViewById(R.id.find_boat_ship_name);
            mFind_boat_people_name = (TextView) convertView.findViewById(R.id.find_boat_people_name);
            mFind_boat_unit_price_tv = (TextView) convertView.findViewById(R.id.find_boat_unit_price_tv);
            mFind_boat_unit_price = (TextView) convertView.findViewById(R.id.find_boat_unit_price);
            mFind_boat_time = (TextView) convertView.findViewById(R.id.find_boat_time);
            mFind_boat_buttom_left = (Button) convertView.findViewById(R.id.find_boat_buttom_left);
            mFind_boat_buttom_right = (Button) convertView.findViewById(R.id.find_boat_buttom_right);
        }
    }

    /**
     * Must be called before any row button is clicked, because the click handlers use the listener
     * directly.
     */
    public void setItemInterface(OnItemClickListener itemInterface) {
        this.mItemInterface = itemInterface;
    }

    /**
     * Both methods receive a fixed label naming the button and form, plus the row position
     * captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemLeftClick(String btn, int position);

        void onItemRightClick(String btn1, int position);
    }
}
