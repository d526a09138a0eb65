/*
 * Robolectric tests of the background-work helpers. They cover a coroutine runner that runs its
 * block on start and turns a failure of either the block or its dispatcher into cancellation. They
 * also cover an executor that runs work inline or on a new thread depending on its mode, and a
 * main-thread executor with a named disk-IO thread and a main-looper handler. The last test checks
 * state filters that match block details against a given state.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    /**
     * Test block that records the running thread's name, then throws its failure if one was given
     * and otherwise finishes with Unit; resolveThemeState returns a fresh block with the same
     * failure and list, bound to the given continuation.
     */
    static final class Block extends SuspendLambdaBase {
        final RuntimeException failure;
        final List<Object> ran;
        Block(RuntimeException failure, List<Object> ran, Continuation c) { super(c); this.failure = failure; this.ran = ran; }
        public BaseContinuation resolveThemeState(Object receiver, Continuation c) { return new Block(failure, ran, c); }
        public Object invokeSuspend(Object result) {
            ran.add(Thread.currentThread().getName());
            if (failure != null) throw failure;
            return Unit.INSTANCE;
        }
    }

    @Test public void runnerStartsItsBlockOnStart() {
        List<Object> ran = new ArrayList<>();
        // Constructing the runner must not run the block; start() runs it exactly once, and the
        // runner ends completed, not cancelled.
        CoroutineRunner r = new CoroutineRunner(EmptyCoroutineContext.INSTANCE, new Block(null, ran, null));
        assertTrue(ran.isEmpty());
        assertTrue(r.start());
        assertEquals(1, ran.size());
        assertTrue(r.isCompleted() && !r.isCancelled());
    }

    @Test public void runnerCompletesWithTheBlocksFailure() {
        IllegalStateException boom = new IllegalStateException("boom");
        CoroutineRunner r = new CoroutineRunner(EmptyCoroutineContext.INSTANCE, new Block(boom, new ArrayList<>(), null));
        // run() does not throw the block's exception: the runner ends cancelled, with the failure
        // as the cause of its cancellation exception.
        r.run();
        assertTrue(r.isCancelled());
        assertSame(boom, r.getCancellationException().getCause());
        // A dispatcher that refuses all work: here run() rethrows the dispatcher's exception and
        // still marks the runner cancelled with that exception as cause.
        CoroutineDispatcher refusing = new CoroutineDispatcher() {
            public void dispatch(CoroutineContext context, Runnable block) { throw new IllegalArgumentException("refused"); }
        };
        CoroutineRunner d = new CoroutineRunner(refusing, new Block(null, new ArrayList<>(), null));
        IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class, d::run);
        assertEquals("refused", thrown.getMessage());
        assertTrue(d.isCancelled());
        assertSame(thrown, d.getCancellationException().getCause());
    }

    @Test public void inlineExecutorRunsOnCallerOrNewThread() throws Exception {
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // Modes 0, 1, 2, 4 and 7 run the task on the calling thread, so their five entries come
        // first; each mode 3 run uses another thread, so the loop waits until all seven entries
        // arrive.
        for (int mode : new int[] {0, 1, 2, 4, 7, 3, 3}) new InlineExecutor(mode).execute(() -> threads.add(Thread.currentThread()));
        while (threads.size() < 7) Thread.sleep(5);
        assertEquals(Collections.nCopies(5, Thread.currentThread()), threads.subList(0, 5));
        // Three distinct threads in all: the caller plus a separate thread for each of the two
        // mode-3 runs.
        assertEquals(7, new HashSet<>(threads).size() + 4);
    }

    @Test public void mainThreadExecutorUsesNamedThreadsAndMainHandler() throws Exception {
        MainThreadExecutor e = new MainThreadExecutor();
        String[] name = {null};
        CountDownLatch done = new CountDownLatch(1);
        // Disk-IO work runs on a pool thread named arch_disk_io_0; the wait also checks that the
        // test itself runs on the main thread.
        e.executeOnDiskIO(() -> { name[0] = Thread.currentThread().getName(); done.countDown(); });
        assertTrue(done.await(5, TimeUnit.SECONDS) && e.isMainThread());
        assertEquals("arch_disk_io_0", name[0]);
        List<Boolean> onMain = new ArrayList<>();
        // postToMainThread only queues on the paused main looper, so nothing runs until it is
        // idled; executeOnMainThread, called from the main thread, runs at once.
        e.postToMainThread(() -> onMain.add(e.isMainThread()));
        assertTrue(onMain.isEmpty());
        assertSame(Looper.getMainLooper(), e.handler.getLooper());
        shadowOf(Looper.getMainLooper()).idle();
        e.executeOnMainThread(() -> onMain.add(true));
        assertEquals(List.of(true, true), onMain);
        // Shuts down the disk-IO pool so its thread does not outlive the test.
        e.executor.shutdown();
    }

    /**
     * Builds a filter of the given kind over the given state, then asks whether an entry with
     * these needs is constrained.
     */
    static boolean constrained(int kind, Object state, BlockDetails needs) {
        return new StateFilter(new StateSpec(state), kind).isConstrained(new FilterEntry(needs));
    }

    @Test public void stateFiltersFollowTheGivenState() {
        BlockDetails all = new BlockDetails();
        all.reloaded = all.restored = all.running = true;
        all.state = 2;
        BlockDetails none = new BlockDetails();
        // Kinds 0, 1 and 4 read the state as a boolean: an entry needing everything is constrained
        // while it is false but not while it is true, and an entry needing nothing is not
        // constrained even when it is false.
        for (int kind : new int[] {0, 1, 4}) {
            assertTrue(constrained(kind, false, all));
            assertFalse(constrained(kind, true, all));
            assertFalse(constrained(kind, false, none));
        }
        // Kind 2 takes a three-flag FilterItem: for details with state 2 it is constrained when
        // the first or second flag is off, and not when all three are on.
        assertTrue(constrained(2, new FilterItem(false, true, false), all));
        assertTrue(constrained(2, new FilterItem(true, false, false), all));
        assertFalse(constrained(2, new FilterItem(true, true, true), all));
        BlockDetails unmetered = new BlockDetails();
        unmetered.state = 3;
        // With details state 3, kind 2 with all flags off is not constrained. Kind 3 is
        // constrained with all three flags on but not with the third off, and state 6 gives the
        // same result as 3 for all flags on.
        assertFalse(constrained(2, new FilterItem(false, false, false), unmetered));
        assertTrue(constrained(3, new FilterItem(true, true, true), unmetered));
        assertFalse(constrained(3, new FilterItem(true, true, false), unmetered));
        unmetered.state = 6;
        assertTrue(constrained(3, new FilterItem(true, true, true), unmetered));
    }
}
