/*
 * Routes referral actions to app screens through the injected ScreenKeyResolver, and each method
 * pushes one screen with navigateTo.
 */
package app.navigation2

import app.di2.AppScreens
import app.resources2.ResourceIds
import app.screen.ScreenKeyResolver
import com.pelmemex.direct.referral.ReferralShareTargetPickedReceiver
import com.pelmemex.feature.referral.presentation.ReferralRouter
import javax.inject.Inject

class ReferralRouterImpl
@Inject
constructor(
    private val navigator: ScreenKeyResolver,
) : ReferralRouter {
    override fun navigateToGarsaRen() {
        navigator.navigateTo(AppScreens.GarsaRen())
    }

    // The caller's flag goes unchanged to the payment methods screen and decides whether that
    // screen offers back navigation.
    override fun navigateToPaymentMethods(withBackNavigation: Boolean) {
        navigator.navigateTo(AppScreens.PaymentMethods(withBackNavigation))
    }

    override fun navigateToProfileStatus() {
        navigator.navigateTo(AppScreens.SettingsProfileStatus())
    }

    // Terms open in the WebView screen with the given url, unlike the education link in
    // AccountsRouterImpl, which leaves the app through an ACTION_VIEW intent.
    override fun openTermsAndConditions(url: String) {
        navigator.navigateTo(AppScreens.WebView(url))
    }

    override fun share(text: String) {
        // Referral sharing adds a referral-specific resource id, and its chooser reports the
        // picked target to ReferralShareTargetPickedReceiver. A plain text share omits both.
        navigator.navigateTo(AppScreens.Share(text, ResourceIds.referralShare, ReferralShareTargetPickedReceiver::class.java))
    }
}
