/*
 * Runs the login-security settings screen with password, two-step verification and passcode rows.
 * The two-step status label is read once from the AppStore flag "two-step-verification" during
 * initViews. The passcode label instead follows the observed passcode-and-touch-ID flag for as
 * long as bind's observer lives. Tapping the passcode row checks in a coroutine whether a passcode
 * is enabled. It then routes either to confirmation followed by passcode settings, or to creating
 * a new passcode.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity

import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.ResourceIds2
import app.ui.binding.ScreenSettingsLoginSecurityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util3.observe
import app.di2.AppScreens
import app.auth.impl.PasscodeManagerImpl
import app.resources2.ResourceIds

@AndroidEntryPoint
class LoginSecurityFragment : BaseLoginSecurityFragment(ResourceIds2.screenSettingsLoginSecurity) {

    @Inject
    lateinit var passcodeStorage: PasscodeManagerImpl
    @Inject
    lateinit var appStore: AppStore

    private val binding by viewBinding(ScreenSettingsLoginSecurityBinding::bind)


    private fun onPasswordClick(v: View) {
        router.navigateTo(AppScreens.SettingsPassword())
    }

    private fun onTwoStepClick(v: View) {
        router.navigateTo(AppScreens.SettingsTwoStepVerification())
    }

    private fun onPasscodeClick(v: View) {
        // Running in lifecycleScope cancels the check if the fragment is destroyed before it
        // finishes.
        lifecycleScope.launch {
            // An existing passcode must be confirmed before its settings are shown
            if (passcodeStorage.passCodeEnabled()) {
                // newChain pushes both screens in this order, so the passcode prompt sits on top
                // of passcode settings and going back from it lands there.
                router.newChain(AppScreens.SettingsPasscode(), AppScreens.PasscodeAuthMain(true))
            } else router.navigateTo(AppScreens.SettingsPasscodeNew())
        }
    }

    override fun bind() {
        // True shows the enabled text and false the disabled text, updated each time the flag
        // emits.
        observe(passcodeStorage.passcodeAndTouchIdEnabled) {
            binding.passcodeStatus.text =
                getString(if (it) ResourceIds.passcodeEnabled else ResourceIds.passcodeDisabled)
        }
    }

    override fun initViews(view: View) {
        binding.password.setOnClickListener(::onPasswordClick)
        binding.twoStepVerification.setOnClickListener(::onTwoStepClick)
        // Read only once here, so this label does not refresh while the view exists, unlike the
        // observed passcode label.
        binding.twoStepVerificationStatus.setText(
            getString(
                if (appStore.getBoolean("two-step-verification")) ResourceIds.twoStepEnabled
                else ResourceIds.twoStepDisabled
            )
        )
        binding.passcode.setOnClickListener(::onPasscodeClick)
    }
}
