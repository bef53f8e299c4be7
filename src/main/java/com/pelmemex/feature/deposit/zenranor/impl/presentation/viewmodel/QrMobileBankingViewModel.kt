/*
 * Runs a QR deposit screen: the user picks a currency method, amount, bank code and document, then
 * submits. Submitting creates a deposit through the repository, pulls the QR code out of the
 * response fields, shows it with an expiry instant, and starts a timer-related flow job. Plain
 * state lives in stateFlow, cached rates in stateStore, and UI state changes go through reducer
 * objects passed to updateUiState. Every input change runs refreshState and then cancelRequest, so
 * a ready QR built for old parameters is marked not relevant. Actions arrive through reduce.
 */
package com.pelmemex.feature.deposit.zenranor.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import unnamed.AccountSummaryUseCase
import unnamed.AmountChanged
import unnamed.AmountMath
import unnamed.AmountParser
import unnamed.AmountStateReducers
import unnamed.Amounts
import unnamed.AnalyticsTracker
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.BackClicked
import unnamed.BankCodeChanged
import unnamed.CommonStrings
import unnamed.ComponentStateFactories
import unnamed.ComponentStateReducers
import unnamed.DepositCurrencyMapper
import unnamed.DepositErrorBody
import com.pelmemex.feature.deposit.common.domain.model.DepositField
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository
import unnamed.DepositResponse
import unnamed.DepositResultScreens
import unnamed.DepositSettings
import unnamed.DocumentSelected
import unnamed.DocumentValueChanged
import unnamed.DocumentValueFormatter
import unnamed.ExchangeRate
import unnamed.ExchangeRateRepository
import unnamed.FieldValidator
import unnamed.FlowCompletionHandlers
import unnamed.FlowFactories
import unnamed.FlowRouter
import unnamed.FlowTransformers
import unnamed.LocaleProvider
import unnamed.MethodSelected
import unnamed.NullDefaults
import unnamed.NumberUtils
import unnamed.PaymentAnalyticsEvent
import unnamed.QrCodeStateReducer
import unnamed.QrMobileBankingAction
import unnamed.QrMobileBankingArgs
import unnamed.QrMobileBankingCoroutines
import unnamed.QrMobileBankingFlowHandlers
import unnamed.QrMobileBankingState
import unnamed.QrMobileBankingSuspendBlocks
import unnamed.QrMobileBankingUiState
import unnamed.QrMobileBankingUiStateFactory
import unnamed.QrPaymentIdle
import unnamed.QrPaymentLoading
import unnamed.QrPaymentReady
import unnamed.QrTimerMode
import unnamed.ScreenOrigin
import unnamed.SelectionStateReducers
import unnamed.ServerError
import unnamed.ShowErrorEffect
import unnamed.StringResolver
import unnamed.SubmitClicked
import unnamed.TextAction
import unnamed.TextEffect
import unnamed.TextStateReducers

/**
 * ViewModel для экрана оплаты Qr mobile banking.
 */
