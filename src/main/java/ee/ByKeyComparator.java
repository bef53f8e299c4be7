package ee;

import java.util.Comparator;

import oo.Comparisons;

/**
 * Orders group keys alphabetically. Distinct keys never compare as 0.
 */
public final class ByKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Comparisons.compareValues((String) a, (String) b);
    }
}
