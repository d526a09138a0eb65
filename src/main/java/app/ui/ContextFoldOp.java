package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Steps of folds over a coroutine context. Kind 11 tells (into a Boolean) whether any element is
 * a copyable thread context element; kinds 12 (the old context) and 13 (the added one) rebuild a
 * context for a new coroutine, copying each copyable element for the child.
 */
public final class ContextFoldOp implements Function2<Object, CoroutineContext.Element, Object> {
    public final int kind;

    public ContextFoldOp(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, CoroutineContext.Element element) {
        switch (kind) {
            // For kind 11 the fold must start from a Boolean, and once true it stays true.
            case 11:
                return (Boolean) result || element instanceof CopyableThreadContextElement;
            case 12:
            case 13:
                // For kinds 12 and 13 the fold must start from a CoroutineContext. Copying keeps a
                // child from sharing the parent's element.
                CoroutineContext.Element added = element instanceof CopyableThreadContextElement
                        ? ((CopyableThreadContextElement<?>) element).copyForChild() : element;
                return ((CoroutineContext) result).plus(added);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
