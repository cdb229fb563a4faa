/*
 * Callbacks for pull-down refresh and pull-up load-more list gestures.
 */
package com.welrotec.ship.view;

public interface RefreshAndLoadMoreListener {
        //下拉刷新回调
        void onRefreshingData();
        //上拉加载更多回调
        void onLoadingMoreData();

}
