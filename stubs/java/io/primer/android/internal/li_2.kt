// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ListStore, PaymentMethodHandlerFactory): a store whose items are read as a flow.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow

interface li_2 {
    fun get(): Flow<*>
}
