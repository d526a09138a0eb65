package app.ui

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.usage.survey.SurveyQuestionType
import java.util.TimeZone
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ExecutorService

fun SheetBuilder.addCancelButton() {
    addNegativeButton(host.getText(R.string.button_cancel), null)
}

fun StreamCodec.transcodeBytes(bytes: ByteArray, length: Int): WriteResult {
    val buffer = Buffers.newBuffer()
    val callback = BufferCallback(14, buffer)
    write(bytes, 0, length, WriteMode.DEFAULT, callback)
    return WriteResult(buffer.snapshot())
}

fun DialogBuilder.addConfirmItem(
    tag: SerializableTag,
    item: ActionItem,
    enable: Boolean,
    onResult: ContinuationFunction?,
    action: ItemAction?,
    flags: Int,
) {
    val negativeEnabled = (flags and 8) == 0
    val resultCallback = if ((flags and 0x10) != 0) null else onResult
    isConfirmDialog = true
    if ((tag as SerializableTagImpl).currentState().enabled) {
        addEnableButtons(enable, resultCallback, action)
        return
    }
    negativeAction(item, negativeEnabled)
    val dismissAction = DismissAction(enable, action, resultCallback, null, 2)
    val textRes = if (enable) R.string.button_disable else R.string.button_keep_disabled
    addTextAction(context.getText(textRes), dismissAction, 2)
}

fun GestureFilter.resolveThemeState(): ThemeResult {
    val enabled = (this as ThemeManager).themeFlag.get()
    return resolveState(enabled)
}

fun SheetBuilder.addTextItem(sequence: CharSequence?) {
    val list = options
    val size = list.size
    list.add(TextOption(sequence, null, size))
}

fun AutoCloseable?.closeResource() {
    if (this == null) return
    if (this is AutoCloseable) {
        close()
        return
    }
    if (this is ExecutorService) {
        ExecutorUtils.shutdown(this)
        return
    }
    if (this is TypedArray) {
        recycle()
        return
    }
    if (this is MediaMetadataRetriever) {
        release()
        return
    }
    if (this is MediaDrm) {
        release()
        return
    }
    if (this is DrmManagerClient) {
        release()
        return
    }
    if (this !is ContentProviderClient) {
        throw IllegalArgumentException()
    }
    release()
}

suspend fun Injector.requestWithOptionals(
    query: ItemQuery,
    first: Int?,
    second: Int?,
    third: Int?,
    fourth: Int?,
    flags: Int,
): Any? {
    val firstValue = if ((flags and 2) != 0) null else first
    val secondValue = if ((flags and 4) != 0) null else second
    val thirdValue = if ((flags and 8) != 0) null else third
    val fourthValue = if ((flags and 0x10) != 0) null else fourth
    val impl = this as InjectorImpl
    val runner = impl.taskRunner
    val request = ItemRequest(query, firstValue, secondValue, thirdValue, fourthValue, impl)
    return (runner as TaskRunnerImpl).run(18, request)
}

fun SerializableTag.addListener(listener: TagListener) {
    (this as SerializableTagImpl).listeners.add(listener)
}

fun DialogBuilder.showPrimaryAction(
    id: Int,
    flags: Int,
) {
    val dismiss = (flags and 4) == 0
    setDismissOptions(true, dismiss, PrimaryAction(id, null, 5, false))
}

fun SheetBuilder.setClickHandler(action: ItemAction?) {
    closeHandler = ActionWrapper(9, action)
    dismissOnTouch = true
}

fun concatWithNumber(prefix: String, number: Int, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(number).append(suffix)
}

fun concatFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
}

fun SheetBuilder.addDefaultItem(
    key: Any?,
    text: CharSequence?,
    subtitle: CharSequence?,
    condition: ItemAction?,
    onResult: ContinuationFunction?,
    flags: Int,
) {
    val subtitleText = if ((flags and 4) != 0) null else subtitle
    val conditionAction = if ((flags and 8) != 0) null else condition
    val color = if ((flags and 0x10) != 0) ItemColor.NEUTRAL else ItemColor.POSITIVE
    val resultCallback = if ((flags and 0x20) != 0) null else onResult
    val itemVisibility = (flags and 0x80) == 0
    addDialogItem(
        4,
        key,
        text,
        subtitleText,
        conditionAction,
        color,
        if (resultCallback != null) ActionWrapper(8, resultCallback) else null,
        null,
        false,
        true,
        itemVisibility,
        null,
        null,
        2048,
    )
}

