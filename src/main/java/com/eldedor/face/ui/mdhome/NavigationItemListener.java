/*
 * Reacts to a drawer menu choice by marking it checked, closing the drawer and switching the home
 * pager without animation. Choosing hot or random clears collect mode and restores the search
 * icon. It also sends StatusCode 2 so CollectFragment leaves edit mode. Choosing collect sets
 * collect mode and shows the delete icon, and choosing more opens MoreActivity.
 */
package com.eldedor.face.ui.mdhome;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.eldedor.face.R;
import com.eldedor.face.ui.more.MoreActivity;
import com.eldedor.face.utils.EventBusUtils;
import com.eldedor.face.utils.StatusCode;

class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final HomeActivity activity;
    NavigationItemListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.setChecked(true);
        activity.drawerLayout.closeDrawers();
        switch (item.getItemId()) {
            case R.id.menu_hot:
                activity.collectMode = false;
                activity.ivSearch.setImageResource(R.drawable.icon_search);
                EventBusUtils.sendEvent(new StatusCode(2));
                activity.viewPager.setCurrentItem(0, false);
                break;
            case R.id.menu_rand:
                activity.collectMode = false;
                activity.ivSearch.setImageResource(R.drawable.icon_search);
                EventBusUtils.sendEvent(new StatusCode(2));
                activity.viewPager.setCurrentItem(1, false);
                break;
            case R.id.menu_collect:
                activity.collectMode = true;
                activity.ivSearch.setImageResource(R.drawable.icon_del);
                activity.viewPager.setCurrentItem(2, false);
                break;
            case R.id.menu_more:
                activity.collectMode = false;
                activity.ivSearch.setImageResource(R.drawable.icon_search);
                Intent intent = new Intent(activity, MoreActivity.class);
                activity.startActivity(intent);
                break;
        }
        // Returning true tells NavigationView to show the chosen item as selected.
        return true;
    }
}
