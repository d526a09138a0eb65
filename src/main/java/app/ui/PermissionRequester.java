package app.ui;

import java.util.ArrayDeque;

/**
 * Launches permission requests for their owners and keeps the launched ones, oldest first, to
 * match results to them.
 */
public final class PermissionRequester {
    public final ArrayDeque<PendingRequest> launchedRequests = new ArrayDeque<>();
    public final RequestStore store = new RequestStore();

    /**
     * Records a request launched by the owner under the who key.
     */
    public void launch(String who, Object owner, int requestCode) {
        store.put(who, owner);
        // Appended at the tail, keeping the deque oldest first; a repeated who adds another entry.
        launchedRequests.add(new PendingRequest(who, requestCode));
    }
}
