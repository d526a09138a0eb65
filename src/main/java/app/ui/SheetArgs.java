package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What every list level is made with: the presenter and the host (both made on first use), the
 * context and preferences, the selected level, the categories, the owner, the item handler, the
 * click dispatcher and the parent scope.
 */
public class SheetArgs {
    /**
     * Lazy, so the presenter and host are built only when a level first asks.
     */
    public final Lazy presenterLazy;
    public final Lazy hostLazy;
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * One shared value, so every level made from these args sees the same selection.
     */
    public final MutableValue selection;
    public final CategoryDependencies registry;
    public final SheetOwner owner;
    public final ItemHandler handler;
    public final ClickDispatcher clickListener;
    public final BackgroundRunner parentItem;

    public SheetArgs(Lazy presenterLazy, Lazy hostLazy, Context context, SharedPreferences prefs, MutableValue selection,
                     CategoryDependencies registry, SheetOwner owner, ItemHandler handler, ClickDispatcher clickListener,
                     BackgroundRunner parentItem) {
        // Stored as given, with no checks; null arguments stay null.
        this.presenterLazy = presenterLazy;
        this.hostLazy = hostLazy;
        this.context = context;
        this.prefs = prefs;
        this.selection = selection;
        this.registry = registry;
        this.owner = owner;
        this.handler = handler;
        this.clickListener = clickListener;
        this.parentItem = parentItem;
    }
}
