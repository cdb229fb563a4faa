/*
 * Lists pending boat offers, showing each one's harbor, user name, payload and boat name. A row
 * click goes to a listener with the tag "船" (boat) and the item's id. It shares the item bean with
 * TwoFindGoodsRecryclerAdapter, and its listener method has the same shape, so one receiver can
 * tell boat rows from goods rows by the tag string. The row layout, holder and binding are
 * supplied to the base adapter through getItemView, getViewHolder and fillViewData.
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

public class TwoFindBoatRecryclerAdapter extends BaseRecycleViewAdapter<PendingDemandListBean.ResultBean.ListBean> {
    private ItemInterface itemInterface;
    private final int uidType;


    public TwoFindBoatRecryclerAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout, int uidType) {
        super(context, mRecyclerView, mSwipeRefreshLayout);
        this.uidType = uidType;
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView) {
        return new TwoFragmentRecryclerViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        return View.inflate(this.mContext, R.layout.item_pendingboat, null);
    }

    @Override
    protected void fillViewData(BaseViewHolder holder, final int position, final PendingDemandListBean.ResultBean.ListBean data) {
        // The cast holds because getViewHolder builds this holder type for every row of this
        // adapter.
        TwoFragmentRecryclerViewHolder twoHolder = (TwoFragmentRecryclerViewHolder) holder;

        twoHolder.mPending_boat_start_port.setText(data.getHarbor());
        twoHolder.mPending_boat_name.setText(data.getUsername());
        // The payload is followed by "吨" (tons) with no space, so a payload of 500 shows as 500吨.
        twoHolder.mPending_boat_weight.setText(data.getPayload() + "吨");
        twoHolder.mPending_boat_boatName.setText(data.getBoatname());
        twoHolder.mFind_boat_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag "船" marks this as a boat row, and the id is the bound item's own id. The
                // position is the one captured when the row was bound. The listener is called
                // without a check, so setItemInterface must run first.
                itemInterface.onTwoFragmentRecryclerAdapterItemclick(position, "船", data.getId());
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

        /**
         * Looks up each view by id once per inflated row, so later binds of a recycled row only
         * set values.
         */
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
        /**
         * The second argument is a tag string naming which kind of click happened, and the third
         * is the item's id.
         */
        void onTwoFragmentRecryclerAdapterItemclick(int position, String string, String id);
    }

    public void setItemInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

}
