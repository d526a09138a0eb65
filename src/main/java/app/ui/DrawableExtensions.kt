package app.ui

import android.content.Context
import android.graphics.drawable.Drawable

/** A mutable copy of the drawable, so that tinting it leaves other users of it untouched. */
fun Drawable?.wrap(): Drawable? = this?.constantState?.newDrawable()?.mutate() ?: this?.mutate()

/** Tints the drawable with color. */
fun Drawable?.applyTint(color: Int) {
    // A null drawable is skipped. The tint changes the drawable itself, so wrap it first to keep
    // it from reaching other users.
    this?.setTint(color)
}

/** The colour that the theme attribute attr names. */
fun Context.resolveThemeColor(attr: Int): Int {
    val array = obtainStyledAttributes(intArrayOf(attr))
    try {
        // An attribute that the theme does not set gives 0, which is fully transparent.
        return array.getColor(0, 0)
    } finally {
        // Recycled in finally, so the array goes back to the pool even when getColor throws.
        array.recycle()
    }
}
