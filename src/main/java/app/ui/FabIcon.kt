package app.ui

/**
 * The drawer search button's icon: its drawable, whether it reacts to clicks and its content
 * description.
 */
data class FabIcon(
    val iconRes: Int,
    val isClickable: Boolean,
    val contentDescriptionRaw: CharSequence?,
)
