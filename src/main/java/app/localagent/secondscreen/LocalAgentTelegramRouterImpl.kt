package app.localagent.secondscreen

import app.screen.ScreenKeyResolver
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramRouter
import javax.inject.Inject

/** The local agent's Telegram screen leaves only by going back. */
class LocalAgentTelegramRouterImpl @Inject constructor(
    private val navigator: ScreenKeyResolver,
) : LocalAgentTelegramRouter {
    override fun navigateBack() = navigator.exit()
}
