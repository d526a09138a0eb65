/*
 * Function object that fills a DialogBuilder with one of two prompts, picked by the constructor
 * used: a calendar events prompt driven by a PermissionRequest, or a music apps prompt driven by a
 * MediaSectionController. The granted flag decides whether a details line and a positive action
 * appear or a fallback button is added instead, while enabled picks the button labels. invoke
 * works only by side effects on the builder and returns VoidResult.INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class PermissionPromptAction implements UnaryFunction {
    /**
     * Set by the constructor to PERMISSION_KIND or MEDIA_KIND; invoke casts payload by this value,
     * so the two must stay paired.
     */
    public final int kind;
    public final boolean enabled;
    public final boolean granted;
    public final Object payload;

    public PermissionPromptAction(boolean granted, boolean enabled, PermissionRequest request) {
        this.kind = PERMISSION_KIND;
        this.enabled = enabled;
        this.granted = granted;
        this.payload = request;
    }

    public PermissionPromptAction(boolean granted, MediaSectionController controller, boolean enabled) {
        this.kind = MEDIA_KIND;
        this.enabled = enabled;
        this.granted = granted;
        this.payload = controller;
    }

    /**
     * The receiver must be a DialogBuilder, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case PERMISSION_KIND: {
                PermissionRequest request = (PermissionRequest) payload;
                DialogBuilder builder = (DialogBuilder) receiver;
                Context context = builder.context;
                builder.setTitleText(context.getText(R.string.pref_calendar_home_events));
                SpannableStringBuilder message = new SpannableStringBuilder();
                message.append(context.getText(R.string.pref_calendar_home_events_explanation));
                message.append(' ');
                message.append(context.getText(R.string.pref_calendar_agenda_launch_tip_long));
                // Only a granted permission adds the separator and calendar permission details to
                // the message.
                if (granted) {
                    UiHelpers.appendSeparator(message);
                    message.append(context.getText(R.string.permission_details_calendar));
                }
                Utils.setMessageOnce(builder, message, 6);
                builder.titleSet = true;
                builder.setContentView(R.layout.dialog_content_at_a_glance_preview,
                        new ContentLayoutHandler(request, 0));
                // A granted prompt offers a positive button whose label reflects the current
                // state, keep enabled or enable; otherwise addNofeButton is wired to the request's
                // callback.
                if (granted) {
                    Utils.setContentOnce(builder, enabled
                            ? context.getText(R.string.button_keep_enabled)
                            : context.getText(R.string.button_enable),
                            null, false, false,
                            new AllowClickHandler(request, enabled, null), 14);
                } else {
                    builder.addNofeButton(request.callback, false);
                }
                // The text action is added in both cases, with its label mirrored on enabled:
                // disable when on, keep disabled when off.
                Utils.addTextAction(builder, enabled
                        ? context.getText(R.string.button_disable)
                        : context.getText(R.string.button_keep_disabled),
                        new DisableClickHandler(enabled, request, null, 0),
                        2);
                break;
            }
            // Any kind other than PERMISSION_KIND is treated as the media prompt.
            default: {
                MediaSectionController controller = (MediaSectionController) payload;
                DialogBuilder builder = (DialogBuilder) receiver;
                builder.titleSet = true;
                Context context = builder.context;
                builder.setTitleText(context.getText(R.string.music_apps_introduction));
                SpannableStringBuilder message = new SpannableStringBuilder();
                message.append(context.getText(R.string.music_apps_explanation));
                // Nearby devices details are shown only when granted and Sdk.atLeastS both hold.
                if (granted && Sdk.atLeastS) {
                    UiHelpers.appendSeparator(message);
                    message.append(context.getText(R.string.permission_details_nearby_devices));
                }
                Utils.setMessageOnce(builder, message, 6);
                if (!granted) {
                    builder.addNofeButton(controller.sectionState, false);
                } else {
                    Utils.setContentOnce(builder, context.getText(R.string.select_apps),
                            null, false, false,
                            new SelectAppsClickHandler(controller, enabled, null, 0), 30);
                }
                // The cancel button is added whatever granted is, after the granted or fallback
                // button.
                builder.addCancelButton(new DismissHandler(controller, null, 0));
                break;
            }
        }
        return VoidResult.INSTANCE;
    }

    private static final int PERMISSION_KIND = 0;
    private static final int MEDIA_KIND = 1;
}
