/*
 * Looks up or creates a ViewModel in an owner's store. It picks a factory by precedence and can
 * key the instance so that several instances of one class can live side by side.
 */
package viewmodel.lookup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

internal fun <VM : ViewModel> get(
    owner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    // An explicit factory takes precedence. Otherwise the owner's default factory is used if the
    // owner has one. Only after that is a provider built from the owner alone.
    val provider = when {
        factory != null -> ViewModelProvider.create(
            store = owner.viewModelStore,
            factory = factory,
            extras = extras,
        )

        owner is HasDefaultViewModelProviderFactory -> ViewModelProvider.create(
            store = owner.viewModelStore,
            factory = owner.defaultViewModelProviderFactory,
            extras = extras,
        )

        else -> ViewModelProvider.create(owner = owner)
    }

    // A null key falls back to the class-derived default key, so repeated calls with the same
    // class return the same instance from that store.
    return when (key) {
        null -> provider.get(modelClass)
        else -> provider.get(key = key, modelClass = modelClass)
    }
}
