package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import dralalio.launcher.R

/** Spanned title model for dialog headers. */
class SpannedTitle(
    /** Owner whose options seed each dialog builder. */
    private val scope: DialogScope,
    /** Callback used to configure the dialog model. */
    private val configure: (DialogBuilder) -> Unit
) : TitleModel() {
    /** Indicates whether the title is visible. */
    var visible: Boolean = true
        private set
    override val isVisible: Boolean
        get() = visible

    /** Builds the dialog state for [host] and binds it to this model. */
    override suspend fun load(host: ActivityHost) = LoadedDialog(host, this, scope, loadState(host as HostContext))
    /** Returns a compact debug string. */
    override fun toString(): String = "Ssm(t=***)"

    /** Runs the configuration callback and collects the resulting dialog state. */
    private suspend fun loadState(host: HostContext): DialogState {
        // Execute the configure callback to populate the builder fields
        val builder = DialogBuilder(this, host, scope.options).also(configure)
        // The builder is built and the configure callback run before any field is read, so these
        // values come from that callback.
        contentView = builder.contentView
        visible = builder.visible
        val title = resolveTitle(host, builder)
        return DialogState(
            title,
            builder.message,
            builder.positiveAction,
            builder.negativeAction,
            builder.icon,
            builder.description,
            builder.footer,
            builder.cancelable,
            builder.cancelOnTouchOutside,
            builder.label,
            builder.dismissCallbackHolder,
            builder.scrollable,
            builder.showDivider,
            builder.fullWidth,
            builder.style,
            builder.headerIcon,
            builder.titleSet,
            builder.dismissOnAction,
            builder.keepOpen,
            builder.animate
        )
    }

    /** Resolves the spanned title and icon for the dialog builder. */
    private suspend fun resolveTitle(context: Context, builder: DialogBuilder): CharSequence {
        // The builder must leave titleCharSequence set; a null title fails loading with
        // IllegalStateException instead of showing an empty header.
        val text = builder.titleCharSequence ?: throw IllegalStateException("Title cannot be null")
        val result = SpannableStringBuilder()

        // Prepend the pro badge if requested
        if (builder.titleSet) {
            // The badge goes in front, so it comes before the close icon and the text in the
            // result.
            val resId = R.drawable.ic_ip_act_niagara_pro
            val drawable = context.getDrawable(resId)
            appendIcon(context, result, drawable, R.attr.primaryColor)
        }

        // Without an icon source the title is the plain text
        val holder = builder.dismissCallbackHolder ?: return result.apply { append(text) }
        val closeIcon = holder.dialogClosedCallback(context)
        // A null icon from the callback leaves only the text after any badge.
        if (closeIcon != null) {
            // Append the resolved icon untinted
            appendIcon(context, result, closeIcon, null, builder.dismissOnTouch)
        }

        // The text is always added last, after every icon span.
        return result.apply { append(text) }
    }

    /** Appends a styled drawable span to the title string. */
    private fun appendIcon(
        context: Context,
        result: SpannableStringBuilder,
        drawable: Drawable?,
        attr: Int?,
        tintOnTouch: Boolean = false,
    ) {
        // Wrap the drawable to isolate its tint property
        val wrapped = drawable.wrap()
            .also {
                // Apply the theme attribute color if specified
                if(attr != null) it.applyTint(context.resolveThemeColor(attr))
            }

        // Scale of the icon span relative to the text
        val scale = if (tintOnTouch) 1.8f else 1.2f
        // The third argument is true only when no theme tint was applied.
        val span = CenteredImageSpan(wrapped, scale, attr == null)

        // A single space carries the image span, so each icon takes up exactly one character;
        // flags are 0.
        result.append(" ", span, 0)
        // The plain space keeps the next icon or the text from sitting right against this icon.
        result.append(' ')
    }
}
