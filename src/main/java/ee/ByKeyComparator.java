/*
 * Orders group keys by natural string order, with compareValues putting a null key first.
 */
package ee;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((String) a, (String) b);
    }
}
