/*
 * Presents a window of length elements starting at offset within a parent list, without copying.
 * Reads go to the parent with the index shifted by offset, and the window's position in the shared
 * backing array adds the parent's own start offset, so nested windows line up. Narrowing a window
 * asks the parent directly, so views do not stack.
 */
package face.detector;

import com.google.common.base.Preconditions;

final class ImmutableSubList extends ImmutableList2 {
    final ImmutableList2 parent;
    final transient int offset;
    final transient int length;

    /**
     * No bounds check here; callers must keep offset plus length within the parent's size.
     */
    ImmutableSubList(ImmutableList2 parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Example: parent start 2, offset 3, length 4 gives start 5 and end 9 in the backing array.
     */
    @Override
    final int getEndOffset() {
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    @Override
    final int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    /**
     * Returns the parent's array itself, so both lists read the same storage.
     */
    @Override
    final Object[] getInternalArray() {
        return this.parent.getInternalArray();
    }

    @Override
    public final Object get(int index) {
        // Rejects indexes outside 0 to length-1 with IndexOutOfBoundsException before reaching the
        // parent.
        Preconditions.checkElementIndex(index, this.length, "index");
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        // Checks the range against this window, then shifts it: offset 3 and subList(1, 3) become
        // parent.subList(4, 6).
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList2 parent = this.parent;
        int offset = this.offset;
        return parent.subList(fromIndex + offset, toIndex + offset);
    }
}
