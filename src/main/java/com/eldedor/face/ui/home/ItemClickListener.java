/*
 * Handles a tap on one group cell of GroupListAdapter. It first calls StringUtils.delayedClick on
 * the tapped view, then does nothing while a forced update is pending. Otherwise it hands the
 * group at the stored position to the adapter's listener, or, when no listener is set, opens
 * GroupActivity with that group as the "group_item" extra.
 */
package com.eldedor.face.ui.home;

import android.content.Intent;
import android.view.View;

import com.app.download.StringUtils;
import com.eldedor.face.ui.update.UpdateHelper;

import java.io.Serializable;

class ItemClickListener implements View.OnClickListener {
    final GroupListAdapter adapter;
    /**
     * Index into adapter.items, fixed when the listener is created and read only at click time.
     */
    final int position;
    ItemClickListener(GroupListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        StringUtils.delayedClick(v, 500L);
        if (!UpdateHelper.isForceUpdate(adapter.activity)) {
            if (adapter.listener != null) {
                adapter.listener.goGroup(adapter.items.get(position));
            } else {
                Intent intent = new Intent(adapter.activity, GroupActivity.class);
                intent.putExtra("group_item", (Serializable) adapter.items.get(position));
                adapter.activity.startActivity(intent);
            }
        }
    }
}
