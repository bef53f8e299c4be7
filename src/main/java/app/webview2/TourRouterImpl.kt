/*
 * Implements TourRouter by passing the main screen key to the ScreenKeyResolver injected through
 * the constructor.
 */
package app.webview2

import app.auth2.Screens
import app.screen.ScreenKeyResolver
import com.pelmemex.direct.feature.tour.presentation.TourRouter
import javax.inject.Inject

class TourRouterImpl @Inject constructor(
    private val navigator: ScreenKeyResolver,
) : TourRouter {
    override fun navigateToMain() {
        navigator.navigateTo(Screens.Main())
    }
}
