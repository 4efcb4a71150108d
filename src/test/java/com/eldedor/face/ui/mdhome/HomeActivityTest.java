package com.eldedor.face.ui.mdhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.eldedor.face.AppTestBase;
import com.eldedor.face.ControlManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTestBase {

    private HomePagerAdapter start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePagerAdapter pager = (HomePagerAdapter) activity.viewPager.getAdapter();
        waitFor(() -> pager.hotFragment != null && pager.hotFragment.items != null);
        return pager;
    }

    @Test
    public void startTakesControlDataAndFillsTheHotGrid() {
        HomePagerAdapter pager = start();
        waitFor(() -> ControlManager.getInstance().getControl() != null);
        assertEquals("123456789", ControlManager.getInstance().getControl().getQq_group());
        assertNotNull(ControlManager.getInstance().getControl().getServer_time());
        assertEquals(5, pager.hotFragment.gridView.getAdapter().getCount());
    }
}
