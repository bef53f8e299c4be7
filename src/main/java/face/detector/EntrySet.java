/*
 * Entry-set view over a CompactHashMap that works on the map's own storage instead of a copy. Each
 * lookup or removal first asks the map for delegate(). When that is non-null, the call goes to the
 * delegate's entry set; otherwise it uses the map's arrays through indexOf,
 * CompactHashing.findEntry and removeEntry. clear and size go straight to the map, so the view
 * tracks its current contents.
 */
package face.detector;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class EntrySet extends AbstractSet {
    final CompactHashMap map;

    EntrySet(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.entrySet().contains(object);
        }
        // Without a delegate, a match needs indexOf to find the key and the access$4400 result at
        // that index to equal the entry's value under NullSafeEquals. Anything else, including a
        // non-entry, gives false.
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            int index = this.map.indexOf(entry.getKey());
            if (index != -1 && NullSafeEquals.equal(CompactHashMap.access$4400(this.map, index), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap owner = this.map;
        Map delegate = owner.delegate();
        // With no delegate, iteration uses EntryIterator over the owning map.
        return delegate != null ? delegate.entrySet().iterator() : new EntryIterator(owner);
    }

    @Override
    public final boolean remove(@CheckForNull Object object) {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.entrySet().remove(object);
        }
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            CompactHashMap owner = this.map;
            // An unallocated map returns false before mask() or any array is read.
            if (owner.isUnallocated()) {
                return false;
            }
            int mask = owner.mask();
            // findEntry matches on both key and value, so a present key holding a different value
            // is not removed.
            int index = CompactHashing.findEntry(entry.getKey(), entry.getValue(), mask, CompactHashMap.access$4500(this.map),
                    this.map.next(), this.map.keys(), this.map.valueArray());
            if (index == -1) {
                return false;
            }
            // The view itself decrements size and increments the mod count after removeEntry.
            // Dropping either step would leave the count or the change counter out of step with
            // the arrays.
            this.map.removeEntry(index, mask);
            this.map.size--;
            this.map.incrementModCount();
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
