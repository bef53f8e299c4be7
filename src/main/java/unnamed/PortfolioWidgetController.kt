package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Refreshes the portfolio widget on a user action: fetches the snapshot of the account the widget
 * was configured with, stores it and redraws the widgets, in its own scope.
 */
class PortfolioWidgetController(
    private val context: Context,
    private val widgetConfigRepository: WidgetConfigRepository,
    private val getWidgetPortfolioSnapshotUseCase: WidgetPortfolioSnapshotUseCase,
    private val savePortfolioWidgetDataUseCase: SavePortfolioWidgetDataUseCase,
    private val updateHandler: PortfolioWidgetDataUpdateHandler
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun refresh(glanceId: GlanceId) {
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        val accountId = widgetConfigRepository.loadSelection(widgetId)?.portfolioId ?: return
        val result = getWidgetPortfolioSnapshotUseCase(accountId)
        if (result is Success) savePortfolioWidgetDataUseCase(result.value)
        updateHandler.updateWidgets()
    }
}
