package viewstate

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.shared.trading.presentation.ui.CreateOrderState

/** View of the order sheet: hidden, or the visible form. */
data class CreateOrderViewState(
    val createOrderState: CreateOrderState,
) : Component.ViewState
