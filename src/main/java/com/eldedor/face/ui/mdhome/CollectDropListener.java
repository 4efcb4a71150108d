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
            // Moves the item by removing it and reinserting it. If from equals to, nothing
            // happens.
            String item = fragment.adapter.getItem(from);
            fragment.adapter.remove(from);
            fragment.adapter.insert(item, to);
        }
    }
}
