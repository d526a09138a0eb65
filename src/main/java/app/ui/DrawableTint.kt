/*
 * Top-level helpers for several jobs: tinting drawables and turning them into bitmaps, icon cache
 * cleanup, precondition checks, span building, coroutine context merging, HTTP request and
 * response conversion, serial descriptor hashing and printing, and the changelog list. The layout
 * part starts from a widget whose anchors already have final values. layoutHorizontalChains and
 * layoutVerticalChains visit each anchor dependent, give it final edges directly or through the
 * match, centered and bias helpers, and recurse into it. A per-widget solving-pass flag stops a
 * widget from being walked twice. canResolveDirectly decides when a widget is measured first
 * through WidgetContainer.measure.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View

import dralalio.launcher.R

import java.io.File
import java.util.Arrays
import java.util.LinkedList
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Top-level mutable holder that starts as null, so every read has to handle the null case.
 */
var instance: AppSingleton? = null

val noOpCallback = WidgetMeasure()

val sharedCallback = IndexedCallback(2)

/**
 * Combines four parts with the usual multiply-by-31 scheme: the serial name hash, the content hash
 * of descriptors, a hash over the element serial names in index order, and a hash over the element
 * kinds in the same order. A descriptor with zero elements adds 1 for each of the last two parts.
 */
fun descriptorHashCode(descriptor: SerialDescriptor, descriptors: Array<SerialDescriptor>): Int {
    var res = descriptor.serialName.hashCode()
    res = 31 * res + descriptors.contentHashCode()

    var baseHash = 1
    var i = 0
    // The post-increment test runs the body for i = 1..elementsCount, so index = i - 1 covers
    // 0..elementsCount-1.
    while (i++ < descriptor.elementsCount) {
        val index = i - 1
        val elementDescriptor: SerialDescriptor = descriptor.getElementDescriptor(index)
        baseHash = 31 * baseHash + elementDescriptor.serialName.hashCode()
    }
    // Element names and element kinds are folded into separate accumulators, so two descriptors
    // whose elements differ only in kind still change the result through kindHash.
    res = 31 * res + baseHash
    var kindHash = 1
    i = 0
    while (i++ < descriptor.elementsCount) {
        val kind = descriptor.getElementDescriptor(i - 1).kind
        kindHash = 31 * kindHash + kind.hashCode()
    }
    res = 31 * res + kindHash
    return res
}

/**
 * Returns a mutated, wrapped copy instead of tinting the argument, so other users of the same
 * constant state keep their colour.
 */
fun tintDrawable(drawable: Drawable, color: Int): Drawable {
    val result = mutateDrawable(drawable)
    applyTint(result, color)
    return result
}

/**
 * Throws a bare IllegalArgumentException with no message whenever value is false.
 */
fun checkArgument(value: Boolean) {
  if (!value) {
    throw IllegalArgumentException()
  }
}

/**
 * Calls mkdirs on every call and ignores its result; if creation fails, the File is still returned
 * and later listing or writing fails there.
 */
fun getIconCacheDir(context: Context): File {
    val dir = File(context.filesDir, "sesame_lib/icon_cache")
    dir.mkdirs()
    return dir
}

/**
 * Clearing the tint list first means a state-based tint already on the drawable no longer
 * overrides the single colour set next.
 */
fun applyTint(drawable: Drawable, color: Int) {
    drawable.setTintList(null)
    drawable.setTint(color)
}

fun getPixelOffset(context: Context, id: Int): Int = context.resources.getDimensionPixelOffset(id)

/**
 * Valid indices are 0 until size, so a size of 0 rejects every index, including 0.
 */
fun checkElementIndex(index: Int, size: Int) {
  if (index < 0 || index >= size) {
    throw IndexOutOfBoundsException()
  }
}

/**
 * Zero is special-cased because skipping leading zeros would otherwise leave an empty string.
 */
fun toHexString(value: Int): String {
    if (value == 0) return "0"
    val digits = HexDigits.DIGITS
    // Each entry indexes the digit table with one 4-bit nibble, most significant first. The 0xf
    // mask keeps every index in 0..15 even for negative values, whose arithmetic shift fills with
    // ones.
    val result = charArrayOf(
        digits[value shr 28 and 0xf],
        digits[value shr 24 and 0xf],
        digits[value shr 20 and 0xf],
        digits[value shr 16 and 0xf],
        digits[value shr 12 and 0xf],
        digits[value shr 8 and 0xf],
        digits[value shr 4 and 0xf],
        digits[value and 0xf]
    )
    // skip leading zeros
    var i = 0
    // For 0x1A the nibbles are 0,0,0,0,0,0,1,A, so i stops at 6 and only the last two characters
    // are returned. A negative value has a nonzero top nibble, so all eight characters are kept.
    while (i < 8 && result[i] == '0') i++
    return result.concatToString(i, 8)
}

/**
 * The second newline carries a half-size span, which makes the blank line between paragraphs half
 * as tall as normal text. Flag 0 is passed as the span flags.
 */
fun appendNewline(builder: SpannableStringBuilder) {
    builder.append('\n').append("\n", RelativeSizeSpan(0.5f), 0)
}

/**
 * Gives a match-constraint widget its final horizontal edges between two anchor targets that
 * already have final values, then continues the walk from that widget. Nothing is set when the
 * right limit, after margins, lies left of the left limit.
 */
fun layoutHorizontalMatch(level: Int, parent: LayoutWidget, m: WidgetMeasurer, resolutionNode: LayoutWidget, useB: Boolean) {
    val bias = resolutionNode.horizontalBias
    val left = resolutionNode.leftAnchor
    var parentLeft = left.target.getFinalValue()
    parentLeft += left.getMargin()
    val right = resolutionNode.rightAnchor
    var parentRight = right.target.getFinalValue()
    parentRight -= right.getMargin()
    if (parentRight >= parentLeft) {
        var distance = resolutionNode.getWidth()
        // A GONE widget keeps its current width and skips the min/max clamping.
        if (resolutionNode.visibility != View.GONE) {
            val dim = resolutionNode.matchDefaultWidth
            if (dim == 2) {
                // When resolutionNode is not a container, its parent's width is read from the
                // widget's own parent.
                val parentWidth = if (parent is WidgetContainer) parent.getWidth() else parent.parent.getWidth()
                // In this mode the width comes from horizontalBias: a bias of 0.5 on a 400 px
                // parent gives 0.5 * 0.5 * 400 = 100.
                distance = (resolutionNode.horizontalBias * 0.5f * parentWidth).toInt()
            } else if (dim == 0) {
                distance = parentRight - parentLeft
            }
            // The minimum is applied before the maximum, and a maxDimension of 0 or less means no
            // upper limit.
            distance = max(resolutionNode.matchMinWidth, distance)
            val maxDimension = resolutionNode.matchMaxWidth
            if (maxDimension > 0) {
                distance = min(maxDimension, distance)
            }
        }
        // Bias spreads the leftover space: left 10, right 110, width 40 and bias 0.5 give 10 +
        // (0.5 * 60 + 0.5).toInt() = 40, so the edges become 40..80.
        parentLeft += (bias * (parentRight - parentLeft - distance) + 0.5f).toInt()
        resolutionNode.setFinalHorizontal(parentLeft, parentLeft + distance)
        layoutHorizontalChains(level + 1, m, resolutionNode, useB)
    }
}

