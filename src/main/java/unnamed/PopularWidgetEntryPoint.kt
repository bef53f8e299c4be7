package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets widget action callbacks and the widget, which have no injected fields, read the controller
 * and the widget's saved rows from the application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PopularWidgetEntryPoint {
    fun popularWidgetController(): PopularWidgetController

    fun popularWidgetDao(): PopularWidgetDao
}
