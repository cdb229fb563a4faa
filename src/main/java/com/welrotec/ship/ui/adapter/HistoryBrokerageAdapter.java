package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.PersonnelListBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class HistoryBrokerageAdapter extends BaseRecycleViewAdapter<PersonnelListBean.ResultBean.ListBean> {

    public HistoryBrokerageAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout contentView) {
        super(context, mRecyclerView, contentView);
    }

    @Override
    protected BaseRecycleViewAdapter<PersonnelListBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View itemView) {
        return null;
    }

    @Override
    protected View getItemView() {
        return View.inflate(mContext, R.layout.item_historybrokerage, null);
    }

    @Override
    protected void fillViewData(BaseViewHolder holder, int position, PersonnelListBean.ResultBean.ListBean data) {

    }

    class HistoryBrokerageViewHolder extends BaseViewHolder {
        public HistoryBrokerageViewHolder(View view) {
            super(view);
        }
    }
}
