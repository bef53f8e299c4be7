/*
 * Hosts the Glance widget for the popular list and ties its lifecycle to periodic background
 * updates and analytics state. Each update broadcast schedules the periodic work and refreshes the
 * analytics state. A delete cancels the work and refreshes the analytics state only when no
 * instances of this receiver's component remain.
 */
package com.pelmemex.feature.widget.popular.impl.presentation

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PopularWidget
import unnamed.PopularWidgetPeriodicUpdateManager
import unnamed.WidgetAnalytics
import androidx.glance.appwidget.GlanceAppWidget

@AndroidEntryPoint
class PopularWidgetReceiver : Hilt_PopularWidgetReceiver() {

    @Inject lateinit var popularWidgetPeriodicUpdateManager: PopularWidgetPeriodicUpdateManager
    @Inject lateinit var widgetAnalyticsManager: WidgetAnalytics
    override val glanceAppWidget: GlanceAppWidget = PopularWidget()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        popularWidgetPeriodicUpdateManager.schedule()
        widgetAnalyticsManager.updateWidgetState()
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        val appWidgetManager = AppWidgetManager.getInstance(context)
        // The ids are looked up by this receiver's own component, so instances of other widget
        // providers are not counted.
        val remainingWidgets = appWidgetManager.getAppWidgetIds(
            ComponentName(context, this::class.java)
        )

        // Periodic updates are only cancelled once the last widget is removed
        val widgetCount = remainingWidgets.size
        if (widgetCount == 0) {
            popularWidgetPeriodicUpdateManager.cancel()
            widgetAnalyticsManager.updateWidgetState()
        }
    }
}
