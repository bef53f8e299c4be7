package unnamed

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.deposit.common.presentation.model.RedirectData
import com.pelmemex.feature.deposit.paycord.presentation.viewmodel.PaycordPaymentRouter

/** The Paycord form's navigation: the provider's page in the payment process screen, or back. */
internal class PaycordPaymentRouterImpl(private val navigator: ScreenKeyResolver) : PaycordPaymentRouter {
    override fun openPaymentProcessing(redirectData: RedirectData) = with(redirectData) {
        navigator.navigateTo(AppScreens.PaymentProcess(app.redirect.RedirectData(paymentProviderKey, url, amount, usdConvertedAmount, currency)))
    }

    override fun exit() = navigator.exit()
}
