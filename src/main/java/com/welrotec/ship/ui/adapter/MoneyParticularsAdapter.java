/*
 * Shows account detail rows with time, amount, title and remark through BaseRecycleViewAdapter. It
 * reports a tapped row's position and oid to the Interface listener. The listener is held in a
 * field set by setItemInterface and must be set before a row is tapped, because the click calls it
 * directly.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.MoneyParticularsBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class MoneyParticularsAdapter extends BaseRecycleViewAdapter<MoneyParticularsBean.ResultBean.ListBean> {
    /**
     * Read only when a row is clicked, so it can be set after construction as long as that happens
     * before the first tap.
     */
    private Interface mItemInterface;

    public MoneyParticularsAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout contentView) {
        super(context, mRecyclerView, contentView);
    }

    @Override
    protected BaseRecycleViewAdapter<MoneyParticularsBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View itemView) {
        return new MoneyParticularsViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        return View.inflate(mContext, R.layout.item_moneyparticulars, null);
    }

    /**
     * Binds four text fields from data, then replaces the row's click listener so that a recycled
     * holder reports the new row's position and oid.
     */
    @Override
    protected void fillViewData(BaseViewHolder holder, final int position, final MoneyParticularsBean.ResultBean.ListBean data) {
        ((MoneyParticularsViewHolder) holder).mParticulars_money_time.setText(data.getAddtime());
        ((MoneyParticularsViewHolder) holder).mParticulars_money.setText(data.getAmount());
        ((MoneyParticularsViewHolder) holder).mParticulars_money_states.setText(data.getTitle());
        ((MoneyParticularsViewHolder) holder).mParticulars_states.setText(data.getRemark());
        ((MoneyParticularsViewHolder) holder).mParticulars_money_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and data are the final values captured for this bind.
                mItemInterface.onItemClick(position,data.getOid());
            }
        });

    }

    class MoneyParticularsViewHolder extends BaseViewHolder {
        LinearLayout mParticulars_money_item;
        TextView mParticulars_money_states, mParticulars_money_time, mParticulars_money, mParticulars_states;

        public MoneyParticularsViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused on every rebind.
            mParticulars_money_item = (LinearLayout) view.findViewById(R.id.particulars_money_item);
            mParticulars_money_states = (TextView) view.findViewById(R.id.particulars_money_states);
            mParticulars_money = (TextView) view.findViewById(R.id.particulars_money);
            mParticulars_money_time = (TextView) view.findViewById(R.id.particulars_money_time);
            mParticulars_states = (TextView) view.findViewById(R.id.particulars_states);
        }
    }

    /**
     * Callback that receives a row position and that row's oid.
     */
    public interface Interface {
         void onItemClick(int position,String OID);
    }

    /**
     * Replaces any earlier listener; later clicks on every row go to the new one.
     */
    public void setItemInterface(Interface itemInterface) {
        this.mItemInterface = itemInterface;
    }

}
