/*
 * Exposes a map's keys as an immutable set. Membership and size ask the map, while iteration and
 * copying walk a separate key list. Both must hold the same keys, or contains, size and iteration
 * disagree.
 */
package app.inference;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class ImmutableKeySet extends ImmutableSetBase {
    private final transient ImmutableMapBase map;
    private final transient ImmutableList2 list;

    ImmutableKeySet(ImmutableMapBase map, ImmutableList2 list) {
        this.map = map;
        this.list = list;
    }

    @Override
    final int copyInto(Object[] destination, int offset) {
        return this.list.copyInto(destination, offset);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // Relies on the map holding no null values, since a null lookup result counts as absent.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
