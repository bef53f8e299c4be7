/*
 * Gates registration behind a typed confirmation: the screen shows the user's full name and an
 * HTML disclaimer, and the continue button is enabled only when the input field holds the exact
 * disclaimer phrase. Each edit cancels the pending check and posts a new one on the main thread,
 * so the comparison runs once typing pauses and only while the fragment is resumed. Continue calls
 * the view model, whose ixsafen event then picks the next screen. Back press is overridden when
 * the fragment is attached.
 */
package com.pelmemex.direct.ui.auth.register.full.disclaimer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import app.ui.binding.FormScrollBinding
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import dagger.hilt.android.AndroidEntryPoint
import app.util3.spannedHtml
import app.auth2.Screens
import profile.util.fullName
import app.resources2.ResourceIds
import app.ui.EmptyRunnable
import app.ui.failure
import app.ui.observe
import app.ui.observeEvent

@AndroidEntryPoint
class SpanishDisclaimerFragment :
    SpanishDisclaimerFragmentHiltBase(ResourceIds2.screenDisclaimer) {

    private val binding by viewBinding(FormScrollBinding::bind)

    private val viewModel: SpanishDisclaimerViewModel by viewModels()

    /**
     * Incomplete legal checks become arguments for the verification flow, which is pushed on top
     * of this screen; any other result replaces the stack with the main screen, so back cannot
     * return here.
     */
    private fun navigateAfterVerification(result: LegalChecks) {
        if (result is LegalChecks.Incomplete) {
            router.navigateTo(
                Screens.VerificationFlow(
                    VerificationStepsScreen.toArguments(result)
                )
            )
        } else {
            router.newRootScreen(Screens.Main())
        }
    }

    override fun bind() = with(viewModel) {
        observe(profile) { profile ->
            binding.messageView.text = profile.fullName
        }
        // A null event result is dropped and causes no navigation.
        observeEvent(ixsafen) { result -> result?.let(::navigateAfterVerification) }
        loading(loading)
        failure(failure, ::handleFailure)
    }

    override fun initViews(view: View) = with(binding) {
        // Parses the disclaimer string as HTML; the movement method on the next line is what makes
        // its link spans respond to taps.
        titleView.text = context?.getString(ResourceIds.disclaimerText)?.spannedHtml()
        titleView.movementMethod = LinkMovementMethod.getInstance()
        secondaryButton.setOnClickListener {
            // Filling the field triggers the watcher like typing does, so the button still enables
            // only after the delay.
            inputField.setText(context?.getString(ResourceIds.disclaimerPhrase))
            // Moves the cursor to the end of the inserted phrase.
            inputField.setSelection(inputField.text.toString().length)
        }
        // With a 500 ms delay, typing quickly runs a single comparison 500 ms after the last edit.
        inputField.addTextChangedListener(
            DebouncedTextWatcher(
                delayMillis = 500,
                lifecycle = lifecycle,
                fragment = this@SpanishDisclaimerFragment,
                binding = binding,
            )
        )
        primaryButton.setOnClickListener { viewModel.continueClick() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        overrideBackPress()
    }

    private class DebouncedTextWatcher(
        private val delayMillis: Long,
        private val lifecycle: Lifecycle,
        private val fragment: SpanishDisclaimerFragment,
        private val binding: FormScrollBinding
    ) : TextWatcher {
        /**
         * Bound to the main looper so the posted check can touch views safely on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Starts as a no-op runnable, so the first removeCallbacks call needs no null check.
         */
        private var runnable: Runnable = EmptyRunnable.INSTANCE

        // Enables the continue button only when the typed text equals the required phrase
        private class EnableContinueRunnable(
            private val lifecycle: Lifecycle,
            private val editable: Editable,
            private val fragment: SpanishDisclaimerFragment,
            private val binding: FormScrollBinding
        ) : Runnable {
            override fun run() {
                // If the delay ends while the fragment is paused or stopped, the check is skipped
                // and the button keeps its state.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // The editable is the field's live buffer, so this compares the text present
                    // when the check runs, not when it was posted.
                    fragment.context?.let { ctx ->
                        binding.primaryButton.isEnabled = editable.toString() ==
                                ctx.getString(ResourceIds.disclaimerPhrase)
                    }
                }
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // No-op
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // No-op
        }

        override fun afterTextChanged(s: Editable?) {
            // Empty text schedules no new check and disables the button right away.
            if ((s?.length ?: 0) > 0) {
                // Cancels the previously scheduled check so only the newest one runs.
                handler.removeCallbacks(runnable)
                runnable = EnableContinueRunnable(lifecycle, s!!, fragment, binding)
                handler.postDelayed(runnable, delayMillis)
            } else {
                binding.primaryButton.isEnabled = false
            }
        }
    }
}
