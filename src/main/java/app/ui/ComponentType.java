package app.ui;

/**
 * A media stream that the app shows, given by its address.
 */
public final class ComponentType implements VideoSheetData {
    public final String url;

    private ComponentType(String url) {
        this.url = url;
    }

    /**
     * Each call makes a new instance, and equality is by identity, so compare url values.
     */
    public static ComponentType get(String url) {
        return new ComponentType(url);
    }

    @Override
    public String getUrl() {
        return url;
    }
}
