/*
 * Receives the search request's result and updates the search activity; either outcome first
 * cancels a loading dialog that is still showing. A failure returns to the hot-keyword panel with
 * a request-failed toast. A success with items shows them in lvSearch through a CollectAdapter. An
 * empty or missing item list returns to the hot panel with a no-results toast.
 */
package com.eldedor.face.ui.search;

import com.eldedor.face.R;
import com.eldedor.face.base.BaseResponse;
import com.eldedor.face.net.TextResponseHandler;
import com.eldedor.face.ui.home.CollectAdapter;
import com.app.toast.ToastHelper;

import cz.msebera.android.httpclient.Header;

class SearchResponseHandler extends TextResponseHandler {
    final SearchActivity activity;

    SearchResponseHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        if ((this.activity.loadingDialog != null) && (this.activity.loadingDialog.isShowing())) {
            this.activity.loadingDialog.cancel();
        }
        this.activity.showHotSearchPanel();
        ToastHelper.makeOfficialWarnTextShow(this.activity.appContext, this.activity.getString(R.string.tip_request_fail));
    }

    @Override
    public void onMSuccess(int statusCode, Header[] headers, String responseString, BaseResponse response) {
        if ((this.activity.loadingDialog != null) && (this.activity.loadingDialog.isShowing())) {
            this.activity.loadingDialog.cancel();
        }
        // A null item list and an empty one are treated the same: both lead back to the
        // hot-keyword panel.
        if ((response.getData().getItems() != null) && (response.getData().getItems().size() > 0)) {
            // A new adapter is built for each response, replacing any earlier results in lvSearch
            // before the result panel is shown.
            CollectAdapter collectAdapter = new CollectAdapter(response.getData().getItems(), this.activity, null);
            this.activity.lvSearch.setAdapter(collectAdapter);
            this.activity.showResultPanel();
        } else {
            this.activity.showHotSearchPanel();
            ToastHelper.makeOfficialWarnTextShow(this.activity.appContext, "未搜索到结果，换个关键词试试吧！");
        }
    }
}
