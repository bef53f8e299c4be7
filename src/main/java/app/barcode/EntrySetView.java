/*
 * Exposes a map's entries as an immutable set. Membership is answered by looking the entry's key
 * up in the backing map, while iteration and array copying go through the list view that
 * createAsList builds over this set.
 */
package app.barcode;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class EntrySetView extends CachedImmutableSet {
    private final transient ImmutableMap2 map;
    final transient Object[] entries;
    final transient int length;

    EntrySetView(ImmutableMap2 map, Object[] entries, int offset, int length) {
        this.map = map;
        this.entries = entries;
        this.length = length;
    }

    @Override
    final int copyIntoArray(Object[] destination, int offset) {
        return asImmutableList().copyIntoArray(destination, offset);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for that
            // key. For key k mapped to 5, (k, 5) is found but (k, 6) is not, and an entry with a
            // null value is never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    final ImmutableList2 createAsList() {
        return new EntryList(this);
    }

    @Override
    public final Iterator iterator() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public final int size() {
        // The size is the length given at construction, not a count of the entries array.
        return this.length;
    }
}
