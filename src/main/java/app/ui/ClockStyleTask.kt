/*
 * Runs one of four coroutine jobs through a single resumable state machine, with the job chosen by
 * kind when a secondary constructor builds the task. When the block is launched, invoke uses
 * create to build a fresh task from the same captured values and then drives invokeSuspend. At
 * each suspension point the task stores its next step, calls the suspending function and returns
 * COROUTINE_SUSPENDED if that function suspends, so a later resume re-enters invokeSuspend at that
 * step. The fields target, index and extra hold different values for each kind, and extra and
 * label also keep locals alive across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import dralalio.launcher.text.ClockFontLoader
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.util.SwitchCaseException
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by four suspend blocks; [kind] selects the block:
 * 0 writes a buffer, 1 resets the clock style, 2 updates an item list and
 * 3 slides a panel in.
 */
@Suppress("UNCHECKED_CAST")
class ClockStyleTask private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField var index: Int,
    @JvmField var extra: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume step for kinds 0 to 2, starting at 0; kind 3 keeps its step in index instead and
     * stores its flag here.
     */
    @JvmField
    var label = 0

    /**
     * Kind 1: target is the font loader, and index picks the font, from 1 to 5.
     */
    constructor(index: Int, completion: Continuation<*>?, fontLoader: ClockFontLoader) :
        this(1, fontLoader, index, null, completion)

    /**
     * Kind 0: target is the buffer and extra is the transfer, and index is passed both to the
     * write and to the completion call.
     */
    constructor(transfer: BufferTransfer, index: Int, buffer: ByteBuffer, completion: Continuation<*>?) :
        this(0, buffer, index, transfer, completion)

    /**
     * Kind 3: index starts at 0, which is the first resume step for the panel block.
     */
    constructor(panel: SlidingPanel, completion: Continuation<*>?) :
        this(3, panel, 0, null, completion)

    /**
     * Kind 2: target is the list and extra is the owner whose store receives it.
     */
    constructor(owner: ItemListOwner, list: List<*>, index: Int, completion: Continuation<*>?) :
        this(2, list, index, owner, completion)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A fresh copy runs from step 0 with a success Unit result, so the call does not advance
        // this instance's own state.
        return (create(scope, completion) as ClockStyleTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each kind goes back through its matching constructor, so the roles of the fields stay
        // paired with the kind, and value is not used; any kind other than 0, 1 or 2 falls to the
        // panel constructor.
        val task: ClockStyleTask = when (kind) {
            0 -> ClockStyleTask(extra as BufferTransfer, index, target as ByteBuffer, completion)
            1 -> ClockStyleTask(index, completion, target as ClockFontLoader)
            2 -> ClockStyleTask(extra as ItemListOwner, target as List<*>, index, completion)
            else -> ClockStyleTask(target as SlidingPanel, completion)
        }
        return task as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // result carries the outcome of the last suspended call, and getOrThrow rethrows its
        // failure except where kind 1 catches it.
        when (kind) {
            0 -> {
                val index = this.index
                val transfer = extra as BufferTransfer
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val writer = transfer.writer
                        val buffer = target as ByteBuffer
                        // The step is set before the call, so a suspended withContext resumes this
                        // method at step 1.
                        label = 1
                        val contextWriter = writer as ContextBufferWriter
                        // The write runs on the writer's own context, and once it completes,
                        // control continues to the completion step below.
                        val written = CoroutineBuilders.withContext(
                            contextWriter.context,
                            WriteBufferTask(buffer, contextWriter, index, null),
                            this
                        )
                        if (written == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step 2 makes the resume after onBufferWritten return Unit and end the coroutine.
                label = 2
                if (BufferTransfer.onBufferWritten(transfer, index, this) != COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val index = this.index
                val fontLoader = target as ClockFontLoader
                val preferences: SharedPreferences = fontLoader.preferences
                // This is reset to null on every entry, so only a failure seen during the current
                // entry stores the id below.
                var failedFont: RemoteFont? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        fontLoader.setLoading(true)
                        // If a remote font id is already stored, loading is skipped, but the style
                        // key is still removed and loading is reset below.
                        if (preferences.getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null) == null) {
                            // Any index outside 1 to 5 throws SwitchCaseException.
                            val font = when (index) {
                                1 -> RemoteFont("albert-sans", "light")
                                2 -> RemoteFont("pirata-one")
                                3 -> RemoteFont("monoton")
                                4 -> RemoteFont("press-start-2p")
                                5 -> RemoteFont("rubik-glitch")
                                else -> throw SwitchCaseException(index)
                            }
                            val applied: Any?
                            try {
                                // The font is kept in extra so that step 1 can recover it after a
                                // suspension, and a failure thrown directly by applyFont is caught
                                // below like a resumed one.
                                extra = font
                                label = 1
                                applied = fontLoader.applyFont(font, this)
                                if (applied == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } catch (e: Throwable) {
                                failedFont = font
                            }
                        }
                    }
                    1 -> {
                        // Step 1 is reached after applyFont suspended; a failure arrives as the
                        // result and is treated the same way as a thrown one.
                        val font = extra as RemoteFont
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            failedFont = font
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failedFont != null) {
                    // Loading the font failed: still store its id
                    preferences.edit().putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", failedFont.toString()).apply()
                }
                // This runs after success, failure or a skipped load alike, and is followed by
                // clearing the loading state.
                preferences.edit().remove("dralalio.launcher.key.CLOCK_STYLE").apply()
                fontLoader.setLoading(false)
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = extra as ItemListOwner
                        val store = owner.store
                        val list = target as List<*>
                        val index = this.index
                        val callback = IndexedItemCallback(index, 2, owner)
                        label = 1
                        // Label 1 is set first, so a suspended update resumes at the step that
                        // only checks the result and then returns Unit.
                        if ((store as ItemStoreImpl).update(list, callback, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val panel = target as SlidingPanel
                val animation = panel.animation
                val container = panel.container
                val panelView = panel.panelView
                // In this block [index] holds the resume point and [label] the saved flag
                val state = this.index
                var flag = 1
                val textView: TextView?
                when (state) {
                    // Step 0 puts the panel at the container's bottom edge, makes it visible and
                    // animates toward container height minus panel height; for example, a 1000 px
                    // container and a 300 px panel start at y 1000 with a target of 700.
                    0 -> {
                        result.getOrThrow()
                        textView = panel.findTextView()
                        textView?.elevation = 0.0f
                        panelView.y = container.height.toFloat()
                        panelView.visibility = View.VISIBLE
                        animation.animateTo(container.height - panelView.height)
                        // The text view is saved in extra and the step moves to 1, so both survive
                        // the wait for the animation to end.
                        extra = textView
                        label = 1
                        this.index = 1
                        if (PanelAnimations.awaitEnd(animation, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        // Step 1 resumes after the animation ended, restoring the flag from label
                        // and the text view from extra.
                        flag = label
                        textView = extra as TextView?
                        result.getOrThrow()
                    }
                    2 -> {
                        flag = label
                        textView = extra as TextView?
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Steps 0 and 1 then wait 400 ms, first saving the view and the flag and moving to
                // step 2; resuming at step 2 skips the wait.
                if (state != 2) {
                    extra = textView
                    label = flag
                    this.index = 2
                    if (CoroutineDelay.delay(400L, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A missing text view or a zero flag skips activation, and the coroutine then
                // finishes with Unit.
                if (textView != null && flag != 0) {
                    panel.activeTextView = textView
                    panel.activateTextView(textView)
                }
                return Unit
            }
        }
    }
}
