package com.eldedor.face.ui.search;

import android.view.KeyEvent;
import android.view.View;

/**
 * Runs a search on Enter when the field holds text.
 */
class SearchKeyListener implements View.OnKeyListener {
    final SearchActivity activity;

    SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key's down event starts the search
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)
                && (this.activity.etSearch.getText().toString().length() > 0)) {
            this.activity.search(this.activity.etSearch.getText().toString());
        }
        // Returning false leaves the key to default handling.
        return false;
    }
}
