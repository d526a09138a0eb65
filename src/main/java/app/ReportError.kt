@file:JvmName("ReportErrorKt")
package app

import app.ui.ErrorReporter

/**
 * Reports an error through the reporter, with no message.
 */
fun reportError(reporter: ErrorReporter, error: Throwable) {
    // The message is null, so the reporter gets only the throwable.
    reporter.report(null, error)
}
