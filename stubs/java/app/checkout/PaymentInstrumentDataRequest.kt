// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0

/** A payment instrument's data that a tokenization request sends (the card's, for one). */
abstract class PaymentInstrumentDataRequest : pg0
