/*
 * Wraps a primary group comparator, normally the pnl total one, and settles ties by ascending key
 * string. This keeps distinct keys distinct when the result is used to order a sorted map.
 */
package ee;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PnlThenKeyComparator implements Comparator {
    final Comparator primary;

    public PnlThenKeyComparator(Comparator comparator) {
        this.primary = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int compare = this.primary.compare(a, b);
        if (compare == 0) {
            return ComparisonsKt.compareValues((String) a, (String) b);
        }
        return compare;
    }
}
