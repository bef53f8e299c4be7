/*
 * Subclasses supply only transform. Every movement, index and remove call goes straight to
 * backingIterator, so removing through this iterator removes from the underlying list.
 */
package app.inference;

import java.util.ListIterator;

/** Walks a backing list iterator both ways and hands out each element through transform. */
abstract class ForwardingListIterator implements ListIterator {
    final ListIterator backingIterator;

    ForwardingListIterator(ListIterator backingIterator) {
        // Throws NullPointerException at once when given null.
        backingIterator.getClass();
        this.backingIterator = backingIterator;
    }

    abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        // transform runs on every call, even when previous() visits the same element again.
        return transform(backingIterator.next());
    }

    @Override
    public final boolean hasPrevious() {
        return backingIterator.hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(backingIterator.previous());
    }

    @Override
    public final int nextIndex() {
        return backingIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backingIterator.previousIndex();
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }

    /** A transformed element can't be written back. */
    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        // Adding is refused for the same reason as set: there is no way back from a transformed
        // value to a backing element.
        throw new UnsupportedOperationException();
    }
}
