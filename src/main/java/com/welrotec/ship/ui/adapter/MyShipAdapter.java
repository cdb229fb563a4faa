/*
 * Shows the user's ships with status, picture, name, admin account and password. Row taps and the
 * edit, delete, locate and checkbox clicks all go to one OnItemClickListener. fillViewData resets
 * per-row state on every bind because holders are recycled, then wires listeners with this row's
 * position and data captured. The checkbox stores its state in the row's data, so a selection
 * survives scrolling and can be read back from the list.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.bean.MyShipListBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class MyShipAdapter extends BaseRecycleViewAdapter<MyShipListBean.ResultBean.ListBean> {

    /**
     * Used by every click in fillViewData without a check, so it must be set before the first
     * click.
     */
    private OnItemClickListener mItemInterface;

    public MyShipAdapter(Context context, RecyclerView mRecyclerView, SwipeRefreshLayout contentView) {
        super(context, mRecyclerView, contentView);
    }

    @Override
    protected BaseRecycleViewAdapter<MyShipListBean.ResultBean.ListBean>.BaseViewHolder getViewHolder(View itemView) {
        return new MyShipViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        return View.inflate(mContext, R.layout.item_my_ship, null);
    }

    /**
     * Each listener captures this bind's position and data, so a click on a recycled holder
     * reports the row it shows now.
     */
    @Override
    protected void fillViewData(BaseViewHolder holder, final int position, final MyShipListBean.ResultBean.ListBean data) {
        ((MyShipViewHolder) holder).mMy_ship_add_time.setText("发布时间："+data.getAddtime());
        ((MyShipViewHolder) holder).mMy_ship_edit_btn.setVisibility(View.VISIBLE);
        // Status 2 shows certifying, 3 shows certified and hides edit, and 4 shows failed. The
        // edit button is made visible just before this, so a holder recycled from a status 3 row
        // shows it again. Any other status changes neither the label nor the button.
        switch (data.getStatus()) {
            case 2:
                ((MyShipViewHolder) holder).mMy_ship_states.setText("认证中");
                break;
            case 3:
                ((MyShipViewHolder) holder).mMy_ship_states.setText("认证成功");
                ((MyShipViewHolder) holder).mMy_ship_edit_btn.setVisibility(View.GONE);
                break;
            case 4:
                ((MyShipViewHolder) holder).mMy_ship_states.setText("认证失败");
                break;
        }
        // The image path is appended to HttpConstants.BASE_URL. The default drawable shows while
        // loading and when loading fails, and DiskCacheStrategy.ALL caches both original and
        // transformed images on disk.
        Glide.with(mContext).load(HttpConstants.BASE_URL + data.getBoat_image())
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(((MyShipViewHolder) holder).mMy_ship_image);
        ((MyShipViewHolder) holder).mMy_ship_name.setText("船舶名称："+data.getName());
        ((MyShipViewHolder) holder).mMy_ship_admin.setText("船管账号："+data.getAdmin_account());
        ((MyShipViewHolder) holder).mMy_ship_password.setText("密码："+data.getAdmin_password());
        ((MyShipViewHolder) holder).mMy_ship_checkbox.setChecked(data.isChoosed);
        ((MyShipViewHolder) holder).mMy_ship_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap passes the ship's id.
                mItemInterface.onItemClick(position,data.getId());
            }
        });
        ((MyShipViewHolder) holder).mMy_ship_delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string tells the listener which button was pressed; delete and edit
                // both pass the ship id and name.
                mItemInterface.onItemButtonClick("删除",position,data.getId(),data.getName());
            }
        });
        ((MyShipViewHolder) holder).mMy_ship_edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemInterface.onItemButtonClick("编辑",position,data.getId(),data.getName());
            }
        });
        ((MyShipViewHolder) holder).mMy_ship_location_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locate passes getIdcode instead of the id.
                mItemInterface.onItemButtonClick("船舶定位",position,data.getIdcode(),data.getName());
            }
        });
        //item的CheckBox选择监听
        ((MyShipViewHolder) holder).mMy_ship_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click listener is used rather than a checked-change listener, so the
                // setChecked call during bind does not fire it. The new state is stored in data
                // before the listener is told.
                data.setChoosed(((CheckBox) v).isChecked());
                mItemInterface.checkGroup(position,((CheckBox) v).isChecked());
            }
        });
    }
    /**
     * Holds every view of one ship row, looked up once and reused across binds.
     */
    class MyShipViewHolder extends BaseViewHolder {
        LinearLayout mMy_ship_item;
        TextView mMy_ship_add_time, mMy_ship_states, mMy_ship_name, mMy_ship_admin, mMy_ship_password;
        CheckBox mMy_ship_checkbox;
        Button mMy_ship_edit_btn, mMy_ship_delete_btn,mMy_ship_location_btn;
        ImageView mMy_ship_image;

        public MyShipViewHolder(View view) {
            super(view);
            mMy_ship_item = (LinearLayout) view.findViewById(R.id.my_ship_item);
            mMy_ship_add_time = (TextView) view.findViewById(R.id.my_ship_add_time);
            mMy_ship_states = (TextView) view.findViewById(R.id.my_ship_states);
            mMy_ship_checkbox = (CheckBox) view.findViewById(R.id.my_ship_checkbox);
            mMy_ship_image = (ImageView) view.findViewById(R.id.my_ship_image);
            mMy_ship_name = (TextView) view.findViewById(R.id.my_ship_name);
            mMy_ship_admin = (TextView) view.findViewById(R.id.my_ship_admin);
            mMy_ship_password = (TextView) view.findViewById(R.id.my_ship_password);
            mMy_ship_edit_btn = (Button) view.findViewById(R.id.my_ship_edit_btn);
            mMy_ship_delete_btn = (Button) view.findViewById(R.id.my_ship_delete_btn);
            mMy_ship_location_btn = (Button) view.findViewById(R.id.my_ship_location_btn);
        }
    }


    /**
     * Single callback for all row actions.
     */
    public interface OnItemClickListener {
        void checkGroup(int position, boolean isChecked);
        /**
         * action is "删除", "编辑" or "船舶定位", as sent by the three buttons.
         */
        void onItemButtonClick(String action,int position,String id,String name);
        void onItemClick(int position, String id);
    }

    public void setItemInterface(OnItemClickListener itemInterface) {
        this.mItemInterface = itemInterface;
    }
}
