package unnamed

/**
 * One row of the popular widget: the instrument, its change against a day ago and the index of its
 * saved chart.
 */
data class PopularWidgetData(
    val instrument: String,
    val actionsDifferenceFromDayAgoInPercent: Double?,
    val chartIndex: Int,
)
