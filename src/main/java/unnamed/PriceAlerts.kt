package unnamed

import androidx.lifecycle.viewModelScope
import app.protocol.mapping.InstrumentRepository
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.trading.price_alerts.impl.presentation.create.CreatePriceAlertViewModel
import com.pelmemex.feature.trading.price_alerts.impl.presentation.edit.EditPriceAlertViewModel
import com.pelmemex.feature.trading.price_alerts.impl.presentation.list.PriceAlertListViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// ---- The alerts and where they are kept

/** The side of the market price that an alert waits for. */
enum class AlertCondition { ABOVE, BELOW }

/** A price alert of the user's on an instrument, as the app's server keeps it. */
data class PriceAlert(
    val id: Long,
    val symbol: String,
    val price: BigDecimal,
    val condition: AlertCondition,
    val note: String? = null,
    val enabled: Boolean = true,
)

/** The price alerts' API on the app's server. */
interface PriceAlertsApi {
    @GET("api/v1/price-alerts")
    suspend fun list(@Query("symbol") symbol: String): List<PriceAlert>

    @GET("api/v1/price-alerts/{id}")
    suspend fun get(@Path("id") id: Long): PriceAlert

    @POST("api/v1/price-alerts")
    suspend fun create(@Body alert: PriceAlert): PriceAlert

    @PUT("api/v1/price-alerts/{id}")
    suspend fun update(@Path("id") id: Long, @Body alert: PriceAlert): PriceAlert

    @DELETE("api/v1/price-alerts/{id}")
    suspend fun delete(@Path("id") id: Long): PriceAlert
}

/**
 * The user's price alerts on the server. The list and the create and edit sheets name it by their roles
 * (PriceAlertsSource, DeleteAlertUseCase, AlertLoader); each change makes the observed lists load again.
 */
class PriceAlertsRepository(private val api: PriceAlertsApi) {
    private val changes = MutableStateFlow(0)

    fun observeAlerts(symbol: String): Flow<Result<List<PriceAlert>>> =
        changes.map { runCatching { api.list(symbol) } }

    suspend fun load(alertId: Long): Result2 =
        runCatching { api.get(alertId) }.fold({ Result2.Success(it) }, { Result2.Failure(it) })

    suspend fun save(alert: PriceAlert): SuccessOrFailure<PriceAlert, Throwable> = changed {
        if (alert.id == 0L) api.create(alert) else api.update(alert.id, alert)
    }

    suspend fun delete(alertId: Long): SuccessOrFailure<PriceAlert, Throwable> = changed { api.delete(alertId) }

