/*
 * Takes the user from the referral success step either into verification or to accounts, both
 * times through newRootScreen rather than navigateTo.
 */
package app.navigation2

import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredRouter
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import javax.inject.Inject

class SuccessReferredRouterImpl
@Inject
constructor(
    private val navigator: ScreenKeyResolver,
) : SuccessReferredRouter {
    override fun navigateToVerify(incomplete: LegalChecks.Incomplete) {
        // VerificationStepsScreen.toArguments turns the incomplete legal checks into arguments for
        // the verification flow before the screen is built.
        navigator.newRootScreen(AppScreens.VerificationFlow(VerificationStepsScreen.toArguments(incomplete)))
    }

    override fun navigateToAccount() {
        navigator.newRootScreen(AppScreens.Accounts())
    }
}
