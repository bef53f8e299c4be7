package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates view models from the creators the graph binds, keyed by view-model class. A class with
 * no creator (a library's own, such as BiometricPrompt's) is made by its no-argument constructor,
 * as the default factory makes it; one without such a constructor is refused.
 */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, (CreationExtras) -> ViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val creator = creators[modelClass]
            ?: return ViewModelProvider.NewInstanceFactory().create(modelClass)
        return creator(extras) as T
    }
}
