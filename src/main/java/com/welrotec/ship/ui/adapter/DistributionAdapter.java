/*
 * Fills the rows of a commission list. For each ListBean it shows the time, the amount with two
 * decimals, a label for the relation, the person's real name and a label for the role. The layout
 * and holder are handed to BaseRecycleViewAdapter through the overridden hooks, and every view is
 * looked up once when the holder is created.
 */
package com.welrotec.ship.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.DistributionBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

import java.text.DecimalFormat;

public class DistributionAdapter extends BaseRecycleViewAdapter<DistributionBean.ResultBean.ListBean> {
    public DistributionAdapter(Context context, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(context, recyclerView, swipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View view) {
        return new DistributionViewHolder(view);
    }

    @Override
    protected View getItemView() {
        return View.inflate(mContext, R.layout.item_distribution_list, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void fillViewData(BaseViewHolder holder, int position, DistributionBean.ResultBean.ListBean data) {
        // With this pattern an amount of 12.3 shows as 12.30 and 0.456 as 0.46.
        DecimalFormat df = new DecimalFormat("######0.00");
        ((DistributionViewHolder) holder).mDistribution_time.setText(data.getAddtime());
        ((DistributionViewHolder) holder).mDistribution_money.setText(df.format(data.getAmount()));
        // Relation 1 is labelled as a commission from direct distribution and 2 as one from
        // indirect distribution; any other value leaves the text the reused holder already had.
        switch (data.getRelation()) {
            case 1:
                ((DistributionViewHolder) holder).mDistribution_states.setText("直接分销获得佣金");
                break;
            case 2:
                ((DistributionViewHolder) holder).mDistribution_states.setText("间接分销获得佣金");
                break;
        }

        ((DistributionViewHolder) holder).mDistribution_corporation.setText(data.getRealname());
        // Roles 1 and 2 are labelled ship owner, and 3 and 4 cargo owner; any other role sets no
        // text.
        switch (data.getRole()) {
            case 1:
            case 2:
                ((DistributionViewHolder) holder).mDistribution_type.setText("船主");
                break;
            case 3:
            case 4:
                ((DistributionViewHolder) holder).mDistribution_type.setText("货主");
                break;
        }
    }

    /**
     * Field initialisers run after super(view), so itemView is set before these lookups.
     */
    class DistributionViewHolder extends BaseViewHolder {
        TextView mDistribution_states = itemView.findViewById(R.id.distribution_states);//分销关系
        TextView mDistribution_time = itemView.findViewById(R.id.distribution_time);//日期
        TextView mDistribution_corporation = itemView.findViewById(R.id.distribution_corporation);//姓名
        TextView mDistribution_money = itemView.findViewById(R.id.distribution_money);//金额
        TextView mDistribution_type = itemView.findViewById(R.id.distribution_type);//角色

        public DistributionViewHolder(View view) {
            super(view);
        }
    }
}
