package app.navigation2

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.shared.trading.presentation.order.create.CreateOrderRouter

/** Where the order sheet leads: the notification permission screen after a trade, a demo account's funding. */
class CreateOrderRouterImpl(private val navigator: ScreenKeyResolver) : CreateOrderRouter {
    override fun showNotificationScreen() {
        navigator.navigateTo(AppScreens.NotificationScreen())
    }

    override fun openFundDemoAccountScreen(login: Long) {
        navigator.navigateTo(AppScreens.FundDemoAccount(login.toString()))
    }
}
