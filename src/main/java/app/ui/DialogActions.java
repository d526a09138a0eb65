/*
 * Packs one of about thirty small callbacks into a single function object. The constructor
 * captures an integer selector and two arguments, and apply casts them, plus its own argument, to
 * the types that branch expects. The branches do three kinds of work: they fill dialog or
 * bottom-sheet builders, they run database operations against a Database2, or they update views.
 * Some branches create further DialogActions objects and chain them. Case 13 queues case 14, and
 * case 9 queues case 28 through DbExecutor. The selector and arguments must agree, or the casts
 * throw ClassCastException when apply runs.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.SQLException;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Runs one of several small actions, chosen by switchId, on the two captured arguments.
public final class DialogActions implements Function {
    /**
     * Chooses the branch in apply. Values that no case names, including negatives and anything
     * above 28, fall into the default branch, which expects a Collector and a Collection.
     */
    public final int switchId;
    /**
     * Its type depends on switchId; each branch casts it to its own expected type, for example
     * ShortcutStore in cases 26 to 28 or HomeActivity in case 1.
     */
    public final Object firstArg;
    /**
     * Its type also depends on switchId and is cast per branch, in the same way as firstArg.
     */
    public final Object secondArg;

    /**
     * Stores the three values as given, with no checks. A mismatch between switchId and the
     * argument types shows up only later, as a cast failure inside apply.
     */
    public DialogActions(final int switchId, final Object firstArg, final Object secondArg) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Dispatches on switchId. The incoming arg plays a role that differs per branch: a database, a
     * sheet or dialog builder, a clicked View, a ColorPalette, a Throwable or a ShortcutSink.
     * Every branch returns Defaults.INSTANCE except 22 and 26. Case 22 returns FontMetadata or
     * null, and case 26 returns whatever applyWithResult produces.
     */
    @Override
    public final Object apply(final Object arg) {
        switch (this.switchId) {
            case 28: {
                final ShortcutStore shortcutStore = (ShortcutStore)this.firstArg;
                final ArrayList<ShortcutRow> list = (ArrayList<ShortcutRow>)this.secondArg;
                final Database2 database = (Database2)arg;
                // Hands the whole row list to the store's updater in one call. Case 9 reaches this
                // branch with freshly mapped shortcut rows.
                shortcutStore.updater.refresh(database, list);
                return Defaults.INSTANCE;
            }
            case 27: {
                final ShortcutStore shortcutStore = (ShortcutStore)this.firstArg;
                final ShortcutRow shortcutRow = (ShortcutRow)this.secondArg;
                final Database2 database = (Database2)arg;
                shortcutStore.remover.remove(database, shortcutRow);
                return Defaults.INSTANCE;
            }
            case 26: {
                final ShortcutStore shortcutStore = (ShortcutStore)this.firstArg;
                final ShortcutInfo2 source = (ShortcutInfo2)this.secondArg;
                final Database2 database = (Database2)arg;
                // This is the only shortcut branch whose result is passed back to the caller
                // instead of being replaced by Defaults.INSTANCE.
                return shortcutStore.source.applyWithResult(database, source);
            }
            case 25: {
                final SharedContract sharedContract = (SharedContract)this.firstArg;
                final Context context = (Context)this.secondArg;
                final SheetBuilder sheetBuilder = (SheetBuilder)arg;
                sheetBuilder.setTitle(sheetBuilder.context.getText(R.string.button_change_settings), null);
                final Context context2 = sheetBuilder.context;
                // The two checked items share every setting except their index (0 and 1) and the
                // mode passed to BatteryAction. Both actions capture the same contract and
                // context, so item 0 and item 1 differ only in which mode runs on click.
                DialogHelper.addCheckedItem(sheetBuilder, 0, context2.getText(R.string.dialog_notifications_broken_button_battery), null, null, new BatteryAction(sharedContract, context, 0), null, false, false, null, null, 1004);
                DialogHelper.addCheckedItem(sheetBuilder, 1, context2.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new BatteryAction(sharedContract, context, 1), null, false, false, null, null, 1004);
                return Defaults.INSTANCE;
            }
            case 24: {
                final String usageData = (String)this.firstArg;
                final EmailSender sender = (EmailSender)this.secondArg;
                final SheetBuilder sheetBuilder2 = (SheetBuilder)arg;
                sheetBuilder2.setTitle("App Usage", null);
                // The explanatory text is hardcoded English, while the title of the drafted-email
                // hint below comes from resources.
                DialogHelper.addMessageItem(sheetBuilder2, "If support requested app usage data, send the text below to us directly. As it contains sensitive details (your installed apps), please don\u2019t share it elsewhere.", false, 14);
                DialogHelper.addTextItem(sheetBuilder2, "Data");
                // The raw usage string is shown as a message item, so the user sees exactly the
                // text that the email and the copy button will carry.
                DialogHelper.addMessageItem(sheetBuilder2, usageData, false, 6);
                sheetBuilder2.addSpacer();
                final Context context3 = sheetBuilder2.context;
                DialogHelper.addMessageItem(sheetBuilder2, context3.getText(R.string.support_dialog_drafted_email), false, 14);
                // Embeds the usage data between triple-backtick fence lines inside a fixed
                // greeting. TextBlocks.format receives the whole concatenated block, so the data
                // passes through it as well.
                final String emailBody = TextBlocks.format("\nDear Larkspur Devs,\n\nHere is some information about my app usage. I hope with this you can improve which often used apps are recommended.\n\n```\n" + usageData + "\n```\n\nKind regards,\n                        ");
                // The contact button passes the composed body to EmailAction. The copy button
                // below passes the bare usageData, without the surrounding letter.
                DialogHelper.addButtonItem(sheetBuilder2, context3.getText(R.string.purchase_failed_button_contact), new EmailAction(sender, emailBody, null, 2), 2);
                DialogHelper.addButtonItem(sheetBuilder2, context3.getText(R.string.button_copy), new OnClick(usageData, null, 12), 2);
                DialogHelper.addCancelButton(sheetBuilder2);
                return Defaults.INSTANCE;
            }
            case 23: {
                final SecretCommand secretCommand = (SecretCommand)this.firstArg;
                final SecretCommandHandler secretCommandHandler = (SecretCommandHandler)this.secondArg;
                final DialogBuilder dialogBuilder = (DialogBuilder)arg;
                final Context context4 = dialogBuilder.context;
                dialogBuilder.setTitle(context4.getText(R.string.secret_command_dialog_title));
                // Builds the command as a slash, then the prefix, then each argument preceded by a
                // dot. For example, prefix "x" with args ["a", "b"] yields "/x.a.b", and an empty
                // args list yields just "/x".
                final StringBuilder sb = new StringBuilder("/");
                final CommandKind command = secretCommand.command;
                sb.append(command.prefix);
                final Iterator<String> iterator = secretCommand.args.iterator();
                while (iterator.hasNext()) {
                    sb.append('.');
                    sb.append(iterator.next());
                }
                final String commandText = sb.toString();
                // The composed command text goes to the highlighted-text layout via ActionHandler.
                // The explanatory message is built separately below.
                dialogBuilder.setContentView2Library(R.layout.dialog_content_highlighted_text, new ActionHandler(3, commandText));
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                final String summary = command.summary;
                if (summary != null) {
                    // StyleSpan(2) is Typeface.ITALIC. The span runs from the length recorded
                    // before the append to the length after it, so it covers exactly the summary
                    // text and not the blank lines that follow.
                    final StyleSpan styleSpan = new StyleSpan(2);
                    final int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(summary);
                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start
                    // of the range would take the style and text inserted at its end would not.
                    spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append("\n\n");
                }
                // The check-circle note appears for internal-only commands and also for the
                // SHORTCUT command, whatever its category.
                if (command.category == FlagCategory.INTERNAL_ONLY || command == CommandKind.SHORTCUT) {
                    // The icon drawable is loaded from the handler's hostContext, not from the
                    // dialog's context, and is placed before the allowed-command text.
                    DrawableTint.appendSpan(spannableStringBuilder, new CenteredImageSpan(secretCommandHandler.hostContext.getDrawable(R.drawable.ic_ip_act_check_circle), 1.8f, true));
                    spannableStringBuilder.append(context4.getText(R.string.internal_secret_command_allowed));
                    spannableStringBuilder.append("\n\n");
                }
                spannableStringBuilder.append(context4.getText(R.string.secret_command_dialog_message));
                DialogHelper.setMessageOnce(dialogBuilder, spannableStringBuilder, 6);
                DialogHelper.setContentOnce(dialogBuilder, context4.getText(R.string.secret_command_dialog_button_run), null, false, false, null, 62);
                DialogHelper.addTextAction(dialogBuilder, context4.getText(R.string.button_learn_more), null, 6);
                return Defaults.INSTANCE;
            }
            case 22: {
                final String fontId = (String)this.firstArg;
                final String variant = (String)this.secondArg;
                // Selects three numeric columns for one font id and variant. The order scale,
                // alphabetScale, clockScale fixes the indices 0, 1 and 2 read below.
                final Cursor2 cursor = ((Database2)arg).compile("\n        SELECT scale, alphabet_scale AS alphabetScale, clock_scale AS clockScale\n        FROM RemoteFontMetadata WHERE id = ? AND variant = ?\n        ");
                try {
                    // In this Cursor2 API the value comes first and the 1-based parameter position
                    // second. Positions 1 and 2 match the two placeholders, id and variant.
                    cursor.bindString(fontId, 1);
                    cursor.bindString(variant, 2);
                    FontMetadata fontMetadata;
                    // Only the first matching row is used. When no row matches, the branch returns
                    // null rather than a default metadata object.
                    if (cursor.moveToFirst()) {
                        // Each column is read as a double and narrowed to float before
                        // FontMetadata is built.
                        fontMetadata = new FontMetadata((float)cursor.getDouble(0), (float)cursor.getDouble(1), (float)cursor.getDouble(2));
                    }
                    else {
                        fontMetadata = null;
                    }
                    return fontMetadata;
                }
                finally {
                    // The finally block closes the cursor on every exit path, including the return
                    // above and any exception thrown by the bind or read calls.
                    cursor.close();
                }
            }
            case 21: {
                final Holder holder = (Holder)this.firstArg;
                final Action2 action = (Action2)this.secondArg;
                final Database2 database = (Database2)arg;
                holder.source.apply(database, action);
                return Defaults.INSTANCE;
            }
            case 20: {
                final ScopedComponent bottomSheet = (BottomSheet)this.firstArg;
                final SheetAction sheetAction = (SheetAction)this.secondArg;
                final View view = (View)arg;
                // The click itself does no work here. It launches a LaunchBlock on the bottom
                // sheet's scope, which carries the sheet and the chosen action, and returns at
                // once.
                ScopeLauncher.launch(bottomSheet.scope, null, 0, new LaunchBlock(bottomSheet, sheetAction, null, 18), 3);
                return Defaults.INSTANCE;
            }
            case 19: {
                final PurchasePresenter presenter = (PurchasePresenter)this.firstArg;
                final ProLicenseType proLicenseType = (ProLicenseType)this.secondArg;
                final View view = (View)arg;
                presenter.invoke(proLicenseType);
                return Defaults.INSTANCE;
            }
            case 18: {
                final ContinuationFunction continuationFunction = (ContinuationFunction)this.firstArg;
                final SheetChoice choice = (SheetChoice)this.secondArg;
                final View view = (View)arg;
                // A null continuation makes the click a no-op. The branch still returns
                // Defaults.INSTANCE.
                if (continuationFunction != null) {
                    continuationFunction.create(choice, null);
                }
                return Defaults.INSTANCE;
            }
            case 17: {
                final ListenerHolder listenerHolder = (ListenerHolder)this.firstArg;
                final ListenerRecord listenerRecord = (ListenerRecord)this.secondArg;
                final Database2 database = (Database2)arg;
                listenerHolder.source.apply(database, listenerRecord);
                return Defaults.INSTANCE;
            }
            case 16: {
                final ListenerHolder listenerHolder2 = (ListenerHolder)this.firstArg;
                final ArrayList<Object> list2 = (ArrayList<Object>)this.secondArg;
                final Database2 database = (Database2)arg;
                listenerHolder2.source.refresh(database, list2);
                return Defaults.INSTANCE;
            }
            case 15: {
                final ThemeTip themeTip = (ThemeTip)this.firstArg;
                final View view4 = (View)this.secondArg;
                final DialogBuilder dialogBuilder2 = (DialogBuilder)arg;
                final Context context5 = dialogBuilder2.context;
                dialogBuilder2.setTitle(context5.getText(R.string.theme_pro_tip_title));
                final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append(context5.getText(R.string.theme_pro_tip_dialog_message));
                spannableStringBuilder2.append(" (");
                // Appends a settings path, built from three preference title resources, inside
                // parentheses after the tip message.
                spannableStringBuilder2.append(SettingsPath.build(context5, R.string.pref_title, R.string.pref_category_look, R.string.pref_themes));
                spannableStringBuilder2.append(")");
                DialogHelper.setMessageOnce(dialogBuilder2, spannableStringBuilder2, 6);
                // The positive button and the cancel button both capture the same ThemeTip,
                // through OnClick mode 9 and CancelAction mode 7. Either choice can therefore act
                // on the tip.
                DialogHelper.setContentOnce(dialogBuilder2, context5.getText(R.string.theme_pro_tip_dialog_button), null, false, false, new OnClick(themeTip, view4, null, 9), 30);
                dialogBuilder2.addCancelButton(new CancelAction(themeTip, null, 7));
                return Defaults.INSTANCE;
            }
            case 14: {
                final RegistryHolder registryHolder = (RegistryHolder)this.firstArg;
                final RegistryEntry entry = (RegistryEntry)this.secondArg;
                final Database2 database = (Database2)arg;
                // Case 13 chains into this branch to apply the entry once its rowId has been
                // filled in.
                registryHolder.registry.apply(database, entry);
                return Defaults.INSTANCE;
            }
            case 13: {
                final RegistryHolder registryHolder2 = (RegistryHolder)this.firstArg;
                final EntryWithRecord pair = (EntryWithRecord)this.secondArg;
                final Database2 database = (Database2)arg;
                final RegistryEntry entry2 = pair.entry;
                final Record record = pair.record;
                final DbConnection connection = registryHolder2.connection;
                // First tries an insert of the record's id, title and subtitle. A non-null Long
                // means a new row was created, and its id drives the branch below.
                final Long insertedId = (Long)DbExecutor.execute(connection, true, false, new InsertOp(record.id, record.title, record.subtitle));
                if (insertedId != null) {
                    // After a successful insert, the new id is copied to record.recordId first, so
                    // RecordOp mode 1 runs with the record already carrying that id.
                    record.recordId = insertedId;
                    DbExecutor.execute(connection, false, true, new RecordOp(registryHolder2, record, 1));
                    entry2.rowId = insertedId;
                }
                else {
                    // When the insert returns null, RecordOp mode 0 supplies the row id instead.
                    // Its result is read as a Number and narrowed to long.
                    entry2.rowId = ((Number)DbExecutor.execute(connection, false, true, new RecordOp(registryHolder2, record, 0))).longValue();
                }
                // Chains case 14 on the same connection. It runs only after entry2.rowId has been
                // set by one of the two paths above.
                DbExecutor.execute(connection, false, true, new DialogActions(14, registryHolder2, entry2));
                return Defaults.INSTANCE;
            }
            case 12: {
                final NotifRequest notifRequest = (NotifRequest)this.firstArg;
                final NotifMessage notifMessage = (NotifMessage)this.secondArg;
                final DialogBuilder dialogBuilder3 = (DialogBuilder)arg;
                final int requestCode = notifRequest.requestCode;
                final Context context6 = dialogBuilder3.context;
                // The message text is derived from the request's requestCode through FlowUtils,
                // with the please-enable-notifications string passed alongside.
                DialogHelper.setMessageOnce(dialogBuilder3, FlowUtils.bindTextAndGet(context6, requestCode, dialogBuilder3, R.string.please_enable_notifications), 6);
                DialogHelper.setContentOnce(dialogBuilder3, context6.getText(R.string.button_change_settings), null, false, false, new NotifAction(notifRequest, notifMessage, null), 30);
                dialogBuilder3.addCancelButton(null);
                return Defaults.INSTANCE;
            }
            case 11: {
                final DialogBuilder dialogBuilder4 = (DialogBuilder)this.firstArg;
                final String text = (String)this.secondArg;
                final View view = (View)arg;
                // Writes the captured text using the dialog builder's context, not the clicked
                // view's context.
                Writers.write(dialogBuilder4.context, text);
                return Defaults.INSTANCE;
            }
            case 10: {
                final MorningSource morningSource = (MorningSource)this.firstArg;
                final Frame frame = (Frame)this.secondArg;
                final SheetBuilder sheetBuilder3 = (SheetBuilder)arg;
                final Context context7 = sheetBuilder3.context;
                sheetBuilder3.setTitle(context7.getText(R.string.morning_mode), null);
                DialogHelper.addMessageItem(sheetBuilder3, context7.getText(R.string.notification_summary_experimental_note), false, 14);
                DialogHelper.addFeatureItem(sheetBuilder3, 0, context7.getText(R.string.morning_mode_heads_up_title), context7.getText(R.string.morning_mode_heads_up_text), sheetBuilder3.iconFor(R.drawable.ic_ip_act_bell), null, false, 880);
                DialogHelper.addFeatureItem(sheetBuilder3, 1, context7.getText(R.string.morning_mode_plans_title), context7.getText(R.string.morning_mode_plans_text), sheetBuilder3.iconFor(R.drawable.ic_ip_act_home), null, false, 880);
                // The entry's initial state comes from the morning source's isEnabled(). Its
                // action wraps the captured Frame in EntryAction mode 4.
                sheetBuilder3.addEntry(morningSource.source.isEnabled(), null, new EntryAction(frame, null, 4));
                return Defaults.INSTANCE;
            }
            case 9: {
                final ShortcutLoader shortcutLoader = (ShortcutLoader)this.firstArg;
                final LoadState loadState = (LoadState)this.secondArg;
                final ShortcutSink shortcutSink = (ShortcutSink)arg;
                final ShortcutMapper shortcutMapper = shortcutLoader.provider.getMapper();
                final ShortcutStore shortcutStore4 = shortcutLoader.database.getStore();
                Defaults cleared;
                try {
                    // Step one loads the list of pending ids through DbTaskRunner mode 22. Each id
                    // is emitted to the sink as a ShortcutEvent with kind 2 before any new
                    // shortcuts are gathered.
                    final List pendingIds = (List)DbExecutor.execute(shortcutStore4.connection, true, false, new DbTaskRunner(22));
                    if (!pendingIds.isEmpty()) {
                        final Iterator iterator2 = pendingIds.iterator();
                        while (iterator2.hasNext()) {
                            shortcutSink.invoke(new ShortcutEvent(((Number)iterator2.next()).intValue(), 2));
                        }
                    }
                    cleared = Defaults.INSTANCE;
                }
                catch (SQLException ex) {
                    // A SQLException here is logged and leaves cleared null. The whole reload
                    // below is then skipped and loadState keeps its previous value.
                    Logger.logError(ex);
                    cleared = null;
                }
                if (cleared != null) {
                    final ArrayList users = shortcutLoader.users.getUsers();
                    final ArrayList shortcuts = new ArrayList<>();
                    final int userCount = users.size();
                    int i = 0;
                    // Step two queries shortcuts for each user profile returned by the users
                    // source and collects all of them into one list.
                    while (i < userCount) {
                        final Object item = users.get(i);
                        i++;
                        final UserHandle userHandle = (UserHandle)item;
                        final NougatShortcutController nougatShortcutController = shortcutLoader.host;
                        ListUtils2.addTo(shortcuts, NougatShortcutController.queryShortcuts(nougatShortcutController, nougatShortcutController.apiLevel, null, userHandle, null, 24));
                    }
                    // The initial capacity of rows comes from CollectionUtils.limit applied to the
                    // shortcut list. Every shortcut is still mapped and added in the loop below,
                    // so this call sets only the capacity, not how many rows there are.
                    final ArrayList rows = new ArrayList<>(CollectionUtils.limit(shortcuts, 10));
                    final int shortcutCount = shortcuts.size();
                    int j = 0;
                    while (j < shortcutCount) {
                        final Object next = shortcuts.get(j);
                        j++;
                        rows.add(ShortcutMapper.map(shortcutMapper, (ShortcutId)next, 12));
                    }
                    Defaults stored = null;
                    try {
                        // Step three stores all mapped rows through case 28 on the store's
                        // connection.
                        DbExecutor.execute(shortcutStore4.connection, false, true, new DialogActions(28, shortcutStore4, rows));
                        stored = Defaults.INSTANCE;
                    }
                    catch (SQLException ex2) {
                        Logger.logError(ex2);
                    }
                    // loaded becomes true only if both the pending-id pass and the store write
                    // finished without a SQLException. Whatever happens, the branch returns
                    // Defaults.INSTANCE, so callers must check loadState rather than the return
                    // value.
                    if (stored != null) {
                        loadState.loaded = true;
                    }
                }
                return Defaults.INSTANCE;
            }
            case 8: {
                final PromptSource promptSource = (PromptSource)this.firstArg;
                final String currentName = (String)this.secondArg;
                final DialogBuilder dialogBuilder5 = (DialogBuilder)arg;
                // The dismiss handler is an AppIconProvider built around the same PromptSource.
                dialogBuilder5.setDismissOptions(true, true, new AppIconProvider(promptSource, null, 23));
                final Context context8 = dialogBuilder5.context;
                final AppInfo appInfo = promptSource.item;
                dialogBuilder5.setTitle(context8.getString(R.string.app_options_rename, new Object[] { appInfo.name }));
                int inputType;
                // Custom-action intent shortcuts get input type 1, Android's plain text class.
                // Every other item gets 524289, which is that class plus the no-suggestions flag
                // bit (524288).
                if (appInfo instanceof IntentShortcut && ((IntentShortcut)appInfo).isCustomAction()) {
                    inputType = 1;
                }
                else {
                    inputType = 524289;
                }
                // The same currentName is shared by the filter, the rename listener and the
                // dismiss listener. The input starts with currentName as its value, and the app
                // name is passed first.
                DialogHelper.addTextInput(dialogBuilder5, appInfo.name, null, currentName, 0, inputType, null, new NameChangeFilter(6, currentName), new RenameListener(1, promptSource, currentName), new DismissListener(4, currentName), 218);
                return Defaults.INSTANCE;
            }
            case 7: {
                final ServiceHolder serviceHolder = (ServiceHolder)this.firstArg;
                final ServiceAction serviceAction = (ServiceAction)this.secondArg;
                final Database2 database = (Database2)arg;
                serviceHolder.context.apply(database, serviceAction);
                return Defaults.INSTANCE;
            }
            case 6: {
                final ContinuationFunction closeCallback = (ContinuationFunction)this.firstArg;
                final UpdateSource updateSource = (UpdateSource)this.secondArg;
                final DialogBuilder dialogBuilder6 = (DialogBuilder)arg;
                final Context context9 = dialogBuilder6.context;
                dialogBuilder6.setTitle(context9.getText(R.string.update_prompt_outdated_title));
                // The message joins the outdated description and the note with the
                // concatenation_space resource.
                DialogHelper.setMessageOnce(dialogBuilder6, DrawableTint.buildText(dialogBuilder6.context, R.string.concatenation_space, R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null, null, 24), 6);
                DialogHelper.setContentOnce(dialogBuilder6, context9.getText(R.string.update_prompt_positive), null, false, false, new OnClick(updateSource, null, 7), 30);
                dialogBuilder6.addCancelButton(null);
                // The captured continuation becomes the on-closed callback, so it runs when the
                // dialog closes, not only on a button press.
                dialogBuilder6.setOnDialogClosed(closeCallback);
                return Defaults.INSTANCE;
            }
            case 5: {
                final InviteState inviteState = (InviteState)this.firstArg;
                final Tier tier = (Tier)this.secondArg;
                final SheetBuilder sheetBuilder4 = (SheetBuilder)arg;
                sheetBuilder4.dismissible = true;
                final Context context10 = sheetBuilder4.context;
                sheetBuilder4.setTitle(context10.getText(R.string.invite_a_friend), null);
                DialogHelper.addFeatureItem(sheetBuilder4, 0, context10.getText(R.string.invite_dialog_share_launcher_title), context10.getText(R.string.invite_dialog_share_launcher_description), sheetBuilder4.iconFor(R.drawable.ic_ip_act_share), null, false, 880);
                // The invite code is read once and reused in the invitee reward text and in the
                // no-pro inviter text.
                final String inviteCode = inviteState.inviteCode();
                DialogHelper.addFeatureItem(sheetBuilder4, 1, context10.getText(R.string.invite_dialog_invitee_reward_title), context10.getString(R.string.invite_dialog_invitee_reward_description, new Object[] { inviteCode }), sheetBuilder4.iconFor(R.drawable.ic_ip_act_ic_fluent_gift), null, false, 880);
                String inviterReward;
                // The inviter reward text has three variants. Lifetime owners get a fixed text,
                // active subscribers get a trial-days reward, and everyone else gets a text that
                // embeds the invite code.
                if (tier == Tier.LIFETIME) {
                    inviterReward = context10.getString(R.string.invite_dialog_inviter_reward_description_lifetime_subscription);
                }
                else if (tier == Tier.SUBSCRIPTION) {
                    final Integer remoteInt = inviteState.prefs.remoteInt("invite_reward_trial_days");
                    // If the remote setting is absent, 50 days is used. That count is then
                    // formatted together with inviteState.trialEnd.
                    final int intValue = (remoteInt != null) ? remoteInt : 50;
                    inviterReward = context10.getString(R.string.invite_dialog_inviter_reward_description_active_subscription, new Object[] { RewardFormatter.format(inviteState.trialEnd, intValue) });
                }
                else {
                    inviterReward = context10.getString(R.string.invite_dialog_inviter_reward_description_no_pro, new Object[] { inviteCode });
                }
                DialogHelper.addFeatureItem(sheetBuilder4, 2, context10.getText(R.string.invite_dialog_inviter_reward_title), inviterReward, sheetBuilder4.iconFor(R.drawable.ic_ip_act_clean_up), null, false, 880);
                final String terms = context10.getString(R.string.invite_terms);
                final ClickSpan termsSpan = new ClickSpan(new TermsLinkAction(sheetBuilder4, 0));
                final String notice = context10.getString(R.string.invite_dialog_tos_notice, new Object[] { terms });
                // Finds where the terms label sits inside the localized notice, so the clickable
                // span covers exactly termsStart up to termsStart plus the label length.
                final int termsStart = TextSearch.indexOf(notice, terms, 0, false, 6);
                final SpannableStringBuilder message = new SpannableStringBuilder(notice);
                message.setSpan(termsSpan, termsStart, terms.length() + termsStart, 17);
                // The terms notice is hidden only when the stored flag equals Boolean.FALSE. A
                // missing value or any other value still shows it.
                if (!Logger.areEqual(inviteState.prefs.get("show_invite_program_terms"), Boolean.FALSE)) {
                    DialogHelper.addMessageItem(sheetBuilder4, message, true, 8);
                }
                final SpannableStringBuilder message2 = new SpannableStringBuilder();
                message2.append(context10.getString(R.string.pro_faq_more_questions_question));
                message2.append(" ");
                final Drawable drawable = context10.getDrawable(R.drawable.ic_unthemed_launch);
                final CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable, 1.2f, true);
                final int length = message2.length();
                final CharSequence text = context10.getText(R.string.button_learn_more);
                // Lays out a "?" placeholder, a narrow no-break space and the learn-more text. For
                // example, if message2 is 20 chars long before this line, the image span covers
                // index 20, index 21 holds the space, and the link starts at 22.
                message2.append("?").append('\u202f').append(text);
                // The link span begins at length + 2, skipping the placeholder and the space, so
                // only the learn-more words are clickable.
                message2.setSpan(new ClickSpan(new CoroutineFunction(7, context10, "https://help.larkspur.example/article/168-invite-friends-earn-rewards")), length + 2, text.length() + length + 2, 17);
                // The launch icon is attached to the "?" character alone, the range [length,
                // length + 1).
                message2.setSpan(centeredImageSpan, length, length + 1, 17);
                DialogHelper.addMessageItem(sheetBuilder4, message2, true, 8);
                DialogHelper.addButtonItem(sheetBuilder4, context10.getText(R.string.button_invite), new OnClick(inviteState, null, 6), 2);
                DialogHelper.addCancelButton(sheetBuilder4);
                return Defaults.INSTANCE;
            }
            case 4: {
                final IconAssistantMode mode = (IconAssistantMode)this.firstArg;
                final AssistantSource assistantSource = (AssistantSource)this.secondArg;
                final DialogBuilder dialogBuilder7 = (DialogBuilder)arg;
                int titleRes;
                // Only IA_AUTOCORRECT_AND_RESTORE gets the optimizing title. Every other mode
                // shows the changing-icon-pack title.
                if (mode == IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE) {
                    titleRes = R.string.optimizing_icon_pack;
                }
                else {
                    titleRes = R.string.changing_icon_pack;
                }
                dialogBuilder7.setTitle(dialogBuilder7.context.getText(titleRes));
                // The current pack is captured before the dialog shows, and DismissAction receives
                // that value together with the source.
                final String currentPack = assistantSource.backing.currentPack();
                dialogBuilder7.setDismissOptions(true, true, new DismissAction(currentPack, assistantSource, null, 22));
                dialogBuilder7.helpUrl = "ICON_PACK";
                dialogBuilder7.setLoadingContent(new LoadingAction(3, 0, null));
                // Marks the loading dialog as persistent.
                dialogBuilder7.options.persistent = true;
                return Defaults.INSTANCE;
            }
            case 3: {
                final AssistantSource assistantSource2 = (AssistantSource)this.firstArg;
                final Navigator navigator = (Navigator)this.secondArg;
                final SheetBuilder sheetBuilder5 = (SheetBuilder)arg;
                final Context context12 = sheetBuilder5.context;
                sheetBuilder5.setTitle(context12.getText(R.string.icon_assistant), null);
                DialogHelper.addMessageItem(sheetBuilder5, context12.getText(R.string.icon_assistant_feature_list_title), false, 14);
                // Sets titleSet directly after adding the heading and its message.
                sheetBuilder5.titleSet = true;
                final AssistantSettings settings = assistantSource2.settings;
                final boolean autocorrectEnabled = ((SettingsImpl)settings).isAutocorrectEnabled();
                CharSequence charSequence;
                // When autocorrect is off, the first feature title gets a disabled state appended
                // with the concatenation_dot resource. When it is on, the plain title is used.
                if (autocorrectEnabled) {
                    charSequence = context12.getText(R.string.icon_assistant_feature_autocorrect_title);
                }
                else {
                    charSequence = DrawableTint.buildText(sheetBuilder5.context, R.string.concatenation_dot, R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled, null, null, 24);
                }
                DialogHelper.addFeatureItem(sheetBuilder5, 0, charSequence, context12.getText(R.string.icon_assistant_feature_auto_apply_summary), sheetBuilder5.iconFor(R.drawable.ic_ip_act_magic), null, false, 880);
                DialogHelper.addFeatureItem(sheetBuilder5, 1, context12.getText(R.string.icon_assistant_feature_auto_restore_title), context12.getText(R.string.icon_assistant_feature_auto_restore_summary), sheetBuilder5.iconFor(R.drawable.ic_ip_act_recently_installed), null, false, 880);
                DialogHelper.addFeatureItem(sheetBuilder5, 2, context12.getText(R.string.icon_assistant_feature_suggestions_title), context12.getText(R.string.icon_assistant_feature_suggestions_summary), sheetBuilder5.iconFor(R.drawable.ic_ip_act_flash), null, false, 880);
                final boolean enabled = ((SettingsImpl)settings).enabled;
                // The toggle's starting state comes from the settings' enabled field.
                // ActionListener receives both the source and the navigator.
                sheetBuilder5.addToggleRow(assistantSource2.title, assistantSource2.summary, enabled, new ToggleListener(assistantSource2, null, 0), new ActionListener(assistantSource2, navigator, null, 1));
                return Defaults.INSTANCE;
            }
            case 2: {
                final PreviewData previewData = (PreviewData)this.firstArg;
                final Drawable drawable2 = (Drawable)this.secondArg;
                final DialogBuilder dialogBuilder8 = (DialogBuilder)arg;
                final Context context13 = dialogBuilder8.context;
                dialogBuilder8.setTitle(context13.getText(R.string.icon_pack_apply));
                // ShortcutPreview mode 6 receives the preview data and drawable, and the layout
                // resource is passed with it.
                dialogBuilder8.setContentView2Library(R.layout.dialog_content_shortcut_preview, new ShortcutPreview(6, previewData, drawable2));
                DialogHelper.setContentOnce(dialogBuilder8, context13.getText(R.string.button_okay), null, false, false, null, 62);
                dialogBuilder8.addCancelButton(null);
                return Defaults.INSTANCE;
            }
            case 1: {
                final HomeActivity homeActivity = (HomeActivity)this.firstArg;
                final ThemeApplier themeApplier = (ThemeApplier)this.secondArg;
                final ColorPalette colorPalette = (ColorPalette)arg;
                // A null palette leaves every view as it was. Only a non-null palette recolours
                // the background, the scrollbar and both floating buttons.
                if (colorPalette != null) {
                    final BackgroundTintView backgroundTintView = homeActivity.backgroundTintView;
                    backgroundTintView.setBackgroundColor(colorPalette.backgroundColor);
                    final ScrollbarGestureController scrollbarController = homeActivity.scrollbarController;
                    final int tintColor = colorPalette.tintColor;
                    final int accentColor = colorPalette.accentColor;
                    final ScrollbarHandle scrollbarView = scrollbarController.scrollbarView;
                    scrollbarView.accentColor = accentColor;
                    // When tint is supported, a background tint list recolours the scrollbar.
                    // Otherwise the background drawable is multiplied by the tint colour through a
                    // PorterDuff colour filter.
                    if (FeatureFlags.tintSupported) {
                        scrollbarView.setBackgroundTintList(ColorStateList.valueOf(tintColor));
                    }
                    else {
                        scrollbarView.getBackground().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
                    }
                    // The accent colour is stored on the handle and set on its paint. invalidate()
                    // then forces a redraw with the new colours.
                    scrollbarView.paint.setColor(accentColor);
                    scrollbarView.invalidate();
                    final FloatingActionButton floatingButton = homeActivity.floatingButton;
                    // The same palette is applied to the standard floating action button and then
                    // to the extended one.
                    themeApplier.applyPalette(floatingButton, colorPalette);
                    final CustomExtendedFab extendedFab = homeActivity.extendedFab;
                    themeApplier.applyPalette(extendedFab, colorPalette);
                }
                else {
                    final Companion companion = HomeActivity.Companion;
                }
                return Defaults.INSTANCE;
            }
            case 0: {
                final PendingHost pendingHost = (PendingHost)this.firstArg;
                final PendingTask pendingTask = (PendingTask)this.secondArg;
                final Throwable cause = (Throwable)arg;
                // Removes the pending task from the host's handler.
                pendingHost.handler.removeCallbacks(pendingTask);
                return Defaults.INSTANCE;
            }
            default: {
                final Collector collector = (Collector)this.firstArg;
                final Collection<Object> list6 = (Collection<Object>)this.secondArg;
                final Database2 database = (Database2)arg;
                // Any selector not matched above lands here. It refreshes the collector's source
                // with the whole collection on the given database.
                collector.source.refresh(database, list6);
                return Defaults.INSTANCE;
            }
        }
    }
}
