/*
 * Wraps immutable segment items and works out which one is selected from their flags.
 */
package app.segmentcontrol

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class SegmentListUi<T>(
    val items: ImmutableList<SegmentItemUi<T>>,
) {
    /**
     * Falls back to the first item's data when no item is flagged, and gives null for an empty
     * list.
     */
    val selectedSegment: T?
        get() = items
            .firstOrNull { it.isSelected }
            ?.data
            ?: items.firstOrNull()?.data

    val selectedIndex: Int
        get() = items
            .indexOfFirst { it.isSelected }
            .takeIf { it != -1 } ?: 0

    inline fun map(transform: (T) -> T): SegmentListUi<T> =
        copy(items = items
            .map { it.copy(data = transform(it.data)) }
            .toImmutableList()
        )

    /**
     * Returns this unchanged if the index is already selected; otherwise it rebuilds the flags so
     * that only that index is set.
     */
    fun copyWithSelected(selectedIndex: Int): SegmentListUi<T> =
        if (items[selectedIndex].isSelected) this
        else copy(items = items.mapIndexed { index, item ->
            item.copy(isSelected = index == selectedIndex)
        }.toImmutableList())
}

class SegmentListUi2<T>(
    val items: ImmutableList<SegmentItemUi2<T>>,
) {
    /**
     * Computed once at construction; it is -1 when no item is selected.
     */
    val selectedIndex: Int = items.indexOfFirst { it.selected }
}
