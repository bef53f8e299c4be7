package unnamed

import android.appwidget.AppWidgetManager
import com.pelmemex.core.presentation.component.Component

/**
 * Model of the widget configure screen: the widget being configured and the portfolios offered.
 */
data class WidgetState(
    val widgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID,
    val portfolios: List<WidgetPortfolio> = emptyList(),
) : Component.ModelState
