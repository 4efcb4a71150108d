package com.eldedor.face.ui.mdhome;

/**
 * 主页面三个Fragment之一
 */
public class RandFragment extends BaseMainListFragment {

    @Override
    protected String getListType() {
        // The list type sent to the server as "type".
        return "2";
    }

    @Override
    protected String getPageName() {
        return "RandFragment";
    }
}
