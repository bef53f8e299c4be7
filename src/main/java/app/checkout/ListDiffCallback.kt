package app.checkout

import androidx.recyclerview.widget.DiffUtil

/**
 * Both lists are only read; keep them unchanged while DiffUtil calculates the diff.
 */
@Suppress("UNCHECKED_CAST")
internal class ListDiffCallback<T>(
    private val areItemsTheSameFn: (T, T) -> Boolean,
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity comes from areItemsTheSameFn; DiffUtil passes positions below the sizes returned
     * above.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSameFn(oldList[oldItemPosition], newList[newItemPosition])

    /**
     * Equality of content is expected if oldData[n] == newData[n]. That should work correctly
     * with Kotlin data classes.
     *
     * This method is called only if [areItemsTheSame(int, int)] returns `true` for these items.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
