// Part of the card-checkout SDK that the tree does not hold (not served): its view-model factory over a Koin scope,
// written from the tree's callers (FragmentViewModelFactory2, ViewModelFactoryProvider); the factory is Koin's own
// (io.insert-koin, served), which builds the view model from the scope's definition of its class.
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class Eq {
    object a_2 {
        @Suppress("UNUSED_PARAMETER")
        fun getViewModelFactory(
            owner: ViewModelStoreOwner,
            clazz: KClass<out ViewModel>,
            qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?,
            key: String?,
            scope: Scope,
        ): ViewModelProvider.Factory = KoinViewModelFactory(clazz, scope, qualifier, parameters)
    }
}
