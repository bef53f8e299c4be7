package app.barcode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A set's hash code as Set defines it: the sum of its elements' hash codes, a null counting 0.
 */
final class SetHashing {
    private SetHashing() {
    }

    static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
    /** Removes from set each element that iterator gives; true when any was there. */
    static boolean removeAllIterator(Set set, Iterator iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= set.remove(iterator.next());
        }
        return changed;
    }

    /**
     * Removes from set each element of collection: through set's own iterator when collection is
     * a larger set, otherwise element by element.
     */
    static boolean removeAllImpl(Set set, Collection collection) {
        if (collection instanceof Set && collection.size() > set.size()) {
            boolean changed = false;
            for (Iterator it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        return removeAllIterator(set, collection.iterator());
    }
}
