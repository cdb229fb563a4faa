/*
 * Binds one personnel row per PersonnelListBean entry through the BaseRecycleViewAdapter template.
 * getItemView inflates the row, getViewHolder wraps it in a holder that caches its child views,
 * and fillViewData fills that holder for a position and its bean. The row's check box writes its
 * new state into the bean's isChoosed flag and then forwards it. A tap on the row forwards the
 * bean's id. Both events go to the CheckInterface given to setItemInterface.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.PersonnelListBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class PersonnelAdapter extends BaseRecycleViewAdapter<PersonnelListBean.ResultBean.ListBean> {

	/**
	 * Receives check changes and row taps. The click listeners call it directly, so set it before
	 * the list can be tapped.
	 */
	private PersonnelAdapter.CheckInterface mItemInterface;

	public PersonnelAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mRefreshLayout) {
		super(context, mRecyclerView, mRefreshLayout);
	}

	@Override
	protected BaseRecycleViewAdapter<PersonnelListBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View view) {
		return new PersonnelRecryclerViewHolder(view);
	}

	@Override
	protected View getItemView() {
		return View.inflate(mContext, R.layout.item_personne_list, null);
	}

	/**
	 * Every view is rewritten on each bind because a recycled holder still shows the last bean's
	 * values. The check state comes from data.isChoosed, so a ticked row stays ticked after
	 * scrolling away and back.
	 */
	@Override
	protected void fillViewData(final BaseRecycleViewAdapter<PersonnelListBean.ResultBean.ListBean>.BaseViewHolder holder, final int position, final PersonnelListBean.ResultBean.ListBean data) {
		((PersonnelRecryclerViewHolder) holder).mItem_personne_check.setChecked(data.isChoosed);
		((PersonnelRecryclerViewHolder) holder).mItem_personne_name.setText(data.getUsername());
		((PersonnelRecryclerViewHolder) holder).mItem_personne_time.setText(data.getBirthday());
		// true shows 女 (female) and false shows 男 (male). Both branches set the text, so a
		// recycled row never keeps the old value.
		boolean sex = data.isSex();
		if (sex ) {
			((PersonnelRecryclerViewHolder) holder).mItem_personne_sex.setText("女");
		} else {
			((PersonnelRecryclerViewHolder) holder).mItem_personne_sex.setText("男");
		}
		((PersonnelRecryclerViewHolder) holder).mItem_personne_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The bean is updated before the callback, so a later rebind of this row shows the
				// same state the listener was told about.
				data.setChoosed(((CheckBox) view).isChecked());
				// position is the one captured when the row was bound, not looked up again at
				// click time.
				mItemInterface.checkGroup(position, ((CheckBox) view).isChecked());
			}
		});
		//item单击事件
		((PersonnelRecryclerViewHolder) holder).mItem_personne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the bean's id is passed for a row tap, unlike checkGroup, which gets the
				// position.
				mItemInterface.onItemClick(data.getId());
			}
		});
		//加载图片
		Glide.with(mContext)
				.load(HttpConstants.BASE_URL + data.getAvatar())
				.error(R.drawable.ic_default_image)
				.placeholder(R.drawable.ic_default_image)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(((PersonnelRecryclerViewHolder) holder).mItem_personne_iv);

		((PersonnelRecryclerViewHolder) holder).mItem_personne_direct_count.setText("直接分销:" + data.getDirect_count());
		((PersonnelRecryclerViewHolder) holder).mItem_personne_indirect_count.setText("间接分销:" + data.getIndirect_count());
		((PersonnelRecryclerViewHolder) holder).mItem_personne_total_brokerage.setText("累计佣金:" + Double.toString(data.getTotal_brokerage()));
		((PersonnelRecryclerViewHolder) holder).mItem_personne_ultimo_brokerage.setText("上月佣金:" + Double.toString(data.getUltimo_brokerage()));
		((PersonnelRecryclerViewHolder) holder).mItem_personne_age.setText("年龄:" + data.getAge()+"岁");

	}

	/**
	 * Replaces any earlier listener; one listener serves both check and tap events.
	 */
	public void setItemInterface(PersonnelAdapter.CheckInterface itemInterface) {
		mItemInterface = itemInterface;
	}


	/**
	 * Looks up each child view once when the holder is created, so fillViewData only casts and
	 * sets values on every bind.
	 */
	class PersonnelRecryclerViewHolder extends BaseViewHolder {
		LinearLayout mItem_personne;
		CheckBox mItem_personne_check;
		ImageView mItem_personne_iv;
		TextView mItem_personne_name, mItem_personne_time, mItem_personne_sex, mItem_personne_age;
		TextView mItem_personne_direct_count, mItem_personne_indirect_count, mItem_personne_total_brokerage, mItem_personne_ultimo_brokerage;

		public PersonnelRecryclerViewHolder(View view) {
			super(view);
			mItem_personne = (LinearLayout) view.findViewById(R.id.item_personne);
			mItem_personne_check = (CheckBox) view.findViewById(R.id.item_personne_check);
			mItem_personne_iv = (ImageView) view.findViewById(R.id.item_personne_iv);
			mItem_personne_name = (TextView) view.findViewById(R.id.item_personne_name);
			mItem_personne_time = (TextView) view.findViewById(R.id.item_personne_time);
			mItem_personne_sex = (TextView) view.findViewById(R.id.item_personne_sex);
			mItem_personne_age = (TextView) view.findViewById(R.id.item_personne_age);
			mItem_personne_direct_count = (TextView) view.findViewById(R.id.item_personne_direct_count);
			mItem_personne_indirect_count = (TextView) view.findViewById(R.id.item_personne_indirect_count);
			mItem_personne_total_brokerage = (TextView) view.findViewById(R.id.item_personne_total_brokerage);
			mItem_personne_ultimo_brokerage = (TextView) view.findViewById(R.id.item_personne_ultimo_brokerage);
		}

	}


	/**
	 * checkGroup gets the bound position and the check box's new state; onItemClick gets the
	 * bean's id.
	 */
	public interface CheckInterface{
		void checkGroup(int position, boolean isChecked);
		void onItemClick(String id);
	}
}
