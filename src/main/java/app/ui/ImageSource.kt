package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface

/**
 * Draws the images BitmapLoader hands out: the path's text, centred on a square of the background
 * colour, in the foreground colour and the given typeface.
 */
object ImageSource {
    fun render(text: String, colors: ColorTransform, typeface: Typeface?, sizePx: Int): Bitmap {
        // Bitmap.createBitmap rejects sizes below 1, so a size of 0 or less renders as 1 pixel.
        val size = sizePx.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(colors.background)
        // For example, size 100 and a 4-character text give a textSize of 60 / 2.4 = 25.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = colors.color
            textAlign = Paint.Align.CENTER
            this.typeface = typeface
            // Longer texts get a smaller size so they still fit the square.
            textSize = size * 0.6f / maxOf(1f, text.length * 0.6f)
        }
        // Shifts the baseline by half of ascent plus descent so the glyphs are centred vertically,
        // not resting on the middle line.
        val y = size / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, size / 2f, y, paint)
        return bitmap
    }
}
