/*
 * Explains why a withdrawal is blocked, based on the reason in the view model's state. bind()
 * observes viewState and maps each blocking reason to an image, a title, a helper text, a button
 * label and a navigation target. It passes these to showWithdrawalState, which writes them into
 * the bound views. A null reason, AllowedByErpRule and Undefined leave the views as they are.
 * initViews has nothing to do because the click handler is attached per state.
 */
package com.pelmemex.direct.ui.main.wallet.withdrawalpermissions

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.feature.profile.domain.models.WithdrawalNotAllowedReason
import com.pelmemex.feature.wallet.withdrawal.permission.presentation.viewmodel.WithdrawalPermissionViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.pelmemex.direct.databinding.ScreenDepositWithdrawalPermissionBinding
import extensions.observe
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable

@AndroidEntryPoint
class WithdrawalPermissionFragment : WithdrawalPermissionFragmentBase(ResourceIds2.screenDepositWithdrawalPermission) {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes together with the fragment.
     */
    private val viewModel: WithdrawalPermissionViewModel by viewModels()

    private val binding by viewBinding(ScreenDepositWithdrawalPermissionBinding::bind)

    override fun bind() {
        // Each emission runs the mapping again, so a later reason overwrites the views and the
        // click handler left by an earlier one.
        observe(viewModel.viewState) { viewState ->
            viewState.reason?.let { reason ->
                when (reason) {
                    // This case and the inactive-wallet and document cases all send the user to
                    // Support. They differ only in their texts, and in the title for the inactive
                    // wallet.
                    WithdrawalNotAllowedReason.NotAllowedByRestrictions -> {
                        showWithdrawalState(
                            walletImageRes = ResourceIdsDrawable.walletImage,
                            reasonTitleRes = ResourceIds.withdrawalNotAllowedTitle,
                            buttonTitleRes = ResourceIds.contactSupportButton,
                            helperTextRes = ResourceIds.restrictionsHelper
                        ) {
                            router.navigateTo(AppScreens.Support())
                        }
                    }

                    // This is the only case with its own image and the only one that routes to
                    // profile status settings instead of Support.
                    WithdrawalNotAllowedReason.NotAllowedForAccountStatus -> {
                        showWithdrawalState(
                            walletImageRes = ResourceIdsDrawable.accountStatusImage,
                            reasonTitleRes = ResourceIds.withdrawalNotAllowedTitle,
                            buttonTitleRes = ResourceIds.profileStatusButton,
                            helperTextRes = ResourceIds.accountStatusHelper
                        ) {
                            router.navigateTo(AppScreens.SettingsProfileStatus())
                        }
                    }

                    WithdrawalNotAllowedReason.WalletIsInactive -> {
                        showWithdrawalState(
                            walletImageRes = ResourceIdsDrawable.walletImage,
                            reasonTitleRes = ResourceIds.walletInactiveTitle,
                            buttonTitleRes = ResourceIds.contactSupportButton,
                            helperTextRes = ResourceIds.walletInactiveHelper
                        ) {
                            router.navigateTo(AppScreens.Support())
                        }
                    }

                    // Both of these reasons share one branch, so they show identical text and lead
                    // to the same target.
                    WithdrawalNotAllowedReason.PorIsNotValid,
                    WithdrawalNotAllowedReason.PoiIsNotValid -> {
                        showWithdrawalState(
                            walletImageRes = ResourceIdsDrawable.walletImage,
                            reasonTitleRes = ResourceIds.withdrawalNotAllowedTitle,
                            buttonTitleRes = ResourceIds.contactSupportButton,
                            helperTextRes = ResourceIds.documentsInvalidHelper
                        ) {
                            router.navigateTo(AppScreens.Support())
                        }
                    }

                    // These reasons change nothing. The screen keeps whatever an earlier emission
                    // drew, or the layout's initial content if nothing came before.
                    WithdrawalNotAllowedReason.AllowedByErpRule,
                    WithdrawalNotAllowedReason.Undefined -> Unit
                }
            }
        }
    }

    override fun initViews(view: View) {
        // No-op
    }

    /**
     * The reason title goes into subtitleText and the helper text into titleText. helperTextRes is
     * nullable, although every caller here passes a value.
     */
    private fun showWithdrawalState(
        walletImageRes: Int,
        reasonTitleRes: Int,
        buttonTitleRes: Int,
        helperTextRes: Int?,
        onButtonClick: () -> Unit
    ) {
        with(binding) {
            iconView.setImageResource(walletImageRes)
            subtitleText.setText(reasonTitleRes)
            // Visibility is set both ways, so a text hidden for a null helper shows again when a
            // later state supplies one.
            titleText.visibility = if (helperTextRes == null) View.GONE else View.VISIBLE
            if (helperTextRes != null) {
                titleText.setText(helperTextRes)
            }
            actionButton.text = getString(buttonTitleRes)
            // A new listener replaces the old one, so a tap runs only the navigation of the most
            // recent state.
            actionButton.setOnClickListener {
                onButtonClick()
            }
        }
    }
}
