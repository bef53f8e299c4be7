/*
 * Shows the completion screen, and its back and next buttons both ask the host activity to close
 * the verification flow, but only if that activity implements the navigation provider.
 */
package app.verification2

import android.content.Context
import androidx.compose.runtime.Composable
import com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationNavigationProvider
import com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationStepsCompleteFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import verification.screens.VerifyCompleteScreen

/**
 * Завершающий фрагмент флоу верификации.
 */
@AndroidEntryPoint
class VerificationStepsCompleteFragment : VerificationStepsCompleteFragmentBase() {

    @Composable
    override fun ScreenContent() {
        VerifyCompleteScreen(
            onBackClick = {
                onBackAction()
            },
            onNextClick = {
                onContinueAction()
            }
        )
    }

    /**
     * Back-press handling from the base class is set up as soon as the fragment attaches to its
     * host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        overrideBackPress()
    }

    /**
     * Back and continue share the same exit, so both end the flow identically.
     */
    private fun onBackAction() {
        exitFlow()
    }

    private fun onContinueAction() {
        exitFlow()
    }

    private fun exitFlow() {
        (activity as? VerificationNavigationProvider)?.exitVerificationFlow()
    }
}
