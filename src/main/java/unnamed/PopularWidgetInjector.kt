/*
 * Assigns PopularWidgetReceiver's two fields from outside the class, one static setter per field.
 * The injecting code calls these setters with the receiver instance.
 */
package unnamed

import com.pelmemex.feature.widget.popular.impl.presentation.PopularWidgetReceiver

/**
 * Member injection of PopularWidgetReceiver.
 */
object PopularWidgetInjector {
    @JvmStatic
    fun injectPeriodicUpdateManager(instance: PopularWidgetReceiver, manager: PopularWidgetPeriodicUpdateManager) {
        instance.popularWidgetPeriodicUpdateManager = manager
    }

    @JvmStatic
    fun injectWidgetAnalytics(instance: PopularWidgetReceiver, widgetAnalytics: WidgetAnalytics) {
        instance.widgetAnalyticsManager = widgetAnalytics
    }
}