fun ViewSizeSource.computeViewSize(): ViewSize? {
    val target = view
    val widthParam = target.layoutParams?.width ?: -1
    val width = target.width
    val paddingLeft = target.paddingLeft
    val widthSize = toSizeSpec(widthParam, width, target.paddingRight + paddingLeft) ?: return null
    val heightParam = target.layoutParams?.height ?: -1
    val height = target.height
    val paddingTop = target.paddingTop
    val heightSize = toSizeSpec(heightParam, height, target.paddingBottom + paddingTop) ?: return null
    return ViewSize(widthSize, heightSize)
}

fun RemoteSettings.parseIntList(key: String): List<Int>? {
    val list = read(key) ?: return null
    return if (list.isEmpty()) {
        EmptyShortcuts.list
    } else {
        try {
            val result = ArrayList<Int>(CollectionUtils.sizeOrDefault(list, 10))
            for (item in list) {
                result.add(Integer.parseInt(item as String))
            }
            result
        } catch (e: NumberFormatException) {
            Logger.logError(e)
            null
        }
    }
}

fun DialogBuilder.setMessageOnce(
    sequence: CharSequence?,
    flags: Int,
) {
    val pending = (flags and 2) == 0
    val closeWhenDone = (flags and 4) == 0
    if (messageText != null) {
        throw IllegalStateException("You already set the message; it cannot be set twice.")
    }
    messageText = sequence
    checkPending = pending
    closeOnDone = closeWhenDone
}

fun isSpecialType(
    value: Int,
    includeThree: Boolean,
): Boolean {
    val low = value and 7
    return low == 4 || includeThree && low == 3
}

fun String.appendInt(number: Int): String {
    return StringBuilder(this).append(number).toString()
}

fun ListHost.addEntry(entry: ListEntry, position: Int) {
    addEntry(entry, position, 0)
}

fun SheetBuilder.showVideoSheet(data: VideoSheetData, listener: VideoSheetListener) {
    setContentView(R.layout.dialog_sheet_video, ContinuationFunctionWrapper(13, listener, data))
}

fun SheetBuilder.addSimpleItem(
    key: Any?,
    text: CharSequence?,
    subtitle: CharSequence?,
    condition: ItemAction?,
    dismissAction: ItemAction?,
    indicatorVisible: Boolean,
    flags: Int,
) {
    val subtitleText = if ((flags and 4) != 0) null else subtitle
    val conditionAction = if ((flags and 8) != 0) null else condition
    val dismiss = if ((flags and 0x10) != 0) null else dismissAction
    val itemVisibility = (flags and 0x80) == 0
    addDialogItem(
        1,
        key,
        text,
        subtitleText,
        conditionAction,
        null,
        dismiss,
        null,
        indicatorVisible,
        false,
        itemVisibility,
        null,
        null,
        2592,
    )
}

fun sectionTypeName(value: Int): String {
    return when (value) {
        1 -> "HEADER"
        2 -> "CATEGORIES"
        3 -> "FOOTER"
        else -> "null"
    }
}

fun SecretCommandHandler.getActiveSession(): ActiveSession {
    return SessionRegistry.getInstance().list.injector as ActiveSession
}

fun SheetBuilder.buildLearnMoreText(
    text: CharSequence?,
    linkText: CharSequence?,
    flags: Int,
): SpannableStringBuilder {
    val link = if ((flags and 2) != 0) host.getText(R.string.button_learn_more) else linkText
    val composer = TextComposer(host)
    composer.addText(text)
    composer.addText(" ")
    val builder = composer.builder
    val length = builder.length
    // The "?" placeholder is covered by the launch icon span below.
    builder.append("?")
    builder.append('\u202f')
    builder.append(link)
    val linkStart = length + 2
    builder.setSpan(ShortcutPreview(LambdaGroup(3)), linkStart, link!!.length + linkStart, 17)
    val drawable = composer.host.getDrawable(R.drawable.ic_unthemed_launch)
    builder.setSpan(CenteredImageSpan(drawable, 1.2f, true), length, length + 1, 17)
    return composer.builder
}