    private suspend fun changed(call: suspend () -> PriceAlert): SuccessOrFailure<PriceAlert, Throwable> =
        try {
            Success(call()).also { changes.update { it + 1 } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
}

typealias PriceAlertsSource = PriceAlertsRepository
typealias DeleteAlertUseCase = PriceAlertsRepository
typealias AlertLoader = PriceAlertsRepository
typealias AlertInput = PriceAlertsRepository

/** An instrument's precision (its digits), as the alerts show its prices. */
data class SymbolInfo(val name: String, val precision: Int)

/** The instruments of the active trading account that the app keeps (their digits and last prices). */
class SymbolRepository(private val instruments: InstrumentRepository) {
    suspend fun getSymbol(name: String): SymbolInfo? {
        val accountId = instruments.getActiveAccountIdFlow().first() ?: return null
        return instruments.getInstrument(accountId, name)?.let { SymbolInfo(it.name, it.digits) }
    }

    /** The instrument's bid as it changes; nothing while the account or the instrument is not known. */
    fun observePrice(name: String): Flow<BigDecimal> = flow {
        val accountId = instruments.getActiveAccountIdFlow().filterNotNull().first()
        emitAll(instruments.getInstrumentFlow(accountId, name).map { BigDecimal.valueOf(it.bid).setScale(it.digits, RoundingMode.HALF_UP) })
    }
}

/** The market price of the symbol whose alerts the list shows. */
class AlertsFlowSource(private val symbols: SymbolRepository) {
    fun observe(symbol: String, subscribe: Boolean): Flow<BigDecimal?> =
        if (subscribe) symbols.observePrice(symbol).map<BigDecimal, BigDecimal?> { it } else flowOf(null)
}

enum class PriceStyle { Input, Display }

/** [price] with [digits] decimals: plain for an input field, grouped for display. */
fun formatPrice(price: BigDecimal, digits: Int, style: PriceStyle = PriceStyle.Display): String {
    val scaled = price.setScale(digits, RoundingMode.HALF_UP)
    return if (style == PriceStyle.Input) scaled.toPlainString() else String.format(java.util.Locale.US, "%,.${digits}f", scaled)
}

/** A typed number as the parser reads it: no spaces, a comma as the decimal point. */
fun normalizeNumber(text: String): String = text.replace(" ", "").replace("\u00a0", "").replace(',', '.')

class PriceFormatter {
    fun format(price: BigDecimal, digits: Int): String = formatPrice(price, digits)
}

/** An error message shown for a while ([duration], the toast kind). */
data class ErrorMessage(val text: String, val duration: Int)
typealias UiMessage = ErrorMessage

/** The price alerts' error, as their screens show it. */
data class PriceAlertError(val message: ErrorMessage) : Component.Event

// ---- The list

/** Effects on the price alerts' bus (the source that the list and the two sheets share). */
data class SelectSymbol(val symbol: String) : Effect

/** Opens the edit sheet on an alert: the list's request for it (CancelAlertRequest) is what the sheet loads. */
data class LoadAlert(val alertId: Long) : Effect
typealias CancelAlertRequest = LoadAlert

/** Opens the create sheet on an instrument (the symbol, under the name [price]). */
data class CreateAlert(val price: String) : Effect

interface PriceAlertListAction : Component.Action
data class AlertToggled(val alertId: Long, val enabled: Boolean) : PriceAlertListAction
data class DeleteAlert(val alertId: Long) : PriceAlertListAction
data class CancelAlert(val alertId: Long) : PriceAlertListAction

/** A row of the list: the alert, its price as shown and whether it is busy or was just switched on. */
data class PriceAlertItem(
    val id: Long,
    val alert: PriceAlert,
    val price: String,
    val loading: Boolean = false,
    val notified: Boolean = false,
)

/** The list's state, which it also shows: its symbol, the symbol's precision and market price, the rows, an error. */
data class PriceAlertListState(
    val symbol: String = "",
    val precision: Int = 5,
    val marketPrice: BigDecimal? = null,
    val alerts: List<PriceAlertItem> = emptyList(),
    val error: String? = null,
) : Component.ModelState, Component.ViewState {
    companion object {
        val DEFAULT = PriceAlertListState()
    }
}
typealias PriceAlertListViewState = PriceAlertListState

/** The list's start state. */
fun PriceAlertListDefaults(kind: Int) = PriceAlertListState.DEFAULT

/** The list's view of its state: the state itself. */
fun StateReducer(kind: Int) = object : SingleComponent.ViewReducer<PriceAlertListState, PriceAlertListState> {
    override fun reduce(state: PriceAlertListState) = state
}

/** A change of one row that the list applies at once (pushActionSync). */
sealed interface PriceAlertListChange : SingleComponent.ViewChange<PriceAlertListState> {
    fun apply(item: PriceAlertItem): PriceAlertItem
    val alertId: Long
    override fun apply(view: PriceAlertListState) = view.copy(alerts = view.alerts.map { if (it.id == alertId) apply(it) else it })
}

/** What an action is handled in (the price alert sheets' handleAction). */
class ActionContext
data class SetLoading(override val alertId: Long, val loading: Boolean) : PriceAlertListChange {
    override fun apply(item: PriceAlertItem) = item.copy(loading = loading)
}
data class NotifyAlert(override val alertId: Long, val kind: Int) : PriceAlertListChange {
    override fun apply(item: PriceAlertItem) = item.copy(notified = true)
}

/** The rows of [alerts], their prices with the list's precision; a failed load keeps the rows and shows the error. */
fun CombineLambda(viewModel: PriceAlertListViewModel, continuation: Nothing?, kind: Int): suspend (BigDecimal?, Result<List<PriceAlert>>) -> Unit =
    { marketPrice, alerts ->
        viewModel.viewState.update { state ->
            val old = state.alerts.associateBy { it.id }
            state.copy(
                marketPrice = marketPrice,
                alerts = alerts.getOrElse {
                    return@update state.copy(marketPrice = marketPrice, error = viewModel.stringResolver.getString(Strings.genericError.value))
                }.map { alert ->
                    val row = PriceAlertItem(alert.id, alert, viewModel.priceFormatter.format(alert.price, state.precision))
                    old[alert.id]?.let { row.copy(loading = it.loading, notified = it.notified) } ?: row
                },
            )
        }
    }

/** The list's own events: an error goes to its state, for the screen to show. */
fun ObserveLambda(viewModel: PriceAlertListViewModel, continuation: Nothing?, kind: Int): suspend (Component.Event) -> Unit = { event ->
    if (event is PriceAlertError) viewModel.viewState.update { it.copy(error = event.message.text) }
}

/** Tells analytics of the symbol's list: 0 an alert deleted, 1 the list shown. */
fun SymbolLambda(viewModel: PriceAlertListViewModel, symbol: String, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.analyticsTracker.track(PriceAlertEvent(if (kind == 0) "price_alert_deleted" else "price_alerts_shown", symbol))
}

/**
 * Submit: opens the create sheet on the list's symbol. The symbol is read from the state that the list shows, which is
 * the one that it writes ([state] is the component's model, which keeps its start).
 */
fun StateLambda(viewModel: PriceAlertListViewModel, state: PriceAlertListState, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val symbol = viewModel.viewState.value.symbol
    viewModel.analyticsTracker.track(PriceAlertEvent("price_alert_create_tapped", symbol))
    viewModel.cancelAlertUseCase.dispatch(CreateAlert(symbol))
}

/** Tells analytics of the alert that is opened. */
fun AlertItemLambda(viewModel: PriceAlertListViewModel, item: PriceAlertItem, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.analyticsTracker.track(PriceAlertEvent("price_alert_opened", item.alert.symbol))
}

data class PriceAlertEvent(val name: String, val symbol: String)

// ---- The create and edit sheets

/** Which field of the sheet is being set. */
enum class ConfiguringPosition { TargetPrice, Note }

data class AlertInstrument(val symbol: String, val digits: Int)

/** The sheet's form: the instrument, the price typed, the market price that it is compared with, the side. */
data class PriceAlertForm(
    val instrument: AlertInstrument = AlertInstrument("", 5),
    val priceText: String = "",
    val cursor: Int = 0,
    val referencePrice: BigDecimal? = null,
    val condition: AlertCondition = AlertCondition.ABOVE,
    val position: ConfiguringPosition = ConfiguringPosition.TargetPrice,
    val error: String? = null,
) {
    companion object {
        val Empty = PriceAlertForm()
    }
}

/** The sheet's form and its work on it. */
class AlertUseCase(private val symbols: SymbolRepository) {
    val form = MutableStateFlow(PriceAlertForm.Empty)
    val state: StateFlow<PriceAlertForm> = form
    var loadJob: Job? = null

    fun setFormState(value: PriceAlertForm) {
        form.value = value
    }

    suspend fun loadInstrument(symbol: String) {
        val digits = symbols.getSymbol(symbol)?.precision ?: PriceAlertForm.Empty.instrument.digits
        form.value = PriceAlertForm.Empty.copy(instrument = AlertInstrument(symbol, digits))
    }

    fun setInstrument(owner: SingleComponent<*, *, *>, symbol: String) {
        form.update { if (it.instrument.symbol == symbol) it else it.copy(instrument = it.instrument.copy(symbol = symbol)) }
    }

    /** The typed price, written with the instrument's digits (the keyboard's done). */
    fun confirm(owner: SingleComponent<*, *, *>) {
        form.update { f ->
            val price = parseDecimalOrNull(normalizeNumber(f.priceText))
            if (price == null) f.copy(error = CommonStrings.errorMessage)
            else f.copy(priceText = formatPrice(price, f.instrument.digits, PriceStyle.Input), error = null)
        }
    }

    fun onTextChanged(owner: SingleComponent<*, *, *>, value: String) = form.update { it.copy(priceText = value, error = null) }

    fun onInputChanged(owner: SingleComponent<*, *, *>, value: String, cursor: Int, at: Long) =
        form.update { it.copy(priceText = value, cursor = cursor, error = null) }

    fun setPosition(position: ConfiguringPosition) = form.update { it.copy(position = position) }

    fun swapDirection(owner: SingleComponent<*, *, *>) = form.update {
        it.copy(condition = if (it.condition == AlertCondition.ABOVE) AlertCondition.BELOW else AlertCondition.ABOVE)
    }

    fun setPrice(owner: SingleComponent<*, *, *>, price: BigDecimal) =
        form.update { it.copy(priceText = formatPrice(price, it.instrument.digits, PriceStyle.Input), error = null) }

    fun setInputText(text: String, style: PriceStyle) = form.update { it.copy(priceText = text) }
}

/** The sheet's note. */
class InputField {
    private val text = MutableStateFlow("")
    val state: StateFlow<String> = text

    fun setText(value: String) {
        text.value = value
    }
}

/** Follows the market price of the sheet's instrument into its form (the price that the alert is compared with). */
class AlertSession(private val useCase: AlertUseCase, private val symbols: SymbolRepository) {
    private val price = MutableStateFlow<BigDecimal?>(null)
    val state: StateFlow<BigDecimal?> = price
    var job: Job? = null

    fun observe(owner: SingleComponent<*, *, *>) {
        job?.cancel()
        val symbol = useCase.form.value.instrument.symbol
        job = owner.viewModelScope.launch {
            symbols.observePrice(symbol).collect { bid ->
                price.value = bid
                useCase.form.update { it.copy(referencePrice = bid) }
            }
        }
    }
}

class PriceInput

/** The side that a new alert waits for: above the market price, or below it. */
private fun conditionOf(price: BigDecimal, referencePrice: BigDecimal) =
    if (price >= referencePrice) AlertCondition.ABOVE else AlertCondition.BELOW

// The create sheet

enum class CreatePriceAlertState : Component.ModelState { Hidden, Quick, Full }

/** What the create sheet shows: its form, note and the market price. */
data class CreatePriceAlertFormState(
    val form: PriceAlertForm = PriceAlertForm.Empty,
    val note: String = "",
    val marketPrice: BigDecimal? = null,
) : Component.ViewState

fun CreateAlertStateDefaults(kind: Int) = CreatePriceAlertState.Hidden
fun CreateAlertViewStateDefaults(kind: Int) = CreatePriceAlertFormState()

sealed interface CreatePriceAlertAction : Component.Action {
    data object OnOpen : CreatePriceAlertAction
    data object Tap : CreatePriceAlertAction
    data object SkipStep : CreatePriceAlertAction
    data object Close : CreatePriceAlertAction
    data object OnDismiss : CreatePriceAlertAction
    data object Done : CreatePriceAlertAction
    data object Confirm : CreatePriceAlertAction
    data class TextChanged(val value: String) : CreatePriceAlertAction
    data class InputChanged(val value: String, val cursor: Int) : CreatePriceAlertAction
    data class SetCondition(val condition: String) : CreatePriceAlertAction
    data class PositionChanged(val position: ConfiguringPosition) : CreatePriceAlertAction
    data object SwapDirection : CreatePriceAlertAction
    data class SetPrice(val price: BigDecimal) : CreatePriceAlertAction
    data object AdjustPrice : CreatePriceAlertAction
}

fun PriceAlertStateCombiner(viewModel: CreatePriceAlertViewModel, continuation: Nothing?, kind: Int):
    suspend (CreatePriceAlertFormState, PriceAlertForm, String, BigDecimal?) -> Unit = { _, form, note, price ->
    viewModel.viewState.update { it.copy(form = form, note = note, marketPrice = price) }
}

/** Tells analytics of the create sheet: 0 shown on [symbol], 1 closed. */
fun CreatePriceAlertLaunchBlock(viewModel: CreatePriceAlertViewModel, symbol: String?, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.analytics.track(PriceAlertEvent(if (kind == 0) "price_alert_create_shown" else "price_alert_create_closed", symbol.orEmpty()))
}

/** Tells analytics that the quick step was skipped. */
fun CreatePriceAlertLaunchBlock(viewModel: CreatePriceAlertViewModel, continuation: Nothing?): suspend CoroutineScope.() -> Unit = {
    viewModel.analytics.track(PriceAlertEvent("price_alert_create_full", viewModel.alertUseCase.form.value.instrument.symbol))
}

/** Makes the alert at [price] on the sheet's instrument, on the side of [referencePrice] that it lies; a refusal stays on the form. */
fun PriceSubmitBlock(viewModel: CreatePriceAlertViewModel, price: BigDecimal, referencePrice: BigDecimal, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val form = viewModel.alertUseCase.form.value
    val alert = PriceAlert(0, form.instrument.symbol, price, conditionOf(price, referencePrice), viewModel.inputField.state.value.ifBlank { null })
    when (viewModel.alertInput.save(alert)) {
        is Success -> {
            viewModel.analytics.track(PriceAlertEvent("price_alert_created", alert.symbol))
            viewModel.dispatch(CreatePriceAlertAction.Done)
        }
        is Failure -> viewModel.alertUseCase.form.update { it.copy(error = viewModel.stringFormatter.getString(CommonStrings.errorMessage)) }
    }
}

// The edit sheet

enum class EditPriceAlertStatus { Hidden, Quick, Full }

data class EditPriceAlertState(
    val status: EditPriceAlertStatus = EditPriceAlertStatus.Hidden,
    val confirmedAlert: PriceAlert? = null,
) : Component.ModelState {
    companion object {
        val Hidden = EditPriceAlertState()
    }
}

data class EditPriceAlertFormState(
    val form: PriceAlertForm = PriceAlertForm.Empty,
    val note: String = "",
    val marketPrice: BigDecimal? = null,
) : Component.ViewState

fun EditAlertStateDefaults(kind: Int) = EditPriceAlertState.Hidden
fun EditAlertViewStateDefaults(kind: Int) = EditPriceAlertFormState()

sealed interface EditPriceAlertAction : Component.Action {
    data object OnOpen : EditPriceAlertAction
    data object Tap : EditPriceAlertAction
    data object Done : EditPriceAlertAction
    data object Close : EditPriceAlertAction
    data object OnDismiss : EditPriceAlertAction
    data object Confirm : EditPriceAlertAction
    data class TextChanged(val value: String) : EditPriceAlertAction
    data class InputChanged(val value: String, val cursor: Int) : EditPriceAlertAction
    data class SetCondition(val condition: String) : EditPriceAlertAction
    data class PositionChanged(val position: ConfiguringPosition) : EditPriceAlertAction
    data object SwapDirection : EditPriceAlertAction
    data class SetPrice(val price: BigDecimal) : EditPriceAlertAction
    data object Save : EditPriceAlertAction
    data object Cancel : EditPriceAlertAction
}

fun PriceAlertStateCombiner(viewModel: EditPriceAlertViewModel, continuation: Nothing?, kind: Int):
    suspend (EditPriceAlertFormState, PriceAlertForm, String, BigDecimal?) -> Unit = { _, form, note, price ->
    viewModel.viewState.update { it.copy(form = form, note = note, marketPrice = price) }
}

/** Tells analytics of the edit sheet: 1 closed, 2 shown on [symbol]. */
fun EditPriceAlertLaunchBlock(viewModel: EditPriceAlertViewModel, symbol: String?, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.analytics.track(PriceAlertEvent(if (kind == 2) "price_alert_edit_shown" else "price_alert_edit_closed", symbol.orEmpty()))
}

/** Tells analytics that the alert's cancel was tapped. */
fun EditPriceAlertLaunchBlock(viewModel: EditPriceAlertViewModel, continuation: Nothing?): suspend CoroutineScope.() -> Unit = {
    viewModel.analytics.track(PriceAlertEvent("price_alert_cancel_tapped", viewModel.alertUseCase.form.value.instrument.symbol))
}

/** Cancels the alert: the server deletes it and the sheet closes; a refusal shows the sheet's error. */
fun AlertIdLaunchBlock(viewModel: EditPriceAlertViewModel, alertId: Long, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (viewModel.alertLoader.delete(alertId)) {
        is Success -> viewModel.dispatch(EditPriceAlertAction.Done)
        is Failure -> viewModel.showError()
    }
}

/** Saves [alert] at [price], on the side of [referencePrice] that it lies, with the note; then the sheet closes. */
fun PriceAlertUpdateBlock(
    viewModel: EditPriceAlertViewModel, alert: PriceAlert, price: BigDecimal, referencePrice: BigDecimal, continuation: Nothing?, kind: Int,
): suspend CoroutineScope.() -> Unit = {
    val changed = alert.copy(price = price, condition = conditionOf(price, referencePrice), note = viewModel.alertRequests.state.value.ifBlank { null })
    when (viewModel.alertLoader.save(changed)) {
        is Success -> viewModel.dispatch(EditPriceAlertAction.Done)
        is Failure -> viewModel.showError()
    }
}
