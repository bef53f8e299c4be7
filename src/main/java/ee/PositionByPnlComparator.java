package ee;

import com.pelmemex.feature.trading.core.domain.model.PositionData;

import java.util.Comparator;

import oo.Comparisons;

public final class PositionByPnlComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // b before a, so higher pnl sorts first.
        return Comparisons.compareValues(((PositionData) b).getPnl(), ((PositionData) a).getPnl());
    }
}
