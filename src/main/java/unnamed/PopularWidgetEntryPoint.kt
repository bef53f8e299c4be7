package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets widget action callbacks, which have no injected fields, read the controller from the
 * application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PopularWidgetEntryPoint {
    fun popularWidgetController(): PopularWidgetController
}
