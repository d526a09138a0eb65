package app.ui

/** The app's name for a coroutine context. */
typealias TaskContext = kotlin.coroutines.CoroutineContext
