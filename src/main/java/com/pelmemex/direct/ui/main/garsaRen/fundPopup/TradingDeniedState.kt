/*
 * Holds the resource IDs, data and navigation events for the trading-denied screen. State keeps
 * profile and funding data together with a list of pending events, and copyWithEvents replaces
 * that list.
 */
package com.pelmemex.direct.ui.main.garsaRen.fundPopup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.trading3.Account
import com.pelmemex.core.presentation.StateWithEvents
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.TransactionHistory

internal interface TradingDeniedState {

    /**
     * Uses the trading-denied texts and image by default; secondaryButtonText stays null unless a
     * label is passed in.
     */
    data class UiState(
        @StringRes val primaryButtonText: Int = ResourceIds.tradingDeniedPrimaryButtonText,
        @StringRes val secondaryButtonText: Int? = null,
        @StringRes val disclaimerText: Int = ResourceIds.tradingDeniedDisclaimerText,
        @DrawableRes val tradingCancelledImage: Int = ResourceIdsDrawable.tradingCancelledImage,
        val events: List<Event> = emptyList()
    )

    data class State(
        val profile: Profile? = null,
        val lastFundedDate: String? = null,
        val transactionHistory: TransactionHistory? = null,
        val edgeAccount: Account? = null,
        override val events: List<Event> = emptyList()
    ) : StateWithEvents<State, Event> {

        /**
         * Returns a copy in which only the events list changes; profile and funding fields carry
         * over unchanged.
         */
        override fun copyWithEvents(events: List<Event>): State {
            return copy(events = events)
        }
    }

    /**
     * Because the interface is sealed, a when expression over it must cover NavigateToTransfer,
     * NavigateToContacts and NavigateToFunds.
     */
    sealed interface Event {

        data class NavigateToTransfer(
            val withPoa: Boolean
        ) : Event

        data object NavigateToContacts : Event

        data object NavigateToFunds : Event
    }
}
