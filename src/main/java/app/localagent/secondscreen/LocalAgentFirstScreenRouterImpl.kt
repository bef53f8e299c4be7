package app.localagent.secondscreen

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenRouter
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import javax.inject.Inject

/** The first local agent screen's ways out: back, or on to the agent's screens that the app's screens name. */
internal class LocalAgentFirstScreenRouterImpl @Inject constructor(
    private val navigator: ScreenKeyResolver,
) : LocalAgentFirstScreenRouter {
    override fun navigateBack() = navigator.exit()

    override fun continueToTelegramScreen(localAgentInfo: LocalAgentInfo) =
        navigator.navigateTo(AppScreens.LocalAgentTelegramScreen(localAgentInfo))

    override fun continueToSecondScreen(localAgentInfo: LocalAgentInfo) =
        navigator.navigateTo(AppScreens.LocalAgentSecondScreen(localAgentInfo))
}
