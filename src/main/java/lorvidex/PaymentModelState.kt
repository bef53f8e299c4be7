/*
 * Holds the payment screen's model state, which is the amount as a BigDecimal, the currency, the
 * LorviDex definition, and the provider's label, key and icons. Its toString replaces the data
 * class default while listing the same fields.
 */
package lorvidex

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.payment_providers.domain.models.LorviDex

import java.math.BigDecimal

data class PaymentModelState(
    val amount: BigDecimal,
    val currency: String,

    val lorviDex: LorviDex,

    val paymentProviderLabel: String,
    val paymentProviderKey: String,
    val paymentProviderIcons: List<String>,
) : Component.ModelState {

    // Printed under the generic state name rather than the class name.
    override fun toString(): String =
        "ModelState(amount=$amount, currency=$currency, lorviDex=$lorviDex, " +
            "paymentProviderLabel=$paymentProviderLabel, paymentProviderKey=$paymentProviderKey, " +
            "paymentProviderIcons=$paymentProviderIcons)"
}
