/*
 * Iterates the keys of a map whose values are collections, on behalf of KeySetView. Each next()
 * call remembers the current entry, and remove() deletes that entry, empties its collection and
 * subtracts the collection's size from the owner's total.
 */
package face.detector;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class KeySetIterator implements Iterator {

  final KeySetView owner;
  final Iterator entryIterator;
  Map.Entry currentEntry;

  KeySetIterator(KeySetView keySetView, Iterator it) {
    owner = keySetView;
    entryIterator = it;
  }

  @Override
  public final boolean hasNext() {
    return entryIterator.hasNext();
  }

  @Override
  public final Object next() {
    currentEntry = (Map.Entry) entryIterator.next();
    return currentEntry.getKey();
  }

  @Override
  public final void remove() {
      // remove() must follow a next(); because currentEntry is reset below, two remove() calls in
      // a row fail with IllegalStateException.
      Preconditions.checkState(currentEntry != null, "no calls to next() since the last call to remove()");
      // The value is read before the entry is removed, because an entry's behavior is undefined
      // once its map changes. For example, removing a 3-element collection when totalSize is 10
      // leaves 7.
      Collection collection = (Collection) currentEntry.getValue();
      entryIterator.remove();
      owner.owner.totalSize -= collection.size();
      collection.clear();
      currentEntry = null;
  }
}
