package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The images the popular widget's fetch worker made last, read by the widget when it draws: the
 * charts by index and the instrument icons by instrument name (its rows are in the database).
 */
object PopularWidgetStore {
    val charts = ConcurrentHashMap<Int, ChartSource>()
    val icons = ConcurrentHashMap<String, ByteArray>()
}
