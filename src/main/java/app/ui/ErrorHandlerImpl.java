package app.ui;

import android.content.Context;
import android.widget.Toast;

import dralalio.launcher.R;

/**
 * Shows failures as a toast with their message (the generic error text when they have none) and
 * logs them; the last one shown stays in lastError.
 */
public class ErrorHandlerImpl extends ErrorHandler {
    public final Context context;
    public Throwable lastError;

    public ErrorHandlerImpl(Context context) {
        this.context = context;
    }

    public void showError(Object source, Throwable error) {
        // Stored before logging and showing, so lastError already holds this error while the toast
        // is made.
        lastError = error;
        Logger.log(error);
        String message = error.getLocalizedMessage();
        // A null or empty message falls back to the generic error string, so the toast never shows
        // blank text.
        CharSequence text = message != null && !message.isEmpty() ? message : context.getText(R.string.error_unknown);
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handle(Object source, Throwable error) {
        // The source is passed along, but showError does not use it.
        showError(source, error);
    }
}
