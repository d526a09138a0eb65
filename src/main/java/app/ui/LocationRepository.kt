/*
 * Supplies a location for the weather: either the newest cached fix across enabled providers, or a
 * fresh fix from the first enabled provider in the order fused, network, GPS. Both suspend calls
 * run checkAvailable first. It throws ExpectedNoLocationException without permission or with
 * location off. Only requestLocation passes a screen, so only requestLocation can open the
 * location settings. A fresh request waits at most 30 seconds, and a missing fresh fix then falls
 * back to the last known one.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Finds the device's location for the weather: the newest last known fix, or a fresh one from the
 * first enabled provider. Missing permission and location turned off are "expected" failures;
 * when the asking screen is an activity and location is off, it is sent to the location settings
 * and the failure carries that resolution.
 */
class LocationRepository(private val context: Context) {
    /**
     * Fetched through getSystemService on every access rather than kept in a field.
     */
    private val locationManager: LocationManager
        get() = context.getSystemService(LocationManager::class.java)

    /** The newest last known location over the enabled providers, or null (also without permission). */
    fun lastKnownLocation(): Location? {
        val manager = locationManager
        return try {
            // maxByOrNull over the fix time picks the most recent fix. With no enabled provider or
            // no cached fix the result is null.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    suspend fun getLastLocation(): Location {
        checkAvailable(null)
        return lastKnownLocation() ?: throw NoLocationException("No last known location")
    }

    suspend fun requestLocation(contextRef: WeakReference<Context>): Location {
        checkAvailable(contextRef.get())
        val manager = locationManager
        // Checked in PROVIDERS order, so the fused provider wins whenever it is on.
        val provider = PROVIDERS.firstOrNull { manager.isProviderEnabled(it) }
            ?: throw ExpectedNoLocationException("No location provider is on", null)
        // On timeout withTimeoutOrNull cancels the wait, which cancels the signal through
        // invokeOnCancellation, and the result is null.
        val location = withTimeoutOrNull(TIMEOUT_MS) {
            suspendCancellableCoroutine<Location?> { continuation ->
                val signal = CancellationSignal()
                continuation.invokeOnCancellation { signal.cancel() }
                try {
                    // The executor runs the callback directly on the thread that delivers it. A
                    // null fix resumes with null and so reaches the fallback below.
                    manager.getCurrentLocation(provider, signal, { it.run() }) { continuation.resume(it) }
                } catch (e: SecurityException) {
                    // The SecurityException is wrapped as an expected failure, the same way
                    // checkAvailable reports missing permission.
                    continuation.resumeWith(Result.failure(ExpectedNoLocationException("No location permission", e)))
                }
            }
        }
        // For example, a timeout gives null here, and the cached fix is used if one exists.
        return location ?: lastKnownLocation() ?: throw NoLocationException("The device found no location")
    }

    private fun checkAvailable(screen: Context?) {
        // Either coarse or fine permission is enough; the call throws only when both are denied.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            throw ExpectedNoLocationException("No location permission", SecurityException("Location permission missing"))
        }
        if (!locationManager.isLocationEnabled) {
            // Only an activity gets the settings screen and a resolvable failure. A null screen,
            // as from getLastLocation, or any other context gets a plain failure.
            if (screen is Activity) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The same settings intent is wrapped in a PendingIntent so that a caller catching
                // the ResolvableApiException can open the settings again.
                val resolution = PendingIntent.getActivity(screen, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                screen.startActivity(intent)
                throw ExpectedNoLocationException(
                    "Location is off",
                    ResolvableApiException(Status(Status.RESOLUTION_REQUIRED, "Location is off", resolution))
                )
            }
            throw ExpectedNoLocationException("Location is off", null)
        }
    }

    companion object {
        private const val TIMEOUT_MS = 30_000L
        /**
         * The list order is the preference order that requestLocation walks.
         */
        private val PROVIDERS = listOf(LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
    }
}
