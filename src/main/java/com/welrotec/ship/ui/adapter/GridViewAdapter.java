/*
 * Shows one page of a shared Model list as a grid. Position p maps to list index p + curIndex *
 * pageSize, and each cell shows that model's name and icon.
 */
package com.welrotec.ship.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.bean.Model;

import java.util.List;

/**
 * One page of the profile hub's order grid: the entries from curIndex * pageSize on, at most
 * pageSize of them.
 */
public class GridViewAdapter extends BaseAdapter {
    private final List<Model> mDatas;
    private final LayoutInflater inflater;
    private final int curIndex;
    private final int pageSize;

    public GridViewAdapter(Context context, List<Model> mDatas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // The last page shows only the remainder. With 10 items and pageSize 8, page 0 gets 8
        // cells and page 1 gets min(8, 10 - 8) = 2.
        return Math.min(pageSize, mDatas.size() - curIndex * pageSize);
    }

    @Override
    public Model getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the whole list, so it is unique across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when there is no view to reuse. A reused cell has its text and
        // image overwritten below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
        }
        Model model = getItem(position);
        ((TextView) convertView.findViewById(R.id.grid_name)).setText(model.getName());
        ((ImageView) convertView.findViewById(R.id.grid_icon)).setImageResource(model.getIconRes());
        return convertView;
    }
}
