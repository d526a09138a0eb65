package app.ui;

import android.content.Context;

import java.util.List;

/**
 * What a hosted component can ask its host for: its pages, spec, presenter, binding descriptor,
 * context and label, and whether any of its items are active.
 */
public interface ComponentHost {
    List getPages();

    Spec resolveSpec();

    Presenter getPresenter();

    Descriptor getDescriptor();

    Context getContext();

    Label getLabel();

    /**
     * All these values come from the host on each call.
     */
    boolean hasNoActiveItems();
}
