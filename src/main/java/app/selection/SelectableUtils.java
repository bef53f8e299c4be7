/*
 * Wraps values in Selectable together with a selection flag, either one value at a time or across
 * a whole list, where a predicate decides each flag.
 */
package app.selection;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class SelectableUtils {
    @NotNull
    public static final <T> Selectable toSelectable(T receiver, boolean selected) {
        return new Selectable(receiver, selected);
    }

    @NotNull
    public static final <T> List<Selectable> toSelectableList(@NotNull List<? extends T> list, @NotNull Function1<? super T, Boolean> function1) {
        Iterable iterable = (Iterable) list;
        // For a List, collectionSizeOrDefault returns its size, so the ArrayList is sized exactly
        // and does not need to grow.
        ArrayList<Selectable> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object receiver : iterable) {
            // booleanValue() unboxes the predicate's result, so the predicate must return a
            // non-null Boolean.
            arrayList.add(SelectableUtils.toSelectable(receiver, function1.invoke((T) receiver).booleanValue()));
        }
        return arrayList;
    }
}
