/*
 * Shows read-only transaction publicity rows with an order number, goods name, boat name, weight
 * and time. No click listener is set, so the rows only display data. The base adapter gets the row
 * layout from getItemView, a holder from getViewHolder, and per-item binding from fillViewData.
 * The RecyclerView and SwipeRefreshLayout are passed through to it unchanged.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.TransactPublicityBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class ThreeFragmentRecryclerAdapter extends BaseRecycleViewAdapter<TransactPublicityBean.ResultBean.ListBean> {


    public ThreeFragmentRecryclerAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout) {
        super(context, mRecyclerView, mSwipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView) {
        return new ThreeFragmentRecryclerViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        return View.inflate(this.mContext, R.layout.item_transactpublicity, null);
    }

    @Override
    protected void fillViewData(BaseViewHolder holder, int position, TransactPublicityBean.ResultBean.ListBean data) {

        // The cast holds because getViewHolder always builds this holder type for this adapter.
        ThreeFragmentRecryclerViewHolder ThreeFragmentholder = (ThreeFragmentRecryclerViewHolder) holder;
        ThreeFragmentholder.mTransactpublicity_id.setText(data.getOrderno());
        ThreeFragmentholder.mTransactpublicity_goods_name.setText(data.getGoods_name());
        ThreeFragmentholder.mTransactpublicity_boat_name.setText(data.getBoat_name());
        // The weight's string form is followed by "/吨" (per ton), so a weight of 12.5 shows as
        // 12.5/吨, and a null weight would show as null/吨.
        ThreeFragmentholder.mTransactpublicity_goods_weight.setText(data.getWeight() + "/吨");
        ThreeFragmentholder.mTransactpublicity_time.setText(data.getTime());
    }


    class ThreeFragmentRecryclerViewHolder extends BaseViewHolder {
        TextView mTransactpublicity_id;
        TextView mTransactpublicity_goods_name;
        TextView mTransactpublicity_boat_name;
        TextView mTransactpublicity_goods_weight;
        TextView mTransactpublicity_time;

        /**
         * Looks up the five text views once per inflated row, so binding a recycled row only sets
         * text.
         */
        public ThreeFragmentRecryclerViewHolder(View view) {
            super(view);
            mTransactpublicity_id = (TextView) view.findViewById(R.id.transactpublicity_id);
            mTransactpublicity_goods_name = (TextView) view.findViewById(R.id.transactpublicity_goods_name);
            mTransactpublicity_boat_name = (TextView) view.findViewById(R.id.transactpublicity_boat_name);
            mTransactpublicity_goods_weight = (TextView) view.findViewById(R.id.transactpublicity_goods_weight);
            mTransactpublicity_time = (TextView) view.findViewById(R.id.transactpublicity_time);

        }
    }

}