fun isVisibleAt(rule: DisplayRule, value: Int, limit: Int): Boolean {
  // A value beyond limit is rejected only when stopsAfterLimit is set; a null excludedValues
  // excludes nothing.
  if (value > limit) {
    if (rule.stopsAfterLimit) {
      return false
    }
  }
  val excluded = rule.excludedValues
  return rule.enabled && (excluded == null || !excluded.contains(value))
}

/**
 * Walks from start to end by picking, at each position, the farthest key of that position's
 * TreeMap that does not pass end, and collects the mapped values in visit order. The result is
 * null when a position has no map or no usable key, and empty when start equals end.
 */
fun findPath(graph: PathGraph, start: Int, end: Int): List<Any?>? {
    val map = graph.edges

    if (start == end) {
        return emptyList()
    }
    val forward = end > start
    var pos = start
    val step = ArrayList<Any?>()
    // Each step strictly moves pos toward end because the chosen key must lie past pos, so the
    // loop ends as long as the maps are finite.
    while (if (forward) pos < end else pos > end) {
        // Going forward, keys are tried in descending order, so the largest key in pos+1..end
        // wins. Going backward, they are tried in ascending order, so the smallest key in
        // end..pos-1 wins. Example: from 1 toward 5 with keys {2, 4, 7}, key 7 is skipped and 4 is
        // taken.
        val candidates: Pair<TreeMap<Int, Any?>, Set<Int>> = (if (forward) {
            // The unchecked cast assumes every value of edges is a TreeMap keyed by Int. A value
            // of any other type throws ClassCastException here.
            val temp: TreeMap<Int, Any?>? = map[pos] as TreeMap<Int, Any?>?
            temp?.let { Pair(it, it.descendingKeySet()) }
        } else {
            val temp: TreeMap<Int, Any?>? = map[pos] as TreeMap<Int, Any?>?
            temp?.let { Pair(it, it.keys) }
        }) ?: return null
        var inCheckRange = false
        for (next in candidates.second) {
            inCheckRange = if (forward) pos + 1 <= next && next <= end else end <= next && next < pos
            if (inCheckRange) {
                step.add(candidates.first[next])
                pos = next
                break
            }
        }
        if (!inCheckRange) {
            return null
        }
    }
    return step
}

/**
 * Returns a.plus(b) when the ContextFoldOp(11) fold of both contexts yields false. Otherwise a is
 * rebuilt by folding it over the empty context with ContextFoldOp(12), and b is folded with
 * ContextFoldOp(13) only when its own check was true. The immutable argument is not read.
 */
fun unionOf(a: TaskContext, b: TaskContext, immutable: Boolean): TaskContext {
    // The fold result is cast to Boolean, so the op has to produce a Boolean from a false seed or
    // the cast throws.
    val aHasCopyable = a.fold(false, ContextFoldOp(11)) as Boolean
    val bHasCopyable = b.fold(false, ContextFoldOp(11)) as Boolean
    if (!aHasCopyable && !bHasCopyable) return a.plus(b)
    val emptyContext = EmptyTaskContext.INSTANCE
    return (a.fold(emptyContext, ContextFoldOp(12)) as TaskContext)
        .plus(
                if (bHasCopyable) b.fold(emptyContext, ContextFoldOp(13)) as TaskContext
                else b
        )
}

/**
 * Decides whether a widget's size can be measured before the constraint walk places it. The result
 * is true when both axes qualify, or when a positive dimensionRatio is set and at least one axis
 * qualifies.
 */
fun canResolveDirectly(widget: LayoutWidget): Boolean {
  val theFirstHorizontalBehavior = widget.dimensionBehaviors[0]
  val theFirstVerticalBehavior = widget.dimensionBehaviors[1]
  val parentWidget = widget.parent
  // A non-null parent must be a WidgetContainer, or this unchecked cast throws ClassCastException.
  val container = if (parentWidget != null) parentWidget as WidgetContainer else null
  val parentHorizontalBehavior = container?.dimensionBehaviors?.get(0)
  val parentVerticalBehavior = container?.dimensionBehaviors?.get(1)

  val fixed = SizeBehavior.FIXED
  val matchConstraint = SizeBehavior.MATCH_CONSTRAINT
  val wrapContent = SizeBehavior.WRAP_CONTENT
  // An axis qualifies when it is fixed, already resolved, or wrap-content. It also qualifies when
  // it is match-constraint in default mode 0 with no ratio and a dangling dimension, or in mode 1
  // with resolved targets for the current width.
  val horizontalUseWrapCode: Boolean = theFirstHorizontalBehavior == fixed ||
      widget.isHorizontalResolved() ||
      theFirstHorizontalBehavior == wrapContent ||
      (theFirstHorizontalBehavior == matchConstraint &&
          widget.matchDefaultWidth == 0 &&
          widget.dimensionRatio == 0f &&
          widget.hasDanglingDimension(0)) ||
      (theFirstHorizontalBehavior == matchConstraint &&
          widget.matchDefaultWidth == 1 &&
          widget.hasResolvedTargets(0, widget.getWidth()))
  val verticalUseWrapCode: Boolean = theFirstVerticalBehavior == fixed ||
      widget.isVerticalResolved() ||
      theFirstVerticalBehavior == wrapContent ||
      (theFirstVerticalBehavior == matchConstraint &&
          widget.matchDefaultHeight == 0 &&
          widget.dimensionRatio == 0f &&
          widget.hasDanglingDimension(1)) ||
      (theFirstVerticalBehavior == matchConstraint &&
          widget.matchDefaultHeight == 1 &&
          widget.hasResolvedTargets(1, widget.getHeight()))
  return widget.dimensionRatio > 0f && (horizontalUseWrapCode || verticalUseWrapCode) || horizontalUseWrapCode && verticalUseWrapCode
}

