package app

import android.graphics.PorterDuff
import android.view.View
import app.ui.LoadingIndicator
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A screen's loading animation: it plays from the start, pause() stops and hides it, and
 * startBackgroundFadeAnimation() brings it back with a fade after a short wait.
 */
class LoadingAnimation(private val scope: CoroutineScope, @JvmField val animationView: LottieAnimationView) : LoadingIndicator {
    private var fadeJob: Job? = null

    init {
        // Starts playing as soon as it is made.
        payload()
    }

    fun setColor(color: Int) {
        animationView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Shows and plays the animation.
     */
    override fun payload() {
        // Cancels a pending fade so it cannot restart the alpha change over this full-opacity
        // show.
        fadeJob?.cancel()
        animationView.alpha = 1f
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
    }

    fun pause() {
        // Cancels a pending fade so it does not start after the view is hidden.
        fadeJob?.cancel()
        animationView.pauseAnimation()
        animationView.visibility = View.GONE
    }

    fun startBackgroundFadeAnimation() {
        fadeJob?.cancel()
        // Starts invisible but playing; after 300 ms it fades to full over 200 ms.
        animationView.alpha = 0f
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        fadeJob = scope.launch {
            delay(300L)
            animationView.animate().alpha(1f).setDuration(200L).start()
        }
    }
}
