/*
 * Robolectric tests for several separate view and animation helpers. They cover the fab hide
 * behaviour, the animator listener that swaps two views, the visibility animation host, and how
 * coordinator layout params read attributes and build a behaviour by class name. Further tests
 * cover staggered grid parcelling and anchor reset, span arithmetic with a broadcast receiver and
 * cached items, a snapshot observer, a colour painter, the coin flip coroutine and the roles of
 * MultiTypeHolder. Animations and posted work only move forward when a test idles or steps the
 * main looper, so most assertions follow idleFor or runOneTask.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.util.AttributeSet;
import android.view.*;
import android.widget.ImageView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.text.ContactsSyncFilterImpl;
import java.util.*;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class ViewsAnimationTest {
    Context ctx = RuntimeEnvironment.getApplication();

    /**
     * It is public and static and has the (Context, AttributeSet) constructor, so
     * CoordinatorLayoutParams can build it from its class name.
     */
    public static class TestBehavior extends Behavior {
        public TestBehavior(Context c, AttributeSet a) {}
    }

    CustomExtendedFab shownFab() {
        // measure and layout give the fab a 100x50 size; the hide behaviour treats this
        // differently from the never-laid-out fab further down.
        CustomExtendedFab fab = new CustomExtendedFab(ctx);
        fab.measure(0, 0);
        fab.layout(0, 0, 100, 50);
        return fab;
    }

    @Test
    public void fabHideAnimatesToGoneAndCancelledHideStaysShown() {
        CustomExtendedFab fab = shownFab();
        VisibilityTracker tracker = new VisibilityTracker();
        FabHideBehavior hide = new FabHideBehavior(fab, tracker);
        // Starting the hide stores the animator in the tracker and sets animState to 1.
        hide.run(null);
        assertNotNull(tracker.currentAnimator);
        assertEquals(1, fab.animState);
        // After two seconds the end callback has run: the fab is GONE, the tracker is cleared and
        // animState is back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, fab.getVisibility());
        assertNull(tracker.currentAnimator);
        assertEquals(0, fab.animState);

        fab.setVisibility(View.VISIBLE);
        hide.run(null);
        // Cancelling the running hide sets the canceled flag, and the fab stays VISIBLE instead of
        // going GONE.
        tracker.currentAnimator.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(hide.canceled);
        assertEquals(View.VISIBLE, fab.getVisibility());

        CustomExtendedFab unlaid = new CustomExtendedFab(ctx);
        // A fab that was never laid out is GONE straight after run, with no looper idle needed.
        new FabHideBehavior(unlaid, tracker).run(null);
        assertEquals(View.GONE, unlaid.getVisibility());
    }

    @Test
    public void animatorStateListenerSwapsViewsAndTracksHost() {
        View a = new View(ctx), b = new View(ctx);
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        // With true, start makes the first view VISIBLE and end makes the second INVISIBLE.
        AnimatorStateListener swap = new AnimatorStateListener(true, a, b);
        swap.onAnimationStart(anim);
        assertEquals(View.VISIBLE, a.getVisibility());
        swap.onAnimationEnd(anim);
        assertEquals(View.INVISIBLE, b.getVisibility());
        // With false, end does the reverse: the first view becomes INVISIBLE and the second
        // VISIBLE.
        new AnimatorStateListener(false, a, b).onAnimationEnd(anim);
        assertEquals(View.INVISIBLE, a.getVisibility());
        assertEquals(View.VISIBLE, b.getVisibility());

        FloatingActionButton button = new FloatingActionButton(ctx);
        button.setVisibility(View.GONE);
        VisibilityAnimationHost host = new VisibilityAnimationHost(button);
        // show makes the hidden button VISIBLE at once, sets animState to 2 and keeps the running
        // animator; once the animation ends, both reset.
        host.show(true, null);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(2, host.animState);
        assertNotNull(host.currentAnimator);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0, host.animState);
        assertNull(host.currentAnimator);
    }

    CoordinatorLayoutParams params(String behavior) {
        // The set always holds width, height, gravity, keyline and insetEdge; layout_behavior is
        // added only when a name is given.
        AttributeSetBuilder b = Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "20px").addAttribute(android.R.attr.layout_gravity, "80")
                .addAttribute(R.attr.layout_keyline, "3").addAttribute(R.attr.layout_insetEdge, "48");
        return new CoordinatorLayoutParams(ctx, (behavior == null ? b : b.addAttribute(R.attr.layout_behavior, behavior)).build());
    }

    @Test
    public void coordinatorParamsReadAttributesAndBuildBehavior() {
        CoordinatorLayoutParams p = params(TestBehavior.class.getName());
        // Going by these assertions, gravity comes from layout_gravity, anchorId from
        // layout_keyline and dodgeEdge from layout_insetEdge.
        assertEquals(80, p.gravity);
        assertEquals(3, p.anchorId);
        assertEquals(48, p.dodgeEdge);
        assertTrue(p.behavior instanceof TestBehavior);
        // The built behaviour keeps a reference back to the very params object that created it.
        assertSame(p, p.behavior.layoutParams);
        assertNull(params(null).behavior);
        // Both a missing and an empty behaviour name leave behavior null.
        assertNull(params("").behavior);
        try {
            params(".NoSuchBehavior");
            fail();
        } catch (RuntimeException e) {
            // A name starting with a dot is prefixed with the app's package, and the failure
            // surfaces as a RuntimeException whose message ends in that full name.
            assertTrue(e.getMessage(), e.getMessage().endsWith("dralalio.launcher.NoSuchBehavior"));
        }
    }

    @Test
    public void staggeredStateParcelsAndResets() {
        FullSpanItem item = new FullSpanItem();
        item.mPosition = 7;
        item.mGapDir = -1;
        item.mHasUnwantedGapAfter = true;
        item.mGapPerSpan = new int[] {4, 5};
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        item.mGapPerSpan = null;
        // Both items go into one parcel; the first write has already copied {4, 5}, so clearing
        // the array afterwards only affects the second record.
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The records are read back in the order they were written.
        FullSpanItem copy = FullSpanItem.CREATOR.createFromParcel(parcel);
        assertEquals(7, copy.mPosition);
        assertEquals(-1, copy.mGapDir);
        assertTrue(copy.mHasUnwantedGapAfter);
        assertArrayEquals(new int[] {4, 5}, copy.mGapPerSpan);
        assertNull(FullSpanItem.CREATOR.createFromParcel(parcel).mGapPerSpan);
        parcel.recycle();

        StaggeredAnchorInfo anchor = new StaggeredAnchorInfo(new StaggeredGridLayoutManager(2, 1));
        int[] spans = {3, 4};
        anchor.spanIndices = spans;
        anchor.position = 5;
        anchor.offset = 10;
        anchor.fromEnd = anchor.valid = true;
        // reset sets position to -1, offset to Integer.MIN_VALUE and both flags to false.
        anchor.reset();
        assertEquals(-1, anchor.position);
        assertEquals(Integer.MIN_VALUE, anchor.offset);
        assertFalse(anchor.fromEnd || anchor.valid);
        // It keeps the same span array instance but fills every slot with -1.
        assertSame(spans, anchor.spanIndices);
        assertArrayEquals(new int[] {-1, -1}, spans);
    }

    /**
     * A fixed adapter of four items with span sizes 1, 2, 1, 1; buildResult and handleEvent count
     * their calls. The no-argument constructor is used only for span arithmetic, and the holder
     * constructor is needed to register a receiver.
     */
    static class Receiver extends MenuReceiverBase {
        int events;
        int builds;
        Receiver(AppContextHolder h) { super(h); }
        Receiver() { super(); }
        public int getItemCount() { return 4; }
        public int getSpanSize(int i) { return i == 1 ? 2 : 1; }
        public IntentFilter createIntentFilter() { return new IntentFilter("test.EVENT"); }
        public RangeMapper buildResult() { builds++; return new SimpleRangeMapper(2, Arrays.asList("a")); }
        public void handleEvent() { events++; }
    }

    @Test
    public void menuReceiverBaseSpansReceiverAndCachedItems() {
        Receiver spans = new Receiver();
        // spans 1,2,1,1 in rows of 2: [0][1,1][2,3]
        assertEquals(0, spans.getSpanStart(1, 2));
        assertEquals(1, spans.getSpanStart(3, 2));
        // countGroups gives the item's row: item 1 is in row 1 and item 3 is in row 2.
        assertEquals(1, spans.countGroups(1, 2));
        assertEquals(2, spans.countGroups(3, 2));

        Receiver r = new Receiver(new AppContextHolder(ctx));
        r.registerReceiver2();
        // Broadcast delivery is posted, so the count is only checked after the looper idles.
        ctx.sendBroadcast(new Intent("test.EVENT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, r.events);
        r.unregisterReceiver2();
        // Unregistering clears the receiver field, and the next broadcast leaves events at 1.
        assertNull(r.receiver);
        ctx.sendBroadcast(new Intent("test.EVENT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, r.events);

        Receiver items = new Receiver(new AppContextHolder(ctx));
        // Clearing the cache forces the first getItems to call buildResult.
        items.menuItemCache = null;
        assertEquals(Arrays.asList("a"), ((SimpleRangeMapper) items.getItems()).getItems());
        ((SimpleRangeMapper) items.getItems()).getItems();
        // The second getItems is served from the cache, so buildResult ran only once.
        assertEquals(1, items.builds);
    }

    @Test
    public void snapshotObserverRedrawsAndColorPainterFills() {
        int[] redraws = {0};
        SnapshotObserverRegistry registry = new SnapshotObserverRegistry();
        SnapshotList list = new SnapshotList();
        DrawableSnapshotObserver observer = new DrawableSnapshotObserver(() -> redraws[0]++, registry, new SnapshotProvider(() -> list));
        // One redraw comes from the registry update and one from the list change, which makes two.
        registry.notifyUpdate();
        list.setItems(Arrays.asList(1));
        assertEquals(2, redraws[0]);
        // After dispose, neither source triggers a redraw.
        observer.dispose();
        registry.notifyUpdate();
        list.setItems(Arrays.asList(2));
        assertEquals(2, redraws[0]);

        List<Integer> fills = new ArrayList<>();
        // The canvas records each drawColor call instead of drawing.
        Canvas canvas = new Canvas() {
            @Override public void drawColor(int color) { fills.add(color); }
        };
        ColorPainter painter = new ColorPainter(new ColorValue(0xff112233));
        // The painter fills the canvas with its colour exactly once.
        painter.paint(painter.color, new PaintContext(new CanvasHolder(canvas)));
        assertEquals(Arrays.asList(0xff112233), fills);
    }

    @Test
    public void coinFlipsBetweenTwoFacesUntilCancelled() {
        SharedPreferences prefs = ctx.getSharedPreferences("coin", 0);
        ImageView image = new ImageView(ctx);
        // The unconfined dispatcher starts the coroutine on the test thread; from then on, its
        // delayed steps run as main looper tasks.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, cont) -> CoinFlipCoroutineKt.flipCoin((CoroutineScope) s, prefs, 0xff00ff00,
                        new ContactsSyncFilterImpl(null), image, (Continuation) cont));
        List<Drawable> faces = new ArrayList<>();
        // The loop steps one task at a time, for at most 2000 tasks, and records the drawable only
        // when it differs from the last one seen.
        for (int i = 0; i < 2000 && faces.size() < 4; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Drawable d = image.getDrawable();
            if (d != null && (faces.isEmpty() || faces.get(faces.size() - 1) != d)) faces.add(d);
        }
        assertEquals(4, faces.size());
        assertNotSame(faces.get(0), faces.get(1));
        // The faces alternate between two drawable instances, which are reused rather than
        // rebuilt.
        assertSame(faces.get(0), faces.get(2));
        assertSame(faces.get(1), faces.get(3));
        assertEquals(1, prefs.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0));
        job.cancel(null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After cancellation and one simulated second, the job is both cancelled and completed.
        assertTrue(job.isCancelled() && job.isCompleted());
        Drawable last = image.getDrawable();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Another second changes nothing, so no flip step runs after cancel.
        assertSame(last, image.getDrawable());
    }

    @Test
    public void multiTypeHolderRoles() {
        assertSame(MultiTypeHolder.getInstance(), MultiTypeHolder.getInstance());
        MultiTypeHolder pending = new MultiTypeHolder(13);
        ActiveState two = new ActiveState(2), three = new ActiveState(3);
        FinalState done = new FinalState(5);
        // updateAtomic keeps the first ActiveState(2); passing an equal one does not replace that
        // instance.
        pending.updateAtomic(two);
        pending.updateAtomic(new ActiveState(2));
        assertSame(two, pending.getPendingResult());
        pending.updateAtomic(three);
        assertSame(three, pending.getPendingResult());
        // After the FinalState, a later ActiveState(9) is ignored.
        pending.updateAtomic(done);
        pending.updateAtomic(new ActiveState(9));
        assertSame(done, pending.getPendingResult());

        MultiTypeHolder expansion = new MultiTypeHolder(25);
        expansion.setExpanded(4, true);
        expansion.setExpanded(5, false);
        // The expansion role stores a flag for each index in its ExpansionTracker target.
        assertTrue(((ExpansionTracker) expansion.target).isExpanded(4));
        assertFalse(((ExpansionTracker) expansion.target).isExpanded(5));
        assertTrue(new MultiTypeHolder(14).getBackground(0, null, 0, null, null) instanceof android.graphics.drawable.ColorDrawable);

        List<String> results = new ArrayList<>();
        android.app.Activity owner = new android.app.Activity() {
            @Override public void onRequestPermissionsResult(int code, String[] keys, int[] grants) {
                results.add(code + Arrays.toString(keys) + Arrays.toString(grants));
            }
        };
        PermissionRequester requester = new PermissionRequester();
        requester.launch("f1", owner, 7);
        // Role 0 hands the result map to the requester launched with "f1", which calls the owner
        // with request code 7; a false grant arrives as -1.
        new MultiTypeHolder(0, requester).onPermissionsResult(Collections.singletonMap("android.permission.CAMERA", false));
        assertEquals(Arrays.asList("7[android.permission.CAMERA][-1]"), results);
    }
}