/**
 * Throws IllegalStateException carrying message whenever value is false.
 */
fun checkState(message: String, value: Boolean) {
  if (!value) {
    throw IllegalStateException(message)
  }
}

fun checkState(value: Boolean) {
  if (!value) {
    throw IllegalStateException()
  }
}

/**
 * Sends every element of the channel to the collector in order. With consume set, the channel is
 * cancelled in all outcomes: with the failure as the cause when iteration or emit throws, and with
 * a null cause after normal completion.
 */
suspend fun consumeIterator(collector: ValueCollector, channel: ElementChannel, consume: Boolean) {
    // A FailedCollector fails immediately with its stored error before the channel is touched, and
    // the channel is not cancelled in that case even when consume is set.
    if (collector is FailedCollector) {
        throw collector.error
    }
    var cause: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            collector.emit(element)
        }
    } catch (cause2: Throwable) {
        cause = cause2
        // The cause is saved before rethrowing so the finally block can see whether the body
        // failed. On that path the cancel(null) after the try is never reached.
        throw cause2
    } finally {
        if (consume && cause != null) {
            // A CancellationException is passed through unchanged. Any other failure is wrapped so
            // cancel always receives a CancellationException, with the original error kept as its
            // cause.
            var closeException: CancellationException? = cause as? CancellationException
            if (closeException == null) {
                val wrapped = CancellationException("Channel was consumed, consumer had failed")
                wrapped.initCause(cause)
                closeException = wrapped
            }
            channel.cancel(closeException)
        }
    }
    if (consume) {
        channel.cancel(null)
    }
}

fun getDimensionSize(context: Context, id: Int): Float = context.resources.getDimension(id)

fun checkNotNull(param: CheckedValue) {
	param.javaClass
}

/**
 * When bit 1 of flags is set, the drawable's intrinsic width replaces targetSize. Aspect ratio is
 * never kept on this path.
 */
fun drawableToBitmapSized(drawable: Drawable, targetSize: Int, flags: Int): Bitmap {
    val shouldSize = (flags and 1) != 0
    return scaleToBitmap(drawable, if (shouldSize) drawable.intrinsicWidth else targetSize, false)
}

/**
 * Compares byteCount bytes of a from arraysOffset against b from otherOffset. It returns true for
 * a byteCount of 0 or less. The offsets are not checked here, so an out-of-range index throws from
 * the array access.
 */
fun regionMatches(arraysOffset: Int, otherOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
	for (i in 0 until byteCount) {
		if (a[arraysOffset + i] != b[otherOffset + i]) {
			return false
		}
	}
	return true
}

/**
 * Deletes files in the icon cache unless they are directories, hidden, or named in keep. A
 * non-empty currentResHash narrows the listing to files accepted by IconFileFilter. Any failure,
 * including a null listing, is recorded and swallowed.
 */
fun deleteOldCachedIcons(context: Context, keep: ArrayList<String>, currentResHash: String?) {
    try {
        val cacheDir = getIconCacheDir(context)
        // listFiles returns null when the directory cannot be read. The !! then throws, and the
        // outer catch records it. The copy goes into a LinkedList so the iterator can remove
        // entries.
        val files = LinkedList(Arrays.asList(*if (TextUtils.isEmpty(currentResHash)) cacheDir.listFiles()!! else cacheDir.listFiles(IconFileFilter(currentResHash))!!))
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            // directories, hidden files and kept icons are not deleted
            if (file.isDirectory || file.isHidden || keep.contains(file.name)) iterator.remove()
        }
        for (file in files) {
            file.delete()
        }
    } catch (e: Throwable) {
        ErrorLog.record(e)
    }
}

/**
 * Vertical counterpart of layoutHorizontalMatch: gives a match-constraint widget final top and
 * bottom between two anchor targets that already have final values, then continues the vertical
 * walk from it. Nothing happens when the bottom limit lies above the top limit after margins.
 */
fun layoutVerticalMatch(yFrame: Int, parent: LayoutWidget, m: WidgetMeasurer, resolutionNode: LayoutWidget) {
    val bias = resolutionNode.verticalBias
    val top = resolutionNode.topAnchor
    var top2 = top.target.getFinalValue()
    top2 += top.getMargin()
    val bottom = resolutionNode.bottomAnchor
    var bottom2 = bottom.target.getFinalValue()
    bottom2 -= bottom.getMargin()
    if (bottom2 >= top2) {
        var distance = resolutionNode.getHeight()
        if (resolutionNode.visibility != View.GONE) {
            val dim = resolutionNode.matchDefaultHeight
            if (dim == 2) {
                val parentHeight = if (parent is WidgetContainer) parent.getHeight() else parent.parent.getHeight()
                // Mode 2 reads the height from verticalBias times half the parent height. For a
                // widget that is not a container, the parent's parent supplies that height.
                distance = (bias * 0.5f * parentHeight).toInt()
            } else if (dim == 0) {
                distance = bottom2 - top2
            }
            distance = max(resolutionNode.matchMinHeight, distance)
            val maxDimension = resolutionNode.matchMaxHeight
            if (maxDimension > 0) {
                distance = min(maxDimension, distance)
            }
        }
        // Top 0, bottom 100, height 30 and bias 0.25 give 0 + (0.25 * 70 + 0.5).toInt() = 18, so
        // the edges become 18..48.
        top2 += (bias * (bottom2 - top2 - distance) + 0.5f).toInt()
        resolutionNode.setFinalVertical(top2, top2 + distance)
        layoutVerticalChains(yFrame + 1, m, resolutionNode)
    }
}

/**
 * Copies the url, method and headers of source into a new request. Each value is trimmed and each
 * name is checked for empty input or characters outside '!'..'~'. The header list holds
 * alternating names and values.
 */
suspend fun buildHeaders(source: HttpRequestData): BuiltRequest {
    val builder = HttpRequestBuilder()
    builder.url(source.url)
    builder.method(source.method, null)
    val namesAndValues = ArrayList<String>(20)
    // A name is repeated once per value, so a name with two values adds four entries. A name with
    // no values is never validated.
    for ((name, values) in source.headers.map) {
        for (value in values) {
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            for (i in 0 until name.length) {
                val c = name[i]
                // This rejects space, control characters and anything from DEL (0x7f) upward, so
                // "X-Id" passes and "X Id" fails at index 1.
                if ('!' > c || c >= '\u007f') {
                    throw IllegalArgumentException(
                        TextFormat.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                    )
                }
            }
            namesAndValues.add(name)
            namesAndValues.add(value.trim())
        }
    }
    val headers = HeadersBuilder()
    headers.namesAndValues.addAll(namesAndValues.toTypedArray())
    builder.headersBuilder = headers
    return builder.build()
}

