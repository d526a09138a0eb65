/*
 * Gathers stateless helpers for other code: string concatenation and StringBuilder appends,
 * mappings from small integer codes to fixed strings or booleans, node-tree builders, and thin
 * store and registry wrappers. Each node helper runs a NodeBlock against builder.child(), reads
 * that child's sink once the block has finished, and adds the wrapped nodes to the parent's sink.
 * awaitAndWrap chains a fetch and a parse and turns either kind of failure into a FailureResult.
 */
package app.ui

import android.content.Context
import android.content.Intent
import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import java.nio.ByteBuffer

/**
 * Shared helpers: string building, code descriptions, node building and result wrapping.
 */
object FlowUtils {
    /**
     * Checks run in argument order, so a check that throws stops the ones after it.
     */
    @JvmStatic
    fun validateAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        IntChecks.check(first)
        IntChecks.check(second)
        IntChecks.check(third)
        IntChecks.check(fourth)
        IntChecks.check(fifth)
    }
    
    /**
     * The block runs against a child builder, and the parent then gets exactly one NamedNode that
     * pairs name with the child's nodes.
     */
    fun emitNamedValue(builder: NodeBuilder, name: String, block: NodeBlock) {
        val sink = builder.sink()
        val child = builder.child()
        block.build(child)
        val childSink = child.sink()
        val group = NodeGroup(childSink.nodes)
        sink.add(NamedNode(name, group))
    }
    
    fun submitAndCreate(collector: EntryCollector, entry: LabeledEntry, label: String): LabeledEntry {
        collector.accept(entry)
        return LabeledEntry(label)
    }
    
    // Unknown codes fail with a NullPointerException.
    fun isPositiveState(state: Int): Boolean {
        return when (state) {
            1 -> true
            2 -> false
            3 -> true
            4 -> false
            else -> throw NullPointerException()
        }
    }
    
    fun buildLabel(value: Long, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }
    
    /**
     * A kind of 0 throws NullPointerException before any comparison; otherwise this is plain
     * equality, so (2, 2) gives true and (2, 3) gives false.
     */
    fun isSameKind(kind: Int, other: Int): Boolean {
        if (kind == 0) {
            throw NullPointerException()
        }
        return kind == other
    }
    
    /**
     * Copies the leading count entries of indexTable, e.g. count 3 gives [1, 2, 3]. A count above
     * the table's 29 entries throws IndexOutOfBoundsException, and a negative count fails at
     * allocation.
     */
    fun copyPrefix(count: Int): IntArray {
        val prefix = IntArray(count)
        System.arraycopy(indexTable, 0, prefix, 0, count)
        return prefix
    }
    
    fun putPair(store: ValueStore, key: String, value: Int?, otherValue: Int, otherKey: String) {
        store.put(key, value)
        store.put(otherKey, otherValue)
    }
    
    /**
     * The appended text stays in the caller's builder; the returned string is a snapshot, so "a"
     * with 7 and 'x' gives "a7x".
     */
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
    
    fun appendLongString(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
    
    /**
     * Codes 1 to 3 map to fixed messages; any other code throws NullPointerException instead of
     * returning a default.
     */
    fun describeIoError(code: Int): String {
        return when (code) {
            1 -> "Invalid file"
            2 -> "Insufficient disk space"
            3 -> "IO Exception"
            else -> throw NullPointerException()
        }
    }
    
    @JvmStatic
    fun emitEmptyResult(sink: ResultSink) {
        sink.deliver(ResultEnvelope(EmptyPayload()))
    }
    
    /**
     * Each handle starts with 0 as its second argument and is registered before it is returned.
     */
    fun createAndConsume(item: SourceItem, registry: HandleRegistry): SourceHandle {
        val handle = SourceHandle(item, 0)
        registry.register(handle)
        return handle
    }
    
    fun singletonMap(type: Class<*>, entry: ClassEntry): HashMap<Class<*>, ClassEntry> {
        val map = HashMap<Class<*>, ClassEntry>()
        map[type] = entry
        return map
    }
    
    /**
     * The text bound to target comes from textRes, while the returned text is looked up separately
     * from resultRes; the two match only when both ids are equal.
     */
    @JvmStatic
    fun setTextAndGet(context: Context, textRes: Int, target: TextTarget, index: Int, resultRes: Int): CharSequence {
        TextBinding.bind(target, context.getText(textRes), index)
        return context.getText(resultRes)
    }
    
    fun concat3(first: String, second: String, third: String): String {
        return first + second + third
    }
    
    fun wrapOutput(builder: NodeBuilder): NodeOutput {
        return NodeOutput(builder.sink().nodes)
    }
    
    fun formatPair(first: Int, second: Int, prefix: String, separator: String): String {
        return StringBuilder(prefix).append(first).append(separator).append(second).toString()
    }
    
    /**
     * Unlike describeIoError, an unknown code yields the four-letter string "null" instead of
     * throwing; describeResultCode, describeAccess and describeOverflow do the same.
     */
    fun describeBackoff(policy: Int): String {
        return when (policy) {
            1 -> "EXPONENTIAL"
            2 -> "LINEAR"
            else -> "null"
        }
    }
    
    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }
    
    fun concat2(first: String, second: String): String {
        return first + second
    }
    
    /**
     * The map is copied first, so later changes to the passed map do not show through the
     * read-only view.
     */
    fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> {
        return java.util.Collections.unmodifiableMap(HashMap(map))
    }
    
    @JvmStatic
    fun bindTextAndGet(context: Context, textRes: Int, target: TextTarget, resultRes: Int): CharSequence {
        target.setText(context.getText(textRes))
        return context.getText(resultRes)
    }
    
    fun describeResultCode(code: Int): String {
        return when (code) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            4 -> "INVALID_PAYLOAD"
            else -> "null"
        }
    }
    
    /**
     * An operand of 0 throws NullPointerException; otherwise this returns the plain difference,
     * e.g. 5 and 3 give 2, with Int overflow wrapping.
     */
    fun subtractChecked(value: Int, other: Int): Int {
        if (value == 0 || other == 0) {
            throw NullPointerException()
        }
        return value - other
    }
    
    @JvmStatic
    fun emitError(builder: NodeBuilder, message: String) {
        builder.sink().add(TextNode(message))
    }
    
    fun decrementChecked(value: Int): Int {
        if (value == 0) {
            throw NullPointerException()
        }
        return value - 1
    }
    
    // Fails with a NullPointerException when value is null.
    fun nullClassCast(value: Any?): ClassCastException {
        // A non-null value returns a new ClassCastException without throwing it; the javaClass
        // read has no other effect here.
        value!!.javaClass
        return ClassCastException()
    }
    
    fun putIntPair(value: Int, store: ValueStore, key: String, otherValue: Int, otherKey: String) {
        store.put(key, value)
        store.put(otherKey, otherValue)
    }
    
    // Loads the raw database and parses it; any failure is returned as a FailureResult.
    suspend fun awaitAndWrap(source: CategoryDataSource, id: Int): Any {
        // When exceptionOf finds no error, the result is cast to ByteBuffer and parsed; a fetch
        // error is cast to CategoryDatabaseRetrievalException and returned wrapped.
        val result = source.fetch(id)
        val error = ResultValues.exceptionOf(result)
        if (error == null) {
            val buffer = result as ByteBuffer
            val parsed = CategoryDatabaseParser(buffer).parse()
            val parseError = ResultValues.exceptionOf(parsed)
            if (parseError == null) {
                return parsed
            } else {
                val databaseError = parseError as BinaryAppCategoryDatabaseException
                // A parse error is wrapped in a retrieval exception with code 1, so both failure
                // paths return a FailureResult around the same exception type.
                val retrievalError = CategoryDatabaseRetrievalException(1, databaseError)
                return FailureResult(retrievalError)
            }
        } else {
            val retrievalError = error as CategoryDatabaseRetrievalException
            return FailureResult(retrievalError)
        }
    }
    
    fun describeAccess(mode: Int): String {
        return when (mode) {
            1 -> "ENABLED"
            2 -> "READ_ONLY"
            3 -> "WRITE_ONLY"
            4 -> "DISABLED"
            else -> "null"
        }
    }
    
    fun describeOverflow(strategy: Int): String {
        return when (strategy) {
            1 -> "SUSPEND"
            2 -> "DROP_OLDEST"
            3 -> "DROP_LATEST"
            else -> "null"
        }
    }
    
    /**
     * Builds each block in array order into its own child, then builds last. last's group becomes
     * CombinedNode's first argument, the others keep their order in the list, and builder's sink
     * receives a single node.
     */
    fun emitCombined(builder: NodeBuilder, blocks: Array<NodeBlock>, last: NodeBlock) {
        val list = ArrayList<NodeGroup>(blocks.size)
        for (block in blocks) {
            val child = builder.child()
            block.build(child)
            val sink = child.sink()
            list.add(NodeGroup(sink.nodes))
        }
        val child = builder.child()
        last.build(child)
        val sink = child.sink()
        val group = NodeGroup(sink.nodes)
        builder.sink().add(CombinedNode(group, list))
    }
    
    /**
     * Codes outside 1 to 4 throw, as in describeIoError.
     */
    fun describeHeaderError(code: Int): String {
        return when (code) {
            1 -> "Invalid header"
            2 -> "Incomplete file"
            3 -> "Unsupported version"
            4 -> "Invalid checksum"
            else -> throw NullPointerException()
        }
    }
    
    fun startBuilder(text: String): StringBuilder {
        return StringBuilder().append(text)
    }
    
    suspend fun dispatchIntent(filter: InvoiceFilter, intent: Intent, code: Int): Any? {
        // A filter that is not an IntentRunner throws ClassCastException; null always goes as
        // dispatch's third argument.
        return (filter as IntentRunner).dispatch(intent, code, null)
    }
    
    fun isTerminalState(state: Int): Boolean {
        // States 1 and 2 give true, 3 and 4 give false, and any other value throws
        // NullPointerException. Unlike isPositiveState, state 2 counts as true here.
        if (state != 1 && state != 2) {
            if (state == 3) {
                return false
            } else {
                if (state == 4) {
                    return false
                } else {
                    throw NullPointerException()
                }
            }
        } else {
            return true
        }
    }
    
    /**
     * Read only by copyPrefix, and its 29 entries bound that method's count.
     */
    val indexTable = intArrayOf(
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
        11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
        21, 22, 23, 24, 25, 26, 27, 28, 29
    )
    
    val sharedPool = Pool(5)

    /**
     * The change path of a package change operation (NougatShortcutController.applyChange):
     * 0 save, 1 add or change, 2 update, 3 remove give paths 0, 2, 3 and 1 (0 save, 1 removal,
     * 2 addition, 3 update); any other operation gives -1.
     */
    @JvmStatic
    fun getChangeKind(operation: Int): Int = when (operation) {
        0 -> 0
        1 -> 2
        2 -> 3
        3 -> 1
        else -> -1
    }

    /** Adds the year field to a date-time format, as SurveyStepHandler's step 18 does. */
    @JvmStatic
    fun emitEmptyResult(builder: TextBuilder) {
        // This overload differs from the ResultSink one only in its parameter type, and the
        // argument type picks which one runs.
        builder.sink().add(FormatNode("yyyy"))
    }
}
