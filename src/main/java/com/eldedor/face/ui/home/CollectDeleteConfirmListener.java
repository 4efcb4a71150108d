/*
 * Runs the deletion once the user confirms, removing the row at the parent listener's captured
 * position through the adapter, which also deletes the stored entry.
 */
package com.eldedor.face.ui.home;

import android.content.DialogInterface;

class CollectDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CollectDeleteClickListener parent;

    CollectDeleteConfirmListener(CollectDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.collectAdapter.remove(parent.position);
    }
}
