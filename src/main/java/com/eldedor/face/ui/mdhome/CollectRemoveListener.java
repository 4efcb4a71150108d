/*
 * Forwards a DragSortListView removal of row which to the fragment's adapter. That adapter exists
 * only after a non-empty collection was loaded.
 */
package com.eldedor.face.ui.mdhome;

import com.mobeta.android.dslv.DragSortListView;

class CollectRemoveListener implements DragSortListView.RemoveListener {
    final CollectFragment fragment;
    CollectRemoveListener(CollectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void remove(int which) {
        fragment.adapter.remove(which);
    }
}
