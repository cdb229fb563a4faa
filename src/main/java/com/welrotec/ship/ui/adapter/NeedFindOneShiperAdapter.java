/*
 * Binds the rows of a bid list, one boat-side bid per row, showing port, boat name, captain, price
 * and time with a single cancel button. The status menu and badge come from the item's demand
 * status and bid status. The class overrides three hooks of the base adapter: one inflates the
 * row, one wraps it in a holder that finds its views once, and one copies a data item into that
 * holder. Cancel clicks go to the listener passed to setItemInterface, with the row position and
 * the bid id.
 */
package com.welrotec.ship.ui.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.FindShipBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class NeedFindOneShiperAdapter extends BaseRecycleViewAdapter<FindShipBean.ResultBean.ListBean> {
    /**
     * Holds the row most recently inflated by getItemView and is overwritten on each inflation, so
     * it does not refer to any particular bound row.
     */
    private View mView;

    /**
     * The activity, list and refresh layout go unchanged to the base adapter, and this class keeps
     * no state of its own from them.
     */
    public NeedFindOneShiperAdapter(FragmentActivity context, RecyclerView need_particulars_recycler, SwipeRefreshLayout need_particulars_swiperefresh) {
        super(context, need_particulars_recycler, need_particulars_swiperefresh);
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView) {
        // Builds the holder that finds each child view by id once, so later binds only set values.
        return new NeedFindOneViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        // Inflated with no parent, so the RecyclerView applies no layout params when the row is
        // created.
        mView = View.inflate(mContext, R.layout.item_need_find_boat, null);
        return mView;
    }

    /**
     * Each bind sets every text, visibility and listener again because a holder may still show an
     * earlier item. The price goes through Double.toString, so a bid of 12 shows as ￥12.0元/吨.
     */
    @Override
    protected void fillViewData(BaseViewHolder holder1, final int position, final FindShipBean.ResultBean.ListBean data) {
        ((NeedFindOneViewHolder) holder1).mFind_boat_port.setText("待运港：" + data.getHarbor_title());
        ((NeedFindOneViewHolder) holder1).mFind_boat_ship_name.setText(data.getBoat_name());
        ((NeedFindOneViewHolder) holder1).mFind_boat_people_name.setText(data.getCaptain_realname());
        ((NeedFindOneViewHolder) holder1).mFind_boat_unit_price.setText("￥" + Double.toString(data.getBid_price()) + "元/吨");
        ((NeedFindOneViewHolder) holder1).mFind_boat_time.setText(data.getBid_time());
        ((NeedFindOneViewHolder) holder1).mFind_boat_unit_price_tv.setText("我的报价");
        ((NeedFindOneViewHolder) holder1).mFind_boat_buttom_left.setVisibility(View.GONE);
        ((NeedFindOneViewHolder) holder1).mFind_boat_buttom_right.setVisibility(View.VISIBLE);
        ((NeedFindOneViewHolder) holder1).mFind_boat_buttom_right.setText("取消");

        ((NeedFindOneViewHolder) holder1).mFind_boat_buttom_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position and data are final captures from this bind, so the click reports the
                // item bound last to this holder, along with the fixed label 我找船取消 and its bid id.
                // mItemInterface must be set before any click, because it is called without a null
                // check.
                mItemInterface.onItemRightClick("我找船取消", position, data.getBid_oid());
            }
        });
        // Status 1 shows the menu and hides the status badge unless bid status is 2. Any other
        // demand status always hides the menu.
        ((NeedFindOneViewHolder) holder1).mFind_boat_menu.setVisibility(View.VISIBLE);
        ((NeedFindOneViewHolder) holder1).mFind_boat_states.setVisibility(View.GONE);
        // Worked cases: demand 3 with bid 2 hides the menu and shows the badge. Demand 1 with bid
        // 1 keeps the menu shown and the badge hidden.
        if (data.getBoat_demand_status() != 1) {
            ((NeedFindOneViewHolder) holder1).mFind_boat_menu.setVisibility(View.GONE);
            // Only bid status 2 shows the badge. Other values leave it hidden.
            switch (data.getBid_status()) {
                case 2:
                    ((NeedFindOneViewHolder) holder1).mFind_boat_states.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Demand status 1 with bid status 2 ends like any status 2 row, with the menu gone and
            // the badge shown.
            switch (data.getBid_status()) {
                case 2:
                    ((NeedFindOneViewHolder) holder1).mFind_boat_menu.setVisibility(View.GONE);
                    ((NeedFindOneViewHolder) holder1).mFind_boat_states.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Null until setItemInterface runs. The cancel handler is its only caller in this class.
     */
    private NeedFindOneShiperAdapter.OnItemClickListener mItemInterface;

    public void setItemInterface(NeedFindOneShiperAdapter.OnItemClickListener itemInterface) {
        mItemInterface = itemInterface;
    }

    /**
     * This class never calls onItemLeftClick, because its left button is always hidden.
     */
    public interface OnItemClickListener {
        void onItemLeftClick(String txt, int pos);

        void onItemRightClick(String txt, int pos, String bid_oid);

    }

    /**
     * Finds the row's child views by id once. findViewById gives null for an id the boat row
     * layout lacks.
     */
    class NeedFindOneViewHolder extends BaseViewHolder {
        TextView mFind_boat_port;
        TextView mFind_boat_ship_name;
        TextView mFind_boat_people_name;
        TextView mFind_boat_unit_price_tv;
        TextView mFind_boat_unit_price;
        TextView mFind_boat_time;
        Button mFind_boat_buttom_left;
        Button mFind_boat_buttom_right;
        RelativeLayout mFind_boat_menu;
        ImageView mFind_boat_states;

        public NeedFindOneViewHolder(View view) {
            super(view);
            mFind_boat_states = (ImageView) view.findViewById(R.id.find_boat_states);
            mFind_boat_port = (TextView) view.findViewById(R.id.find_boat_port);
            mFind_boat_ship_name = (TextView) view.findViewById(R.id.find_boat_ship_name);
            mFind_boat_people_name = (TextView) view.findViewById(R.id.find_boat_people_name);
            mFind_boat_unit_price_tv = (TextView) view.findViewById(R.id.find_boat_unit_price_tv);
            mFind_boat_unit_price = (TextView) view.findViewById(R.id.find_boat_unit_price);
            mFind_boat_time = (TextView) view.findViewById(R.id.find_boat_time);
            mFind_boat_buttom_left = (Button) view.findViewById(R.id.find_boat_buttom_left);
            mFind_boat_buttom_right = (Button) view.findViewById(R.id.find_boat_buttom_right);
            mFind_boat_menu = (RelativeLayout) view.findViewById(R.id.find_boat_menu);
        }
    }
}
