package app.barcode;

import java.util.AbstractCollection;

/**
 * The parent of the immutable sets and views: copies its elements into an array for the array builder.
 * Changing calls throw, as AbstractCollection's do.
 */
public abstract class AbstractImmutableCollection extends AbstractCollection {

    AbstractImmutableCollection() {
    }

    /** Copies the elements into dst from offset on; returns the offset after the last. */
    int copyIntoArray(Object[] dst, int offset) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    final int copyInto(Object[] dst, int offset) {
        return copyIntoArray(dst, offset);
    }
}
