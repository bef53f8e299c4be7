/*
 * Adapts an ImmutableList2 to IndexedListIterator by fetching each element by index from the list;
 * the list's size is read once, when the iterator is made.
 */
package face.detector;

import app.barcode.IndexedListIterator;

final class ImmutableListIterator extends IndexedListIterator {
    private final ImmutableList2 list;

    ImmutableListIterator(ImmutableList2 list, int start) {
        super(list.size(), start);
        this.list = list;
    }

    @Override
    protected final Object get(int index) {
        return this.list.get(index);
    }
}
