/*
 * Model state for a payment component: the chosen provider plus currency rates keyed by string,
 * empty by default.
 */
package app.talrelix.di

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider

data class PaymentModelState(
    val paymentProvider: PaymentProvider,
    val currencyRates: Map<String, Rate> = mapOf()
) : Component.ModelState
