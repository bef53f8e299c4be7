/*
 * Shows the last registration screen in Compose. The Authority stored in the arguments is passed
 * to the screen and also decides where "next" navigates. Next opens Main with a start screen
 * chosen by authority. Close opens Main with its default destination.
 */
package registration3

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import app.auth2.Screens
import unnamed.args
import com.pelmemex.direct.ui.auth.register.full.wallet.RegisterFullWalletFragment
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.profile.domain.models.Authority
import dagger.hilt.android.AndroidEntryPoint
import registration.screen.RegistrationFinishedScreen

@AndroidEntryPoint
class RegistrationFinishedFragment : RegisterFullWalletFragment() {
    companion object {
        fun newInstance(authority: Authority) = RegistrationFinishedFragment().apply {
            arguments = bundleOf("authority" to authority)
        }
    }

    /**
     * Reads the value that newInstance stored under the same "authority" key.
     */
    private val authority by args<Authority>("authority")

    @Composable
    override fun ScreenContent() {
        RegistrationFinishedScreen(
            authority = authority,
            onNextClick = { navigateToMain() },
            onCloseClick = { navigateToHome() },
        )
    }

    private fun navigateToMain() {
        // Authority.Knn starts Main on the main tab with skipPending = false. Every other
        // authority starts on the wallet destination.
        router.navigateTo(Screens.Main(
            initialDestination = when (authority) {
                Authority.Knn -> MainDestinations.MainTabDestination(skipPending = false)
                else -> MainDestinations.WalletDestination
            }
        ))
    }

    private fun navigateToHome() {
        // Leaves initialDestination at its default, so close does not depend on authority.
        router.navigateTo(Screens.Main())
    }
}
