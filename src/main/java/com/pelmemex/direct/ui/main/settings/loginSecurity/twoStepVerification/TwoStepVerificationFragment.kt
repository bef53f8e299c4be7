/*
 * Shows whether two-step verification is on and lets the user flip it. initViews reads the stored
 * flag and passes it to initOnOff, which sets the title, subtitle and button text to match. The
 * second button sends the opposite of that flag to the view model. bind observes the result,
 * failures and loading, and a true result returns to Settings.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.ui.failure
import app.ui.observeEvent
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.Layouts
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenTwoStepVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TwoStepVerificationFragment(
) : SettingsTwoStepVerificationFragmentBase(
    Layouts.screenTwoStepVerification,
) {
    @Inject
    lateinit var appStore: AppStore

    private val binding by viewBinding(
        { fragment: Fragment -> ScreenTwoStepVerificationBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    private val viewModel: SettingsTwoStepVerificationViewModel by viewModels()

    override fun bind() {
        viewModel.apply {
            observeEvent(authTypeResult) {
                // A false result causes no navigation, so the user stays on this screen.
                if (it) this@TwoStepVerificationFragment.router.backTo(AppScreens.Settings())
            }
            failure(failure) { this@TwoStepVerificationFragment.handleFailure(it) }
            loading(loading)
        }
    }

    fun initOnOff(is2faEnabled: Boolean) {
        binding.secondButton.setOnClickListener {
            // This sends the inverse of the flag read when the view was set up. For example, a
            // stored false sends changeAuthType(true).
            viewModel.changeAuthType(!is2faEnabled)
        }

        // All three texts are picked by the same flag, so the labels always describe the current
        // state.
        val subtitlesId = if (is2faEnabled) ResourceIds.twoStepEnabledSubtitle else ResourceIds.twoStepDisabledSubtitle
        val titleId = if (is2faEnabled) ResourceIds.twoStepEnabledTitle else ResourceIds.twoStepDisabledTitle
        val buttonTextId = if (is2faEnabled) ResourceIds.disableButton else ResourceIds.enableButton

        binding.subtitleText.text = getString(subtitlesId)
        binding.titleText.text = getString(titleId)
        binding.secondButton.text = getString(buttonTextId)

    }

    override fun initViews(view: View) {
        // Uses the store's default value when the key is missing
        initOnOff(appStore.getBoolean("two-step-verification"))
        binding.firstButton.setOnClickListener {
            // The first button returns to the login-security screen, while a successful change
            // returns to Settings.
            router.backTo(AppScreens.SettingsLoginSecurity())
        }
    }
}
