package app.ui

/** The colour role of a sheet row. */
typealias ItemColor = ButtonRole
