/*
 * Presents a read-only list over a shared Object array. The entry at index i sits at slot 2i plus
 * offset, and get checks i against length and rejects null slots.
 */
package app.inference;

import com.google.common.base.Preconditions;

final class ArrayBackedList extends ImmutableList2 {
    private final transient Object[] elements;
    private final transient int offset;
    private final transient int length;

    ArrayBackedList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // Throws IndexOutOfBoundsException for an i below 0 or at least length, before the array
        // is touched. For example, offset 1 and i 2 read slot 5.
        Preconditions.checkElementIndex(i, this.length, "index");
        // Entries sit in every second slot, starting at the offset.
        Object element = this.elements[i + i + this.offset];
        // Dereferences the entry, so a null slot throws NullPointerException instead of being
        // returned.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
