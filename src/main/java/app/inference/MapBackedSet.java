/*
 * Collection view over a map's keys: membership, emptiness and size all delegate to the backing
 * map, while each subclass supplies the iterator.
 */
package app.inference;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

abstract class MapBackedSet extends AbstractCollectionBase {
    final Map backingMap;

    MapBackedSet(Map backingMap) {
        // Fails fast with a NullPointerException when the map is null.
        backingMap.getClass();
        this.backingMap = backingMap;
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        return this.backingMap.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public abstract Iterator iterator();

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
