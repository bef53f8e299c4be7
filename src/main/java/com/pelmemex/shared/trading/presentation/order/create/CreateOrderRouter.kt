/*
 * Declares navigation the order-creation screen can request: notifications, or funding a demo
 * account by login.
 */
package com.pelmemex.shared.trading.presentation.order.create

interface CreateOrderRouter {
    fun showNotificationScreen()

    fun openFundDemoAccountScreen(login: Long)
}
