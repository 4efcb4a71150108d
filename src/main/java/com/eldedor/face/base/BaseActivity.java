/*
 * Base for plain activities. onCreate caches this activity, the application cast to AppContext and
 * a Handler on the main looper, then stores getPageName() as both pageTitle and pageName. The
 * lifecycle registers with the event bus in onStart and unregisters in onDestroy, and reports page
 * start and end plus session resume and pause to Umeng under pageName.
 */
package com.eldedor.face.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.eldedor.face.AppContext;
import com.eldedor.face.utils.EventBusUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.Subscribe;

public abstract class BaseActivity extends Activity {
    public AppContext appContext;
    
    protected Activity activity;
    
    protected Handler handler;
    
    /**
     * Subclasses return one name that serves as both the title field and the analytics page; it is
     * read only in onCreate, so later changes never reach pageName.
     */
    protected  abstract String getPageName() ;
    public String pageTitle="";
    protected String pageName="";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The cast throws ClassCastException if the application object is not an AppContext.
        appContext = (AppContext)getApplicationContext();
        handler = new Handler(getMainLooper());
        pageTitle = getPageName();
        pageName = getPageName();
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
    
    /**
     * Gives every subclass a subscriber method to register; subclasses override it to react to
     * posted events.
     */
    @Subscribe
    public void onEvent(Object event){}
    
    @Override
    public void onPause() {
        super.onPause();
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
        // Registration happens each time the activity starts; the matching unregister is in
        // onDestroy, not onStop.
        EventBusUtils.register(this);
    }
}
