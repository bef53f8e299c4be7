/*
 * Sends the debug menu's two entries to app screens through ScreenKeyResolver.
 */
package app.evravik

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.debugmenu.presentation.DebugMenuRouter
import depositresult.DepositResultStatus
import javax.inject.Inject

class DebugMenuRouterImpl @Inject constructor(
    private val navigator: ScreenKeyResolver,
) : DebugMenuRouter {
    override fun navigateToEvraVik() {
        // A new EvraVik screen key is created on each call.
        navigator.navigateTo(AppScreens.EvraVik())
    }

    // The accepted deposit result screen plays the payment accepted animation.
    override fun navigateToPaymentAcceptedAnimation() {
        // Opens the deposit result screen with the Accepted status.
        navigator.navigateTo(AppScreens.DepositResult(DepositResultStatus.Accepted))
    }
}
