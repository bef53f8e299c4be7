/*
 * Request parameters made of a payment method type and optional BIN data. A shared adapter is
 * exposed for conversion.
 */
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

data class SetPaymentMethodRequestDataParams(
    val paymentMethodType: String,
    val binData: BinData?
) : pg0 {
    companion object {
        @JvmField
        val adapter: qg0 = RequestDataParamsAdapter()
    }
}
