/*
 * Robolectric tests of the dialog queue and the dialog kinds it hosts, built on the activity,
 * prefs, queue and helpers inherited from QueueTestBase. Each test enqueues a block with
 * queue.fetch and takes the HostFragment on screen from dialog(). It then checks the title,
 * message and buttons, clicks a button or confirms, idles the looper, and checks the effect in
 * preferences, started intents or the model's completed flag. The queue shows one model at a time,
 * and the next one only appears once the current one is dismissed. A model whose host activity
 * goes away stays pending and is shown again in the next activity.
 */
package app.ui;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.text.style.StyleSpan;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;
import dralalio.launcher.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import dralalio.launcher.themes.ThemesActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends QueueTestBase {

    @Test
    public void dialogPathShowsQueuedDialogsInTurnAndRunsButtons() {
        ThemeTip tip = new ThemeTip(activity, prefs);
        // fetch returns each model right away, but only the first is shown; the second waits
        // behind it.
        SpannedTitle first = queue.fetch(null, new DialogActions(15, tip, null));
        SpannedTitle second = queue.fetch(null, new DialogActions(6, null, new UpdateSource("dralalio.launcher")));
        HostFragment d = dialog();
        assertSame(first, queue.shownModel);
        assertEquals(s(R.string.theme_pro_tip_title), d.titleView.getText().toString());
        // The tip message is followed by text in parentheses, so only the prefix up to " (" is
        // fixed.
        assertTrue(d.messageView.getText().toString().startsWith(s(R.string.theme_pro_tip_dialog_message) + " ("));
        button(d.buttons, s(R.string.button_cancel)).performClick();
        idle();
        // Cancel stores "dismissed" as the tip choice and completes the first model, which lets
        // the queued update prompt appear.
        assertEquals("dismissed", prefs.getString(ThemeTip.KEY_CHOICE, null));
        assertTrue(first.completed);
        assertSame(second, dialog().loaded.model);
        assertEquals(s(R.string.update_prompt_outdated_title), dialog().titleView.getText().toString());
        dialog().dismiss();
        // The same tip queued again is shown afresh, and its own button stores "open" instead.
        queue.fetch(null, new DialogActions(15, tip, null));
        button(dialog().buttons, s(R.string.theme_pro_tip_dialog_button)).performClick();
        assertEquals("open", prefs.getString(ThemeTip.KEY_CHOICE, null));
    }

    @Test
    public void secretCommandConfirmShowsCommandSummaryAndAllowedLine() {
        // A SHORTCUT command with arguments x and y is rendered as "/shortcut.x.y", and its
        // message includes the allowed line.
        queue.fetch(null, new DialogActions(23, new SecretCommand(CommandKind.SHORTCUT, Arrays.asList("x", "y")), new SecretCommandHandler(activity)));
        HostFragment d = dialog();
        assertEquals(s(R.string.secret_command_dialog_title), d.titleView.getText().toString());
        assertEquals("/shortcut.x.y", ((TextView) d.contentView.findViewById(R.id.highlighted_text)).getText().toString());
        assertTrue(d.messageView.getText().toString().contains(s(R.string.internal_secret_command_allowed)));
        d.dismiss();
        idle();
        // a summary is set in italics; a public command gets no "allowed" line
        queue.fetch(null, new DialogActions(23, new SecretCommand(new CommandKind("a", "Sum", null), java.util.Collections.emptyList()), new SecretCommandHandler(activity)));
        d = dialog();
        Spanned message = (Spanned) d.messageView.getText();
        assertTrue(message.toString().startsWith("Sum\n\n"));
        assertFalse(message.toString().contains(s(R.string.internal_secret_command_allowed)));
        // The first StyleSpan found in the first three characters starts at offset 0, so the
        // styling covers the start of the summary.
        assertEquals(0, message.getSpanStart(message.getSpans(0, 3, StyleSpan.class)[0]));
        // Running the command closes the dialog once the looper drains.
        button(d.buttons, s(R.string.secret_command_dialog_button_run)).performClick();
        idle();
        assertFalse(d.dialog.isShowing());
    }

    @Test
    public void renameStoresTypedNameAndEmptyInputCannotConfirm() {
        // The rename dialog takes the current label "Mail" as both its title argument and the
        // prefilled input.
        AppInfoKind app = new AppInfoKind(new PinRequest("p.kg", null), new LauncherApp(0, 0), "Mail", null, null, null, null);
        PromptSource source = new PromptSource(app, prefs);
        queue.fetch(null, new DialogActions(8, source, "Mail"));
        HostFragment d = dialog();
        assertEquals(s(R.string.app_options_rename, "Mail"), d.titleView.getText().toString());
        EditText input = d.contentView.findViewById(R.id.text_input);
        assertEquals("Mail", input.getText().toString());
        // Confirm starts disabled while the input still holds the current label.
        assertFalse(d.confirmButtons.get(0).isEnabled());
        input.setText("  ");
        // confirm() is called directly, so the trimming rules are tested apart from the button's
        // enabled state: blank input keeps the dialog open and stores nothing.
        d.confirm();
        assertTrue(d.dialog.isShowing());
        assertNull(source.customLabel());
        input.setText("Post ");
        // "Post " is trimmed to "Post" before it is stored as the custom label, and the dialog
        // then closes.
        d.confirm();
        idle();
        assertFalse(d.dialog.isShowing());
        assertEquals("Post", source.customLabel());
    }

    @Test
    public void iconPackApplyAndProgress() {
        // A preview with a drawable shows the apply dialog with content, and okay closes it.
        queue.fetch(null, new DialogActions(2, new PreviewData("Pack"), new ColorDrawable(0)));
        HostFragment d = dialog();
        assertEquals(s(R.string.icon_pack_apply), d.titleView.getText().toString());
        assertNotNull(d.contentView);
        button(d.buttons, s(R.string.button_okay)).performClick();
        idle();
        assertFalse(d.dialog.isShowing());
        queue.fetch(null, new DialogActions(4, IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE,
                new AssistantSource(new PackSettings(prefs), new SettingsImpl(prefs), "t", "s", null)));
        d = dialog();
        assertEquals(s(R.string.optimizing_icon_pack), d.titleView.getText().toString().trim());
        // The optimizing dialog's options are persistent, and its content view is visible.
        assertTrue(d.loaded.scope.options.persistent);
        assertEquals(android.view.View.VISIBLE, d.contentView.getVisibility());
    }

    @Test
    public void notificationFixDialogOpensSettings() {
        queue.fetch(null, new DialogActions(12, new NotifRequest(R.string.morning_mode), new NotifMessage("ch")));
        HostFragment d = dialog();
        assertEquals(s(R.string.morning_mode), d.titleView.getText().toString());
        assertEquals(s(R.string.please_enable_notifications), d.messageView.getText().toString());
        button(d.buttons, s(R.string.button_change_settings)).performClick();
        // The settings button launches the channel notification settings screen; started checks
        // the action.
        started(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
    }

    @Test
    public void outdatedPromptRunsCloseCallbackOnCancelAndOpensStore() {
        boolean[] closed = {false};
        // The close callback only flips a flag and returns Defaults.UNIT as its coroutine result.
        ContinuationFunction onClosed = (a, b) -> { closed[0] = true; return Defaults.UNIT; };
        queue.fetch(null, new DialogActions(6, onClosed, new UpdateSource("dralalio.launcher")));
        // Cancel on the outdated prompt runs the close callback, and the positive button opens a
        // VIEW intent.
        button(dialog().buttons, s(R.string.button_cancel)).performClick();
        idle();
        assertTrue(closed[0]);
        queue.fetch(null, new DialogActions(6, onClosed, new UpdateSource("dralalio.launcher")));
        button(dialog().buttons, s(R.string.update_prompt_positive)).performClick();
        started(Intent.ACTION_VIEW);
    }

    @Test
    public void calendarPromptAsksPermissionOrTogglesFeature() {
        // With the first flag false, the prompt leaves out the calendar details and its grant
        // button asks for READ_CALENDAR.
        queue.fetch(null, new PermissionPromptAction(false, false, PermissionRequest.GRANT_CALENDAR_PERMISSION));
        HostFragment d = dialog();
        assertTrue(d.titleView.getText().toString().endsWith(s(R.string.pref_calendar_home_events)));
        assertFalse(d.messageView.getText().toString().contains(s(R.string.permission_details_calendar)));
        button(d.buttons, s(R.string.button_grant_permission)).performClick();
        assertArrayEquals(new String[] {Manifest.permission.READ_CALENDAR},
                org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        d.dismiss();
        idle();
        // With the first flag true, the prompt adds the details, and enable turns the feature's
        // preference key on and closes the dialog.
        queue.fetch(null, new PermissionPromptAction(true, false, PermissionRequest.GRANT_CALENDAR_PERMISSION));
        d = dialog();
        assertTrue(d.messageView.getText().toString().contains(s(R.string.permission_details_calendar)));
        button(d.buttons, s(R.string.button_enable)).performClick();
        idle();
        assertFalse(d.dialog.isShowing());
        assertTrue(AppPreferences.of(activity).getBoolean(PermissionRequest.GRANT_CALENDAR_PERMISSION.featureKey(), false));
    }

    @Test
    public void musicAppsIntroGrantsOrDismisses() {
        MediaSectionController controller = new MediaSectionController(prefs, null);
        queue.fetch(null, new PermissionPromptAction(false, controller, false));
        HostFragment d = dialog();
        assertTrue(d.titleView.getText().toString().endsWith(s(R.string.music_apps_introduction)));
        assertNotNull(button(d.buttons, s(R.string.button_grant_permission)));
        // Cancelling the intro still records it as shown, so it is not offered again.
        button(d.buttons, s(R.string.button_cancel)).performClick();
        idle();
        assertTrue(prefs.getBoolean(MediaSectionController.KEY_INTRO_SHOWN, false));
        queue.fetch(null, new PermissionPromptAction(true, controller, false));
        // With the first flag true, the intro offers app selection.
        assertNotNull(button(dialog().buttons, s(R.string.select_apps)));
    }

    @Test
    public void usageBreakerOnboardingSteps() {
        // Step 0 offers "no thanks", which closes the dialog; step 2 offers grant and cancel.
        queue.fetch(null, new SurveyStepHandler(0));
        HostFragment d = dialog();
        assertTrue(d.titleView.getText().toString().endsWith(s(R.string.usage_breaker)));
        button(d.buttons, s(R.string.button_no_thanks)).performClick();
        idle();
        assertFalse(d.dialog.isShowing());
        queue.fetch(null, new SurveyStepHandler(2));
        d = dialog();
        assertNotNull(button(d.buttons, s(R.string.button_grant_permission)));
        assertNotNull(button(d.buttons, s(R.string.button_cancel)));
    }

    @Test
    public void rootAndDefaultLauncherDialogs() {
        SupportDialog root = new SupportDialog(activity);
        // Dispatcher(22) sets up the root-denied text with a help button; Dispatcher(12) sets up
        // the set-as-default dialog below.
        new Dispatcher(22).apply(root);
        root.show();
        assertTrue(texts(root.messageView).contains(s(R.string.root_access_denied_lock_screen_text)));
        assertTrue(texts(root.buttonBar).contains(s(R.string.button_help)));
        SupportDialog failed = new SupportDialog(activity);
        new Dispatcher(12).apply(failed);
        failed.show();
        assertEquals(s(R.string.button_set_as_default), failed.titleView.getText().toString());
        assertEquals(s(R.string.button_not_now), ((TextView) failed.buttonBar.getChildAt(0)).getText().toString());
        // The first button in the bar is "not now", and it closes the dialog.
        failed.buttonBar.getChildAt(0).performClick();
        assertFalse(failed.isShowing());
    }

    @Test
    public void queueShowsLeftDialogAgainInNextActivityAndSurvivesBadBlock() {
        // A second activity is built after the fixture's, and the queued dialog attaches to this
        // newest one.
        org.robolectric.android.controller.ActivityController<ThemesActivity> c = Robolectric.buildActivity(ThemesActivity.class).setup();
        SpannedTitle model = queue.fetch(null, new DialogActions(15, new ThemeTip(activity, prefs), null));
        assertSame(c.get(), dialog().activity);
        // Destroying the host removes the dialog from the screen but leaves the model incomplete,
        // so the queue keeps it pending.
        c.pause().stop().destroy();
        assertNull(queue.shown);
        assertFalse(model.completed);
        ThemesActivity next = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        // The pending model is shown again in the next activity to start, and it is the same model
        // object.
        assertSame(next, dialog().activity);
        assertSame(model, queue.shownModel);
        dialog().dismiss();
        idle();
        // a block that sets no title fails loading; the queue completes it and shows the next one
        try {
            // The loading failure comes out of fetch itself, so fail() proves it was thrown there.
            queue.fetch(null, b -> Defaults.UNIT);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Title cannot be null", expected.getMessage());
        }
        queue.fetch(null, new SurveyStepHandler(0));
        assertTrue(dialog().titleView.getText().toString().endsWith(s(R.string.usage_breaker)));
    }
}
