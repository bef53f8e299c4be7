package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

/**
 * Not sealed: PlaceOrderResult (app.order.di) implements it from another package.
 */
interface NewOrderEvent {
    /** The account may not trade: the screen shows TradingDeniedBottomSheet. */
    data object NotEnoughFunds : NewOrderEvent
}
