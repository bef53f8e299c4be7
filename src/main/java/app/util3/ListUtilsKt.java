/*
 * Finds the index of the first list element that satisfies a predicate, mapping a miss to zero
 * through NumberUtilsKt.orZero.
 */
package app.util3;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class ListUtilsKt {

    /**
     * Returns index of the first element matching the given [predicate], or zero if nothing was found.
     */
    public static final <T> int indexOfOrZero(@NotNull List<? extends T> list,
            @NotNull Function1<? super T, Boolean> predicate) {
        Iterator<? extends T> iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (predicate.invoke(iterator.next()).booleanValue()) {
                break;
            }
            index++;
        }
        Integer found = index;
        // A miss leaves -1, which becomes null and then 0, so no match and a match at the first
        // element both return 0; for [a, b] matching b the result is 1.
        return NumberUtilsKt.orZero(found.intValue() == -1 ? null : found);
    }
}
