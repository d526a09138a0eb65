// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: the layout whose children name behaviours in their layout attributes.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.Behavior;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * A frame layout whose children may name a Behavior class; holds what resolving those names
 * needs: the package for short names, the constructor signature and a per-thread cache.
 */
public class CoordinatorLayout extends FrameLayout {
    /**
     * The package that a behaviour name without any dot is taken to be in.
     */
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage().getName();
    /**
     * The parameters of the constructor a Behavior subclass must have.
     */
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    /**
     * Behaviour constructors already looked up, per thread, by class name.
     */
    public static final ThreadLocal<Map<String, Constructor<Behavior>>> sConstructors = new ThreadLocal<>();

    /**
     * Behaviours that children name are never applied here, unlike in the library's layout, which
     * runs them.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
