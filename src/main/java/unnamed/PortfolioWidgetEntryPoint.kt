package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets widget action callbacks and the widget, which have no injected fields, read the controller
 * and the widgets' configuration from the application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PortfolioWidgetEntryPoint {
    fun portfolioWidgetController(): PortfolioWidgetController

    fun widgetConfigRepository(): WidgetConfigRepository
}
