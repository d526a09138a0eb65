/*
 * Sets up a dialog's text field when create is called with the host and the dialog's view. create
 * finds text_input and applies the input type, keyboard action, hint and starting text. It then
 * attaches a text watcher and an editor-action listener. When the host is a HostFragment and a
 * validator is given, the fragment's confirm buttons follow the validator's verdict on the
 * starting text and on every later edit. The keyboard action that matches the field's IME options
 * calls the fragment's confirm.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Binds a dialog's text input: its input type, keyboard action, starting text and hint. Each
 * change is handed to onTextChanged and checked by the validator, which enables or disables the
 * confirm buttons; the keyboard's done action presses the confirm button.
 */
public final class TextInputBinder implements ContinuationFunction {
    public final int inputType;
    public final ItemAction onTextChanged;
    public final int imeOptions;
    public final TextInputFilter validator;
    public final ItemAction onConfirm;
    public final CharSequence text;
    public final String initialText;
    public final CharSequence hint;
    public final Object extra;
    public final boolean autoFocus;

    public TextInputBinder(int inputType, ItemAction onTextChanged, int imeOptions, TextInputFilter validator,
                           ItemAction onConfirm, CharSequence text, String initialText, CharSequence hint,
                           Object extra, boolean autoFocus) {
        this.inputType = inputType;
        this.onTextChanged = onTextChanged;
        this.imeOptions = imeOptions;
        this.validator = validator;
        this.onConfirm = onConfirm;
        this.text = text;
        this.initialText = initialText;
        this.hint = hint;
        this.extra = extra;
        this.autoFocus = autoFocus;
    }

    @Override
    public Object create(Object host, Object view) {
        EditText input = ((View) view).findViewById(R.id.text_input);
        input.setInputType(inputType);
        // An imeOptions of 0 falls back to IME_ACTION_DONE, so the keyboard gets an action key
        // that the editor-action listener below can match.
        input.setImeOptions(imeOptions == 0 ? EditorInfo.IME_ACTION_DONE : imeOptions);
        input.setHint(hint);
        // text takes priority over initialText; when both are null the field is cleared and no
        // selection is set.
        CharSequence start = text != null ? text : initialText;
        input.setText(start);
        if (start != null) {
            // Puts the cursor after the starting text, e.g. at 5 for "hello".
            input.setSelection(input.length());
        }
        HostFragment fragment = host instanceof HostFragment ? (HostFragment) host : null;
        if (fragment != null && validator != null) {
            // Sets the confirm state once for the starting text, because the watcher only fires on
            // later edits.
            fragment.setConfirmEnabled(validator.accept(input.getText()));
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // onTextChanged is called only when it is also a Function, and it receives a
                // String copy of the edited text.
                if (onTextChanged instanceof Function) {
                    ((Function) onTextChanged).apply(s.toString());
                }
                if (fragment != null && validator != null) {
                    fragment.setConfirmEnabled(validator.accept(s));
                }
            }
        });
        input.setOnEditorActionListener((TextView v, int actionId, android.view.KeyEvent event) -> {
            // Handles only the action set on the field, and only when there is a fragment;
            // returning false otherwise leaves the event to default handling.
            if (fragment != null && actionId == input.getImeOptions()) {
                fragment.confirm();
                return true;
            }
            return false;
        });
        if (autoFocus) {
            input.requestFocus();
        }
        return Defaults.UNIT;
    }
}
