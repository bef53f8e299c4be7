/*
 * Holds the customer id, and @JvmField exposes its deserializer as a static field.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0

data class VaultDataResponse(
    val customerId: String
) : mg0 {
    companion object {
        @JvmField
        val deserializer: ng0 = CustomerIdDeserializer()
    }
}
