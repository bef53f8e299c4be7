/*
 * Orders orders newest first by creation time in seconds, since passing b before a reverses the
 * natural order.
 */
package ee;

import com.pelmemex.feature.trading.core.domain.model.OrderData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderByOpenDateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((OrderData) b).getOrder().getTradeData().getCreateTimeInSeconds(), ((OrderData) a).getOrder().getTradeData().getCreateTimeInSeconds());
    }
}
