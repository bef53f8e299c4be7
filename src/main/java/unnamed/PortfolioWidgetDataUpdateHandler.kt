package unnamed

import androidx.glance.appwidget.updateAll

/**
 * Redraws every portfolio widget after its data changed.
 */
class PortfolioWidgetDataUpdateHandler {
    suspend fun updateWidgets() {
        PortfolioGlanceWidget().updateAll(WorkManagerHolder().context)
    }
}
