/*
 * Tests several small media and widget classes, each on its own. They cover an empty placeholder
 * timeline, an event broadcaster that delivers to listeners on their executors, a player
 * controller rebuilding its playlist timeline, and value equality of survey configs and
 * media-controller keys. Also covered are widget sort order, an audio-routing monitor, a
 * frame-driven texture updater and a shader wrapper. Robolectric supplies the framework classes
 * and the main looper, which tests idle explicitly wherever work is posted.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.*;
import android.media.session.*;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import androidx.media3.exoplayer.dash.DashMediaSource;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class MediaPlaybackTest {
    /**
     * Builds a MediaEntry with id, fixed uri u and the given extras list.
     */
    static MediaEntry entry(String id, List extras) { return new MediaEntry(id, new MediaConfig("u", extras)); }

    @Test public void emptyTimelineHasOneWindowAndOnePeriod() {
        EmptyTimeline t = new EmptyTimeline(entry("m", List.of()));
        // Both counts are non-negative, so a product of 1 means exactly one window and one period.
        assertEquals(1, t.getWindowCount() * t.getPeriodCount());
        TimelineWindow w = t.getWindow(0, new TimelineWindow(), 0);
        assertTrue(w.isDynamic && w.isPlaceholder && w.mediaItem == t.source);
        // With a single period, each lookup gives -1 or 0, so a sum of -1 means the foreign object
        // misses and the period's own uid is found at 0.
        assertEquals(-1, t.getIndexOfPeriod(new Object()) + t.getIndexOfPeriod(t.getUidOfPeriod(0)));
        assertEquals(0, t.getPeriod(0, new TimelinePeriod(), true).id);
        // Asking without ids leaves uid null; asking with them sets id to 0.
        assertNull(t.getPeriod(0, new TimelinePeriod(), false).uid);
    }

    @Test public void broadcasterDeliversToEveryListenerOnItsExecutor() {
        List<String> seen = new ArrayList<>();
        MediaEventListener l = new MediaEventListener() {
            public void onLoadCompleted(int w, Dispatcher p, LoadDetails d, MediaDetails m) { seen.add("done" + w + d.uri); }
            public void onLoadCanceled(int w, Dispatcher p, LoadDetails d, MediaDetails m) { seen.add("cancel" + w); }
        };
        List<Runnable> posted = new ArrayList<>();
        // The same listener is registered twice: the entry with a null executor is called inline,
        // the other is queued in posted until run by hand.
        EventBroadcaster b = new EventBroadcaster(new CopyOnWriteArrayList<>(List.of(
                new ListenerEntry(l, null), new ListenerEntry(l, posted::add))), 3, new Dispatcher(0));
        LoadDetails load = new LoadDetails(1, "x", 5);
        // Event 0 maps to onLoadCompleted and event 1 to onLoadCanceled, both with the
        // broadcaster's window index 3.
        b.dispatch(new ValueConsumer(b, load, null, 0));
        assertEquals(List.of("done3x"), seen);
        posted.get(0).run();
        b.dispatch(new ValueConsumer(b, load, null, 1));
        // Trace: done3x inline, then the queued copy run by hand adds done3x, then cancel3 inline;
        // the second queued task is never run.
        assertEquals(List.of("done3x", "done3x", "cancel3"), seen);
    }

    @Test public void replacingSourcesRebuildsThePlaylistTimeline() {
        InternalPlayer internal = new InternalPlayer(Looper.getMainLooper());
        // The anonymous subclass stubs every abstract member, so only rebuildTimeline's own work
        // is tested.
        PlayerController c = new PlayerController(new DashMediaSource.Factory(null, null), internal) {
            public Object get() { return null; }
            public int getCount() { return 0; }
            public Rect getBounds(int i, Rect r) { return r; }
            public int getCurrentIndex() { return 0; }
            public void applyChanges() { }
            public void onRefresh() { }
            public ItemGroup appendItems(ItemGroup b, List l) { return b; }
            public void setState(StateValue s) { }
            public String describe() { return ""; }
            public Rect measure(AbstractStateHolder o, Rect r) { return r; }
        };
        c.rebuildTimeline(entry("a", List.of()));
        c.rebuildTimeline(entry("b", List.of("x")));
        // After idling, the second rebuild has replaced the first: one holder, one window, a play
        // order of length 1, and the internal player holds entry b.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, c.mediaHolders.size());
        assertEquals(1, c.playbackState.timeline.getWindowCount());
        assertEquals(1, c.playOrder.indices.length);
        assertEquals("b", ((SourceHolder) internal.holders.get(0)).source.getMediaEntry().mediaId);
    }

    /**
     * Builds a config from a ConfigBuilder with one enabled-flag entry and one answer under
     * question type 1.
     */
    static SurveyConfig survey(boolean timer, int enabledKey, boolean enabled, Object answer) {
        ConfigBuilder b = new ConfigBuilder();
        b.showTimer = timer;
        b.enabledIds.put(enabledKey, enabled);
        b.questionsByType.put(1, Collections.singletonMap(new AnswerKey(1, 0), answer));
        return new SurveyConfig(b);
    }

    @Test public void surveyConfigComparesAndHashesByFields() {
        SurveyConfig a = survey(true, 5, true, "x");
        // The enabled flag's value does not affect equality, but its key does: key 6 makes the
        // configs differ.
        assertEquals(a, survey(true, 5, false, "x"));
        assertEquals(a.hashCode(), survey(true, 5, true, "x").hashCode());
        for (SurveyConfig other : List.of(survey(false, 5, true, "x"), survey(true, 6, true, "x"), survey(true, 5, true, "y"), SurveyConfig.DEFAULT))
            assertNotEquals(a, other);
    }

    @Test public void widgetSortKeyComparesVisibilityBeforePinned() {
        WidgetSortKey hiddenUnpinned = new WidgetSortKey(new WidgetInfo(0), 0);
        // Traced outcomes: info 0 with 4 ranks above info 1 with 0, info 1 with 0 ranks above info
        // 0 with 0, and info 0 with 0 ties info 2 with 3.
        assertTrue(new WidgetSortKey(new WidgetInfo(0), 4).compareTo(new WidgetSortKey(new WidgetInfo(1), 0)) > 0);
        assertTrue(new WidgetSortKey(new WidgetInfo(1), 0).compareTo(hiddenUnpinned) > 0);
        assertEquals(0, hiddenUnpinned.compareTo(new WidgetSortKey(new WidgetInfo(2), 3)));
    }

    @Test public void mediaControllerKeyEqualityAndText() {
        MediaSession.Token token = new MediaSession(RuntimeEnvironment.getApplication(), "t").getSessionToken();
        MediaController controller = new MediaController(RuntimeEnvironment.getApplication(), token);
        MediaInfo info = new MediaInfo("song", "me");
        MediaControllerKey k = new MediaControllerKey(controller, 1, info);
        MediaControllerKey same = new MediaControllerKey(controller, 1, new MediaInfo("song", "me"));
        // Keys with the same controller and version are equal, and their MediaInfo is compared by
        // value, not identity.
        assertEquals(k, same);
        assertEquals(k.hashCode(), same.hashCode());
        assertNotEquals(k, new MediaControllerKey(controller, 2, info));
        assertTrue(k.toString().endsWith(", v=1, n=" + info + ")"));
    }

    @Test public void routingChangesAreForwardedUntilRelease() {
        AudioTrack track = new AudioTrack.Builder().setBufferSizeInBytes(4096).setAudioFormat(new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100).build()).build();
        List<AudioDeviceInfo> got = new ArrayList<>();
        AudioRoutingMonitor m = new AudioRoutingMonitor(track, got::add);
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        RoutingListener listener = m.routingListener;
        AudioDeviceInfo[] routed = {device};
        // A dynamic proxy whose every method returns routed[0], so the reported routed device is
        // whatever the array holds.
        AudioRouting r = (AudioRouting) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {AudioRouting.class}, (p, method, args) -> routed[0]);
        listener.onRoutingChanged(r);
        routed[0] = null;
        listener.onRoutingChanged(r);
        m.release();
        routed[0] = device;
        listener.onRoutingChanged(r);
        // Only the first change is delivered: a null device is not forwarded, and changes after
        // release are dropped. A second release throws NullPointerException.
        assertEquals(List.of(device), got);
        assertThrows(NullPointerException.class, m::release);
    }

    @Test public void textureIsUpdatedOnEachFrame() {
        int[] updates = {0};
        SurfaceTexture texture = new SurfaceTexture(false) {
            // The second update throws; the counter still advances before the throw.
            @Override public void updateTexImage() { if (++updates[0] == 2) throw new IllegalStateException(); }
        };
        TextureUpdater u = new TextureUpdater(new Handler(Looper.getMainLooper()));
        // With surfaceTexture unset, this frame leads to no update even after idling.
        u.onFrameAvailable(texture);
        shadowOf(Looper.getMainLooper()).idle();
        u.surfaceTexture = texture;
        for (int i = 0; i < 3; i++) u.onFrameAvailable(texture);
        assertEquals(0, updates[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // Updates run only when the looper idles, and all three run although the second one
        // throws.
        assertEquals(3, updates[0]);
    }

    /**
     * Runs on SDK 33 and checks only that construction succeeds for a minimal shader that returns
     * a constant colour.
     */
    @Test @Config(sdk = 33) public void shaderProgramBuildsItsShader() {
        assertNotNull(new ShaderProgram("half4 main(float2 xy) { return half4(1); }"));
    }
}
