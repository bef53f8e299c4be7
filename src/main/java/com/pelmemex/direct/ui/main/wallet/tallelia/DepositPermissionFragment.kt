/*
 * Shows why a deposit is not allowed. The fragment observes the view model's state and maps each
 * known reason to one card: an image, a title, an optional helper text and a button with its own
 * navigation target. `bind` chooses the card's content from the state, and `showReasonCard` is the
 * only place that writes to the card's views. A null reason returns before any view is touched,
 * and `Undefined` leaves the card as it already was.
 */
package com.pelmemex.direct.ui.main.wallet.tallelia

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.databinding.ScreenDepositWithdrawalPermissionBinding
import com.pelmemex.feature.profile.domain.models.Permissions
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.di2.AppScreens

@AndroidEntryPoint
class DepositPermissionFragment :
    HiltDepositPermissionFragment(ResourceIds2.depositPermissionLayout) {

    private val binding by viewBinding(ScreenDepositWithdrawalPermissionBinding::bind)

    private val viewModel by viewModels<DepositPermissionViewModel>()

    /**
     * No setup happens here; the card is filled only from state inside `bind`.
     */
    override fun initViews(view: View) = Unit

    /**
     * Sets every card view for one reason, so switching from one reason to another leaves no
     * content from the previous one.
     */
    private fun showReasonCard(
        @DrawableRes walletImageRes: Int,
        @StringRes reasonTitleRes: Int,
        @StringRes buttonTitleRes: Int,
        @StringRes helperTextRes: Int?,
        onButtonClick: () -> Unit
    ) {
        binding.iconView.setImageResource(walletImageRes)
        binding.subtitleText.setText(reasonTitleRes)
        // The helper line is hidden when no text is given; every caller below passes a non-null
        // hint, so it is currently always visible.
        binding.titleText.isVisible = helperTextRes != null
        helperTextRes?.let { binding.titleText.setText(helperTextRes) }
        binding.actionButton.text = getString(buttonTitleRes)
        // Setting a new listener replaces the old one, so repeated state emissions never stack
        // click handlers.
        binding.actionButton.setOnClickListener { onButtonClick() }
    }

    override fun bind() {
        observe(viewModel.viewState) {
            // The reason is null in the initial state and after a failed permission load, so
            // nothing is drawn until a real reason arrives.
            it.reason ?: return@observe
            when (it.reason) {
                Permissions.MakeDeposit.NotAllowedReason.WalletIsInactive -> showReasonCard(
                    walletImageRes = ResourceIdsDrawable.depositUnavailableImage,
                    reasonTitleRes = ResourceIds.walletInactiveTitle,
                    buttonTitleRes = ResourceIds.supportButtonTitle,
                    helperTextRes = ResourceIds.contactSupportHint
                ) {
                    router.navigateTo(AppScreens.Support())
                }

                // This reason has no card, so the views keep whatever they showed before.
                Permissions.MakeDeposit.NotAllowedReason.Undefined -> Unit
                // This case and `NotAllowedByRestrictions` below produce the same card: the
                // restricted title with a link to support.
                Permissions.MakeDeposit.NotAllowedReason.FailedAppropriateness -> showReasonCard(
                    walletImageRes = ResourceIdsDrawable.depositUnavailableImage,
                    reasonTitleRes = ResourceIds.depositRestrictedTitle,
                    buttonTitleRes = ResourceIds.supportButtonTitle,
                    helperTextRes = ResourceIds.contactSupportHint
                ) {
                    router.navigateTo(AppScreens.Support())
                }

                Permissions.MakeDeposit.NotAllowedReason.NotAllowedByRestrictions -> showReasonCard(
                    walletImageRes = ResourceIdsDrawable.depositUnavailableImage,
                    reasonTitleRes = ResourceIds.depositRestrictedTitle,
                    buttonTitleRes = ResourceIds.supportButtonTitle,
                    helperTextRes = ResourceIds.contactSupportHint
                ) {
                    router.navigateTo(AppScreens.Support())
                }

                // This is the only reason that uses a different image and texts and sends the user
                // to the profile-status settings instead of support.
                Permissions.MakeDeposit.NotAllowedReason.NotAllowedForAccountStatus -> showReasonCard(
                    walletImageRes = ResourceIdsDrawable.accountStatusImage,
                    reasonTitleRes = ResourceIds.accountStatusTitle,
                    buttonTitleRes = ResourceIds.profileStatusButtonTitle,
                    helperTextRes = ResourceIds.accountStatusHint
                ) {
                    router.navigateTo(AppScreens.SettingsProfileStatus())
                }
            }
        }
    }
}
