/*
 * Shows a list item with a title, held by a StateItem built during construction, and a summary
 * line, and sends clicks and activation to handlers. Its key and tag are copied from the owner's
 * state, which must be a SummaryState. The tag's ordinal also feeds the id passed to the base
 * class and is returned as the tag id. A click calls the click listener and then the tag handler
 * with the tag and key; activate calls the same handler only when the visibility condition returns
 * true. The layout type is 3 when a condition is given and 0 otherwise, and activate throws when
 * none was given.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicLong;

public final class SummaryPreferenceItem extends BaseItem implements ItemComparable {
    public final CharSequence summary;
    public final int viewType;
    public final ItemClickListener clickListener;
    public final Function visibilityCondition;
    public final TagHandler tagHolder;
    public final boolean hasLoader;
    public final boolean enabled;
    public final ItemKey key;
    public final RequestType tag;
    public final int layoutType;

    public SummaryPreferenceItem(ItemOwner itemOwner, CharSequence title, CharSequence summary, int itemType,
            ContextFunction loader, int viewType, ItemClickListener clickListener, Function visibilityCondition,
            StateItemFactory factory, TagHandler tagHandler) {
        // The id adds the tag ordinal to a fixed base, so owners with different tags give
        // different ids. For example, ordinal 2 gives the base plus 2.
        super(42, createStateItem(title, itemType, loader, factory), 274877906944L + stateOf(itemOwner).tag.ordinal(),
                null, 8);
        // State is looked up again here because fields cannot be set before super runs.
        SummaryState state = stateOf(itemOwner);
        this.summary = summary;
        this.viewType = viewType;
        this.clickListener = clickListener;
        this.visibilityCondition = visibilityCondition;
        this.tagHolder = tagHandler;
        // This is recorded from the caller's loader before createStateItem substitutes a default,
        // so it reflects only whether one was supplied.
        this.hasLoader = loader != null;
        this.enabled = true;
        this.key = state.key;
        this.tag = state.tag;
        this.layoutType = visibilityCondition != null ? 3 : 0;
    }

    /**
     * Throws ClassCastException when the owner's state is not a SummaryState.
     */
    private static SummaryState stateOf(ItemOwner itemOwner) {
        return (SummaryState) itemOwner.state;
    }

    private static StateItem createStateItem(CharSequence title, int itemType, ContextFunction loader,
            StateItemFactory factory) {
        // A null loader is replaced by DefaultLoader(9), and either loader is wrapped in a
        // FunctionAdapter before the factory builds the item.
        StateItem stateItem = StateItemFactory.create(factory,
                TextValue.of(title), itemType,
                new FunctionAdapter(2, loader == null ? new DefaultLoader(9) : loader, ItemInitializers.class,
                "suspendConversion1",
                "_init_$suspendConversion1(Lkotlin/jvm/functions/Function1;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 3), null, 113);
        AtomicLong sharedCounter = Counters.sharedCounter;
        return stateItem;
    }

    @Override
    public final void bind(ItemHolder holder) {
        super.bind(holder);
        // bind accepts only a SummaryHolder; any other holder throws IllegalArgumentException
        // after the base bind has already run.
        if (!(holder instanceof SummaryHolder)) {
            String message = "Failed requirement for " + holder;
            throw new IllegalArgumentException(message.toString());
        }
        SummaryHolder summaryHolder = (SummaryHolder) holder;
        TextView summaryView = summaryHolder.summaryView;
        // The summary view is forced visible even when the summary is null.
        summaryView.setVisibility(View.VISIBLE);
        summaryView.setText(this.summary);
        // The hint view is shown only when the caller supplied a loader.
        summaryHolder.hintView.setVisibility(!this.hasLoader ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getLayoutType() {
        return this.layoutType;
    }

    @Override
    public final void onClick(ItemContainer container, ItemHolder holder, View view) {
        // Order: base click handling first, then the listener, then the tag handler.
        super.onClick(container, holder, view);
        this.clickListener.onItemClick(this, view);
        RequestType tag = this.tag;
        ItemKey key = this.key;
        this.tagHolder.handle(tag, key);
    }

    @Override
    public final boolean activate(int mode) {
        // Only items built with a condition may be activated; those without one throw here.
        Function condition = this.visibilityCondition;
        if (condition == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The condition's result is unboxed, so a null return throws NullPointerException.
        if ((Boolean) condition.apply(this)) {
            RequestType tag = this.tag;
            ItemKey key = this.key;
            this.tagHolder.handle(tag, key);
            return true;
        }
        return false;
    }

    @Override
    public final int compareWith(ItemComparable other) {
        return ItemComparator.compare(this, other);
    }

    @Override
    public final int compareTo(Object o) {
        // compareTo casts its argument, so an object that is not an ItemComparable throws
        // ClassCastException. Both comparison methods delegate to ItemComparator.
        return ItemComparator.compare(this, (ItemComparable) o);
    }

    @Override
    public final int getTagId() {
        // This is the same ordinal that was added to the id in the constructor.
        return this.tag.ordinal();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        return "Thsi{tt=" + this.tag + "}";
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }
}
