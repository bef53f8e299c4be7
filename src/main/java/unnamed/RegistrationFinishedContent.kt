package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.auth2.Screens
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.profile.domain.models.Authority
import registration.screen.RegistrationFinishedScreen

/**
 * The built [RegistrationFinishedScreen] for the second registration-finished fragment, led on as the built
 * fragment (registration3) leads: next opens the main tab for Knn and the wallet for any other authority; close
 * opens the main screen.
 */
@Composable
fun RegistrationFinishedContent(modifier: Modifier = Modifier, authority: Authority) {
    val router = LocalView.current.findFragment<BaseFragment>().router
    RegistrationFinishedScreen(
        authority = authority,
        onNextClick = {
            router.navigateTo(Screens.Main(
                initialDestination = when (authority) {
                    Authority.Knn -> MainDestinations.MainTabDestination(skipPending = false)
                    else -> MainDestinations.WalletDestination
                }
            ))
        },
        modifier = modifier,
        onCloseClick = { router.navigateTo(Screens.Main()) },
    )
}
