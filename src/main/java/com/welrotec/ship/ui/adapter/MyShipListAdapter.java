/*
 * Shows ship names from a ShipListBean list and reports a tapped row's position and layout to
 * ItemInterface. setData stores the caller's list itself without copying it or notifying
 * RecyclerView, so the visible rows change only on the next notify. A null list counts as empty.
 * The listener must be set before any row is tapped.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.ShipListBean;

import java.util.List;

public class MyShipListAdapter extends RecyclerView.Adapter<MyShipListAdapter.MyShipListAdapterHolder> {


    private final Context context;
    /**
     * Null until setData is called; getItemCount then reports 0.
     */
    private List<ShipListBean> list;
    private ItemInterface itemInterface;

    public void setData(List<ShipListBean> list) {
        this.list = list;
    }

    public void setItemInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    public interface ItemInterface {
        void onItemclick(int position, View view);
    }

    public MyShipListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyShipListAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout params are not applied.
        MyShipListAdapterHolder holder = new MyShipListAdapterHolder(View.inflate(context, R.layout.myship_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyShipListAdapterHolder holder, final int position) {
        // Reads the list on every bind, so changes to the caller's list show once RecyclerView
        // rebinds.
        holder.mMyship_name.setText(list.get(position).getShipName());
        holder.mMyship_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and the row layout is passed as the
                // view.
                itemInterface.onItemclick(position,holder.mMyship_item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up the name text and the clickable row layout once per holder.
     */
    class MyShipListAdapterHolder extends RecyclerView.ViewHolder {
        TextView mMyship_name;
        LinearLayout mMyship_item;
        public MyShipListAdapterHolder(View itemView) {
            super(itemView);
            mMyship_name= (TextView) itemView.findViewById(R.id.myship_name);
            mMyship_item= (LinearLayout) itemView.findViewById(R.id.myship_item);
        }
    }
}
