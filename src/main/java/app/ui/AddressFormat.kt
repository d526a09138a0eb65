package app.ui

import android.location.Address

/**
 * The address as a short place line: town (or district, or region) and country, else its first
 * address line; null when it has none of these.
 */
fun Address.formatAddress(): String? {
    // Blank names are dropped, so a blank country leaves the town alone.
    val place = listOfNotNull(locality ?: subAdminArea ?: adminArea, countryName).filter { it.isNotBlank() }
    if (place.isNotEmpty()) return place.joinToString(", ")
    // maxAddressLineIndex is -1 when the address has no lines.
    return if (maxAddressLineIndex >= 0) getAddressLine(0) else null
}
