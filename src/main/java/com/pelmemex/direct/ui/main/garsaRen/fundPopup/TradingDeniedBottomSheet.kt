/*
 * Shows a bottom sheet whose texts, image and button actions come from a view-model state, and
 * passes button taps back to that view model. Each state emission rewrites every view and
 * reattaches the click listeners. Events carried in the state trigger navigation through the host
 * activity, after which the sheet closes itself and reports the event back.
 */
package com.pelmemex.direct.ui.main.garsaRen.fundPopup

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.databinding.ScreenTradingDeniedBottomSheetBinding

internal class TradingDeniedBottomSheet : BaseBottomSheetFragment(R.layout.screen_trading_denied_bottom_sheet) {

    private val binding by viewBinding(ScreenTradingDeniedBottomSheetBinding::bind)

    private val viewModel by viewModels<TradingDeniedViewModel>()

    override fun initViews() {
        viewModel.uiState.observe { state -> renderState(state) }
    }

    private fun renderState(state: TradingDeniedState.UiState) {
        with(binding) {
            primaryButton.text = getString(state.primaryButtonText)

            val secondaryButtonText = state.secondaryButtonText
            // A null secondary text hides the button and also clears its label.
            secondaryButton.isVisible = secondaryButtonText != null
            secondaryButton.text = secondaryButtonText?.let { getString(it) }

            disclaimer.text = getString(state.disclaimerText)

            // The safe call means the binding may lack this image view, and then no image is set.
            tradingCancelledImage?.setImageResource(state.tradingCancelledImage)

            // Listeners are set again on every render, replacing the ones attached before.
            primaryButton.setOnClickListener { onPrimaryButtonClicked(it) }
            secondaryButton.setOnClickListener { onSecondaryButtonClicked(it) }
        }

        // Only the first pending event is handled and then reported as consumed
        val event = state.events.firstOrNull()
        if (event != null) {
            when (event) {
                TradingDeniedState.Event.NavigateToFunds -> {
                    (activity as? ActivityNavigator)?.navigateFundScreen()
                    dismiss()
                }
                is TradingDeniedState.Event.NavigateToTransfer -> {
                    (activity as? ActivityNavigator)?.navigateTransferScreen(event.withPoa)
                    dismiss()
                }
                TradingDeniedState.Event.NavigateToContacts -> {
                    (activity as? ActivityNavigator)?.navigateToLiveSupport()
                    dismiss()
                }
            }
            // This runs after dismiss and even when navigation was skipped.
            viewModel.eventConsumed(event)
        }
    }

    private fun onPrimaryButtonClicked(view: View) {
        viewModel.onPrimaryButtonClick()
    }

    private fun onSecondaryButtonClicked(view: View) {
        viewModel.onSecondaryButtonClick()
    }
}