/**
 * Divides by density, rounds, then multiplies back and rounds again. With density 3 and f = 10: 10
 * / 3 = 3.33 rounds to 3, then 3 * 3 = 9.
 */
fun dpToPx(context: Context, f: Float): Int {
    val scale = context.resources.displayMetrics.density
    return ((f / scale).roundToInt() * scale).roundToInt()
}

/**
 * The infix or binds tighter than <, so (offset or count) < 0 is true when either value is
 * negative, because its sign bit survives the or. The last test is written as size - offset <
 * count so that offset + count cannot overflow.
 */
fun checkOffsetAndCount(size: Long, offset: Long, count: Long) {
	if (offset or count < 0 || offset > size || size - offset < count) {
		throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
	}
}

/**
 * Merges the scope's context with fallback, then adds TaskDispatchers.DEFAULT when the result is
 * not already that object and has no InterceptorKey element. A context with its own interceptor is
 * returned unchanged.
 */
fun resolveOrDefault(scope: TaskScope, fallback: TaskContext): TaskContext {
	val resolved = unionOf(scope.getContext(), fallback, true)
	val empty = TaskDispatchers.DEFAULT
	return if (resolved !== empty && resolved.get(InterceptorKey.KEY) == null) {
		resolved.plus(empty)
	} else {
		resolved
	}
}

/**
 * The "?" character is only a placeholder covered by the badge span, so the span draws instead of
 * the character. A narrow no-break space (U+202F) follows to keep the badge apart from the next
 * text on the same line.
 */
fun appendSpanned(builder: SpannableStringBuilder, badge: IconSpan) {
    with(builder) {
        append("?", badge, 0)
        append('\u202f')
    }
}

/**
 * Header names are lowercased with Locale.ROOT and grouped, so "Set-Cookie" and "set-cookie" end
 * up under one key with their values in original order. A missing body gives a null body instead
 * of an empty one.
 */
fun buildHttpResponse(raw: RawHttpResponse): HttpResponseData = HttpResponseData(
	raw.code,
	raw.requestTimestamp,
	raw.responseTimestamp,
	HeaderMap(MapCopies.toReadOnly(raw.headers.groupBy({ it.first.lowercase(Locale.ROOT) }, { it.second }))),
	raw.body?.source()?.let(::SourceResponseBody),
	raw,
)

fun wrapWithContext(context: TaskContext, source: ScopeSource): ScopeHandle =
        ScopeFactory.create(ContextBoundScope(context, source))

/**
 * Prints the serial name followed by each element's name and serial name. A descriptor named P
 * with one element x of kotlin.Int gives "P(x: kotlin.Int)". A descriptor with no elements gives
 * "P()".
 */
fun toDescriptorString(descriptor: SerialDescriptor): String =
        (0 until descriptor.elementsCount).joinToString(", ", descriptor.serialName + "(", ")") { index ->
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
        }

/**
 * Only when the continuation is a StackFrame and the context carries an UndispatchedMarker element
 * does this walk up the caller frames. It returns the first UndispatchedFrame found and saves the
 * context and oldValue into it. In every other case it returns null.
 */
fun findUndispatchedFrame(continuation: TaskContinuation, context: TaskContext, oldValue: Any?): UndispatchedFrame? {
    var result: UndispatchedFrame? = null
    if (continuation is StackFrame && context.get(UndispatchedMarker.KEY) != null) {
        var frame: StackFrame = continuation
        // walk up the caller frames until a dispatched frame is reached
        while (frame !is DispatchedFrame) {
            // The starting continuation is never tested as an UndispatchedFrame itself; only its
            // callers are. The walk ends at a DispatchedFrame or when there is no caller.
            frame = frame.callerFrame() ?: break
            if (frame is UndispatchedFrame) {
                result = frame
                break
            }
        }
        result?.saveThreadContext(context, oldValue)
        return result
    }
    return result
}

/**
 * Places startWidget along its left and right anchors using horizontalBias, sets its final
 * horizontal edges, and continues the horizontal walk from it. The width stays as it is.
 */
fun layoutVerticalCentered(yFrame: Int, m: WidgetMeasurer, startWidget: LayoutWidget, rsn: Boolean) {
    var bias = startWidget.horizontalBias
    val top = startWidget.leftAnchor
    val topTarget = top.target
    var startY = topTarget.getFinalValue()
    val bottom = startWidget.rightAnchor
    val bottomTarget = bottom.target
    var endY = bottomTarget.getFinalValue()
    val marginStart = top.getMargin() + startY
    val marginEnd = endY - bottom.getMargin()
    // When both targets resolve to the same value, the margins are ignored and the bias is forced
    // to 0.5, so the widget is centred on that single line.
    if (startY == endY) {
        bias = 0.5f
    } else {
        startY = marginStart
        endY = marginEnd
    }
    val difference = startWidget.getWidth()
    var spaceToSpendBetweenMargins = endY - startY - difference
    // When the start lies past the end, the free space is measured the other way and the widget is
    // laid out from start toward smaller values.
    if (startY > endY) {
        spaceToSpendBetweenMargins = startY - endY - difference
    }
    // Rounding by +0.5 is applied only to positive free space. Negative space truncates toward
    // zero, so an oversized widget keeps most of its overflow on the far side.
    var startPos = (if (spaceToSpendBetweenMargins > 0) bias * spaceToSpendBetweenMargins + 0.5f else bias * spaceToSpendBetweenMargins).toInt()
    startPos = if (startY > endY) startY - startPos else startY + startPos
    startWidget.setFinalHorizontal(startPos, if (startY > endY) startPos - difference else startPos + difference)
    layoutHorizontalChains(yFrame + 1, m, startWidget, rsn)
}

/**
 * From API 26 the platform tooltip is used. Below that, a pending tooltip handler tied to this
 * view is dropped first. Empty or null text then hides an active tooltip on this view and clears
 * its long-click and hover listeners. Non-empty text creates a TooltipHelper for the view, and the
 * helper is not kept here.
 */
fun setTooltipText(view: View, tooltipText: CharSequence?) {
    if (Build.VERSION.SDK_INT >= 26) {
        TooltipApi26.setTooltipText(view, tooltipText)
        return
    }

    if (TooltipHelper.pendingHandler?.anchorView === view) {
        TooltipHelper.setPendingHandler(null)
    }

    if (TextUtils.isEmpty(tooltipText)) {
        val handler = TooltipHelper.activeHandler
        handler?.let {
            if (it.anchorView === view) it.hide()
        }
        view.setOnLongClickListener(null)
        view.setLongClickable(false)
        view.setOnHoverListener(null)
    } else {
        TooltipHelper(view, tooltipText)
    }
}

