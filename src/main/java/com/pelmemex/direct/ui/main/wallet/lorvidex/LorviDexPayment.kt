/*
 * Declares the actions the LorviDex payment component handles: going back, requesting the result,
 * and clarifying a deposit with field values.
 */
package com.pelmemex.direct.ui.main.wallet.lorvidex

import com.pelmemex.core.presentation.component.Component

/**
 * Actions for the LorviDex payment component.
 */
interface LorviDexPayment {

    sealed interface Action: Component.Action {

        data object OnBackPressed : Action
        data object GetLorviDexResult : Action
        data class ClarifyDeposit(val fields: Map<String, String>) : Action
    }
}
