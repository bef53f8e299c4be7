/*
 * Defines the contract between the transfer success view and its view model. The view state holds
 * string and raw resource ids plus a single button. The button carries its own Action, which the
 * view sends back wrapped in OnButtonClick.
 */
package com.pelmemex.feature.transfer.presentation.viewmodel

import androidx.annotation.RawRes
import androidx.annotation.StringRes

import com.pelmemex.core.presentation.component.Component

interface TransferSuccessData {

    sealed interface Action : Component.Action {

        data class OnButtonClick(val action: ViewState.ButtonState.Action) : Action
    }

    sealed interface Event : Component.Event {

        data object NavigateToHome : Event
    }

    data class ViewState(
        @param:StringRes val title: Int,
        @param:StringRes val description: Int,
        @param:RawRes val animationResId: Int,
        val buttonState: ButtonState
    ) : Component.ViewState {

        data class ButtonState(
            @param:StringRes val label: Int,
            val action: Action
        ) {

            /**
             * The button's action is separate from the outer Action, so the view state can name
             * what a press means without depending on the component's action types.
             */
            sealed interface Action {

                data object OnHomeClick : Action
            }
        }
    }
}
