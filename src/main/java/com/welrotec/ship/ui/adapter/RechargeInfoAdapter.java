/*
 * Lists recharge records from WithdrawInfoBean entries through the BaseRecycleViewAdapter
 * template. Each bind shows the record's time, its amount with two decimals, and its remark. A row
 * tap reports the bound position to the OnItemClickListener set with setItemInterface.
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

public class RechargeInfoAdapter extends BaseRecycleViewAdapter<WithdrawInfoBean.ResultBean.ListBean> {
	private OnItemClickListener mItemInterface;

	public RechargeInfoAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mRefreshLayout) {
		super(context, mRecyclerView, mRefreshLayout);
	}

	@Override
	protected BaseRecycleViewAdapter<WithdrawInfoBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View view) {
		return new WithdrawInfoViewHolder(view);
	}

	@Override
	protected View getItemView() {
		return View.inflate(mContext, R.layout.item_recharge_info_list, null);
	}

	@Override
	protected void fillViewData(final BaseRecycleViewAdapter<WithdrawInfoBean.ResultBean.ListBean>.BaseViewHolder holder, final int position, final WithdrawInfoBean.ResultBean.ListBean data) {
		// The pattern prints at least one integer digit and exactly two decimals, so 5 shows as
		// "5.00" and 0.5 as "0.50". A new formatter is built on every bind.
		DecimalFormat df = new DecimalFormat("######0.00");
		((WithdrawInfoViewHolder) holder).mRecharge_time.setText(data.getAddtime());
		((WithdrawInfoViewHolder) holder).mRecharge_money.setText(df.format(data.getAmount()));
		((WithdrawInfoViewHolder) holder).mRecharge_states_info.setText(data.getRemark());
		//item单击事件
		((WithdrawInfoViewHolder) holder).mRecharge_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports only the position captured at bind time; the listener must map it back
				// to its own data.
				mItemInterface.onItemClick(position);
			}
		});
	}


	class WithdrawInfoViewHolder extends BaseViewHolder {
		LinearLayout mRecharge_item;
		TextView mRecharge_states_pay, mRecharge_time, mRecharge_money, mRecharge_states_info;

		public WithdrawInfoViewHolder(View view) {
			super(view);
			mRecharge_item = (LinearLayout) view.findViewById(R.id.recharge_item);
			mRecharge_states_pay = (TextView) view.findViewById(R.id.recharge_states_pay);
			mRecharge_time = (TextView) view.findViewById(R.id.recharge_time);
			mRecharge_money = (TextView) view.findViewById(R.id.recharge_money);
			mRecharge_states_info = (TextView) view.findViewById(R.id.recharge_states_info);
		}

	}

	/**
	 * Must be called before rows can be tapped, since the click listener calls mItemInterface
	 * directly.
	 */
	public void setItemInterface(OnItemClickListener itemInterface) {
		mItemInterface = itemInterface;
	}

	/**
	 * position is the adapter position the tapped row was bound with.
	 */
	public interface OnItemClickListener {
		void onItemClick(int position);
	}

}
