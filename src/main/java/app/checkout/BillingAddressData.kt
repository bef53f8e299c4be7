/*
 * Carries an optional billing address and contact details, every field nullable, and exposes one
 * shared serializer and one shared deserializer for the type.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

data class BillingAddressData(

    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val city: String?,
    val countryCode: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val postalCode: String?,
    val state: String?,
    val title: String?

) : pg0, mg0 {

    companion object {

        @JvmField
        val serializer: qg0 = BillingAddressSerializer()

        @JvmField
        val deserializer: ng0 = BillingAddressDeserializer()
    }
}
