package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.themes.ThemesActivity
import kotlinx.coroutines.launch

/**
 * Click actions of screen buttons. Kind 15 applies the themes screen's centred theme.
 */
class ApplyClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                val activity = target as ThemesActivity
                activity.lifecycleScope.launch { activity.applySelectedTheme() }
            }
        }
    }
}
