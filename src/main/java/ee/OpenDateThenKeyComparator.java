/*
 * Wraps a primary group comparator and breaks its ties by ascending key string.
 */
package ee;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OpenDateThenKeyComparator implements Comparator {
    final Comparator primary;

    public OpenDateThenKeyComparator(Comparator comparator) {
        this.primary = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int compare = this.primary.compare(a, b);
        // The tie-break is needed because a sorted map treats a zero comparison as the same key.
        // Without it, two groups with the same latest date would collapse into one entry.
        if (compare == 0) {
            return ComparisonsKt.compareValues((String) a, (String) b);
        }
        return compare;
    }
}
