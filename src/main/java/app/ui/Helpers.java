package app.ui;

/**
 * Shared helpers of the binding declarations.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Forwards the spec and component to Bindings.create as they are.
     */
    public static ProvidedInstance registerSingleton(BindingSpec spec, Component component) {
        return Bindings.create(spec, component);
    }

    /**
     * Same forwarding as registerSingleton, taking a request instead of a spec.
     */
    public static ProvidedInstance createAndConsume(BindingRequest request, Component component) {
        return Bindings.create(request, component);
    }

    /**
     * Puts the text of textRes below the dialog's message and returns the text of resultRes, such
     * as a button label.
     */
    public static CharSequence setTextAndGet(android.content.Context context, int textRes, DialogView target, int defaults,
            int resultRes) {
        // The description is set as a side effect; only the text of resultRes is returned.
        target.description = context.getText(textRes);
        return context.getText(resultRes);
    }

    /**
     * Sets the dialog's title to the text of titleRes and returns the text of messageRes, for the
     * caller to use as the message.
     */
    public static CharSequence applyTitle(android.content.Context context, int titleRes, BaseDialog dialog,
            int messageRes) {
        // Only the title is applied to the dialog; the message text is returned for the caller to
        // place.
        dialog.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /**
     * Sets the dialog's message to the text of messageRes and returns the text of resultRes, such
     * as a button label.
     */
    public static CharSequence applyMessage(android.content.Context context, int messageRes, BaseDialog dialog,
            int defaults, int resultRes) {
        // The message is set through DialogDefaults with the given defaults; the text of resultRes
        // is returned.
        DialogDefaults.setMessage(dialog, context.getText(messageRes), defaults);
        return context.getText(resultRes);
    }
}
