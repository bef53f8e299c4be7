/*
 * Hosts a Compose tax-id screen whose state comes from TaxIdViewModel. Text edits and the next
 * button are forwarded to the view model, while back and dismiss close the screen through the
 * router, with dismiss also sending a skipped analytics event. bind observes the same state
 * separately to fade the progress overlay in or out and to exit once the state reports finished.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.direct.core.BaseComposableFragment
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.TaxIdSkippedEvent
import extensions.observe
import app.taxid.screen.TaxId

@AndroidEntryPoint
class TaxIdFragment : BaseComposableFragment() {
    private val viewModel: TaxIdViewModel by viewModels()

    companion object {
        fun newInstance() = TaxIdFragment()
    }


    @Composable
    override fun ScreenContent() {
        // Reading value unwraps the lifecycle-aware state, so the screen recomposes with each new
        // state the view model emits.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

        TaxId(
            state = viewState,
            onTaxIdChanged = viewModel::setTaxId,
            onNextClick = ::onValidateClick,
            onBackClick = ::onBackClick,
            onDismissClick = ::onContinueClick
        )
    }

    override fun bind() {
        observe(viewModel.viewState) {
            // Any emitted state with isFinished set triggers an exit, and the progress check below
            // still runs for that same state.
            if (it.isFinished) {
                router.exit()
            }

            if (it.isLoading) {
                fadeInProgress()
            } else {
                fadeOutProgress()
            }
        }
    }

    private fun onValidateClick() {
        viewModel.checkValidity()
    }

    private fun onBackClick() {
        router.exit()
    }

    private fun onContinueClick() {
        // The event is sent before exiting, so skipping is recorded even though the screen closes
        // right after.
        AnalyticsTracker.sendEvent(TaxIdSkippedEvent())
        router.exit()
    }
}
