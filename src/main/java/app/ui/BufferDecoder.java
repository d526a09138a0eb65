package app.ui;

import androidx.media3.decoder.DecoderException;

/**
 * A decoder fed with input buffers that hands back decoded output buffers.
 */
public interface BufferDecoder {
    /** Sets the time before which decoded output is dropped. */
    void setStartTimeUs(long startTimeUs);

    /** Queues a filled input buffer that dequeueInputBuffer handed out. */
    void queueSample(SampleBuffer inputBuffer) throws DecoderException;

    /** Returns a free input buffer to fill, or null when none is free. */
    Object dequeueInputBuffer() throws DecoderException;

    /** Returns the next decoded output buffer, or null when none is ready. */
    OutputBuffer dequeueOutputBuffer() throws DecoderException;

    /** Drops all queued input and output. */
    void flush();

    /** Stops the decoder and frees its resources. */
    void release();
}
