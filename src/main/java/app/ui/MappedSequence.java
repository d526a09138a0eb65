package app.ui;

import java.util.Iterator;

/**
 * The items of a sequence, each passed through a transform as it is read.
 */
public class MappedSequence implements ItemSequence {
    public final ItemSequence sequence;
    public final UnaryFunction transform;

    public MappedSequence(ItemSequence sequence, UnaryFunction transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        // Each call makes a new iterator over this sequence.
        return new ViewHierarchyIterator(this);
    }
}
