package app.ui

/**
 * A dialog or sheet that the dialog queue (SharedContractImpl) shows: it loads into a
 * LoadedDialog for the screen that hosts it, and is completed once it closes.
 */
abstract class TitleModel {
    /** The tag of whoever queued it; completion can be limited to one tag. */
    @JvmField var tag: Any? = null
    /** Set once the dialog is done with; a completed model is not shown again. */
    @JvmField var completed: Boolean = false
    /** True while the dialog is on screen. */
    @JvmField var active: Boolean = false
    /** Binds the dialog's content view once it is inflated. */
    @JvmField var contentView: ContinuationFunction? = null
    /** The screen that the dialog was shown for, if any. */
    @JvmField var screenKey: ScreenKey? = null
    /** Whether the dialog shows its OK button when no other positive button was set. */
    @JvmField var showOk: Boolean = true

    abstract val isVisible: Boolean

    /** Builds what the screen shows: a LoadedDialog for a dialog, a SheetBuilder for a sheet. */
    abstract suspend fun load(host: ActivityHost): Any

    /** Whether back or escape may close this dialog. */
    open fun canComplete(): Boolean = true

    /** Called when the dialog leaves the screen. */
    open fun deactivate() {
        // Only active is cleared. completed keeps its value, so a model that is not completed may
        // be shown again.
        active = false
    }

    /** Called once, when the dialog is completed. */
    open fun onCompleted() {
    }

    /** The value the queue publishes after completion; the model itself, now marked completed. */
    open fun copy(): TitleModel = this
}
