/*
 * Provides a read-only list iterator over positions 0 to size-1 of any indexed source. Subclasses
 * supply get(i), and the cursor position kept here decides which index next and previous hand to
 * it.
 */
package app.barcode;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends UnmodifiableListIterator {
    private final int size;
    private int position;

    protected IndexedListIterator(int size, int position) {
        // The start position may equal size, which puts the cursor past the last element, but it
        // may not be negative or above size.
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    protected abstract Object get(int i);

    public final boolean hasNext() {
        return this.position < this.size;
    }

    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public final Object next() {
        if (hasNext()) {
            // With size 3 and position 0, next returns get(0) and moves the cursor to 1. A
            // following previous steps back to 0 and returns get(0) again.
            int i = this.position;
            this.position = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.position;
    }

    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        return this.position - 1;
    }
}
