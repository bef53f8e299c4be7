/*
 * Hilt view model for the deposit result screen. Its view state is built once from the "deposit
 * result" entry in the SavedStateHandle, while its model is always ModelStateObject.instance and
 * holds no screen data. reduce handles button taps: payment and home emit one-off events for the
 * screen to navigate, and support calls the injected router directly.
 */
package com.pelmemex.feature.deposit.result.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.ComponentEvents
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultData.Action
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultData.Event
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultData.ViewState
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultData.ViewState.Button
import dagger.hilt.android.lifecycle.HiltViewModel
import depositresult.DepositResultStatus
import javax.inject.Inject
import app.component.ModelStateObject

@HiltViewModel
class DepositResultViewModel @Inject constructor(
    private val router: DepositResultRouter,
    savedStateHandle: SavedStateHandle
) : SingleComponent<ModelStateObject, ViewState, Action>(
    savedStateHandle,
    ::initialModel,
    { viewStateFrom(savedStateHandle, it) }
) {

    // The result depends only on the tapped button's action; model and view are not read.
    override suspend fun reduce(action: Action, model: ModelStateObject, view: ViewState) {
        when (action) {
            is Action.OnButtonClick -> when (action.action) {
                Button.Action.OnPaymentMethodsClick -> ComponentEvents.event(this) { Event.NavigateToPayment }
                Button.Action.OnSupportClick -> router.navigateToSupport()
                Button.Action.OnHomeClick -> ComponentEvents.event(this) { Event.NavigateToHome }
            }
        }
    }

    private companion object {

        /**
         * The handle is ignored and the same instance is returned on every call.
         */
        fun initialModel(handle: SavedStateHandle): ModelStateObject = ModelStateObject.instance

        // Reads the deposit result passed as a navigation argument and maps it to the screen state.
        fun viewStateFrom(savedStateHandle: SavedStateHandle, handle: SavedStateHandle): ViewState {
            // A missing key throws NullPointerException and a stored null throws
            // ClassCastException, so the screen cannot start without a deposit result.
            if (!savedStateHandle.contains("deposit result")) throw NullPointerException()
            val result = savedStateHandle.get<Any>("deposit result") ?: throw ClassCastException()
            // A stored value of any other type fails this cast with ClassCastException.
            return DepositResultViewStateMapperKt.toViewState(result as DepositResultStatus)
        }
    }
}
