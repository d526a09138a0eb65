package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class DialogBuilder implements TextTarget {
    public final SpannedTitle host;
    public final Context context;
    public final DialogOptions options;

    public CharSequence titleCharSequence;
    public boolean titleSet;
    public int contentLayoutId;
    public ContinuationFunction contentView;
    public boolean hasLink;
    public boolean enabledFlag;
    public String helpUrl;
    public CharSequence checkText;
    public boolean linkEnabled;
    public ItemAction negativeAction;
    public boolean checkPending;
    public CharSequence checkLabel;
    public boolean autoDismiss;
    public boolean pendingFlag;
    public boolean closeOnDone;
    public IconProvider dismissCallbackHolder;
    public boolean dismissOnTouch;
    public ItemAction positiveAction;
    public CharSequence titleText;
    public boolean showCancel;
    public boolean showOk;
    public CharSequence messageText;
    public ContinuationFunction dialogClosedCallback;

    /**
     * showCancel, showOk, checkPending and closeOnDone start as true; every other flag starts
     * false.
     */
    public DialogBuilder(SpannedTitle host, Context context, DialogOptions options) {
        this.host = host;
        this.context = context;
        this.options = options;
        this.showCancel = true;
        this.showOk = true;
        this.checkPending = true;
        this.closeOnDone = true;
    }

    /**
     * Each of these setters may run only once; a second call throws IllegalStateException rather
     * than replacing the value.
     */
    public final void setOnDialogClosed(ContinuationFunction callback) {
        if (this.dialogClosedCallback != null) {
            throw new IllegalStateException("Another onDialogClosed callback was already registered");
        }
        this.dialogClosedCallback = callback;
    }

    public final void setTitle(CharSequence title) {
        if (this.titleCharSequence != null) {
            throw new IllegalStateException("You already set the title; it cannot be set twice.");
        }
        this.titleCharSequence = title;
    }

    public final void setLoadingContent(TriFunction action) {
        setContentView(R.layout.dialog_content_loading_location, new ActionHandler(action));
    }

    /**
     * isActionButton also sets showCancel, so passing false hides the cancel button that the
     * constructor enabled.
     */
    public final void setDismissOptions(boolean isActionButton, boolean isTouchOutside, ContinuationFunction callback) {
        if (dismissCallbackHolder != null) {
            throw new IllegalStateException("Check failed.");
        }
        this.dismissCallbackHolder = (IconProvider) callback;
        this.showCancel = isActionButton;
        this.dismissOnTouch = isTouchOutside;
    }

    public final void addMenuItemButton(Menu menu, boolean focused) {
        MenuItemData item;
        this.pendingFlag = true;
        // Reads item 4 of the menu and sets the dialog content from its title and message.
        item = ((MenuImpl) menu).getItem(4, false);
        DialogHelper.setContentOnce(this, item.title, item.message, focused, false, new MenuItemAction(item, null, 2), 0x18);
    }

    public final void setContentView(int layoutId, ContinuationFunction contentView) {
        if (contentLayoutId != 0) {
            throw new IllegalStateException("Dialog cannot have two content views");
        }
        this.contentLayoutId = layoutId;
        this.contentView = contentView;
    }

    /**
     * Adds a primary and a secondary button whose labels depend on the current state; both
     * ToggleActions share the same callbacks and differ only in their last argument.
     */
    public final void addEnableButtons(boolean isEnabled, ContinuationFunction onConfirm, ItemAction onAlternate) {
        ToggleAction action1 = new ToggleAction(isEnabled, onAlternate, onConfirm, null, 0);
        
        int enableResId = isEnabled ? R.string.button_keep_enabled : R.string.button_enable;
        DialogHelper.setContentOnce(this, this.context.getText(enableResId), null, false, true, action1, 0xe);

        ToggleAction action2 = new ToggleAction(isEnabled, onAlternate, onConfirm, null, 1);
        int disableResId = isEnabled ? R.string.button_disable : R.string.button_keep_disabled;
        DialogHelper.addTextAction(this, this.context.getText(disableResId), action2, 2);
    }

    public final void addCancelButton(ItemAction action) {
        // Uses setCheck, so it cannot be combined with another setCheck call.
        setCheck(this.context.getText(R.string.button_cancel), true, action);
    }

    public final void setCheck(CharSequence title, boolean closeOnPress, ItemAction listener) {
        if (this.checkLabel != null) throw new IllegalStateException("Check failed.");
        this.checkLabel = title;
        this.negativeAction = listener;
        this.checkPending = closeOnPress;
    }

    public final void setLearnMoreText(CharSequence baseText, String linkUrl) {
        CharSequence linkText;
        
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(baseText);
        ssb.append(' ');

        Context ctx = this.context;
        // The launch icon is scaled to 1.2 and centred on the text line.
        Drawable icon = ctx.getDrawable(R.drawable.ic_unthemed_launch);
        CenteredImageSpan imageSpan = new CenteredImageSpan(icon, 1.2f, true);
        
        int spanStart = ssb.length();
        linkText = ctx.getText(R.string.button_learn_more);
        
        // the '?' is a placeholder drawn over by the launch icon span
        ssb.append("?").append('\u202f').append(linkText);
        
        // indexes of actual link text
        int linkStart = spanStart + 2; // +1 for '?', +1 for the narrow no-break space
        int linkEnd = linkStart + linkText.length();
        
        ClickSpan clickSpan = new ClickSpan(new LinkClickHandler(7, ctx, linkUrl));
        // A flag of 17 makes the span exclusive at both ends, so text added next to it is not
        // styled.
        ssb.setSpan(clickSpan, linkStart, linkEnd, 17);
        ssb.setSpan(imageSpan, spanStart, spanStart + 1, 17);
        
        DialogHelper.setMessageOnce(this, ssb, 4);
    }

    // Members below were added for the callers that use them.

    /** The content view takes the dialog's full width (no side padding). */
    public boolean wideContent;

    /** Set by the Kotlin helpers: the dialog confirms a setting, or holds a text input. */
    public boolean isConfirmDialog;
    public boolean hasTextInput;
    /** The positive button's text and secondary text, and whether it closes the dialog. */
    public CharSequence positiveText;
    public CharSequence messageTextValue;
    public boolean titleFlag;

    /** Sets the dialog title, as a text target. */
    @Override
    public final void setText(CharSequence title) {
        setTitle(title);
    }

    /** Sets the message, as a text target. */
    @Override
    public final void setMessage(CharSequence message, int flags) {
        DialogHelper.setMessageOnce(this, message, flags);
    }

    /** Sets the content view; the dialog binds it through ScopedComponent.bindContent. */
    public final void setContentView2Library(int layoutId, ContinuationFunction binder) {
        setContentView(layoutId, binder);
    }

    /** Sets the dialog title to a question's headline. */
    public final void setOptions(CharSequence headline) {
        setTitle(headline);
    }

    /** Sets the dialog title. */
    public final void setTitleText(CharSequence title) {
        setTitle(title);
    }

    /**
     * Adds a button; secondary buttons are text buttons, the others filled ones. The dialog shows
     * them between its negative and positive buttons.
     */
    public final void addButton(CharSequence text, boolean secondary, ItemAction action) {
        java.util.ArrayList<SheetButton> buttons = options.buttons;
        buttons.add(new SheetButton(text, buttons.size(),
                secondary ? R.layout.dialog_sheet_button_secondary : R.layout.dialog_sheet_button_primary,
                secondary ? ButtonRole.NEUTRAL : ButtonRole.POSITIVE, action));
    }

    /** Sets the negative button to a cancel button that runs item. */
    public final void negativeAction(ActionItem item, boolean closeOnPress) {
        setCheck(context.getText(R.string.button_cancel), closeOnPress, item);
    }

    /** Sets an empty content view. */
    public final void addEmpty(EmptyItem item) {
        setContentView(R.layout.dialog_content_empty, item);
    }

    /** Adds the positive button that asks for the permission that asker needs. */
    public final void addNofeButton(PermissionAsker asker, boolean closeOnPress) {
        DialogHelper.setContentOnce(this, context.getText(R.string.button_grant_permission), null, false,
                closeOnPress, new GrantPermissionAction(asker), 0x0e);
    }

    /** The colours for texts that the dialog's content shows. */
    public final DialogColors getColors() {
        return new DialogColors(context);
    }

    // Read by SpannedTitle, under its names, to make the dialog state.

    /** Whether a title was set. */
    public final boolean getVisible() {
        return titleCharSequence != null;
    }

    public final CharSequence getMessage() {
        return messageText;
    }

    /** Runs when the dialog has closed. */
    public final ContinuationFunction getIcon() {
        return dialogClosedCallback;
    }

    /** The positive button's text. */
    public final CharSequence getDescription() {
        return positiveText;
    }

    /** The positive button's secondary text. */
    public final CharSequence getFooter() {
        return messageTextValue;
    }

    /** Whether the positive button clears the previous dialog. */
    public final boolean getCancelable() {
        return autoDismiss;
    }

    /** Whether the positive button clears the dialog group. */
    public final boolean getCancelOnTouchOutside() {
        return enabledFlag;
    }

    /** The negative button's text. */
    public final CharSequence getLabel() {
        return checkLabel;
    }

    /** Whether the small image in the title is tinted. */
    public final boolean getScrollable() {
        return showCancel;
    }

    /** Whether links in the message can be followed. */
    public final boolean getShowDivider() {
        return checkPending;
    }

    /** Whether the message text can be selected. */
    public final boolean getFullWidth() {
        return closeOnDone;
    }

    /** The content view's layout, or 0. */
    public final int getStyle() {
        return contentLayoutId;
    }

    /** Binds the content view. */
    public final ContinuationFunction getHeaderIcon() {
        return contentView;
    }

    /** Whether the dialog opens fully expanded, as text input dialogs do. */
    public final boolean getDismissOnAction() {
        return hasTextInput;
    }

    /** Whether the positive button closes the dialog. */
    public final boolean getKeepOpen() {
        return titleFlag;
    }

    /** Whether the negative button closes the dialog. */
    public final boolean getAnimate() {
        return checkPending;
    }
}