/**
 * Bitmap-backed drawables return their own bitmap, scaled only when keepAspectRatio is set and the
 * width differs from targetSize. Any other drawable is drawn into a new ARGB_8888 bitmap
 * targetSize wide, with height following the intrinsic ratio.
 */
fun scaleToBitmap(drawable: Drawable, targetSize: Int, keepAspectRatio: Boolean): Bitmap {
    val bitmap: Bitmap? = when (drawable) {
        is BitmapBackedDrawable -> drawable.bitmap
        is BitmapDrawable -> drawable.bitmap
        else -> null
    }
    // Here the height keeps the intrinsic ratio: a 200x100 drawable scaled to 96 gives a height of
    // 100 * 96 / 200 = 48. An intrinsic width of 0 makes this division throw.
    if (bitmap != null) return if (keepAspectRatio && bitmap.width != targetSize) {
        Bitmap.createScaledBitmap(
                bitmap,
                targetSize,
                drawable.intrinsicHeight * targetSize / drawable.intrinsicWidth,
                true
        )
    } else {
        bitmap
    }
    val width: Int = drawable.intrinsicWidth
    val height: Int = drawable.intrinsicHeight

    val drawHeight = if (width == height) {
        targetSize
    } else {
        // Same ratio rule as above, using integer division. This also divides by the intrinsic
        // width, so it throws when that width is 0 and the height is not.
        height * targetSize / width
    }
    val newBitmap = Bitmap.createBitmap(targetSize, drawHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBitmap)

    // The drawable's bounds are saved and restored around drawing, so a drawable shared with a
    // view keeps its on-screen bounds.
    val oldBounds = drawable.copyBounds()
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    drawable.bounds = oldBounds

    return newBitmap
}

/**
 * Vertical counterpart of layoutVerticalCentered: places startWidget between its top and bottom
 * anchors using verticalBias, sets its final vertical edges, and continues the vertical walk from
 * it.
 */
fun layoutVertical(yFrame: Int, m: WidgetMeasurer, startWidget: LayoutWidget) {
    var bias = startWidget.verticalBias
    val top = startWidget.topAnchor
    val topTarget = top.target
    var startY = topTarget.getFinalValue()
    val bottom = startWidget.bottomAnchor
    val bottomTarget = bottom.target
    var endY = bottomTarget.getFinalValue()
    val marginTop = top.getMargin() + startY
    val marginBottom = endY - bottom.getMargin()
    if (startY == endY) {
        bias = 0.5f
    } else {
        startY = marginTop
        endY = marginBottom
    }
    val difference = startWidget.getHeight()
    var spaceToSpendBetweenMargins = endY - startY - difference
    if (startY > endY) {
        spaceToSpendBetweenMargins = startY - endY - difference
    }
    val offset = (if (spaceToSpendBetweenMargins > 0) bias * spaceToSpendBetweenMargins + 0.5f else bias * spaceToSpendBetweenMargins).toInt()
    var startPos = startY + offset
    var endPos = startPos + difference
    // In the reversed case both edges are measured downward from startY. Start 100, end 0, height
    // 20, bias 0.5 and no margins give an offset of 40, so the edges become 60 and 40.
    if (startY > endY) {
        startPos = startY - offset
        endPos = startPos - difference
    }
    startWidget.setFinalVertical(startPos, endPos)
    layoutVerticalChains(yFrame + 1, m, startWidget)
}

/**
 * Builds the fixed, ordered list of changelog entries. The first integer of each entry rises from
 * the first item to the last. featureFlag reaches the first two entries and the theming action.
 * Video links come from config keys, with a built-in value used whenever a key returns null.
 */
