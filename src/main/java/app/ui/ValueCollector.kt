package app.ui

/** The app's name for a flow collector of any values. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
