// Stand-in for androidx.media3.exoplayer.video.VideoSink: only its VideoSinkException, the error a video sink reports when rendering fails.
package androidx.media3.exoplayer.video;

/**
 * A sink for decoded video frames.
 */
public interface VideoSink {
    /** Thrown when the sink fails to render. */
    final class VideoSinkException extends Exception {
        /**
         * Holds no format, unlike the library.
         */
        public VideoSinkException(Throwable cause) {
            super(cause);
        }
    }
}
