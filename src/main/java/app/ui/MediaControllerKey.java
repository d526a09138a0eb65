/*
 * Key for a media session made of a MediaController, a version number and a MediaInfo, with equals
 * and hashCode defined over all three so two keys match only when every part matches.
 */
package app.ui;

import android.media.session.MediaController;

public final class MediaControllerKey {
    public final MediaController controller;
    public final MediaInfo info;
    public final int version;

    public MediaControllerKey(MediaController mediaController, int version, MediaInfo mediaInfo) {
        this.controller = mediaController;
        this.version = version;
        this.info = mediaInfo;
        boolean matches = true;
        if (!Logger.areEqual(mediaController.getPackageName(), mediaController.getPackageName())) {
            matches = false;
        }
        if (!matches) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaControllerKey)) {
            return false;
        }
        MediaControllerKey mediaControllerKey = (MediaControllerKey) other;
        // Controller and info are compared with Logger.areEqual, version with plain int equality;
        // any one difference makes the keys unequal.
        if (!Logger.areEqual(this.controller, mediaControllerKey.controller) || this.version != mediaControllerKey.version || !Logger.areEqual(this.info, mediaControllerKey.info)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.controller.hashCode();
        // Combines with multiplier 31; info contributes its stored hashValue field instead of
        // calling hashCode(), so that field must agree with the MediaInfo equality checked in
        // equals.
        return ((hashCode * 31) + this.version) * 31 + this.info.hashValue;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Shows the controller through Text.describe rather than its default toString.
        return "Md(c=" + Text.describe(this.controller) + ", v=" + this.version + ", n=" + this.info + ")";
    }
}
