/*
 * Opens a collected group when its row is tapped, unless UpdateHelper reports a forced update. If
 * the adapter has a listener, the group goes to it. Otherwise GroupActivity is started with the
 * group serialized under "group_item", the key its onCreate reads.
 */
package com.eldedor.face.ui.home;

import android.content.Intent;
import android.view.View;

import com.app.download.StringUtils;
import com.eldedor.face.ui.update.UpdateHelper;

import java.io.Serializable;

class CollectItemClickListener implements View.OnClickListener {
    final CollectAdapter collectAdapter;
    final int position;

    CollectItemClickListener(CollectAdapter collectAdapter, int position) {
        this.collectAdapter = collectAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StringUtils.delayedClick(v, 500l);
        if (!UpdateHelper.isForceUpdate(collectAdapter.activity)) {
            if (collectAdapter.listener != null) {
                collectAdapter.listener.goGroup(collectAdapter.items.get(position));
            } else {
                Intent intent = new Intent(collectAdapter.activity, GroupActivity.class);
                // The cast throws unless the group object is Serializable.
                intent.putExtra("group_item", (Serializable) collectAdapter.items.get(position));
                collectAdapter.activity.startActivity(intent);
            }
        }
    }
}
