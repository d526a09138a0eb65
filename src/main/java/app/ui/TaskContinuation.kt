package app.ui

/** The app's name for a continuation of any result type. */
typealias TaskContinuation = kotlin.coroutines.Continuation<*>
