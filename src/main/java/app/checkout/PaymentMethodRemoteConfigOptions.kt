/*
 * Merchant options whose fields are all nullable, including a 3-D Secure enabled flag, serialized
 * by the companion MerchantConfigSerializer.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0

internal data class PaymentMethodRemoteConfigOptions(
    val merchantId: String?,
    val merchantAccountId: String?,
    @Suppress("BooleanPropertyNaming")
    val threeDSecureEnabled: Boolean?
) : mg0 {

    companion object {
        val serializer: ng0 = MerchantConfigSerializer()
    }
}
