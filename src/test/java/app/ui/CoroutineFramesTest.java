/*
 * Drives many hand-written coroutine frames from plain Java, without launching coroutines. Each
 * call receives a Sink continuation and is expected to return the suspension marker. The test then
 * completes the thing it waits on (a Deferred, a rendezvous channel, a mutex, a latch or the main
 * looper), and suspended() waits for the Sink to be resumed. Calls are always started before their
 * trigger fires, so the value must arrive through resumeWith. The dispatcher tests also use a
 * Sink's context and recorded thread name to check where resumption runs.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import dralalio.launcher.niagarald.ScrollHost;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoroutineFramesTest {
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /**
     * Records the resumed value and its thread, then opens the latch; both fields are volatile so
     * the waiting test thread reads them after the latch opens.
     */
    static final class Sink implements Continuation<Object> {
        final CountDownLatch latch = new CountDownLatch(1);
        volatile Object result;
        volatile String thread;
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        public CoroutineContext getContext() { return context; }
        public void resumeWith(Object r) { result = r; thread = Thread.currentThread().getName(); latch.countDown(); }
        /**
         * Fails the test instead of hanging when no resumption arrives within five seconds.
         */
        Object get() throws InterruptedException {
            assertTrue("not resumed", latch.await(5, TimeUnit.SECONDS));
            return result;
        }
    }

    /**
     * Asserts that the call really suspended, then returns the value delivered later through the
     * continuation.
     */
    static Object suspended(Object call, Sink s) throws InterruptedException {
        assertSame(SUSPENDED, call);
        return s.get();
    }

    static CompletableDeferred deferred() { return CompletableDeferredKt.CompletableDeferred((Job) null); }

    /**
     * Capacity 0 makes a rendezvous channel: a send and a receive each wait until the other side
     * arrives.
     */
    static Channel channel() { return ChannelKt.Channel(0, BufferOverflow.SUSPEND, null); }

    /**
     * Blocks the worker until the test opens the latch, so the frame is still pending when the
     * call returns.
     */
    static Object await(CountDownLatch go, Object value) {
        try { go.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { throw new AssertionError(e); }
        return value;
    }

    @Test public void deferredOwnersFinishWithTheAwaitedValue() throws Exception {
        CompletableDeferred d = deferred();
        Sink a = new Sink(), b = new Sink(), c = new Sink(), e = new Sink(), f = new Sink(), g = new Sink(), h = new Sink();
        // Every frame is started before anything completes, so each one must suspend first.
        Object[] calls = {new SuspendBody(d).invoke(a), new ContinuationHost(d).continueWith(false, b)};
        ContinuationOwner owner = new ContinuationOwner(new CoroutineDelegate());
        Object handled = owner.handleResult(c), resumed = owner.doResume("stage", false, e);
        TaggedContinuationHost tagged = new TaggedContinuationHost();
        DialogController dialog = new DialogController();
        Object keyed = tagged.continueWith("k", f), answered = dialog.awaitResult(null, g);
        ResultDispatcher results = new ResultDispatcher(null);
        Object dispatched = results.dispatch(false, h);
        d.complete("v");
        owner.delegate.complete("w");
        tagged.put("k", 5);
        dialog.submit(null);
        results.result.complete("r");
        assertEquals("v", suspended(calls[0], a));
        assertEquals("v", suspended(calls[1], b));
        assertEquals("w", suspended(handled, c));
        assertEquals("w", suspended(resumed, e));
        // doResume records the stage name it was given, once.
        assertEquals(List.of("stage"), owner.stages);
        assertEquals(new KeyedValue("k", 5), suspended(keyed, f));
        assertNull(suspended(answered, g));
        assertEquals("r", suspended(dispatched, h));
    }

    @Test public void failuresReachTheOwnersFallbacks() throws Exception {
        CompletableDeferred failing = deferred();
        Sink orNull = new Sink(), reported = new Sink();
        Object call = new ContinuationHost(failing).continueWith(true, orNull);
        Object[] error = {null};
        ResultDispatcher dispatcher = new ResultDispatcher(new ResultCallback(x -> error[0] = x));
        Object dispatched = dispatcher.dispatch(true, reported);
        Exception boom = new Exception("boom");
        failing.completeExceptionally(boom);
        dispatcher.result.completeExceptionally(boom);
        assertNull(suspended(call, orNull));
        assertNull(suspended(dispatched, reported));
        assertSame(boom, ((ErrorWrapper) error[0]).error);
    }

    @Test public void channelOwnersPassValuesThroughOneSuspension() throws Exception {
        Channel ch = channel();
        Sink received = new Sink(), sent = new Sink(), transformed = new Sink(), updated = new Sink();
        Object receive = new FrameOwner(ch).resume(received);
        // A receiver is already waiting, so this send completes at once with Unit and hands "x" to
        // it.
        assertEquals(Unit.INSTANCE, new ChainedOwner(ch).resume("x", new Sink()));
        assertEquals("x", suspended(receive, received));
        // Now the sender waits: the next receive takes "y" directly, and the send then resumes
        // with Unit.
        Object send = new ChainedOwner(ch).resume("y", sent);
        assertEquals("y", new FrameOwner(ch).resume(new Sink()));
        assertEquals(Unit.INSTANCE, suspended(send, sent));
        // The received value passes through the transform, so "z" arrives as "z!".
        Object transform = SuspendHost.resume(new SuspendHost(ch, x -> x + "!"), true, transformed);
        new ChainedOwner(ch).resume("z", new Sink());
        assertEquals("z!", suspended(transform, transformed));
        // b is the only element of the new set missing from the old one; it is sent on the channel
        // and the update resumes with 1.
        Object update = SetUpdater.update(new SetUpdater(new HashSet<>(Set.of("a")), new LinkedHashSet<>(List.of("a", "b")), ch), updated);
        assertEquals("b", new FrameOwner(ch).resume(new Sink()));
        assertEquals(1, suspended(update, updated));
    }

    @Test public void mutexOwnersRunOnceTheLockIsFree() throws Exception {
        SuspendOwner owner = new SuspendOwner();
        // The lock is held first, so both calls below must wait for unlock before they run.
        assertTrue(owner.mutex.tryLock(null));
        Sink step = new Sink(), wrapped = new Sink();
        Object stepCall = owner.suspendStep("k", "v", step);
        Object wrappedCall = SuspendOwner.runSuspended(owner, (c, p) -> c.value + "/" + p.value, new ErrorState(),
                new FrameState("c"), new FrameState("p"), wrapped);
        owner.mutex.unlock(null);
        assertNull(suspended(stepCall, step));
        assertEquals("c/p", suspended(wrappedCall, wrapped));
        assertEquals("v", owner.values.get("k"));
    }

    @Test public void dispatchedOwnersCompleteLater() throws Exception {
        CountDownLatch go = new CountDownLatch(1);
        Sink work = new Sink(), task = new Sink(), provider = new Sink(), scroll = new Sink(), launch = new Sink(), late = new Sink(), main = new Sink();
        // The block runs on the Default dispatcher, which the thread name it reports confirms.
        Object worked = new Coroutine(Dispatchers.getDefault(), () -> await(go, Thread.currentThread().getName())).invokeSuspend(work);
        Object executed = new SuspendingTask(Dispatchers.getDefault(), () -> await(go, 7)).execute(new ScopeState(), task);
        go.countDown();
        assertTrue(((String) suspended(worked, work)).startsWith("DefaultDispatcher"));
        assertEquals(7, suspended(executed, task));
        // Returns "b" directly, without suspending.
        assertEquals("b", Coroutines.resume(List.of("a", "b"), "none", new Sink()));
        assertEquals("fresh", suspended(new SuspendProvider(() -> "fresh").run(5, provider), provider));
        ScrollHost s = new ScrollHost();
        s.target = 3;
        s.frameMillis = 1;
        assertEquals(3, suspended(s.scroll(scroll), scroll));
        LaunchHost l = new LaunchHost();
        // With 5000 the onResult answer arrives first; with 10 and no answer, the fallback
        // supplier's value comes back.
        Object launched = l.launch(null, null, 0, 5000, () -> "fallback", launch);
        l.onResult("answer");
        assertEquals("answer", suspended(launched, launch));
        assertEquals("fallback", suspended(l.launch(null, null, 0, 10, () -> "fallback", late), late));
        Object posted = new Owner().continueWith(new Handler(Looper.getMainLooper()), null, null, main);
        // Runs the posted work on the main looper, which resumes the frame.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(suspended(posted, main));
        AppQueryRepository repo = new AppQueryRepository(null, null, null, null, null,
                RuntimeEnvironment.getApplication().getSharedPreferences("q", 0), null, null, null, null);
        repo.preferences.edit().putString("key", "stored").commit();
        Sink query = new Sink();
        Object r = repo.query("key", query);
        // The query may answer directly or suspend, so the test accepts either path.
        assertEquals("stored", r == SUSPENDED ? query.get() : r);
    }

    @Test public void framesResumeOnTheirDispatcher() throws Exception {
        // A single named thread makes it possible to check where frames resume.
        ExecutorService pool = Executors.newSingleThreadExecutor(r -> new Thread(r, "frames"));
        try {
            Sink delayed = new Sink(), switched = new Sink();
            // Both sinks run in a context backed by the pool, so their resumption is dispatched
            // onto the "frames" thread.
            delayed.context = switched.context = ExecutorsKt.from(pool);
            Object provided = pool.submit(() -> new SuspendProvider(() -> Thread.currentThread().getName()).run(1, delayed)).get();
            assertEquals("frames", suspended(provided, delayed));
            CountDownLatch go = new CountDownLatch(1);
            // The work runs on the IO dispatcher, yet the Sink must be resumed back on "frames".
            Object worked = pool.submit(() -> new Coroutine(Dispatchers.getIO(), () -> await(go, 1)).invokeSuspend(switched)).get();
            go.countDown();
            assertEquals(1, suspended(worked, switched));
            assertEquals("frames", switched.thread);
        } finally {
            pool.shutdown();
        }
    }
}
