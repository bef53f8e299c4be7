/*
 * Suspends collecting the view model's event flow into SettingsStateCollector until that flow
 * completes or the coroutine is cancelled.
 */
package app.checkout

import io.primer.android.internal.PaymentMethodsViewModel

internal class SettingsFlowCollector(private val viewModel: PaymentMethodsViewModel) {
    suspend operator fun invoke() {
        viewModel.eventHandler
            .flow()
            .collect(SettingsStateCollector)
    }
}
