/*
 * Robolectric tests for the fast-scroll gesture controller over a 40-row list laid out at 1000 by
 * 500 pixels. Each test sets its sections, then feeds synthetic touch events through handleTouch.
 * It checks the selected section, the handle label, the list's first visible row and the
 * double-tap task. The fields wire one shared model, list state, section source and tap setting
 * into the controller, and doubleTaps counts runs of the registry's double-tap task.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.text.ContactsSyncFilterImpl;
import java.util.*;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScrollbarGestureControllerTest {
    Context ctx = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(ctx);
    LinearLayoutManager manager = new LinearLayoutManager(ctx);
    ScrollbarHandle handle = new ScrollbarHandle(ctx);
    ListModel model = new ListModel();
    SectionCallbacks callbacks = new SectionCallbacks(model);
    ListStateImpl state = new ListStateImpl();
    SectionSourceImpl source = new SectionSourceImpl();
    TapSettings taps = new TapSettings(true);
    int doubleTaps;
    ScrollbarGestureController c;

    /**
     * Rows are 100 px tall, so the 500 px list shows five rows and can bring any section's row to
     * the top.
     */
    static class Panel extends ScrollPanel {
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            TextView v = new TextView(parent.getContext());
            v.setLayoutParams(new ViewGroup.LayoutParams(-1, 100));
            return new RecyclerView.ViewHolder(v) {};
        }
        public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {}
        public int getItemCount() { return 40; }
    }

    @Before
    public void setUp() {
        list.setLayoutManager(manager);
        Panel panel = new Panel();
        list.setAdapter(panel);
        model.recyclerView = list;
        model.trackBounds = panel;
        layout();
        ListHost host = new ListHost();
        host.recyclerView = list;
        state.trackTop = 100;
        ModuleRegistry modules = new ModuleRegistry(taps, () -> PageType.HOME,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), () -> doubleTaps++);
        c = new ScrollbarGestureController(new ScrollbarView(ctx), handle, host, callbacks, state,
                new ScrollbarListenerImpl(false), source,
                new ContactsSyncFilterImpl(new SectionsHolder(new ListDefinition(Typeface.DEFAULT, 12f))), modules);
        state.notifyScrolled(1000);
    }

    /**
     * Measures and lays out at a fixed size. This is needed again after each scroll, because
     * findFirstVisibleItemPosition reflects only laid-out rows.
     */
    void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 500);
    }

    void sections(int... positions) {
        List<ScrollSection> s = new ArrayList<>();
        // Each section is labelled S plus its start row, for example S20 for row 20.
        for (int p : positions) s.add(new ScrollSection(p, new SectionItem("S" + p)));
        source.setSections(s);
    }

    boolean touch(int action, float x, float y, long t) {
        // Down time equals event time and meta state is 0, so only the action, position and time
        // vary.
        return c.handleTouch(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Centre of row i when the track is split evenly among the sections. With four sections, row 2
     * sits at the top plus 2.5 quarters of the height.
     */
    float rowY(int i) {
        return c.trackBounds.top + c.trackBounds.height() / c.sections.size() * (i + 0.5f);
    }

    @Test
    public void dragPicksSectionBulgesHandleAndScrollsList() {
        sections(0, 10, 20, 30);
        long t = 100_000L;
        // x 960 lies on the bar at the right edge, unlike x 5 in the deadzone test.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 960, rowY(2), t));
        assertEquals(2, c.selectedIndex);
        assertEquals("S20", handle.currentSection.label);
        assertTrue(c.handleOffset > 0);
        layout();
        // Row 20 is first visible once the list is laid out again.
        assertEquals(20, manager.findFirstVisibleItemPosition());
        assertSame(c, callbacks.touchedBy);

        // the next section waits for the 64 ms poll, then the list follows it
        assertTrue(touch(MotionEvent.ACTION_MOVE, 960, rowY(1), t + 10));
        assertEquals("S10", handle.currentSection.label);
        assertEquals(2, c.phase);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(70));
        layout();
        assertEquals(10, manager.findFirstVisibleItemPosition());

        // Lifting is not consumed; it ends the drag and clears the label. touchedBy is released
        // only once the looper drains.
        assertFalse(touch(MotionEvent.ACTION_UP, 960, rowY(1), t + 20));
        assertFalse(c.dragging);
        assertNull(handle.currentSection);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(callbacks.touchedBy);
    }

    @Test
    public void touchesAboveAndBelowTheTrackPickFirstAndLastSections() {
        sections(0, 10, 20, 30);
        long t = 100_000L;
        // Positions outside the track clamp to the first and last sections instead of selecting
        // nothing.
        touch(MotionEvent.ACTION_DOWN, 960, c.trackBounds.top - 5, t);
        assertEquals(0, c.selectedIndex);
        assertEquals("S0", handle.currentSection.label);
        touch(MotionEvent.ACTION_MOVE, 960, c.trackBounds.bottom + 50, t + 5);
        assertEquals(3, c.selectedIndex);
        assertEquals("S30", handle.currentSection.label);
    }

    @Test
    public void deadzoneTouchIsConsumedWithoutDrag() {
        sections(0, 10);
        // Far from the bar, the down is consumed but starts no drag and selects nothing.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 5, rowY(0), 100_000L));
        assertFalse(c.dragging);
        assertEquals(-1, c.selectedIndex);
    }

    @Test
    public void emptyListIgnoresTouchesAndStaysHidden() {
        sections();
        // With no sections the touch is not consumed and the bar stays hidden.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 960, 120, 100_000L));
        assertFalse(c.dragging);
        assertFalse(c.isActive());
        assertFalse(c.lastVisible != null && c.lastVisible);
    }

    @Test
    public void doubleTapLaunchesTaskOnceAndOnlyWhenEnabled() {
        sections(0, 10);
        long t = 100_000L;
        touch(MotionEvent.ACTION_DOWN, 960, rowY(0), t);
        touch(MotionEvent.ACTION_UP, 960, rowY(0), t + 50);
        // A down 100 ms after the last up counts as a double tap and is consumed.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 961, rowY(0), t + 150));
        assertEquals(1, doubleTaps);
        // A second down without an up in between does not fire again.
        touch(MotionEvent.ACTION_DOWN, 961, rowY(0), t + 200);
        assertEquals(1, doubleTaps);
        touch(MotionEvent.ACTION_UP, 960, rowY(0), t + 250);
        // This down comes 750 ms after the up, too late to count.
        touch(MotionEvent.ACTION_DOWN, 960, rowY(0), t + 1000);
        assertEquals(1, doubleTaps);
        taps.doubleTapEnabled = false;
        touch(MotionEvent.ACTION_UP, 960, rowY(0), t + 1050);
        // This one is within 50 ms of the up, but double tap is now disabled, so nothing fires.
        touch(MotionEvent.ACTION_DOWN, 960, rowY(0), t + 1100);
        assertEquals(1, doubleTaps);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
