/*
 * Shows the not-referral-country screen and leaves it when either button is pressed.
 */
package app.ui.referral

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.BaseComposableFragment
import survey.referral.ui.NotReferralCountryScreen

internal class NotReferralCountryFragment : BaseComposableFragment() {

    @Composable
    override fun ScreenContent() {
        // Both buttons send the same "referral_country" result, a bare Any() with no data beyond
        // the key, before exiting.
        NotReferralCountryScreen(
            onPrimaryClick = {
                router.sendResult("referral_country", Any())
                router.exit()
            },
            onSecondaryClick = {
                router.sendResult("referral_country", Any())
                router.exit()
            }
        )
    }

    companion object {
        fun newInstance() = NotReferralCountryFragment()
    }

}
