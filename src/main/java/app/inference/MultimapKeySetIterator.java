/*
 * Walks a multimap's backing entries and yields only their keys, remembering the last entry
 * returned so remove can drop it. Removal deletes the entry from the backing map, subtracts its
 * value count from the owning multimap's totalSize and clears the collection.
 */
package app.inference;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class MultimapKeySetIterator implements Iterator {
    final MultimapKeySet multimapKeySet;
    final Iterator entryIterator;

    MultimapKeySetIterator(MultimapKeySet multimapKeySet, Iterator entryIterator) {
        this.multimapKeySet = multimapKeySet;
        this.entryIterator = entryIterator;
    }

    /**
     * Last entry returned by next; null before the first next and after each remove.
     */
    Map.Entry currentEntry;

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry next;
        currentEntry = next = (Map.Entry) entryIterator.next();
        return next.getKey();
    }

    @Override
    public final void remove() {
        // A second remove without a next in between fails with IllegalStateException, since
        // currentEntry is null then.
        Preconditions.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) currentEntry.getValue();
        entryIterator.remove();
        // Reads the count before clear empties the collection; an entry with two values lowers
        // totalSize by 2.
        multimapKeySet.multimap.totalSize -= collection.size();
        collection.clear();
        currentEntry = null;
    }
}
