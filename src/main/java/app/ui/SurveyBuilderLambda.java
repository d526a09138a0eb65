/*
 * Fills a survey question's UI when invoked with a builder. Variant 0 treats the target as a
 * DialogBuilder and the captured question as a TextQuestion; variant 1 treats them as a
 * SheetBuilder and a ChoiceQuestion. The data field holds either the previously entered text or
 * the collection of already chosen labels, used to prefill the input or preselect items. Both
 * paths pick a Continue or Submit label by comparing currentStep with totalSteps, show a progress
 * hint for multi-step surveys, end with a footer of an icon span and the initiative text, and pass
 * listener to the input's callback.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SurveyBuilderLambda implements Invokable {
    // 0 builds the free-text question dialog, anything else the choice question sheet
    public final int variant;
    public final SurveyQuestion captured;
    public final int currentStep;
    /**
     * Holds a String for variant 0 and a Collection of Label objects for variant 1; invoke casts
     * it accordingly.
     */
    public final Object data;
    public final Frame listener;
    public final int totalSteps;

    public SurveyBuilderLambda(TextQuestion textQuestion, String text, int currentStep, int totalSteps, Frame listener) {
        this.variant = 0;
        this.captured = textQuestion;
        this.data = text;
        this.currentStep = currentStep;
        this.totalSteps = totalSteps;
        this.listener = listener;
    }

    public SurveyBuilderLambda(ChoiceQuestion question, int currentStep, int totalSteps, Collection labels, Frame listener) {
        this.variant = 1;
        this.captured = question;
        this.currentStep = currentStep;
        this.totalSteps = totalSteps;
        this.data = labels;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object target) {
        try {
    switch (this.variant) {
        case 0:
            TextQuestion textQuestion = (TextQuestion) this.captured;
            String previousText = (String) this.data;
            DialogBuilder dialogBuilder = (DialogBuilder) target;
            Context context = dialogBuilder.context;
            dialogBuilder.setOptions(textQuestion.headline);
            // Earlier text is prefilled only when it is non-null and not blank. The button reads
            // Continue while currentStep < totalSteps and Submit otherwise, so step 2 of 3 shows
            // Continue and step 3 of 3 shows Submit.
            DialogHelper.addTextInput(dialogBuilder, previousText != null && !StringUtils.isBlank(previousText) ? previousText : null, null, context.getText(R.string.survey_free_text_response_hint), 0, 131073, this.currentStep < this.totalSteps ? context.getText(R.string.button_continue) : context.getText(R.string.button_submit), null, new ValidationListener(11, this.listener), null, 1362);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            CharSequence description = textQuestion.message;
            // A present description is followed by a blank line so the progress hint or footer
            // starts on its own paragraph.
            if (description != null) {
                builder.append(description).append('\n');
                builder.append('\n');
            }
            // A single-step survey shows no progress; for step 1 of 3, the hint is formatted with
            // the arguments 1 and 3.
            if (this.totalSteps > 1) {
                Object[] progressArgs = {Integer.valueOf(this.currentStep), Integer.valueOf(this.totalSteps)};
                builder.append(context.getString(R.string.survey_progress_hint, Arrays.copyOf(progressArgs, progressArgs.length))).append('\n');
                builder.append('\n');
            }
            // The icon is appended as a centered image span at scale 1.8 just before the
            // initiative text, so the two read as one footer line.
            Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_sapling);
            DrawableTint.appendSpan(builder, new CenteredImageSpan(drawable, 1.8f, true));
            builder.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
            DialogHelper.setMessageOnce(dialogBuilder, builder, 6);
            return Defaults.value;
        default:
            ChoiceQuestion question = (ChoiceQuestion) this.captured;
            Collection labels = (Collection) this.data;
            SheetBuilder sheetBuilder = (SheetBuilder) target;
            Context sheetContext = sheetBuilder.context;
            CharSequence headline = question.headline;
            boolean bottomSheet = question.bottomSheet;
            sheetBuilder.setTitle(headline, null);
            sheetBuilder.titleSet = true;
            CharSequence message = question.message;
            if (message != null) {
                DialogHelper.addMessageItem(sheetBuilder, message, false, 14);
            }
            List choices = question.choices;
            // A copy is used so that appending Other and Decline never changes question.choices;
            // when both are added they come after the regular choices, Other first.
            ArrayList items = new ArrayList<>(choices);
            if (question.hasOther) {
                items.add(new ChoiceItem(SurveyResponseType.OTHER, sheetContext.getText(R.string.survey_option_other), 0, 12));
            }
            if (question.hasDecline) {
                items.add(new ChoiceItem(SurveyResponseType.DECLINE_TO_ANSWER, sheetContext.getText(R.string.survey_answer_decline), 0, 12));
            }
            ItemStyle itemStyle = null;
            // itemStyle becomes non-null only if at least one item has a nonzero iconRes; it then
            // serves as the appearance for items without their own icon, and if no item has an
            // icon, all get null.
            if (!items.isEmpty()) {
                Iterator iterator = items.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (((ChoiceItem) iterator.next()).iconRes != 0) {
                            itemStyle = new ItemStyle(3, 3, null);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                ChoiceItem choiceItem = (ChoiceItem) itemIterator.next();
                // Items are added with kind 3 in a bottom sheet and kind 2 otherwise.
                int itemKind = bottomSheet ? 3 : 2;
                // an item is preselected when one of the given labels has its response type
                boolean selected = false;
                if (!labels.isEmpty()) {
                    Iterator labelIterator = labels.iterator();
                    while (labelIterator.hasNext()) {
                        if (((Label) labelIterator.next()).type == choiceItem.type) {
                            selected = true;
                            break;
                        }
                    }
                }
                CharSequence itemText = choiceItem.text;
                SurveyResponseType responseType = choiceItem.type;
                CharSequence itemSubtext = choiceItem.subtext;
                int iconResId = choiceItem.iconRes;
                Number iconRes = iconResId;
                // An iconRes of 0 means no icon, so such an item falls back to the shared
                // itemStyle instead of a style built from its resource.
                if (iconResId == 0) {
                    iconRes = null;
                }
                ItemAppearance appearance = iconRes != null ? sheetBuilder.createStyle(iconRes.intValue()) : itemStyle;
                // In a bottom sheet the items are NEUTRAL, because a separate POSITIVE submit
                // button is added after the loop.
                ButtonRole role = bottomSheet ? ButtonRole.NEUTRAL : ButtonRole.POSITIVE;
                ItemIcon itemIcon;
                // Only the OTHER choice carries an ItemIcon; every other response type gets null.
                switch (responseType) {
                    case OTHER:
                        itemIcon = new ItemIcon(1);
                        break;
                    default:
                        itemIcon = null;
                        break;
                }
                DialogHelper.addDialogItem(sheetBuilder, itemKind, choiceItem, itemText, itemSubtext, appearance, role, itemIcon, null, selected, false, false, null, null, 7808);
                // Choosing OTHER needs free text, so its item also installs a text-input content
                // view whose listener receives the chosen labels, the sheet and the outer
                // listener.
                if (responseType == SurveyResponseType.OTHER) {
                    sheetBuilder.setContentView(R.layout.dialog_content_text_input, new TextInputListener(labels, sheetBuilder, this.listener, 5));
                }
            }
            // A bottom sheet hides the built-in positive button and appends its own Continue or
            // Submit button, indexed by the current button count so it lands at the end.
            if (bottomSheet) {
                sheetBuilder.showPositive = false;
                CharSequence buttonText = this.currentStep < this.totalSteps ? sheetContext.getText(R.string.button_continue) : sheetContext.getText(R.string.button_submit);
                ArrayList buttons = sheetBuilder.buttons;
                ButtonRole submitRole = ButtonRole.POSITIVE;
                buttons.add(new SheetButton(buttonText, buttons.size(), R.layout.dialog_sheet_button_secondary, submitRole, null));
            }
            // Progress is shown only for multi-step surveys, formatted as in the text variant,
            // e.g. step 2 of 4.
            if (this.totalSteps > 1) {
                Object[] progressArgs = {Integer.valueOf(this.currentStep), Integer.valueOf(this.totalSteps)};
                DialogHelper.addMessageItem(sheetBuilder, sheetBuilder.context.getString(R.string.survey_progress_hint, Arrays.copyOf(progressArgs, progressArgs.length)), true, 12);
            }
            // The same icon-plus-initiative footer as the text dialog, added as the last message
            // item.
            Drawable footerDrawable = sheetContext.getDrawable(R.drawable.ic_ip_act_sapling);
            SpannableStringBuilder footer = new SpannableStringBuilder();
            DrawableTint.appendSpan(footer, new CenteredImageSpan(footerDrawable, 1.8f, true));
            footer.append(sheetContext.getText(R.string.survey_part_of_wellbeing_initiative));
            DialogHelper.addMessageItem(sheetBuilder, footer, true, 12);
            return Defaults.value;
    }
        } catch (Throwable error) {
            // Rethrowing through the generic helper passes checked exceptions on unchanged without
            // declaring them on invoke.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to T lets the compiler treat any throwable as allowed here, so the
     * original exception is thrown as is; the RuntimeException return type only lets callers write
     * throw, and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
