/*
 * Shows boat-demand records as list rows. getItemView inflates one row, and getViewHolder wraps it
 * in a NeedBoatViewHolder that finds the row's views once. fillViewData then writes one record's
 * status, port, publish time, boat name and payload into those views. fillViewData casts its
 * holder to NeedBoatViewHolder, so it must only receive holders made by getViewHolder.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.NeedBoatBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

import java.text.DecimalFormat;

public class NeedBoatAdapter extends BaseRecycleViewAdapter<NeedBoatBean.ResultBean.ListBean> {
	/**
	 * Holds the status of the record most recently bound. It is overwritten on every fillViewData
	 * call and read only within it, so it carries no per-row state.
	 */
	private  int mStatus;

	public NeedBoatAdapter(Context context, RecyclerView recyclerView,
			SwipeRefreshLayout swipeRefreshLayout) {
		super(context, recyclerView, swipeRefreshLayout);
	}

	@Override
	protected BaseViewHolder getViewHolder(View convertView) {
		return new NeedBoatViewHolder(convertView);
	}

	@Override
	protected View getItemView() {
		return View.inflate(mContext, R.layout.item_need_boat, null);
	}

	@Override
	protected void fillViewData(BaseViewHolder holder, final int position,
			NeedBoatBean.ResultBean.ListBean data) {
		// The pattern gives at least one integer digit and exactly two decimals, so a payload of
		// 1500 shows as 1500.00 and 0.456 as 0.46.
		DecimalFormat df=new DecimalFormat("######0.00");

		mStatus=data.getStatus();
		// Statuses 1, 2 and 3 each set a status label and a button text. Any other status leaves
		// both text views as they were before this call.
		switch (mStatus) {
		case 1:
			((NeedBoatViewHolder)holder).mItem_need_boat_states_type.setText("发布中");
			((NeedBoatViewHolder)holder).mItem_need_boat_delete.setText("取消");
			break;
		case 2:
			((NeedBoatViewHolder)holder).mItem_need_boat_states_type.setText("已完成");
			((NeedBoatViewHolder)holder).mItem_need_boat_delete.setText("删除");
			break;
		case 3:
			((NeedBoatViewHolder)holder).mItem_need_boat_states_type.setText("已取消");
			((NeedBoatViewHolder)holder).mItem_need_boat_delete.setText("删除");
			break;
		default:
			break;
		}  
		((NeedBoatViewHolder) holder).mItem_need_boat_port.setText("待运港："+data.getHarbor_title());
		((NeedBoatViewHolder) holder).mItem_need_boat_start_time.setText("发布时间："+data.getAddtime());
		((NeedBoatViewHolder) holder).mItem_need_boat_shipname.setText("船舶名称："+data.getBoat_name());
		((NeedBoatViewHolder) holder).mItem_need_boat_weight.setText("船舶载重："+df.format(data.getBoat_payload())+"吨");
	}

	public class NeedBoatViewHolder extends BaseViewHolder {
		TextView mItem_need_boat_port;
		TextView mItem_need_boat_start_time;
		TextView mItem_need_boat_shipname;
		TextView mItem_need_boat_weight;
		TextView mItem_need_boat_delete;
		TextView mItem_need_boat_states_type;
		public LinearLayout mItem_need_boat;

		public NeedBoatViewHolder(View view) {
			super(view);

			mItem_need_boat_port = (TextView) view
					.findViewById(R.id.item_need_boat_port);
			mItem_need_boat_start_time = (TextView) view
					.findViewById(R.id.item_need_boat_start_time);
			mItem_need_boat_shipname = (TextView) view
					.findViewById(R.id.item_need_boat_shipname);
			mItem_need_boat_weight = (TextView) view
					.findViewById(R.id.item_need_boat_weight);
			mItem_need_boat_states_type = (TextView) view
					.findViewById(R.id.item_need_boat_states_type);
			mItem_need_boat_delete = (TextView) view
					.findViewById(R.id.item_need_boat_delete);
			mItem_need_boat = (LinearLayout) view.findViewById(R.id.item_need_boat);

		}
	}
}
