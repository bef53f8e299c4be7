package com.pelmemex.feature.widget.portfolio.impl.presentation

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.pelmemex.feature.widget.portfolio.impl.data.worker.PortfolioWidgetFetchDataWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CancelWorkAction
import unnamed.DataBuilder
import androidx.glance.appwidget.GlanceAppWidget
import unnamed.NetworkRequirement
import androidx.work.NetworkType
import unnamed.Operations
import unnamed.PeriodicUpdateManager
import unnamed.PeriodicUpdateManagerImpl
import unnamed.PeriodicWorkRequestBuilder
import unnamed.PortfolioGlanceWidget
import unnamed.WidgetAnalytics
import unnamed.WidgetAnalyticsImpl
import unnamed.WorkConstraints
import unnamed.WorkManagerImpl

@AndroidEntryPoint
class PortfolioWidgetReceiver : Hilt_PortfolioWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = PortfolioGlanceWidget()

    @Inject
    lateinit var widgetAnalyticsManager: WidgetAnalytics

    @Inject
    lateinit var portfolioWidgetPeriodicUpdateManager: PeriodicUpdateManager

    /**
     * Runs whenever widget instances are removed. The periodic refresh is cancelled only once no
     * instance of this provider remains.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(
            ComponentName(
                context,
                PortfolioWidgetReceiver::class.java
            )
        )
        // Any remaining instance still needs the shared refresh, so the work is left running until
        // the last one is gone.
        if (ids.isEmpty()) {
            // No widgets left: cancel the periodic refresh work
            val workManager = (portfolioWidgetPeriodicUpdateManager as PeriodicUpdateManagerImpl)
                .workManagerHolder.workManager as WorkManagerImpl
            val tracer = workManager.configuration.tracer
            val executor = workManager.taskExecutor.serialExecutor
            // The tag here must stay identical to the one added in onUpdate, or the cancel finds
            // no work.
            Operations.launchOperation(
                tracer,
                "CancelWorkByTag_tag_portfolio_widget_periodic_update",
                executor,
                CancelWorkAction(workManager, "tag_portfolio_widget_periodic_update", 26.toByte())
            )
            (widgetAnalyticsManager as WidgetAnalyticsImpl).trackEvent()
        }
    }

    /**
     * Every update, for any set of ids, enqueues under the same fixed unique name, so all
     * instances share one periodic request.
     */
    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, manager, appWidgetIds)
        val holder = (portfolioWidgetPeriodicUpdateManager as PeriodicUpdateManagerImpl).workManagerHolder
        // Requires a connected network and a battery that is not low
        val constraints = WorkConstraints(
            NetworkRequirement(null),
            NetworkType.CONNECTED,
            false,
            false,
            true,
            false,
            -1L,
            -1L,
            emptySet()
        )
        val builder = PeriodicWorkRequestBuilder(PortfolioWidgetFetchDataWorker::class.java, 20L)
        // The tag is what onDeleted cancels by; the two strings must match.
        builder.tags.add("tag_portfolio_widget_periodic_update")
        builder.workSpec.constraints = constraints
        val inputData = DataBuilder(1.toByte())
        // Marks the run as the periodic one for the fetch worker.
        inputData.put(true, "portfolio_widget_worker_input_is_periodic")
        val withInput = builder.setInputData(inputData.build()) as PeriodicWorkRequestBuilder
        val request = (withInput.applyBackoffPolicy() as PeriodicWorkRequestBuilder).build()
        (holder.workManager as WorkManagerImpl).enqueueUniquePeriodicWork("portfolio_widget_periodic_update", request)
        (widgetAnalyticsManager as WidgetAnalyticsImpl).trackEvent()
    }
}
