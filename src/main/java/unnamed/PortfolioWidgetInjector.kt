/*
 * Assigns PortfolioWidgetReceiver's two fields from outside the class, one static setter per
 * field. The injecting code calls these setters with the receiver instance.
 */
package unnamed

import com.pelmemex.feature.widget.portfolio.impl.presentation.PortfolioWidgetReceiver

/**
 * Member injection of PortfolioWidgetReceiver.
 */
object PortfolioWidgetInjector {
    @JvmStatic
    fun injectPeriodicUpdateManager(instance: PortfolioWidgetReceiver, manager: PeriodicUpdateManager) {
        instance.portfolioWidgetPeriodicUpdateManager = manager
    }

    @JvmStatic
    fun injectWidgetAnalytics(instance: PortfolioWidgetReceiver, widgetAnalytics: WidgetAnalytics) {
        instance.widgetAnalyticsManager = widgetAnalytics
    }
}
