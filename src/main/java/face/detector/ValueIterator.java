/*
 * Iterator adapter over Map entries that yields each entry's value instead of the entry itself.
 */
package face.detector;

import java.util.Iterator;
import java.util.Map;

final class ValueIterator extends TransformedIterator {
    ValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
