/*
 * Backs a sheet for editing an existing price alert. A LoadAlert effect leads to loadAlert, which
 * fetches the alert by id and stores it as confirmedAlert. It then fills the shared form with the
 * instrument, the target-price position, the formatted price, the condition and the note, and
 * starts observing the session. The same combine wiring as the create sheet merges the view,
 * use-case, input and session state. Actions change the sheet status with copy, so the loaded
 * alert is kept. Save and Cancel depend on confirmedAlert being present. A failed load resets the
 * sheet and emits an error event.
 */
package com.pelmemex.feature.trading.price_alerts.impl.presentation.edit

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionContext
import unnamed.AlertIdLaunchBlock
import unnamed.AlertInput
import unnamed.AlertLoader
import unnamed.AlertSession
import unnamed.AlertUseCase
import unnamed.Analytics
import unnamed.BalanceSource
import unnamed.CommonStrings
import unnamed.ConfiguringPosition
import unnamed.DispatcherProvider
import unnamed.EditAlertStateDefaults
import unnamed.EditAlertViewStateDefaults
import unnamed.EditPriceAlertAction
import unnamed.EditPriceAlertFormState
import unnamed.EditPriceAlertLaunchBlock
import unnamed.EditPriceAlertState
import unnamed.EditPriceAlertStatus
import unnamed.Effect
import unnamed.InputField
import unnamed.LoadAlert
import unnamed.PriceAlert
import unnamed.PriceAlertForm
import unnamed.PriceAlertStateCombiner
import unnamed.PriceAlertUpdateBlock
import unnamed.PriceInput
import unnamed.PriceStyle
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.Result2
import unnamed.ShowError
import unnamed.StringResolver
import unnamed.UiMessage
import unnamed.formatPrice
import unnamed.normalizeNumber
import unnamed.parseDecimalOrNull

/**
 * alertRequests is the InputField whose text is set from the loaded alert's note and from
 * SetCondition.
 */
