package app.ui

/** The app's name for a channel that elements of any type are received from. */
typealias ElementChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