suspend fun SurveyDao.processListSuspend(answers: ArrayList<*>) {
    for (element in answers) {
        val answer = element as SurveyAnswer
        val type: SurveyQuestionType = answer.type
        val label = answer.label
        DbUtils.runInTransaction(database, false, true, InsertQuestionBlock(this, type, label, 0))
        DbUtils.runInTransaction(database, false, true, InsertAnswerBlock(0, this, answer))
    }
}

fun putPair(firstValue: Int, map: LinkedHashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
    map[firstKey] = firstValue
    map[secondKey] = secondValue
}

fun concatWithChar(c: Char, prefix: String, suffix: String?): String {
    return StringBuilder(prefix).append(suffix).append(c).toString()
}

fun DialogBuilder.addTextAction(
    sequence: CharSequence?,
    action: ItemAction?,
    flags: Int,
) {
    addButton(sequence, true, if ((flags and 4) != 0) null else action)
}

fun RemoteSettings.parseUnitInterval(key: String): Double {
    val value = readBounded(key)
    var parsed: Double? = null
    if (value != null) {
        try {
            val source = value.source
            parsed = if (source == 0) {
                0.0
            } else {
                val text = (if (source == 0) "" else value.rawValue).trim { it <= ' ' }
                try {
                    text.toDouble()
                } catch (e: NumberFormatException) {
                    throw IllegalArgumentException("[Value: $text] cannot be converted to a double.", e)
                }
            }
        } catch (e: IllegalArgumentException) {
            Logger.logError(e)
        }
    }
    return Defaults.clamp(parsed ?: 0.0, 0.0, 1.0)
}

fun SheetBuilder.addCheckedItem(
    key: Any?,
    text: CharSequence?,
    subtitle: CharSequence?,
    condition: ItemAction?,
    dismissAction: ItemAction?,
    persistedKey: ChangeWatcher?,
    indicatorVisible: Boolean,
    itemVisibility: Boolean,
    toggleStyle: ToggleStyle?,
    onActivationListener: ChangeWatcher?,
    flags: Int,
) {
    val subtitleText = if ((flags and 4) != 0) null else subtitle
    val conditionAction = if ((flags and 8) != 0) null else condition
    val dismiss = if ((flags and 0x10) != 0) null else dismissAction
    val watcher = if ((flags and 0x20) != 0) null else persistedKey
    val showIndicator = if ((flags and 0x40) != 0) false else indicatorVisible
    val showItem = if ((flags and 0x80) != 0) false else itemVisibility
    val style = if ((flags and 0x100) != 0) null else toggleStyle
    val listener = if ((flags and 0x200) != 0) null else onActivationListener
    addDialogItem(
        2,
        key,
        text,
        subtitleText,
        conditionAction,
        null,
        dismiss,
        watcher,
        showIndicator,
        false,
        showItem,
        style,
        listener,
        544,
    )
}

fun Int.applyVisibility(
    view: View,
    group: ViewGroup,
) {
    DebugLog.isLoggable(2)
    when (EnumUtils.ordinal(this)) {
        0 -> {
            val parent = view.parent
            val viewGroup = parent as? ViewGroup
            if (viewGroup != null) {
                if (DebugLog.isLoggable(2)) {
                    view.toString()
                    viewGroup.toString()
                }
                viewGroup.removeView(view)
            }
        }

        1 -> {
            if (DebugLog.isLoggable(2)) {
                view.toString()
            }
            val parent = view.parent
            val viewGroup = parent as? ViewGroup
            if (viewGroup == null) {
                if (DebugLog.isLoggable(2)) {
                    view.toString()
                    group.toString()
                }
                group.addView(view)
            }
            view.visibility = View.VISIBLE
        }

        2 -> {
            if (DebugLog.isLoggable(2)) {
                view.toString()
            }
            view.visibility = View.GONE
        }

        3 -> {
            if (DebugLog.isLoggable(2)) {
                view.toString()
            }
            view.visibility = View.INVISIBLE
        }
    }
}

fun toSizeSpec(
    requested: Int,
    actual: Int,
    padding: Int,
): LayoutSize? {
    if (requested == -2) {
        return FixedSize.wrapContent
    }
    val requestedPx = requested - padding
    if (requestedPx > 0) {
        if (requestedPx <= 0) {
            throw IllegalArgumentException("px must be > 0.")
        }
        return ExactSize(requestedPx)
    }
    val actualPx = actual - padding
    if (actualPx > 0) {
        if (actualPx <= 0) {
            throw IllegalArgumentException("px must be > 0.")
        }
        return ExactSize(actualPx)
    }
    return null
}

