// Stand-in for androidx.core.view (core-ktx View.kt): doOnLayout and updatePadding.
@file:JvmName("ViewKt")
package androidx.core.view

import android.view.View

/**
 * Runs [action] now if the view is laid out and has no pending layout, else after its next layout.
 */
inline fun View.doOnLayout(crossinline action: (view: View) -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        action(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                action(view)
            }
        })
    }
}

/**
 * Sets the given paddings, keeping the current value of each one left out.
 */
inline fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}
