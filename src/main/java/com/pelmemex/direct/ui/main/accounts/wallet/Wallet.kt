/*
 * Groups two sealed sets of singleton messages, click actions and navigation events, so a `when`
 * over either set can be exhaustive.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

interface Wallet {
    sealed interface Action {
        data object RepeatTestClickAction : Action
        data object TrainOnDemoClickAction : Action
    }

    sealed interface Event {
        data object NavigateToFundEvent : Event
        data object NavigateToTradeEvent : Event
    }
}
