/*
 * Shows a list of account names, one row per item of the list handed to setData, and reports row
 * clicks to a single listener. The caller sets the list and the listener after construction.
 * getItemCount treats a missing list as empty, so the adapter can be attached before any data
 * arrives. setData only keeps the list reference, so the caller must notify the adapter after
 * replacing or changing the list. A click calls the listener directly, so setItemInterface must be
 * called before any row can be clicked.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.ShipConservatorBean;

import java.util.List;

public class ShipConservatorAdapter extends RecyclerView.Adapter<ShipConservatorAdapter.ShipConservatorAdapterHolder> {
    private final Context context;
    private ItemInterface itemInterface;
    private List<ShipConservatorBean.ResultBean.ListBean> data;

    public ShipConservatorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ShipConservatorAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShipConservatorAdapterHolder(View.inflate(context, R.layout.shipconservator_item, null));
    }

    @Override
    public void onBindViewHolder(final ShipConservatorAdapterHolder holder, final int position) {
        holder.mShipconservator_item_name.setText(data.get(position).getAccount());
        holder.mShipconservator_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, along with the row's
                // layout view.
                itemInterface.onItemclick(position, holder.mShipconservator_item);
            }
        });
    }

    @Override
    public int getItemCount() {

        return data != null ? data.size() : 0;
    }

    class ShipConservatorAdapterHolder extends RecyclerView.ViewHolder {
        LinearLayout mShipconservator_item;
        TextView mShipconservator_item_name;

        public ShipConservatorAdapterHolder(View itemView) {
            super(itemView);
            mShipconservator_item = (LinearLayout) itemView.findViewById(R.id.shipconservator_item);
            mShipconservator_item_name = (TextView) itemView.findViewById(R.id.shipconservator_item_name);
        }
    }

    //接口回调
    public interface ItemInterface {
        void onItemclick(int position, View item);
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up on the next
     * bind.
     */
    public void setData(List<ShipConservatorBean.ResultBean.ListBean> data) {
        this.data = data;
    }

    public void setItemInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

}
