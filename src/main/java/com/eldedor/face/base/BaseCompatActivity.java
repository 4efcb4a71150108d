/*
 * Repeats the BaseActivity setup for AppCompatActivity subclasses. onCreate caches the AppContext,
 * this activity and a main-looper Handler, then copies getPageName() into pageTitle and pageName.
 * Event bus registration is tied to onStart and onDestroy, and Umeng page and session tracking to
 * onResume and onPause.
 */
package com.eldedor.face.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.eldedor.face.AppContext;
import com.eldedor.face.utils.EventBusUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.Subscribe;

/**
 * Same lifecycle contract as BaseActivity, for subclasses of AppCompatActivity.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
    public AppContext appContext ;
    public Activity activity ;
    
    protected Handler handler ;
    
    protected  abstract String getPageName() ;
    public String pageTitle ="";
    protected String pageName = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException unless the application class is AppContext.
        appContext = ((AppContext)getApplicationContext());
        activity = this;
        handler = new Handler(getMainLooper());
        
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
        // The page end is reported before the session pause, mirroring onResume, where the page
        // start comes before the session resume.
        MobclickAgent.onPageEnd(pageName );
        MobclickAgent.onPause(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName );        
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        EventBusUtils.register(this);
    }
}
