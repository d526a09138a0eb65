/*
 * Binds the free-text field of a survey question's Other answer when create is called with the
 * dialog's view. The hint comes from the sheet's context. The labels are scanned for an OTHER
 * label with text, which both fills the field and seeds frame.value, so an untouched field still
 * yields the earlier answer. After that, a watcher copies each edit into frame.value.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.Collection;

/**
 * Binds the text input of a choice question's "Other" answer (kind 5): it starts with the text of
 * an earlier "Other" answer, and the frame takes each change.
 */
public final class TextInputListener implements ContinuationFunction {
    public final Collection labels;
    public final SheetBuilder sheet;
    public final Frame frame;
    public final int kind;

    public TextInputListener(Collection labels, SheetBuilder sheet, Frame frame, int kind) {
        this.labels = labels;
        this.sheet = sheet;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public Object create(Object host, Object view) {
        EditText input = ((View) view).findViewById(R.id.text_input);
        input.setHint(sheet.context.getText(R.string.survey_free_text_response_hint));
        // If several OTHER labels carry text, the last one in iteration order wins.
        for (Object item : labels) {
            Label label = (Label) item;
            if (label.type == SurveyResponseType.OTHER && label.text != null) {
                input.setText(label.text);
                frame.value = label.text.toString();
            }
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
                frame.value = s.toString();
            }
        });
        return Defaults.INSTANCE;
    }
}
