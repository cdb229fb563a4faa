/*
 * Renders each withdrawal record as one list row. The base adapter gets the row layout from
 * getItemView, wraps it with getViewHolder, then calls fillViewData for each row with that
 * position's record. fillViewData turns the numeric status into a coloured label and formats the
 * amount to two decimals. It also wires a row click that passes the position to the listener set
 * through setItemInterface.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.WithdrawInfoBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

import java.text.DecimalFormat;

public class WithdrawInfoAdapter extends BaseRecycleViewAdapter<WithdrawInfoBean.ResultBean.ListBean> {
    /**
     * Receives row clicks. Set it through setItemInterface before any row can be tapped, because
     * the click handler calls it without checking.
     */
    private OnItemClickListener mItemInterface;

    public WithdrawInfoAdapter(Context context, RecyclerView refreshRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(context, refreshRecyclerView, swipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View view) {
        return new WithdrawInfoViewHolder(view);
    }


    @Override
    protected View getItemView() {
        return View.inflate(mContext, R.layout.item_withdrawinfo_list, null);
    }


    @Override
    protected void fillViewData(final BaseViewHolder holder, final int position, WithdrawInfoBean.ResultBean.ListBean data) {
        // The pattern keeps at least one integer digit and exactly two decimals, so 5 shows as
        // 5.00, 0.5 as 0.50 and 1234.567 as 1234.57.
        DecimalFormat df = new DecimalFormat("######0.00");
        // Statuses 1, 2 and 3 each get their own label text and colour resource. Any other value
        // leaves the label text and colour as they were last set on this holder.
        switch (data.getStatus()) {
            case 1:
                ((WithdrawInfoViewHolder) holder).mWithdrawinfo_states_pay.setText("提现中");
                ((WithdrawInfoViewHolder) holder).mWithdrawinfo_states_pay.setTextColor(mContext.getResources().getColor(R.color.$1fadd3));
                break;
            case 2:
                ((WithdrawInfoViewHolder) holder).mWithdrawinfo_states_pay.setText("提现成功");
                ((WithdrawInfoViewHolder) holder).mWithdrawinfo_states_pay.setTextColor(mContext.getResources().getColor(R.color.$19b027));
                break;
            case 3:
                ((WithdrawInfoViewHolder) holder).mWithdrawinfo_states_pay.setText("提现失败");
                ((WithdrawInfoViewHolder) holder).mWithdrawinfo_states_pay.setTextColor(mContext.getResources().getColor(R.color.$f10606));
                break;
            default:
                break;
        }
        ((WithdrawInfoViewHolder) holder).mWithdrawinfo_time.setText(data.getAddtime());
        ((WithdrawInfoViewHolder) holder).mWithdrawinfo_money.setText(df.format(data.getAmount()));
        ((WithdrawInfoViewHolder) holder).mWithdrawinfo_states_info.setText(data.getRemark());
        ((WithdrawInfoViewHolder) holder).mWithdrawinfo_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was last bound, so the listener
                // receives the index this row had at that time.
                mItemInterface.onItemClick(position);
            }
        });
    }

    /**
     * Looks up the five row views once, when the holder is built, so fillViewData can set them on
     * every bind without calling findViewById again.
     */
    class WithdrawInfoViewHolder extends BaseRecycleViewAdapter.BaseViewHolder {

        LinearLayout mWithdrawinfo_item;
        TextView mWithdrawinfo_states_pay;
        TextView mWithdrawinfo_time;
        TextView mWithdrawinfo_money;
        TextView mWithdrawinfo_states_info;
        public WithdrawInfoViewHolder(View view) {
            super(view);
            mWithdrawinfo_item = (LinearLayout) view.findViewById(R.id.withdrawinfo_item);
            mWithdrawinfo_states_pay = (TextView) view.findViewById(R.id.withdrawinfo_states_pay);
            mWithdrawinfo_time = (TextView) view.findViewById(R.id.withdrawinfo_time);
            mWithdrawinfo_money = (TextView) view.findViewById(R.id.withdrawinfo_money);
            mWithdrawinfo_states_info = (TextView) view.findViewById(R.id.withdrawinfo_states_info);
            }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setItemInterface(OnItemClickListener itemInterface) {
        mItemInterface = itemInterface;
    }
}
