/*
 * Orders group keys so that the group holding the most recently created position comes first. For
 * each key it looks up the group's positions, keeps the non-null create dates and takes the latest
 * one. It then compares the two latest dates in reverse.
 */
package ee;

import com.pelmemex.feature.trading.core.domain.model.PositionData;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.comparisons.ComparisonsKt;

public final class ByLatestOpenDateComparator implements Comparator {
    /**
     * Map from group key to that group's positions, supplied by the caller and read on every
     * comparison.
     */
    final Map groups;

    public ByLatestOpenDateComparator(Map map) {
        this.groups = map;
    }

    @Override
    public final int compare(Object a, Object b) {
        Map map = this.groups;

        // Cast b and a to String
        Object secondKey = b;
        String stringKeyB = (String) secondKey;
        // A key missing from the map leaves maxB null, which makes that group sort last.
        List<PositionData> listB = (List) map.get((Object) stringKeyB);
        LocalDateTime maxB = null;
        if (listB != null) {
            Iterable iterable = listB;
            // Positions without a create date are dropped before the maximum is taken.
            ArrayList createDates = new ArrayList();
            for (Object position : iterable) {
                LocalDateTime createDate = ((PositionData) position).getTradeData().getCreateDate();
                if (createDate != null) {
                    createDates.add(createDate);
                }
            }
            Iterator iterator = createDates.iterator();
            // A group that is present but has no dated positions, including an empty list, makes
            // the comparison throw NoSuchElementException instead of yielding null.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Object latest = iterator.next();
            if (iterator.hasNext()) {
                LocalDateTime current = (LocalDateTime) latest;
                do {
                    Object candidate = iterator.next();
                    LocalDateTime candidateDate = (LocalDateTime) candidate;
                    // Only a strictly later date replaces the current maximum, so among equal
                    // dates the first one seen is kept.
                    if (current.compareTo(candidateDate) < 0) {
                        latest = candidate;
                        current = candidateDate;
                    }
                } while (iterator.hasNext());
            }
            maxB = (LocalDateTime) latest;
        }

        Object firstKey = a;
        String stringKeyA = (String) firstKey;
        List<PositionData> listA = (List) map.get((Object) stringKeyA);
        LocalDateTime maxA = null;
        if (listA != null) {
            Iterable iterable = listA;
            ArrayList createDates = new ArrayList();
            for (Object position : iterable) {
                LocalDateTime createDate = ((PositionData) position).getTradeData().getCreateDate();
                if (createDate != null) {
                    createDates.add(createDate);
                }
            }
            Iterator iterator = createDates.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Object latest = iterator.next();
            if (iterator.hasNext()) {
                LocalDateTime current = (LocalDateTime) latest;
                do {
                    Object candidate = iterator.next();
                    LocalDateTime candidateDate = (LocalDateTime) candidate;
                    if (current.compareTo(candidateDate) < 0) {
                        latest = candidate;
                        current = candidateDate;
                    }
                } while (iterator.hasNext());
            }
            maxA = (LocalDateTime) latest;
        }

        // Arguments are reversed to sort newest first: if A's latest date is 10:00 and B's is
        // 09:00, compareValues(09:00, 10:00) is negative, so A precedes B. compareValues treats
        // null as smallest, so groups with no date sort after all dated ones.
        return ComparisonsKt.compareValues(maxB, maxA);
    }
}
