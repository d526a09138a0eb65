// Stand-in for androidx.core.content (core-ktx SharedPreferences.kt): edit { } on SharedPreferences.
@file:JvmName("SharedPreferencesKt")
package androidx.core.content

import android.content.SharedPreferences

/**
 * Runs [action] on an editor of the preferences, then applies the changes (or commits them when
 * [commit] is true).
 */
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
