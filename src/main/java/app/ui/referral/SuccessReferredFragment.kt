/*
 * Shows the referral success screen from the view model's state and, on click, asks the view model
 * to navigate to main with the flag passed at creation. The flag is kept in the fragment arguments
 * so it is still there when ScreenContent reads it.
 */
package app.ui.referral

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.FragmentArgs
import com.pelmemex.direct.core.BaseComposableFragment
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferred
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredViewModel
import survey.referral.ui.SuccessReferredScreen

internal class SuccessReferredFragment : BaseComposableFragment() {

    private val viewModel by viewModels<SuccessReferredViewModel>()

    @Composable
    override fun ScreenContent() {

        // Collection follows the lifecycle, so state updates stop while the fragment is not
        // started.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        // The button is disabled while the state reports loading.
        SuccessReferredScreen(
            isEnabled = !viewState.loading,
            onClick = {
                viewModel.action(
                    SuccessReferred.Action.NavigateToMain(
                        FragmentArgs.arg<Boolean>(this@SuccessReferredFragment, "is_gm_or_knn")
                    )
                )
            }
        )
    }

    companion object {
        fun newInstance(
            isGmOrKnn: Boolean
        ) = SuccessReferredFragment().apply {
            // This key must match the one read in ScreenContent, or the flag lookup there fails.
            arguments = bundleOf("is_gm_or_knn" to isGmOrKnn)
        }
    }
}
