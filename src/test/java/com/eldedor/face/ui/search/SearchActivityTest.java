/*
 * Opens the search screen from the home screen's search button. Tests drive it by the Enter key,
 * by tapping hot keywords and by calling search() directly, then check whether the hot-keyword
 * list or the result list shows. waitForAnswer() asserts that a LoadingDialog with the loading
 * text is up and waits until it is hidden, which marks that the request has answered.
 * hotPanelShown() checks all three views of the resting state: hot list and title visible, result
 * list gone.
 */
package com.eldedor.face.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.app.toast.LoadingDialog;
import com.eldedor.face.AppTestBase;
import com.eldedor.face.R;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.ui.home.GroupActivity;
import com.eldedor.face.ui.mdhome.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends AppTestBase {
    private SearchActivity search;

    private void open() {
        HomeActivity home = startHome();
        home.findViewById(R.id.right_search).performClick();
        search = Robolectric.buildActivity(SearchActivity.class, nextStartedActivity(home)).setup().get();
        // the field has the focus, as on a device when the screen opens
        search.etSearch.requestFocus();
        // Robolectric's activity answers getCurrentFocus only with what it is told
        shadowOf(search).setCurrentFocus(search.etSearch);
    }

    private void waitForAnswer() {
        // The dialog is captured before waiting, so the wait watches this one dialog even if
        // another is shown later.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertEquals(search.getString(R.string.load_ing),
                ((TextView) loading.findViewById(R.id.tips_loading_msg)).getText().toString());
        waitFor(() -> !loading.isShowing());
    }

    private boolean hotPanelShown() {
        return search.lvHotSearch.getVisibility() == View.VISIBLE && search.lvSearch.getVisibility() == View.GONE
                && search.tvDefaultTitle.getVisibility() == View.VISIBLE;
    }

    @Test
    public void hotKeywordsAndEnterSearchForGroups() {
        open();
        // The test server offers four hot keywords; the third one reads 熊猫头.
        assertEquals(4, search.lvHotSearch.getAdapter().getCount());
        assertEquals("熊猫头", ((TextView) search.lvHotSearch.getChildAt(2)).getText().toString());

        search.etSearch.setText("猫");
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Down and up are both sent, yet exactly one search request must result, as the next
        // assert checks.
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForAnswer();
        assertEquals(1, requests("faces_search").size());
        assertEquals(View.VISIBLE, search.lvSearch.getVisibility());
        assertEquals(View.GONE, search.lvHotSearch.getVisibility());
        // "猫" yields four groups, and the result list replaces the hot list.
        assertEquals(4, search.lvSearch.getAdapter().getCount());

        // Idling lets the result list lay out its rows, so getChildAt returns a view to click.
        idleFor(100);
        search.lvSearch.getChildAt(2).performClick();
        Intent open = nextStartedActivity(search);
        assertEquals(GroupActivity.class.getName(), open.getComponent().getClassName());
        // The tapped third result is handed to GroupActivity whole, as the serialized "group_item"
        // extra.
        assertEquals("猫咪生气", ((ImgGroupItem) open.getSerializableExtra("group_item")).getName());

        search.etSearch.setText("");
        // Emptying the field alone brings back the resting panel.
        assertTrue(hotPanelShown());
        search.lvHotSearch.getChildAt(2).performClick();
        waitForAnswer();
        // Tapping the hot keyword 熊猫头 searches for it, and this search gives two groups.
        assertEquals(2, search.lvSearch.getAdapter().getCount());
    }

    @Test
    public void noResultAndFailureBringTheKeywordsBack() {
        open();
        search.search("没有这个");
        waitForAnswer();
        // A search with no results falls back to the hot panel and shows a toast instead of an
        // empty list.
        assertTrue(hotPanelShown());
        assertTrue(toastText().contains("未搜索到结果"));

        server.stop();
        server = null;
        search.search("猫");
        waitForAnswer();
        // With the server stopped the request fails, and the screen returns to the same hot panel.
        assertTrue(hotPanelShown());
        assertEquals(search.getString(R.string.tip_official_title) + "|" + search.getString(R.string.tip_request_fail) + "|",
                toastText());
        // Two toasts in total: the no-result one and the failure one.
        assertEquals(2, ShadowToast.shownToastCount());

        search.loadingDialog.show();
        // saveDismiss() must hide a dialog that is showing.
        search.loadingDialog.saveDismiss();
        assertFalse(search.loadingDialog.isShowing());
    }
}
