package app.ui;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * Collects what a bottom sheet shows: its title, its rows, an optional content view and its
 * buttons. A sheet build block fills it; BottomSheet shows the result.
 */
public final class SheetBuilder {
    public final Context context;
    /** The same context, under the name the Kotlin helpers use. */
    public final Context host;
    /**
     * Rows in order; each new row takes options.size() as its index, e.g. the third row gets 2.
     */
    public final ArrayList<SheetRow> options = new ArrayList<>();
    public final SheetStyles styles = SheetStyles.DEFAULT;
    /**
     * Buttons likewise take their index from the list size when added.
     */
    public final ArrayList<SheetButton> buttons = new ArrayList<>();
    public CharSequence title;
    public Object titleIcon;
    /** Shows the pro badge in front of the title. */
    public boolean titleSet;
    public boolean setAnyFlag;
    public boolean showSubtitle;
    /** Whether touching outside closes the sheet. */
    public boolean dismissible;
    /** Whether a row click closes the sheet. */
    public boolean dismissOnTouch;
    /** Whether a selection sheet gets the default OK button. */
    public boolean showPositive = true;
    /** Told of every row click, after the row's own action. */
    public ItemAction closeHandler;
    /**
     * Set together with contentView by setContentView.
     */
    public int contentLayoutId;
    public ContinuationFunction contentView;

    public SheetBuilder(Context context) {
        this.context = context;
        this.host = context;
    }

    public void setTitle(CharSequence title, Object icon) {
        this.title = title;
        this.titleIcon = icon;
    }

    /**
     * Same as setTitle.
     */
    public void setTitleText(CharSequence title, Object icon) {
        setTitle(title, icon);
    }

    /** Adds a message row that ends with a "learn more" link to url. */
    public void helpUrl(CharSequence text, String url) {
        options.add(new MessageItem(LearnMore.build(context, text, url), true, false, options.size(),
                R.layout.dialog_sheet_message, 2));
    }

    /** The leading icon for a row, from a drawable resource. */
    public ItemAppearance addIconRes(int res) {
        // Gives the same result as iconFor, createStyle and getDrawable.
        return new ItemStyle(0, res, null);
    }

    public ItemAppearance iconFor(int res) {
        return new ItemStyle(0, res, null);
    }

    public ItemAppearance createStyle(int res) {
        return new ItemStyle(0, res, null);
    }

    /**
     * Adds the switch row that turns the feature of source on and off; onToggle is told of each
     * change.
     */
    public void setSummary(Object source, Object learnMoreUrl, boolean hasLink, Object icon, ItemAction onToggle) {
        // Off unless source is a FeatureSource whose options say enabled.
        boolean enabled = source instanceof FeatureSource && ((FeatureSource) source).options().enabled;
        // onToggle is passed as the row's click action, with no change watcher.
        options.add(new OptionItem(context.getText(R.string.state_enabled), null, null, ButtonRole.NEUTRAL,
                onToggle, null, options.size(), source, enabled, R.layout.dialog_sheet_tile_switch,
                styles.checkboxToggle, true, true, null));
    }

    public void addNegativeButton(CharSequence text, ItemAction action) {
        // Adds the same secondary NEUTRAL button as setSecondaryButton and addNeutralItem.
        buttons.add(new SheetButton(text, buttons.size(), R.layout.dialog_sheet_button_secondary, ButtonRole.NEUTRAL, action));
    }

    public void addNeutralItem(CharSequence text, Object icon, ItemAction action) {
        buttons.add(new SheetButton(text, buttons.size(), R.layout.dialog_sheet_button_secondary, ButtonRole.NEUTRAL, action));
    }

    public void setContentView(int layoutId, ContinuationFunction binder) {
        this.contentLayoutId = layoutId;
        this.contentView = binder;
    }

    /** Adds an empty gap between rows. */
    public void addSpacer() {
        // An empty message row in the message layout makes the gap.
        options.add(new MessageItem("", false, false, options.size(), R.layout.dialog_sheet_message, 0));
    }

    /** Adds a switch row with a title and summary; onToggle hears each change, onAction each click. */
    public void addToggleRow(CharSequence title, CharSequence summary, boolean enabled, ItemAction onToggle, ItemAction onAction) {
        // onToggle becomes a ChangeWatcher; title is passed again where setSummary passes its
        // source.
        options.add(new OptionItem(title, summary, null, ButtonRole.NEUTRAL, onAction, (ChangeWatcher) toWatcher(onToggle),
                options.size(), title, enabled, R.layout.dialog_sheet_tile_switch, styles.checkboxToggle, true, true, null));
    }

    /** Adds the switch row that turns the feature on and off; action hears each change. */
    public void addEntry(boolean enabled, Object icon, Object action) {
        // icon is passed where setSummary passes source; action becomes the click action.
        options.add(new OptionItem(context.getText(R.string.state_enabled), null, null, ButtonRole.NEUTRAL,
                action, null, options.size(), icon, enabled, R.layout.dialog_sheet_tile_switch,
                styles.checkboxToggle, true, true, null));
    }

    private static Object toWatcher(ItemAction action) {
        // Null and existing watchers pass through; anything else must be a TriFunction, or the
        // cast throws.
        if (action == null || action instanceof ChangeWatcher) {
            return action;
        }
        // The wrapper forwards item, view and checked unchanged.
        return (ChangeWatcher) (item, view, checked) -> ((TriFunction) action).invoke(item, view, checked);
    }

    /** The leading icon for a row, from a drawable resource. */
    public ItemAppearance getDrawable(int res) {
        return new ItemStyle(0, res, null);
    }

    /** Adds the secondary button at the foot of the sheet. */
    public void setSecondaryButton(CharSequence text, ItemAction action) {
        buttons.add(new SheetButton(text, buttons.size(), R.layout.dialog_sheet_button_secondary, ButtonRole.NEUTRAL, action));
    }
}
