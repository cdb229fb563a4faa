/*
 * Lists terminal store items with their name and summary, and reports which row was clicked by
 * position only. It fills the base adapter's hooks: getItemView inflates the row layout using the
 * base's mContext, getViewHolder wraps it in a holder that looks up the three views once, and
 * fillViewData copies the fields in. Because only the position is passed on, the click receiver
 * must resolve the item from its own copy of the list.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.TerminalStoresBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class TerminalStoresAdapter extends BaseRecycleViewAdapter<TerminalStoresBean.ResultBean.ListBean> {
    private ItemInterface mItemInterface;

    public TerminalStoresAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout) {
        super(context, mRecyclerView, mSwipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView) {
        return new TerminalStoresViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        return View.inflate(this.mContext, R.layout.item_terminalstores, null);
    }

    @Override
    protected void fillViewData(BaseViewHolder holder, final int position, TerminalStoresBean.ResultBean.ListBean data) {
        ((TerminalStoresViewHolder) holder).mWharf_name.setText(data.getName());
        ((TerminalStoresViewHolder) holder).mWharf_message.setText(data.getSummary());
        ((TerminalStoresViewHolder) holder).mWharf_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires setItemInterface to have been called first; the position is the one
                // captured when the row was bound.
                mItemInterface.onItemclick(position);
            }
        });
    }

    public class TerminalStoresViewHolder extends BaseViewHolder {
        LinearLayout mWharf_item;
        TextView mWharf_name;
        TextView mWharf_message;

        public TerminalStoresViewHolder(View view) {
            super(view);
            mWharf_item = (LinearLayout) view.findViewById(R.id.wharf_item);
            mWharf_name = (TextView) view.findViewById(R.id.wharf_name);
            mWharf_message = (TextView) view.findViewById(R.id.wharf_message);
        }
    }

    public interface ItemInterface {
        void onItemclick(int position);
    }

    public void setItemInterface(ItemInterface itemInterface) {
        this.mItemInterface = itemInterface;
    }
}
