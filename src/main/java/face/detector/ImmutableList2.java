package face.detector;

import java.util.AbstractList;
import java.util.RandomAccess;

import com.google.common.base.Preconditions;

/**
 * An immutable list over a shared array: the base of the array-backed list, its range views and the map's
 * entry list. Changing calls throw, as AbstractList's do.
 */
public abstract class ImmutableList2 extends AbstractList implements RandomAccess {

    ImmutableList2() {
    }

    /** The first length slots of elements, shared, not copied. */
    static ImmutableList2 of(Object[] elements, int length) {
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, length);
    }

    @Override
    public ImmutableList2 subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return length == 0 ? RegularImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, length);
    }

    /** Copies the elements into dst from offset on; returns the offset after the last. */
    int copyIntoArray(Object[] dst, int offset) {
        for (int i = 0; i < size(); i++) {
            dst[offset++] = get(i);
        }
        return offset;
    }

    /** The backing array, or null when the list has none. */
    Object[] internalArray() {
        return null;
    }

    int internalOffset() {
        throw new UnsupportedOperationException();
    }

    int internalLength() {
        throw new UnsupportedOperationException();
    }

    Object[] getInternalArray() {
        return internalArray();
    }

    int getStartOffset() {
        return internalOffset();
    }

    int getEndOffset() {
        return internalLength();
    }
}
