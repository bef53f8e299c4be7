/*
 * Defines the events and actions of the crypto payment component as sealed interfaces inside one
 * holder interface, so each set is closed and a `when` over it can be exhaustive.
 */
package com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi

interface CryptoPaymentComponentData {
    sealed interface Event : Component.Event {
        data class CopyToClipboard(val copyText: String) : Event
        /**
         * The message is nullable, so this event can be sent without any text.
         */
        data class ShowErrorMessage(val message: String?) : Event
    }

    sealed interface Action : Component.Action {
        /**
         * Unlike SelectNetwork, the provider info here is nullable, so this action can be sent
         * with no provider given.
         */
        data class LoadCryptoWalletList(val providerInfo: CryptoPaymentUi.PreRequestWalletNumber.ProviderInfo?) :
            Action

        data class CopyWalletNumberToClipboard(val walletNumber: String) : Action
        data class CopyTagToClipboard(val tag: String) : Action
        data class SelectNetwork(val providerInfo: CryptoPaymentUi.PreRequestWalletNumber.ProviderInfo) :
            Action

        /**
         * Carries no payload, so one shared instance serves every toggle.
         */
        data object ChangeBottomSheetState : Action
        data object OnBackPressed : Action
        data class SelectPostRequestCryptoPaymentUi(val cryptoPaymentUi: CryptoPaymentUi.PostRequestWalletNumber.WalletNumberUi) :
            Action
    }
}
