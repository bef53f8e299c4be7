package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Holds the app's Cicerone [router] that screens navigate with, and the [clipboard] they copy to.
 */
class NavigationHolder @Inject constructor(val router: Router, val clipboard: TextClipboard) {
    /** The activity in the foreground, that a screen hands a request to. */
    val activityProvider = ForegroundActivity

    /** The activity in the foreground, as the Home's wallet section names it. */
    val activityHolder get() = ForegroundActivity

    /** The router, with the key of the screen on top. */
    val navigator get() = ScreenRouter(router)

    /** Opens the Fund tab, where deposits start. */
    fun openDeposit(@Suppress("UNUSED_PARAMETER") currency: String, @Suppress("UNUSED_PARAMETER") fromWithdrawal: Boolean) {
        (ForegroundActivity.activity as? com.pelmemex.direct.ui.main.MainActivity)?.onFundClick(isFromWallet = true)
    }
}
