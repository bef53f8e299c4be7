/*
 * Base iterator over a CompactHashMap that walks entry indexes from firstEntryIndex through
 * getSuccessor, with subclasses choosing what each index yields through valueAt. It records the
 * map's modCount at creation and fails fast with ConcurrentModificationException if the count
 * changes other than through its own remove.
 */
package face.detector;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class MapIterator implements Iterator {
    final CompactHashMap map;
    int expectedModCount;
    int nextIndex;
    /**
     * Index returned by the last next(), or -1 when remove is not allowed.
     */
    int lastReturned;

    MapIterator(CompactHashMap compactHashMap, Price price) {
        this.map = compactHashMap;
        this.expectedModCount = compactHashMap.modCount;
        this.nextIndex = this.map.firstEntryIndex();
        this.lastReturned = -1;
    }

    private final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    abstract Object valueAt(int i);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // A negative index marks the end of iteration.
        return this.nextIndex >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The modCount check runs first, so a changed map reports ConcurrentModificationException
        // even when iteration is over.
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.nextIndex;
        Object valueAt = valueAt(this.nextIndex);
        this.nextIndex = this.map.getSuccessor(this.nextIndex);
        return valueAt;
    }

    @Override // java.util.Iterator
    public final void remove() {
        checkForComodification();
        Preconditions.checkState(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
        // Raises the expected count by 32 ahead of the removal, so the iterator's own change is
        // counted as expected.
        this.expectedModCount += 32;
        this.map.remove(CompactHashMap.keyAt(this.map, this.lastReturned));
        // Steps back one index: if next() returned 3 and moved nextIndex to 4, it becomes 3 again.
        // Resetting lastReturned makes a second remove without next() fail the checkState.
        this.nextIndex--;
        this.lastReturned = -1;
    }
}
