/*
 * Presents a map's values as an immutable set view. Its size comes from the map, while iteration
 * and array copying delegate to the supplied list.
 */
package app.barcode;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class ValuesView extends CachedImmutableSet {
    private final transient ImmutableList2 list;
    private final transient ImmutableMap2 map;

    ValuesView(ImmutableMap2 map, ImmutableList2 list) {
        this.map = map;
        this.list = list;
    }

    @Override
    final int copyIntoArray(Object[] destination, int offset) {
        return this.list.copyIntoArray(destination, offset);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 of the list, so values come out in the list's order.
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
