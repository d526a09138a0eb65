/*
 * Runs decoding on a dedicated thread, using fixed pools of input and output buffers. The caller
 * takes a free input buffer, fills it and queues it. The decode thread waits on the lock until an
 * input is queued and an output buffer is free, then calls the subclass's decode outside the lock
 * and queues the result. The caller then takes the result and hands it back. All counters, queues
 * and flags are shared between the two threads and guarded by lock. A decode failure is stored and
 * rethrown from the caller's next queue or dequeue call.
 */
package app.ui;

import androidx.media3.decoder.DecoderException;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements BufferDecoder 
{
    /**
     * Set by the decode thread when decode fails; once set, the loop has stopped and each later
     * dequeue or queue call throws it.
     */
    public DecoderException exception;
    /**
     * Raised by flush and cleared by the decode loop, which passes the old value to decode as its
     * reset argument.
     */
    public boolean flushed;
    public boolean released;
    public long startTimeUs;

    public final Object lock = new Object();
    /**
     * Used as a stack: entries below availableInputCount are free. Buffers are popped from the top
     * and pushed back at the top.
     */
    public final InputBuffer[] availableInputBuffers;
    public final OutputBuffer[] availableOutputBuffers;
    public final DecoderThread decodeThread;
    public final ArrayDeque queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque<>();
    public int availableInputCount;
    /**
     * The single buffer handed out by dequeueInputBuffer that has not been queued yet.
     */
    public InputBuffer pendingInput;
    public int availableOutputCount;

    public SimpleDecoder(InputBuffer[] inputBuffers, OutputBuffer[] outputBuffers) 
    {
        // -9223372036854775807L marks an unset start time.
        startTimeUs = -9223372036854775807L;
        // The arrays' lengths fix the pool sizes, and their slots are filled by the subclass
        // factory methods while this constructor is still running.
        availableInputBuffers = inputBuffers;
        availableInputCount = inputBuffers.length;
        for (int i = 0; i < availableInputCount; i++)
        {
            availableInputBuffers[i] = createInputBuffer();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputCount = outputBuffers.length;
        for (int i = 0; i < availableOutputCount; i++)
        {
            availableOutputBuffers[i] = createOutputBuffer();
        }
        // The thread is started only after both pools are full, so the first decodeLoop never sees
        // empty slots.
        decodeThread = new DecoderThread(this);
        decodeThread.start();
    }

    @Override
    public final void setStartTimeUs(long startTimeUs) 
    {
        synchronized (this.lock) {
            // The start time may change only while every input buffer is back in the pool, or
            // after a flush. With 4 buffers, availableInputCount must be 4.
            DrawableTint.checkStateNoMessage(this.availableInputCount == this.availableInputBuffers.length || this.flushed);
            this.startTimeUs = startTimeUs;
        }
    }

    public final boolean isAtOrAfterStartTime(long timeUs) 
    {
        boolean atOrAfter = false;
        synchronized (this.lock) {
            // An unset start time lets every buffer through. With a start of 1000, a time of 999
            // gives false and 1000 gives true.
            if (this.startTimeUs == -9223372036854775807L || timeUs >= this.startTimeUs) {
                atOrAfter = true;
            }
        }
        return atOrAfter;
    }

    @Override
    public final void queueSample(SampleBuffer inputBuffer) throws DecoderException 
    {
        queueInputBuffer(inputBuffer);
    }

    @Override
    public final Object dequeueInputBuffer() throws DecoderException {
        InputBuffer inputBuffer = null;
        synchronized (this.lock) {
            InputBuffer nextBuffer;
            maybeThrowException();
            // A second dequeue before the first buffer is queued fails this check.
            DrawableTint.checkStateNoMessage(this.pendingInput == null);
            if (this.availableInputCount != 0)
            {
                InputBuffer[] buffers = this.availableInputBuffers;
                int top = this.availableInputCount - 1;
                this.availableInputCount = top;
                    nextBuffer = buffers[top];
            }
            else
            {
                    // With an empty pool the caller gets null, clears pendingInput, and must try
                    // again after the decode thread recycles an input.
                    nextBuffer = null;
            }
            this.pendingInput = nextBuffer;
            inputBuffer = this.pendingInput;
        }
        return inputBuffer;
    }

    @Override
    public final OutputBuffer dequeueOutputBuffer() throws DecoderException {
        OutputBuffer outputBuffer;
        synchronized (this.lock) {
            maybeThrowException();
            if (this.queuedOutputBuffers.isEmpty())
            {
                outputBuffer = null;
            }
            else
            {
                outputBuffer = (OutputBuffer) this.queuedOutputBuffers.removeFirst();
            }
        }
        return outputBuffer;
    }

    public final void queueInputBuffer(InputBuffer inputBuffer) throws DecoderException {
        synchronized (this.lock) {
            maybeThrowException();
            // Only the exact buffer last handed out may be queued.
            DrawableTint.checkArgument(inputBuffer == this.pendingInput);
            this.queuedInputBuffers.addLast(inputBuffer);
            maybeNotifyDecodeLoop();
            this.pendingInput = null;
        }
    }

    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        synchronized (this.lock) {
            // Returning an output to the pool may unblock a decode thread that was waiting for a
            // free output.
            releaseOutputBufferInternal(outputBuffer);
            maybeNotifyDecodeLoop();
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            InputBuffer inputBuffer = this.pendingInput;
            if (inputBuffer != null)
            {
                // The unqueued pending buffer is cleared and pushed back, so a later
                // dequeueInputBuffer passes its null check.
                inputBuffer.clear();
                InputBuffer[] buffers = this.availableInputBuffers;
                int index = this.availableInputCount;
                this.availableInputCount = index + 1;
                buffers[index] = inputBuffer;
                this.pendingInput = null;
            }
            while (!this.queuedInputBuffers.isEmpty())
            {
                inputBuffer = (InputBuffer) this.queuedInputBuffers.removeFirst();
                inputBuffer.clear();
                InputBuffer[] buffers = this.availableInputBuffers;
                int index = this.availableInputCount;
                this.availableInputCount = index + 1;
                buffers[index] = inputBuffer;
            }
            // Decoded but unread outputs are discarded through their own release method rather
            // than pushed back here.
            while (!this.queuedOutputBuffers.isEmpty())
            {
                ((OutputBuffer) this.queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            // Wakes a waiting decode loop so it sees released and returns false. The join then
            // blocks until the thread ends.
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public abstract InputBuffer createInputBuffer();

    /**
     * Reports failure by returning an exception rather than throwing. reset is true for the first
     * decode after a flush.
     */
    public abstract DecoderException decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset);

    public abstract OutputBuffer createOutputBuffer();

    public abstract DecoderException createUnexpectedException(Throwable error);

    private void maybeNotifyDecodeLoop() {
        // Wakes the decode thread only when canDecodeBuffer would hold, so it is not woken without
        // work to do.
        if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0)
        {
            this.lock.notify();
        }
    }

    private void maybeThrowException() throws DecoderException {
        if (this.exception != null)
        {
            throw this.exception;
        }
    }

    private void releaseOutputBufferInternal(OutputBuffer outputBuffer) {
        outputBuffer.clear();
        OutputBuffer[] buffers = this.availableOutputBuffers;
        int index = this.availableOutputCount;
        this.availableOutputCount = index + 1;
        buffers[index] = outputBuffer;
    }

    /**
     * Handles one buffer per call. Returns true to keep going, and false once released or after a
     * decode failure.
     */
    public final boolean decodeLoop() throws InterruptedException {
        InputBuffer inputBuffer;
        OutputBuffer outputBuffer;
        boolean wasFlushed;
        synchronized (this.lock) {
            // The condition is rechecked after every wake, so a spurious or early notify just
            // waits again.
            while (!this.released && !canDecodeBuffer()) {
                this.lock.wait();
            }
            if (this.released)
            {
                return false;
            }
            inputBuffer = (InputBuffer) this.queuedInputBuffers.removeFirst();
            OutputBuffer[] buffers = this.availableOutputBuffers;
            int top = this.availableOutputCount - 1;
            this.availableOutputCount = top;
            outputBuffer = buffers[top];
            // The flag is read and cleared under the same lock, so one flush yields exactly one
            // reset.
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        DecoderException exception;
        // An input with flag 4 skips decode entirely: only that flag is set on the output, and no
        // timestamp is copied.
        if (inputBuffer.hasFlag(4))
        {
            outputBuffer.flags |= 4;
        }
        else
        {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.hasFlag(134217728))
            {
                outputBuffer.flags |= 134217728;
            }
            // Buffers before the start time are still decoded, but dropped afterwards.
            if (!isAtOrAfterStartTime(inputBuffer.timeUs))
            {
                outputBuffer.shouldBeSkipped = true;
            }
            try
            {
                // Decoding runs outside the lock, so the caller can queue and dequeue while it is
                // in progress.
                exception = decode(inputBuffer, outputBuffer, wasFlushed);
            }
            catch (RuntimeException e) 
            {
                // RuntimeException and OutOfMemoryError are wrapped and stored like returned
                // errors. Other throwables propagate out of the loop.
                exception = createUnexpectedException(e);
            }
            catch (OutOfMemoryError e) 
            {
                exception = createUnexpectedException(e);
            }
            if (exception != null)
            {
                synchronized (this.lock) {
                    this.exception = exception;
                }
                // On failure neither buffer is returned to its pool, and the loop stops.
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush that happened during decode makes this output stale, so it is dropped
            // instead of queued.
            if (this.flushed)
            {
                outputBuffer.release();
            }
            else if (outputBuffer.shouldBeSkipped)
            {
                outputBuffer.release();
            }
            else
            {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input is recycled whether its output was kept or dropped.
            inputBuffer.clear();
            InputBuffer[] inputBuffers = this.availableInputBuffers;
            int index = this.availableInputCount;
            this.availableInputCount = index + 1;
            inputBuffers[index] = inputBuffer;
        }
        return true;
    }

    private boolean canDecodeBuffer() {
        return !this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0;
    }
}
