/*
 * First step of creating a passcode: it captures the new PIN. Nothing is stored here. The entered
 * value is passed on to the confirm screen, which compares the second entry against it.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.enternew

import android.view.View
import app.di2.AppScreens
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenSettingsPasscodeNewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasscodeEnterNewFragment(
        override val layoutRes: Int = R.layout.screen_settings_passcode_new,
) : SettingsPasscodeNewFragmentBase() {

    private val binding by viewBinding(ScreenSettingsPasscodeNewBinding::bind)

    override fun bind() {

    }

    override fun initViews(view: View) {
        // Create passcode
        with(binding) {
            pinEntry.focus()
            pinEntry.setOnPinEnteredListener {
                pinEntry.clear()
                // Replaces this screen with the confirm screen and hands over the entered PIN as
                // its expected value.
                router.replaceScreen(AppScreens.SettingsPasscodeConfirm(it))
            }
        }
    }
}
