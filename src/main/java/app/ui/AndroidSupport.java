package app.ui;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Android helpers: system services, and one main-thread coroutine scope per UI owner.
 */
public final class AndroidSupport {
    /**
     * Weak keys drop a scope once its owner is otherwise unreachable. Nothing here cancels that
     * scope.
     */
    private static final Map<Object, CoroutineScope> scopes = new WeakHashMap<>();

    private AndroidSupport() {
    }

    /**
     * The owner's scope, created on first use; the same scope on every later call.
     */
    public static CoroutineScope scopeOf(Object owner) {
        // WeakHashMap is not thread-safe. The lock makes get-then-put atomic, so racing callers
        // share one scope per owner.
        synchronized (scopes) {
            CoroutineScope scope = scopes.get(owner);
            if (scope == null) {
                scope = Scopes.newMainScope();
                scopes.put(owner, scope);
            }
            return scope;
        }
    }

    /**
     * The system service of the given class, or null when there is none.
     */
    public static Object getSystemService(Context context, Class type) {
        return context.getSystemService(type);
    }
}
