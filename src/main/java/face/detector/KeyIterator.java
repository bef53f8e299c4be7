/*
 * MapIterator over a CompactHashMap whose valueAt returns CompactHashMap.access$4400 for each
 * index.
 */
package face.detector;

final class KeyIterator extends MapIterator {
    final CompactHashMap map2;

    KeyIterator(CompactHashMap map) {
        super(map, null);
        this.map2 = map;
    }

    @Override
    final Object valueAt(int index) {
        return CompactHashMap.access$4400(this.map2, index);
    }
}
