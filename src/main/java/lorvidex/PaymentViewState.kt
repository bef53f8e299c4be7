/*
 * View state for the payment screen, with amount and currency as display strings and the step
 * fields to render as an immutable list. Unlike the model state, it has no provider key and holds
 * the icons as an ImmutableList.
 */
package lorvidex

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.payment_providers.domain.models.LorviDex

import app.util3.EMPTY

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only paymentProviderLabel and paymentProviderIcons lack defaults. A fresh state starts at step
 * 1, not loading, with no error, no fields, and String.EMPTY for amount and currency.
 */
data class PaymentViewState(
    val isLoading: Boolean = false,
    val currentStep: Int = 1,
    val paymentProviderLabel: String,
    val paymentProviderIcons: ImmutableList<String>,
    val amount: String = String.EMPTY,
    val currency: String = String.EMPTY,
    val fields: ImmutableList<LorviDex.Step.Field> = persistentListOf(),
    val isConnectionError: Boolean = false,
    val errorMessage: String? = null
) : Component.ViewState {

    // Printed under the generic state name rather than the class name.
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, currentStep=$currentStep, paymentProviderLabel=$paymentProviderLabel, " +
            "paymentProviderIcons=$paymentProviderIcons, amount=$amount, currency=$currency, fields=$fields, " +
            "isConnectionError=$isConnectionError, errorMessage=$errorMessage)"
}
