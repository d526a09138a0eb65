/*
 * Tests IconStyleAction, the handler called when an icon-style option tile is toggled, in two
 * setups. In the first, a dots-shape pick updates a shared state Frame and a preview Frame. In the
 * second, a material-shade pick updates state and IconSettingsModel saves it to preferences. Both
 * build an OptionGroup on an unconfined dispatcher, so coroutine work that invoke starts begins
 * inline on the calling thread.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconStyleActionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dotsShapePickCopiesConfigAndRefreshesPreview() {
        OptionGroup group = new OptionGroup(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // A one-element array lets the lambda bump a counter, which records how often the group
        // notifies its listeners.
        int[] notified = {0};
        group.listeners.add((Runnable) () -> notified[0]++);
        Frame state = new Frame(new DotsConfig(AnyconsConfig$Dots$Shape.CIRCLE, AnyconsConfig$Dots$ColorPalette.VIVID));
        Frame preview = new Frame();
        ThemePreviewModel model = new ThemePreviewModel(new ThemeController(context));
        IconStyleAction pickSquare = new IconStyleAction(AnyconsConfig$Dots$Shape.SQUARE, state, preview, model, 0);
        View tile = new View(context);

        // With false as the third argument the pick is ignored and state keeps CIRCLE; only a true
        // call copies the chosen shape into a new config.
        pickSquare.invoke(group, tile, false);
        assertEquals(AnyconsConfig$Dots$Shape.CIRCLE, ((DotsConfig) state.value).shape);
        pickSquare.invoke(group, tile, true);
        assertEquals(new DotsConfig(AnyconsConfig$Dots$Shape.SQUARE, AnyconsConfig$Dots$ColorPalette.VIVID), state.value);
        // The preview is rebuilt around the very same config object that was stored in state.
        assertSame(state.value, ((IconPreview) preview.value).config);
        assertEquals(1, notified[0]);
        // A repeat pick of the already-selected shape leaves the count at 1, so listeners hear
        // only about a real change.
        pickSquare.invoke(group, tile, true);
        assertEquals(1, notified[0]);
    }

    @Test
    public void materialShadePickStoresConfig() throws Exception {
        OptionGroup group = new OptionGroup(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        Frame state = new Frame(new MaterialConfig(AnyconsConfig$Material$Shade.LIGHT, AnyconsConfig$Material$Thickness.BOLD));
        IconSettingsModel model = new IconSettingsModel(AppPreferences.of(context), state);
        IconSettingsScreen screen = new IconSettingsScreen(new TrackerImpl(new EventLoggerImpl()));
        new IconStyleAction(AnyconsConfig$Material$Shade.DARK, state, screen, model, 2).invoke(group, new View(context), true);
        MaterialConfig expected = new MaterialConfig(AnyconsConfig$Material$Shade.DARK, AnyconsConfig$Material$Thickness.BOLD);
        assertEquals(expected, state.value);
        // Saving finishes asynchronously. Poll up to 100 times, 20 ms apart (about 2 s), idling
        // the main looper each round, until the key appears.
        for (int i = 0; i < 100 && AppPreferences.of(context).getString(IconSettingsModel.KEY_ICON_STYLE, null) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, model.lastSaved);
        // The stored preference text is the String.valueOf form of the new config.
        assertEquals(String.valueOf(expected), AppPreferences.of(context).getString(IconSettingsModel.KEY_ICON_STYLE, null));
    }
}
