package app.ui;

import android.content.Context;

/**
 * Keeps the list of installed apps.
 */
public class AppRepository implements FilterKindTwentyThree {
    public final Context context;

    public AppRepository(Context context) {
        this.context = context;
    }

    /**
     * The tags of a package from its declared app category ("game", "audio", "video", "image",
     * "social", "news", "maps", "productivity"); with derived, an app flagged as a game also gets
     * "game". An unknown package has none.
     */
    public java.util.Set<String> getTags(String packageName, boolean derived) {
        java.util.Set<String> tags = new java.util.HashSet<>();
        android.content.pm.ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return tags;
        }
        switch (info.category) {
            case android.content.pm.ApplicationInfo.CATEGORY_GAME: tags.add("game"); break;
            case android.content.pm.ApplicationInfo.CATEGORY_AUDIO: tags.add("audio"); break;
            case android.content.pm.ApplicationInfo.CATEGORY_VIDEO: tags.add("video"); break;
            case android.content.pm.ApplicationInfo.CATEGORY_IMAGE: tags.add("image"); break;
            case android.content.pm.ApplicationInfo.CATEGORY_SOCIAL: tags.add("social"); break;
            case android.content.pm.ApplicationInfo.CATEGORY_NEWS: tags.add("news"); break;
            case android.content.pm.ApplicationInfo.CATEGORY_MAPS: tags.add("maps"); break;
            case android.content.pm.ApplicationInfo.CATEGORY_PRODUCTIVITY: tags.add("productivity"); break;
            default: break;
        }
        if (derived && (info.flags & android.content.pm.ApplicationInfo.FLAG_IS_GAME) != 0) {
            tags.add("game");
        }
        return tags;
    }
}
