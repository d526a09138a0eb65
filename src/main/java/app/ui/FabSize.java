package app.ui;

import android.view.ViewGroup;

/**
 * The size an extended floating action button takes in one of its states.
 */
public interface FabSize {
    int getCollapsedSize2();

    int getCollapsedPadding2();

    int getCollapsedWidth();

    ViewGroup.LayoutParams createLayoutParams();

    int getCollapsedInset();
}
