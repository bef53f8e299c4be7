/*
 * Entry-collection view over the map returned by backingMap(). size, isEmpty and clear go straight
 * to that map, while contains is left to subclasses. removeAll and retainAll first try the general
 * bulk implementations. If those throw UnsupportedOperationException, they fall back to
 * entry-by-entry or key-based work.
 */
package app.barcode;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

abstract class MapEntryCollection extends AbstractCollectionView {
    abstract Map backingMap();

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public abstract boolean contains(@CheckForNull Object object);

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        try {
            // A null collection throws NullPointerException here, before any elements are touched.
            if (collection == null)
                throw null;
            return SetHashing.removeAllImpl(this, collection);
        } catch (UnsupportedOperationException e) {
            // Fallback when the bulk path is unsupported: removes entries one at a time via the
            // argument's iterator.
            return SetHashing.removeAllIterator(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        try {
            if (collection == null)
                throw null;
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Initial capacity of a hash set expected to hold collection.size() keys
            int capacity = collection.size();
            // Small sizes get size plus one, e.g. 2 becomes 3; a negative size is rejected by
            // checkNonnegative.
            if (capacity < 3) {
                CollectionChecks.checkNonnegative(capacity, "expectedSize");
                capacity++;
            } else if (capacity < 1073741824) {
                // Dividing by the 0.75 load factor keeps the set from resizing while filled, e.g.
                // 12 gives 12/0.75+1 = 17.
                capacity = (int) (capacity / 0.75F + 1.0F);
            } else {
                // From 2^30 upward the capacity is pinned to Integer.MAX_VALUE.
                capacity = Integer.MAX_VALUE;
            }
            Set set = new HashSet<>(capacity);
            for (Object object : collection) {
                // Only entries this view contains add their keys; anything that is not a Map.Entry
                // is ignored.
                if (contains(object) && (object instanceof Map.Entry)) {
                    set.add(((Map.Entry<?, ?>) object).getKey());
                }
            }
            // Retaining by key on the delegate's key set drops each mapping whose entry was not in
            // the collection; backingMap() must be a MapWrapper here or the cast fails.
            return ((MapWrapper) backingMap()).delegate.keySet().retainAll(set);
        }
    }

    @Override
    public final int size() {
        return backingMap().size();
    }
}
