package app.ui;

/**
 * A screen's permission listeners; HostContext hands each request result to them.
 */
public final class PermissionDispatcher {
    public final ItemList listeners = new ItemList();

    /** Listeners waiting for the result of one kind of request, by request. */
    public final java.util.EnumMap<PermissionRequest, ListenerList> requestListeners =
            new java.util.EnumMap<>(PermissionRequest.class);

    public void addListener(PermissionRequest request, PermissionResultListener listener) {
        // The list for a request is made on first add and then kept, even once empty.
        ListenerList list = requestListeners.get(request);
        if (list == null) {
            list = new ListenerList();
            // A null request throws NullPointerException here; EnumMap keys can't be null.
            requestListeners.put(request, list);
        }
        list.add(listener);
    }

    public void removeListener(PermissionRequest request, Object listener) {
        ListenerList list = requestListeners.get(request);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Hands the result of a request to the listeners waiting for it, last added first.
     */
    public void dispatch(PermissionRequest request, boolean granted) {
        ListenerList list = requestListeners.get(request);
        // No listener was ever added for this request, so there is nothing to tell.
        if (list == null) {
            return;
        }
        for (int i = list.items.size() - 1; i >= 0; i--) {
            ((PermissionResultListener) list.items.get(i)).onPermissionResult(request, granted);
        }
    }
}
