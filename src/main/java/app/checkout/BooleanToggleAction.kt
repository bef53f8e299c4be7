/*
 * Ignores the toggled value and sends the payment API's current value to the view model's network
 * client.
 */
package app.checkout

internal class BooleanToggleAction(private val viewModel: ToggleViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        ToggleViewModel.getNetworkClient(viewModel).update(ToggleViewModel.getPaymentApi(viewModel).current())
    }
}
