package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the animation and suspends until it has ended (or was cancelled); cancelling the caller
 * cancels the animation.
 */
suspend fun ViewPropertyAnimator.awaitEnd() {
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { cancel() }
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setListener(null)
                // Android also calls onAnimationEnd after a cancel. isActive avoids resuming a
                // continuation that is already cancelled.
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        start()
    }
}
