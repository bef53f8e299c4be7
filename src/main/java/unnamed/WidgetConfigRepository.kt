package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the portfolio widgets' configuration by widget id.
 */
class WidgetConfigRepository {
    private val snapshots = ConcurrentHashMap<Int, WidgetSnapshot>()

    fun saveSelection(widgetId: Int, snapshot: WidgetSnapshot) {
        snapshots[widgetId] = snapshot
    }

    fun loadSelection(widgetId: Int): WidgetSnapshot? = snapshots[widgetId]

    /**
     * The accounts the placed widgets show, each once.
     */
    fun getAccountIds(): List<String> = snapshots.values.mapNotNull { it.portfolioId }.distinct()
}
