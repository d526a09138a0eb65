/*
 * Robolectric tests that run each diagnostic action of DebugReport against a real ThemesActivity
 * and check what it put on screen. Each test calls an action, with suspending ones going through
 * run(). It then checks either the latest toast or the dialog that the report's queue shows, which
 * shown() reads as "title|message" and then closes. open() builds a fresh activity, report and
 * queue for every test. reset() clears the static flag and the system property that some tests
 * change, so later tests start from the same state.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.os.Looper;
import android.os.Process;
import java.lang.reflect.Proxy;
import java.util.UUID;
import org.robolectric.shadows.ShadowServiceManager;
import android.view.accessibility.AccessibilityManager;
import dralalio.launcher.backend.BackendStandIn;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.WallpaperColorPalette;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class DebugReportTest {
    ThemesActivity activity;
    DebugReport report;
    /**
     * The dialog queue behind the report's output; tests read queue.shown to tell whether any
     * dialog is on screen.
     */
    SharedContractImpl queue;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so it is able to host the
        // report's dialogs.
        activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        report = new DebugReport(activity);
        // The cast relies on getOutput returning a DialogHostImpl; reaching into its queue is the
        // only way these tests observe dialogs.
        queue = ((DialogHostImpl) report.getOutput()).queue;
    }

    @After
    public void reset() {
        // enabled is a static field, so a test that sets it true would otherwise leak into every
        // later test in the same process.
        LauncherApplication.enabled = false;
        System.clearProperty(ApiClient.BACKEND_SETTING);
    }

    /**
     * Blocks the test thread until a suspending report method finishes: the lambda ignores the
     * coroutine scope s and hands the continuation c to the method reference. An interruption
     * becomes an AssertionError, so tests need no throws clause.
     */
    private void run(Function<Continuation<? super kotlin.Unit>, Object> call) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> call.apply(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The title and message of the dialog on screen, which is then closed. */
    private String shown() {
        // Dialogs are shown through posted main-thread work, so the looper must drain before
        // queue.shown is read.
        shadowOf(Looper.getMainLooper()).idle();
        HostFragment f = (HostFragment) queue.shown;
        assertNotNull("no dialog shown", f);
        assertTrue(f.dialog.isShowing());
        // A dialog without a message view still gives "title|", so assertions can compare the
        // whole string in one step.
        String text = f.titleView.getText() + "|" + (f.messageView == null ? "" : f.messageView.getText());
        // Dismissing and idling again clears queue.shown, so the next action in the same test
        // starts with no dialog up.
        f.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    @Test
    public void serverDumps() throws Exception {
        // With no backend address set, dumpServerInfo gives up with a toast and queues no dialog.
        run(report::dumpServerInfo);
        assertNull(queue.shown);
        assertEquals("No backend address set", ShadowToast.getTextOfLatestToast());
        try (BackendStandIn backend = BackendStandIn.start()) {
            backend.pointSettingHere();
            run(report::dumpServerInfo);
            String info = shown();
            assertTrue(info, info.startsWith("Server info|address=" + backend.address() + "/\ncode=404"));
            run(report::fetchStatusText);
            assertTrue(shown().startsWith("Server status|HTTP 404"));
            run(report::fetchServerData);
            assertTrue(shown().startsWith("Server data|"));
            // Each of the three calls sends one request; the second, from fetchStatusText, goes to
            // a path containing v2/status.
            assertTrue(backend.requests.toString(), backend.requests.size() == 3 && backend.requests.get(1).contains("v2/status"));
        }
    }

    @Test
    public void accessibilityDump() {
        // Robolectric's accessibility manager starts out disabled, so the first dump reports that
        // and nothing else.
        report.dumpAccessibilityServices();
        assertEquals("Debug accessibility services|Accessibility disabled in system.", shown());
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);
        report.dumpAccessibilityServices();
        assertEquals("Debug accessibility services|No accessibility services with spoken feedback enabled in system.", shown());
        AccessibilityServiceInfo service = new AccessibilityServiceInfo();
        // Only services with spoken feedback are listed, so this type is what makes the service
        // show up; ft=1 in the expected text is the value of FEEDBACK_SPOKEN.
        service.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
        ResolveInfo resolve = new ResolveInfo();
        resolve.nonLocalizedLabel = "Reader";
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = "com.example.reader";
        resolve.serviceInfo.name = "com.example.reader.Speak";
        service.setResolveInfo(resolve);
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(java.util.List.of(service));
        report.dumpAccessibilityServices();
        assertTrue(shown().startsWith("Debug accessibility services|Enabled accessibility services with spoken feedback:\n- Reader (pn=com.example.reader, an=com.example.reader.Speak, ft=1, et=0"));
    }

    @Test
    public void domainVerificationDump() throws Exception {
        // LinkedHashMap keeps insertion order, which the expected message follows: 2 is printed as
        // verified, 1 as selected but unapproved and 0 as unapproved, while 7 is printed as the
        // bare number.
        java.util.Map<String, Integer> hosts = new java.util.LinkedHashMap<>();
        hosts.put("a.example", 2);
        hosts.put("b.example", 1);
        hosts.put("c.example", 0);
        hosts.put("d.example", 7);
        // A one-element array lets the proxy lambda see a state assigned after the service was
        // registered.
        DomainVerificationUserState[] state = {null};
        // The proxy returns state[0] for getDomainVerificationUserState and null for every other
        // method, so the report reads whatever state the test sets.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IDomainVerificationManager.class},
                        (proxy, method, args) -> method.getName().equals("getDomainVerificationUserState") ? state[0] : null));
        report.showDomainVerification();
        assertEquals("Domain verification|No domain verification state for this app.", shown());
        state[0] = new DomainVerificationUserState(UUID.randomUUID(), activity.getPackageName(), Process.myUserHandle(), true, hosts);
        report.showDomainVerification();
        assertEquals("Domain verification|a.example: verified\nb.example: selected but unapproved\nc.example: unapproved\nd.example: 7", shown());
    }

    @Test
    public void iconPackAndVeChecks() {
        // In this environment checkIconPack ends in the generic unknown-error toast and shows no
        // dialog.
        run(report::checkIconPack);
        assertNull(queue.shown);
        assertEquals(activity.getString(dralalio.launcher.R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        run(report::checkVeStatus);
        // checkVeStatus's toast only appears after the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(queue.shown);
        assertEquals("No signing certificate", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billingEnvironmentInstallSourceAnalyticsReferrer() {
        // Records the initiating and installing package names that showInstallSource is expected
        // to echo back.
        shadowOf(activity.getPackageManager()).setInstallSourceInfo(activity.getPackageName(), "com.initiator", "com.android.vending");
        run(report::checkExternalPurchase);
        String external = shown();
        // (?s) lets the pattern span the newlines; emu may be either value because it depends on
        // the runtime rather than on the test setup.
        assertTrue(external, external.matches("(?s)External check\\|bil:true\napp:true\nsrc:false\nemu:(true|false)\ntim:false\npfr:false\nmig:false\n"));
        run(report::showInstallSource);
        String source = shown();
        assertTrue(source, source.startsWith("Install Source Info|packageSource: "));
        assertTrue(source, source.contains("initiatingPackageName: com.initiator\ninstallingPackageName: com.android.vending\n"));
        run(report::showAnalyticsTitle);
        assertTrue(shown().startsWith("Analytics|Analytics enabled: true"));
        run(report::fetchPlayReferrer);
        String referrer = shown();
        assertTrue(referrer, referrer.startsWith("Play Referrer API|") && referrer.contains("com.android.vending"));
    }

    @Test
    public void nextAlarm() {
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        PendingIntent intent = PendingIntent.getBroadcast(activity, 0, new Intent("alarm"), PendingIntent.FLAG_IMMUTABLE);
        // showNextAlarm prints the trigger time of the next alarm clock as an ISO-8601 instant in
        // UTC, so this epoch-millisecond value gives the exact expected text.
        alarms.setAlarmClock(new AlarmManager.AlarmClockInfo(1_700_000_000_000L, intent), intent);
        run(report::showNextAlarm);
        assertEquals("Next alarm|2023-11-14T22:13:20Z", shown());
    }

    @Test
    public void usageDumpsOnlyWhenEnabled() {
        UsageStatsManager usage = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        // The event is stamped a minute before now, and dumpUsageStats reports it as "resumed"
        // once the flag allows it.
        shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.game")
                .setTimeStamp(System.currentTimeMillis() - 60_000).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        // While the flag is off, neither usage dump queues anything, even after the looper drains.
        LauncherApplication.enabled = false;
        run(report::dumpUsageStats);
        run(report::dumpDebugInfo);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(queue.current());

        LauncherApplication.enabled = true;
        run(report::dumpUsageStats);
        String events = shown();
        assertTrue(events, events.startsWith("Usage events|com.example.game resumed "));
        run(report::dumpDebugInfo);
        assertTrue(shown().startsWith("Usage stats|"));
    }

    @Test
    public void themeColorsAndIconAssistant() {
        // commit() writes synchronously, so the override is in place before dumpThemeColors reads
        // it.
        report.getPrefs().edit().putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0xFF112233).commit();
        ItemBuilder builder = new ItemBuilder(activity);
        ThemeProvider theme = new ThemeProvider() {
            @Override public Context wrapContext(Context context) { return context; }
            @Override public ColorPalette getPalette() { return new ColorPalette(0xFF000001, 0xFF000002, 0, 0, 0); }
            @Override public WallpaperColorPalette getWallpaperPalette() { return new WallpaperColorPalette(0xFF000003, null, 0xFF000004, 0); }
        };
        DebugReport.dumpThemeColors(theme, report, builder);
        StringBuilder titles = new StringBuilder();
        // Headers end in ":" and other rows in ",", so one string checks both the row order and
        // which row is the header.
        for (ItemBuilder.Row row : builder.rows) titles.append(row.title).append(row.header ? ":" : ",");
        assertEquals("Theme Colors:Theme Primary,Theme On Primary,Theme Override,WP Primary,WP Tertiary,"
                + "Best Wallpaper Color,System Accent 1,System Accent 2,System Accent 3,", titles.toString());
        // Index 3 is Theme Override, counting the header at 0, and its summary is the stored
        // override colour in ColorFormatter's hex form.
        assertEquals(ColorFormatter.toHex(0xFF112233, false), builder.rows.get(3).summary);

        run(report::toggleIconAssistant);
        // While the assistant preference is off, the toggle only toasts and queues no dialog.
        assertEquals("Please enable the Icon Assistant first", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(queue.shown);
        report.getPrefs().edit().putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true).commit();
        // With the preference on, the first toggle shows the active dialog and the second shows
        // nothing, as the checks below show.
        run(report::toggleIconAssistant);
        assertEquals("Icon Assistant|Icon Assistant is active.", shown());
        run(report::toggleIconAssistant);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(queue.shown);
    }

    @Test(expected = IllegalArgumentException.class)
    public void requiredListCheckFails() {
        // The exception thrown by checkRequiredList passes out through runBlocking, and the test
        // expects exactly that type.
        run(report::checkRequiredList);
    }
}
