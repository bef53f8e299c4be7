// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.JsonWritable

/** The merchant's session details, as MerchantInfoSerializer writes them. */
data class MerchantSessionInfo(
    val merchantAccountId: String,
    val language: String,
    val currencyCode: String,
    val phoneNumber: String,
    val reference: String,
) : JsonWritable
