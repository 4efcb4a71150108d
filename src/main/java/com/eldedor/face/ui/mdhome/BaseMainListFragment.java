/*
 * Base for the home tabs that show a paged grid of image groups; a subclass supplies only the list
 * type. The base inflates the layout, wires the pull-to-refresh and scroll listeners, shows a
 * banner ad and requests the first page. Each request posts the public parameters plus type and
 * page to facesUrl. ItemsResponseHandler then sets items, nextPage and adapter, which
 * PullRefreshListener and ScrollListener rely on to decide when to ask again.
 */
package com.eldedor.face.ui.mdhome;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.download.StringUtils;
import com.eldedor.face.R;
import com.eldedor.face.base.BaseFragment;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.net.ApiConstants;
import com.eldedor.face.net.HttpHelper;
import com.eldedor.face.ui.AdHelper;
import com.eldedor.face.ui.home.GroupListAdapter;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 主页面三个Tab之一
 */
public abstract class BaseMainListFragment extends BaseFragment {
	/** 表情包列表*/
    protected GridView gridView;
    protected TextView emptyView;
    protected GroupListAdapter adapter;
    protected SwipeRefreshLayout refreshLayout;
    protected List<ImgGroupItem> items;
    /**
     * Page to request next, kept as a string; "0" stops further requests until a refresh resets it
     * to "1".
     */
    protected String nextPage;
    protected RelativeLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView(inflater);
        AdHelper.showSSPBannerDefaultAd(activity, adContainer);
        return view;
    }

    private void initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.view_all, null);
        adContainer = (RelativeLayout) view.findViewById(R.id.baseView);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        gridView = (GridView) view.findViewById(R.id.gv_all);
        emptyView = (TextView) view.findViewById(R.id.tv_nodata);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        gridView.setOnScrollListener(new ScrollListener(this));

        // The first load runs as a refresh, so nextPage starts at "1" and the response builds a
        // fresh adapter.
        loadData(true);
    }

    void loadData(boolean refresh) {
        // A refresh or a missing page value restarts at page 1; e.g. a pull on a tab whose
        // nextPage is "0" still requests page 1.
        if (refresh || StringUtils.isEmpty(nextPage)) {
			nextPage = "1";
		}
        if (!"0".equals(nextPage)) {
            RequestParams params = HttpHelper.getInstance(activity).getPublicParams();
            params.put("type", getListType());
            params.put("page", nextPage);

            // The handler carries the refresh flag so it knows whether to replace the items or
            // append the new page to them.
            HttpHelper.getInstance(activity).post(ApiConstants.facesUrl, params,
            		new ItemsResponseHandler(this, refresh));
        }
    }

    //抽象方法
    protected abstract String getListType();

}
