/*
 * Bundles the settings for one dialog: title and message text, positive and negative button labels
 * and callbacks, close and backstack flags, an image loader, and a custom content layout with its
 * init hook. All twenty fields are final and are set once by the constructor, so equality and
 * hashing depend only on the values passed in. equals, hashCode and toString each walk the fields
 * in constructor order, so a field added to the class has to be added to all three in the same
 * position to keep them in step.
 */
package app.ui;

public final class DialogBuilderResult {
    public final CharSequence fullTitle;
    public final CharSequence message;
    public final ButtonCallback onPositiveButtonPressed;
    public final ButtonCallback onNegativeButtonPressed;
    public final ContinuationFunction onDialogClosed;
    public final CharSequence positiveButtonText;
    public final CharSequence positiveButtonSecondaryText;
    public final boolean positiveButtonClearsPreviousDialog;
    public final boolean positiveButtonClearsDialogGroupFromBackstack;
    public final CharSequence negativeButtonText;
    public final ContinuationFunction loadSmallImage;
    public final boolean tintSmallImage;
    public final boolean allowLinksInMessage;
    public final boolean isMessageSelectable;
    /**
     * This is a plain int, so equals compares it with == and hashCode adds its value unchanged
     * rather than hashing it.
     */
    public final int contentViewLayoutRes;
    public final ContinuationFunction onContentViewInitialized;
    public final boolean showProBadge;
    public final boolean fullyExpandOnOpen;
    public final boolean closeOnPositiveButtonPress;
    public final boolean closeOnNegativeButtonPress;

