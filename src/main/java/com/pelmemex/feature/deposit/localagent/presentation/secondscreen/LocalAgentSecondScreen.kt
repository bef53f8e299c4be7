/*
 * Declares the contract of the second local-agent deposit screen. Actions flow into the view
 * model's reduce, and events flow out as one-shot UI effects. The view state is either Loading,
 * with provider name and icons, or Loaded, with the account details to display.
 */
package com.pelmemex.feature.deposit.localagent.presentation.secondscreen

import androidx.compose.runtime.Immutable
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo
import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails
import kotlinx.collections.immutable.ImmutableList

internal interface LocalAgentSecondScreen {

    sealed interface Event : Component.Event {
        data class CopyValueToClipboard(val value: String) : Event
        data class SharePartnersAccountInfo(val info: String) : Event
    }

    sealed interface Action : Component.Action {
        data object OnNavigateBackClicked : Action
        data object OnConfirmClicked : Action
        data class OnCopyValueClicked(val value: String) : Action
        data object OnShareClicked : Action

        /**
         * The view model dispatches this itself once its account-details fetch finishes.
         */
        data class OnCompanyAccountDetailsLoaded(
            val companyAccountDetails: CompanyAccountDetails,
        ) : Action
    }

    @Immutable
    sealed interface ViewState : Component.ViewState {
        data class Loading(
            val providerName: String,
            val providerIcons: ImmutableList<String>,
        ) : ViewState

        /**
         * Confirm and share read partnersAccountInfoList from this state, so they do nothing while
         * the view is Loading.
         */
        data class Loaded(
            val providerName: String,
            val providerIcons: ImmutableList<String>,
            val partnersAccountInfoList: ImmutableList<PartnersAccountInfo>,
            val transferAmountRange: String,
            val instructions: ImmutableList<String>,
        ) : ViewState
    }
}
