/*
 * ViewModelProvider factory that builds a KlarnaViewModel from five Koin-resolved interactors and
 * a SavedStateHandle taken from the creation extras.
 */
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import io.primer.android.internal.KlarnaViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Dependencies are resolved through the view model's Koin companion
        val component: KoinComponent = KlarnaViewModel
        // Only a request for KlarnaViewModel or a supertype is valid, since modelClass is never
        // read and the cast to T is unchecked; createSavedStateHandle throws
        // IllegalArgumentException when the extras lack the saved-state and view-model-store owner
        // keys.
        return KlarnaViewModel(
            component.get<KlarnaSessionInteractor>(),
            component.get<KlarnaCustomerTokenInteractor>(),
            component.get<KlarnaPaymentInteractor>(),
            component.get<KlarnaTokenizationInteractor>(),
            component.get<KlarnaAnalyticsInteractor>(),
            extras.createSavedStateHandle()
        ) as T
    }
}
