package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import android.widget.EditText;
import dralalio.launcher.backend.WeatherBackendStandIn;
import dralalio.launcher.text.ClockFontLoader;
import dralalio.launcher.text.FontManagerImpl;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.widget.TextView;
import dralalio.launcher.util.SwitchCaseException;
import java.lang.ref.WeakReference;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlanceTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * An unchecked cast of whatever the injector returns for the class key, with null for both
     * extra arguments.
     */
    static <T> T get(Class<T> type) {
        return (T) LauncherApplication.injector.get(ClassKey.of(type), null, null);
    }

    /**
     * Runs all main-looper work that is due, such as broadcast and settings-observer callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clockTextFollowsTicksZonesAndHourFormat() {
        TimeZoneSettingsImpl zones = new TimeZoneSettingsImpl(app);
        TimeTickProviderImpl ticks = new TimeTickProviderImpl(app);
        zones.setTimeZone(TimeZone.getTimeZone("UTC"));
        // "24" selects the 24-hour pattern, which is why the tick below formats as "13:05".
        Settings.System.putString(app.getContentResolver(), "time_12_24", "24");
        ClockTextProvider clock = new ClockTextProvider(app, zones, ticks);
        List<String> ran = new ArrayList<>();
        View detached = new View(app);
        // The listener with no owner runs on each tick; the one whose presenter owns a view never
        // attached to a window did not run on the first tick.
        clock.listeners.add(listener(null, () -> ran.add("plain")));
        clock.listeners.add(listener(detached, () -> ran.add("detached")));

        // 13 hours 5 minutes after the epoch, formatted in UTC with the 24-hour pattern, gives
        // "13:05".
        ticks.tick(13 * 3600_000L + 5 * 60_000L);
        assertEquals("13:05", clock.formattedTime.toString());
        assertEquals(List.of("plain"), ran);

        // After the zone-change broadcast the provider formats in GMT+02:00, so the same instant
        // reads 15:05.
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra(Intent.EXTRA_TIMEZONE, "GMT+02:00"));
        idle();
        ticks.tick(13 * 3600_000L + 5 * 60_000L);
        assertEquals("15:05", clock.formattedTime.toString());

        Settings.System.putString(app.getContentResolver(), "time_12_24", "12");
        idle();
        // Switching to 12-hour keeps the am/pm marker in the raw pattern but drops it from the
        // displayed one, so 15:05 shows as "3:05".
        assertFalse(clock.timePattern.contains("a"));
        assertTrue(clock.rawTimePattern.contains("a"));
        ticks.tick(13 * 3600_000L + 5 * 60_000L);
        assertEquals("3:05", clock.formattedTime.toString());
        assertEquals(4, ran.size());
    }

    /**
     * Wraps a Runnable as a ClockListener whose presenter owns the given object; passing null
     * gives a listener without an owner.
     */
    static ClockListener listener(Object owner, Runnable r) {
        return new ClockListener() {
            public ClockPresenter getPresenter() { return new ClockPresenter(owner); }
            public void run() { r.run(); }
        };
    }

    @Test
    public void tileBindsClockDateEventAndLabelsThenOnlyChanges() {
        // The 24-hour setting makes the fixed 07:45 time read as "07:45" on the tile.
        Settings.System.putString(app.getContentResolver(), "time_12_24", "24");
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.ThemeOverlay_Launcher_OnWallpaper);
        FrameLayout parent = new FrameLayout(themed);
        AtAGlanceTile tile = new AtAGlanceTile(parent, new TileInteractionHandler(new TileClickListener() {
            public void onTileClick(ItemViewHolder h, View v) {}
            public boolean onTileLongClick(ItemViewHolder h, View v) { return true; }
        }), new ClockEventDelegate(0xffffffff, 0xff000000));
        StatusBarSettings status = get(StatusBarSettings.class);
        ClockTextProvider clockText = new ClockTextProvider(app, new TimeZoneSettingsImpl(app), new TimeTickProviderImpl(app));
        // ClockTimeSource is given a fixed date and time, so the clock and date text do not depend
        // on the real clock.
        GlanceState state = new GlanceState(status, clockText,
                new ClockTimeSource(new ValueState(LocalDateTime.of(2024, 3, 9, 7, 45))), new ClockOverlayState());
        long now = System.currentTimeMillis();
        // The event starts five hours and ends six hours from now, so the tile shows a time for
        // it.
        state.glanceInfo = new GlanceInfo(new UpcomingEvent(new EventDetails(1, "Dentist"), new EventTime(now + 3600_000L * 5),
                new EventTime(now + 3600_000L * 6)), new IconLabel("Sunny", R.drawable.ic_ip_act_flash_small_and_narrow),
                new FlaggedLabel("80%", true));
        // A style with clock scale 0.8, used for every bind in this test.
        TileBindData data = new TileBindData(new ClockStyle(null, 0.8f));

        tile.bind(data, state);
        assertEquals("07:45", tile.clockView.getText().toString());
        assertTrue(tile.dateView.getText().toString().contains("9"));
        assertEquals("Dentist", tile.eventTitleView.getText().toString());
        assertEquals(View.VISIBLE, tile.eventTimeView.getVisibility());
        assertTrue(tile.iconLabelView.getText().toString().endsWith("Sunny"));
        assertTrue(tile.flaggedLabelView.getText().toString().endsWith("80%"));
        assertEquals(View.VISIBLE, tile.contentGroup.getVisibility());

        // second bind: only the flagged label changed
        tile.iconLabelView.setText("kept");
        tile.eventTitleView.setText("kept");
        // Shrinking the clock to 1 px shows whether the next bind sets the size again; it stays at
        // 1 because nothing size-related changed.
        tile.clockView.setTextSize(0, 1f);
        // Dropping only the flagged label leaves the other views untouched and hides that label.
        state.glanceInfo = new GlanceInfo(state.glanceInfo.upcomingEvent, state.glanceInfo.iconItem, null);
        tile.bind(data, state);
        assertEquals("kept", tile.iconLabelView.getText().toString());
        assertEquals("kept", tile.eventTitleView.getText().toString());
        assertEquals(1f, tile.clockView.getTextSize(), 0);
        assertEquals(View.GONE, tile.flaggedLabelView.getVisibility());

        // short row: compact size with the scale floored at 1; clock suppressed hides it
        tile.rootView.getLayoutParams().height = 10;
        tile.bind(data, state);
        // In a 10 px high row the compact clock size is used, and with the scale floored to 1 it
        // is 16 px, with 8 px left padding.
        assertEquals(16f, tile.clockView.getTextSize(), 0.01);
        assertEquals(8, tile.clockView.getPaddingLeft());
        ((ClockOverlayState) state.clockState).clockSuppressed = true;
        // With the clock suppressed, calendar display off and no glance info, both the clock and
        // the content group are hidden.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("dralalio.launcher.key.SHOW_CALENDAR", false).commit();
        state.glanceInfo = new GlanceInfo(null, null, null);
        tile.bind(data, state);
        assertEquals(View.GONE, tile.clockView.getVisibility());
        assertEquals(View.GONE, tile.contentGroup.getVisibility());
    }

    @Test
    public void statusBarCreatesAndReleasesSectionsAndPushesState() {
        StatusBarSettings status = get(StatusBarSettings.class);
        SharedPreferences prefs = status.preferences;
        List<StatusState> pushed = new ArrayList<>();
        // Records the state each time calendarEvents notifies, so pushed.size() counts state
        // pushes.
        status.calendarEvents.add((StateListener) () -> pushed.add(status.state));
        prefs.edit().putBoolean("dralalio.launcher.key.SHOW_BATTERY", true).putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true)
                .putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true).commit();
        // The enabled preferences alone create no monitor until the tag state below is set.
        assertNull(status.batteryMonitor);
        ((SerializableTagImpl) status.context).setState(new TagState(true));
        assertNotNull(status.weatherSection);
        assertNotNull(status.calendarSection);
        BatteryMonitor battery = status.batteryMonitor;
        assertTrue(battery.receiverRegistered);
        assertEquals(1, pushed.size());

        // Turning battery off releases the monitor: its receiver is unregistered and it leaves the
        // power source's listeners, while weather stays and a second push follows.
        prefs.edit().putBoolean("dralalio.launcher.key.SHOW_BATTERY", false).commit();
        assertNull(status.batteryMonitor);
        assertFalse(battery.receiverRegistered);
        assertFalse(battery.powerSource.listeners.items.contains(battery));
        assertNotNull(status.weatherSection);
        assertEquals(2, pushed.size());

        ((SettingsSourceImpl) status.settingsSource).enabled = true;
        // With the settings source enabled, refreshAll rebuilds the state; in this environment the
        // flagged label reads "100%" and there is no upcoming event.
        status.refreshAll();
        assertEquals("100%", status.state.flaggedItem.label.toString());
        assertNull(status.state.upcomingEvent);

        ((SerializableTagImpl) status.context).setState(TagState.UNPAID);
        assertNull(status.weatherSection);
        assertNull(status.calendarSection);
    }

    @Test
    public void settingsObserverInBothModes() {
        SettingsHolder holder = new SettingsHolder(app.getContentResolver(), new android.os.Handler(Looper.getMainLooper()));
        // The holder reads the animator duration scale when it is built and reads it again on each
        // onChange.
        assertEquals(1f, holder.cachedValue, 0);
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        holder.observer.onChange(false);
        assertEquals(0f, holder.cachedValue, 0);

        ScopeHolder scope = new ScopeHolder(kotlinx.coroutines.CoroutineScopeKt.MainScope(), app.getContentResolver(), "my_setting");
        List<String> seen = new ArrayList<>();
        scope.listeners.add(() -> seen.add(scope.value));
        // No job exists until the first change arrives.
        assertNull(scope.observer.owner);
        Settings.Secure.putString(app.getContentResolver(), "my_setting", "on");
        scope.observer.onChange(false);
        // Each onChange launches a job held in owner; the second change cancels or finishes the
        // first, so after idling the listener has run once, with "on".
        Object first = scope.observer.owner;
        scope.observer.onChange(false);
        assertTrue(((kotlinx.coroutines.Job) first).isCancelled() || ((kotlinx.coroutines.Job) first).isCompleted());
        idle();
        assertEquals(List.of("on"), seen);
    }

    /** Runs a coroutine body to its end, idling the main looper while it waits. */
    static Object run(Function2 body) throws InterruptedException {
        return run(body, () -> {});
    }

    /**
     * A body that returns anything but COROUTINE_SUSPENDED finished at once, and its value is
     * returned directly. Otherwise the loop idles the main looper by 100 ms of looper time per
     * pass for at most 500 passes, with a 10 ms real sleep so work on other dispatchers can
     * progress. whileWaiting runs once, on the second pass, when the body is already waiting.
     */
    static Object run(Function2 body, Runnable whileWaiting) throws InterruptedException {
        Object[] out = {null};
        Continuation<Object> done = new Continuation<Object>() {
            public CoroutineContext getContext() { return Dispatchers.getMain(); }
            // resumeWith may be called from another thread, so out is guarded by its lock.
            // Wrapping the result in an array tells a finished null result apart from no result
            // yet.
            public void resumeWith(Object result) { synchronized (out) { out[0] = new Object[] {result}; } }
        };
        Object r = body.invoke(CoroutineScopeKt.MainScope(), done);
        if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (i == 1) whileWaiting.run();
            synchronized (out) {
                if (out[0] != null) {
                    // A failed Result is rethrown here, so exceptions from the body reach the
                    // test.
                    kotlin.ResultKt.throwOnFailure(((Object[]) out[0])[0]);
                    return ((Object[]) out[0])[0];
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("coroutine did not finish");
    }

    @Test
    public void bufferWriteThenNotifies() throws Exception {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        BufferTransfer transfer = new BufferTransfer(new ContextBufferWriter(Dispatchers.getIO(), Channels.newChannel(sink)));
        // The task writes the three bytes through the channel, then sends 7 on transfer.written,
        // which the second run receives.
        run(new ClockStyleTask(transfer, 7, ByteBuffer.wrap(new byte[] {1, 2, 3}), null));
        assertArrayEquals(new byte[] {1, 2, 3}, sink.toByteArray());
        assertEquals(7, run((scope, cont) -> transfer.written.receive((Continuation) cont)));
    }

    @Test
    public void oldClockStyleMovesToARemoteFont() throws Exception {
        FontManagerImpl fonts = (FontManagerImpl) get(FontManager.class);
        SharedPreferences prefs = fonts.preferences;
        Path root = Files.createTempDirectory("fonts");
        Files.createDirectories(root.resolve("fonts"));
        Files.write(root.resolve("fonts/monoton.ttf"), new byte[] {0, 1, 0, 0});
        WeatherBackendStandIn server = new WeatherBackendStandIn(root, 0);
        server.start();
        try {
            server.pointSettingsHere(prefs);
            ClockFontLoader loader = new ClockFontLoader(app, fonts);
            prefs.edit().putInt("dralalio.launcher.key.CLOCK_STYLE", 3).commit();
            // Old style 3 maps to the "monoton" remote font: the id is stored, the font file is
            // downloaded, the old style key is removed and the loader is idle again.
            run(new ClockStyleTask(3, null, loader));
            assertEquals("monoton", prefs.getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null));
            assertTrue(fonts.fontFile("monoton").exists());
            assertFalse(prefs.contains("dralalio.launcher.key.CLOCK_STYLE"));
            assertFalse(loader.loading);

            // a font the server lacks still stores its id; a stored id skips the font
            prefs.edit().remove("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID").putInt("dralalio.launcher.key.CLOCK_STYLE", 2).commit();
            // Style 2 maps to "pirata-one", even though the server has no file for it.
            run(new ClockStyleTask(2, null, loader));
            assertEquals("pirata-one", prefs.getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null));
            assertFalse(prefs.contains("dralalio.launcher.key.CLOCK_STYLE"));
            run(new ClockStyleTask(9, null, loader));
            assertEquals("pirata-one", prefs.getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null));
            prefs.edit().remove("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID").commit();
            // Style 9 has no mapping, so with no stored id to skip it the task throws
            // SwitchCaseException.
            assertThrows(SwitchCaseException.class, () -> run(new ClockStyleTask(9, null, loader)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void itemStoreUpdateFocusesTheIndex() throws Exception {
        ItemListOwner owner = new ItemListOwner(new ItemStoreImpl());
        List<String> told = new ArrayList<>();
        owner.store.listeners.add(() -> told.add("changed"));
        // The task replaces the store's items, focuses index 1 and notifies the store listeners
        // exactly once.
        run(new ClockStyleTask(owner, List.of("a", "b"), 1, null));
        assertEquals(List.of("a", "b"), owner.store.items);
        assertEquals(1, owner.focusedIndex);
        assertEquals(List.of("changed"), told);
    }

    @Test
    public void panelSlidesInThenFocusesItsText() throws Exception {
        FrameLayout container = new FrameLayout(app);
        FrameLayout panelView = new FrameLayout(app);
        EditText text = new EditText(app);
        text.setElevation(5f);
        panelView.addView(text);
        panelView.setVisibility(View.INVISIBLE);
        container.addView(panelView, new FrameLayout.LayoutParams(100, 30));
        // The container is 200 px high and the panel 30 px, so sliding in to the bottom edge puts
        // the panel at y = 200 − 30 = 170.
        container.layout(0, 0, 100, 200);
        panelView.layout(0, 0, 100, 30);
        SlidingPanel panel = new SlidingPanel(container, panelView);
        run(new ClockStyleTask(panel, null));
        assertEquals(View.VISIBLE, panelView.getVisibility());
        assertEquals(170f, panelView.getY(), 0.5);
        // After the slide the task clears the text's elevation from 5 to 0 and records it as the
        // active text view.
        assertEquals(0f, text.getElevation(), 0);
        assertSame(text, panel.activeTextView);

        SlidingPanel empty = new SlidingPanel(container, new FrameLayout(app));
        // A panel with no text child leaves activeTextView null.
        run(new ClockStyleTask(empty, null));
        assertNull(empty.activeTextView);
    }

    String loadWeather(boolean requestNew, Context screen, LocationDialogView view, Runnable whileWaiting) throws Exception {
        LocationPresenter presenter = new LocationPresenter(app);
        Path root = Files.createTempDirectory("weather");
        Files.createDirectories(root.resolve("weather"));
        Files.writeString(root.resolve("weather/default.json"), "{\"temperature\": 21.5, \"place\": \"Testville\"}");
        WeatherBackendStandIn server = new WeatherBackendStandIn(root, 0);
        server.start();
        try {
            server.pointSettingsHere(app.getSharedPreferences(app.getPackageName() + "_preferences", 0));
            View content = LayoutInflater.from(app).inflate(R.layout.dialog_content_loading_location, null);
            Function3 body = LocationWeatherLoaderKt.loadAndApply(presenter, requestNew,
                    new WeakReference<>(screen), new DialogBuilder(null, app, new DialogOptions()), true);
            run((scope, cont) -> body.invoke(view, content, cont), whileWaiting);
            Weather stored = presenter.getAutoDismiss().read();
            return ((TextView) content.findViewById(R.id.header_text_view)).getText() + "|" + (stored == null ? null : stored.temperature);
        } finally {
            server.stop();
        }
    }

    LocationDialogView dialog() {
        // A fresh view for each case, so each finished flag reflects one load only.
        return new LocationDialogView(app, new DialogLoader(new View(app)), null);
    }

    @Test
    public void locationDialogLoadsWeatherOrShowsNoLocation() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationDialogView none = dialog();
        // Without location permission the header shows the no-location error, nothing is stored,
        // and the dialog finishes.
        assertEquals(app.getString(R.string.error_no_location) + "|null", loadWeather(false, app, none, () -> {}));
        assertTrue(none.finished);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationDialogView noFix = dialog();
        // With permission but no location fix, the header stays empty, nothing is stored, and the
        // dialog is not finished.
        assertEquals("|null", loadWeather(false, app, noFix, () -> {}));
        assertFalse(noFix.finished);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.1);
        here.setLongitude(11.6);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        LocationDialogView view = dialog();
        // With a simulated fix, the served place and temperature are applied and stored.
        assertEquals("Testville|21.5", loadWeather(false, app, view, () -> {}));
        assertTrue(view.finished);
        LocationDialogView fresh = dialog();
        // A request for a fresh fix needs a new location, which whileWaiting simulates once the
        // body is waiting.
        assertEquals("Testville|21.5", loadWeather(true, app, fresh, () -> shadowOf(lm).simulateLocation(here)));
        assertTrue(fresh.finished);

        shadowOf(lm).setLocationEnabled(false);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LocationDialogView off = dialog();
        // With location off, the screen is sent to the location source settings; the 21.5 is the
        // weather stored by the earlier loads, since this load stores none.
        assertEquals("|21.5", loadWeather(true, screen, off, () -> {}));
        assertTrue(off.finished);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    /**
     * clockWidget marks a clock widget as present and licensed sets the billing license; the
     * navigator does nothing.
     */
    PreferenceOwner owner(boolean clockWidget, boolean licensed) {
        HomeWidgetConfig config = new HomeWidgetConfig();
        config.clockWidgetPresent = clockWidget;
        BillingManager billing = (BillingManager) get(Billing.class);
        billing.setLicense(new BillingLicense(licensed));
        OwnerNavigator nav = (destination, reduced) -> {};
        return new PreferenceOwner(app, app.getSharedPreferences("home", 0), config, billing, new MediaWatcher(app),
                new SettingsHostImpl(app, nav), nav);
    }

    /**
     * Lists items as "TYPE:key", with "+" added when the item is checked, so one list compares
     * order, kinds and check states.
     */
    static List<String> keys(PreferenceBuilder b) {
        List<String> keys = new ArrayList<>();
        for (PreferenceItem item : b.items) keys.add(item.type + ":" + item.key + (item.checked ? "+" : ""));
        return keys;
    }

    @Test
    public void clockAndHomeWidgetSettings() {
        PreferenceBuilder clock = new PreferenceBuilder(app);
        // The clock page's apply returns Defaults.INSTANCE; it shows no dividers, and the
        // SHOW_CLOCK switch starts checked.
        assertSame(Defaults.INSTANCE, new HomeScreenPreferences(owner(false, false), false, 0).apply(clock));
        assertFalse(clock.showDividers);
        assertEquals(List.of("CATEGORY:null", "SWITCH:dralalio.launcher.key.SHOW_CLOCK+", "STRING:CLOCK_STYLE", "STRING:KEY_MOVE_HOME_WIDGET"), keys(clock));
        PreferenceBuilder byWidget = new PreferenceBuilder(app);
        // With a clock widget present, SHOW_CLOCK becomes a plain item whose summary says the
        // widget disables it.
        new HomeScreenPreferences(owner(true, false), false, 0).apply(byWidget);
        assertEquals("STRING:dralalio.launcher.key.SHOW_CLOCK", keys(byWidget).get(1));
        assertEquals(app.getText(R.string.pref_show_clock_summary_disabled_by_widget).toString(), byWidget.items.get(1).summary.toString());

        PreferenceOwner unpaid = owner(false, false);
        unpaid.prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).putBoolean("dralalio.launcher.key.SHOW_BATTERY", true).commit();
        PreferenceBuilder home = new PreferenceBuilder(app);
        // Unlicensed, with weather and battery turned on, the home page lists those switches
        // unchecked and ends with a plain string item.
        new HomeScreenPreferences(false, unpaid).apply(home);
        List<String> k = keys(home);
        assertTrue(k.contains("SWITCH:KEY_WEATHER"));
        assertTrue(k.contains("SWITCH:dralalio.launcher.key.SHOW_BATTERY"));
        assertTrue(k.contains("SWITCH:dralalio.launcher.key.SHOW_MEDIA_PLAYER"));
        assertEquals("STRING:KEY_NIAGARA_PRO", k.get(k.size() - 1));

        PreferenceBuilder reduced = new PreferenceBuilder(app);
        // Reduced and licensed: a hint follows the first item, weather is checked, favourites
        // editing is missing, and the checked battery switch comes last.
        new HomeScreenPreferences(true, owner(false, true)).apply(reduced);
        List<String> r = keys(reduced);
        assertEquals("HINT:null", r.get(1));
        assertTrue(r.contains("SWITCH:KEY_WEATHER+"));
        assertFalse(r.contains("STRING:KEY_EDIT_FAVORITES"));
        assertEquals("SWITCH:dralalio.launcher.key.SHOW_BATTERY+", r.get(r.size() - 1));
    }

    @Test
    public void batteryPreviewDialog() {
        DialogBuilder dialog = new DialogBuilder(null, app, new DialogOptions());
        // Page 2 builds the battery preview dialog with wide content and the preview layout;
        // unlicensed it has one button, licensed none.
        new HomeScreenPreferences(owner(false, false), false, 2).apply(dialog);
        assertEquals(app.getText(R.string.pref_show_battery).toString(), dialog.titleCharSequence.toString());
        assertTrue(dialog.wideContent);
        assertEquals(R.layout.dialog_content_at_a_glance_preview, dialog.contentLayoutId);
        assertEquals(1, dialog.options.buttons.size());
        DialogBuilder paid = new DialogBuilder(null, app, new DialogOptions());
        new HomeScreenPreferences(owner(false, true), false, 2).apply(paid);
        assertEquals(0, paid.options.buttons.size());
    }
}
