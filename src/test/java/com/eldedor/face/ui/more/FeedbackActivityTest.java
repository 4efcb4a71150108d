/*
 * Checks the feedback screen under Robolectric. Each test builds a fresh activity with open(),
 * types into its content field and presses the send button through send(). It then reads the
 * character counter, the dialogs, the toasts and what the shared test server from AppTestBase
 * received. tip() builds the expected toast text: title and content, each followed by "|", which
 * is the form toastText() is compared against.
 */
package com.eldedor.face.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.app.lib.download.LogUtils;
import com.eldedor.face.AppTestBase;
import com.eldedor.face.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends AppTestBase {
    private FeedbackActivity feedback;

    private void open() {
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private void send() {
        feedback.findViewById(R.id.feedback_send).performClick();
    }

    private String tip(int title, int content) {
        return feedback.getString(title) + "|" + feedback.getString(content) + "|";
    }

    @Test
    public void counterAndSend() {
        open();
        // Before any typing the counter text has spaces around the number. After an edit it has
        // none, so the two asserts use different formats.
        assertEquals("还能输入 140 个字", feedback.remainView.getText().toString());
        feedback.contentEdit.setText("希望多些猫 & 狗");
        // Every character counts, spaces included. "希望多些猫 & 狗" is 9 characters, so 140 - 9 = 131.
        assertEquals("还能输入131个字", feedback.remainView.getText().toString());
        send();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("提交中...", ((TextView) progress.findViewById(R.id.tips_loading_msg)).getText().toString());
        // The activity finishes only after a successful post, so waiting for that guarantees the
        // server has recorded the suggestion before it is read.
        waitFor(feedback::isFinishing);
        assertEquals("[希望多些猫 & 狗]", server.suggestions().toString());
        assertFalse(progress.isShowing());
        assertEquals(tip(R.string.tip_commit_success, R.string.tip_commit_success_content), toastText());
    }

    @Test
    public void emptyTextAndFailedPost() {
        open();
        send();
        assertEquals(feedback.getString(R.string.tip_input_content), ShadowToast.getTextOfLatestToast());
        // With empty content the only effect is the toast; no request reaches the server.
        assertTrue(server.requests().isEmpty());

        server.stop();
        server = null;
        feedback.contentEdit.setText("好用");
        send();
        // The count reaches 2 with the earlier empty-text toast plus the failure toast; waiting on
        // it lets the failed post complete.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(tip(R.string.tip_commit_fail, R.string.tip_commit_fail_content), toastText());
        // A failed post keeps the screen open, so the typed text is not lost.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void leavingWithTextAsksFirst() {
        open();
        feedback.contentEdit.setText("还没写完");
        feedback.onBackPressed();
        assertFalse(feedback.isFinishing());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出编辑？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run on the main looper before finishing is checked.
        idleFor(100);
        assertTrue(feedback.isFinishing());

        open();
        // This is a fresh screen with no text, so the back arrow finishes at once without asking.
        feedback.findViewById(R.id.ibtn_suggestion_back).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void threeTapsTurnTheDeveloperModeOver() {
        open();
        TextView developer = (TextView) feedback.findViewById(R.id.tv_develop_on_off);
        assertEquals("", developer.getText().toString());
        for (int tap = 1; tap <= 6; tap++) {
            developer.performClick();
            // Taps 1 and 2 change nothing, tap 3 turns debug on and shows ".", and tap 6 turns it
            // off again. Expected states: off, off, on, on, on, off.
            boolean on = tap >= 3 && tap < 6;
            assertEquals(on, LogUtils.isDebug);
            assertEquals(on ? "." : "", developer.getText().toString());
        }
        assertFalse(app.isNetCanConnect());
    }
}
