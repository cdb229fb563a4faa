/*
 * Backs a RecyclerView list whose data it holds, and wires pull-to-refresh and scroll-to-end to a
 * RefreshAndLoadMoreListener. After onRefreshingData the caller gives the page to addRefreshItmes
 * and calls finishRefresh. After onLoadingMoreData it gives the page to addLoadMoreItmes and must
 * call finishLode to reopen or close loading. Subclasses supply the row view, its holder and the
 * binding.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with pull-to-refresh through the SwipeRefreshLayout and load-more when the last
 * item scrolls into view; subclasses make the item view, its holder and fill it.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewAdapter<T>.BaseViewHolder> {

    /**
     * STATUS_NOMAL allows a load, STATUS_LOADING blocks repeats while one runs, and STATUS_NO_MORE
     * blocks all loads until finishLode sets NOMAL again.
     */
    public enum Status {
        STATUS_NOMAL, STATUS_LOADING, STATUS_NO_MORE
    }

    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    private RefreshAndLoadMoreListener mListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Status mStatus = Status.STATUS_NOMAL;

    public BaseRecycleViewAdapter(Context context, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        mContext = context;
        mSwipeRefreshLayout = swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (mListener != null) {
                        mListener.onRefreshingData();
                    }
                }
            });
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    RecyclerView.LayoutManager manager = view.getLayoutManager();
                    // Fires only on downward scrolls with a LinearLayoutManager, GridLayoutManager
                    // included; it repeats on every scroll while the last row shows, and
                    // loadMore's status lets just one request through.
                    if (dy > 0 && manager instanceof LinearLayoutManager
                            && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == getItemCount() - 1) {
                        loadMore();
                    }
                }
            });
        }
    }

    /**
     * Asks the listener for the next page unless a page is already loading or none is left.
     */
    public void loadMore() {
        if (mStatus == Status.STATUS_NOMAL && mListener != null) {
            mStatus = Status.STATUS_LOADING;
            mListener.onLoadingMoreData();
        }
    }

    public void setOnRefreshAndLoadMoreListener(RefreshAndLoadMoreListener listener) {
        mListener = listener;
    }

    /**
     * Call with STATUS_NOMAL once a page arrives, or STATUS_NO_MORE after the last one; if it is
     * left at LOADING, no further page is ever asked for.
     */
    public void finishLode(Status status) {
        mStatus = status;
    }

    public void finishRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Replaces every row, and null clears the list; the load status is left as it is, so NO_MORE
     * stays until finishLode changes it.
     */
    public void addRefreshItmes(List<T> items) {
        mDataList.clear();
        if (items != null) {
            mDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addLoadMoreItmes(List<T> items) {
        if (items != null) {
            mDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getItemView();
        // getItemView gets no parent, so the params are set here: full width and its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return getViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position indexes mDataList directly, so data changes must go through the methods here,
        // which notify the list.
        fillViewData(holder, position, mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    protected abstract BaseViewHolder getViewHolder(View itemView);

    protected abstract View getItemView();

    protected abstract void fillViewData(BaseViewHolder holder, int position, T data);

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
