package app.ui;

import java.util.ArrayList;

/**
 * The image targets waiting for their images.
 */
public final class Registry {
    public static final ArrayList<ImageTarget> targets = new ArrayList<>();

    private Registry() {
    }

    public static void register(ImageTarget target) {
        // Skips targets already listed, so each is held at most once; the check scans the whole
        // list.
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }
}
