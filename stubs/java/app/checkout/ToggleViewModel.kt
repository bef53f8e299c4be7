// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.BooleanToggleAction, which pushes the payment API's current value to the client).
package app.checkout

/** A toggle's view model: the client that it updates from the payment API's current value. */
class ToggleViewModel(private val networkClient: Client, private val paymentApi: Source) {
    fun interface Client {
        suspend fun update(value: Any?)
    }

    fun interface Source {
        fun current(): Any?
    }

    companion object {
        fun getNetworkClient(viewModel: ToggleViewModel): Client = viewModel.networkClient
        fun getPaymentApi(viewModel: ToggleViewModel): Source = viewModel.paymentApi
    }
}
