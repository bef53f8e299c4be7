package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * What the popular widget's fetch worker saved last, read by the widget when it draws: its rows,
 * the charts by index and the instrument icons by instrument name.
 */
object PopularWidgetStore {
    @Volatile
    var rows: List<PopularWidgetData> = emptyList()

    @Volatile
    var error: WidgetFlavourError = WidgetFlavourError.NoError

    val charts = ConcurrentHashMap<Int, ChartSource>()
    val icons = ConcurrentHashMap<String, ByteArray>()
}
