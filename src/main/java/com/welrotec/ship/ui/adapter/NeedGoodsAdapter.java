/*
 * Renders the user's own goods listings, NeedGoodsBean entries, as cards through the base recycler
 * adapter. getItemView inflates the card and getViewHolder caches its child views. fillViewData
 * fills a status label with a matching action label, then the route, publish time, name, weight,
 * unit price, load time and loading mode. No click handling is set up here. The holder exposes the
 * card root as a public field.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.NeedGoodsBean;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

public class NeedGoodsAdapter extends BaseRecycleViewAdapter<NeedGoodsBean.ResultBean.ListBean> {

    /**
     * Holds the status of whichever row was bound last. It is overwritten on every fillViewData
     * call.
     */
    private int mStatus;

    public NeedGoodsAdapter(Context context, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(context, recyclerView, swipeRefreshLayout);
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView) {
        return new NeedGoodsViewHolder(itemView);
    }

    @Override
    protected View getItemView() {
        // The card is inflated with no parent, so its root layout params are not resolved against
        // the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_need_goods, null);
        return view;
    }

    /**
     * Fields are joined into fixed label text. For example, start A and end B give "A  ---->  B",
     * and a weight of 500 gives "货量：500吨".
     */
    @Override
    protected void fillViewData(BaseViewHolder holder, int position, NeedGoodsBean.ResultBean.ListBean data) {

        // Status 1 pairs the in-progress label with a cancel action. Statuses 2 and 3 both pair
        // their label with a delete action.
        mStatus = data.getStatus();
        switch (mStatus) {
            case 1:
                ((NeedGoodsViewHolder) holder).mItem_need_goods_states_type_tv.setText("发布中");
                ((NeedGoodsViewHolder) holder).mItem_need_goods_delete.setText("取消");
                break;
            case 2:
                ((NeedGoodsViewHolder) holder).mItem_need_goods_states_type_tv.setText("已完成");
                ((NeedGoodsViewHolder) holder).mItem_need_goods_delete.setText("删除");
                break;
            case 3:
                ((NeedGoodsViewHolder) holder).mItem_need_goods_states_type_tv.setText("已取消");
                ((NeedGoodsViewHolder) holder).mItem_need_goods_delete.setText("删除");
                break;
            default:
                break;
        }

        ((NeedGoodsViewHolder) holder).mItem_need_goods_start_end_tv.setText(data.getStart_harbor_title() + "  ---->  "+data.getEnd_harbor_title());
        ((NeedGoodsViewHolder) holder).mItem_need_goods_publish_time_tv.setText("发布时间：" + data.getAddtime());
        ((NeedGoodsViewHolder) holder).mItem_need_goods_name_tv.setText("货物名称：" + data.getName());
        ((NeedGoodsViewHolder) holder).mItem_need_goods_weight_tv.setText("货量：" + data.getWeight() + "吨");
        ((NeedGoodsViewHolder) holder).mItem_need_goods_money_tv.setText("￥" + data.getUnit_price() + "元/吨");
        ((NeedGoodsViewHolder) holder).mItem_need_goods_receipt_time_tv.setText("受载时间：" + data.getLoad_time());
        // Shipment state 1 labels the loading mode as a whole ship and 2 as multiple ships. These
        // are the same codes that the goods-finding adapter switches on.
        int shipment_state = data.getShipment_state();
        switch (shipment_state) {
            case 1:
                ((NeedGoodsViewHolder) holder).mItem_need_goods_type_tv.setText("受载方式：整船");
                break;
            case 2:
                ((NeedGoodsViewHolder) holder).mItem_need_goods_type_tv.setText("受载方式：多船");
                break;
            default:
                break;
        }
    }

    /**
     * The class is public so that mItem_need_goods, the card root, can be reached from outside.
     * The other views are package-private.
     */
    public class NeedGoodsViewHolder extends BaseViewHolder {
        TextView mItem_need_goods_start_end_tv;
        TextView mItem_need_goods_publish_time_tv;
        TextView mItem_need_goods_name_tv;
        TextView mItem_need_goods_weight_tv;
        TextView mItem_need_goods_type_tv;
        TextView mItem_need_goods_money_tv;
        TextView mItem_need_goods_receipt_time_tv;
        TextView mItem_need_goods_states_type_tv;
        public LinearLayout mItem_need_goods;
        TextView mItem_need_goods_delete;

        public NeedGoodsViewHolder(View itemView) {
            super(itemView);

            mItem_need_goods_start_end_tv = itemView.findViewById(R.id.item_need_goods_start_end_tv);
            mItem_need_goods_publish_time_tv = itemView.findViewById(R.id.item_need_goods_publish_time_tv);
            mItem_need_goods_name_tv = itemView.findViewById(R.id.item_need_goods_name_tv);
            mItem_need_goods_weight_tv = itemView.findViewById(R.id.item_need_goods_weight_tv);
            mItem_need_goods_type_tv = itemView.findViewById(R.id.item_need_goods_type_tv);
            mItem_need_goods_money_tv = itemView.findViewById(R.id.item_need_goods_money_tv);
            mItem_need_goods_receipt_time_tv = itemView.findViewById(R.id.item_need_goods_receipt_time_tv);
            mItem_need_goods_states_type_tv = itemView.findViewById(R.id.item_need_goods_states_type_tv);
            mItem_need_goods_delete = itemView.findViewById(R.id.item_need_goods_delete);
            // Only this lookup is cast explicitly. The others rely on findViewById's generic
            // return type.
            mItem_need_goods = (LinearLayout) itemView.findViewById(R.id.item_need_goods);
        }
    }
}
