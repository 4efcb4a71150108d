/*
 * Reacts to edits of the search field only after each change has been applied.
 */
package com.eldedor.face.ui.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Brings the hot keyword panel back once the search field is emptied.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit that leaves the field empty, such as deleting the last character or
        // clearing it all; typing never triggers it.
        if (s.length() == 0) {
            activity.showHotSearchPanel();
        }
    }
}
