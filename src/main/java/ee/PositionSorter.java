/*
 * Sorts positions by a SortingMethod, either as a flat list or as a map of keyed groups. For a map
 * it first orders the group keys with a comparator built from the groups themselves. It then
 * rebuilds the map in that order, with each group's own list sorted by the same method.
 */
package ee;

import com.pelmemex.feature.trading.core.domain.model.PositionData;
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class PositionSorter {
    /**
     * INSTRUMENT falls back to the open date order for positions within a list. Only the group
     * keys are ordered by name in that case.
     */
    private final Comparator<PositionData> positionComparator(SortingMethod method) {
        switch (method) {
            case OPEN_DATE:
            case INSTRUMENT:
                return new PositionByOpenDateComparator();
            case PNL:
                return new PositionByPnlComparator();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Inject
    public PositionSorter() {
    }

    @NotNull
    public final List<PositionData> invoke(@NotNull List<PositionData> positions, @NotNull SortingMethod sortingMethod) {
        return CollectionsKt.sortedWith(positions, positionComparator(sortingMethod));
    }

    @NotNull
    public final Map<String, List<PositionData>> invoke(@NotNull Map<String, ? extends List<PositionData>> groups, @NotNull SortingMethod sortingMethod) {
        // toSortedMap orders the keys with the group comparator. The open date comparator can
        // throw here when a group has no dated positions.
        Map sortedMap = MapsKt.toSortedMap(groups, groupComparator(groups, sortingMethod));
        // Copying into a LinkedHashMap keeps the sorted key order while replacing each value.
        // mapCapacity sizes it so the entries fit without resizing.
        Map result = new LinkedHashMap(MapsKt.mapCapacity(sortedMap.size()));
        for (Object obj : sortedMap.entrySet()) {
            // Each group's list is sorted separately through the list overload, so positions are
            // ordered within their group as well as the groups among themselves.
            result.put(((Map.Entry) obj).getKey(), invoke((List) ((Map.Entry) obj).getValue(), sortingMethod));
        }
        return result;
    }

    private final Comparator<String> groupComparator(Map<String, ? extends List<PositionData>> groups, SortingMethod method) {
        // OPEN_DATE orders groups by their latest position date and PNL by their total pnl, with
        // ties broken by key in both. INSTRUMENT orders by key alone.
        switch (method) {
            case OPEN_DATE:
                return new OpenDateThenKeyComparator(new ByLatestOpenDateComparator(groups));
            case INSTRUMENT:
                return new ByKeyComparator();
            case PNL:
                return new PnlThenKeyComparator(new ByTotalPnlComparator(groups));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