class QrMobileBankingViewModel(
    val accountSummaryUseCase: AccountSummaryUseCase,
    val exchangeRateRepository: ExchangeRateRepository,
    val depositRepository: DepositRepository,
    val fieldValidator: FieldValidator,
    val documentValueFormatter: DocumentValueFormatter,
    val routerHolder: FlowRouter,
    val stringResolver: StringResolver,
    settings: DepositSettings,
    val analyticsTracker: AnalyticsTracker,
    val localeProvider: LocaleProvider,
    args: QrMobileBankingArgs,
) : SingleComponent<QrMobileBankingState, QrMobileBankingUiState, QrMobileBankingAction>(
    ComponentStateFactories(args, settings, 7),
    QrMobileBankingUiStateFactory(args, settings, stringResolver),
) {

    /**
     * Starts as a plain Job so cancel() can be called before any QR exists without a null check;
     * each shown QR code replaces it with a new launched job.
     */
    var pendingJob: Job = Job()

    init {
        // Launched once at creation in viewModelScope, so it ends when the ViewModel is cleared.
        viewModelScope.launch(block = QrMobileBankingCoroutines(this, null, 2))
    }

    /**
     * index must be a valid position in args.currencies, otherwise the list access throws.
     */
    suspend fun selectMethod(index: Int) {
        val method = DepositCurrencyMapper.map(currentState().args.currencies[index])
        stateFlow.update {
            val defaultAmount = method.defaultAmount
            // A method with a default amount overrides the typed amount; a method without one
            // keeps the current amount.
            val amount = defaultAmount?.let { value -> NumberUtils.toBigDecimal(value.toLong()) } ?: it.amount
            it.copy(amount = amount, selectedCurrency = method)
        }
        // This suspends until the exchange rate is cleared, taken from the cache or fetched, so
        // the reducers below run after exchangeRate matches the new method.
        loadAccountDetails(method.code, currentUiState().accountCurrency)
        updateUiState(AmountStateReducers(this, method.code, 29))
        refreshState()
        // Any QR already shown was created for the previous method.
        cancelRequest()
    }

    /**
     * Acts only on a ready payment whose timer is Regular. Switching it to NotRelevant makes a
     * repeated call a no-op, and Idle or Loading states are left untouched.
     */
    fun cancelRequest() {
        val payment = currentUiState().paymentStatus as? QrPaymentReady
        if (payment != null && payment.timerMode == QrTimerMode.Regular) {
            stateFlow.update { it.copy(paymentStatus = payment.copy(timerMode = QrTimerMode.NotRelevant)) }
            pendingJob.cancel()
        }
    }

    suspend fun submitQrPayment(response: DepositResponse) {
        val paymentSystemId = currentState().args.paymentSystemId
        // Only DepositField entries are searched for the QR value.
        val fields = response.fields.filterIsInstance<DepositField>()

        // Для pagsmile_pix значение QR-кода берётся после запятой
        val qrCode = fields
            .firstOrNull { it.name == "qr_code" }
            ?.value
            ?.let { value ->
                if (paymentSystemId == "pagsmile_pix") {
                    // The second argument is returned when there is no comma, so "a,b" gives "b"
                    // and "ab" stays "ab".
                    value.substringAfter(",", value)
                } else {
                    value
                }
            }

        // Both a missing "qr_code" field and an empty value count as no QR code.
        if (qrCode.isNullOrEmpty()) {
            // QR-код не получен — открываем экран ошибки депозита
            val router = routerHolder.router
            router.exit()
            router.navigateTo(
                DepositResultScreens.failure(null, ScreenOrigin.Deposit),
            )
            return
        }

        // With a 15-minute qrLifetime, expiresAt is now plus 15 minutes. The same instant goes to
        // the reducer and to the flow job, so the display and the timer agree.
        val expiresAt = Clock.System.now() + currentState().qrLifetime
        updateUiState(QrCodeStateReducer(qrCode, fields, this, expiresAt, paymentSystemId))

        // The old job is cancelled before its replacement is assigned, so at most one QR job is
        // kept in pendingJob.
        pendingJob.cancel()
        pendingJob = FlowCompletionHandlers(
            FlowTransformers(
                FlowFactories(QrMobileBankingCoroutines(this, expiresAt, null, 3), 16),
                QrMobileBankingSuspendBlocks(this, null, 24),
                3,
            ),
            QrMobileBankingFlowHandlers(this, null, 2),
            0,
        ).launchIn(viewModelScope)

        // This rate lookup only feeds analytics, and the QR is already shown. A failed lookup or a
        // null rate just skips the event.
        val result = exchangeRateRepository.getRate(
            currentUiState().selectedCurrency.code,
            "USD",
        )
        if (result is ApiSuccess) {
            val rate = result.value as ExchangeRate?
            if (rate != null) {
                val paymentSystem = currentState().args.paymentSystemId
                // A null amount is reported as zero.
                val from = NullDefaults.orZero(currentUiState().amount?.toDouble())
                val currency = currentUiState().selectedCurrency.code
                // An amount of 100 at a rate of 0.2 is reported as 20.0 in USD.
                val to = AmountMath.multiply(rate.rate, currentUiState().amount ?: Amounts.ZERO).toDouble()
                analyticsTracker.track(
                    PaymentAnalyticsEvent(paymentSystem, from, to, currency),
                )
            }
        }
    }

    /**
     * Resetting to Idle lets the user submit again, and the generic error text is sent as a
     * one-time effect.
     */
    fun showErrorMessage() {
        stateFlow.update { it.copy(paymentStatus = QrPaymentIdle) }
        val message = stringResolver[CommonStrings.error]
        send(ShowErrorEffect(message))
    }

    suspend fun submitDeposit() {
        // A running QR job is stopped before a new deposit replaces it.
        pendingJob.cancel()
        stateFlow.update { it.copy(paymentStatus = QrPaymentLoading) }

        val uiState = currentUiState()
        // Only filled-in values are sent. A selected option named "CPF" with a document adds
        // "documentType" to "CPF" and "CPF" to the formatted document value; an option without a
        // document adds nothing.
        val params = buildMap<String, String> {
            if (uiState.bankCode.isNotEmpty()) {
                put("bankCode", uiState.bankCode)
            }
            val option = uiState.documentOptions.firstOrNull { it.selected }
            if (option != null) {
                val document = option.document
                if (document != null) {
                    put("documentType", option.name)
                    put(option.name, documentValueFormatter.format(document.value, document.regex))
                }
            }
        }

        val paymentSystemId = currentState().args.paymentSystemId
        val currency = currentUiState().selectedCurrency.code
        val amountValue = (currentUiState().amount ?: Amounts.ZERO).toDouble()
        // A null amount is sent as 0.0.
        val result = depositRepository.createDeposit(paymentSystemId, currency, amountValue, null, params)

        if (result is ApiSuccess) {
            submitQrPayment(result.value as DepositResponse)
        }
        if (result is ApiFailure) {
            val error = result.error as ApiError
            // A body is read only from a ServerError. Any other error, or a missing body, falls
            // through to the generic message.
            val errorBody = (error as? ServerError)?.body as DepositErrorBody?
            if (errorBody != null) {
                // User-facing server messages are shown on the failure screen after leaving this
                // one. Other bodies get only the generic error effect.
                if (errorBody.isUserFacing()) {
                    stateFlow.update { it.copy(paymentStatus = QrPaymentIdle) }
                    val router = routerHolder.router
                    router.exit()
                    router.navigateTo(
                        DepositResultScreens.failure(errorBody.message, ScreenOrigin.Deposit),
                    )
                } else {
                    showErrorMessage()
                }
            } else {
                showErrorMessage()
            }
        }
    }

    /**
     * Called after every input change to recompute derived UI state from the reducer.
     */
    fun refreshState() {
        updateUiState(ComponentStateReducers(this, 9))
    }

    /**
     * code is the method currency and currency is the account currency. The same currency needs no
     * conversion, a cached rate is reused, and otherwise the rate is fetched and cached under
     * code.
     */
    suspend fun loadAccountDetails(code: String, currency: String) {
        if (currency == code) {
            stateFlow.update { it.copy(exchangeRate = null) }
            return
        }

        val rates = currentState().rates
        if (rates.containsKey(code)) {
            stateFlow.update { it.copy(exchangeRate = rates[code]) }
            return
        }

        // Если курса нет, то грузим его
        val result = exchangeRateRepository.getRate(code, currency)
        if (result is ApiSuccess) {
            val rate = result.value as ExchangeRate?
            if (rate != null) {
                stateStore.update {
                    val updatedRates = rates.toMutableMap()
                    updatedRates[code] = rate
                    it.copy(rates = updatedRates)
                }
            }
            // A successful response with no rate still clears exchangeRate to null.
            stateFlow.update { it.copy(exchangeRate = rate) }
        }
    }

    companion object {
        val SHORT_INTERVAL: Duration = 15.seconds
        val LONG_INTERVAL: Duration = 15.minutes

        /** Оставшееся до [expiresAt] время в формате mm:ss, не меньше нуля. */
        fun formatTimeLeft(expiresAt: Instant): String {
            // With 125 seconds left, minutes is 2 and seconds is 125 - 120 = 5, giving "02:05". A
            // past expiry gives "00:00", and 100 minutes or more prints three minute digits.
            val timeLeft = (expiresAt - Clock.System.now()).coerceAtLeast(Duration.ZERO)
            val minutes = timeLeft.inWholeMinutes
            val seconds = timeLeft.inWholeSeconds - 60L * minutes
            return minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
        }
    }

    /**
     * Input actions follow the same order: update state, refreshState, then cancelRequest to
     * invalidate a ready QR.
     */
    override suspend fun reduce(
        action: QrMobileBankingAction,
        state: QrMobileBankingState,
        uiState: QrMobileBankingUiState,
    ) {
        when (action) {
            is AmountChanged -> {
                // The amount is parsed with the current locale before it is stored.
                val parsed = AmountParser.parse(action.value, localeProvider.getLocale())
                stateFlow.update { it.copy(amount = parsed) }
                val code = currentUiState().selectedCurrency.code
                updateUiState(AmountStateReducers(this, code, 29))
                refreshState()
                cancelRequest()
            }
            is MethodSelected -> {
                selectMethod(action.index)
            }
            is BankCodeChanged -> {
                val value = action.value
                // A change that differs only in letter case is ignored, so the state and the
                // current QR stay as they are.
                if (!value.equals(currentUiState().bankCode, ignoreCase = true)) {
                    stateFlow.update { it.copy(bankCode = value) }
                    refreshState()
                    cancelRequest()
                }
            }
            SubmitClicked -> {
                submitDeposit()
            }
            BackClicked -> {
                // Back only exits the router, and the job is left to viewModelScope.
                routerHolder.router.exit()
            }
            is DocumentValueChanged -> {
                updateUiState(TextStateReducers(action.value, 27))
                refreshState()
                cancelRequest()
            }
            is DocumentSelected -> {
                updateUiState(SelectionStateReducers(action.selection, 4))
                refreshState()
                cancelRequest()
            }
            is TextAction -> {
                // The value is forwarded as a one-time effect with no state change.
                send(TextEffect(action.value))
            }
        }
    }
}
