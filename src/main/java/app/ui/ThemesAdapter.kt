/*
 * Shows the themes in a RecyclerView, reading them from a ThemeList whose submit refreshes this
 * adapter. Each bind sizes the row to itemWidth and itemHeight once both are known, then sets the
 * name and the lock. It then launches a coroutine in the given scope that loads the label font and
 * the wallpaper preview. The job is kept on the holder, so a rebind cancels the earlier load
 * before starting a new one.
 */
package app.ui

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.themes.ThemeWallpaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The themes list: one preview per theme, sized like the screen's preview placeholder. A preview
 * shows the theme's wallpaper and its name in its label font; locked themes show a lock.
 */
class ThemesAdapter(
    private val scope: CoroutineScope,
    private val inflater: LayoutInflater,
    private val controller: ThemesController,
    @JvmField val imageLoader: Any,
    @JvmField val iconLoader: Any,
    @JvmField val fontLoader: Any,
    @JvmField val wallpaperLoader: Any,
    @JvmField val appsRepository: Any,
    @JvmField val favoritesRepository: Any,
    @JvmField val iconShapes: Any,
    @JvmField val labelStyles: Any,
    @JvmField val clockStyles: Any,
    @JvmField val colorPalette: Any,
    @JvmField val previewCache: Any,
    @JvmField val settings: Any
) : RecyclerView.Adapter<ThemeViewHolder>() {
    @JvmField
    val items = ThemeList(this)

    /** The preview size, from the placeholder; 0 until it is laid out. */
    @JvmField
    var itemWidth = 0

    @JvmField
    var itemHeight = 0

    /** The preview's size over the screen's. */
    @JvmField
    var scale = 1f

    override fun getItemCount(): Int = items.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder =
        ThemeViewHolder(inflater.inflate(R.layout.theme_preview_item, parent, false))

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = items.get(position)
        // While either size is still 0, the row keeps its layout's own size.
        if (itemWidth > 0 && itemHeight > 0) {
            val params = holder.itemView.layoutParams
            params.width = itemWidth
            params.height = itemHeight
            holder.itemView.layoutParams = params
        }
        holder.nameView.text = theme.name
        holder.lockView.visibility = if (theme.unlocked) View.GONE else View.VISIBLE
        // Clears what a reused holder may still show from another theme before the new load
        // starts.
        holder.loadingIndicator.hide()
        holder.previewView.setImageDrawable(null)
        // Cancelling the earlier job keeps a slow load from putting another theme's image on this
        // row.
        holder.previewJob?.cancel()
        holder.previewJob = scope.launch {
            // A failed font lookup gives null; only a BuiltInFont changes the name's typeface.
            val font = controller.resolveFont(theme.labelFont, false).getOrNull()
            if (font is BuiltInFont) {
                holder.nameView.typeface = holder.itemView.resources.getFont(font.fontId)
            }
            // An embedded wallpaper is decoded from its file on the IO dispatcher. A collection
            // wallpaper comes from WallpaperImages, and any result other than ImageSuccess shows
            // no image.
            val bitmap = when (val wallpaper = theme.wallpaper) {
                is ThemeWallpaper.Embedded -> withContext(Dispatchers.IO) { BitmapFactory.decodeFile(wallpaper.path) }
                is ThemeWallpaper.WallpaperCollection ->
                    (WallpaperImages.load(holder.itemView.context, wallpaper, 2, true) as? ImageSuccess)?.image
            }
            holder.previewView.setImageBitmap(bitmap)
        }
    }
}
