package com.eldedor.face.ui.mdhome;

import com.mobeta.android.dslv.DragSortListView;

class CollectDropListener implements DragSortListView.DropListener {
    final CollectFragment fragment;
    CollectDropListener(CollectFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void drop(int from, int to) {
        if (from != to) {
            // Moves the group without touching the stored collection. If from equals to,
            // nothing happens.
            fragment.adapter.move(from, to);
        }
    }
}
