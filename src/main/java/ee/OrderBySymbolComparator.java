/*
 * Orders orders alphabetically by symbol name, ascending, with a null name first.
 */
package ee;

import com.pelmemex.feature.trading.core.domain.model.OrderData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderBySymbolComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((OrderData) a).getOrder().getTradeData().getSymbolName(), ((OrderData) b).getOrder().getTradeData().getSymbolName());
    }
}
