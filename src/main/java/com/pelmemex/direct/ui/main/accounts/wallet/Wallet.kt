package com.pelmemex.direct.ui.main.accounts.wallet

interface Wallet {
    /**
     * Sealed, so a when over Action covers every case without an else branch.
     */
    sealed interface Action {
        data object RepeatTestClick : Action
        data object TrainOnDemoClick : Action
    }

    sealed interface Event {
        data object NavigateToFund : Event
        data object NavigateToTrade : Event
    }
}
