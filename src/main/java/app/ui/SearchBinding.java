package app.ui;

/**
 * A binding of the drawer search button to a resource, released when the binding is cleared.
 */
public final class SearchBinding {
    /**
     * This class only holds the resource. Releasing it happens when the binding is cleared.
     */
    public final Releasable resource;

    public SearchBinding(Releasable resource) {
        this.resource = resource;
    }
}
