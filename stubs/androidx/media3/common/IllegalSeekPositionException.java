// Stand-in for androidx.media3.common.IllegalSeekPositionException: thrown when a seek position lies outside the timeline.
package androidx.media3.common;

/**
 * Thrown when a player is asked to start at a window its timeline does not have.
 */
public final class IllegalSeekPositionException extends IllegalStateException {
    /**
     * Carries no timeline, window or position, unlike the library.
     */
    public IllegalSeekPositionException() {
        super("Seek position is outside the timeline");
    }
}
