package face.detector;

import java.util.Iterator;

final class IteratorUtil {
    /** Removes every element that the iterator still has. */
    static void clear(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
