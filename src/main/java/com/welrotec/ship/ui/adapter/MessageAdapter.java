/*
 * Shows message rows with a time, a title and details. It gives BaseRecycleViewAdapter the
 * inflated row, the holder that wraps it and the per-row fill.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.MessageBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class MessageAdapter extends BaseRecycleViewAdapter<MessageBean.ResultBean.ListBean> {


    public MessageAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout contentView) {
        super(context, mRecyclerView, contentView);
    }

    @Override
    protected BaseRecycleViewAdapter<MessageBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View itemView) {
        return new MessageRecryclerViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        // Inflated with no parent, so the row root's layout params are not applied.
        return View.inflate(mContext, R.layout.item_message_list, null);
    }

    /**
     * Writes three strings from data into the holder's views, one view per field, replacing
     * whatever a recycled holder showed before.
     */
    @Override
    protected void fillViewData(BaseViewHolder holder, int position, MessageBean.ResultBean.ListBean data) {

        ((MessageRecryclerViewHolder) holder).mMessage_time.setText(data.getAddtime());
        ((MessageRecryclerViewHolder) holder).mMessage_title.setText(data.getTitle());
        ((MessageRecryclerViewHolder)holder).mMessage_message.setText(data.getDetails());
    }

    class MessageRecryclerViewHolder extends BaseViewHolder {

        TextView mMessage_time, mMessage_title,mMessage_message;

        public MessageRecryclerViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused each time the holder is rebound.
            mMessage_time = (TextView) view.findViewById(R.id.message_time);
            mMessage_title = (TextView) view.findViewById(R.id.message_title);
            mMessage_message = (TextView) view.findViewById(R.id.message_message);
        }
    }
}
