/*
 * Runs an endless coin-flip animation on an ImageView until the calling scope is cancelled. Each
 * call increments a persisted flip counter and uses it as the path for one face loaded through
 * BitmapLoader. The other face is the tinted launcher icon, and a random choice decides which face
 * comes first. Each loop pass chains four quarter-turn animations, passing one face to the first
 * and third.
 */
package app.ui

import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.random.Random

/**
 * Keeps looping and suspending until the scope is cancelled.
 */
internal suspend fun CoroutineScope.flipCoin(
  prefs: SharedPreferences,
  tint: Int,
  scheduler: ContactsSyncFilter,
  target: ImageView,
) {
  // The count defaults to 0, so the first call stores 1 and uses the path "1".
  val currentFlipCount = prefs.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0)
  val flipCount = currentFlipCount + 1
  prefs.edit { putInt("dralalio.launcher.key.COIN_FLIP_COUNT", flipCount) }

  val seed = flipCount.toString()
  var firstImage: Drawable = BitmapLoader.fetchDrawable(
    source = ImageSource,
    path = seed,
    dimension = ColorTransform(tint, 0),
    manager = scheduler,
    transformsKey = 20,
  )
  var secondImage: Drawable =
    TintedIcon(target.context, R.drawable.ic_ip_app_dralalio_launcher)
      .apply { setTint(tint) }

  // This is a 50% chance, so either face can lead a cycle.
  if (!Random.nextBoolean()) {
    val temp = secondImage
    secondImage = firstImage
    firstImage = temp
  }

  // nextLong excludes its upper bound, so the delay is 80 plus a value from -40 to 39, giving 40
  // to 119 ms. It is fixed for the whole call, so one full cycle lasts four delays.
  val delay: Long = 80 + Random.nextLong(-40, 40)
  // Each quarter turn suspends until its animation ends; cancelling the scope cancels the running animation.
  while (isActive) {
    suspendCancellableCoroutine<Unit> { cont ->
      val f = ObjectAnimator.ofFloat(target, View.ROTATION_X, 0f, 90f)
      f.interpolator = LinearInterpolator()
      f.duration = delay

      f.addListener(FaceSwapListener(cont, target, firstImage, 0))

      f.start()
      cont.invokeOnCancellation { f.cancel() }
    }
    suspendCancellableCoroutine<Unit> { cont ->
      val f = ObjectAnimator.ofFloat(target, View.ROTATION_X, -90f, 0f)
      f.interpolator = LinearInterpolator()
      f.duration = delay

      f.addListener(FlipPhaseListener(cont, 1))

      f.start()
      cont.invokeOnCancellation { f.cancel() }
    }
    suspendCancellableCoroutine<Unit> { cont ->
      val f = ObjectAnimator.ofFloat(target, View.ROTATION_X, 0f, 90f)
      f.interpolator = LinearInterpolator()
      f.duration = delay

      f.addListener(FaceSwapListener(cont, target, secondImage, 1))

      f.start()
      cont.invokeOnCancellation { f.cancel() }
    }
    suspendCancellableCoroutine<Unit> { cont ->
      val f = ObjectAnimator.ofFloat(target, View.ROTATION_X, -90f, 0f)
      f.interpolator = LinearInterpolator()
      f.duration = delay

      f.addListener(FlipPhaseListener(cont, 2))

      f.start()
      cont.invokeOnCancellation { f.cancel() }
    }
  }
}
