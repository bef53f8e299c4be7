/*
 * Routes web deposit outcomes to the result screen or the transaction error screen, and shares
 * content.
 */
package app.navigation2

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.deposit.web.presentation.WebDepositRouter
import depositresult.DepositResultStatus
import javax.inject.Inject

class WebDepositRouterImpl
@Inject
constructor(
    private val navigator: ScreenKeyResolver,
) : WebDepositRouter {
    override fun openDepositResult(status: DepositResultStatus) {
        navigator.navigateTo(AppScreens.DepositResult(status))
    }

    override fun openTransactionDeclined() {
        navigator.navigateTo(AppScreens.TransactionError())
    }

    override fun share(content: String) {
        // Unlike the referral share, this passes only the content, with no resource id or target
        // receiver.
        navigator.navigateTo(AppScreens.Share(content))
    }
}
