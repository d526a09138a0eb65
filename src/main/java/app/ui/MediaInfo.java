/*
 * Holds a media title and artist as a value with equality on both strings, either of which may be
 * null.
 */
package app.ui;

import java.util.Objects;

/**
 * Title and artist of the media a controller plays; hashValue is their hash.
 */
public final class MediaInfo {
    public final String title;
    public final String artist;
    public final int hashValue;

    public MediaInfo(String title, String artist) {
        this.title = title;
        this.artist = artist;
        // Hash is computed once; the fields are final, so it stays consistent with equals.
        this.hashValue = Objects.hash(title, artist);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaInfo && Objects.equals(title, ((MediaInfo) other).title)
                && Objects.equals(artist, ((MediaInfo) other).artist);
    }

    @Override
    public int hashCode() {
        return hashValue;
    }

    @Override
    public String toString() {
        return "MediaInfo(title=" + title + ", artist=" + artist + ")";
    }
}
