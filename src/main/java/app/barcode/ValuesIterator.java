/*
 * Iterates a backing iterator of Map.Entry objects and yields only each entry's value, for example
 * value 7 from the entry a=7.
 */
package app.barcode;

import java.util.Iterator;
import java.util.Map;

final class ValuesIterator extends TransformingIterator {
    ValuesIterator(Iterator backingIterator) {
        super(backingIterator);
    }

    @Override
    final Object extractValue(Object o) {
        // The backing iterator must yield Map.Entry objects, otherwise this cast throws
        // ClassCastException.
        return ((Map.Entry) o).getValue();
    }
}
