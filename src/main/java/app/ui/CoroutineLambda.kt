package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of suspend lambdas written as frames: create gives a fresh frame for a call, and
 * invokeSuspend runs the body from its label with the value the frame was resumed with. A frame
 * that finishes hands its outcome to its completion; a failure goes to the completion directly.
 */
abstract class CoroutineLambda(val arity: Int, val completion: Resumable?) : Resumable {

    abstract fun create(completion: Resumable, value: Any?): Resumable

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // A failure skips the body and is passed to the completion unchanged.
        val outcome: Result<Any?> = if (result.isFailure) {
            result
        } else {
            try {
                val value = invokeSuspend(result.getOrNull())
                // The suspended marker means this frame is resumed later, so the completion is not
                // called now.
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                // An exception thrown by the body becomes a failed outcome.
                Result.failure(e)
            }
        }
        // With no completion, the outcome is dropped.
        completion?.resumeWith(outcome)
    }
}
