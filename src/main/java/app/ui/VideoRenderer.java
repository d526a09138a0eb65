package app.ui;

import android.view.Surface;

/**
 * A video renderer's output side: the surface frames go to, where its events go, whether the
 * first frame has been reported, who to wake when it wants to run, and its dropped-frame counts.
 */
public final class VideoRenderer {
    public Surface displaySurface;
    public final VideoEventDispatcher eventDispatcher;
    public boolean firstFrameReported;
    public WakeupListener wakeupListener;
    public int droppedInputBufferCount;
    public int droppedBufferCount;
    public int droppedFrames;
    public int consecutiveDroppedFrameCount;
    public int maxConsecutiveDroppedBufferCount;

    public VideoRenderer(VideoEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Counts buffers dropped before decoding (droppedInput) and by the decoder (droppedDecoder)
     * as dropped frames, and tracks the longest run of them.
     */
    public void updateDroppedFrameCounters(int droppedInput, int droppedDecoder) {
        // Only drops before decoding go into this count.
        droppedInputBufferCount += droppedInput;
        // Both kinds count alike: 2 input and 3 decoder drops add 5 to each total below and to the
        // current run.
        int total = droppedInput + droppedDecoder;
        droppedBufferCount += total;
        droppedFrames += total;
        consecutiveDroppedFrameCount += total;
        // The maximum only grows here; this method never resets the current run.
        maxConsecutiveDroppedBufferCount = Math.max(consecutiveDroppedFrameCount, maxConsecutiveDroppedBufferCount);
    }
}
