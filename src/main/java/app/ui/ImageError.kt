package app.ui

/**
 * An image that could not be loaded, and why.
 */
class ImageError(@JvmField val throwable: Throwable) : ImageResult()
