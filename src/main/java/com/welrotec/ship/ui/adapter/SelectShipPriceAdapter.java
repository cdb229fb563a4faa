/*
 * Lists ships from SelectShipPriceBean entries with a single-choice check box. selectedPosition
 * holds the one chosen row, and each bind ticks a row only when its position equals it. A check
 * box click moves the selection, tells the ItemInterface listener, and then redraws every row so
 * the previous choice is cleared.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.SelectShipPriceBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class SelectShipPriceAdapter extends BaseRecycleViewAdapter<SelectShipPriceBean.ResultBean.ListBean> {

  private SelectShipPriceAdapter.ItemInterface mCheckInterface;
  /**
   * INVALID_VALUE (-1) matches no position, so no row starts ticked. As a static field it is
   * already set when this instance field copies it.
   */
  private int selectedPosition = INVALID_VALUE; // 默认没有选择项
  /**
   * Public and not final. selectedPosition copies its value when each adapter is built, so a later
   * reassignment does not affect adapters that already exist.
   */
  public static int INVALID_VALUE = -1;

  public SelectShipPriceAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mRefreshLayout) {
    super(context, mRecyclerView, mRefreshLayout);
  }

  @Override
  protected BaseRecycleViewAdapter<SelectShipPriceBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View view) {
    return new SelectShipPriceAdapterViewHolder(view);
  }

  @Override
  protected View getItemView() {
    return View.inflate(mContext, R.layout.item_select_ship_price, null);
  }

  /**
   * Binds the image, port, name, tonnage and check state. The image URL is the backend address plus the
   * relative path from the bean.
   */
  @Override
  protected void fillViewData(final BaseRecycleViewAdapter<SelectShipPriceBean.ResultBean.ListBean>.BaseViewHolder holder, final int position, final SelectShipPriceBean.ResultBean.ListBean data) {
    //加载图片
    Glide.with(mContext)
        .load(HttpConstants.BASE_URL + data.getBoatimage())
        .error(R.drawable.ic_default_image)
        .placeholder(R.drawable.ic_default_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(((SelectShipPriceAdapterViewHolder) holder).mItem_select_ship_price_iv);

    ((SelectShipPriceAdapterViewHolder) holder).mItem_select_ship_price_port.
        setText("待运港：" + data.getHarbor());
    ((SelectShipPriceAdapterViewHolder) holder).mItem_select_ship_price_name.
        setText("船舶名称：" + data.getBoatname());
    ((SelectShipPriceAdapterViewHolder) holder).mItem_select_ship_price_weight.
        setText("船舶吨位：" + data.getPayload() + "吨");
    // 设置checkbox是否被选中
    ((SelectShipPriceAdapterViewHolder) holder).mItem_select_ship_price_checkbox.setChecked(position == selectedPosition);
    ((SelectShipPriceAdapterViewHolder) holder).mItem_select_ship_price_checkbox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 重新设置选择项
        selectedPosition = position;
        // Runs after selectedPosition has moved but before the redraw. It passes the check box
        // that was clicked.
        mCheckInterface.selectshippriceCheckbox(position, ((SelectShipPriceAdapterViewHolder) holder).mItem_select_ship_price_checkbox);
        // Rebinds every row. If row 1 was chosen and row 3 is clicked, row 1 is rebound with 1 !=
        // 3 and unticks. Clicking the ticked row again keeps it ticked, because the rebind sets it
        // checked whatever the click toggled.
        notifyDataSetChanged();
      }
    });
  }

  class SelectShipPriceAdapterViewHolder extends BaseViewHolder {
    CheckBox mItem_select_ship_price_checkbox;
    ImageView mItem_select_ship_price_iv;
    TextView mItem_select_ship_price_port, mItem_select_ship_price_name, mItem_select_ship_price_weight;
    RelativeLayout mItem_select_ship_price;

    public SelectShipPriceAdapterViewHolder(View view) {
      super(view);
      mItem_select_ship_price_checkbox = (CheckBox) view.findViewById(R.id.item_select_ship_price_checkbox);
      mItem_select_ship_price_iv = (ImageView) view.findViewById(R.id.item_select_ship_price_iv);
      mItem_select_ship_price_port = (TextView) view.findViewById(R.id.item_select_ship_price_port);
      mItem_select_ship_price_name = (TextView) view.findViewById(R.id.item_select_ship_price_name);
      mItem_select_ship_price_weight = (TextView) view.findViewById(R.id.item_select_ship_price_weight);
      mItem_select_ship_price = (RelativeLayout) view.findViewById(R.id.item_select_ship_price);
    }

  }

  /**
   * Must be set before a check box is clicked, since the click handler calls it directly.
   */
  public void setCheckInterface(SelectShipPriceAdapter.ItemInterface checkInterface) {
    mCheckInterface = checkInterface;
  }

  /**
   * Receives the chosen position and the clicked check box view.
   */
  public interface ItemInterface {
    void selectshippriceCheckbox(int position, View view);
  }
}
