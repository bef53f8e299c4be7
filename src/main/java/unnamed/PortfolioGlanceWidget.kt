/*
 * Maps the GlanceId to the app widget id and loads that widget's saved selection through the
 * application's entry point. It then looks up the selection's portfolio in PortfolioWidgetStore.
 * Both are read before the composition, so changes show only after a redraw.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.text.Text
import com.pelmemex.feature.widget.portfolio.impl.presentation.widget.action.RefreshActionCallback
import dagger.hilt.android.EntryPointAccessors

/**
 * The portfolio widget: the title and balance of the portfolio this widget was configured with,
 * on its chosen colour, and a refresh button.
 */
class PortfolioGlanceWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        val config = EntryPointAccessors.fromApplication(context, PortfolioWidgetEntryPoint::class.java)
            .widgetConfigRepository()
            .loadSelection(widgetId)
        // The snapshot is null when there is no selection, no portfolio id, or no stored entry;
        // the balance line is then left out.
        val snapshot = config?.portfolioId?.let { PortfolioWidgetStore.snapshots[it] }
        provideContent {
            // The saved colour is an ARGB Int passed to Compose's Color. A null colour leaves the
            // plain modifier with no background.
            val modifier = config?.color?.let { GlanceModifier.background(Color(it)) } ?: GlanceModifier
            Column(modifier = modifier) {
                // The title falls back to the portfolio id, then to empty text: a null title with
                // id "A1" shows "A1".
                Text(config?.title ?: config?.portfolioId.orEmpty())
                // The balance prints with Double's toString, so 1250.5 and "USD" show "1250.5
                // USD".
                if (snapshot != null) Text("${snapshot.balance} ${snapshot.currency}")
                Text("Refresh", modifier = GlanceModifier.clickable(actionRunCallback<RefreshActionCallback>()))
            }
        }
    }

    /** Redraws the widget [id]. */
    suspend fun g(context: Context, id: GlanceId) = update(context, id)
}
