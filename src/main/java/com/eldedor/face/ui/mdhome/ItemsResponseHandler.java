/*
 * Applies the facesUrl response for one BaseMainListFragment request, and both outcomes stop the
 * refresh spinner. A failure shows the empty view when no items are loaded and shows a warning
 * toast. A success may show an interstitial ad, hides the empty view and stores next_page. It then
 * either replaces the list and adapter on a refresh, or merges the new page into the current items
 * on a load-more.
 */
package com.eldedor.face.ui.mdhome;

import android.view.View;

import com.app.toast.ToastHelper;
import com.app.lib.download.LogUtils;
import com.eldedor.face.base.BaseResponse;
import com.eldedor.face.net.TextResponseHandler;
import com.eldedor.face.ui.AdHelper;
import com.eldedor.face.ui.home.GroupListAdapter;

import cz.msebera.android.httpclient.Header;

class ItemsResponseHandler extends TextResponseHandler {
    final BaseMainListFragment fragment;
    final boolean refresh;
    ItemsResponseHandler(BaseMainListFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }
    @Override
	public void onMFailure(int statusCode, Header[] headers,
                           String responseString, Throwable err) {
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.setRefreshing(false);
        }
        // The empty view appears only when nothing is loaded, so a failed next-page load leaves
        // the existing grid visible.
        if (!fragment.emptyView.isShown() && (fragment.items == null || fragment.items.size() <= 0)) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        ToastHelper.makeOfficialWarnTextShow(fragment.activity, "加载数据失败，请检查网络后重试");
    }
    @Override
	public void onMSuccess(int statusCode, Header[] headers,
                           String responseString, BaseResponse baseResponse) {

		AdHelper.showSSPInterDefaultAdByProb(fragment.activity, fragment.handler,
				AdHelper.getHomeInterAdProb());
         //隐藏下拉的网络刷新loding图片
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.setRefreshing(false);
        }
        if (fragment.emptyView.isShown()) {
            fragment.emptyView.setVisibility(View.GONE);
        }
        //记录下一页的页面值
        fragment.nextPage = baseResponse.getData().getNext_page();
        if (refresh) {
            //如果是更新，就重新清空一次items
            if (fragment.items != null && fragment.items.size() > 0) {
                fragment.items.clear();
            }
            fragment.items = baseResponse.getData().getItems();
            // Logs only when at least three items exist, since it reads the third item's first
            // image.
            if (fragment.items != null && fragment.items.size() > 2) {
                LogUtils.i(fragment.pageTitle, "items.size()=" + fragment.items.size() + ",getListType=" + fragment.getListType()
                        + ",第三项第一张图片地址："
                        + fragment.items.get(2).getImgs().get(0));
            }

            fragment.adapter = new GroupListAdapter(fragment.items, fragment.activity, fragment.collectInterface);
            fragment.gridView.setAdapter(fragment.adapter);
        } else {
            //如果是加载就需要用内容添加到当前的items当中
            if (fragment.items != null && fragment.items.size() > 0) {
                // removeAll before addAll moves items already present to the end instead of
                // duplicating them, which relies on ImgGroupItem equality. E.g. old [A,B,C] with
                // page [B,D] becomes [A,C,B,D].
                fragment.items.removeAll(baseResponse.getData().getItems());
                fragment.items.addAll(baseResponse.getData().getItems());
            } else {
                fragment.items = baseResponse.getData().getItems();
            }
            // With no adapter yet, one is built and attached just as in the refresh case.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged(fragment.items);
            } else {
                fragment.adapter = new GroupListAdapter(fragment.items, fragment.activity, fragment.collectInterface);
                fragment.gridView.setAdapter(fragment.adapter);
            }
        }
    }
}
