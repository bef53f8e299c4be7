/*
 * Declares the trading container's action and event contracts, where events choose between the
 * trading and empty-trading destinations.
 */
package com.pelmemex.feature.trading.platform.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams

interface TradingContainer {

    sealed interface Action : Component.Action

    sealed interface Event : Component.Event {

        /**
         * Both fields are null when the saved-state arguments were absent or had already been
         * consumed.
         */
        data class NavigateTrading(
            val tradingAccountLogin: String?,
            val tradingParams: HomeParams.GarsaRenParams?,
        ) : Event

        data object NavigateEmptyTrading : Event
    }
}
