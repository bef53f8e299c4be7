/*
 * Orders positions newest first by create date, because b is passed before a. A null date sorts
 * last.
 */
package ee;

import com.pelmemex.feature.trading.core.domain.model.PositionData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PositionByOpenDateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PositionData) b).getTradeData().getCreateDate(), ((PositionData) a).getTradeData().getCreateDate());
    }
}
