/*
 * Defines the deposit result screen contract: a view state made of string and raw resource ids
 * plus an ordered list of buttons, the user actions, and one-off navigation events. Each button
 * carries its own Action, which the screen sends back wrapped in OnButtonClick, so the view model
 * reacts to the tap without knowing which button was drawn.
 */
package com.pelmemex.feature.deposit.result.presentation.viewmodel

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.pelmemex.core.presentation.component.Component
import kotlinx.collections.immutable.ImmutableList

interface DepositResultData {
    data class ViewState(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @RawRes val animationResId: Int,
        val buttonList: ImmutableList<Button>,
    ) : Component.ViewState {
        data class Button(
            @StringRes val label: Int,
            val type: ButtonType,
            val action: Action,
        ) {
            /**
             * Only the visual style; the view model ignores it when handling a tap.
             */
            enum class ButtonType {
                PRIMARY, SECONDARY
            }

            sealed interface Action {
                data object OnPaymentMethodsClick : Action
                data object OnHomeClick : Action
                data object OnSupportClick : Action
            }
        }
    }

    sealed interface Action : Component.Action {
        data class OnButtonClick(val action: ViewState.Button.Action) : Action
    }

    /**
     * Support has no event here because the view model sends it straight to DepositResultRouter.
     */
    sealed interface Event : Component.Event {
        data object NavigateToPayment : Event
        data object NavigateToHome : Event
    }
}
