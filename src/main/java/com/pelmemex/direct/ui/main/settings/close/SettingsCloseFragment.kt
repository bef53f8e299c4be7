/*
 * Lets the user close their account by choosing one of two radio options and pressing a button
 * that is enabled only after a choice is made. The choice goes to a view model scoped to the
 * activity, so other screens in the same activity share its state. The view model's options decide
 * which of two info texts is visible, and a successful close result replaces this screen with the
 * result screen. The info text carries an inline icon and a tappable privacy policy link.
 */
package com.pelmemex.direct.ui.main.settings.close

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.auth2.Screens
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.data.CloseAccountOptions
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScreenSettingsCloseBinding
import event.Event2
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.ui.clickSpan
import app.ui.failure
import app.ui.observe
import app.ui.observeEvent
import app.ui.imageSpan

@AndroidEntryPoint
internal class SettingsCloseFragment : SettingsCloseFragmentBase(
    ResourceIds2.screenSettingsClose,
) {

    private val binding by viewBinding(
        { fragment: Fragment -> ScreenSettingsCloseBinding.bind(fragment.requireView()) },
        emptyVbCallback(),
    )
    /**
     * Activity-scoped, so it is the same instance the before-close screen initialises.
     */
    private val viewModel by activityViewModels<SettingsCloseViewModel>()

    override fun initViews(view: View) = binding.run {
        // The string is first given an image span and then a click span on the privacy policy link
        // text. BufferType.SPANNABLE keeps both spans on the view.
        settingsCloseInfo.setText(
            requireContext().getString(ResourceIds.settingsCloseInfoText).imageSpan(
                requireContext(),
                ResourceIdsDrawable.settingsCloseInfoIcon,
            ).clickSpan(
                requireContext().getString(ResourceIds.privacyPolicyLink),
                ::openPrivacyPolicy,
            ),
            TextView.BufferType.SPANNABLE,
        )

        // Without LinkMovementMethod, taps on the click span would not reach openPrivacyPolicy.
        settingsCloseInfo.movementMethod = LinkMovementMethod.getInstance()
        settingsCloseBtn.setOnClickListener { onCloseClick(this) }
        settingsCloseWithDataRb.setOnCheckedChangeListener { _, isChecked -> onDataCheckedChanged(this, isChecked) }
        settingsCloseWithAccountRb.setOnCheckedChangeListener { _, isChecked -> onAccountCheckedChanged(this, isChecked) }
    }

    override fun bind() {
        with(viewModel) {
            observe(options, ::updateRemoveDataVisibility)

            observeEvent(closeResult, ::handleCloseResult)

            loading(loading)

            failure(failure, ::showFailure)
        }
    }

    /**
     * Only the first of the two info views is visible when canRemoveData is false, and only the
     * second when it is true. peekContent reads the value without consuming the event.
     */
    private fun updateRemoveDataVisibility(event: Event2<CloseAccountOptions>) = binding.run {
        val removeDataFlag = event.peekContent().canRemoveData
        settingsCloseInfo.isVisible = if (removeDataFlag) {
            false
        } else {
            true
        }
        settingsCloseRemoveDataInfo.isVisible = if (!removeDataFlag) {
            false
        } else {
            true
        }
    }

    private fun handleCloseResult(result: Boolean) {
        if (result) {
            router.replaceScreen(AppScreens.SettingsCloseResult())
        }
    }

    private fun showFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun openPrivacyPolicy() {
        router.navigateTo(Screens.PrivacyPolicy())
    }

    /**
     * Both flags are read from the radio buttons, and only closeAccount is sent. For example, with
     * only "with data" checked, submitClose(false) is called.
     */
    private fun onCloseClick(binding: ScreenSettingsCloseBinding) {
        val removeData = binding.settingsCloseWithDataRb.isChecked
        val closeAccount = binding.settingsCloseWithAccountRb.isChecked

        // Nothing is submitted until one of the options is chosen
        if (!removeData && !closeAccount) {
            return
        }

        viewModel.submitClose(closeAccount)
    }

    /**
     * The two radio buttons are kept exclusive here, not by a group. Unchecking the other button
     * calls its listener with false, which does nothing. Unchecking never disables the button
     * again.
     */
    private fun onDataCheckedChanged(
        binding: ScreenSettingsCloseBinding,
        isChecked: Boolean
    ) {
        if (isChecked) {
            binding.settingsCloseWithAccountRb.isChecked = false
            binding.settingsCloseBtn.isEnabled = true
        }
    }

    private fun onAccountCheckedChanged(
        binding: ScreenSettingsCloseBinding,
        isChecked: Boolean
    ) {
        if (isChecked) {
            binding.settingsCloseWithDataRb.isChecked = false
            binding.settingsCloseBtn.isEnabled = true
        }
    }
}
