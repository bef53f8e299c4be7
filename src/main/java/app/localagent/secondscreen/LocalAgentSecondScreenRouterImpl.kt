/*
 * Routes the local agent's second screen through ScreenKeyResolver: going back exits the current
 * screen, and continuing pushes the third screen.
 */
package app.localagent.secondscreen

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenRouter
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo
import javax.inject.Inject

/** The local agent's account screen: back, or on to the receipt upload with the accounts shown. */
internal class LocalAgentSecondScreenRouterImpl @Inject constructor(
    private val navigator: ScreenKeyResolver,
) : LocalAgentSecondScreenRouter {
    override fun navigateBack() = navigator.exit()

    /**
     * The agent info and the accounts list go into the screen key as given, so the third screen
     * receives exactly what this screen had, even an empty list.
     */
    override fun continueToThirdScreen(localAgentInfo: LocalAgentInfo, partnersAccountInfo: List<PartnersAccountInfo>) =
        navigator.navigateTo(AppScreens.LocalAgentThirdScreen(localAgentInfo, partnersAccountInfo))
}
