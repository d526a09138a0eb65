/*
 * Packs a numeric kind and an untyped payload into one Transform whose apply method branches on
 * kind. Each branch casts both payload and input to the types that kind expects, so pairing a kind
 * with the wrong objects throws ClassCastException. Kinds 0, 1, 3, 6 and 7 fill in a sheet, dialog
 * or image target and return NoValue.INSTANCE. Kind 2 opens the system date settings. Kind 5
 * builds a Suggestion. Kinds 4, 8 and every other value return a Boolean comparison.
 */
package app.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Locale;

public final class DialogAction implements Transform {
    /**
     * Selects the branch in apply; any value other than 0 to 8 goes to the default branch.
     */
    public final int kind;
    /**
     * Holds the object the selected branch casts and reads; its expected type depends on kind.
     */
    public final Object payload;

    public DialogAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                SelectState state = (SelectState) payload;
                SheetBuilder sheet = (SheetBuilder) input;
                Context context = sheet.context;
                boolean enabled = state.source.options().enabled;
                // When the source's options are disabled, the app count is zero even if state.apps
                // holds entries.
                Collection selectedApps = enabled ? state.apps : EmptyItems.INSTANCE;
                int size = selectedApps.size();
                // The plural form and the number shown both come from size, so zero apps selects
                // the zero form of the plural.
                String title = context.getResources().getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size));
                String summary = title;
                // With no apps to show, the summary stays the bare count title; otherwise the
                // joined app names are added to it through the colon resource.
                if (!selectedApps.isEmpty()) {
                    summary = DrawableTint.formatText(
                        context, R.string.concatenation_colon, 0, 0,
                        summary,
                        Joiner.join(selectedApps, 4, null, new JoinFormatter(3)),
                        6
                    );
                }
                // The description is always appended through the dot resource, whether or not any
                // apps were listed.
                String fullSummary = DrawableTint.formatText(
                    context, R.string.concatenation_dot, 0, 0,
                    summary,
                    context.getText(R.string.select_leisure_apps_description),
                    6
                );
                sheet.setAnyFlag = true;
                sheet.showSubtitle = true;
                sheet.setTitleText(context.getText(R.string.usage_breaker), null);
                ComponentType tipType = ComponentType.get("https://media.app.example/usage_breaker_preview.mpd");
                BuilderExtensions.showVideoSheet(sheet, tipType, state.videoInfo);
                sheet.helpUrl(context.getText(R.string.usage_breaker_description), "https://support.app.example/article/181-usage-breaker");
                CharSequence label = context.getText(R.string.select_leisure_apps);
                BuilderExtensions.addActionItem(
                    sheet, new Object(),
                    label,
                    fullSummary,
                    sheet.addIconRes(R.drawable.ic_ip_act_check_circle),
                    new ClickAction(enabled, state, 1),
                    464
                );
                // A boolean is passed here, true whenever state.hasLink is non-null.
                sheet.setSummary(state.source, state.learnMoreUrl, state.hasLink != null, null, new CheckAction(state, null, 1));
                return NoValue.INSTANCE;
            }
            case 1: {
                WellbeingStateProvider provider = (WellbeingStateProvider) payload;
                DialogBuilder builder = (DialogBuilder) input;
                builder.setTitle(builder.context.getText(R.string.analytics_request_data));
                // The OK button is switched off on the host before the loading content is
                // installed.
                builder.host.showOk = false;
                builder.setLoadingContent(new StateUpdate(provider, null, 5));
                return NoValue.INSTANCE;
            }
            case 2: {
                BottomSheet bottomSheet = (DateSheet) payload;
                View view = (View) input;
                // The date settings screen is opened from the sheet's target, with the clicked
                // view passed along.
                ActivityStarter.launch(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS), bottomSheet.target, view);
                return NoValue.INSTANCE;
            }
            case 3: {
                ImageHolder holder = (ImageHolder) payload;
                ImageTarget target = (ImageTarget) input;
                ImageView imageView = holder.imageView;
                OptionKey imageKey = ProgressState.visibleKey;
                ImageLoadRequest newRequest = new ImageLoadRequest(imageView);
                // A new request for the holder's image view replaces whatever request the target
                // held before.
                target.request = newRequest;
                OptionMap cache = target.getCache();
                OptionKey pendingKey = ProgressState.loadingKey;

                // Sets the loading flag to false in the target's option cache before the target is
                // registered.
                cache.values.put(pendingKey, Boolean.FALSE);
                Registry.register(target);
                // The callback is assigned only after registration and is tied to the same holder.
                target.callback = new Listeners(7, holder);
                return NoValue.INSTANCE;
            }
            case 4: {
                Suggestion expected = (Suggestion) payload;
                String text = (String) input;
                // Both strings are lowercased with Locale.ROOT so the result does not depend on
                // the device language; for example "Cat" against a suggestion value of "cat" gives
                // false, and a null expected suggestion always gives true.
                boolean changed = expected == null || !text.toLowerCase(Locale.ROOT).equals(expected.value.toLowerCase(Locale.ROOT));
                return Boolean.valueOf(changed);
            }
            case 5: {
                SearchEngine engine = (SearchEngine) payload;
                String query = (String) input;
                // The query is cleaned first, and the encoded result is the text put into the
                // pattern.
                String cleaned = Sanitizer.clean(query).toString();
                // The copied one-element array is the varargs for String.format; with a pattern
                // ending in "q=%s" and a cleaned query of "a b", the result ends in "q=a%20b".
                String raw = String.format(engine.pattern, Arrays.copyOf(new Object[]{Uri.encode(cleaned)}, 1));
                // The Suggestion keeps the raw typed query next to the built string.
                return new Suggestion(query, raw);
            }
            case 6: {
                TwoStageFilter filter = (TwoStageFilter) payload;
                DialogBuilder alert = (DialogBuilder) input;
                BuilderExtensions.showPrimaryAction(alert, R.drawable.ic_ip_act_shield, 6);
                Context context = alert.context;
                // The title is a format resource filled with the localized name of web search
                // suggestions.
                alert.setTitle(context.getString(R.string.dialog_feature_and_privacy_title, context.getString(R.string.web_search_suggestions)));
                BuilderExtensions.setMessageOnce(alert, context.getText(R.string.web_suggestions_data_usage_disclaimer), 6);
                CharSequence okButton = context.getText(R.string.button_okay);
                boolean enabled = true;
                boolean allowDismiss = false;
                // Makes the OK button enabled but not dismissing, and sends its confirmation to a
                // listener bound to the filter.
                BuilderExtensions.setContentOnce(
                    alert, okButton, null, enabled, allowDismiss,
                    new ConfirmListener(filter, null, 10),
                    26
                );
                BuilderExtensions.addTextAction(alert, context.getText(R.string.button_cancel), null, 6);
                return NoValue.INSTANCE;
            }
            case 7: {
                OptionsState optionsState = (OptionsState) payload;
                SheetBuilder sheet = (SheetBuilder) input;
                Context context = sheet.context;
                sheet.setTitleText(context.getText(R.string.web_search_suggestions), null);
                CharSequence footer = context.getText(R.string.web_search_suggestions_description_sentence);
                BuilderExtensions.addMessageItem(sheet, footer, false, 14);
                Setting setting = optionsState.options;
                PropertyRef property = OptionsState.properties[0];
                Object currentValue = setting.getValue();
                // The stored setting is read as a Number and compared by its int value with each
                // engine's value.
                int currentIndex = ((Number) currentValue).intValue();

                ListIterator iter = optionsState.state.apps.listIterator(0);
                while (iter.hasNext()) {
                    SearchEngine engine = (SearchEngine) iter.next();
                    Integer index = engine.value;
                    CharSequence label = context.getText(engine.labelRes);
                    int iconRes = engine.iconRes;
                    int iconColor = engine.iconColor;
                    OptionAction action = new OptionAction(iconRes, iconColor, null);
                    // Compares the engine's Integer value with an int, so it unboxes; only the
                    // engine whose value equals the stored index is drawn as checked.
                    boolean isSelected = engine.value == currentIndex;
                    BuilderExtensions.addCheckedItem(
                        sheet, index, label, null,
                        action, null, null,
                        isSelected, false, null, null,
                        948
                    );
                }
                // The click handler is installed after every engine row has been added, and it
                // holds the same options state.
                BuilderExtensions.setClickHandler(sheet, new Refresh(12, optionsState));
                return NoValue.INSTANCE;
            }
            case 8: {
                PinRequest token = (PinRequest) payload;
                // True when the widget provider's package name matches the package in the pin
                // request.
                return Boolean.valueOf(Equality.matches(((AppWidgetProviderInfo) input).provider.getPackageName(), token.packageName));
            }
            default: {
                ObservedItem observed = (ObservedItem) payload;
                // Compares the current referent of the weak reference with the observed item.
                return Boolean.valueOf(Equality.matches(((WeakReference) input).get(), observed));
            }
        }
    }
}
