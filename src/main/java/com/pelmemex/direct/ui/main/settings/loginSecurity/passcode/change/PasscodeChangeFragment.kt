/*
 * Checks the user's current passcode before the passcode can be changed. When a PIN is entered,
 * the field is cleared and a coroutine compares the entry with the stored code from
 * passcodeStorage. A match opens the new-passcode screen, and a mismatch shows the wrong-passcode
 * message and leaves the user here to retry.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.auth.impl.PasscodeManagerImpl
import app.di2.AppScreens
import app.resources2.ResourceIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.databinding.ScreenSettingsPasscodeChangeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasscodeChangeFragment : SettingsPasscodeChangeFragmentBase(R.layout.screen_settings_passcode_change) {

    @Inject
    lateinit var passcodeStorage: PasscodeManagerImpl

    private val binding by viewBinding(ScreenSettingsPasscodeChangeBinding::bind)

    override fun bind() {

    }

    override fun initViews(view: View) {
        with(binding) {
            pinEntry.focus()
            pinEntry.setOnPinEnteredListener {
                // The field is cleared before the check runs, so it is empty for the next attempt
                // whatever the result.
                pinEntry::clear.invoke()
                // Runs in the view's lifecycle scope, so the check and navigation stop if the view
                // is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The current passcode must match before a new one can be set
                    if (passcodeStorage.getCode() == it) {
                        router.navigateTo(AppScreens.SettingsPasscodeNew())
                    } else {
                        showSystemMessage(getString(ResourceIds.wrongPasscode))
                    }
                }
            }
        }
    }
}
