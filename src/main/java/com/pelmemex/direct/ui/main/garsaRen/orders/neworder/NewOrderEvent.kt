package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

/**
 * Sealed, so implementations stay in this module and package, and a when over it can be
 * exhaustive.
 */
sealed interface NewOrderEvent {
    /** The account may not trade: the screen shows TradingDeniedBottomSheet. */
    data object NotEnoughFunds : NewOrderEvent
}
