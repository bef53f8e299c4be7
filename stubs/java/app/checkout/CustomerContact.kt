// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0

/** The customer's name, e-mail and phone numbers, as BillingAddressSerializer2 writes them. */
data class CustomerContact(
    val name: String?,
    val email: String?,
    val homePhone: String?,
    val mobilePhone: String?,
    val workPhone: String?,
) : pg0
