package currency

import app.screen.ScreenKeyResolver
import com.pelmemex.feature.wallet.change_currency.presentation.router.ChangeWalletCurrencyRouter
import javax.inject.Inject

/** Back to the payment methods, which wait for the currency screen's result under this key before they load. */
class ChangeWalletCurrencyRouterImpl @Inject constructor(
    private val navigator: ScreenKeyResolver,
) : ChangeWalletCurrencyRouter {
    override fun navigateToPaymentMethods() {
        navigator.sendResult("change_wallet_currency_result", Unit)
        navigator.exit()
    }
}
