/*
 * Hosts the home screen: a toolbar with a navigation drawer, a pager of home tabs whose swiping is
 * disabled by default, and a right-hand button. That button opens search, or, in collect mode,
 * sends StatusCode 1 to toggle editing of the collection. On create it binds views and registers a
 * receiver for download-complete and connectivity broadcasts. It also asks ControlManager for the
 * one-key-save setting and posts to controlUrl through HomeDataHandler. lastRefreshTime records
 * that post so onRestart can repeat it once more than 20 minutes have passed.
 */
package com.eldedor.face.ui.mdhome;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.download.LogUtils;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.base.BaseCompatActivity;
import com.eldedor.face.net.ApiConstants;
import com.eldedor.face.net.HttpHelper;
import com.eldedor.face.ui.search.SearchActivity;
import com.eldedor.face.utils.EventBusUtils;
import com.eldedor.face.utils.LocalInfoUtils;
import com.eldedor.face.utils.StatusCode;
import com.loopj.android.http.RequestParams;

/**
 * 主页面
 */
public class HomeActivity extends BaseCompatActivity {
    public static final String TAG = HomeActivity.class.getName();


    @Bind({R.id.baseView}) RelativeLayout baseView;
    @Bind({R.id.toolbar}) Toolbar toolbar;
    @Bind({R.id.navigation_view}) NavigationView navigationView;
    @Bind({R.id.drawer_layout}) DrawerLayout drawerLayout;
    @Bind({R.id.nsvp_fragment_container}) NoScrollViewPager viewPager;
    @Bind({R.id.right_search}) ImageView ivSearch;

    /** 当前是否处于收藏夹模式*/
    boolean collectMode;
    /**
     * Milliseconds since the epoch of the last refreshHomeData call, compared in onRestart.
     */
    private long lastRefreshTime;
    BroadcastReceiver networkReceiver = new NetworkReceiver(this);

    @Override
    protected String getPageName() {
        return "HomeActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);//注解生效，来源至butterknife
        // Besides registering networkReceiver, this sends the first home-data request.
        registerReceivers();

        setupToolbar();
        setupViewPager();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call made during onCreate; Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        unregisterReceiver(networkReceiver);
        releaseResources();
        super.onDestroy();
    }

    private void setupToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBarDrawerToggle drawerToggle =
        		new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerToggle.syncState();
        drawerLayout.setDrawerListener(drawerToggle);

        setupNavigation();
    }

	/**
	 * 设置ViewPager的兜底，包括最热、随机和收藏夹
	 */
	private void setupViewPager() {
		viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
	}

    private void setupNavigation() {
    	navigationView.setCheckedItem(R.id.menu_hot);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
    }

    /**
     * 注册广播接收器，以监听网络变化
     * 刷新主页数据
     */
    private void registerReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //注册广播接收器，其中filter是表示Intent的过滤信息
        this.registerReceiver(networkReceiver, filter);
        ControlManager.getInstance().getCanOnekeySave(this);
        refreshHomeData();
    }

    /**
     * 刷新主页数据
     */
    private void refreshHomeData() {
        lastRefreshTime = System.currentTimeMillis();
        fetchHomeData();
    }

	private void fetchHomeData() {
		RequestParams params = HttpHelper.getInstance(this).getPublicParams();
		HttpHelper.getInstance(this).post(ApiConstants.controlUrl, params,
				new HomeDataHandler(this));
	}

    /**
     * 延时请求更新
     */
    private void postDelayedRefresh() {
        // With a stored half-hour time the refresh runs after 3000 ms, otherwise after 900000 ms
        // (15 minutes).
        long delay = !TextUtils.isEmpty(LocalInfoUtils.getHalfHourtime(activity)) ? 3000L
                : 900000L;
        handler.postDelayed(new RefreshRunnable(this), delay);
	}

    final void startRefreshTimer() {
        postDelayedRefresh();
    }

    private void releaseResources() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.i(pageTitle, "=======onRestart=======");
        // 1200000 ms is 20 minutes: returning 25 minutes after the last refresh fetches again,
        // returning after 10 minutes does not.
        if (System.currentTimeMillis() - lastRefreshTime > 1200000L) {
            refreshHomeData();
        }
    }

    @OnClick(R.id.right_search)
    void rightSearch() {
        // NavigationItemListener sets this flag together with the button icon, so the action
        // always matches the icon shown.
        if (!collectMode) {
            startActivity(new Intent(this, SearchActivity.class));
        } else {
            EventBusUtils.sendEvent(new StatusCode(1));
        }
    }
}
