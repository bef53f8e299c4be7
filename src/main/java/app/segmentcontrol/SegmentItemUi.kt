/*
 * Holds segment items: an id, a payload and a selection flag, unselected by default.
 */
package app.segmentcontrol

data class SegmentItemUi<T>(
    val id: String,
    val data: T,
    val isSelected: Boolean = false,
)

data class SegmentItemUi2<T>(
    val id: String,
    val data: T?,
    val selected: Boolean = false,
)
