/*
 * Ties a drawable to a snapshot list of its own, asking the provider's source to create one. The
 * constructor registers that snapshot with the registry and then adds itself as a listener, so
 * each update invalidates the drawable for redraw. dispose removes the listener and then the
 * registry entry.
 */
package app.ui;

import java.util.List;

public final class DrawableSnapshotObserver implements SnapshotListener, Disposable {
    public final DrawableHost drawable;
    public final SnapshotList snapshot;
    public final SnapshotObserverRegistry registry;
    public Subscription subscription;

    public DrawableSnapshotObserver(
            DrawableHost drawableHost,
            SnapshotObserverRegistry observerRegistry,
            SnapshotProvider snapshotProvider
    ) {
        this.drawable = drawableHost;

        SnapshotList snapshot = snapshotProvider.source.createSnapshot();
        this.snapshot = snapshot;
        this.registry = observerRegistry;

        observerRegistry.register(snapshot);
        snapshot.addListener(this);
    }

    /**
     * Rounds the quotient toward negative infinity: when the signs differ and the division leaves
     * a remainder, div drops by one. For example, floorMod(-7, 3) takes div from -2 to -3 and
     * returns 2. A b of zero throws ArithmeticException.
     */
    public static int floorMod(int a, int b) {
        int div = a / b;
        if ((a ^ b) < 0 && div * b != a) div--;
        return a - div * b;
    }

    @Override
    public void onChanged(List before, List after) {
    }

    @Override
    public void onUpdate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void dispose() {
        snapshot.handlers.remove(this);
        registry.snapshots.remove(snapshot);
    }
}