    /**
     * Copies each argument into its field with no validation, so null references and any int value
     * are stored exactly as given.
     */
    public DialogBuilderResult(CharSequence fullTitle,
                               CharSequence message,
                               ButtonCallback onPositiveButtonPressed,
                               ButtonCallback onNegativeButtonPressed,
                               ContinuationFunction onDialogClosed,
                               CharSequence positiveButtonText,
                               CharSequence positiveButtonSecondaryText,
                               boolean positiveButtonClearsPreviousDialog,
                               boolean positiveButtonClearsDialogGroupFromBackstack,
                               CharSequence negativeButtonText,
                               ContinuationFunction loadSmallImage,
                               boolean tintSmallImage,
                               boolean allowLinksInMessage,
                               boolean isMessageSelectable,
                               int contentViewLayoutRes,
                               ContinuationFunction onContentViewInitialized,
                               boolean showProBadge,
                               boolean fullyExpandOnOpen,
                               boolean closeOnPositiveButtonPress,
                               boolean closeOnNegativeButtonPress) {
        this.fullTitle = fullTitle;
        this.message = message;
        this.onPositiveButtonPressed = onPositiveButtonPressed;
        this.onNegativeButtonPressed = onNegativeButtonPressed;
        this.onDialogClosed = onDialogClosed;
        this.positiveButtonText = positiveButtonText;
        this.positiveButtonSecondaryText = positiveButtonSecondaryText;
        this.positiveButtonClearsPreviousDialog = positiveButtonClearsPreviousDialog;
        this.positiveButtonClearsDialogGroupFromBackstack = positiveButtonClearsDialogGroupFromBackstack;
        this.negativeButtonText = negativeButtonText;
        this.loadSmallImage = loadSmallImage;
        this.tintSmallImage = tintSmallImage;
        this.allowLinksInMessage = allowLinksInMessage;
        this.isMessageSelectable = isMessageSelectable;
        this.contentViewLayoutRes = contentViewLayoutRes;
        this.onContentViewInitialized = onContentViewInitialized;
        this.showProBadge = showProBadge;
        this.fullyExpandOnOpen = fullyExpandOnOpen;
        this.closeOnPositiveButtonPress = closeOnPositiveButtonPress;
        this.closeOnNegativeButtonPress = closeOnNegativeButtonPress;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity case falls through to the final return true. A different object must be a
        // DialogBuilderResult and match on every field.
        if (this != other) {
            if (other instanceof DialogBuilderResult) {
                DialogBuilderResult o = (DialogBuilderResult) other;
                // Reference fields, the callbacks included, go through Logger.areEqual, while
                // booleans and the layout id use ==. The && chain stops at the first mismatch, so
                // two results with identical text are still unequal if areEqual rejects any one of
                // their callbacks.
                if (Logger.areEqual(this.fullTitle, o.fullTitle)
                        && Logger.areEqual(this.message, o.message)
                        && Logger.areEqual(this.onPositiveButtonPressed, o.onPositiveButtonPressed)
                        && Logger.areEqual(this.onNegativeButtonPressed, o.onNegativeButtonPressed)
                        && Logger.areEqual(this.onDialogClosed, o.onDialogClosed)
                        && Logger.areEqual(this.positiveButtonText, o.positiveButtonText)
                        && Logger.areEqual(this.positiveButtonSecondaryText, o.positiveButtonSecondaryText)
                        && this.positiveButtonClearsPreviousDialog == o.positiveButtonClearsPreviousDialog
                        && this.positiveButtonClearsDialogGroupFromBackstack == o.positiveButtonClearsDialogGroupFromBackstack
                        && Logger.areEqual(this.negativeButtonText, o.negativeButtonText)
                        && Logger.areEqual(this.loadSmallImage, o.loadSmallImage)
                        && this.tintSmallImage == o.tintSmallImage
                        && this.allowLinksInMessage == o.allowLinksInMessage
                        && this.isMessageSelectable == o.isMessageSelectable
                        && this.contentViewLayoutRes == o.contentViewLayoutRes
                        && Logger.areEqual(this.onContentViewInitialized, o.onContentViewInitialized)
                        && this.showProBadge == o.showProBadge
                        && this.fullyExpandOnOpen == o.fullyExpandOnOpen
                        && this.closeOnPositiveButtonPress == o.closeOnPositiveButtonPress
                        && this.closeOnNegativeButtonPress == o.closeOnNegativeButtonPress) {
                    return true;
                }
            }
            // Reached for null or any other type, since instanceof is false for null, and for any
            // field mismatch.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from fullTitle, then folds in each later field as result * 31 + fieldHash
        // in constructor order. Reordering these lines changes every hash value.
        int result = this.fullTitle.hashCode();
        // A null reference field contributes 0 at its step.
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.onPositiveButtonPressed == null ? 0 : this.onPositiveButtonPressed.hashCode());
        result = result * 31 + (this.onNegativeButtonPressed == null ? 0 : this.onNegativeButtonPressed.hashCode());
        result = result * 31 + (this.onDialogClosed == null ? 0 : this.onDialogClosed.hashCode());
        result = result * 31 + (this.positiveButtonText == null ? 0 : this.positiveButtonText.hashCode());
        result = result * 31 + (this.positiveButtonSecondaryText == null ? 0 : this.positiveButtonSecondaryText.hashCode());
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. For example, a running result of 10 becomes 10 * 31 + 1231 = 1541 when the flag is
        // true.
        result = result * 31 + (this.positiveButtonClearsPreviousDialog ? 1231 : 1237);
        result = result * 31 + (this.positiveButtonClearsDialogGroupFromBackstack ? 1231 : 1237);
        result = result * 31 + (this.negativeButtonText == null ? 0 : this.negativeButtonText.hashCode());
        result = result * 31 + (this.loadSmallImage == null ? 0 : this.loadSmallImage.hashCode());
        result = result * 31 + (this.tintSmallImage ? 1231 : 1237);
        result = result * 31 + (this.allowLinksInMessage ? 1231 : 1237);
        result = result * 31 + (this.isMessageSelectable ? 1231 : 1237);
        // Overflow in these int multiplications wraps silently, which only changes the hash value
        // and does not affect consistency with equals.
        result = result * 31 + this.contentViewLayoutRes;
        result = result * 31 + (this.onContentViewInitialized == null ? 0 : this.onContentViewInitialized.hashCode());
        result = result * 31 + (this.showProBadge ? 1231 : 1237);
        result = result * 31 + (this.fullyExpandOnOpen ? 1231 : 1237);
        result = result * 31 + (this.closeOnPositiveButtonPress ? 1231 : 1237);
        result = result * 31 + (this.closeOnNegativeButtonPress ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        // Labels the output BuilderResult rather than the class name and lists the fields in
        // constructor order. Null fields print as null through string concatenation.
        return "BuilderResult(fullTitle=" + this.fullTitle + ", message=" + this.message +
                ", onPositiveButtonPressed=" + this.onPositiveButtonPressed +
                ", onNegativeButtonPressed=" + this.onNegativeButtonPressed +
                ", onDialogClosed=" + this.onDialogClosed +
                ", positiveButtonText=" + this.positiveButtonText +
                ", positiveButtonSecondaryText=" + this.positiveButtonSecondaryText +
                ", positiveButtonClearsPreviousDialog=" + this.positiveButtonClearsPreviousDialog +
                ", positiveButtonClearsDialogGroupFromBackstack=" + this.positiveButtonClearsDialogGroupFromBackstack +
                ", negativeButtonText=" + this.negativeButtonText +
                ", loadSmallImage=" + this.loadSmallImage +
                ", tintSmallImage=" + this.tintSmallImage +
                ", allowLinksInMessage=" + this.allowLinksInMessage +
                ", isMessageSelectable=" + this.isMessageSelectable +
                ", contentViewLayoutRes=" + this.contentViewLayoutRes +
                ", onContentViewInitialized=" + this.onContentViewInitialized +
                ", showProBadge=" + this.showProBadge +
                ", fullyExpandOnOpen=" + this.fullyExpandOnOpen +
                ", closeOnPositiveButtonPress=" + this.closeOnPositiveButtonPress +
                ", closeOnNegativeButtonPress=" + this.closeOnNegativeButtonPress + ")";
    }
}
