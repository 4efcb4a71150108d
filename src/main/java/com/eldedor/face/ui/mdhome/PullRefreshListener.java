/*
 * On a pull-down gesture, starts a refresh load that resets the fragment to page 1 and replaces
 * its items when the response arrives.
 */
package com.eldedor.face.ui.mdhome;

import android.support.v4.widget.SwipeRefreshLayout;

import com.app.lib.download.LogUtils;

class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BaseMainListFragment fragment;
    PullRefreshListener(BaseMainListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        LogUtils.i(fragment.pageTitle, "0512..onRefresh.初始化");
        fragment.loadData(true);
    }
}
