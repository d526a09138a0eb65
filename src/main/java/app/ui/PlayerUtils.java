/*
 * Static helpers for the player and UI code. They cover string builders for log and label text,
 * converters from small integer codes to names, and readers for preferences and cache metadata.
 * Most of the rest are thin forwarders that cast an interface to its concrete implementation
 * before calling it, so handing them another implementation throws ClassCastException. tryComplete
 * holds the real logic: it marks a shared title model completed and publishes a copy of it.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.ByteBuffer;
import java.util.HashMap;

public abstract class PlayerUtils {
    public static Object callForward(SharedContract shared, Function function, Continuation continuation) {
        // Passes null as the first argument; the function and the continuation go through
        // unchanged.
        return ((SharedContractImpl) shared).forward(null, function, continuation);
    }

    // Bit 1 of flags drops the expected model, bit 4 drops the tag.
    public static boolean tryComplete(SharedContract shared, TitleModel expected, boolean force, CompletionTag tag, int flags) {
        if ((flags & 1) != 0) {
            expected = null;
        }
        if ((flags & 4) != 0) {
            tag = null;
        }
        // Checks the held value, the expected model and the tag in turn, and changes nothing if
        // any check fails.
        StateHolder holder = ((SharedContractImpl) shared).state;
        TitleModel value = (TitleModel) holder.getValue();
        // A null expected model accepts any held model; an empty holder always fails.
        if (value == null || (expected != null && !expected.equals(value))) {
            return false;
        }
        // The tag is compared by identity, not with equals.
        if (tag != null && tag != value.tag) {
            return false;
        }
        // With force set, a model that cannot complete counts as success and is left unchanged.
        if (force && !value.canComplete()) {
            return true;
        }
        // Completion runs once. A model that is already completed skips deactivation and
        // onCompleted, so repeat calls do not fire the hook again.
        if (!value.completed) {
            value.completed = true;
            if (value.active) {
                value.deactivate();
            }
            value.onCompleted();
        }
        // If the holder still holds a value equal to the updated model, that value is replaced
        // with a copy of the model.
        if (EqualityChecks.areEqual(holder.getValue(), value)) {
            holder.setValue(value.copy());
        }
        return true;
    }

    public static String concatWithBuilder(String prefix, StringBuilder builder) {
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static void dispatchEvent(EventSink target, QueueEvent event) {
        ((EventQueue) target).dispatch(event);
    }

    public static void notifyWithBundle(EventLogger filter, String name) {
        Bundle bundle = new Bundle();
        ((EventLoggerImpl) filter).logEvent(name, bundle);
    }

    /**
     * Example: 3 gives DISK. Any code outside 1 to 4 gives the text "null", not a null reference.
     */
    public static String cacheTierName(int tier) {
        if (tier == 1) {
            return "MEMORY_CACHE";
        }
        if (tier == 2) {
            return "MEMORY";
        }
        if (tier == 3) {
            return "DISK";
        }
        if (tier != 4) {
            return "null";
        }
        return "NETWORK";
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static ItemState fetchResult(CategoryDependencies dependencies, AppInfo info) {
        return ((CoroutineScopeProvider) dependencies).fetchState(info, false);
    }

    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static void resetTo(SharedContract shared, TitleModel model) {
        ((SharedContractImpl) shared).reset(model, null);
    }

    /**
     * Stores value under key and otherValue under otherKey. If the two keys are equal, the second
     * put wins.
     */
    public static void putPair(int value, HashMap map, String key, int otherValue, String otherKey) {
        map.put(key, value);
        map.put(otherKey, otherValue);
    }

    public static void logPair(String key, String value) {
        DebugLog.write(new StringBuilder(key).append(value).toString());
    }

    // Bit 2 of flags drops the start value, bit 4 drops the end value.
    public static Object scheduleTask(CategoryDependencies dependencies, long delay, Integer from, Integer to, BaseContinuation continuation, int flags) {
        if ((flags & 2) != 0) {
            from = null;
        }
        if ((flags & 4) != 0) {
            to = null;
        }
        CoroutineScopeProvider provider = (CoroutineScopeProvider) dependencies;
        // Throws NullPointerException on null dependencies before any work is scheduled.
        provider.getClass();
        TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
        // Builds a ScheduledTaskBlock from the two bounds, the provider and the delay, runs it on
        // the shared execution context and returns whatever runWithContext returns.
        return CoroutineBuildersKt.runWithContext(ExecutionContexts.SHARED, new ScheduledTaskBlock(from, to, provider, delay, null), continuation);
    }

    /**
     * Null passes; any non-null value throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Codes 1 to 9 map to anchor names, so 6 gives BASELINE. Any other code throws
     * NullPointerException, which is what throw null raises.
     */
    public static String describeAnchor(int anchor) {
        switch (anchor) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    public static void logInt(String key, int value) {
        DebugLog.write(new StringBuilder(key).append(value).toString());
    }

    /**
     * Makes the same call as withHost below, with null as the first argument.
     */
    public static SpannedTitle fetchOptional(SharedContract shared, Function function) {
        return ((SharedContractImpl) shared).fetch(null, function);
    }

    /**
     * Example: major 2, minor 5, prefix "v", separator "." and suffix "" give v2.5.
     */
    public static StringBuilder buildLabel(int major, int minor, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(major).append(separator).append(minor).append(suffix);
    }

    /**
     * Values 1 to 4 come back unchanged and any other value throws NullPointerException, so the
     * method works as a range check.
     */
    public static int normalizeLevel(int level) {
        if (level == 1) {
            return 1;
        }
        if (level == 2) {
            return 2;
        }
        if (level == 3) {
            return 3;
        }
        if (level != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Reads the exo_len bytes as a big-endian long, which is the ByteBuffer default, and returns
     * -1 when the key is absent. Fewer than eight bytes raise BufferUnderflowException.
     */
    public static long getContentLength(CacheMetadata source) {
        byte[] bytes = ((CacheMetadataImpl) source).metadata.get("exo_len");
        if (bytes != null) {
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1;
    }

    /**
     * apply writes in the background and, unlike commit, does not report whether the write
     * succeeded.
     */
    public static void saveBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void reportFailure(FailureReporter reporter, Throwable error) {
        ((FailureReporterImpl) reporter).report(null, error);
    }

    /**
     * Example: value 5, start 2, scale 3 and offset 1 give (5-2)*3+1 = 10.
     */
    public static float interpolate(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    /**
     * Only a KeyedItem can be the right side; anything else throws IllegalArgumentException.
     * Otherwise the order follows the keys' compareTo.
     */
    public static int compareKeys(KeyedItem left, Keyed right) {
        if (!(right instanceof KeyedItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return left.getKey().compareTo(((KeyedItem) right).getKey());
    }

    /**
     * Example: seed 1 and multiplier 31 give (h+1)*31, where h is the text's hash code. The int
     * arithmetic wraps on overflow.
     */
    public static int hashCombine(String text, int seed, int multiplier) {
        return (text.hashCode() + seed) * multiplier;
    }

    public static void enqueueEntry(EventSink target, AppInfo info) {
        EventQueue queue = (EventQueue) target;
        // Throws NullPointerException on a null target before the entry is built. The app info
        // travels as the entry's payload.
        queue.getClass();
        QueueEntry entry = new QueueEntry(16, false);
        entry.payload = info;
        queue.dispatch(entry);
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /** Queues on the dialog host the dialog that block builds. */
    public static SpannedTitle withHost(SharedContract shared, Function block) {
        return ((SharedContractImpl) shared).fetch(null, block);
    }
}
