/*
 * Keeps a bankwire transfer screen's state, turns each intent into navigation or a one-off effect,
 * and maps state into the view state. Submit and error effects go through a shared effect channel,
 * while reduce builds the displayed details from the current params.
 */
package com.pelmemex.feature.deposit.flexible.custom.bankwire.impl.presentation.transfer

import com.soltator.viewmodel.FxViewModel
import unnamed.BankFields
import unnamed.BankwireDetails
import unnamed.CloseIntent
import unnamed.DepositAnalytics
import unnamed.Dependencies2
import unnamed.EffectChannel
import unnamed.FieldEntry
import unnamed.ShowErrorEffect
import unnamed.ShowLinesAction
import unnamed.ShowMessageIntent
import unnamed.StringResolver
import unnamed.SubmitIntent
import unnamed.SubmitRequestEffect
import unnamed.TransferIntent
import unnamed.TransferParams
import unnamed.BankwireTransferState as TransferState
import unnamed.TransferViewState
import app.viewmodel2.ViewModelScope

/**
 * The initial state comes from dependencies.initialState(transferParams), passed as a lambda to
 * the base class.
 */
class BankwireTransferViewModel(
    val stringFormatter: StringResolver,
    val router: DepositAnalytics,
    dependencies: Dependencies2,
    scope: ViewModelScope,
    transferParams: TransferParams,
) : FxViewModel<TransferViewState, TransferState, TransferIntent>(
        scope,
        { dependencies.initialState(transferParams) },
    ) {

    // Typed as Any so that both submit and error effects can share one channel.
    val effects = EffectChannel<Any>(scope)

    override suspend fun handleEvent(event: TransferIntent) {
        when (event) {
            CloseIntent -> router.navigator.exit()
            // Title and messages are read from stateFlow.value when the intent is handled, so they
            // reflect the latest state.
            SubmitIntent -> effects.send(
                SubmitRequestEffect(
                    stateFlow.value.params.title,
                    stringFormatter.getString(BankFields.submitTitle),
                    stateFlow.value.messages,
                )
            )
            is ShowLinesAction -> effects.send(
                ShowErrorEffect(
                    event.lines.toList().joinToString("\n") { line ->
                        line.toString()
                    },
                ),
            )
            is ShowMessageIntent -> effects.send(ShowErrorEffect(event.message))
        }
    }

    // Fields keep their order, and messages pass through unchanged.
    override fun reduce(state: TransferState): TransferViewState {
        val params = state.params
        val result = BankwireDetails(
            params.title,
            params.fields.map { field -> FieldEntry(field.label, field.value) },
        )
        return TransferViewState(result, state.messages)
    }
}
