/*
 * Shows the profile details settings screen, with links to the bank account list and document
 * upload and a close account button. The close button appears only when the view model reports at
 * least completed status. Pressing close asks the view model to close the account, and the options
 * it then emits send the user to either the blockers screen or the pre-close screen.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails

import android.transition.TransitionManager
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.CloseAccountOptions
import com.pelmemex.direct.databinding.ScreenSettingsProfileDetailsBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.main.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.failure
import app.di2.AppScreens

@AndroidEntryPoint
class ProfileDetailsFragment :
    BaseFragment(R.layout.screen_settings_profile_details) {

    private val binding by viewBinding(ScreenSettingsProfileDetailsBinding::bind)

    /**
     * Scoped to the activity, so this SettingsViewModel instance is shared with other fragments in
     * the same activity that request it the same way.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()

    override fun bind() {
        viewModel.isAtLeastCompletedStatus().observe { onCompletedStatusChanged(it) }
        viewModel.getOptions().observeEvent { onCloseOptionsChanged(it) }
        loading(viewModel.loading)
        failure(viewModel.failure) { onFailure(it) }
    }

    override fun initViews(view: View) {
        binding.bankAccountsButton.setOnClickListener { onBankAccountsClick(it) }
        binding.documentsButton.setOnClickListener { onDocumentsClick(it) }
        binding.closeAccountButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onCompletedStatusChanged(isCompleted: Boolean) {
        // This animates the close button appearing or disappearing inside the content layout
        // instead of letting it jump.
        TransitionManager.beginDelayedTransition(binding.contentLayout)
        binding.closeAccountButton.isVisible = isCompleted
    }

    private fun onCloseOptionsChanged(options: CloseAccountOptions) {
        // If any blocker is present the user sees the blockers screen; otherwise they go on to the
        // pre-close screen.
        if (options.hasBlockers()) router.navigateTo(AppScreens.SettingsCloseBlockers())
        else router.navigateTo(AppScreens.SettingsCloseBefore())
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun onBankAccountsClick(view: View) {
        openBankAccountList()
    }

    private fun onDocumentsClick(view: View) {
        openDocumentsUpload()
    }

    private fun onCloseClick(view: View) {
        // This makes no navigation call itself; the only route to the close screens in this
        // fragment is onCloseOptionsChanged, when options arrive.
        viewModel.close()
    }

    private fun openBankAccountList() {
        router.navigateTo(AppScreens.BankAccountList())
    }

    private fun openDocumentsUpload() {
        router.navigateTo(AppScreens.SettingsProfileDocumentsUpload())
    }
}
