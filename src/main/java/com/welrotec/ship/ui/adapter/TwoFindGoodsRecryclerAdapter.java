/*
 * Lists pending cargo demands with their start and end harbors, shipping mode, load time, unit
 * price, weight and name, and reports two kinds of click to one listener. A tap on the row sends
 * the tag "货" (goods), and a tap on the commit button sends "运他的货" (carry their goods), each with
 * the item's id, so the receiver branches on the tag. The uidType fixed in the constructor decides
 * whether the commit button is shown. The row layout, holder and binding reach the base adapter
 * through getItemView, getViewHolder and fillViewData.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.PendingDemandListBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.StarBarView;

public class TwoFindGoodsRecryclerAdapter extends BaseRecycleViewAdapter<PendingDemandListBean.ResultBean.ListBean> {
    private ItemInterface itemInterface;
    /**
     * Read on every bind; 6 is the only value treated specially.
     */
    private final int uidType;


    public TwoFindGoodsRecryclerAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout, int uidType) {
        super(context, mRecyclerView, mSwipeRefreshLayout);
        this.uidType = uidType;

    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView) {
        return new TwoFragmentRecryclerViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        return View.inflate(this.mContext, R.layout.item_pendinggoods, null);
    }

    @Override
    protected void fillViewData(BaseViewHolder holder, final int position, final PendingDemandListBean.ResultBean.ListBean data) {
        TwoFragmentRecryclerViewHolder twoHolder = (TwoFragmentRecryclerViewHolder) holder;
        // For uidType 6 the commit button is set to GONE, so it neither shows nor takes space, and
        // its click can't be reached.
        if (uidType == 6) {
            twoHolder.mPending_goods_commit.setVisibility(View.GONE);
        }
        twoHolder.mPending_goods_start_port.setText(data.getStart_harbor_name());
        twoHolder.mPending_goods_stop_port.setText(data.getEnd_harbor_name());
        // A shipment_state of 1 shows "整船" (whole ship). Any other value, including 0 or an
        // unknown code, shows "多船承运" (carried by several ships).
        if (data.getShipment_state() == 1) {
            twoHolder.mPending_goods_type.setText("整船");
        } else {
            twoHolder.mPending_goods_type.setText("多船承运");
        }
        twoHolder.mPending_goods_time.setText(data.getLoad_time());
        // Double.toString always gives a decimal form, so a unit price of 85 shows as 85.0元/吨.
        // Values of ten million or more appear in exponent notation, such as 1.0E7元/吨.
        twoHolder.mPending_goods_moneyt.setText(Double.toString(data.getUnit_price()) + "元/吨");
        // No unit is appended here, so a weight of 1000 shows as 1000.0.
        twoHolder.mPending_goods_weight.setText(Double.toString(data.getWeight()));
        twoHolder.mPending_goods_name.setText(data.getName());
        twoHolder.mFind_goods_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag "货" marks a tap on the row body; the position is the one captured when
                // the row was bound.
                itemInterface.onTwoFragmentRecryclerAdapterItemclick(position, "货", data.getId());
            }
        });
        twoHolder.mPending_goods_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag "运他的货" marks a tap on the commit button itself. Both click handlers need
                // setItemInterface to have run first.
                itemInterface.onTwoFragmentRecryclerAdapterItemclick(position, "运他的货", data.getId());
            }
        });
    }

    class TwoFragmentRecryclerViewHolder extends BaseViewHolder {
        LinearLayout mFind_goods_item;
        TextView mPending_goods_start_port;
        TextView mPending_goods_stop_port;
        TextView mPending_goods_type;
        TextView mPending_goods_time;
        TextView mPending_goods_moneyt;
        TextView mPending_goods_weight;
        TextView mPending_goods_name;
        RelativeLayout mPending_goods_commit;
        LinearLayout mFind_boat_item;
        TextView mPending_boat_start_port;
        TextView mPending_boat_name;
        StarBarView mStarbar;
        TextView mPending_boat_weight;
        TextView mPending_boat_boatName;

        public TwoFragmentRecryclerViewHolder(View view) {
            super(view);

            mFind_goods_item = (LinearLayout) view.findViewById(R.id.find_goods_item);
            mPending_goods_start_port = (TextView) view.findViewById(R.id.pending_goods_start_port);
            mPending_goods_stop_port = (TextView) view.findViewById(R.id.pending_goods_stop_port);
            mPending_goods_type = (TextView) view.findViewById(R.id.pending_goods_type);
            mPending_goods_time = (TextView) view.findViewById(R.id.pending_goods_time);
            mPending_goods_moneyt = (TextView) view.findViewById(R.id.pending_goods_moneyt);
            mPending_goods_weight = (TextView) view.findViewById(R.id.pending_goods_weight);
            mPending_goods_name = (TextView) view.findViewById(R.id.pending_goods_name);
            mPending_goods_commit = (RelativeLayout) view.findViewById(R.id.pending_goods_commit);
            mFind_boat_item = (LinearLayout) view.findViewById(R.id.find_boat_item);
            mPending_boat_start_port = (TextView) view.findViewById(R.id.pending_boat_start_port);
            mPending_boat_name = (TextView) view.findViewById(R.id.pending_boat_name);
            mStarbar = (StarBarView) view.findViewById(R.id.starbar);
            mPending_boat_weight = (TextView) view.findViewById(R.id.pending_boat_weight);
            mPending_boat_boatName = (TextView) view.findViewById(R.id.pending_boat_boatName);

        }
    }

    //接口回调
    public interface ItemInterface {
        void onTwoFragmentRecryclerAdapterItemclick(int position, String string, String id);
    }

    public void setItemInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

}
