/*
 * Read-only window of length elements of a parent list, starting at offset. It shares the parent's
 * backing array and adds offset to every index before going to the parent.
 */
package app.inference;

import com.google.common.base.Preconditions;

final class ImmutableSubList extends ImmutableList2 {
    final transient int offset;
    final ImmutableList2 parent;
    final transient int length;
    
    ImmutableSubList(final ImmutableList2 parent, final int offset, final int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    final int internalArrayEnd() {
        // Example: parent start 2, offset 3, length 4 gives start 5 and end 9, the end being
        // exclusive.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }
    
    @Override
    final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }
    
    @Override
    final Object[] internalArray() {
        return this.parent.internalArray();
    }
    
    @Override
    public final Object get(final int n) {
        // The index is checked against this window's length, not the parent's size, so 0 to
        // length-1 are the only valid indexes.
        Preconditions.checkElementIndex(n, this.length, "index");
        return this.parent.get(n + this.offset);
    }
    
    @Override
    public final int size() {
        return this.length;
    }
    
    @Override
    public final ImmutableList2 subList(final int n, final int n2) {
        // Guava throws IndexOutOfBoundsException unless 0 <= n <= n2 <= length.
        Preconditions.checkPositionIndexes(n, n2, this.length);
        final ImmutableList2 parent = this.parent;
        final int offset = this.offset;
        // Maps straight onto the parent rather than nesting windows, so with offset 3, subList(1,
        // 3) becomes parent.subList(4, 6).
        return parent.subList(n + offset, n2 + offset);
    }
}
