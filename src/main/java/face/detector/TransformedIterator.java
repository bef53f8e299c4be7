/*
 * Iterator base class that passes each element of a backing iterator through the subclass's
 * transform; hasNext and remove go straight to the backing iterator.
 */
package face.detector;

import java.util.Iterator;

abstract class TransformedIterator implements Iterator {

  final Iterator backingIterator;

  abstract Object transform(Object obj);

  TransformedIterator(Iterator it) {
    // Calling getClass on the argument fails fast with NullPointerException when the argument is
    // null.
    it.getClass();
    backingIterator = it;
  }

  @Override
  public final boolean hasNext() {
    return backingIterator.hasNext();
  }

  @Override
  public final Object next() {
    return transform(backingIterator.next());
  }

  @Override
  public final void remove() {
    backingIterator.remove();
  }
}
