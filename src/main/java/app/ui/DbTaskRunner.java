/*
 * Runs one of many small, unrelated tasks behind the single TaskFunction entry point, picked by
 * the taskId fixed when the runner is built. Each call to invoke casts its one argument to the
 * type its branch expects. It then fills a dialog or sheet builder, sets motion values, runs SQL
 * on a Database2 and maps the rows into lists, checks intent strings, or computes a small boolean
 * or number. Database branches open a Cursor2 and close it in a finally block, so a failure while
 * reading rows still releases it. Anything thrown inside a branch leaves invoke as the same object
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;

/**
 * The runner keeps no state besides its task id, so one instance can be invoked any number of
 * times and each call depends only on its argument. The caller must pass an argument of the type
 * the chosen branch casts to; any other type ends in a ClassCastException thrown out of invoke.
 */
public final class DbTaskRunner implements TaskFunction {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 have their own branches, and every
     * other value, negatives included, falls through to the SimilarApp row count. Because the
     * field is final, a given runner always performs the same task.
     */
    public final int taskId;

    /**
     * Stores the id unchanged; no range check is made, so an id outside 0..28 is accepted and
     * later routed to the default branch.
     */
    public DbTaskRunner(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Builds a runner whose task is chosen by id in exactly the same way as the one-argument
     * constructor.
     */
    public DbTaskRunner(Owner owner, int id) {
        this.taskId = id;
    }

    /**
     * Loads every Shortcut row whose flags have the 2 bit set and maps each row to a
     * ShortcutInfo2. The column positions are looked up by name once, before the loop, so the
     * order of columns in SELECT * does not matter. Rows go into the list in the order the cursor
     * returns them, because this query has no ORDER BY. An empty result yields an empty list, not
     * null. The declared Exception reaches callers through invoke's catch.
     */
    private final Object queryPinnedShortcuts(Object obj) throws Exception {
        // In SQL the WHERE clause keeps a row when flags & 2 is nonzero. For example, flags 3
        // (binary 11) is kept, and flags 4 (binary 100) is dropped.
        Cursor2 _cursor = ((Database2) obj).rawQuery("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
        try {
            // These index lookups run once per query rather than once per row, and every read in
            // the loop reuses them.
            int _columnIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
            int _columnIndexOfPackageName = CursorColumns.getColumnIndex(_cursor, "package_name");
            int _columnIndexOfClassName = CursorColumns.getColumnIndex(_cursor, "class_name");
            int _columnIndexOfUser = CursorColumns.getColumnIndex(_cursor, "user");
            int _columnIndexOfShortcutId = CursorColumns.getColumnIndex(_cursor, "shortcut_id");
            int _columnIndexOfLaunchIntents = CursorColumns.getColumnIndex(_cursor, "launch_intents");
            int _columnIndexOfCategories = CursorColumns.getColumnIndex(_cursor, "categories");
            int _columnIndexOfLabel = CursorColumns.getColumnIndex(_cursor, "label");
            int _columnIndexOfOriginalLabel = CursorColumns.getColumnIndex(_cursor, "original_label");
            int _columnIndexOfNormalizedLabel = CursorColumns.getColumnIndex(_cursor, "normalized_label");
            int _columnIndexOfSectionLabel = CursorColumns.getColumnIndex(_cursor, "section_label");
            int _columnIndexOfFlags = CursorColumns.getColumnIndex(_cursor, "flags");
            int _columnIndexOfOriginalIcon = CursorColumns.getColumnIndex(_cursor, "original_icon");
            int _columnIndexOfTimeStamp = CursorColumns.getColumnIndex(_cursor, "time_stamp");
            int _columnIndexOfType = CursorColumns.getColumnIndex(_cursor, "type");
            int _columnIndexOfFallbackAppId = CursorColumns.getColumnIndex(_cursor, "fallback_app_id");
            int _columnIndexOfAppId = CursorColumns.getColumnIndex(_cursor, "app_id");
            int _columnIndexOfUsage = CursorColumns.getColumnIndex(_cursor, "usage");
            int _columnIndexOfIconRes = CursorColumns.getColumnIndex(_cursor, "icon_res");
            int _columnIndexOfLongLabel = CursorColumns.getColumnIndex(_cursor, "long_label");
            int _columnIndexOfRank = CursorColumns.getColumnIndex(_cursor, "rank");
            int _columnIndexOfCustomIconId = CursorColumns.getColumnIndex(_cursor, "custom_icon_id");
            int _columnIndexOfIcon = CursorColumns.getColumnIndex(_cursor, "icon");
            int _columnIndexOfIconNotBadged = CursorColumns.getColumnIndex(_cursor, "icon_not_badged");
            int _columnIndexOfOriginalIconColor = CursorColumns.getColumnIndex(_cursor, "original_icon_color");
            int _columnIndexOfIconColor = CursorColumns.getColumnIndex(_cursor, "icon_color");
            ArrayList arrayList = new ArrayList();
            // moveToNext returns false once the rows are used up, so a table with no matching rows
            // skips the loop and returns the empty list.
            while (_cursor.moveToNext()) {
                // A narrowing cast from long to int keeps only the low 32 bits. For example,
                // 4294967297 would become 1, so ids and the other int fields must fit in int
                // range.
                int id = (int) _cursor.getLong(_columnIndexOfId);
                String packageName = _cursor.getString(_columnIndexOfPackageName);
                // Only columns that are checked with isNull can come back as null. The rest are
                // read directly and given to the constructor as read.
                String className = _cursor.isNull(_columnIndexOfClassName) ? null : _cursor.getString(_columnIndexOfClassName);
                long user = _cursor.getLong(_columnIndexOfUser);
                String shortcutId = _cursor.getString(_columnIndexOfShortcutId);
                String launchIntents = _cursor.getString(_columnIndexOfLaunchIntents);
                String categories = _cursor.getString(_columnIndexOfCategories);
                String label = _cursor.getString(_columnIndexOfLabel);
                String originalLabel = _cursor.isNull(_columnIndexOfOriginalLabel) ? null : _cursor.getString(_columnIndexOfOriginalLabel);
                // The normalized_label text is turned into a ComponentCategory by
                // ComponentCategoryParser.parse before it reaches the constructor, so the item
                // holds the parsed value rather than the raw string.
                ComponentCategory _componentCategory = ComponentCategoryParser.parse(_cursor.getString(_columnIndexOfNormalizedLabel));
                String sectionLabel = _cursor.getString(_columnIndexOfSectionLabel);
                int flags = (int) _cursor.getLong(_columnIndexOfFlags);
                byte[] originalIcon = _cursor.isNull(_columnIndexOfOriginalIcon) ? null : _cursor.getBlob(_columnIndexOfOriginalIcon);
                long timeStamp = _cursor.getLong(_columnIndexOfTimeStamp);
                int type = (int) _cursor.getLong(_columnIndexOfType);
                int fallbackAppId = (int) _cursor.getLong(_columnIndexOfFallbackAppId);
                int appId = (int) _cursor.getLong(_columnIndexOfAppId);
                int usage = (int) _cursor.getLong(_columnIndexOfUsage);
                String iconRes = _cursor.isNull(_columnIndexOfIconRes) ? null : _cursor.getString(_columnIndexOfIconRes);
                String longLabel = _cursor.isNull(_columnIndexOfLongLabel) ? null : _cursor.getString(_columnIndexOfLongLabel);
                int rank = (int) _cursor.getLong(_columnIndexOfRank);
                // Boxing into Long lets a NULL custom_icon_id stay null instead of becoming a
                // number.
                Long customIconId = _cursor.isNull(_columnIndexOfCustomIconId) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfCustomIconId));
                // The constructor takes every mapped column except the two icon blobs and the two
                // colors. Those four are set on the new item just after this.
                ShortcutInfo2 _item = new ShortcutInfo2(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, _componentCategory, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                // Both icon blobs may be NULL in the table, and the isNull test keeps that as a
                // null field instead of reading a blob.
                if (_cursor.isNull(_columnIndexOfIcon)) {
                    _item.icon = null;
                } else {
                    _item.icon = _cursor.getBlob(_columnIndexOfIcon);
                }
                if (_cursor.isNull(_columnIndexOfIconNotBadged)) {
                    _item.iconNotBadged = null;
                } else {
                    _item.iconNotBadged = _cursor.getBlob(_columnIndexOfIconNotBadged);
                }
                // Both color columns are read without a null check and narrowed to int in the same
                // way as the other integer columns.
                _item.originalIconColor = (int) _cursor.getLong(_columnIndexOfOriginalIconColor);
                _item.iconColor = (int) _cursor.getLong(_columnIndexOfIconColor);
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor whether the loop returns normally or a read
            // or cast throws partway through.
            _cursor.close();
        }
    }

    /**
     * Dispatches on taskId, and each branch returns its own result type. Side-effect branches
     * return VoidResult.INSTANCE, predicates return a boxed Boolean, and queries return an
     * ArrayList. Numeric branches return a boxed Integer or Double. Every Throwable from any
     * branch is caught once at the bottom and rethrown as it is.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // A case's block returns or throws before the next case label, so no branch falls
            // through into another.
            switch (this.taskId) {
                // Fills a DialogBuilder with a message made by DialogTexts.titledMessage from two
                // string resources, followed by a text item labeled with the continue string. The
                // builder's own context is used to resolve text.
                case 0: {
                    DialogBuilder builder = (DialogBuilder) obj;
                    Context context = builder.context;
                    // The message text is built before addMessage is called, and it uses the same
                    // builder that receives it.
                    DialogElements.addMessage(builder,
                            DialogTexts.titledMessage(context, R.string.account_please_enter_email, builder,
                                    R.string.invite_provide_email), 6);
                    DialogElements.addTextItem(builder,
                            context.getText(R.string.button_continue), null, false, false, null, 62);
                    return VoidResult.INSTANCE;
                }
                // Sets up a loading dialog with a title and a progress element, then marks its
                // options as persistent.
                case 1: {
                    DialogBuilder builder = (DialogBuilder) obj;
                    builder.setTitle(builder.context.getText(R.string.loading));
                    DialogElements.addProgress(builder);
                    // This flag is written on the builder's options after the elements are added;
                    // the other dialog branches leave it as it was.
                    builder.options.persistent = true;
                    return VoidResult.INSTANCE;
                }
                // Applies one fixed set of values to MotionParams through a single configure call.
                case 2: {
                    MotionParams params = (MotionParams) obj;
                    params.configure(0.2F, 2, 0);
                    return VoidResult.INSTANCE;
                }
                // Reads every row of Purchase into a list of PurchaseRecord, in the order the
                // cursor returns them, since there is no ORDER BY.
                case 3: {
                    Cursor2 _cursor = ((Database2) obj).rawQuery("SELECT * FROM Purchase");
                    try {
                        // Column indexes are found by name, which keeps the mapping right whatever
                        // order SELECT * returns the columns in.
                        int _columnIndexOfPurchaseToken = CursorColumns.getColumnIndex(_cursor, "purchase_token");
                        int _columnIndexOfSku = CursorColumns.getColumnIndex(_cursor, "sku");
                        int _columnIndexOfPurchaseTime = CursorColumns.getColumnIndex(_cursor, "purchase_time");
                        int _columnIndexOfOrderId = CursorColumns.getColumnIndex(_cursor, "order_id");
                        int _columnIndexOfJwt = CursorColumns.getColumnIndex(_cursor, "jwt");
                        int _columnIndexOfFlags = CursorColumns.getColumnIndex(_cursor, "flags");
                        ArrayList arrayList = new ArrayList();
                        while (_cursor.moveToNext()) {
                            String purchaseToken = _cursor.getString(_columnIndexOfPurchaseToken);
                            String sku = _cursor.getString(_columnIndexOfSku);
                            long purchaseTime = _cursor.getLong(_columnIndexOfPurchaseTime);
                            String orderId = _cursor.getString(_columnIndexOfOrderId);
                            // jwt is the only Purchase column read here with a null check;
                            // purchase_token, sku and order_id are passed on as read.
                            String jwt = _cursor.isNull(_columnIndexOfJwt) ? null : _cursor.getString(_columnIndexOfJwt);
                            // flags is stored as a long in the row and narrowed to int here,
                            // keeping the low 32 bits.
                            int flags = (int) _cursor.getLong(_columnIndexOfFlags);
                            arrayList.add(new PurchaseRecord(purchaseToken, sku, purchaseTime, orderId, jwt, flags));
                        }
                        return arrayList;
                    } finally {
                        _cursor.close();
                    }
                }
                // Runs the same query and mapping as task 3 and returns its own new list of
                // PurchaseRecord.
                case 4: {
                    Cursor2 _cursor = ((Database2) obj).rawQuery("SELECT * FROM Purchase");
                    try {
                        int _columnIndexOfPurchaseToken = CursorColumns.getColumnIndex(_cursor, "purchase_token");
                        int _columnIndexOfSku = CursorColumns.getColumnIndex(_cursor, "sku");
                        int _columnIndexOfPurchaseTime = CursorColumns.getColumnIndex(_cursor, "purchase_time");
                        int _columnIndexOfOrderId = CursorColumns.getColumnIndex(_cursor, "order_id");
                        int _columnIndexOfJwt = CursorColumns.getColumnIndex(_cursor, "jwt");
                        int _columnIndexOfFlags = CursorColumns.getColumnIndex(_cursor, "flags");
                        ArrayList arrayList = new ArrayList();
                        while (_cursor.moveToNext()) {
                            String purchaseToken = _cursor.getString(_columnIndexOfPurchaseToken);
                            String sku = _cursor.getString(_columnIndexOfSku);
                            long purchaseTime = _cursor.getLong(_columnIndexOfPurchaseTime);
                            String orderId = _cursor.getString(_columnIndexOfOrderId);
                            String jwt = _cursor.isNull(_columnIndexOfJwt) ? null : _cursor.getString(_columnIndexOfJwt);
                            int flags = (int) _cursor.getLong(_columnIndexOfFlags);
                            arrayList.add(new PurchaseRecord(purchaseToken, sku, purchaseTime, orderId, jwt, flags));
                        }
                        return arrayList;
                    } finally {
                        _cursor.close();
                    }
                }
                // Clears the Purchase table and returns VoidResult.INSTANCE. It gives no row
                // count.
                case 5: {
                    Cursor2 _cursor = ((Database2) obj).rawQuery("DELETE FROM Purchase");
                    try {
                        // A DELETE returns no rows; the only work on the cursor is this single
                        // step, and finally closes it even if the step throws.
                        _cursor.moveToNext();
                    } finally {
                        _cursor.close();
                    }
                    return VoidResult.INSTANCE;
                }
                // Calls configure with the same arguments as task 19; both differ from task 2 in
                // all but the last argument.
                case 6: {
                    MotionParams params = (MotionParams) obj;
                    params.configure(0.1F, 3, 0);
                    return VoidResult.INSTANCE;
                }
                // Adds one titled message to the dialog, built from a title resource and a message
                // resource. It adds no buttons or items.
                case 7: {
                    DialogBuilder builder = (DialogBuilder) obj;
                    DialogElements.addMessage(builder,
                            DialogTexts.titledMessage(builder.context,
                                    R.string.invite_gift_redeeming_success_pro_dialog_title, builder,
                                    R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                    return VoidResult.INSTANCE;
                }
                // Tests whether the Counter's value, read as a Number, is at least 1.0. For
                // example, 1 and 1.5 give true and 0.99 gives false. A value that is not a Number
                // makes the cast throw.
                case 8:
                    return ((Number) ((Counter) obj).value).doubleValue() >= 1.0;
                case 9:
                    // The argument must be a boxed Double, or the cast throws. The result grows
                    // with the seventh power. For example, 0 gives 0.00128, 0.5 gives 0.0078125 *
                    // 0.34 + 0.00128 = 0.00393625, and 1 gives 0.34128.
                    return Math.pow((Double) obj, 7) * 0.34 + 0.00128;
                // Calls refresh on the DataAccessor and returns VoidResult.INSTANCE, whatever
                // refresh does.
                case 10:
                    ((DataAccessor) obj).refresh();
                    return VoidResult.INSTANCE;
                // True only when the shortcut is pinned and not frozen. A pinned and frozen
                // shortcut gives false, and so does an unpinned one.
                case 11: {
                    DbShortcut shortcut = (DbShortcut) obj;
                    return shortcut.isPinned() && !shortcut.isFrozen();
                }
                // Returns whatever ValueFormat.format makes of the holder's value.
                case 12: {
                    ValueHolder holder = (ValueHolder) obj;
                    ValueFormatter formatter = ValueFormatters.DEFAULT;
                    return ValueFormat.format(holder.value);
                }
                // Sets up a restricted-settings dialog: a title, a lock icon, a text item made by
                // DialogTexts.linkedMessage from a message resource and a read-article resource,
                // and a positive button.
                case 13: {
                    DialogBuilder builder = (DialogBuilder) obj;
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.restricted_settings_title));
                    DialogElements.addIcon(builder, R.drawable.ic_ip_act_lock, 6);
                    // The text item is given a TextStyle built from two ints and a null, plus a
                    // trailing int. It takes the same null and two false arguments as the text
                    // item in task 0.
                    DialogElements.addTextItem(builder,
                            DialogTexts.linkedMessage(context, R.string.restricted_settings_message,
                                    builder, 6, R.string.read_article), null, false, false,
                            new TextStyle(3, 6, null), 30);
                    DialogElements.addPositiveButton(builder, context.getText(R.string.i_read_the_article),
                            null, 6);
                    return VoidResult.INSTANCE;
                }
                // Sets the done flag on the given TaskState. This is the only write the branch
                // makes.
                case 14:
                    ((TaskState) obj).done = true;
                    return VoidResult.INSTANCE;
                case 15:
                    // random value in [65536, Integer.MAX_VALUE]
                    return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
                // Returns true only for a null argument; any object, including an empty string,
                // gives false.
                case 16:
                    return obj == null;
                // Fills a SheetBuilder with a title, a description and three list items, each with
                // its own title, description and drawable. It then adds a primary set-as-default
                // button and a secondary button.
                case 17: {
                    SheetBuilder sheet = (SheetBuilder) obj;
                    Context context = sheet.context;
                    sheet.setTitle(context.getText(R.string.almost_done), null);
                    DialogElements.addDescription(sheet,
                            context.getText(R.string.set_default_launcher_dialog_description),
                            false, 14);
                    // Each list item is given a fresh new Object(), so no two items share that
                    // argument.
                    DialogElements.addListItem(sheet, new Object(),
                            context.getText(R.string.set_default_launcher_dialog_new_home_title),
                            context.getText(R.string.set_default_launcher_dialog_new_home_description),
                            sheet.getDrawable(R.drawable.ic_ip_act_home), null, false, 880);
                    DialogElements.addListItem(sheet, new Object(),
                            context.getText(R.string.set_default_launcher_dialog_launch_apps_title),
                            context.getText(R.string.set_default_launcher_dialog_launch_apps_description),
                            sheet.getDrawable(R.drawable.ic_ip_act_launch), null, false, 880);
                    DialogElements.addListItem(sheet, new Object(),
                            context.getText(R.string.set_default_launcher_dialog_revert_back_title),
                            context.getText(R.string.set_default_launcher_dialog_revert_back_description),
                            sheet.getDrawable(R.drawable.ic_ip_act_replay), null, false, 880);
                    // The primary button uses the same set-as-default string as task 18, while the
                    // secondary button text differs between the two sheets.
                    DialogElements.addPrimaryButton(sheet,
                            context.getText(R.string.button_set_as_default), null, 6);
                    sheet.setSecondaryButton(context.getText(R.string.button_i_am_unsure), null);
                    return VoidResult.INSTANCE;
                }
                // Builds the follow-up sheet: a title, a description, a reminder item and the same
                // revert-back item as task 17, then the same primary button and a not-now
                // secondary button.
                case 18: {
                    SheetBuilder sheet = (SheetBuilder) obj;
                    Context context = sheet.context;
                    sheet.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title),
                            null);
                    DialogElements.addDescription(sheet,
                            context.getText(R.string.set_default_launcher_unsure_dialog_message),
                            false, 14);
                    // The reminder item takes its title from a shared get_a_reminder string and
                    // its description from a resource specific to this sheet.
                    DialogElements.addListItem(sheet, new Object(),
                            context.getText(R.string.get_a_reminder),
                            context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description),
                            sheet.getDrawable(R.drawable.ic_ip_act_bell), null, false, 880);
                    DialogElements.addListItem(sheet, new Object(),
                            context.getText(R.string.set_default_launcher_dialog_revert_back_title),
                            context.getText(R.string.set_default_launcher_dialog_revert_back_description),
                            sheet.getDrawable(R.drawable.ic_ip_act_replay), null, false, 880);
                    DialogElements.addPrimaryButton(sheet,
                            context.getText(R.string.button_set_as_default), null, 6);
                    sheet.setSecondaryButton(context.getText(R.string.button_not_now), null);
                    return VoidResult.INSTANCE;
                }
                // Uses the same configure values as task 6.
                case 19: {
                    MotionParams params = (MotionParams) obj;
                    params.configure(0.1F, 3, 0);
                    return VoidResult.INSTANCE;
                }
                case 20: {
                    // Selects thirteen named columns in a fixed order, so the loop reads by
                    // position 0 through 12 instead of looking up indexes. Adding, removing or
                    // reordering a column in this SELECT requires changing the positions below.
                    // Rows come back ordered by id, lowest first.
                    Cursor2 _cursor = ((Database2) obj).rawQuery("\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (_cursor.moveToNext()) {
                            // Position 0 is id because it is listed first in the SELECT; each
                            // later position follows the same listing.
                            int id = (int) _cursor.getLong(0);
                            String packageName = _cursor.getString(1);
                            String className = _cursor.isNull(2) ? null : _cursor.getString(2);
                            long user = _cursor.getLong(3);
                            String shortcutId = _cursor.getString(4);
                            String launchIntents = _cursor.getString(5);
                            String label = _cursor.getString(6);
                            ComponentCategory _componentCategory = ComponentCategoryParser.parse(_cursor.getString(7));
                            String sectionLabel = _cursor.getString(8);
                            int flags = (int) _cursor.getLong(9);
                            int type = (int) _cursor.getLong(10);
                            int usage = (int) _cursor.getLong(11);
                            // Position 12 is custom_icon_id, the last column listed. A NULL there
                            // stays null through the isNull check.
                            Long customIconId = _cursor.isNull(12) ? null : Long.valueOf(_cursor.getLong(12));
                            // ShortcutRow gets a subset of the full shortcut fields: it has no
                            // categories, icons, app ids, rank or time stamp.
                            arrayList.add(new ShortcutRow(id, packageName, className, user, shortcutId, launchIntents, label, _componentCategory, sectionLabel, flags, type, usage, customIconId));
                        }
                        return arrayList;
                    } finally {
                        _cursor.close();
                    }
                }
                // Loads every Shortcut row regardless of flags or type, with the same by-name
                // mapping as queryPinnedShortcuts. The order is whatever the cursor returns, since
                // there is no ORDER BY.
                case 21: {
                    // With no WHERE clause, this list holds every shortcut in the table.
                    Cursor2 _cursor = ((Database2) obj).rawQuery("SELECT * FROM Shortcut");
                    try {
                        int _columnIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
                        int _columnIndexOfPackageName = CursorColumns.getColumnIndex(_cursor, "package_name");
                        int _columnIndexOfClassName = CursorColumns.getColumnIndex(_cursor, "class_name");
                        int _columnIndexOfUser = CursorColumns.getColumnIndex(_cursor, "user");
                        int _columnIndexOfShortcutId = CursorColumns.getColumnIndex(_cursor, "shortcut_id");
                        int _columnIndexOfLaunchIntents = CursorColumns.getColumnIndex(_cursor, "launch_intents");
                        int _columnIndexOfCategories = CursorColumns.getColumnIndex(_cursor, "categories");
                        int _columnIndexOfLabel = CursorColumns.getColumnIndex(_cursor, "label");
                        int _columnIndexOfOriginalLabel = CursorColumns.getColumnIndex(_cursor, "original_label");
                        int _columnIndexOfNormalizedLabel = CursorColumns.getColumnIndex(_cursor, "normalized_label");
                        int _columnIndexOfSectionLabel = CursorColumns.getColumnIndex(_cursor, "section_label");
                        int _columnIndexOfFlags = CursorColumns.getColumnIndex(_cursor, "flags");
                        int _columnIndexOfOriginalIcon = CursorColumns.getColumnIndex(_cursor, "original_icon");
                        int _columnIndexOfTimeStamp = CursorColumns.getColumnIndex(_cursor, "time_stamp");
                        int _columnIndexOfType = CursorColumns.getColumnIndex(_cursor, "type");
                        int _columnIndexOfFallbackAppId = CursorColumns.getColumnIndex(_cursor, "fallback_app_id");
                        int _columnIndexOfAppId = CursorColumns.getColumnIndex(_cursor, "app_id");
                        int _columnIndexOfUsage = CursorColumns.getColumnIndex(_cursor, "usage");
                        int _columnIndexOfIconRes = CursorColumns.getColumnIndex(_cursor, "icon_res");
                        int _columnIndexOfLongLabel = CursorColumns.getColumnIndex(_cursor, "long_label");
                        int _columnIndexOfRank = CursorColumns.getColumnIndex(_cursor, "rank");
                        int _columnIndexOfCustomIconId = CursorColumns.getColumnIndex(_cursor, "custom_icon_id");
                        int _columnIndexOfIcon = CursorColumns.getColumnIndex(_cursor, "icon");
                        int _columnIndexOfIconNotBadged = CursorColumns.getColumnIndex(_cursor, "icon_not_badged");
                        int _columnIndexOfOriginalIconColor = CursorColumns.getColumnIndex(_cursor, "original_icon_color");
                        int _columnIndexOfIconColor = CursorColumns.getColumnIndex(_cursor, "icon_color");
                        ArrayList arrayList = new ArrayList();
                        while (_cursor.moveToNext()) {
                            int id = (int) _cursor.getLong(_columnIndexOfId);
                            String packageName = _cursor.getString(_columnIndexOfPackageName);
                            String className = _cursor.isNull(_columnIndexOfClassName) ? null : _cursor.getString(_columnIndexOfClassName);
                            long user = _cursor.getLong(_columnIndexOfUser);
                            String shortcutId = _cursor.getString(_columnIndexOfShortcutId);
                            String launchIntents = _cursor.getString(_columnIndexOfLaunchIntents);
                            String categories = _cursor.getString(_columnIndexOfCategories);
                            String label = _cursor.getString(_columnIndexOfLabel);
                            String originalLabel = _cursor.isNull(_columnIndexOfOriginalLabel) ? null : _cursor.getString(_columnIndexOfOriginalLabel);
                            ComponentCategory _componentCategory = ComponentCategoryParser.parse(_cursor.getString(_columnIndexOfNormalizedLabel));
                            String sectionLabel = _cursor.getString(_columnIndexOfSectionLabel);
                            int flags = (int) _cursor.getLong(_columnIndexOfFlags);
                            byte[] originalIcon = _cursor.isNull(_columnIndexOfOriginalIcon) ? null : _cursor.getBlob(_columnIndexOfOriginalIcon);
                            long timeStamp = _cursor.getLong(_columnIndexOfTimeStamp);
                            int type = (int) _cursor.getLong(_columnIndexOfType);
                            int fallbackAppId = (int) _cursor.getLong(_columnIndexOfFallbackAppId);
                            int appId = (int) _cursor.getLong(_columnIndexOfAppId);
                            int usage = (int) _cursor.getLong(_columnIndexOfUsage);
                            String iconRes = _cursor.isNull(_columnIndexOfIconRes) ? null : _cursor.getString(_columnIndexOfIconRes);
                            String longLabel = _cursor.isNull(_columnIndexOfLongLabel) ? null : _cursor.getString(_columnIndexOfLongLabel);
                            int rank = (int) _cursor.getLong(_columnIndexOfRank);
                            Long customIconId = _cursor.isNull(_columnIndexOfCustomIconId) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfCustomIconId));
                            // icon, iconNotBadged and both colors are set after construction, in
                            // the same way as in the pinned query.
                            ShortcutInfo2 _item = new ShortcutInfo2(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, _componentCategory, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                            if (_cursor.isNull(_columnIndexOfIcon)) {
                                _item.icon = null;
                            } else {
                                _item.icon = _cursor.getBlob(_columnIndexOfIcon);
                            }
                            if (_cursor.isNull(_columnIndexOfIconNotBadged)) {
                                _item.iconNotBadged = null;
                            } else {
                                _item.iconNotBadged = _cursor.getBlob(_columnIndexOfIconNotBadged);
                            }
                            _item.originalIconColor = (int) _cursor.getLong(_columnIndexOfOriginalIconColor);
                            _item.iconColor = (int) _cursor.getLong(_columnIndexOfIconColor);
                            arrayList.add(_item);
                        }
                        return arrayList;
                    } finally {
                        _cursor.close();
                    }
                }
                // Returns the ids of the Shortcut rows whose type equals the bound value, as boxed
                // Integers narrowed from long.
                case 22: {
                    Cursor2 _cursor = ((Database2) obj).rawQuery("SELECT id FROM Shortcut WHERE type = (?)");
                    long type = 0;
                    try {
                        // Placeholder numbering starts at 1, so this binds the single ? in the
                        // query to 0. It is bound before the first moveToNext, which is the step
                        // that runs the query.
                        _cursor.bindLong(1, type);
                        ArrayList arrayList = new ArrayList();
                        while (_cursor.moveToNext()) {
                            arrayList.add(Integer.valueOf((int) _cursor.getLong(0)));
                        }
                        return arrayList;
                    } finally {
                        _cursor.close();
                    }
                }
                // Loads the full rows of type-0 shortcuts as ShortcutInfo2. Rows with the 4 flag
                // set come first, and each group is sorted by rank, lowest first.
                case 23: {
                    // flags & 4 is either 4 or 0, so DESC puts flagged rows first. For example, a
                    // row with flags 4 and rank 5 comes before a row with flags 0 and rank 1, and
                    // two rows with flags 0 follow in rank order.
                    Cursor2 _cursor = ((Database2) obj).rawQuery("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        int _columnIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
                        int _columnIndexOfPackageName = CursorColumns.getColumnIndex(_cursor, "package_name");
                        int _columnIndexOfClassName = CursorColumns.getColumnIndex(_cursor, "class_name");
                        int _columnIndexOfUser = CursorColumns.getColumnIndex(_cursor, "user");
                        int _columnIndexOfShortcutId = CursorColumns.getColumnIndex(_cursor, "shortcut_id");
                        int _columnIndexOfLaunchIntents = CursorColumns.getColumnIndex(_cursor, "launch_intents");
                        int _columnIndexOfCategories = CursorColumns.getColumnIndex(_cursor, "categories");
                        int _columnIndexOfLabel = CursorColumns.getColumnIndex(_cursor, "label");
                        int _columnIndexOfOriginalLabel = CursorColumns.getColumnIndex(_cursor, "original_label");
                        int _columnIndexOfNormalizedLabel = CursorColumns.getColumnIndex(_cursor, "normalized_label");
                        int _columnIndexOfSectionLabel = CursorColumns.getColumnIndex(_cursor, "section_label");
                        int _columnIndexOfFlags = CursorColumns.getColumnIndex(_cursor, "flags");
                        int _columnIndexOfOriginalIcon = CursorColumns.getColumnIndex(_cursor, "original_icon");
                        int _columnIndexOfTimeStamp = CursorColumns.getColumnIndex(_cursor, "time_stamp");
                        int _columnIndexOfType = CursorColumns.getColumnIndex(_cursor, "type");
                        int _columnIndexOfFallbackAppId = CursorColumns.getColumnIndex(_cursor, "fallback_app_id");
                        int _columnIndexOfAppId = CursorColumns.getColumnIndex(_cursor, "app_id");
                        int _columnIndexOfUsage = CursorColumns.getColumnIndex(_cursor, "usage");
                        int _columnIndexOfIconRes = CursorColumns.getColumnIndex(_cursor, "icon_res");
                        int _columnIndexOfLongLabel = CursorColumns.getColumnIndex(_cursor, "long_label");
                        int _columnIndexOfRank = CursorColumns.getColumnIndex(_cursor, "rank");
                        int _columnIndexOfCustomIconId = CursorColumns.getColumnIndex(_cursor, "custom_icon_id");
                        int _columnIndexOfIcon = CursorColumns.getColumnIndex(_cursor, "icon");
                        int _columnIndexOfIconNotBadged = CursorColumns.getColumnIndex(_cursor, "icon_not_badged");
                        int _columnIndexOfOriginalIconColor = CursorColumns.getColumnIndex(_cursor, "original_icon_color");
                        int _columnIndexOfIconColor = CursorColumns.getColumnIndex(_cursor, "icon_color");
                        ArrayList arrayList = new ArrayList();
                        while (_cursor.moveToNext()) {
                            int id = (int) _cursor.getLong(_columnIndexOfId);
                            String packageName = _cursor.getString(_columnIndexOfPackageName);
                            String className = _cursor.isNull(_columnIndexOfClassName) ? null : _cursor.getString(_columnIndexOfClassName);
                            long user = _cursor.getLong(_columnIndexOfUser);
                            String shortcutId = _cursor.getString(_columnIndexOfShortcutId);
                            String launchIntents = _cursor.getString(_columnIndexOfLaunchIntents);
                            String categories = _cursor.getString(_columnIndexOfCategories);
                            String label = _cursor.getString(_columnIndexOfLabel);
                            String originalLabel = _cursor.isNull(_columnIndexOfOriginalLabel) ? null : _cursor.getString(_columnIndexOfOriginalLabel);
                            ComponentCategory _componentCategory = ComponentCategoryParser.parse(_cursor.getString(_columnIndexOfNormalizedLabel));
                            String sectionLabel = _cursor.getString(_columnIndexOfSectionLabel);
                            int flags = (int) _cursor.getLong(_columnIndexOfFlags);
                            byte[] originalIcon = _cursor.isNull(_columnIndexOfOriginalIcon) ? null : _cursor.getBlob(_columnIndexOfOriginalIcon);
                            long timeStamp = _cursor.getLong(_columnIndexOfTimeStamp);
                            int type = (int) _cursor.getLong(_columnIndexOfType);
                            int fallbackAppId = (int) _cursor.getLong(_columnIndexOfFallbackAppId);
                            int appId = (int) _cursor.getLong(_columnIndexOfAppId);
                            int usage = (int) _cursor.getLong(_columnIndexOfUsage);
                            String iconRes = _cursor.isNull(_columnIndexOfIconRes) ? null : _cursor.getString(_columnIndexOfIconRes);
                            String longLabel = _cursor.isNull(_columnIndexOfLongLabel) ? null : _cursor.getString(_columnIndexOfLongLabel);
                            int rank = (int) _cursor.getLong(_columnIndexOfRank);
                            Long customIconId = _cursor.isNull(_columnIndexOfCustomIconId) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfCustomIconId));
                            ShortcutInfo2 _item = new ShortcutInfo2(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, _componentCategory, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                            if (_cursor.isNull(_columnIndexOfIcon)) {
                                _item.icon = null;
                            } else {
                                _item.icon = _cursor.getBlob(_columnIndexOfIcon);
                            }
                            if (_cursor.isNull(_columnIndexOfIconNotBadged)) {
                                _item.iconNotBadged = null;
                            } else {
                                _item.iconNotBadged = _cursor.getBlob(_columnIndexOfIconNotBadged);
                            }
                            _item.originalIconColor = (int) _cursor.getLong(_columnIndexOfOriginalIconColor);
                            _item.iconColor = (int) _cursor.getLong(_columnIndexOfIconColor);
                            arrayList.add(_item);
                        }
                        return arrayList;
                    } finally {
                        _cursor.close();
                    }
                }
                // Delegates to queryPinnedShortcuts, which runs the same full-row mapping with its
                // own flags & 2 filter.
                case 24:
                    return queryPinnedShortcuts(obj);
                // Reads a short summary of each type-0 shortcut from six selected columns by
                // position.
                case 25: {
                    // Positions follow this SELECT: 0 id, 1 shortcut_id, 2 time_stamp, 3
                    // package_name, 4 user, 5 flags.
                    Cursor2 _cursor = ((Database2) obj).rawQuery("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (_cursor.moveToNext()) {
                            _cursor.getLong(0);
                            String shortcutId = _cursor.getString(1);
                            long timeStamp = _cursor.getLong(2);
                            String packageName = _cursor.getString(3);
                            long user = _cursor.getLong(4);
                            int flags = (int) _cursor.getLong(5);
                            // ShortcutSummary takes its arguments in a different order from the
                            // columns: flags, time stamp, user, shortcut id, then package name.
                            arrayList.add(new ShortcutSummary(flags, timeStamp, user, shortcutId, packageName));
                        }
                        return arrayList;
                    } finally {
                        _cursor.close();
                    }
                }
                // Clears the Shortcut table through a single cursor step and returns
                // VoidResult.INSTANCE.
                case 26: {
                    Cursor2 _cursor = ((Database2) obj).rawQuery("DELETE FROM Shortcut");
                    try {
                        _cursor.moveToNext();
                    } finally {
                        _cursor.close();
                    }
                    return VoidResult.INSTANCE;
                }
                // Passes an intent string through unchanged unless it contains a newline. A
                // newline makes the branch throw EntityException, so any string it returns holds
                // none.
                case 27: {
                    String intent = (String) obj;
                    if (StringUtils.contains(intent, "\n", false)) {
                        throw new EntityException("intent contains separator", null);
                    }
                    return intent;
                }
                // Turns an Android Intent into its URI string with toUri(0), then applies the same
                // newline check as task 27 before returning the string.
                case 28: {
                    String unsafe = ((Intent) obj).toUri(0);
                    // Only the string made by toUri is checked, so a newline carried in any intent
                    // field that toUri writes out causes a rejection.
                    if (StringUtils.contains(unsafe, "\n", false)) {
                        throw new EntityException("Intent contains separator", null);
                    }
                    return unsafe;
                }
                // Reached for every taskId not listed above. It returns the number of rows in
                // SimilarApp as a boxed Integer.
                default: {
                    Cursor2 _cursor = ((Database2) obj).rawQuery("SELECT COUNT(*) FROM SimilarApp");
                    int count;
                    try {
                        // COUNT(*) yields a single row. If no row comes back, the count falls back
                        // to 0 instead of reading a missing column, and the result is narrowed to
                        // int.
                        count = _cursor.moveToNext() ? (int) _cursor.getLong(0) : 0;
                    } finally {
                        _cursor.close();
                    }
                    return count;
                }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including ClassCastException from a wrong argument type,
            // and rethrows the same object. The throw keyword only tells the compiler that this
            // path ends here, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. The original
        // throwable propagates with its own type and stack trace, while the compiler treats it as
        // unchecked.
        throw (T) thrown;
    }
}
