/*
 * Feeds a RecyclerView from one mixed list, where each element's class decides its row type,
 * layout and binding. setItems replaces the whole list and redraws it. Collection rows load their
 * preview image in a coroutine on the activity's lifecycle scope. Tapping that image writes the
 * chosen holder and wallpaper into the activity's shared state.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ErrorTile
import app.WallpaperViewHolder
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperCollectionInfo
import dralalio.launcher.themes.ThemeWallpaper
import kotlinx.coroutines.launch

/**
 * The wallpaper screen's list: the tiles first, then the error tile (if any), then one row per
 * collection showing its first wallpaper. Tapping a tile runs its action with the context;
 * tapping a collection's image opens it in the large preview.
 */
class WallpaperCollectionAdapter(
    private val context: Context,
    private val activity: WallpaperCollectionActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds SheetTile, ErrorTile and WallpaperCollectionInfo objects in display order, and adapter
     * positions index it directly.
     */
    private val items = ArrayList<Any>()

    fun setItems(errors: List<ErrorTile>, collections: List<WallpaperCollectionInfo>, tiles: List<SheetTile>) {
        items.clear()
        items.addAll(tiles)
        items.addAll(errors)
        items.addAll(collections)
        // notifyDataSetChanged redraws every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    fun itemAt(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * Anything that is not a tile or an error tile counts as a collection, so onCreateViewHolder
     * gives it a WallpaperViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SheetTile -> TYPE_TILE
        is ErrorTile -> TYPE_ERROR
        else -> TYPE_COLLECTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_COLLECTION -> WallpaperViewHolder(inflater.inflate(R.layout.wallpaper_collection_item, parent, false))
            TYPE_ERROR -> PlainHolder(inflater.inflate(R.layout.wallpaper_error_tile, parent, false))
            else -> PlainHolder(inflater.inflate(R.layout.dialog_sheet_tile_no_selection_indicator, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is SheetTile -> {
                val view = holder.itemView
                view.findViewById<ImageView>(R.id.icon).setImageResource(item.indicatorRes)
                view.findViewById<TextView>(R.id.title).setText(item.viewType)
                val subtitle = view.findViewById<TextView>(R.id.subtitle)
                // Views are recycled, so each branch sets the subtitle's visibility itself. A null
                // key hides the subtitle.
                if (item.key != null) {
                    subtitle.setText(item.key)
                    subtitle.visibility = View.VISIBLE
                } else {
                    subtitle.visibility = View.GONE
                }
                view.setOnClickListener { item.callback.apply(context) }
            }
            is ErrorTile -> holder.itemView.setOnClickListener { item.onClick() }
            is WallpaperCollectionInfo -> bindCollection(holder as WallpaperViewHolder, item)
        }
    }

    private fun bindCollection(holder: WallpaperViewHolder, collection: WallpaperCollectionInfo) {
        holder.titleView.text = collection.title
        // Clearing the image and cancelling the old job first keeps a recycled holder from
        // showing, or later receiving, the previous collection's picture.
        holder.imageView.setImageDrawable(null)
        holder.imageView.visibility = View.VISIBLE
        holder.imageJob?.cancel()
        // A collection with no wallpapers keeps the cleared image and gets no load job.
        val first = collection.wallpapers.firstOrNull() ?: return
        holder.imageJob = activity.lifecycleScope.launch {
            val result = WallpaperImages.load(context, ThemeWallpaper.WallpaperCollection(first.collectionId, first.id), 2, true)
            // Only a successful load sets the bitmap, and any other result leaves the image empty.
            if (result is ImageSuccess) {
                holder.imageView.setImageBitmap(result.image)
            }
        }
        holder.imageView.setOnClickListener {
            // The tapped holder's image is hidden while the activity's expanded view shows the
            // same drawable, and the footer is enabled for the chosen wallpaper.
            activity.expandedPreview = holder
            activity.selectedWallpaper = first
            activity.expandedWallpaperView.setImageDrawable(holder.imageView.drawable)
            activity.expandedWallpaperView.visibility = View.VISIBLE
            holder.imageView.visibility = View.INVISIBLE
            activity.footerController.isEnabled = true
            activity.setLoadingState(false)
        }
    }

    /**
     * A row with nothing to keep but its view.
     */
    class PlainHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * These are the row types that getItemViewType returns and onCreateViewHolder matches.
         */
        const val TYPE_TILE = 0
        const val TYPE_ERROR = 1
        const val TYPE_COLLECTION = 2
    }
}
