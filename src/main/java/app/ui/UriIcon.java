package app.ui;

/**
 * An icon loaded from a URI (content, resource or file).
 */
public class UriIcon extends ItemIcon {
    public final String uri;

    public UriIcon(String uri) {
        // uri is kept as text and is not parsed or checked here.
        super(2);
        this.uri = uri;
    }
}
