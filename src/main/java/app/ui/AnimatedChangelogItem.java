package app.ui;

/**
 * A "what's new" entry shown with an animation (a raw resource) and a link to read more.
 */
public class AnimatedChangelogItem extends ChangelogItem {
    public final boolean highlighted;
    public final int animationRes;
    public final String articleUrl;
    public final boolean loopAnimation;

    public AnimatedChangelogItem(int version, int titleRes, int iconRes, int messageRes, boolean highlighted,
            int animationRes, String articleUrl, boolean loopAnimation, Function action, int flags) {
        // The shared fields go to ChangelogItem. The four fields below are the animated item's own
        // additions.
        super(version, titleRes, iconRes, messageRes, action, flags);
        this.highlighted = highlighted;
        this.animationRes = animationRes;
        this.articleUrl = articleUrl;
        this.loopAnimation = loopAnimation;
    }
}
