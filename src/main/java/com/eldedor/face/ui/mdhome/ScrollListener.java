/*
 * Loads the next page when a grid scroll comes to rest at the bottom. onScroll records whether the
 * last visible row reaches the total, and onScrollStateChanged acts on that once scrolling is
 * idle.
 */
package com.eldedor.face.ui.mdhome;

import android.widget.AbsListView;

import com.app.lib.download.LogUtils;
import com.app.download.StringUtils;

class ScrollListener implements AbsListView.OnScrollListener {
    boolean reachedBottom;
    final BaseMainListFragment fragment;
    ScrollListener(BaseMainListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onScroll(AbsListView view, int index, int count, int total) {
        // E.g. first visible 18, 6 visible and 24 total gives 24 >= 24, so the bottom is reached;
        // an empty grid never counts.
        reachedBottom = total > 0 && index + count >= total;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            if (scrollState == SCROLL_STATE_IDLE && reachedBottom) {
                // Skips when there is no next page or it is "0"; the spinner turned on here is
                // turned off by ItemsResponseHandler.
                if (!StringUtils.isEmpty(fragment.nextPage) && !"0".equals(fragment.nextPage)) {
                    LogUtils.i(fragment.pageTitle, "0512..OnScrollListener.到底加载.next_page=" + fragment.nextPage);
                    fragment.refreshLayout.setRefreshing(true);
                    fragment.loadData(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
