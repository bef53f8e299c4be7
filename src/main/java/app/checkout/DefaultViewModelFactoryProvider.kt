package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A class that provides the default view model factory of the activity of a given fragment.
 * @property fragment the fragment instance for which the default view model factory is requested.
 * @constructor Creates an instance of [DefaultViewModelFactoryProvider] for a given [fragment].
 */
internal class DefaultViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Returns the default view model factory of the activity of the [fragment].
     * @return the default view model factory of the activity of the [fragment].
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The activity's default factory is returned, not the fragment's; requireActivity throws
        // IllegalStateException if the fragment is not attached when invoked.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
