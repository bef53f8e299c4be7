// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (PaymentFlowUseCase, which answers with the flow that it loads).
package app.checkout

import io.primer.android.internal.aw0
import kotlinx.coroutines.flow.Flow

/** Loads the payment methods. */
interface PaymentMethodsSource : aw0 {
    fun load(): Flow<*>
}
