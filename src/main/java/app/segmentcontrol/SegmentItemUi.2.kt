package app.segmentcontrol

/**
 * id also supplies the "<id>Segment" test tag.
 */
data class SegmentItemUi<T>(
    val id: String,
    val data: T?,
    val selected: Boolean = false,
)
