/*
 * Set-like view over the keys of a map of collections that keeps the owner's element total in step
 * with removals. equals, hashCode and containsAll delegate to the map's key set, so the view
 * equals any Set holding the same keys.
 */
package face.detector;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class KeySetView extends ConvertingList {

  final MultiMapOwner owner;

  KeySetView(MultiMapOwner multimap, Map map) {
    super(map);
    owner = multimap;
  }

  @Override
  public final void clear() {
    // Clearing goes through this view's own iterator, so every removal runs KeySetIterator.remove
    // and the owner's total is adjusted.
    IteratorUtil.clear(iterator());
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return map.keySet().containsAll(collection);
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    return this == object || map.keySet().equals(object);
  }

  @Override
  public final int hashCode() {
    return map.keySet().hashCode();
  }

  @Override
  public final Iterator iterator() {
    return new KeySetIterator(this, map.entrySet().iterator());
  }

  @Override
  public final boolean remove(@CheckForNull Object object) {
    Collection collection = (Collection) map.remove(object);
    // A key mapped to an empty collection is still removed from the map, but the method returns
    // false. For example, a 2-element value with a total of 5 gives a total of 3 and returns true.
    if (collection != null) {
      int size = collection.size();
      collection.clear();
      owner.totalSize -= size;
      if (size > 0) {
        return true;
      }
    }
    return false;
  }
}
