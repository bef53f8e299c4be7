/*
 * Declares the app bar's actions. ChangeTradingSegment carries an index into the view state's
 * segment list, and each of the other actions is a singleton click or dismiss signal.
 */
package com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component

interface AppBarComponentData {
    interface Event : Component.Event

    sealed interface Action : Component.Action {
        data class ChangeTradingSegment(val segmentIndex: Int) : Action
        data object DemoModeWarningClick : Action
        data object HideRetestingBottomSheet : Action
        data object RepeatTestClick : Action
    }
}
