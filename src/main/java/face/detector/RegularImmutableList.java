/*
 * Backs an immutable list with an array whose first length slots hold the elements, starting at
 * offset 0. The internal accessors expose that array, offset and length directly, and
 * copyIntoArray bulk-copies them.
 */
package face.detector;

import com.google.common.base.Preconditions;

final class RegularImmutableList extends ImmutableList2 {
    /**
     * The shared empty list has a zero-length array and length 0, so get rejects every index.
     */
    static final ImmutableList2 EMPTY = new RegularImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        // Copies length elements into dst at offset and returns the next free position; for
        // example, offset 2 with length 3 returns 5.
        System.arraycopy(this.elements, 0, dst, offset, this.length);
        return offset + this.length;
    }

    @Override
    final int internalLength() {
        return this.length;
    }

    @Override
    final int internalOffset() {
        return 0;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length, "index");
        Object obj = this.elements[index];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
