/*
 * Declares what a video frame sink offers its callers: setting and clearing the output surface,
 * registering input formats and effects, queueing frames, rendering output frames, controlling
 * playback speed and stream offset, and starting, stopping and releasing. Only renderOutputFrame
 * declares media3's VideoSinkException.
 */
package app.ui;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoSink.VideoSinkException;

import java.util.List;

public interface VideoFrameSink {
    void clearSurface();

    void flush();

    Surface getSurface();

    void initialize();

    boolean isInputReady(VideoFormat format);

    boolean isReady();

    boolean queueFrame(long frameTimeUs, FrameHandler handler);

    void registerInput(VideoFormat format, long outputStreamStartPositionUs, int offsetToBufferInBytes, List effects);

    void release();

    /**
     * Rendering failures reach the caller as a checked VideoSinkException.
     */
    void renderOutputFrame(long renderTimeNs, long presentationTimeUs) throws VideoSinkException;

    void setActive(boolean active);

    void setEffects(List effects);

    void setListener(SinkListener listener);

    void setOutputListener(OutputListener listener);

    void setOutputSurface(Surface surface, OutputSurfaceInfo callback);

    void setPendingState(boolean pendingState);

    void setPlaybackSpeed(float speed);

    void setStreamOffset(long outputStreamStartPositionUs);

    void setVideoScalingMode(int scalingMode);

    void signalEndOfStream();

    boolean hasPendingFrames();

    boolean setSurfaceState(boolean enable);

    void onStarted();

    void onStopped();
}
