/*
 * Supplies a Koin view model factory for PaymentMethodViewModel2. The owner comes from
 * viewModelOwnerProvider and the scope is the fragment's Koin scope.
 */
package app.checkout

import io.primer.android.internal.PaymentMethodViewModel2
import org.koin.android.ext.android.getKoinScope

class ViewModelFactoryProvider(
    private val viewModelOwnerProvider: FragmentProvider,
    private val fragment: androidx.fragment.app.Fragment,
) : Function0<Any> {

    override fun invoke(): Any {
        // Throws ClassCastException unless the provider returns a ViewModelStoreOwner.
        val viewModelOwner = viewModelOwnerProvider.invoke() as androidx.lifecycle.ViewModelStoreOwner
        val scope = fragment.getKoinScope()
        return Eq.a_2.getViewModelFactory(
            viewModelOwner,
            PaymentMethodViewModel2::class,
            null,
            null,
            null,
            scope,
        )
    }
}
