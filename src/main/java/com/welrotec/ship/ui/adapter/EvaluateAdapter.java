/*
 * Fills the rows of a list of orders to evaluate. For each ListBean it reads the nested order,
 * goods, user and boat objects. It writes the order number, route, load mode with weight, goods
 * name, owner name, loading time, price per ton, waiting port and ship name into the row. The
 * holder looks up all its views once in its constructor, so binding only sets text.
 */
package com.welrotec.ship.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.EvaluateBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class EvaluateAdapter extends BaseRecycleViewAdapter<EvaluateBean.ResultBean.ListBean> {

    public EvaluateAdapter(Context context, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(context, recyclerView, swipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View view) {
        return new EvaluateViewHolder(view);
    }

    @Override
    protected View getItemView() {
        return View.inflate(mContext, R.layout.item_evaluate, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void fillViewData(final BaseViewHolder holder, final int position, final EvaluateBean.ResultBean.ListBean data) {
        ((EvaluateViewHolder) holder).mItem_evaluate_order_id.setText("订单号:"+data.getOrder().getOrderno());
        ((EvaluateViewHolder) holder).mItem_evaluate_order_start_end.setText(data.getGoods().getStart_harbor_name() + "---" + data.getGoods().getEnd_harbor_name());
        // Load state 1 means a whole ship and shows only the total weight, for example 200.0吨.
        // State 2 means carriage on several ships and shows weight over total, for example
        // 50.0/200.0吨. Other states leave both texts as the reused holder had them.
        switch (data.getGoods().getLoad_state()) {
            case 1:
                ((EvaluateViewHolder) holder).mItem_evaluate_order_states.setText("整船");
                ((EvaluateViewHolder) holder).mItem_evaluate_order_weight.setText(Double.toString(data.getGoods().getTotal_weight()) + "吨");
                break;
            case 2:
                ((EvaluateViewHolder) holder).mItem_evaluate_order_states.setText("多船承运");
                ((EvaluateViewHolder) holder).mItem_evaluate_order_weight.setText(Double.toString(data.getGoods().getWeight()) + "/" + Double.toString(data.getGoods().getTotal_weight()) + "吨");
                break;
        }
        ((EvaluateViewHolder) holder).mItem_evaluate_order_goodsName.setText(data.getGoods().getName());
        ((EvaluateViewHolder) holder).mItem_evaluate_order_peopleName.setText(data.getUser().getRealname());
        ((EvaluateViewHolder) holder).mItem_evaluate_order_time.setText(data.getGoods().getLoad_time());

        ((EvaluateViewHolder) holder).mItem_evaluate_order_price.setText("￥" + Double.toString(data.getOrder().getDealprice()) + "/吨");
        ((EvaluateViewHolder) holder).mItem_evaluate_order_port.setText("待运港：" + data.getBoat().getHarbor_name());
        ((EvaluateViewHolder) holder).mItem_evaluate_order_ship_name.setText(data.getBoat().getBoat_name());
    }

    public class EvaluateViewHolder extends BaseViewHolder {
        /**
         * This view is public, unlike the others, so code outside the adapter can reach the row
         * container through the holder.
         */
        public LinearLayout mItem_evaluate;
        TextView mItem_evaluate_order_id;
        TextView mItem_evaluate_order_start_end;
        TextView mItem_evaluate_order_states;
        TextView mItem_evaluate_order_goodsName;
        TextView mItem_evaluate_order_peopleName;
        TextView mItem_evaluate_order_time;
        TextView mItem_evaluate_order_weight;
        TextView mItem_evaluate_order_price;
        TextView mItem_evaluate_order_port;
        TextView mItem_evaluate_order_ship_name;

        TextView mItem_evaluate_delete;

        public EvaluateViewHolder(View view) {
            super(view);
            //从view中findViewById
            mItem_evaluate = view.findViewById(R.id.item_evaluate);
            mItem_evaluate_order_id = itemView.findViewById(R.id.item_evaluate_order_id);//订单号
            mItem_evaluate_order_start_end = itemView.findViewById(R.id.item_evaluate_order_start_end);//起始港口
            mItem_evaluate_order_states = itemView.findViewById(R.id.item_evaluate_order_states);//状态
            mItem_evaluate_order_goodsName = itemView.findViewById(R.id.item_evaluate_order_goodsName);//商品名
            mItem_evaluate_order_peopleName = itemView.findViewById(R.id.item_evaluate_order_peopleName);//货主
            mItem_evaluate_order_time = itemView.findViewById(R.id.item_evaluate_order_time);//装货时间
            mItem_evaluate_order_weight = itemView.findViewById(R.id.item_evaluate_order_weight);//重量
            mItem_evaluate_order_price = itemView.findViewById(R.id.item_evaluate_order_price);//价格
            mItem_evaluate_order_port = itemView.findViewById(R.id.item_evaluate_order_port);//待运港
            mItem_evaluate_order_ship_name = itemView.findViewById(R.id.item_evaluate_order_ship_name);//船名

            mItem_evaluate_delete = itemView.findViewById(R.id.item_evaluate_delete);//删除
        }
    }
}
