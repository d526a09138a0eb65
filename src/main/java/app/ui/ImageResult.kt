package app.ui

/**
 * The outcome of loading an image: an [ImageSuccess] or an [ImageError].
 */
sealed class ImageResult
