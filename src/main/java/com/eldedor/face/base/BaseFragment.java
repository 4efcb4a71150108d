/*
 * Base for support fragments. onCreate takes the host activity, its AppContext and a Handler on
 * the host's main looper, then stores getPageName() as pageTitle and pageName. The event bus is
 * registered in onStart and unregistered in onDestroy. Umeng page tracking brackets the resumed
 * period and uses the fragment's context for the session calls.
 */
package com.eldedor.face.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.eldedor.face.AppContext;
import com.eldedor.face.ui.home.OnGroupClickListener;
import com.eldedor.face.utils.EventBusUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.Subscribe;

public abstract class BaseFragment extends Fragment {
    protected AppContext appContext;
    public Activity activity;
    
    protected View view;
    public Handler handler ;
    
    protected  abstract String getPageName() ;
    public String pageTitle="";
    protected String pageName="";
    
    /**
     * Stays null until setCollectInterface is called.
     */
    public OnGroupClickListener collectInterface;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // getActivity() is available here because a fragment's onCreate runs after it is attached
        // to its host.
        appContext = (AppContext) getActivity().getApplicationContext();
        handler = new Handler(getActivity().getMainLooper());
        pageTitle = getPageName();
        pageName = getPageName();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
    
    @Subscribe
    public void onEvent(Object event){}
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName );
        // Session tracking is keyed to the host context, while the page is keyed to this
        // fragment's pageName.
        MobclickAgent.onPause(getContext());
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName );
        MobclickAgent.onResume(getContext());
    }
    
    @Override
    public void onStart() {
        super.onStart();
        EventBusUtils.register(this);
    }
    
    
    
    public void setCollectInterface(OnGroupClickListener collectInterface) {
        this.collectInterface = collectInterface;
    }
}
