/*
 * Drives bottom sheets and a support dialog through the shared queue and activity from
 * QueueTestBase. Each test shows a DialogActions variant, reads the rendered title, rows and
 * buttons, and clicks them. It then checks the effects: clipboard contents, started settings or
 * chooser intents, dismissal, and the model's completion or result.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import dralalio.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetsTest extends QueueTestBase {

    @Test
    public void sheetPathShowsRowsAndRunsButtons() {
        // The returned model is kept so the test can later check that it was completed after the
        // copy button ran.
        SheetModel model = queue.showSheet(null, new DialogActions(24, "usage-data", new EmailSender("a@b.c")));
        BottomSheet sheet = sheet();
        assertEquals("App Usage", sheet.titleView.getText().toString());
        String rows = texts(sheet.rowsView);
        assertTrue(rows, rows.contains("usage-data|") && rows.contains(s(R.string.support_dialog_drafted_email)));
        // Cancel is expected to be the last button, after any action buttons.
        assertEquals(s(R.string.button_cancel), sheet.buttons.get(sheet.buttons.size() - 1).getText().toString());
        button(sheet.buttons, s(R.string.button_copy)).performClick();
        // Lets queued main-looper work run so the dismissal and the queue update have happened
        // before the checks.
        idle();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("usage-data", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(sheet.dialog.isShowing());
        assertTrue(model.completed);
        // Once the sheet finishes, the queue holds no shown item.
        assertNull(queue.shown);
    }

    @Test
    public void notificationFixesSheetTogglesRowAndOpensSettings() {
        // The queue and activity are passed in so that row clicks can start settings screens.
        queue.showSheet(null, new DialogActions(25, queue, activity));
        BottomSheet sheet = sheet();
        assertEquals(s(R.string.button_change_settings), sheet.titleView.getText().toString());
        clickRow(sheet, s(R.string.dialog_notifications_broken_button_battery));
        // Clicking the battery row starts the ignore-battery-optimization settings screen and
        // checks that row's indicator.
        started(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        CompoundButton box = sheet.rowsView.getChildAt(0).findViewById(R.id.indicator);
        assertTrue(box.isChecked());
        clickRow(sheet, s(R.string.dialog_notifications_broken_button_autostart));
        started(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // checkbox rows are multi-select: both stay checked, and the sheet gets its OK button
        assertTrue(box.isChecked());
        button(sheet.buttons, s(R.string.button_okay)).performClick();
        idle();
        // Both checked rows are delivered in the result once OK is pressed.
        assertEquals(2, sheet.model.result.size());
    }

    @Test
    public void inviteSheetByTierAndTermsNotice() {
        RemoteSettings remote = new RemoteSettings();
        // The invite state uses the test's prefs together with a RemoteSettings instance that the
        // test changes later.
        InviteState state = new InviteState("CODE1", 0L, new InvitePrefs(prefs, remote));
        queue.showSheet(null, new DialogActions(5, state, Tier.NONE));
        BottomSheet sheet = sheet();
        String rows = texts(sheet.rowsView);
        assertEquals(s(R.string.invite_a_friend), sheet.titleView.getText().toString());
        assertTrue(rows.contains(s(R.string.invite_dialog_inviter_reward_description_no_pro, "CODE1")));
        assertTrue(rows.contains(s(R.string.invite_dialog_tos_notice, s(R.string.invite_terms))));
        button(sheet.buttons, s(R.string.button_invite)).performClick();
        // The invite button opens a share chooser.
        started(Intent.ACTION_CHOOSER);
        idle();
        // Turning this preference off hides the terms notice the next time the sheet is shown.
        prefs.edit().putBoolean("show_invite_program_terms", false).apply();
        queue.showSheet(null, new DialogActions(5, state, Tier.SUBSCRIPTION));
        rows = texts(sheet().rowsView);
        // Without a remote override, a subscriber's reward text is expected to be formatted with
        // 50.
        assertTrue(rows, rows.contains(s(R.string.invite_dialog_inviter_reward_description_active_subscription, RewardFormatter.format(0L, 50))));
        assertFalse(rows.contains(s(R.string.invite_terms)));
        sheet().dismiss();
        // A remote value for the trial days replaces the 50 in the next sheet that is shown.
        remote.put("invite_reward_trial_days", "7");
        queue.showSheet(null, new DialogActions(5, state, Tier.SUBSCRIPTION));
        assertTrue(texts(sheet().rowsView).contains(RewardFormatter.format(0L, 7)));
    }

    @Test
    public void inviteErrorDialog() {
        SupportDialog dialog = new SupportDialog(activity);
        // Applying this dispatcher to a plain SupportDialog is expected to fill in the
        // restricted-invite failure message and a learn-more button.
        new Dispatcher(9).apply(dialog);
        dialog.show();
        assertTrue(texts(dialog.messageView).contains(s(R.string.invite_accepting_failed_restricted)));
        assertTrue(texts(dialog.buttonBar).contains(s(R.string.button_learn_more)));
    }
}
