package app.ui;

import java.util.List;

/**
 * What reading an icon pack's drawable list gave: Success with the drawable names, or Failure.
 */
public abstract class IconSetResult {

    /** The drawable names listed in the pack's res/xml/drawable.xml, in order. */
    public static final class Success extends IconSetResult {
        /**
         * Kept as given, not copied.
         */
        public final List<String> drawables;

        public Success(List<String> drawables) {
            this.drawables = drawables;
        }
    }

    /** The list could not be read. */
    public static final class Failure extends IconSetResult {
        /**
         * For a pack without the list this is a Resources.NotFoundException.
         */
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
