package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The portfolio snapshots the fetch worker saved last, by account id, read by the widget when it
 * draws.
 */
object PortfolioWidgetStore {
    val snapshots = ConcurrentHashMap<String, PortfolioWidgetSnapshot>()
}
