/*
 * Final step of setting a passcode: the user re-enters the PIN chosen on the previous screen. The
 * candidate arrives through the fragment arguments. A match stores it through passcodeStorage,
 * hides the keyboard and swaps in the passcode settings screen. Mismatches allow a limited number
 * of retries before the screen exits.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.auth.impl.PasscodeManagerImpl
import app.di2.AppScreens
import app.resources2.ResourceIds
import unnamed.args
import app.util3.EMPTY
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenSettingsPasscodeConfirmBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasscodeConfirmFragment : SettingsPasscodeConfirmFragmentBase(R.layout.screen_settings_passcode_confirm) {

    @Inject
    lateinit var passcodeStorage: PasscodeManagerImpl

    private val binding by viewBinding(ScreenSettingsPasscodeConfirmBinding::bind)

    /**
     * Holds the PIN to match, read from the key written by newInstance; it falls back to
     * String.EMPTY if the key is absent.
     */
    private val confirmPasscode by args(ARGUMENT_CONFIRM_PASSCODE, String.EMPTY)

    /**
     * Starts at 1 and is checked before incrementing. Wrong entries 1 and 2 raise it to 3 and show
     * the message, and the third wrong entry exits.
     */
    private var failedAttempts = 1

    override fun bind() {

    }

    override fun initViews(view: View) {
        with(binding) {
            pinEntry.focus()
            pinEntry.setOnPinEnteredListener(::onPinEntered)
        }
    }

    private fun onPinEntered(it: String?) {
        // A non-null entry that differs from the expected PIN counts as a failed attempt.
        if (it != confirmPasscode && it != null) {
            // Leave the screen once the allowed number of retries is used up
            if (failedAttempts < 3) {
                failedAttempts++
                binding.pinEntry.clear()
                showSystemMessage(getString(ResourceIds.wrongPasscode))
            } else {
                router.exit()
            }
        } else {
        // Saving, hiding the keyboard and replacing the screen run in order inside one coroutine
        // tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            passcodeStorage.putCode(it)
            hideKeyboard()
            router.replaceScreen(AppScreens.SettingsPasscode())
        } } }

    companion object {

        /**
         * Puts the PIN to confirm into the arguments under the same key the confirmPasscode
         * delegate reads.
         */
        fun newInstance(confirmPasscode: String?) = PasscodeConfirmFragment().apply {
            arguments = bundleOf(ARGUMENT_CONFIRM_PASSCODE to confirmPasscode)
        }

        private const val ARGUMENT_CONFIRM_PASSCODE = "ARGUMENT_CONFIRM_PASSCODE"
    }
}
