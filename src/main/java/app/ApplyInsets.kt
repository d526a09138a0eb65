@file:JvmName("ApplyInsetsKt")
package app

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Runs [block] with the view and its window insets each time insets are applied to it; the insets
 * pass on unchanged.
 */
fun applyInsets(view: View, block: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        block(v, insets)
        insets
    }
    // Asks for an inset pass now, so the block runs without waiting for the next inset change.
    ViewCompat.requestApplyInsets(view)
}
