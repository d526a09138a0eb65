package app.ui;

/**
 * Companion of WidgetViewHolder.
 */
public final class WidgetViewHolderCompanion {
    /**
     * Holds no fields, so every instance behaves the same.
     */
    public WidgetViewHolderCompanion() {
    }
}