fun SheetBuilder.addCloseItem(
    sequence: CharSequence?,
    action: ItemAction?,
    flags: Int,
) {
    addNeutralItem(sequence, null, if ((flags and 4) != 0) null else action)
}

fun DialogBuilder.addEmptyItem() {
    addEmpty(EmptyItem(3, 2, null))
}

fun SheetBuilder.addSheetItem(
    key: Any?,
    text: CharSequence?,
    subtitle: CharSequence?,
    condition: ItemAction?,
    onResult: ContinuationFunction?,
    alwaysVisible: Boolean,
    flags: Int,
) {
    val subtitleText = if ((flags and 4) != 0) null else subtitle
    val resultCallback = if ((flags and 0x20) != 0) null else onResult
    val showAlways = if ((flags and 0x80) != 0) true else alwaysVisible
    val dismissAction = if (resultCallback != null) ActionWrapper(8, resultCallback) else null
    addDialogItem(
        4,
        key,
        text,
        subtitleText,
        condition,
        ItemColor.NEUTRAL,
        dismissAction,
        null,
        false,
        showAlways,
        false,
        null,
        null,
        2048,
    )
}

suspend fun GestureFilter.getThemedValue(
    enabled: Boolean,
    flags: Int,
): Any? {
    val apply = (flags and 2) == 0
    return (this as ThemeManager).getValue(enabled, apply, null)
}

fun ActionItem.launchUpdateJob() {
    val impl = this as ActionItemImpl
    CoroutineUtils.launchWithDefaults(impl.scope, null, 0, UpdateJobBlock(impl, null, 4), 3)
}

fun SheetBuilder.addDialogItem(
    kind: Int,
    key: Any?,
    text: CharSequence?,
    subtitle: CharSequence?,
    condition: ItemAction?,
    colorSlot: ItemColor?,
    dismissAction: ItemAction?,
    persistedKey: ChangeWatcher?,
    indicatorVisible: Boolean,
    alwaysVisible: Boolean,
    itemVisibility: Boolean,
    toggleStyle: ToggleStyle?,
    onActivationListener: ChangeWatcher?,
    flags: Int,
) {
    // Set bits in flags replace the matching arguments with their default values.
    val color = if ((flags and 0x20) != 0) ItemColor.NEUTRAL else colorSlot
    val watcher = if ((flags and 0x80) != 0) null else persistedKey
    var multiSelect = true
    val showAlways = if ((flags and 0x200) != 0) true else alwaysVisible
    val showItem = if ((flags and 0x400) != 0) false else itemVisibility
    var style: ToggleStyle? = if ((flags and 0x800) != 0) null else toggleStyle
    val listener = if ((flags and 0x1000) != 0) null else onActivationListener
    val list = options
    val sheetStyles = styles
    val layoutRes = when (EnumUtils.ordinal(kind)) {
        0 -> R.layout.dialog_sheet_tile_switch
        1 -> R.layout.dialog_sheet_tile_radio_button
        2 -> R.layout.dialog_sheet_tile_checkbox
        3 -> R.layout.dialog_sheet_tile_no_selection_indicator
        4 -> R.layout.dialog_sheet_tile_caret_indicator
        else -> throw NoWhenBranchMatchedException()
    }
    if (kind != 2) {
        multiSelect = false
    }
    if (style != null) {
        if (style.isMultiSelect != multiSelect) {
            throw IllegalArgumentException("Failed requirement.")
        }
    } else if (multiSelect) {
        style = sheetStyles.checkboxToggle
    } else {
        style = sheetStyles.defaultToggle
    }
    val size = list.size
    list.add(
        OptionItem(
            text,
            subtitle,
            condition,
            color,
            dismissAction,
            watcher,
            size,
            key,
            indicatorVisible,
            layoutRes,
            style,
            showAlways,
            showItem,
            listener,
        ),
    )
}

