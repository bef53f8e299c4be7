/*
 * List iterator that gives the source's size and the given index to IndexedListIterator. It
 * fetches each element by index from the source list.
 */
package app.inference;

import app.barcode.IndexedListIterator;

final class ImmutableListView extends IndexedListIterator {
    private final ImmutableList2 source;
    
    ImmutableListView(final ImmutableList2 source, final int n) {
        super(source.size(), n);
        this.source = source;
    }
    
    @Override
    protected final Object get(final int n) {
        return this.source.get(n);
    }
}
