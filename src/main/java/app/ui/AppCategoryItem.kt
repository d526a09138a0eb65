package app.ui

/**
 * One category a category preference offers: its key and its title and description texts.
 */
data class AppCategoryItem(
    val packageName: String,
    val title: Int,
    val description: Int,
)
