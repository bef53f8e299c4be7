package app.segmentcontrol

/**
 * Several items may be flagged selected; SegmentListUi uses the first.
 */
data class SegmentItemUi(
    val id: String,
    val data: Any,
    val isSelected: Boolean,
)
