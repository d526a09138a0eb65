/*
 * Bottom sheet with a title, a message, up to two action buttons and an optional Lottie animation,
 * inflated from one fixed layout. The constructor resolves the texts, applies a bit mask that
 * resets chosen arguments to defaults, and looks up the views. bindViews later fills the views and
 * hides any button or text whose value is absent or empty. The animation view is read through its
 * lazy holder only when showAnimation is set.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SimplePurchaseSheet extends BottomSheet {
    public final TextView headerTextView;
    public final TextView contentTextView;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final Object animationHolder;
    public final CharSequence title;
    public final CharSequence message;
    public final SheetAction primaryAction;
    public final SheetAction secondaryAction;
    public final boolean showAnimation;

    public SimplePurchaseSheet(
            HostContext sheetHost,
            PurchaseParams purchaseParams,
            int titleResId,
            int messageResId,
            CharSequence message,
            SheetAction primaryAction,
            SheetAction secondaryAction,
            boolean showAnimation,
            int defaultsMask
    ) {
        super(sheetHost, purchaseParams, R.layout.purchase_sheet_simple);

        // Each set bit of defaultsMask makes the matching argument fall back to its default
        if ((defaultsMask & 0x4) != 0) {
            // Bit 0x4 resets the title id and bit 0x8 the message id to 0, which the checks below
            // treat as no resource.
            titleResId = 0;
        }
        if ((defaultsMask & 0x8) != 0) {
            messageResId = 0;
        }

        CharSequence title;
        // An id equal to Resources.ID_NULL gives a null title, which bindViews treats as blank and
        // hides.
        if (titleResId == Resources.ID_NULL) {
            title = null;
        } else {
            title = ((HostContext) sheetHost).getText(titleResId);
        }

        CharSequence messageCharSequence = message;
        // The message resource id is used only when bit 0x20 is set; otherwise the message
        // argument is kept as given, even if messageResId is non-zero.
        if ((defaultsMask & 0x20) != 0) {
            if (messageResId == Resources.ID_NULL) {
                messageCharSequence = null;
            } else {
                messageCharSequence = ((HostContext) sheetHost).getText(messageResId);
            }
        }

        View content = rootView;

        headerTextView = (TextView) content.findViewById(R.id.header_text_view);
        contentTextView = (TextView) content.findViewById(R.id.content_text_view);

        primaryButton = (TextView) content.findViewById(R.id.button_primary);
        secondaryButton = (TextView) content.findViewById(R.id.button_secondary);

        // bindViews reads this holder only when showAnimation is true, so with it false the
        // animation view is never fetched.
        animationHolder = Lazies.create(3, new SheetAnimationLoader(16, this));

        this.title = title;
        this.message = messageCharSequence;
        // Bits 0x40 and 0x80 drop the actions and bit 0x100 turns the animation off. For example,
        // a mask of 0x1C0 gives a sheet with no buttons and no animation.
        this.primaryAction = (defaultsMask & 0x40) != 0 ? null : primaryAction;
        this.secondaryAction = (defaultsMask & 0x80) != 0 ? null : secondaryAction;
        this.showAnimation = (defaultsMask & 0x100) != 0 ? false : showAnimation;
    }

    /**
     * Only the primary button gets the sheet's buttonStyle, and each button is shown only when its
     * action is non-null.
     */
    @Override
    public void bindViews() {
        Context context = baseContext;
        TextView primaryButton = this.primaryButton;
        SheetAction primaryAction = this.primaryAction;

        if (primaryAction != null) {
            primaryButton.setText(context.getText(primaryAction.labelRes));
            ButtonStyler.applyStyle(primaryButton, buttonStyle);
            primaryButton.setOnClickListener(new ActionClickListener(this, primaryAction, primaryButton));
        }

        primaryButton.setVisibility(primaryAction != null ? View.VISIBLE : View.GONE);

        TextView secondaryButton = this.secondaryButton;
        SheetAction secondaryAction = this.secondaryAction;

        if (secondaryAction != null) {
            secondaryButton.setText(context.getText(secondaryAction.labelRes));
            secondaryButton.setOnClickListener(new ActionClickListener(secondaryAction, this, secondaryButton));
        }

        secondaryButton.setVisibility(secondaryAction != null ? View.VISIBLE : View.GONE);

        CharSequence title = this.title;
        // A null or zero-length title hides the header without clearing its old text; a title of
        // only whitespace still counts as present.
        boolean isTitleBlank = title == null || title.length() == 0;
        int titleVisibility = !isTitleBlank ? View.VISIBLE : View.GONE;

        TextView headerTextView = this.headerTextView;
        headerTextView.setVisibility(titleVisibility);
        if (!isTitleBlank) {
            headerTextView.setText(title);
        }

        CharSequence message = this.message;
        boolean isMessageBlank = message == null || message.length() == 0;
        int messageVisibility = !isMessageBlank ? View.VISIBLE : View.GONE;

        TextView contentTextView = this.contentTextView;
        contentTextView.setVisibility(messageVisibility);
        if (!isMessageBlank) {
            contentTextView.setText(message);
        }

        // Nothing here hides the animation view, so with showAnimation false it keeps whatever
        // visibility it already had.
        if (this.showAnimation) {
            ((LottieAnimationView) ((LazyValue) animationHolder).getValue()).setVisibility(View.VISIBLE);
        }
    }
}
