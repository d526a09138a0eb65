// Stand-in for androidx.core.view.OnApplyWindowInsetsListener: handles a view's window insets.
package androidx.core.view;

import android.view.View;

/**
 * Takes a view's window insets and returns the insets left for its children.
 */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