fun OrderInfo.formatOrderDetails(): String {
    val builder = StringBuilder()
    if (!ListUtilsHelper.isBlank(orderNumber())) {
        builder.append("order number: ")
        builder.append(this.orderNumber())
        builder.append('\n')
    } else {
        builder.append("order identifier: ")
        val token = this.token()
        var hash: String? = null
        try {
            hash = HashHelper.hashDigest(
                MessageDigest.getInstance("SHA-512").digest(token.toByteArray(StandardCharsets.UTF_8)),
                "",
                LambdaGroup(1),
                30,
            )
        } catch (e: NoSuchAlgorithmException) {
            // The identifier is shown as "error" below.
        }
        builder.append(hash?.uppercase(Locale.ROOT) ?: "error")
        builder.append('\n')
    }
    builder.append("purchase time: ")
    val purchaseTime = this.purchaseTime()
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("GMT")
    builder.append(format.format(purchaseTime))
    builder.append("\nproduct id: ")
    builder.append(this.productId())
    return builder.toString()
}

fun journalModeName(value: Int): String {
    return when (value) {
        1 -> "AUTOMATIC"
        2 -> "TRUNCATE"
        3 -> "WRITE_AHEAD_LOGGING"
        else -> "null"
    }
}

fun SheetBuilder.addStringItem(
    key: Any?,
    text: CharSequence?,
    subtitle: String?,
    condition: ItemAction?,
    flags: Int,
) {
    val subtitleText = if ((flags and 4) != 0) null else subtitle
    val conditionAction = if ((flags and 8) != 0) null else condition
    val indicatorVisible = (flags and 0x40) == 0
    addDialogItem(
        3,
        key,
        text,
        subtitleText,
        conditionAction,
        null,
        null,
        null,
        indicatorVisible,
        false,
        false,
        null,
        null,
        2592,
    )
}

fun DialogBuilder.addTextInput(
    label: CharSequence?,
    initialText: String?,
    hint: CharSequence?,
    imeOptions: Int,
    inputType: Int,
    buttonText: CharSequence?,
    validator: TextInputFilter?,
    onConfirm: ItemAction?,
    onTextChanged: ItemAction?,
    flags: Int,
) {
    val labelText = if ((flags and 1) != 0) null else label
    val initial = if ((flags and 2) != 0) null else initialText
    val hintText = if ((flags and 4) != 0) null else hint
    val ime = if ((flags and 0x10) != 0) 0 else imeOptions
    val type = if ((flags and 0x20) != 0) 1 else inputType
    val autoFocus = (flags and 0x40) == 0
    val confirmText = if ((flags and 0x80) != 0) context.getText(R.string.button_okay) else buttonText
    val inputValidator = if ((flags and 0x100) != 0) null else validator
    val changeAction = if ((flags and 0x400) != 0) null else onTextChanged
    if ((type and 15) == 0) {
        throw IllegalArgumentException("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT")
    }
    hasTextInput = true
    setContentView(
        R.layout.dialog_content_text_input,
        TextInputBinder(type, changeAction, ime, inputValidator, onConfirm, labelText, initial, hintText, null, autoFocus),
    )
    if (confirmText != null) {
        addButton(confirmText, false, InputConfirmAction(onConfirm, null, 14))
    }
}

fun SheetBuilder.addMessageItem(
    sequence: CharSequence?,
    centered: Boolean,
    flags: Int,
) {
    val isCentered = if ((flags and 2) != 0) false else centered
    val linksEnabled = (flags and 4) == 0
    val selectable = (flags and 8) == 0
    val list = options
    val layoutRes = if (isCentered) R.layout.dialog_sheet_message_centered else R.layout.dialog_sheet_message
    val size = list.size
    list.add(MessageItem(sequence, linksEnabled, selectable, size, layoutRes, 2))
}

fun DialogBuilder.setContentOnce(
    sequence: CharSequence?,
    subtitle: CharSequence?,
    dismiss: Boolean,
    titleOption: Boolean,
    action: ItemAction?,
    flags: Int,
) {
    val subtitleText = if ((flags and 2) != 0) null else subtitle
    val autoDismissValue = if ((flags and 4) != 0) false else dismiss
    val enabled = (flags and 8) == 0
    val titleValue = if ((flags and 0x10) != 0) true else titleOption
    val titleAction = if ((flags and 0x20) != 0) null else action
    if (positiveText != null) {
        throw IllegalStateException("Check failed.")
    }
    positiveText = sequence
    messageTextValue = subtitleText
    autoDismiss = autoDismissValue
    enabledFlag = enabled
    positiveAction = titleAction
    titleFlag = titleValue
}

fun combineFlags(first: Int, second: Int, third: Int, fourth: Int): Int {
    return first or second or third or 128 or fourth
}
