/*
 * Fills the rows of an account list. It supplies the row layout and holder to
 * BaseRecycleViewAdapter and, for each ListBean, shows the creation time, account, password and
 * sn. It also wires the row's edit area to the Interface callback set through setItemClick, which
 * receives the row's position and the item's id, account, password and mobile.
 */
package com.welrotec.ship.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.BoatAdminListBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class BoatAdminListAdapter extends BaseRecycleViewAdapter<BoatAdminListBean.ResultBean.ListBean> {
    private Interface mItemClick;

    public BoatAdminListAdapter(Context context, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(context, recyclerView, swipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View view) {
        return new BoatAdminListViewHolder(view);
    }

    @Override
    protected View getItemView() {
        // Inflated with no parent, so the root's layout_ attributes in the XML are not applied at
        // this point.
        return View.inflate(mContext, R.layout.item_boatadmin_list, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void fillViewData(BaseViewHolder holder, int position, BoatAdminListBean.ResultBean.ListBean data) {
        ((BoatAdminListViewHolder) holder).mBoatadmin_time.setText(data.getAddtime());
        ((BoatAdminListViewHolder) holder).mBoatadmin_account.setText(data.getAccount());
        ((BoatAdminListViewHolder) holder).mBoatadmin_password.setText(data.getPassword());
        ((BoatAdminListViewHolder) holder).mBoatadmin_states.setText(data.getSn());

        ((BoatAdminListViewHolder) holder).mBoatadmin_edit_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and data are the values captured when the row was bound. setItemClick
                // must have been called before the first click, since mItemClick is used here
                // without a null check.
                mItemClick.onItemClick(position,data.getId(),data.getAccount(),data.getPassword(),data.getMobile());
            }
        });
    }

    public void setItemClick(Interface itemClick){
        this.mItemClick = itemClick;
    }

    public interface Interface {
        void onItemClick(int position, String id, String account, String password, String mobile);
    }

    class BoatAdminListViewHolder extends BaseViewHolder {
        /**
         * Field initialisers run after super(view) in the constructor, so itemView is already set
         * when these lookups run.
         */
        TextView mBoatadmin_states = itemView.findViewById(R.id.boatadmin_states);//员工编号
        TextView mBoatadmin_time = itemView.findViewById(R.id.boatadmin_time);//日期
        RelativeLayout mBoatadmin_edit_rl = itemView.findViewById(R.id.boatadmin_edit_rl);//编辑
        TextView mBoatadmin_account = itemView.findViewById(R.id.boatadmin_account);//登录账号
        TextView mBoatadmin_password = itemView.findViewById(R.id.boatadmin_password);//密码

        public BoatAdminListViewHolder(View view) {
            super(view);
        }
    }
}
