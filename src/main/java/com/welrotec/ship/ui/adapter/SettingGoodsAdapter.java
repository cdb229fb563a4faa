/*
 * Lists cargo offers from GoodsBean entries. Each row has a NumberButton for the quoted price and
 * a check box, and only one row is selected at a time, held in selectedPosition. The price shown
 * is the bean's bid price, or its unit price when the bid is 0. Changing the number or clicking
 * the check box selects that row, redraws the list, and reports id, position and price to the
 * ItemInterface set with setCheckInterface.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.GoodsBean;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.NumberButton;

public class SettingGoodsAdapter extends BaseRecycleViewAdapter<GoodsBean.ResultBean.ListBean> {
	private int selectedPosition = INVALID_VALUE; // 默认没有选择项
	private ItemInterface mCheckInterface;
	public static int INVALID_VALUE = -1;
	private int number = 1;
	/**
	 * mMoney only holds the price for the row being bound and is overwritten on every bind.
	 */
	private int mPrice,mMoney;

	public SettingGoodsAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mRefreshLayout) {
		super(context, mRecyclerView, mRefreshLayout);
	}

	@Override
	protected BaseRecycleViewAdapter<GoodsBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View view) {
		return new SettingGoodsViewHolder(view);
	}

	@Override
	protected View getItemView() {
		return View.inflate(mContext, R.layout.item_setting_goods, null);
	}

	@Override
	protected void fillViewData(final BaseRecycleViewAdapter<GoodsBean.ResultBean.ListBean>.BaseViewHolder holder, final int position, final GoodsBean.ResultBean.ListBean data) {
		((SettingGoodsViewHolder) holder).mItem_setting_goods_port.setText("所在港：" + data.getStart_harbor_name() + "---到达港：" + data.getEnd_harbor_title());
		((SettingGoodsViewHolder) holder).mItem_setting_goods_time.setText("受载时间：" + data.getLoad_time());
		((SettingGoodsViewHolder) holder).mItem_setting_goods_name.setText("货物名称：" + data.getName());
		int shipment_state = data.getShipment_state();
		// Only states 1 and 2 set the text; any other value leaves whatever the recycled view last
		// showed.
		switch (shipment_state) {
			case 1:
				((SettingGoodsViewHolder) holder).mItem_setting_goods_type.setText("承运方式: 整船");
				break;
			case 2:
				((SettingGoodsViewHolder) holder).mItem_setting_goods_type.setText("承运方式: 多船承运");
				break;
		}
		((SettingGoodsViewHolder) holder).mItem_setting_goods_weight.setText("货物重量：" + data.getWeight() + "吨");
		// A bid of 0 falls back to the unit price. For example, bid 0 with unit price 120 shows
		// 120, and bid 150 shows 150.
		if (data.getBid_price() == 0) {
			mMoney = data.getUnit_price();
		} else {
			mMoney = data.getBid_price();
		}
		((SettingGoodsViewHolder) holder).mNumber_button.setBuyMax(999).setInventory(999).setCurrentNumber(mMoney).setOnWarnListener(new NumberButton.OnWarnListener() {
			@Override
			public void onWarningForInventory(int inventory) {
				ToastUtil.showToast(mContext, "最大报价" + inventory);
			}

			@Override
			public void onWarningForBuyMax(int buyMax) {
				ToastUtil.showToast(mContext, "超过最大购买数" + buyMax);
			}

			@Override
			public void onItemGetNumber(int number) {

				// Stores the entered number as the bean's bid, so later binds and check clicks use
				// it instead of the unit price. Entering 0 makes them fall back to the unit price
				// again.
				data.setBid_price(number);
				selectedPosition = position;
				// Rebinds every row, which ticks this row and gives its NumberButton the newly
				// stored bid.
				notifyDataSetChanged();
				Log.d("sss", "获取价格" + number + "服务器价格" + data.getBid_price());
				// Reports the bid after it has been stored, so it equals the number just entered.
				mCheckInterface.selectGoodsCheckbox(data.getId(), position, data.getBid_price());

			}
		});

		// 设置checkbox是否被选中
		((SettingGoodsViewHolder) holder).mItem_setting_goods_checkbox.setChecked(position == selectedPosition);
		((SettingGoodsViewHolder) holder).mItem_setting_goods_checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 重新设置选择项
				selectedPosition = position;
				notifyDataSetChanged();
				// Uses the same fallback as the display, so the price reported matches the number
				// the row shows.
				if (data.getBid_price() == 0) {
					mCheckInterface.selectGoodsCheckbox(data.getId(), position, data.getUnit_price());
				} else {
					mCheckInterface.selectGoodsCheckbox(data.getId(), position, data.getBid_price());
				}

			}
		});
	}

	class SettingGoodsViewHolder extends BaseViewHolder {
		/**
		 * Field initializers run after super(view) returns, so itemView is already set when these
		 * lookups run.
		 */
		CheckBox mItem_setting_goods_checkbox = (CheckBox) itemView.findViewById(R.id.item_setting_goods_checkbox);
		TextView mItem_setting_goods_port = (TextView) itemView.findViewById(R.id.item_setting_goods_port);
		TextView mItem_setting_goods_time = (TextView) itemView.findViewById(R.id.item_setting_goods_time);
		TextView mItem_setting_goods_name = (TextView) itemView.findViewById(R.id.item_setting_goods_name);
		TextView mItem_setting_goods_type = (TextView) itemView.findViewById(R.id.item_setting_goods_type);
		TextView mItem_setting_goods_weight = (TextView) itemView.findViewById(R.id.item_setting_goods_weight);
		NumberButton mNumber_button = (NumberButton) itemView.findViewById(R.id.number_button);

		public SettingGoodsViewHolder(View view) {
			super(view);
		}

	}

	public void setCheckInterface(SettingGoodsAdapter.ItemInterface checkInterface) {
		mCheckInterface = checkInterface;
	}

	public interface ItemInterface {
		/**
		 * price is the bid price, or the unit price when the bid is 0.
		 */
		void selectGoodsCheckbox(String id, int position, int price);
	}
}
