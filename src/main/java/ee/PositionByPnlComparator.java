/*
 * Orders positions by pnl, largest first, with a null pnl sorted after every value.
 */
package ee;

import com.pelmemex.feature.trading.core.domain.model.PositionData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PositionByPnlComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PositionData) b).getPnl(), ((PositionData) a).getPnl());
    }
}
