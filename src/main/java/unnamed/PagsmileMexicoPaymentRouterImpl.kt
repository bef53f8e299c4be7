package unnamed

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.deposit.common.presentation.model.RedirectData
import com.pelmemex.feature.deposit.pagsmile.mexico.presentation.viewmodel.PagsmileMexicoPaymentRouter

/** The Pagsmile Mexico form's navigation: the provider's page in the payment process screen, or back. */
internal class PagsmileMexicoPaymentRouterImpl(private val navigator: ScreenKeyResolver) : PagsmileMexicoPaymentRouter {
    override fun openPaymentProcessing(redirectData: RedirectData) = with(redirectData) {
        navigator.navigateTo(AppScreens.PaymentProcess(app.redirect.RedirectData(paymentProviderKey, url, amount, usdConvertedAmount, currency)))
    }

    override fun exit() = navigator.exit()
}
