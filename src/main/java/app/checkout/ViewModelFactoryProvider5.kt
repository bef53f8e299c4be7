package app.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.primer.android.internal.xj_2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Factory provider for [xj_2] view model instances.
 * @property ownerProducer a lambda that provides the view model store owner.
 * @property fragment the fragment whose Koin scope is used.
 */
@OptIn(KoinInternalApi::class)
internal class ViewModelFactoryProvider5(
    ownerProducer: ViewModelOwnerProducer,
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    private val ownerProducer: Function0<ViewModelStoreOwner> = ownerProducer

    /**
     * Creates and returns a new [ViewModelProvider.Factory] for the [xj_2] view model.
     * @return a new [ViewModelProvider.Factory] for the [xj_2] view model.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced on each call rather than at construction, so it is resolved only
        // when a factory is needed.
        val owner = ownerProducer()
        val scope = fragment.getKoinScope()
        // Dependencies of xj_2 are resolved from the fragment's Koin scope.
        return Eq.a_2.getViewModelFactory(owner, xj_2::class, null, null, null, scope)
    }
}
