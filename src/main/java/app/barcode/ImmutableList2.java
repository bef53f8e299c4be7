package app.barcode;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list over an array that it owns: the model options' list and the cached sets' list view.
 * Changing calls throw, as AbstractList's do.
 */
public class ImmutableList2 extends AbstractList implements RandomAccess {
    private final Object[] elements;

    ImmutableList2(Object[] elements) {
        this.elements = elements;
    }

    /** A list of a copy of the array; a null element throws NullPointerException. */
    static ImmutableList2 fromArray(Object[] array) {
        Object[] elements = array.clone();
        for (Object element : elements) {
            element.getClass();
        }
        return new ImmutableList2(elements);
    }

    /** Copies the elements into dst from offset on; returns the offset after the last. */
    int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(this.elements, 0, dst, offset, this.elements.length);
        return offset + this.elements.length;
    }

    @Override
    public Object get(int index) {
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}
