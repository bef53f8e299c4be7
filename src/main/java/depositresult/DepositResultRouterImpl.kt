package depositresult

import app.di2.AppScreens
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultRouter
import javax.inject.Inject
import app.screen.ScreenKeyResolver

/**
 * Support opens the support activity, as the transaction decline screen does.
 */
class DepositResultRouterImpl @Inject constructor(
    private val router: ScreenKeyResolver,
) : DepositResultRouter {

    override fun navigateToSupport() {
        router.navigateTo(AppScreens.Support())
    }
}
