/*
 * Models the crypto deposit screen as one of two immutable UI states, so an exhaustive when over
 * CryptoPaymentUi must handle both. The pre-request state lists providers, each optionally
 * carrying wallet details; the post-request state lists wallet entries. A null selection means
 * nothing is chosen.
 */
package com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

sealed interface CryptoPaymentUi {
    @Immutable
    data class PreRequestWalletNumber(
        val unselectedDisclaimerText: String,
        val providerInfoList: ImmutableList<ProviderInfo>,
        val selectedProviderInfo: ProviderInfo?,
    ) : CryptoPaymentUi {
        /**
         * walletNumberUi and icon are nullable, so a provider can be listed without wallet details
         * or an icon.
         */
        @Immutable
        data class ProviderInfo(
            val key: String,
            val name: String,
            @DrawableRes val icon: Int?,
            val walletNumberUi: WalletNumberUi?,
        ) {
            @Immutable
            data class WalletNumberUi(
                val walletNumberTitle: String,
                val tagTitle: String,
                val disclaimerText: String?,
                val walletNumber: String?,
                val network: String,
                val tag: String?,
            )
        }
    }

    @Immutable
    data class PostRequestWalletNumber(
        val walletNumberTitle: String,
        val disclaimerText: String,
        val walletNumberUiList: ImmutableList<WalletNumberUi>,
        val selectedWalletNumberUi: WalletNumberUi? = null,
    ) : CryptoPaymentUi {
        /**
         * Unlike the provider-level WalletNumberUi, this carries no titles or disclaimer; those
         * are held once on the parent state.
         */
        @Immutable
        data class WalletNumberUi(
            val walletNumber: String?,
            val network: String,
            val tag: String?,
        )
    }
}
