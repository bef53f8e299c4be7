package app.inference;

import java.util.AbstractList;
import java.util.RandomAccess;

import com.google.common.base.Preconditions;

/**
 * An immutable list over a shared array: the base of the array builder's list, the map's entry list and their
 * range views. Changing calls throw, as AbstractList's do.
 */
public abstract class ImmutableList2 extends AbstractList implements RandomAccess {

    ImmutableList2() {
    }

    /** The first length slots of elements, shared, not copied. */
    static ImmutableList2 asImmutableList(Object[] elements, int length) {
        return new ArrayList(elements, length);
    }

    @Override
    public ImmutableList2 subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : new ImmutableSubList(this, fromIndex, length);
    }

    /** The backing array, or null when the list has none. */
    /** Copies the elements into destination from offset on; returns the index after the last. */
    int copyInto(Object[] destination, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[offset + i] = get(i);
        }
        return offset + size;
    }

    Object[] internalArray() {
        return null;
    }

    int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** The list over the first length slots of an array. */
    private static final class ArrayList extends ImmutableList2 {
        private final Object[] elements;
        private final int length;

        ArrayList(Object[] elements, int length) {
            this.elements = elements;
            this.length = length;
        }

        @Override
        public Object get(int index) {
            Preconditions.checkElementIndex(index, this.length, "index");
            return this.elements[index];
        }

        @Override
        public int size() {
            return this.length;
        }

        @Override
        Object[] internalArray() {
            return this.elements;
        }

        @Override
        int internalArrayStart() {
            return 0;
        }

        @Override
        int internalArrayEnd() {
            return this.length;
        }
    }
}
