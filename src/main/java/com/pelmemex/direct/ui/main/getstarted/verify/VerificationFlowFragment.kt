/*
 * Launches the verification flow composable, feeding it three values from the fragment's arguments
 * and a callback that opens the deposit screen.
 */
package com.pelmemex.direct.ui.main.getstarted.verify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.LocalActionHandler
import unnamed.argument
import unnamed.argumentOrDefault

class VerificationFlowFragment : ComposableBaseFragment(false, true) {
    private val legalChecks: LegalCheckers? by argument("KEY_LEGAL_CHECKS")
    /**
     * The legal checks and the launch context are both nullable; only this property and the flag
     * below name defaults for a missing key.
     */
    private val sumsubLaunchContext: SumsubLaunchContext? by argumentOrDefault("KEY_SUMSUB_LAUNCH_CONTEXT", null)

    private val skipStepsScreen: Boolean by argumentOrDefault("KEY_SKIP_STEPS_SCREEN", false)

    @Composable
    override fun ScreenContent() {
        // The handler is created once and shared with the whole verification flow
        CompositionLocalProvider(LocalActionHandler provides remember { { _ -> } }) {
            VerificationFlow(
                legalCheckers = legalChecks,
                onOpenDeposit = { openDepositScreen() },
                startWithStepsScreen = skipStepsScreen,
                sumsubContext = sumsubLaunchContext
            )
        }
    }
}
