/*
 * Runs SimpleDecoder's background decode thread with two input and two output buffers and a decode
 * function that records each call. Tests queue samples with a time and flags, then poll for
 * outputs, so ordering, start-time dropping, flush, error propagation and buffer ownership are all
 * seen from the caller's side. Every test releases the decoder afterwards and checks that its
 * thread has stopped.
 */
package app.ui;

import static org.junit.Assert.*;

import androidx.media3.decoder.DecoderException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleDecoderTest {
    /**
     * Written from the decode thread and read from the test thread, so writes are synchronized on
     * the list itself.
     */
    final List<String> calls = new ArrayList<>();
    final Decoder d = new Decoder();

    class Decoder extends SimpleDecoder {
        Decoder() { super(new InputBuffer[2], new OutputBuffer[2]); }
        public InputBuffer createInputBuffer() { return new SampleBuffer(8); }
        public OutputBuffer createOutputBuffer() { return new OutputBuffer(this); }
        public DecoderException createUnexpectedException(Throwable e) { return new DecoderException("unexpected", e); }
        public DecoderException decode(InputBuffer in, OutputBuffer out, boolean reset) {
            // Each entry is the sample time, "r" when decode was asked to reset, and the thread
            // name, for example "40r@SimpleDecoder".
            synchronized (calls) { calls.add(in.timeUs + (reset ? "r" : "") + "@" + Thread.currentThread().getName()); }
            // Time 99 throws, to exercise wrapping, and time 13 returns a DecoderException, to
            // exercise reported errors.
            if (in.timeUs == 99) throw new IllegalStateException("boom");
            return in.timeUs == 13 ? new DecoderException("bad") : null;
        }
    }

    @After public void release() { d.release(); assertFalse(d.decodeThread.isAlive()); }

    /**
     * Only a buffer obtained from dequeueInputBuffer may be queued.
     */
    void queue(long timeUs, int flags) throws Exception {
        SampleBuffer in = (SampleBuffer) d.dequeueInputBuffer();
        in.timeUs = timeUs;
        in.flags = flags;
        d.queueSample(in);
    }

    /**
     * Polls up to 400 times with 5 ms sleeps, about two seconds in all, and returns null if no
     * output appears.
     */
    OutputBuffer next() throws Exception {
        for (int i = 0; i < 400; i++) {
            OutputBuffer out = d.dequeueOutputBuffer();
            if (out != null) return out;
            Thread.sleep(5);
        }
        return null;
    }

    @Test public void decodesInOrderOnItsThread() throws Exception {
        queue(10, 0);
        queue(20, 4);
        assertEquals(10, next().timeUs);
        assertTrue(next().hasFlag(4));
        // The flagged sample at 20 produced an output without ever reaching decode, and decoding
        // ran on the thread named SimpleDecoder.
        assertEquals(List.of("10@SimpleDecoder"), calls);
        assertNull(d.dequeueOutputBuffer());
    }

    @Test public void flushDropsOutputAndResetsNextDecode() throws Exception {
        // Sample 10 lies before the start time, so it is decoded but its output is dropped and the
        // first output seen is 20.
        d.setStartTimeUs(15);
        queue(10, 0);
        queue(20, 0);
        OutputBuffer out = next();
        assertEquals(20, out.timeUs);
        // Releasing the output returns it to the decoder, so that later work has free output
        // buffers.
        out.release();
        queue(30, 0);
        while (d.availableInputCount < 2) Thread.sleep(5);
        // Holds one input buffer without queueing it; flush must return it, as the count of 2 on
        // the next lines shows.
        d.dequeueInputBuffer();
        d.flush();
        assertNull(d.dequeueOutputBuffer());
        assertEquals(2, d.availableInputCount);
        d.setStartTimeUs(0);
        queue(40, 0);
        assertEquals(40, next().timeUs);
        // Decode calls were 10, 20, 30, then 40; the first decode after flush is made with reset
        // set.
        assertEquals("40r@SimpleDecoder", calls.get(3));
    }

    @Test public void decodeErrorsReachTheCaller() throws Exception {
        queue(13, 0);
        try { next(); fail(); } catch (DecoderException e) { assertEquals("bad", e.getMessage()); }
        // The error stays pending, so dequeueInputBuffer also throws it.
        try { d.dequeueInputBuffer(); fail(); } catch (DecoderException e) { assertEquals("bad", e.getMessage()); }
    }

    @Test public void unexpectedThrowableIsWrapped() throws Exception {
        queue(99, 0);
        // A throwable escaping decode reaches the caller through createUnexpectedException, with
        // the original as its cause.
        try { next(); fail(); } catch (DecoderException e) { assertTrue(e.getCause() instanceof IllegalStateException); }
    }

    @Test(expected = IllegalArgumentException.class) public void onlyThePendingBufferMayBeQueued() throws Exception {
        // A buffer that was never dequeued is rejected.
        d.queueSample(new SampleBuffer(1));
    }
}
