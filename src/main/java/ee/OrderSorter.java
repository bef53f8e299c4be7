/*
 * Sorts a list of orders by the chosen SortingMethod. It picks a comparator for the method and
 * returns a new sorted list, leaving the input as it was.
 */
package ee;

import com.pelmemex.feature.trading.core.domain.model.OrderData;
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class OrderSorter {
    private final Comparator<OrderData> comparatorFor(SortingMethod method) {
        // OPEN_DATE and PNL both use the newest-first creation time comparator, and INSTRUMENT
        // sorts by symbol. The default branch turns any other enum value into
        // NoWhenBranchMatchedException.
        switch (method) {
            case OPEN_DATE:
            case PNL:
                return new OrderByOpenDateComparator();
            case INSTRUMENT:
                return new OrderBySymbolComparator();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Inject
    public OrderSorter() {
    }

    @NotNull
    public final List<OrderData> invoke(@NotNull List<OrderData> orders, @NotNull SortingMethod sortingMethod) {
        // sortedWith returns a new list and its sort is stable, so orders that compare equal keep
        // their input order.
        return CollectionsKt.sortedWith(orders, comparatorFor(sortingMethod));
    }
}
