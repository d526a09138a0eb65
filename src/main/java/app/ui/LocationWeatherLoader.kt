/*
 * Fetches a location and its weather for a dialog, then swaps the loading animation for a header
 * showing the address, or an error message, before finishing the dialog. loadAndApply wraps the
 * work in a suspend lambda. locationWeatherLoader gets a location through
 * locationWeatherLoaderInner, loads the weather on the IO dispatcher and passes it to autoDismiss.
 * Location failures either finish the dialog at once, show the error header through showError, or
 * go to errorReporter.
 */
package app.ui

import android.content.Context
import android.location.Location
import android.view.View
import android.widget.TextView
import app.ui.DialogBuilder
import app.ui.FeatureFlags
import app.ui.Interpolators
import app.ui.LocationDialogView
import app.ui.LocationPresenter
import app.ui.awaitEnd
import app.ui.formatAddress
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Nothing loads here; the returned lambda runs the loader only when the caller invokes it with the
 * dialog view and its root view.
 */
fun LocationPresenter.loadAndApply(
    requestNewLocation: Boolean,
    contextRef: WeakReference<Context>,
    type: DialogBuilder,
    isSelectedLocation: Boolean,
): suspend (LocationDialogView, View) -> Unit = { view, rootView ->
    locationWeatherLoader(view, rootView, requestNewLocation, contextRef, type, isSelectedLocation)
}

private suspend fun LocationPresenter.locationWeatherLoader(
    view: LocationDialogView,
    rootView: View,
    requestNewLocation: Boolean,
    contextRef: WeakReference<Context>,
    currentDialogType: DialogBuilder,
    isSelectedLocation: Boolean,
) {
    view.loader.start()
    val animationView = rootView.findViewById<LottieAnimationView>(R.id.animation_view)
    val headerTextView = rootView.findViewById<TextView>(R.id.header_text_view)
    val location: Location
    try {
        location = locationWeatherLoaderInner(requestNewLocation, contextRef)
    } catch (e: ExpectedNoLocationException) {
        // A resolvable cause finishes the dialog right away, skipping the error header animation.
        if (e.cause is ResolvableApiException) {
            view.finish()
            return
        }
        showError(view, animationView, headerTextView, currentDialogType)
        return
    } catch (e: NoLocationException) {
        // This path reports the no-location message and returns without animating or calling
        // view.finish.
        errorReporter.report(view.context.getString(R.string.error_no_location), e)
        return
    }

    val weather = withContext(Dispatchers.IO) { loadWeather(location) }
    autoDismiss.setWeather(weather, isSelectedLocation)

    // The formatted address is preferred; addressLine() is used when there is no address or
    // formatting yields null.
    var dialogHeader: String? = null
    weather.address?.also { address ->
        dialogHeader = address.formatAddress()
    }
    if (dialogHeader == null) {
        dialogHeader = weather.addressLine()
    }

    // The delays add 2600 ms on top of the 250 ms fade-out and 300 ms fade-in before the dialog
    // finishes.
    delay(600)
    animationView.animate().alpha(0f).setInterpolator(Interpolators.exit).setDuration(250L).awaitEnd()
    animationView.visibility = View.GONE
    animationView.cancelAnimation()
    headerTextView.apply {
        text = dialogHeader
        // The true flag marks the success styling; showError passes false.
        currentDialogType.colors.applyColor(this, true)
        animate().alpha(1f).setInterpolator(Interpolators.enter).setDuration(300L).awaitEnd()
    }
    delay(2000)
    view.finish()
}

private suspend fun LocationPresenter.locationWeatherLoaderInner(
    requestNewLocation: Boolean,
    contextRef: WeakReference<Context>,
): Location {
    val repository = repository
    return if (requestNewLocation) {
        repository.requestLocation(contextRef)
    } else {
        // With the flag off, the cached-location path throws SwitchCaseException instead of
        // reading the last location.
        if (!FeatureFlags.lastLocationEnabled) {
            throw SwitchCaseException(false)
        }
        repository.getLastLocation()
    }
}

private suspend fun LocationPresenter.showError(
    view: LocationDialogView,
    animationView: LottieAnimationView,
    headerTextView: TextView,
    currentDialogType: DialogBuilder
) {
    // Repeats the success sequence and timings, but with the no-location text and error colors.
    val msg = view.context.getString(R.string.error_no_location)
    delay(600)
    animationView.animate().alpha(0f).setInterpolator(Interpolators.exit).setDuration(250L).awaitEnd()
    animationView.visibility = View.GONE
    animationView.cancelAnimation()
    headerTextView.apply {
        text = msg
        currentDialogType.colors.applyColor(this, false)
        animate().alpha(1f).setInterpolator(Interpolators.enter).setDuration(300L).awaitEnd()
    }
    delay(2000)
    view.finish()
}
