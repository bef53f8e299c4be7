/*
 * Shows a fixed success state and turns a button press into a navigate-home event. SingleComponent
 * receives both factories: one for the model, which has no data, and one that builds the view
 * state from resource keys. The reduce override handles each action by emitting an event; it never
 * changes the state.
 */
package com.pelmemex.feature.transfer.presentation.viewmodel

import resources.AnimationRawResources
import resources.ResourceKey

import model.TransferSuccessModel

import androidx.lifecycle.SavedStateHandle

import com.pelmemex.core.presentation.component.SingleComponent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TransferSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : SingleComponent<TransferSuccessModel, TransferSuccessData.ViewState, TransferSuccessData.Action>(
    savedStateHandle,
    { TransferSuccessModel },
    {
        TransferSuccessData.ViewState(
            title = ResourceKey.transferSuccessTitle,
            description = ResourceKey.transferSuccessDescription,
            animationResId = AnimationRawResources.transferSuccessAnimation,
            buttonState = TransferSuccessData.ViewState.ButtonState(
                label = ResourceKey.transferSuccessButton,
                action = TransferSuccessData.ViewState.ButtonState.Action.OnHomeClick
            )
        )
    }
) {

    override suspend fun reduce(
        action: TransferSuccessData.Action,
        model: TransferSuccessModel,
        view: TransferSuccessData.ViewState
    ) {
        // The button's inner action is not checked, so every OnButtonClick emits NavigateToHome. A
        // new button action needs its own branch here.
        when (action) {

            is TransferSuccessData.Action.OnButtonClick -> event(TransferSuccessData.Event.NavigateToHome)
        }
    }
}
