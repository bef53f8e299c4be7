/*
 * Presents the entries of a RegularImmutableMap as an immutable list view without copying them.
 * Each entry is built on demand from the map's interleaved key and value array.
 */
package face.detector;

import java.util.AbstractMap;

import com.google.common.base.Preconditions;

final class MapEntryList extends ImmutableList2 {
    final RegularImmutableMap map;

    MapEntryList(RegularImmutableMap regularImmutableMap) {
        this.map = regularImmutableMap;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against the entry count, not the array length, so valid indices run
        // from 0 to size minus 1.
        Preconditions.checkElementIndex(index, this.map.size, "index");
        RegularImmutableMap regularImmutableMap = this.map;
        // keys and values are stored interleaved
        int keyIndex = index + index;
        // For index 3, keyIndex is 6, so the key comes from slot 6 and its value from slot 7.
        Object obj = regularImmutableMap.alternatingKeysAndValues[keyIndex];
        // Calling getClass makes a null key or value fail at once with a NullPointerException.
        obj.getClass();
        Object obj2 = regularImmutableMap.alternatingKeysAndValues[keyIndex + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