fun buildChangelog(featureFlag: Boolean, themeController: ThemeController, config: ConfigSource, preferences: SharedPreferences): List<ChangelogItem> {
    val weatherUpdate = AnimatedChangelogItem(450, R.string.changelog_weather_update_2_title,
            R.drawable.ic_ip_act_sun, R.string.changelog_weather_update_2_message, featureFlag, R.raw.weather_update_2,
            "https://medium.com/p/16f6b084f32c", false, null, 1696)
    val popUpUpdate = AnimatedChangelogItem(460, R.string.changelog_pop_up_date_title,
            R.drawable.ic_ip_act_pop_up, R.string.changelog_pop_up_date_message, featureFlag, R.raw.pop_up_animation,
            "https://medium.com/p/4a5d3522df2d", false, null, 1696)
    val wellbeingUpdate = AnimatedChangelogItem(470, R.string.digital_wellbeing_initiative,
            R.drawable.ic_ip_act_sapling, R.string.changelog_wellbeing_update_message, false,
            R.raw.wellbeing_update, "https://medium.com/p/2c99e87651be", false, null, 1696)
    val unfoldedUpdate = AnimatedChangelogItem(480, R.string.changelog_unfolded_update_title,
            R.drawable.ic_ip_act_foldable_device, R.string.changelog_unfolded_update_message, false,
            R.raw.fold_update, "https://medium.com/p/928606673609", false, null, 1584)
    val android12Update = AnimatedChangelogItem(490, R.string.changelog_android_12_title,
            R.drawable.ic_ip_act_twelve, R.string.changelog_android_12_message, false, R.raw.android_12_animation,
            "https://medium.com/p/e3bb1bddfb74", false, null, 1712)
    val springUpdate = AnimatedChangelogItem(500, R.string.changelog_spring_update_22_title,
            R.drawable.ic_ip_act_tulip, R.string.changelog_spring_update_22_message, false, R.raw.spring_update,
            "https://medium.com/p/889e58d60708", true, null, 1072)
    val iconicUpdate = AnimatedChangelogItem(600, R.string.changelog_iconic_update_title,
            R.drawable.ic_ip_act_pen_tool, R.string.changelog_iconic_update_message, false, R.raw.icon_assistant,
            "https://medium.com/p/e37c253f57b", false, ChangelogAction(15), 48)
    val goingGlobalUpdate = AnimatedChangelogItem(800, R.string.changelog_going_global_update_title,
            R.drawable.ic_ip_act_globe, R.string.changelog_going_global_update_message, false,
            R.raw.going_global_update_animation, "https://medium.com/p/6bb58c2d6bb7", false,
            ChangelogAction(16), 176)
    val widgetStackUpdate = AnimatedChangelogItem(904, R.string.changelog_widget_stack_update_title,
            R.drawable.ic_ip_act_widget_stack, R.string.widget_stack_feature_small, false,
            R.raw.widget_stack_animation, "https://medium.com/p/7fef6c63501a", false,
            ChangelogAction(17), 48)
    val anyconUpdate = VideoChangelogItem(1000, R.string.changelog_anycon_update_title,
            R.drawable.ic_ip_act_anycon, R.string.changelog_anycon_update_update_message, null,
            "https://videos.launcher.example/anycon_update_teaser.mpd",
            config.stringValue("anycon_update_video_url") ?: "https://youtu.be/dFAVbwH6hoY", 48)
    val winterWeeksUpdate = VideoChangelogItem(1100, R.string.changelog_weeks_of_winter_update_title,
            R.drawable.ic_ip_act_snowflake, R.string.changelog_weeks_of_winter_update_message, null,
            "https://videos.launcher.example/wow_update_teaser.mpd",
            config.stringValue("wow_update_video_url") ?: "https://youtu.be/7VfPCEbaBVs", 48)
    val summerVideoUrl = config.stringValue("summer_update_24_video_url") ?: "https://youtu.be/S8AhbNK9vXY"
    val summerUpdate = VideoChangelogItem(1200, R.string.changelog_summer_update_24_title,
            R.drawable.ic_ip_act_sunglasses, R.string.changelog_summer_update_24_message,
            PreferenceAction(10, preferences),
            "https://videos.launcher.example/summer_update_24_teaser.mpd", summerVideoUrl, 16)
    val winterUpdate = VideoChangelogItem(1300, R.string.changelog_winter_update_24_title,
            R.drawable.ic_ip_act_beanie, R.string.changelog_winter_update_24_message, null,
            "https://videos.launcher.example/winter_update_24_teaser.mpd",
            config.stringValue("winter_update_24_video_url") ?: "https://youtu.be/YEHQlWqzw2c", 48)
    val themingVideoUrl = config.stringValue("theming_update_video_url") ?: "https://youtu.be/V81ZoAEzOyU"
    return listOf<ChangelogItem>(weatherUpdate, popUpUpdate, wellbeingUpdate, unfoldedUpdate, android12Update,
            springUpdate, iconicUpdate, goingGlobalUpdate, widgetStackUpdate, anyconUpdate, winterWeeksUpdate,
            summerUpdate, winterUpdate,
            VideoChangelogItem(1400, R.string.changelog_theming_update_title, R.drawable.ic_ip_act_wide_brush,
                    R.string.changelog_theming_update_message, ThemingAction(featureFlag, themeController, 0),
                    "https://videos.launcher.example/theming_update_teaser.mpd", themingVideoUrl, 16))
}

fun getDimension2(context: Context, id: Int): Float = context.resources.getDimension(id)

fun getDimensionPixelSize(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)

/**
 * Throws IllegalStateException for null, not the NullPointerException a !! would throw.
 */
fun requireNonNull(value: Any?) {
	if (value == null) {
		throw IllegalStateException()
	}
}

/**
 * Drawables that are BitmapDrawables return their own bitmap. Anything else is drawn into a new
 * bitmap sized from its intrinsic dimensions. Null input gives null, and any failure is recorded
 * and also gives null.
 */
fun drawableToBitmap(drawable: Drawable?): Bitmap? {
    return try {
        if (drawable == null) return null
        if (drawable is BitmapDrawable) return drawable.bitmap
        // Fallback edge is 48 dp in pixels, for example 144 at density 3, used when an intrinsic
        // dimension isn't positive.
        val size = (Resources.getSystem().displayMetrics.density * 48f).toInt()
        Bitmap.createBitmap(
                drawable.intrinsicWidth.takeIf { it > 0 } ?: size,
                drawable.intrinsicHeight.takeIf { it > 0 } ?: size,
                Bitmap.Config.ARGB_8888
        ).let {
            val canvas = Canvas(it)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            it
        }
    } catch (e: Throwable) {
        ErrorLog.record(e)
        null
    }
}

/**
 * mutate is called before wrapping, so later tint changes on the wrapper do not reach other
 * drawables that share the original constant state.
 */
fun mutateDrawable(drawable: Drawable): Drawable {
    return DrawableWrapping.wrap(drawable.mutate())
}

/**
 * Horizontal constraint walk from a widget whose anchors have final values. Each dependent of
 * those anchors is given final edges directly, or through layoutHorizontalMatch or
 * layoutVerticalCentered, and the walk recurses into it. Depth is carried in yFrame. The
 * solving-pass flag is set only at the end, and only for widgets that are not GuideWidgets.
 */
