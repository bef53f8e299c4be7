/*
 * Shows the account activation screen and reacts to the view model's activation result. A tap
 * disables the button, logs an analytics event and asks the view model to activate. Each
 * canActivate event re-enables the button and routes by state: pending opens full registration,
 * completed or declined starts a new root screen, and an error shows a snackbar. Loading and
 * failure streams are observed in bind, with failures passed to handleFailure.
 */
package com.pelmemex.direct.ui.main.getstarted.pending

import analytics.events2.sendEvent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TypefaceSpan
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import app.ui.binding.ScreenActivateBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.AccountActivationEvent
import analytics.events.RegistrationIntroScreenCompleted
import app.ui.failure
import app.ui.observeEvent
import app.di2.AppScreens

@AndroidEntryPoint
class PendingFragment : BaseFragment(R.layout.screen_activate) {
    private val binding by viewBinding(ScreenActivateBinding::bind)
    private val viewModel by viewModels<PendingViewModel>()

    override fun bind() {
        viewModel.run {
            observeEvent(canActivate, ::onActivateStateChanged)
            loading(loading)
            failure(failure, ::onFailure)
        }
    }

    override fun initViews(view: View) {
        binding.activateButton.setOnClickListener(::onActivateClick)
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.screen_activate_message))
        builder.append(" ")
        val highlight = getString(R.string.screen_activate_highlight)
        builder.append(highlight)
        // The highlighted part is shown in a medium font
        val start = builder.indexOf(highlight)
        if (start >= 0) {
            builder.setSpan(
                TypefaceSpan("sans-serif-medium"),
                start,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.descriptionText.text = SpannedString(builder)
    }

    private fun onActivateStateChanged(state: ActivationState) {
        // This runs for every state, undoing the disable from onActivateClick so the user can try
        // again after an error.
        binding.activateButton.isEnabled = true
        when (state) {
            is ActivationState.PendingState -> {
                sendEvent(AccountActivationEvent())
                navigateToFullRegistration()
            }
            is ActivationState.CompletedState -> {
                // Completed and declined are final outcomes, so they start a new root screen
                // instead of pushing onto this one.
                router.newRootScreen(AppScreens.Accounts())
            }
            is ActivationState.DeclinedState -> {
                router.newRootScreen(AppScreens.ClosedAccount(state.authority.toString()))
            }
            is ActivationState.ErrorState -> {
                // A null exception message becomes the text "null" here.
                showSnackbar(state.exception.message.toString())
            }
        }
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun navigateToFullRegistration() {
        router.navigateTo(AppScreens.FullRegistration())
    }

    private fun onActivateClick(view: View) {
        // The button stays disabled until the next canActivate event, which blocks repeated
        // activation requests.
        binding.activateButton.isEnabled = false
        sendEvent(RegistrationIntroScreenCompleted())

        viewModel.activateClick()
    }

    override fun isBottomBarAvailable() = true
}
