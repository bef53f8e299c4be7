package unnamed

import androidx.glance.appwidget.updateAll

/**
 * Redraws every popular widget after its data changed.
 */
class PopularWidgetDataUpdateHandler {
    suspend fun updateAllWidgets() {
        PopularWidget().updateAll(WorkManagerHolder().context)
    }
}
