/*
 * Diffs two lists with RecyclerView's DiffUtil, matching items through areSameItem inside
 * ListDiffCallback, and applies the resulting updates to the adapter.
 */
package app.checkout;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class DiffUtils {

    public static final void dispatchDiff(
            ItemListAdapter adapter,
            List oldList,
            List newList,
            Function2 areSameItem
    ) {
        androidx.recyclerview.widget.DiffUtil.calculateDiff(
                new ListDiffCallback(areSameItem, oldList, newList)
        ).dispatchUpdatesTo(adapter);
    }
}
