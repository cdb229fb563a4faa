/*
 * Shows HarborListBean entries in a popup list in one of two modes, fixed by myType at
 * construction. In mode 5 each row uses the money layout and only shows or hides a check icon,
 * depending on whether its position equals index_position. In any other mode each row shows its
 * title, and a tap reports id, title and myType to the ItemInterface. setData swaps the backing
 * list, getItemCount sizes the list from it, and getFirstPositionByChar maps an index character to
 * the first matching row.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.HarborListBean;

import java.util.ArrayList;
import java.util.List;

public class PopupAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so getItemCount and getFirstPositionByChar work before setData is
     * called.
     */
    private List<HarborListBean> harborlist = new ArrayList<>();
    private Context context;
    private PopupAdapter.ItemInterface mItemInterface;
    /**
     * 5 selects the money layout and check-icon binding; any other value selects title text and
     * click reporting.
     */
    private int myType;
    /**
     * In mode 5 the row at this position shows the check icon. As an int field it starts at 0, the
     * first row.
     */
    private int index_position;


    public PopupAdapter(Context context, int myType
    ) {
        this.context = context;
        this.myType = myType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are wrapped in the same holder type, so onBindViewHolder can cast to it in
        // either mode.
        return  myType == 5 ? new HarborPopwindsAdapterHolder(View.inflate(context, R.layout.top_money_popup_item, null)) : new HarborPopwindsAdapterHolder(View.inflate(context, R.layout.top_popup_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Mode 5 binds neither title nor click listener; it only changes the check icon.
        if (myType == 5) {
            // The selected row makes its icon visible again, since a recycled holder may have been
            // hidden with GONE.
            if (index_position == position) {
                Log.d("sss", "YES");
                ((HarborPopwindsAdapterHolder) viewHolder).mPopup_check_iv.setVisibility(View.VISIBLE);
                ((HarborPopwindsAdapterHolder) viewHolder).mPopup_check_iv.setImageResource(R.mipmap.choose);
            } else {
                Log.d("sss", "NO");
                ((HarborPopwindsAdapterHolder) viewHolder).mPopup_check_iv.setVisibility(View.GONE);
            }
        }else {
            ((HarborPopwindsAdapterHolder) viewHolder).mPopup_tv.setText(harborlist.get(position).getTitle());
            //item单击事件
            ((HarborPopwindsAdapterHolder) viewHolder).mPopup_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read at click time with the bound position, so it must still
                    // hold that index when the row is tapped.
                    mItemInterface.onItemclick(harborlist.get(position).getId(), harborlist.get(position).getTitle(), myType);
                }
            });
        }
    }

    class HarborPopwindsAdapterHolder extends RecyclerView.ViewHolder {
        RelativeLayout mPopup_item;
        TextView mPopup_tv;
        ImageView mPopup_money_iv;
        TextView mPopup_name_tv;
        ImageView mPopup_check_iv;
        public HarborPopwindsAdapterHolder(View view) {
            super(view);
            mPopup_item = (RelativeLayout) view.findViewById(R.id.popup_item);
            mPopup_tv = (TextView) view.findViewById(R.id.popup_tv);
            mPopup_money_iv = (ImageView) view.findViewById(R.id.popup_money_iv);
            mPopup_name_tv = (TextView) view.findViewById(R.id.popup_name_tv);
            mPopup_check_iv = (ImageView) view.findViewById(R.id.popup_check_iv);
        }
    }

    /**
     * A null argument is ignored. Otherwise the caller's list is kept by reference after clearing
     * the old one if it is a different list, so later changes by the caller show here. Callers must notify the adapter
     * themselves.
     */
    public void setData(List<HarborListBean> harborlist) {
        if (harborlist != null) {
            if (this.harborlist != harborlist) {
                this.harborlist.clear();
            }
            this.harborlist = harborlist;
        }
    }

    /**
     * The two header symbols jump to row 0. Any other character is searched linearly for the first
     * row with that head letter. For example, head letters A, B, B with c = 'B' give 1. No match
     * gives -1, which callers must check before scrolling.
     */
    public int getFirstPositionByChar(char c) {
        if (c =='↑' || c == '☆')
        {
            return 0;
        }

        for (int i=0;i<harborlist.size();i++)
        {
            if (harborlist.get(i).getHeadLetter() == c)
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return harborlist == null ? 0 : harborlist.size();
    }


    public void setItemInterface(PopupAdapter.ItemInterface itemInterface){
        mItemInterface = itemInterface;
    }

    public interface ItemInterface{
        /**
         * type echoes myType, so one listener can tell apart popups of different kinds.
         */
        void onItemclick(String id,String title,int type);
    }
}
