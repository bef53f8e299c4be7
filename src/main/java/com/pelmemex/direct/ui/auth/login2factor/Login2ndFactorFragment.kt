/*
 * Runs the second-factor login screen. Each edit of the code field reports its length to the view
 * model, whose `isValid` flow enables the button. A click sends the parsed code together with the
 * token from the arguments. Validation-error events and failures from the view model lead to a
 * message or navigation. While the fragment is resumed, a one-second timer shows the minutes left
 * until the expiry time and leaves the screen once under a minute remains.
 */
package com.pelmemex.direct.ui.auth.login2factor

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.feature.auth.domain.models.MfaError
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PinEntryBinding
import app.auth2.Screens
import app.resources2.ResourceIds
import app.di2.AppScreens
import unnamed.args
import app.ui.failure
import app.util3.observe
import app.util3.observe as observeFlow
import app.util3.orZero
import java.time.Duration
import java.time.LocalDateTime
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class Login2ndFactorFragment : Login2ndFactorFragmentBase(ResourceIds2.screenLogin2ndFactor) {

    companion object {
        /**
         * The token and expiry are stored under the same keys that `token` and `expireDate` read
         * back, so the keys must match in both places.
         */
        fun newInstance(token: String, time: LocalDateTime) = Login2ndFactorFragment().apply {
            arguments = bundleOf(
                "ARGUMENT_TOKEN" to token,
                "ARGUMENT_EXPIRE_DATE" to time
            )
        }
    }

    private val binding by viewBinding(PinEntryBinding::bind)
    private val viewModel by viewModels<Login2ndFactorViewModel>()
    private val token by args<String>("ARGUMENT_TOKEN")
    private val expireDate by args<LocalDateTime>("ARGUMENT_EXPIRE_DATE")

    /**
     * Holds the countdown timer; a new one is created on every resume, and it is cancelled on
     * pause.
     */
    private var timer: Timer? = null

    override fun bind() = with(viewModel) {
        this@Login2ndFactorFragment.observeFlow(isValid) { isValid ->
            binding.button.isEnabled = isValid
        }
        // A validation error shows a message and closes the screen; any other content, or no
        // content, is ignored.
        observe(events) { event ->
            when (event?.contentIfNotHandled) {
                is MfaError.Validation -> {
                    showSystemMessage(ResourceIds.mfaValidationError)
                    this@Login2ndFactorFragment.router.exit()
                }
                else -> Unit
            }
        }
        this@Login2ndFactorFragment.failure(failure) { this@Login2ndFactorFragment.handleFailure(it) }
        loading(loading)
    }

    /**
     * Inputs are re-enabled first. Unauthorized goes to the tutorial root, the appropriateness
     * failure goes to the main root, and pending termination pushes the close-result screen. Null
     * does nothing, and any other failure shows a generic error and exits.
     */
    override fun handleFailure(error: Failure?, showAsNotification: Boolean) {
        setInputsEnabled(true)
        when (error) {
            is Failure.Unauthorized -> router.newRootScreen(AppScreens.Tutorial())
            is Failure.AppropratenessFailed -> router.newRootScreen(Screens.Main())
            is Failure.UserPendingTermination -> router.navigateTo(AppScreens.SettingsCloseResult())
            null -> Unit
            else -> {
                showSystemMessage(ResourceIds.genericError)
                router.exit()
            }
        }
    }

    override fun initViews(view: View) {
        binding.pinEntry.allowInput(true)
        binding.pinEntry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only the length is sent, with 0 when the text is null, so the button follows whether
            // that length equals the view model's required code length.
            override fun afterTextChanged(s: Editable?) {
                viewModel.validate(s?.length.orZero())
            }
        })

        binding.button.setOnClickListener {
            // Text that does not parse as an Int sends nothing, and the keyboard stays open.
            binding.pinEntry.text?.toString()?.toIntOrNull()?.let {
                hideKeyboard()
                viewModel.validate(it, token)
            }
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Cancelling first keeps only one timer ticking. Ticks start immediately and repeat each
     * second, run on the UI thread, and do nothing unless the fragment is resumed.
     */
    private fun startCountdown(endDate: LocalDateTime) {
        cancelTimer()
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        val now = LocalDateTime.now()
                        val diff = Duration.between(now, endDate)
                        // `toMinutes` truncates. With 59 seconds left it gives 0, so the timer
                        // stops and the screen exits. With 3 min 30 s left it gives 3, and the
                        // plural string is shown.
                        if (diff.toMinutes() < 1) {
                            timer?.cancel()
                            router.exit()
                        }
                        val minutes = diff.toMinutes().toInt()
                        val resId = if (minutes == 1) ResourceIds.expiresInOneMinute else ResourceIds.expiresInMinutes
                        binding.textView.text = getString(resId, minutes)
                    }
                }
            }
        }, 0, 1000L)
    }

    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        // The remaining time is recomputed from the clock and the stored expiry, so time spent
        // paused still counts down.
        startCountdown(expireDate)
    }
}
