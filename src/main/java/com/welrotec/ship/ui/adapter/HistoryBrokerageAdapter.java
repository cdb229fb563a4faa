/*
 * Shows monthly commission history rows. It gives BaseRecycleViewAdapter the inflated row, the
 * holder that wraps it and the per-row fill. The base class is built with the RecyclerView and
 * SwipeRefreshLayout it works with.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.HistoryBrokerageBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

import java.text.DecimalFormat;

public class HistoryBrokerageAdapter extends BaseRecycleViewAdapter<HistoryBrokerageBean.ResultBean.ListBean> {

    public HistoryBrokerageAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout contentView) {
        super(context, mRecyclerView, contentView);
    }

    @Override
    protected BaseRecycleViewAdapter<HistoryBrokerageBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View itemView) {
        return new HistoryBrokerageViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        // With a null root, the row layout's own width and height params are not applied.
        return View.inflate(mContext, R.layout.item_historybrokerage, null);
    }

    /**
     * Formats the amount with at least one integer digit and exactly two decimals, so 1234.5
     * becomes "1234.50" and 0.5 becomes "0.50".
     */
    @Override
    protected void fillViewData(BaseViewHolder holder, int position, HistoryBrokerageBean.ResultBean.ListBean data) {
        ((HistoryBrokerageViewHolder) holder).mHistory_month.setText(data.getMonth());
        ((HistoryBrokerageViewHolder) holder).mHistory_amount.setText(new DecimalFormat("######0.00").format(data.getAmount()));
    }

    class HistoryBrokerageViewHolder extends BaseViewHolder {
        /**
         * These field initializers run after super(view) returns, so itemView is already set when
         * findViewById is called.
         */
        TextView mHistory_month = itemView.findViewById(R.id.history_month);//月份
        TextView mHistory_amount = itemView.findViewById(R.id.history_amount);//佣金
        public HistoryBrokerageViewHolder(View view) {
            super(view);
        }
    }
}
