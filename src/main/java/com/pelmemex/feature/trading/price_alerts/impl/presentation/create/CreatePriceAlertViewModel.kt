/*
 * Backs a sheet for creating a price alert. The view state and the state flows of the use case,
 * input field and session are merged through PriceAlertStateCombiner into one flow, which is
 * collected for the life of viewModelScope. User actions either move the sheet between Hidden,
 * Quick and Full or are forwarded to the use case and input field. A CreateAlert effect starts the
 * flow through createAlert. reset is the single way back to Hidden, and Close, OnDismiss and Done
 * all go through it.
 */
package com.pelmemex.feature.trading.price_alerts.impl.presentation.create

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionContext
import unnamed.AlertInput
import unnamed.AlertSession
import unnamed.AlertUseCase
import unnamed.Analytics
import unnamed.BalanceSource
import unnamed.CreateAlert
import unnamed.CreateAlertStateDefaults
import unnamed.CreateAlertViewStateDefaults
import unnamed.CreatePriceAlertAction
import unnamed.CreatePriceAlertFormState
import unnamed.CreatePriceAlertLaunchBlock
import unnamed.CreatePriceAlertState
import unnamed.DispatcherProvider
import unnamed.Effect
import unnamed.InputField
import unnamed.PriceAlertForm
import unnamed.PriceAlertStateCombiner
import unnamed.PriceSubmitBlock
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.StringResolver
import unnamed.normalizeNumber
import unnamed.parseDecimalOrNull

class CreatePriceAlertViewModel(
    val alertInput: AlertInput,
    val alertUseCase: AlertUseCase,
    val inputField: InputField,
    val alertSession: AlertSession,
    val stringFormatter: StringResolver,
    val resourceProvider: ResourceProvider,
    val analytics: Analytics,
    val clock: DispatcherProvider,
    balanceSource: BalanceSource,
) : SingleComponent<CreatePriceAlertState, CreatePriceAlertFormState, CreatePriceAlertAction>(
    CreateAlertStateDefaults(4),
    CreateAlertViewStateDefaults(21),
) {

    /**
     * The combined flow runs until viewModelScope is cancelled, so it is started once here and
     * never restarted.
     */
    init {
        combine(
            viewStateFlow,
            alertUseCase.state,
            inputField.state,
            alertSession.state,
            PriceAlertStateCombiner(this, null, 0),
        ).launchIn(viewModelScope)
        attach(balanceSource)
    }

    /**
     * The null-safe cancels make reset harmless when no session or load job has been started yet.
     * After them, the form, the input text and the sheet state all go back to empty or Hidden.
     */
    fun reset() {
        alertSession.job?.cancel(null)
        alertUseCase.loadJob?.cancel(null)
        alertUseCase.setFormState(PriceAlertForm.Empty)
        inputField.setText("")
        stateFlow.update { CreatePriceAlertState.Hidden }
    }

    /**
     * The sheet is shown as Quick before the instrument is loaded. Then the instrument is set and
     * the session is observed, in that order, before the launched block starts.
     */
    suspend fun createAlert(symbol: String) {
        stateFlow.update { CreatePriceAlertState.Quick }
        alertUseCase.loadInstrument(symbol)
        alertUseCase.setInstrument(this, symbol)
        alertSession.observe(this)
        viewModelScope.launch(block = CreatePriceAlertLaunchBlock(this, symbol, null, 0))
    }

    /**
     * Effects other than CreateAlert are ignored.
     */
    override suspend fun handleEffect(effect: Effect) {
        if (effect is CreateAlert) {
            createAlert(effect.price)
        }
    }

    override fun handleAction(
        action: CreatePriceAlertAction,
        state: CreatePriceAlertState,
        viewState: CreatePriceAlertFormState,
        context: ActionContext,
    ): Any {
        when (action) {
            CreatePriceAlertAction.OnOpen -> {
                stateFlow.update { CreatePriceAlertState.Quick }
            }

            CreatePriceAlertAction.Tap -> {
                stateFlow.update { CreatePriceAlertState.Full }
            }

            // Unlike Tap, SkipStep also launches a block after expanding to Full.
            CreatePriceAlertAction.SkipStep -> {
                stateFlow.update { CreatePriceAlertState.Full }
                viewModelScope.launch(block = CreatePriceAlertLaunchBlock(this, null))
            }

            // The symbol is read before reset, because reset replaces the form with
            // PriceAlertForm.Empty. The launched block therefore gets the symbol that was open,
            // not the cleared one.
            CreatePriceAlertAction.Close, CreatePriceAlertAction.OnDismiss -> {
                val symbol = alertUseCase.form.value.instrument.symbol
                viewModelScope.launch(block = CreatePriceAlertLaunchBlock(this, symbol, null, 1))
                reset()
            }

            // Done resets without launching the block that Close and OnDismiss start.
            CreatePriceAlertAction.Done -> reset()
            CreatePriceAlertAction.Confirm -> alertUseCase.confirm(this)
            is CreatePriceAlertAction.TextChanged -> alertUseCase.onTextChanged(this, action.value)
            is CreatePriceAlertAction.InputChanged -> {
                // The current clock.now() value is passed with every text and cursor change.
                alertUseCase.onInputChanged(this, action.value, action.cursor, clock.now())
            }

            is CreatePriceAlertAction.SetCondition -> {
                inputField.setText(action.condition)
            }

            is CreatePriceAlertAction.PositionChanged -> alertUseCase.setPosition(action.position)
            CreatePriceAlertAction.SwapDirection -> alertUseCase.swapDirection(this)
            is CreatePriceAlertAction.SetPrice -> alertUseCase.setPrice(this, action.price)

            // The price text is normalized and then parsed. If it does not parse, or there is no
            // reference price yet, AdjustPrice does nothing and gives no feedback.
            CreatePriceAlertAction.AdjustPrice -> {
                val price = parseDecimalOrNull(normalizeNumber(alertUseCase.form.value.priceText))
                if (price != null) {
                    val referencePrice = alertUseCase.form.value.referencePrice
                    if (referencePrice != null) {
                        viewModelScope.launch(block = PriceSubmitBlock(this, price, referencePrice, null, 5))
                    }
                }
            }
        }
        // Every branch runs only for its side effects, so the result is always Unit.
        return Unit
    }
}