class EditPriceAlertViewModel(
    val alertLoader: AlertLoader,
    val alertInput: AlertInput,
    val priceInput: PriceInput,
    val alertUseCase: AlertUseCase,
    val alertRequests: InputField,
    val alertSession: AlertSession,
    val stringFormatter: StringResolver,
    val resourceProvider: ResourceProvider,
    val analytics: Analytics,
    val clock: DispatcherProvider,
    balanceSource: BalanceSource,
) :
    SingleComponent<EditPriceAlertState, EditPriceAlertFormState, EditPriceAlertAction>(
        EditAlertStateDefaults(7),
        EditAlertViewStateDefaults(9),
    ) {

    /**
     * This is collected in viewModelScope, like the create sheet, but the combiner gets a
     * different last argument.
     */
    init {
        combine(
            viewStateFlow,
            alertUseCase.state,
            alertRequests.state,
            alertSession.state,
            PriceAlertStateCombiner(this, null, 1),
        ).launchIn(viewModelScope)
        attach(balanceSource)
    }

    /**
     * Job cancels are null-safe. The state is replaced with Hidden as a whole instead of being
     * copied, unlike the status changes in handleAction.
     */
    fun reset() {
        alertUseCase.loadJob?.cancel(null)
        alertSession.job?.cancel(null)
        alertUseCase.setFormState(PriceAlertForm.Empty)
        alertRequests.setText("")
        stateFlow.update { EditPriceAlertState.Hidden }
    }

    suspend fun loadAlert(alertId: Long) {
        // Only status is changed, so whatever else the state holds stays the same while the load
        // runs.
        stateFlow.update { it.copy(status = EditPriceAlertStatus.Quick) }

        // Only Success and Failure are handled. Any other result leaves the sheet in Quick with no
        // form data.
        val result = alertLoader.load(alertId)
        if (result is Result2.Success) {
            val confirmedAlert = result.value as PriceAlert
            stateFlow.update { it.copy(confirmedAlert = confirmedAlert) }

            // The instrument must be loaded before digits is read a few lines below, because
            // digits comes from form.value.instrument.
            alertUseCase.loadInstrument(confirmedAlert.symbol)
            alertUseCase.setPosition(ConfiguringPosition.TargetPrice)
            val form = alertUseCase.form
            val symbol = confirmedAlert.symbol
            val digits = form.value.instrument.digits
            val style = PriceStyle.Input
            // The stored price is formatted with the instrument's digits in Input style. The same
            // style is passed to setInputText so the text and its style match.
            val text = formatPrice(confirmedAlert.price, digits, style = style)
            alertUseCase.setInputText(text, style)
            val condition = confirmedAlert.condition
            // The condition is copied into the form directly and does not go through a use-case
            // call.
            form.update { it.copy(condition = condition) }
            alertUseCase.setInstrument(this, symbol)
            alertSession.observe(this)
            // The note text is set only when the alert has one. A null note leaves the field's
            // current text untouched.
            confirmedAlert.note?.let { note ->
                alertRequests.setText(note)
            }

            viewModelScope.launch(block = EditPriceAlertLaunchBlock(this, symbol, null, 2))
        } else if (result is Result2.Failure) {
            reset()
            showError()
        }
    }

    /**
     * Resolves the shared error string and sends it as a ShowError event wrapped in a UiMessage.
     */
    fun showError() {
        val text = stringFormatter.getString(CommonStrings.errorMessage)
        sendEvent(ShowError(UiMessage(text, 3)))
    }

    /**
     * Effects other than LoadAlert are ignored.
     */
    override suspend fun handleEffect(effect: Effect) {
        if (effect is LoadAlert) {
            loadAlert(effect.alertId)
        }
    }

    override fun handleAction(
        action: EditPriceAlertAction,
        state: EditPriceAlertState,
        viewState: EditPriceAlertFormState,
        context: ActionContext,
    ): Any {
        when (action) {
            // copy changes only the status, so confirmedAlert survives the switch between Quick
            // and Full.
            EditPriceAlertAction.OnOpen -> stateFlow.update {
                it.copy(status = EditPriceAlertStatus.Quick)
            }

            EditPriceAlertAction.Tap -> stateFlow.update {
                it.copy(status = EditPriceAlertStatus.Full)
            }

            EditPriceAlertAction.Done -> reset()

            // The symbol is captured before reset, because reset replaces the form with
            // PriceAlertForm.Empty.
            EditPriceAlertAction.Close, EditPriceAlertAction.OnDismiss -> {
                val symbol = alertUseCase.form.value.instrument.symbol
                viewModelScope.launch(block = EditPriceAlertLaunchBlock(this, symbol, null, 1))
                reset()
            }

            EditPriceAlertAction.Confirm -> alertUseCase.confirm(this)
            is EditPriceAlertAction.TextChanged -> alertUseCase.onTextChanged(this, action.value)
            is EditPriceAlertAction.InputChanged -> {
                alertUseCase.onInputChanged(this, action.value, action.cursor, clock.now())
            }

            is EditPriceAlertAction.SetCondition -> alertRequests.setText(action.condition)
            is EditPriceAlertAction.PositionChanged -> alertUseCase.setPosition(action.position)
            EditPriceAlertAction.SwapDirection -> alertUseCase.swapDirection(this)
            is EditPriceAlertAction.SetPrice -> alertUseCase.setPrice(this, action.price)

            // Save needs three things: a loaded alert, price text that parses after normalizing,
            // and a reference price. If any is missing it does nothing and shows nothing.
            EditPriceAlertAction.Save -> {
                val alert = getState().confirmedAlert
                if (alert != null) {
                    val candidatePrice = parseDecimalOrNull(normalizeNumber(alertUseCase.form.value.priceText))
                    if (candidatePrice != null) {
                        val referencePrice = alertUseCase.form.value.referencePrice
                        if (referencePrice != null) {
                            viewModelScope.launch(
                                block = PriceAlertUpdateBlock(this, alert, candidatePrice, referencePrice, null, 28),
                            )
                        }
                    }
                }
            }

            // Cancel does not reset the sheet. The second block, which carries the alert id, runs
            // only when an alert was loaded.
            EditPriceAlertAction.Cancel -> {
                viewModelScope.launch(block = EditPriceAlertLaunchBlock(this, null))
                val alert = getState().confirmedAlert
                if (alert != null) {
                    viewModelScope.launch(block = AlertIdLaunchBlock(this, alert.id, null, 3))
                }
            }
        }
        // Every branch runs only for its side effects, so the result is always Unit.
        return Unit
    }
}
