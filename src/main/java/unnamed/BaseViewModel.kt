package unnamed

import androidx.lifecycle.ViewModel

/**
 * Common parent of the feature view models that take no base dependencies.
 */
open class BaseViewModel : ViewModel()
