/*
 * Nullable payer details that implement pg0 and mg0. The companion holds one qg0 and one ng0
 * instance, and JvmField makes both plain static fields, so Java code reads them without a
 * companion getter.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

data class PaypalExternalPayerInfo(
    val externalPayerId: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?
) : pg0, mg0 {
    companion object {
        @JvmField
        val SERIALIZER: qg0 = PaypalExternalPayerInfoSerializer()

        @JvmField
        val DESERIALIZER: ng0 = PaypalExternalPayerInfoDeserializer()
    }
}