fun layoutHorizontalChains(yFrame: Int, m: WidgetMeasurer, parent: LayoutWidget, useB: Boolean) {
    // This guard stops a widget from being walked a second time when it is reached again through
    // another dependency path.
    if (parent.horizontalSolvingPass) {
        return
    }

    if (parent !is WidgetContainer) {
        // Non-container widgets that still need measuring are measured first when
        // canResolveDirectly allows it, so their width is known before their dependents are
        // placed.
        if (parent.isMeasureRequested() && canResolveDirectly(parent)) {
            WidgetContainer.measure(parent, m, WidgetMeasure())
        }
    }

    // The dependents of the anchor at index 2 are placed from its final value. The dependents of
    // the anchor at index 4 are handled later from its own value.
    val widget = parent.getAnchor(2)
    val widget2 = parent.getAnchor(4)
    val baseline = widget.getFinalValue()
    val baseline2 = widget2.getFinalValue()

    var current: WidgetAnchor? = null

    // Dependents are placed only when this anchor already has a final value. Otherwise there is
    // nothing to measure from.
    if (widget.dependents != null && widget.hasFinalValue) {
        for (target in widget.dependents) {
            current = target

            val w: LayoutWidget = current.owner
            val nextYFrame = yFrame + 1
            val m_parent = canResolveDirectly(w)
            val left: WidgetAnchor = w.leftAnchor
            val right: WidgetAnchor = w.rightAnchor

            if (w.isMeasureRequested() && m_parent) {
                WidgetContainer.measure(w, m, WidgetMeasure())
            }

            var connectsToMatchParent = false
            // This is true when the dependent is attached by one side and its other side's target
            // already has a final value. Only then can it be centred or stretched between the two.
            if (current === left && right.target?.hasFinalValue ?: false) {
                connectsToMatchParent = true
            } else if (current === right && left.target?.hasFinalValue ?: false) {
                connectsToMatchParent = true
            }

            val horizontalBehavior = w.dimensionBehaviors[0]
            val canMeasure = horizontalBehavior === SizeBehavior.MATCH_CONSTRAINT && !m_parent
            // A match-constraint widget that could not be measured upfront is sized here only when
            // its min and max are not negative, and when it is GONE or in default mode 0 with no
            // ratio. It must also not be in a chain or virtual layout, and both of its sides must
            // be resolved.
            if (canMeasure) {
                if (w.matchMaxWidth >= 0 && w.matchMinWidth >= 0) {
                    val wrapContent = w.visibility == View.GONE ||
                            w.matchDefaultWidth == 0 &&
                            w.dimensionRatio == 0.0f
                    if (wrapContent && !w.isInHorizontalChain() && !w.inVirtualLayout && connectsToMatchParent && !w.isInHorizontalChain()) {
                        // match-constraint width between two resolved anchors
                        layoutHorizontalMatch(nextYFrame, parent, m, w, useB)
                    }
                }
            } else if (!w.isMeasureRequested()) {
                if (current === left && right.target == null) {
                    // Attached only on its left: the left edge is the anchor value plus margin. An
                    // anchor at 50 with margin 8 and width 100 gives edges 58..158.
                    val x = left.getMargin() + baseline
                    w.setFinalHorizontal(x, w.getWidth() + x)
                    layoutHorizontalChains(nextYFrame, m, w, useB)
                } else if (current === right && left.target == null) {
                    // Attached only on its right: the right edge is the anchor value minus margin,
                    // and the left edge follows from the width.
                    val x: Int = baseline - right.getMargin()
                    w.setFinalHorizontal(x - w.getWidth(), x)
                    layoutHorizontalChains(nextYFrame, m, w, useB)
                } else if (connectsToMatchParent && !w.isInHorizontalChain()) {
                    layoutVerticalCentered(nextYFrame, m, w, useB)
                }
            }
        }
    }

    // GuideWidgets only pass on the dependents of their first anchor, and they are never flagged
    // as solved, so they can be walked again.
    if (parent !is GuideWidget) {
        if (widget2.dependents != null && widget2.hasFinalValue) {
            for (target in widget2.dependents) {
                current = target

                val w: LayoutWidget = current.owner
                val nextYFrame = yFrame + 1
                val m_parent = canResolveDirectly(w)
                val left: WidgetAnchor = w.leftAnchor
                val right: WidgetAnchor = w.rightAnchor

                if (w.isMeasureRequested() && m_parent) {
                    WidgetContainer.measure(w, m, WidgetMeasure())
                }

                var connectsToMatchParent = false
                if (current === left && right.target?.hasFinalValue ?: false) {
                    connectsToMatchParent = true
                } else if (current === right && left.target?.hasFinalValue ?: false) {
                    connectsToMatchParent = true
                }

                val horizontalBehavior = w.dimensionBehaviors[0]
                val canMeasure = horizontalBehavior === SizeBehavior.MATCH_CONSTRAINT && !m_parent
                if (canMeasure) {
                    if (w.matchMaxWidth >= 0 && w.matchMinWidth >= 0) {
                        val wrapContent = w.visibility == View.GONE ||
                                w.matchDefaultWidth == 0 &&
                                w.dimensionRatio == 0.0f
                        if (wrapContent && !w.isInHorizontalChain() && !w.inVirtualLayout && connectsToMatchParent && !w.isInHorizontalChain()) {
                            // match-constraint width between two resolved anchors
                            layoutHorizontalMatch(nextYFrame, parent, m, w, useB)
                        }
                    }
                } else if (!w.isMeasureRequested()) {
                    if (current === left && right.target == null) {
                        val x = left.getMargin() + baseline2
                        w.setFinalHorizontal(x, w.getWidth() + x)
                        layoutHorizontalChains(nextYFrame, m, w, useB)
                    } else if (current === right && left.target == null) {
                        val x: Int = baseline2 - right.getMargin()
                        w.setFinalHorizontal(x - w.getWidth(), x)
                        layoutHorizontalChains(nextYFrame, m, w, useB)
                    } else if (connectsToMatchParent && !w.isInHorizontalChain()) {
                        layoutVerticalCentered(nextYFrame, m, w, useB)
                    }
                }
            }
        }
        parent.horizontalSolvingPass = true
    }
}

/**
 * Vertical constraint walk, matching layoutHorizontalChains over the anchors at indices 3 and 5.
 * In addition, for widgets that are not GuideWidgets, it handles dependents tied by their baseline
 * to the anchor at index 6. The solving-pass flag is set only at the end, and only for widgets
 * that are not GuideWidgets.
 */
