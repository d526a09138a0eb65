/*
 * Holds a CoordinatorLayout child's layout settings: gravity, keyline, anchor ids, inset and dodge
 * edges, and an optional Behavior. The XML constructor reads these from styled attributes. When a
 * behavior class name is given, it resolves the name and instantiates the class reflectively,
 * caching constructors per thread. The copy constructors pass only size and margins to the
 * superclass, so every coordinator field keeps its default. isInsetEnabled reads the two per-edge
 * flags, which this class itself never sets.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;

    public int keyline = 0;

    /**
     * Both anchor fields are -1 when their attribute is absent; anchorId is read as a plain
     * integer and anchorResourceId as a resource id.
     */
    public int anchorId = -1;

    public View anchorView;

    public int anchorResourceId = -1;

    public int dodgeEdge = 0;

    public int dodgeInsetEdge = 0;

    public int insetEdge;

    public int dodgeInsetEdges;

    public Behavior behavior;

    public boolean topInsetEnabled;
    public boolean bottomInsetEnabled;

    public boolean hasBehaviorAttr = false;

    public boolean insetsApplied;

    public View dependencyView;

    public final Rect tempRect = new Rect();

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indexes below follow the order of CoordinatorStyleables.LAYOUT, and the TypedArray
        // is recycled only after the behavior has been built.
        TypedArray a = context.obtainStyledAttributes(attrs, CoordinatorStyleables.LAYOUT);
        gravity = a.getInteger(0, 0);
        anchorResourceId = a.getResourceId(1, -1);
        keyline = a.getInteger(2, 0);
        anchorId = a.getInteger(6, -1);
        dodgeEdge = a.getInt(5, 0);
        dodgeInsetEdge = a.getInt(4, 0);
        // The flag records that the attribute was present even when its value is empty and
        // behavior ends up null.
        hasBehaviorAttr = a.hasValue(3);
        if (hasBehaviorAttr) {
            String behaviorClass = a.getString(3);
            String pkg = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            
            if (!TextUtils.isEmpty(behaviorClass)) {
                // With app package a.b, ".X" becomes "a.b.X"; a bare "X" gets the widget package
                // prefixed if that is non-empty; a name containing a dot elsewhere is used as is.
                if (behaviorClass.startsWith(".")) {
                    behaviorClass = context.getPackageName() + behaviorClass;
                } else if (behaviorClass.indexOf('.') < 0) {
                    String p = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(p)) {
                        behaviorClass = p + '.' + behaviorClass;
                    }
                }
                
                try {
                    ThreadLocal<Map<String, Constructor<Behavior>>> local = CoordinatorLayout.sConstructors;
                    // The constructor map is per thread, so it needs no locking and each class
                    // name is looked up once per thread.
                    Map<String, Constructor<Behavior>> constructors = local.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        local.set(constructors);
                    }
                    
                    Constructor<Behavior> constructor = constructors.get(behaviorClass);
                    if (constructor == null) {
                        // Loads the class through the context's loader without initializing it;
                        // the class must expose a constructor matching CONSTRUCTOR_PARAMS, which
                        // is then called with context and attrs.
                        Class<?> klass = Class.forName(behaviorClass, false, context.getClassLoader());
                        constructor = (Constructor<Behavior>) klass.getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        constructors.put(behaviorClass, constructor);
                    }
                    behavior = constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure, from a missing class to a throwing constructor, surfaces as a
                    // RuntimeException that names the resolved class.
                    throw new RuntimeException(Texts.concat("Could not inflate Behavior subclass ", behaviorClass), e);
                }
            } else {
                behavior = null;
            }
        }
        a.recycle();
        // The behavior is notified only after every field has been read and the array recycled.
        if (behavior != null)
            behavior.onAttachedToLayoutParams(this);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        // Only size and margins are copied; p's gravity, anchors, behavior and edge settings are
        // not.
        super((ViewGroup.MarginLayoutParams) p);
    }

    public CoordinatorLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Edge 0 means top and 1 means bottom; any other value answers false.
     */
    public final boolean isInsetEnabled(final int edge) {
        switch (edge) {
            case 0:
                return topInsetEnabled;
            case 1:
                return bottomInsetEnabled;
            default:
                return false;
        }
    }
}
