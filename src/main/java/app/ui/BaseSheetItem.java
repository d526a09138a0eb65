/*
 * Base for a sheet list item that pulls its shared collaborators from SheetArgs: a lazily resolved
 * presenter and host, preferences, a selection value, a dependency registry, an owner and a
 * background runner. attach and cancelScope are meant to pair: the first registers the item and
 * opens a main coroutine scope, and the second cancels that scope and undoes both registrations.
 * reload drives the visible state by syncing the host's shown list, publishing this item as the
 * selection, then handing its items to the presenter. Equality and hashing depend only on the
 * SheetState reference.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class BaseSheetItem extends BaseItem implements SheetItemCallbacks {
    public final Lazy dataLazy;
    public final Lazy hostLazy;
    public final SharedPreferences prefs;
    public final Context context;
    public final MutableValue selection;
    public final CategoryDependencies registry;
    public CoroutineScope scope;

    public final SheetOwner owner;
    public final BackgroundRunner parentItem;

    public final SheetState state;
    public final ItemHandler handler;
    public final ClickDispatcher clickDispatcher;

    public List items;
    public final boolean ready = true;
    public boolean pendingUpdate;
    public final boolean enabled;
    public final BaseSheetItem parent;
    public List children = EmptyList.INSTANCE;

    public BaseSheetItem(SheetArgs data, SheetState state, int[] itemViewType, boolean hasStableIds, BaseSheetItem parent) {
        super(itemViewType, hasStableIds);
        this.state = state;
        this.parent = parent;
        dataLazy = data.presenterLazy;
        hostLazy = data.hostLazy;
        context = data.context;
        prefs = data.prefs;
        selection = data.selection;
        registry = data.registry;
        owner = data.owner;
        handler = data.handler;
        clickDispatcher = data.clickListener;
        parentItem = data.parentItem;
        items = EmptyList.INSTANCE;
        enabled = true;
    }

    /**
     * Stable ids are always off in this form. With bit 0x10 clear the parent is null, so defaults
     * 0x11 take the presenter's parentItem while 0x01 passes null. Only the set bit forces the
     * presenter lazy to resolve during construction.
     */
    public BaseSheetItem(SheetArgs data, SheetState state, int[] itemViewType, int defaults) {
        // Bit 0x10 of the defaults mask takes the presenter's current item as parent
        this(data, state, itemViewType, false,
                (defaults & 0x10) != 0 ? ((SheetPresenter) data.presenterLazy.getValue()).parentItem : null);
    }

    public ThemeRef getDefaultTheme() {
        return null;
    }

    /**
     * Call before cancelScope. The registry sees the item first, then the scope is built from
     * parentItem, and only then does the owner's attached list hold it.
     */
    public void attach() {
        ((CategoryDependenciesImpl) this.registry).attach(this);
        scope = ScopeFactory.createMain(parentItem);
        ((SheetOwnerImpl) owner).attached.add(this);
    }

    public void onAttached() {
    }

    @Override
    public final void setExpanded(boolean expanded) {
    }

    public void clearPending() {
        pendingUpdate = false;
    }

    @Override
    public final void onRelease() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * With a parent, the answer is whether the presenter counts this item as selected in that
     * parent; without one, the presenter's isSelectableItem decides.
     */
    public boolean isSelectable() {
        return (parent != null ?
                getPresenter().isSelectedIn(parent) :
                getPresenter().isSelectableItem());
    }

    public boolean onSwipe(int i, int i1) {
        return false;
    }

    public boolean onFabScroll(FloatingActionButton fab, float newScrollY) {
        return false;
    }

    @Override
    public void onStateChanged(ItemState state, List updateRange,
                               List insertRange, List deleteRange, List moveRange,
                               boolean update) {
    }

    public SheetParent getParentItem() {
        return null;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public final void setOwner(SheetOwner owner) {
    }

    public void onItemClick(View v) {
        ((ClickDispatcherImpl) clickDispatcher).onClick(v);
    }

    /**
     * Reverses attach: the scope is cancelled with an exception naming this item, then the item
     * leaves the owner's attached list and the registry.
     */
    public void cancelScope() {
        CoroutineScope scope = this.scope;
        if (scope == null) {
            scope = null;
        }
        CancellationException cancellation = new CancellationException("Scope of " + this + " cancelled");
        cancellation.initCause(null);
        Scopes.cancel(scope, cancellation);
        ((SheetOwnerImpl) owner).attached.remove(this);
        ((CategoryDependenciesImpl) registry).detach(this);
    }

    /**
     * Compared with Logger.equal, so syncSelection only touches the host while this item is the
     * presenter's current parent.
     */
    public final boolean isAttachedToHost() {
        return Logger.equal(getPresenter().parentItem, this);
    }

    /**
     * Order matters: the host's shown list is brought up to date first, then the selection is set,
     * then the presenter's items are replaced with the flag true.
     */
    public void reload() {
        syncSelection();
        selection.setValue(this);
        getPresenter().setItems(getItems(), true);
    }

    /**
     * Two items are equal only when they share the same SheetState instance; two null states also
     * match, which agrees with hashCode below.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseSheetItem)) {
            return false;
        }
        SheetState ownState = this.state;
        SheetState otherState = ((BaseSheetItem) other).state;
        return ownState == null ? otherState == null : ownState == otherState;
    }

    public List getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state);
    }

    public final SheetHost getHost() {
        return (SheetHost) hostLazy.getValue();
    }

    public final SheetPresenter getPresenter() {
        return (SheetPresenter) dataLazy.getValue();
    }

    /**
     * The host is flushed before anything else. A LocalDialogItem restores the saved items only on
     * the first call after localShown was cleared; later calls change nothing. Any other item
     * becomes the active item, clears localShown and publishes its children. Each setValue is
     * skipped when the shown value already equals the new one, so no redundant update fires.
     */
    public final void syncSelection() {
        SheetHost host = getHost();
        host.flush();
        if (isAttachedToHost()) {
            StateHolder shown = host.shownItems;
            // Local dialogs restore the saved items once; other items publish their children
            if (this instanceof LocalDialogItem) {
                if (!host.localShown) {
                    if (!Logger.equal(shown.getValue(), host.savedItems)) {
                        shown.setValue(host.savedItems);
                    }
                    host.localShown = true;
                    return;
                }
            } else {
                host.activeItem = this;
                host.localShown = false;
                if (!Logger.equal(shown.getValue(), children)) {
                    shown.setValue(children);
                }
            }
        }
    }

    /**
     * Identifies the item by its state alone; cancelScope uses this text in its cancellation
     * message.
     */
    @Override
    public final String toString() {
        return "Ls(st=" + this.state + ")";
    }

}
