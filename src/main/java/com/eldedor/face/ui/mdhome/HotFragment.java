/*
 * Hot tab: a BaseMainListFragment whose requests send list type "1".
 */
package com.eldedor.face.ui.mdhome;

/**
 * 主页面三个Fragment之一
 */
public class HotFragment extends BaseMainListFragment {
    @Override
    protected String getListType() {
        return "1";
    }

    @Override
    protected String getPageName() {
        return "HotFragment";
    }
}
