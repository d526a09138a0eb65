@file:JvmName("ResolveThemeColorKt")
package app

import android.content.Context
import app.ui.ThemeResolver

/**
 * The colour that the context's theme gives the attribute.
 */
fun resolveThemeColor(context: Context, attr: Int): Int = ThemeResolver.resolveColor(context, attr, null, 0)
