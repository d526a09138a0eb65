/*
 * Receives change notifications for an ObservedList, one method per kind of change, plus start and
 * stop hooks without arguments.
 */
package app.ui;

public interface StateObserver {
    void onChanged(ObservedList list);

    void onInserted(ObservedList list);

    void onMoved(ObservedList list);

    void onRemoved(ObservedList list);

    void onStart();

    void onStop();

    void onAdded(ObservedList list);
}
