/*
 * Declares the user actions the Telegram local agent screen sends to its view model and the
 * one-off events it gets back, either a link to open or a deposit error.
 */
package com.pelmemex.feature.deposit.localagent.presentation.telegramscreen

import com.pelmemex.core.presentation.component.Component

interface LocalAgentTelegramScreen {
    sealed interface Action : Component.Action {
        /**
         * amount is the raw typed text; the view model formats it against the previous amount.
         */
        data class OnDepositAmountChanged(val amount: String) : Action

        data object OnContactDealerClicked : Action

        data object OnDownloadTelegramClicked : Action

        data object OnNavigateBackClicked : Action

        data object OnMessageViaTelegramClicked : Action
    }

    sealed interface Event : Component.Event {
        data class BrowseUrl(
            val link: String,
        ) : Event

        data object ShowDepositErrorMessage : Event
    }
}
