package dralalio.launcher.theming

/**
 * The look of the device wallpaper: [dark] when it is dark enough to want a dark screen.
 */
data class LoadedWallpaper(@JvmField val dark: Boolean)
