package app.localagent.secondscreen

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenRouter
import depositresult.DepositResultStatus
import javax.inject.Inject

/** The receipt upload: back, or, once the deposit is sent, the pending deposit result. */
class LocalAgentThirdScreenRouterImpl @Inject constructor(
    private val navigator: ScreenKeyResolver,
) : LocalAgentThirdScreenRouter {
    override fun continueToFourthScreen() = navigator.navigateTo(AppScreens.DepositResult(DepositResultStatus.Pending))

    override fun navigateBack() = navigator.exit()
}
