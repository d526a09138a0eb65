/*
 * Read-only iterator with two modes chosen by the constructor: kind 0 maps each element of a
 * sequence through its transform, and kind 1 walks a view tree depth-first, returning each view
 * before its children and descending into a ViewGroup through a ChildIterator. remove throws in
 * both modes.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewHierarchyIterator implements Iterator, ReadOnlyMarker {
	public final int kind;
	public Iterator current;
	public final Object data;

	public ViewHierarchyIterator(MappedSequence parent) {
		this.kind = 0;
		this.data = parent;
		this.current = parent.sequence.iterator();
	}

	public ViewHierarchyIterator(ChildIterator items) {
		this.kind = 1;
		// Stack of parent-level iterators that are set aside while a child level is walked and
		// resumed when it runs out.
		this.data = new ArrayList();
		this.current = items;
	}

	@Override
	public final boolean hasNext() {
		switch (this.kind) {
			case 0: {
				return this.current.hasNext();
			}
			default: {
				return this.current.hasNext();
			}
		}
	}

	@Override
	public final Object next() {
		switch (this.kind) {
			case 0: {
				Object next = this.current.next();
				UnaryFunction transform = ((MappedSequence)this.data).transform;
				return transform.apply(next);
			}
			default: {
				Object next = this.current.next();
				ArrayList arrayList = (ArrayList)this.data;
				View view = (View)next;
				ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup)view : null;
				// A view that is not a ViewGroup, or a group with no children, opens no child
				// level, so the walk stays at the current depth.
				Iterator iterator = viewGroup != null ? new ChildIterator(9, viewGroup) : null;
				if (iterator == null || !iterator.hasNext()) {
					// climb back up to the nearest parent level that still has siblings left
					while (!this.current.hasNext() && !arrayList.isEmpty()) {
						this.current = (Iterator)CollectionHelpers.last(arrayList);
						MutableListHelpers.removeLast(arrayList);
					}
				} else {
					// Save the current level before descending so its remaining siblings come
					// after this subtree.
					arrayList.add(this.current);
					this.current = iterator;
				}
				return next;
			}
		}
	}

	@Override
	public final void remove() {
		switch (this.kind) {
			case 0: {
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			}
			default: {
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			}
		}
	}
}
