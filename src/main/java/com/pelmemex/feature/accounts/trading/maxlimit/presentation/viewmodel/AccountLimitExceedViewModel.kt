/*
 * Drives the account-limit screen. It starts from a fixed model and a view built from one icon and
 * four text keys, and turns each user action into a router call. Neither the model nor the view is
 * ever changed afterwards, so reduce only navigates.
 */
package com.pelmemex.feature.accounts.trading.maxlimit.presentation.viewmodel

import resources.ResourceIcon
import resources.ResourceKey

import androidx.lifecycle.SavedStateHandle

import com.pelmemex.core.presentation.component.SingleComponent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import limitexceed.AccountLimitExceedModel
import limitexceed.AccountLimitExceedView

@HiltViewModel
internal class AccountLimitExceedViewModel @Inject constructor(
    private val router: AccountLimitExceedRouter,
    savedStateHandle: SavedStateHandle
) : SingleComponent<AccountLimitExceedModel, AccountLimitExceedView, AccountLimitExceed.Action>(
    savedStateHandle,
    { AccountLimitExceedModel },
    {
        AccountLimitExceedView(
            ResourceIcon.accountLimitIcon,
            ResourceKey.accountLimitTitle,
            ResourceKey.accountLimitDescription,
            ResourceKey.accountLimitPrimaryButton,
            ResourceKey.accountLimitSecondaryButton
        )
    }
) {

    override suspend fun reduce(
        action: AccountLimitExceed.Action,
        model: AccountLimitExceedModel,
        view: AccountLimitExceedView
    ) {
        // The when covers every case of the sealed Action, so a new action will not compile until
        // it is handled here. The model and view parameters are not read.
        when(action) {
            AccountLimitExceed.Action.OnBackButtonClicked -> goBack()
            AccountLimitExceed.Action.OnLiveSupportButtonClicked -> openLiveSupport()
        }

    }


    private fun goBack() {
        router.navigateBack()
    }

    private fun openLiveSupport() {
        router.navigateToLiveSupport()
    }
}
