/*
 * Supplies the three home pages to a ViewPager, creating each fragment on first request and
 * caching it in a field. It keeps the first two pages attached by skipping destruction for them.
 */
package com.eldedor.face.ui.mdhome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.eldedor.face.base.BaseFragment;

/**
 * 首页三个页面的适配器
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Cached page instances, null until getItem first asks for their position; package-visible.
     */
    HotFragment hotFragment;
    RandFragment randFragment;
    CollectFragment collectFragment;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only position 2 is passed to FragmentPagerAdapter.destroyItem, which detaches it;
        // positions 0 and 1 stay attached once created.
        switch (position) {
            case 2:
                super.destroyItem(container, position, object);// 第三个页面销毁，其他页面保留在内存中
                break;
            default:
                break;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 2, which getCount never reports.
        BaseFragment baseFragment = null;
        switch (position) {
            case 0:
                if (hotFragment == null) {
                    hotFragment = new HotFragment();
                }
                baseFragment = hotFragment;
                break;
            case 1:
                if (randFragment == null) {
                    randFragment = new RandFragment();
                }
                baseFragment = randFragment;
                break;
            case 2:
                if (collectFragment == null) {
                    collectFragment = new CollectFragment();
                }
                baseFragment = collectFragment;
                break;
            default:
                break;
        }
        return baseFragment;
    }
}
