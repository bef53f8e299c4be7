/*
 * Adapts a backing iterator by mapping each element through the subclass's extractValue. hasNext
 * and remove pass straight through.
 */
package app.barcode;

import java.util.Iterator;

/** Walks a backing iterator and hands out each element through extractValue. */
abstract class TransformingIterator implements Iterator {
    final Iterator backingIterator;

    TransformingIterator(Iterator backingIterator) {
        // Throws NullPointerException for a null iterator at construction instead of at first use.
        backingIterator.getClass();
        this.backingIterator = backingIterator;
    }

    abstract Object extractValue(Object o);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return extractValue(backingIterator.next());
    }

    @Override
    public final void remove() {
        // Removes the element that the last next took from the backing source.
        backingIterator.remove();
    }
}
