/*
 * Orders group keys by the summed profit and loss of each group's positions, largest total first.
 * A null pnl on a position counts as zero.
 */
package ee;

import com.pelmemex.feature.trading.core.domain.model.PositionData;

import app.util3.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class ByTotalPnlComparator implements Comparator {
    final Map groups;

    public ByTotalPnlComparator(Map map) {
        this.groups = map;
    }

    @Override
    public final int compare(Object a, Object b) {
        Map map = this.groups;

        // Cast b and a to String
        Object secondKey = b;
        String stringKeyB = (String) secondKey;
        List<PositionData> listB = (List) map.get((Object) stringKeyB);
        // Stays null only when the key is missing; an empty list totals zero.
        BigDecimal totalB = null;
        if (listB != null) {
            Iterable iterable = listB;
            BigDecimal total = BigDecimal.valueOf(0L);
            for (Object position : iterable) {
                BigDecimal pnl = ((PositionData) position).getPnl();
                // orZero turns a null pnl into zero, so positions with pnl 5, null and -2 total 3.
                total = total.add(BigDecimalUtils.orZero(pnl));
            }
            totalB = total;
        }

        Object firstKey = a;
        String stringKeyA = (String) firstKey;
        List<PositionData> listA = (List) map.get((Object) stringKeyA);
        BigDecimal totalA = null;
        if (listA != null) {
            Iterable iterable = listA;
            BigDecimal total = BigDecimal.valueOf(0L);
            for (Object position : iterable) {
                BigDecimal pnl = ((PositionData) position).getPnl();
                total = total.add(BigDecimalUtils.orZero(pnl));
            }
            totalA = total;
        }

        // Reversed arguments give descending totals. BigDecimal values are compared with
        // compareTo, so 1.0 and 1.00 tie, and a null total sorts last.
        return ComparisonsKt.compareValues(totalB, totalA);
    }
}
