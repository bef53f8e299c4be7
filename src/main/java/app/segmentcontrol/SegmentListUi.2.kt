package app.segmentcontrol

import kotlinx.collections.immutable.ImmutableList

class SegmentListUi<T>(
    val items: ImmutableList<SegmentItemUi<T>>,
) {
    /**
     * -1 when no item is selected; if several are selected, the first wins.
     */
    val selectedIndex: Int = items.indexOfFirst { it.selected }
}
