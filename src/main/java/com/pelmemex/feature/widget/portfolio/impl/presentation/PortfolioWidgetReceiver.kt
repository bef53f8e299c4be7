/*
 * Runs a background refresh for the portfolio home-screen widget while at least one instance of it
 * exists, and stops it once the last one is removed. onUpdate enqueues a unique periodic fetch
 * request and tags it. onDeleted asks the widget host which instances remain and cancels that tag
 * when none do. Both callbacks share one tag string and track an analytics event, so the tag
 * literals must stay identical.
 */
package com.pelmemex.feature.widget.portfolio.impl.presentation

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.pelmemex.feature.widget.portfolio.impl.data.worker.PortfolioWidgetFetchDataWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.work.Constraints
import androidx.work.Data
import androidx.glance.appwidget.GlanceAppWidget
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit
import unnamed.PeriodicUpdateManager
import unnamed.PeriodicUpdateManager as PeriodicUpdateManagerImpl
import unnamed.PortfolioGlanceWidget
import unnamed.WidgetAnalytics
import unnamed.WidgetAnalytics as WidgetAnalyticsImpl

@AndroidEntryPoint
class PortfolioWidgetReceiver : Hilt_PortfolioWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = PortfolioGlanceWidget()

    @Inject
    lateinit var widgetAnalyticsManager: WidgetAnalytics

    @Inject
    lateinit var portfolioWidgetPeriodicUpdateManager: PeriodicUpdateManager

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        val manager = AppWidgetManager.getInstance(context)
        // Lists every instance of this receiver's widget the host still holds. An empty array
        // means the user removed the last one.
        val ids = manager.getAppWidgetIds(
            ComponentName(
                context,
                PortfolioWidgetReceiver::class.java
            )
        )
        if (ids.isEmpty()) {
            // No widgets left: cancel the periodic refresh work
            val workManager = (portfolioWidgetPeriodicUpdateManager as PeriodicUpdateManagerImpl)
                .workManagerHolder.workManager
            // Cancels by tag, not by the unique work name used in onUpdate, so any request
            // carrying this tag is stopped.
            workManager.cancelAllWorkByTag("tag_portfolio_widget_periodic_update")
            (widgetAnalyticsManager as WidgetAnalyticsImpl).trackEvent()
        }
    }

    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, manager, appWidgetIds)
        val holder = (portfolioWidgetPeriodicUpdateManager as PeriodicUpdateManagerImpl).workManagerHolder
        // Requires a connected network and a battery that is not low
        val constraints = Constraints(
            NetworkType.CONNECTED,
            false,
            false,
            true,
            false,
            -1L,
            -1L,
            emptySet()
        )
        // WorkManager will not run periodic work more often than every 15 minutes, so 20 minutes
        // is above that floor.
        val builder = PeriodicWorkRequest.Builder(PortfolioWidgetFetchDataWorker::class.java, 20L, TimeUnit.MINUTES)
        // The tag must match the one onDeleted cancels, or the refresh would outlive the widgets.
        builder.addTag("tag_portfolio_widget_periodic_update")
        builder.setConstraints(constraints)
        val inputData = Data.Builder()
        // Tells the shared fetch worker that this run comes from the periodic schedule.
        inputData.putBoolean("portfolio_widget_worker_input_is_periodic", true)
        val request = builder.setInputData(inputData.build()).build()
        // KEEP leaves an already queued request untouched, so repeated onUpdate calls do not
        // restart the 20-minute cycle.
        holder.workManager.enqueueUniquePeriodicWork("portfolio_widget_periodic_update", ExistingPeriodicWorkPolicy.KEEP, request)
        (widgetAnalyticsManager as WidgetAnalyticsImpl).trackEvent()
    }
}
