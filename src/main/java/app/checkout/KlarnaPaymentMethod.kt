/*
 * Klarna payment method with an order description and web view title, always reported as
 * available.
 */
package app.checkout

import io.primer.android.internal.mp0
import io.primer.android.internal.ur0

data class KlarnaPaymentMethod(
    override val type: String,
    val orderDescription: String?,
    val webViewTitle: String?
) : mp0 {
    /**
     * Always true, and b returns it unchanged.
     */
    val isAvailable: Boolean = true
    /**
     * One provider per instance, bound to this method. Body properties stay out of the data class
     * equals, hashCode and copy.
     */
    val dataProvider = KlarnaDataProvider(this)

    override fun a(): ur0 = dataProvider

    override fun b(): Boolean = isAvailable

    override fun toString() =
        "Klarna(type=$type, orderDescription=$orderDescription, webViewTitle=$webViewTitle)"
}
