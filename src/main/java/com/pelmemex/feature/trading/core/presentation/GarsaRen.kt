/*
 * Defines the Action and Event types of one presentation component, each sealed so a when over
 * them is exhaustive. Actions ask for an instrument reload or an in-app review update, while
 * events report an error, ask for the review prompt, or carry order and trade details.
 */
package com.pelmemex.feature.trading.core.presentation

import androidx.annotation.StringRes

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.snackbar.FxSnackbarType

interface GarsaRen {
    sealed interface Action : Component.Action {
        data object ReloadAllInstruments : Action

        data object UpdateInAppReview : Action
    }

    sealed interface Event : Component.Event {
        data object CommonError : Event

        data object ShowInAppReview : Event

        /**
         * The fields are already display strings, and orderSide is a string resource id rather
         * than a side value.
         */
        data class ShowOrderIsExecuted(
            val positionId: String,
            val orderSize: String,
            val symbolName: String,
            val price: String,
            @param:StringRes val orderSide: Int
        ) : Event

        /**
         * isPartially marks a partial close, descriptionResId is a string resource id, and pnl
         * reuses the snackbar Pnl type.
         */
        data class ShowTradeIsClosed(
            @param:StringRes val descriptionResId: Int,
            val positionId: String,
            val isPartially: Boolean,
            val orderSize: String,
            val symbolName: String,
            val price: String,
            val pnl: FxSnackbarType.Trading.TradeIsClosed.Pnl
        ) : Event
    }
}
