/*
 * Shows a list of harbor titles in a RecyclerView and maps index-bar characters to list positions.
 * setData hands in the list the adapter reads from. onBindViewHolder writes each title and wires a
 * row click to the ItemInterface listener. getFirstPositionByChar lets a caller jump to the first
 * harbor whose head letter matches a character. The listener must be set before any row is tapped,
 * because the click handler calls it directly.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.HarborListBean;

import java.util.ArrayList;
import java.util.List;

public class HarborListAdapter extends RecyclerView.Adapter<HarborListAdapter.HarborListAdapterHolder> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private ItemInterface itemInterface;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives.
     */
    private List<HarborListBean> harborlist;


    public interface ItemInterface {
        void onItemclick(int position, View view);
    }


    public void setItemInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    public HarborListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        harborlist = new ArrayList<>();
    }

    @Override
    public HarborListAdapter.HarborListAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the row, since RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.harbor_list_item, parent, false);
        HarborListAdapter.HarborListAdapterHolder holder = new HarborListAdapterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HarborListAdapter.HarborListAdapterHolder holder, final int position) {
        holder.tv_userName.setText(harborlist.get(position).getTitle());
        holder.mHarbor_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                itemInterface.onItemclick(position,holder.mHarbor_list_item);
            }
        });
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify RecyclerView. When a
     * different list is passed, the old one is emptied first, so a list handed in earlier is
     * cleared as well.
     */
    public void setData(List<HarborListBean> harborlist) {
        if (this.harborlist != harborlist) {
            this.harborlist.clear();
        }
        this.harborlist = harborlist;
    }
    public int getFirstPositionByChar(char sign) {
        // Both symbols map to the top of the list.
        if (sign == '↑' || sign == '☆') {
            return 0;
        }
        // Linear scan that returns the first match. With head letters A, A, B, C, the sign 'B'
        // gives 2 and 'D' gives -1.
        for (int i = 0; i < harborlist.size(); i++) {
            if (harborlist.get(i).getHeadLetter() == sign) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return harborlist == null ? 0 : harborlist.size();
    }


    class HarborListAdapterHolder extends RecyclerView.ViewHolder {
        public TextView tv_userName;
        private RelativeLayout mHarbor_list_item;

        public HarborListAdapterHolder(View itemView) {
            super(itemView);
            mHarbor_list_item = (RelativeLayout) itemView.findViewById(R.id.harbor_list_item);
            tv_userName = (TextView) itemView.findViewById(R.id.tv_userName);
        }
    }
}