fun layoutVerticalChains(yFrame: Int, m: WidgetMeasurer, parent: LayoutWidget) {
    if (parent.verticalSolvingPass) {
        return
    }

    if (parent !is WidgetContainer) {
        if (parent.isMeasureRequested() && canResolveDirectly(parent)) {
            WidgetContainer.measure(parent, m, WidgetMeasure())
        }
    }

    val widget = parent.getAnchor(3)
    val widget2 = parent.getAnchor(5)
    val baseline = widget.getFinalValue()
    val baseline2 = widget2.getFinalValue()

    var current: WidgetAnchor? = null

    if (widget.dependents != null && widget.hasFinalValue) {
        for (target in widget.dependents) {
            current = target

            val w: LayoutWidget = current.owner
            val nextYFrame = yFrame + 1
            val m_parent = canResolveDirectly(w)
            val top: WidgetAnchor = w.topAnchor
            val bottom: WidgetAnchor = w.bottomAnchor

            if (w.isMeasureRequested() && m_parent) {
                WidgetContainer.measure(w, m, WidgetMeasure())
            }

            var connectsToMatchParent = false
            // This is true when the dependent hangs from one side and its opposite side's target
            // already has a final value, so it can be centred or stretched between them.
            if (current === top && bottom.target?.hasFinalValue ?: false) {
                connectsToMatchParent = true
            } else if (current === bottom && top.target?.hasFinalValue ?: false) {
                connectsToMatchParent = true
            }

            val verticalBehavior = w.dimensionBehaviors[1]
            val canMeasure = verticalBehavior === SizeBehavior.MATCH_CONSTRAINT && !m_parent
            if (canMeasure) {
                if (w.matchMaxHeight >= 0 && w.matchMinHeight >= 0) {
                    val wrapContent = w.visibility == View.GONE ||
                            w.matchDefaultHeight == 0 &&
                            w.dimensionRatio == 0.0f
                    if (wrapContent && !w.isInVerticalChain() && !w.inVirtualLayout && connectsToMatchParent && !w.isInVerticalChain()) {
                        // match-constraint height between two resolved anchors
                        layoutVerticalMatch(nextYFrame, parent, m, w)
                    }
                }
            } else if (!w.isMeasureRequested()) {
                if (current === top && bottom.target == null) {
                    // Attached only at the top: a target at 20 with margin 4 and height 50 gives
                    // edges 24..74.
                    val y = top.getMargin() + baseline
                    w.setFinalVertical(y, w.getHeight() + y)
                    layoutVerticalChains(nextYFrame, m, w)
                } else if (current === bottom && top.target == null) {
                    // Attached only at the bottom: the bottom edge is the anchor value minus
                    // margin, and the top edge is that value minus the height.
                    val y: Int = baseline - bottom.getMargin()
                    w.setFinalVertical(y - w.getHeight(), y)
                    layoutVerticalChains(nextYFrame, m, w)
                } else if (connectsToMatchParent && !w.isInVerticalChain()) {
                    layoutVertical(nextYFrame, m, w)
                }
            }
        }
    }

    if (parent !is GuideWidget) {
        if (widget2.dependents != null && widget2.hasFinalValue) {
            for (target in widget2.dependents) {
                current = target

                val w: LayoutWidget = current.owner
                val nextYFrame = yFrame + 1
                val m_parent = canResolveDirectly(w)
                val top: WidgetAnchor = w.topAnchor
                val bottom: WidgetAnchor = w.bottomAnchor

                if (w.isMeasureRequested() && m_parent) {
                    WidgetContainer.measure(w, m, WidgetMeasure())
                }

                var connectsToMatchParent = false
                if (current === top && bottom.target?.hasFinalValue ?: false) {
                    connectsToMatchParent = true
                } else if (current === bottom && top.target?.hasFinalValue ?: false) {
                    connectsToMatchParent = true
                }

                val verticalBehavior = w.dimensionBehaviors[1]
                val canMeasure = verticalBehavior === SizeBehavior.MATCH_CONSTRAINT && !m_parent
                if (canMeasure) {
                    if (w.matchMaxHeight >= 0 && w.matchMinHeight >= 0) {
                        val wrapContent = w.visibility == View.GONE ||
                                w.matchDefaultHeight == 0 &&
                                w.dimensionRatio == 0.0f
                        if (wrapContent && !w.isInVerticalChain() && !w.inVirtualLayout && connectsToMatchParent && !w.isInVerticalChain()) {
                            // match-constraint height between two resolved anchors
                            layoutVerticalMatch(nextYFrame, parent, m, w)
                        }
                    }
                } else if (!w.isMeasureRequested()) {
                    if (current === top && bottom.target == null) {
                        val y = top.getMargin() + baseline2
                        w.setFinalVertical(y, w.getHeight() + y)
                        layoutVerticalChains(nextYFrame, m, w)
                    } else if (current === bottom && top.target == null) {
                        val y: Int = baseline2 - bottom.getMargin()
                        w.setFinalVertical(y - w.getHeight(), y)
                        layoutVerticalChains(nextYFrame, m, w)
                    } else if (connectsToMatchParent && !w.isInVerticalChain()) {
                        layoutVertical(nextYFrame, m, w)
                    }
                }
            }
        }
        // The third anchor places dependents by their baseline. Match-constraint widgets that
        // could not be measured upfront, and widgets still needing measurement, are skipped.
        val widget3 = parent.getAnchor(6)
        if (widget3.dependents != null && widget3.hasFinalValue) {
            val baselineValue = widget3.getFinalValue()
            for (target in widget3.dependents) {
                current = target

                val w: LayoutWidget = current.owner
                val nextYFrame = yFrame + 1
                val m_parent = canResolveDirectly(w)
                val baselineObj: WidgetAnchor = w.baselineAnchor

                if (w.isMeasureRequested() && m_parent) {
                    WidgetContainer.measure(w, m, WidgetMeasure())
                }

                val verticalBehavior = w.dimensionBehaviors[1]

                val canMeasure = verticalBehavior === SizeBehavior.MATCH_CONSTRAINT && !m_parent
                if (canMeasure) {
                    continue
                }

                if (w.isMeasureRequested()) {
                    continue
                }

                // Only a dependent whose own baseline anchor is the one attached here is placed.
                if (current === baselineObj) {
                    val distToBaseline = current.getMargin() + baselineValue
                    if (w.hasBaseline) {
                        // The top is the target baseline minus the widget's baseline distance. A
                        // target of 100 with margin 4 and distance 20 gives a top of 84 and a
                        // bottom of 84 + rawHeight.
                        val offset: Int = distToBaseline - w.baselineDistance
                        val bottom_value: Int = w.rawHeight + offset
                        w.positionY = offset
                        w.topAnchor.setFinalValue(offset)
                        w.bottomAnchor.setFinalValue(bottom_value)
                        baselineObj.setFinalValue(distToBaseline)
                        w.verticalResolved = true
                    }
                    // The walk recurses even when the widget has no baseline and so received no
                    // position.
                    layoutVerticalChains(nextYFrame, m, w)
                }
            }
        }
        parent.verticalSolvingPass = true
    }
}

fun requireNonNullWithMessage(message: String, value: Any?) {
	if (value == null) {
		throw IllegalStateException(message)
	}
}

/**
 * Picks the two format arguments for resId from flag bits. Bit 4 replaces nameRes with 0. Bit 8
 * reads the prefix from a string resource: resource 0 if bit 2 is also set, otherwise namePrefix.
 * When bit 8 is clear, color is used as the prefix. Bit 0x10 reads the page title from the
 * resolved name resource instead of using pageTitle.
 */
fun getStringOrDefault(context: Context, resId: Int, namePrefix: Int, nameRes: Int, color: String?, pageTitle: CharSequence?, flags: Int): String {
    val resolvedNameRes = if ((flags and 4) != 0) 0 else nameRes
    val resolvedNamePrefix = if ((flags and 8) != 0) context.getString(if ((flags and 2) != 0) 0 else namePrefix) else color
    val resolvedPageTitle = if ((flags and 0x10) != 0) context.getString(resolvedNameRes) else pageTitle
	return context.getString(resId, resolvedNamePrefix, resolvedPageTitle)
}

/**
 * Throws IllegalArgumentException carrying message whenever value is false.
 */
fun checkArgumentWithMessage(message: String, value: Boolean) {
	if (!value) {
		throw IllegalArgumentException(message)
	}
}
