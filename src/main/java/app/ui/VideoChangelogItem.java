package app.ui;

/**
 * A "what's new" entry shown with a short teaser video and a link to the full video.
 */
public class VideoChangelogItem extends ChangelogItem {
    public final String teaserUrl;
    public final String videoUrl;

    /**
     * Everything but the two links goes to the base item; only this subclass keeps the links.
     */
    public VideoChangelogItem(int version, int titleRes, int iconRes, int messageRes, Function action,
            String teaserUrl, String videoUrl, int flags) {
        super(version, titleRes, iconRes, messageRes, action, flags);
        this.teaserUrl = teaserUrl;
        this.videoUrl = videoUrl;
    }
}
