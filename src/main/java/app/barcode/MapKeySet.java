/*
 * Key-set view that answers contains, isEmpty and size from the map given at construction, leaving
 * iteration to subclasses.
 */
package app.barcode;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

abstract class MapKeySet extends AbstractCollectionView {
    final Map map;

    @Override
    public abstract Iterator iterator();

    MapKeySet(Map backingMap) {
        // A null map fails at construction with NullPointerException, so later calls can
        // dereference map without checks.
        if (backingMap == null)
            throw null;
        this.map = backingMap;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
