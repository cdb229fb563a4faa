/*
 * Binds system news items to rows that show their title, and forwards a row click with the item's
 * position, oid and title. It fills in the base adapter's three hooks: getItemView supplies the
 * row layout, getViewHolder wraps that layout in a holder, and fillViewData does the per-row
 * binding. List handling and refresh wiring sit in the base class, which receives the RecyclerView
 * and SwipeRefreshLayout. The click calls the listener without a check, so setOnItemClickListener
 * must be called before rows become clickable.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.SystemNewsListBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class SystenNewsAdapter extends BaseRecycleViewAdapter<SystemNewsListBean.ResultBean.ListBean> {
    private ItemInterface mOnItemClickListener;

    public SystenNewsAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout) {
        super(context, mRecyclerView, mSwipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView) {
        return new SystenNewsViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        return View.inflate(this.mContext, R.layout.item_systemnews_list, null);
    }

    @Override
    protected void fillViewData(BaseViewHolder holder, final int position, final SystemNewsListBean.ResultBean.ListBean data) {
        ((SystenNewsViewHolder) holder).mSystem_news_title.setText(data.getTitle());
        ((SystenNewsViewHolder) holder).mSystem_news_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The oid and title come from the item bound to this row, so the receiver needs no
                // lookup in the list.
                mOnItemClickListener.onItemclick(position, data.getOid(),data.getTitle());

            }
        });
    }

    class SystenNewsViewHolder extends BaseViewHolder {
        LinearLayout mSystem_news_item;
        TextView mSystem_news_title;

        public SystenNewsViewHolder(View view) {
            super(view);
            mSystem_news_item = view.findViewById(R.id.system_news_item);
            mSystem_news_title = view.findViewById(R.id.system_news_title);
        }
    }

    //接口回调
    public interface ItemInterface {
        void onItemclick(int position, String oid,String title);
    }

    public void setOnItemClickListener(ItemInterface mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
