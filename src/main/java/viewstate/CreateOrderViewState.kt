package viewstate

import com.pelmemex.shared.trading.presentation.ui.CreateOrderState

/** View of the order sheet: hidden, or the visible form. */
data class CreateOrderViewState(
    val createOrderState: CreateOrderState,
)
