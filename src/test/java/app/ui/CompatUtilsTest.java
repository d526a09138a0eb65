/*
 * Exercises framework-compat helpers against the Robolectric API level: font-weight typefaces,
 * vibrator lookup, PendingIntent descriptions, widget sizing and configurability, and palettes
 * built from WallpaperColors. DrawableTintKt is covered for tinting, span and hex helpers, the
 * changelog list and icon-cache cleanup. FlowUtils and PlayerUtils cover pattern building, enum
 * names, analytics logging, preferences and the category-database loader. The last test checks
 * that back handling completes only the sheet of its owner. Widget expectations are derived from
 * the app's own dimension resources, so they follow any change to those values.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.*;
import android.appwidget.AppWidgetProviderInfo;
import android.content.*;
import android.content.res.Configuration;
import android.graphics.*;
import android.graphics.drawable.*;
import android.text.*;
import android.text.style.ImageSpan;
import dralalio.launcher.theming.WallpaperColorPalette;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {
    Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Converts a dimension resource id to whole pixels with the app context's resources.
     */
    int px(int dimen) {
        return ctx.getResources().getDimensionPixelSize(dimen);
    }

    @Test
    public void fontWeightVibratorAndPendingIntentOnApi35() {
        Configuration config = new Configuration(ctx.getResources().getConfiguration());
        // Any non-zero adjustment yields a typeface; 0 and the undefined value both yield null.
        config.fontWeightAdjustment = 300;
        assertNotNull(CompatUtils.createWeightedTypeface(config, Typeface.DEFAULT));
        config.fontWeightAdjustment = 0;
        assertNull(CompatUtils.createWeightedTypeface(config, Typeface.DEFAULT));
        config.fontWeightAdjustment = Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED;
        assertNull(CompatUtils.createWeightedTypeface(config, Typeface.DEFAULT));

        assertNotNull(CompatUtils.getVibrator(ctx));
        PendingIntent pi = PendingIntent.getBroadcast(ctx, 1, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        assertEquals("Pi(pn=" + ctx.getPackageName() + ", t=broadcast)", CompatUtils.describePendingIntent(pi));
    }

    @Test
    public void widgetSizesFollowCellSpanAndClampToAppLimits() {
        int cell = px(dralalio.launcher.R.dimen.widget_virtual_cell_height);
        int home = px(dralalio.launcher.R.dimen.widget_max_resize_height_home);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        // Heights round up to whole virtual cells: 1.5 cells gives 2 cells and exactly 3 cells
        // stays 3. A targetCellHeight of 4 then overrides the pixel height with 4 cells.
        info.minHeight = cell + cell / 2;
        assertEquals(2 * cell, CompatUtils.getWidgetMinHeight(info, ctx));
        info.minHeight = 3 * cell;
        assertEquals(3 * cell, CompatUtils.getWidgetMinHeight(info, ctx));
        info.targetCellHeight = 4;
        assertEquals(4 * cell, CompatUtils.getWidgetMinHeight(info, ctx));

        // A minimum of 1 px is raised to widget_min_resize_height, and a maximum of three home
        // limits is cut to one. The popup variant caps at its own dimension instead.
        info.minResizeHeight = 1;
        info.maxResizeHeight = home * 3;
        WidgetSizeRange range = CompatUtils.getWidgetSizeRange(info, ctx, false);
        assertEquals(px(dralalio.launcher.R.dimen.widget_min_resize_height), range.heightRange.min);
        assertEquals(home, range.heightRange.max);
        assertEquals(px(dralalio.launcher.R.dimen.widget_min_resize_width), range.minWidth);
        assertEquals(px(dralalio.launcher.R.dimen.widget_max_resize_height_popup),
                CompatUtils.getWidgetSizeRange(info, ctx, true).heightRange.max);

        info.configure = new ComponentName("p", "C");
        assertTrue(CompatUtils.isConfigurable(info));
        // With the reconfigurable and configuration-optional features set, the widget still counts
        // as reconfigurable but no longer needs configuring on placement.
        info.widgetFeatures = AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE
                | AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL;
        assertTrue(CompatUtils.isReconfigurable(info));
        assertFalse(CompatUtils.isConfigurable(info));
    }

    @Test
    public void paletteFromWallpaperColorsIsOpaque() {
        // The primary color has alpha 0x80 yet comes out fully opaque. The secondary keeps its
        // value, a missing tertiary stays null, and the hints pass through unchanged.
        WallpaperColorPalette p = CompatUtils.toColorPalette(new WallpaperColors(
                Color.valueOf(0x80112233), Color.valueOf(0xff445566), null, WallpaperColors.HINT_SUPPORTS_DARK_TEXT));
        assertEquals(0xff112233, p.primary);
        assertEquals(Integer.valueOf(0xff445566), p.secondary);
        assertNull(p.tertiary);
        assertEquals(WallpaperColors.HINT_SUPPORTS_DARK_TEXT, p.colorHints);
    }

    @Test
    public void drawableTintHelpersTintAndAppendSpans() {
        ColorDrawable shared = new ColorDrawable(Color.RED);
        Drawable tinted = DrawableTintKt.tintDrawable(shared, Color.BLUE);
        assertNotNull(tinted);
        SpannableStringBuilder text = new SpannableStringBuilder("a");
        DrawableTintKt.appendSpanned(text, new IconSpan(tinted));
        DrawableTintKt.appendNewline(text);
        // The expected text and the single ImageSpan together pin down exactly what appendSpanned
        // and appendNewline add after "a".
        assertEquals("a?\u202f\n\n", text.toString());
        assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);
        // Lowercase hex with no padding; a negative int is printed as its unsigned 32-bit value.
        assertEquals("1a3", DrawableTintKt.toHexString(0x1a3));
        assertEquals("ffffffff", DrawableTintKt.toHexString(-1));
        // A ColorDrawable has no intrinsic size (-1), yet the bitmap comes out 48 px wide.
        assertEquals(48, DrawableTintKt.drawableToBitmap(new ColorDrawable(Color.RED)).getWidth());
        // scaleToBitmap must leave the drawable's own bounds as they were.
        shared.setBounds(1, 2, 3, 4);
        DrawableTintKt.scaleToBitmap(shared, 8, false);
        assertEquals(new Rect(1, 2, 3, 4), shared.getBounds());
    }

    @Test
    public void changelogListIsOrderedAndTakesConfiguredVideos() {
        SharedPreferences prefs = ctx.getSharedPreferences("c", 0);
        List<ChangelogItem> items = DrawableTintKt.buildChangelog(true, new ThemeController(ctx),
                key -> key.equals("summer_update_24_video_url") ? "https://v/summer" : null, prefs);
        for (int i = 1; i < items.size(); i++) assertTrue(items.get(i - 1).version < items.get(i).version);
        assertTrue(((AnimatedChangelogItem) items.get(0)).highlighted);
        assertFalse(((AnimatedChangelogItem) items.get(2)).highlighted);
        for (ChangelogItem item : items) {
            if (item.version == 1200) assertEquals("https://v/summer", ((VideoChangelogItem) item).videoUrl);
        }
    }

    @Test
    public void iconCacheCleanupKeepsListedHiddenAndOtherHashFiles() throws Exception {
        File dir = DrawableTintKt.getIconCacheDir(ctx);
        for (String n : new String[] {"h1_a", "h1_b", "h2_c", ".h1_hidden"}) new File(dir, n).createNewFile();
        new File(dir, "h1_dir").mkdir();
        // With h1_b kept and hash h1, only h1_a is deleted. The hidden file, the directory and the
        // h2 file survive.
        DrawableTintKt.deleteOldCachedIcons(ctx, new ArrayList<>(Arrays.asList("h1_b")), "h1");
        List<String> left = new ArrayList<>(Arrays.asList(dir.list()));
        left.sort(null);
        assertEquals(Arrays.asList(".h1_hidden", "h1_b", "h1_dir", "h2_c"), left);
        // With nothing kept and a null hash, both remaining plain files go, while the hidden file
        // and the directory still stay.
        DrawableTintKt.deleteOldCachedIcons(ctx, new ArrayList<>(), null);
        left = new ArrayList<>(Arrays.asList(dir.list()));
        left.sort(null);
        assertEquals(Arrays.asList(".h1_hidden", "h1_dir"), left);
    }

    @Test
    public void flowAndPlayerHelpers() {
        TextBuilder builder = new TextBuilder();
        // The child's error output becomes the value of the named field, giving {date:'bad'}.
        FlowUtils.INSTANCE.emitNamedValue(builder, "date", child -> FlowUtils.INSTANCE.emitError(child, "bad"));
        assertEquals("{date:'bad'}", builder.pattern());
        assertEquals("LINEAR", FlowUtils.INSTANCE.describeBackoff(2));
        // Out-of-range codes yield the string "null", not a null reference.
        assertEquals("null", FlowUtils.INSTANCE.describeBackoff(9));
        assertEquals("null", PlayerUtils.cacheTierName(5));

        ShadowLog.clear();
        PlayerUtils.notifyWithBundle(new EventLoggerImpl(), "font_changed");
        assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.startsWith("font_changed"));
        SharedPreferences prefs = ctx.getSharedPreferences("p", 0);
        PlayerUtils.saveBoolean(prefs, "k", true);
        assertTrue(prefs.getBoolean("k", false));
    }

    Object loadCategories(CategoryDataSource source) throws Exception {
        // Runs awaitAndWrap with id 1 to completion on the calling thread and returns its map or
        // FailureResult.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowUtils.INSTANCE.awaitAndWrap(source, 1, (kotlin.coroutines.Continuation) c));
    }

    @Test
    public void categoryDatabaseLoadsOrWrapsFailures() throws Exception {
        // Buffer: int 1, short 5, the five bytes of "games", then int 7; that is 4 + 2 + 5 + 4 =
        // 15 bytes, which decode to games → 7.
        java.nio.ByteBuffer db = java.nio.ByteBuffer.allocate(15).putInt(1).putShort((short) 5);
        db.put("games".getBytes()).putInt(7).flip();
        assertEquals(Collections.singletonMap("games", 7), loadCategories(id -> db));
        // A four-byte buffer holding only int 2 fails with reason 1, while a FailureResult from
        // the source is passed on as the same error object.
        FailureResult broken = (FailureResult) loadCategories(id -> java.nio.ByteBuffer.wrap(new byte[] {0, 0, 0, 2}));
        assertEquals(1, ((dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException) broken.error).reason);
        Exception missing = new dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException(2, null);
        assertSame(missing, ((FailureResult) loadCategories(id -> new FailureResult(missing))).error);
    }

    @Test
    public void backCompletesOnlyTheHeldDialogOfItsOwner() {
        SharedContractImpl shared = new SharedContractImpl(ctx);
        // With no sheet shown, completion returns false.
        assertFalse(PlayerUtils.tryComplete(shared, null, true, null, 1));
        CompletionTag owner = new CompletionTag() {};
        SheetModel sheet = shared.showSheet(owner, b -> null);
        // A different tag neither completes the owner's sheet nor returns true; only the owner's
        // own tag does.
        assertFalse(PlayerUtils.tryComplete(shared, null, true, new CompletionTag() {}, 1));
        assertFalse(sheet.completed);
        assertTrue(PlayerUtils.tryComplete(shared, null, true, owner, 1));
        assertTrue(sheet.completed);
    }
}
