package app.ui

/** The state that a dialog model loads into: the builder's result. */
typealias DialogState = DialogBuilderResult
