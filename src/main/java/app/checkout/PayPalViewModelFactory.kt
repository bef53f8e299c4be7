/*
 * Builds PayPalViewModel for a ViewModelProvider, taking six dependencies from Koin and a
 * SavedStateHandle from the creation extras.
 */
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import io.primer.android.internal.PayPalViewModel
import org.koin.core.component.get

class PayPalViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is never checked and the result is cast to T without a check, so this factory
     * only fits requests for PayPalViewModel. Each get() is resolved by Koin, with its type
     * inferred from the matching constructor parameter. createSavedStateHandle needs the extras to
     * hold a SavedStateRegistryOwner and a ViewModelStoreOwner.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        PayPalViewModel(
            PayPalViewModel
                .get(),
            PayPalViewModel
                .get(),
            PayPalViewModel
                .get(),
            PayPalViewModel
                .get(),
            PayPalViewModel
                .get(),
            PayPalViewModel
                .get(),
            extras.createSavedStateHandle()
        ) as T
}
