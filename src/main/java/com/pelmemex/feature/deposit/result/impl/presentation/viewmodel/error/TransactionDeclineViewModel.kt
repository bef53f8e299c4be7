/*
 * Presents a declined deposit or withdrawal. reduce turns an internal state holding the flow,
 * error, items and amounts into a header and a de-duplicated item list, and handleEvent deals with
 * close, back, support and transaction-load events. Construction starts InitCoroutine in the
 * passed scope. Messages that must appear once go out through errorEvents as ShowError, while
 * navigation uses the navigator's router, or the error reporter's router when a transaction is
 * missing. loadDeclineDetails fills items from the repository, and logDeclineEvent sends a
 * DeclineLogEvent with the amount converted to USD, in the deposit flow only.
 */
package com.pelmemex.feature.deposit.result.impl.presentation.viewmodel.error

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen2
import unnamed.AnalyticsTracker4
import unnamed.BackEvent
import unnamed.CloseEvent
import unnamed.CloseTapped
import unnamed.CommonStrings
import unnamed.CurrencyConverter
import unnamed.DeclineError
import unnamed.DeclineEvent
import unnamed.DeclineHeader
import unnamed.DeclineInternalState
import unnamed.DeclineLogEvent
import unnamed.DeclineScreens
import unnamed.DeclineUiState
import unnamed.DepositErrorCode
import unnamed.DepositErrorMessages
import unnamed.DepositNavigator
import unnamed.DepositStrings
import unnamed.EffectChannel
import unnamed.EmptyErrorDetails
import unnamed.ErrorMessages
import unnamed.ErrorReporter
import unnamed.Failure
import unnamed.FeatureFlags
import unnamed.GenericFetchError
import unnamed.InitCoroutine
import unnamed.InitialCallback
import unnamed.LoadTransactionEvent
import unnamed.PaymentStrings
import unnamed.QrCodeScreenArgs
import unnamed.ServerErrorDetails
import unnamed.ShowError
import unnamed.StringResolver
import unnamed.Success
import unnamed.SupportEvent
import unnamed.SupportTapped
import unnamed.TransactionDeclineArgs
import unnamed.TransactionFlow
import unnamed.TransactionItem
import unnamed.TransactionKind
import unnamed.TransactionNotFound
import unnamed.TransactionRepository
import unnamed.TransactionService
import unnamed.UnknownError
import unnamed.UnknownErrorDetails
import app.viewmodel2.ViewModelScope
import unnamed.fromKey
import unnamed.isConnectionError
import app.util3.orZero

/**
 * ViewModel for the Transaction Decline flow.
 */
internal class TransactionDeclineViewModel(
    private val repository: TransactionRepository,
    private val currencyConverter: CurrencyConverter,
    private val transactionService: TransactionService,
    private val navigation: DepositNavigator,
    private val errorReporter: ErrorReporter,
    private val analyticsLogger: AnalyticsTracker4,
    private val stringResolver: StringResolver,
    private val featureFlags: FeatureFlags,
    viewModelScope: ViewModelScope,
    args: TransactionDeclineArgs
) : FxViewModel<DeclineUiState, DeclineInternalState, DeclineEvent>(
    viewModelScope,
    InitialCallback(args)
) {
    /**
     * Carries the one-off ShowError messages sent by handleEvent and loadDeclineDetails, apart
     * from the reduced UI state.
     */
    val errorEvents: EffectChannel<ShowError> = EffectChannel(viewModelScope)

    init {
        viewModelScope.launch(block = InitCoroutine(this, null))
    }

    override fun reduce(state: DeclineInternalState): DeclineUiState {
        val hasDepositTag = state.flow == TransactionFlow.Deposit

        val header = when (val error = state.error) {
            is DeclineError -> {
                // ErrUnknown becomes null so that it falls through to the server message. For
                // example, a known code with an entry in codeMessages gives that text, and
                // ErrUnknown with message "x" gives "x". With no message either, the generic error
                // text is used.
                val code = error.code.takeIf { it != DepositErrorCode.ErrUnknown }
                // A code that has no entry in codeMessages also yields null here and falls through
                // the same way.
                val codeText = code?.let { DepositErrorMessages.codeMessages[it] }?.let {
                    featureFlags.getString(it)
                }
                val serverMessage = error.message
                val subtitle = codeText ?: serverMessage ?: featureFlags.getString(CommonStrings.genericError)
                val errorTitle = featureFlags.getString(DepositStrings.errorTitle)

                DeclineHeader(
                    title = errorTitle,
                    subtitle = subtitle
                )
            }

            is ServerErrorDetails -> DeclineHeader(
                title = featureFlags.getString(DepositStrings.errorTitle),
                subtitle = featureFlags.getString(ErrorMessages.unknownError)
            )

            // This is the details value handleEvent passes when a transaction is not found, shown
            // with the no-deposit title and text.
            UnknownErrorDetails -> DeclineHeader(
                title = featureFlags.getString(DepositStrings.noDepositTitle),
                subtitle = featureFlags.getString(DepositStrings.noDepositText)
            )

            EmptyErrorDetails -> DeclineHeader(
                title = featureFlags.getString(DepositStrings.errorTitle),
                subtitle = featureFlags.getString(PaymentStrings.paymentErrorText)
            )
        }

        // distinctBy keeps the first item with each id, so ids 1, 2, 1 give 1, 2.
        val items = state
            .items
            .distinctBy(TransactionItem::id)
        val hasMore = state.hasMore

        return DeclineUiState(
            hasDepositTag = hasDepositTag,
            header = header,
            items = items,
            hasMore = hasMore
        )
    }

    override suspend fun handleEvent(event: DeclineEvent) {
        when (event) {
            CloseEvent -> {
                // Only the deposit flow reports the close tap, but every flow returns to the
                // DepositMethods screen.
                val depositFlow = state.value.flow == TransactionFlow.Deposit
                if (depositFlow) {
                    analyticsLogger.track(CloseTapped)
                }
                navigation.router.backTo(
                    FragmentScreen("DepositMethods", fragmentCreator = QrCodeScreenArgs(null, null))
                )
            }

            is LoadTransactionEvent -> {
                // Any flow other than Withdraw is fetched as a deposit.
                val transactionKind = when (state.value.flow) {
                    TransactionFlow.Withdraw -> TransactionKind.Withdrawal
                    else -> TransactionKind.Deposit
                }

                when (val result = transactionService.fetchTransaction(
                    transactionId = event.transaction,
                    kind = transactionKind
                )) {
                    is Success -> {
                        // The fetched transaction goes to errorReporter.report, and the state is
                        // left unchanged.
                        errorReporter.report(result.value)
                    }

                    is Failure -> {
                        when (result.error) {
                            // A missing transaction opens a new decline screen in the deposit flow
                            // with UnknownErrorDetails, which reduce shows with the no-deposit
                            // texts.
                            TransactionNotFound -> errorReporter.router.navigateTo(
                                DeclineScreens.create(
                                    null,
                                    TransactionFlow.Deposit,
                                    details = UnknownErrorDetails
                                )
                            )

                            GenericFetchError -> {
                                // Here the text comes from stringResolver, unlike reduce, which
                                // reads its texts through featureFlags. Only a ShowError is sent,
                                // and the state is not touched.
                                val genericError = stringResolver.getString(CommonStrings.genericError)
                                errorEvents.send(ShowError(genericError))
                            }
                        }
                    }
                }
            }

            is BackEvent -> navigation.router.backTo(
                FragmentScreen("DepositMethods", fragmentCreator = QrCodeScreenArgs(null, null))
            )

            SupportEvent -> {
                // Deposit and Withdraw each report a different analytics event, and other flows
                // report none. The support screen opens in every case.
                when (state.value.flow) {
                    TransactionFlow.Deposit -> analyticsLogger.track(SupportTapped)
                    TransactionFlow.Withdraw -> {
                        analyticsLogger.track(UnknownError(AnalyticsScreen2.WithdrawDecline))
                    }

                    else -> Unit
                }
                navigation.router.navigateTo(ActivityScreen.fromKey("Support"))
            }
        }
    }

    /**
     * On success the fetched list replaces items. On failure hasMore is set to null and a message
     * is sent: a fixed text for connection errors, otherwise the error's own message or a fixed
     * fallback text.
     */
    suspend fun loadDeclineDetails() {
        when (val result = repository.api.fetchDetails()) {
            is Success -> state.update { it.copy(items = result.value.items) }

            is Failure -> {
                state.update { it.copy(hasMore = null) }
                val error = result.error
                val handle = if (error.isConnectionError()) {
                    "Connection error"
                } else {
                    error.message ?: "exception providers"
                }
                errorEvents.send(ShowError(handle))
            }
        }
    }

    suspend fun logDeclineEvent() {
        // Withdraw and any other non-deposit flow log nothing.
        if (state.value.flow != TransactionFlow.Deposit) return
        val value = state.value.amount
        val number = value.toDoubleOrNull().orZero()
        val base = state.value.currency
        // The USD value is computed from the amount and currency read before this call.
        val usdPreferCurrency = currencyConverter.convert(number, base, "USD")
        // Server and decline errors supply their message and their code's code string. Any other
        // error, or none, logs "None" for both.
        val generalPreferCurrency = when (val err = state.value.error) {
            is ServerErrorDetails -> err.message to err.code.code
            is DeclineError -> err.message to err.code.code
            else -> "None" to "None"
        }
        val (generalMessage, declineError) = generalPreferCurrency
        val transaction = state.value.transactionId
        // The state is read again after the conversion has suspended
        val amount = state.value.amount.toDoubleOrNull().orZero()
        val depositCurrency = state.value.currency
        val paymentMethod = state.value.paymentMethod
        // A null message from either error type is also logged as "None".
        val generalMessagePreferCurrency = generalMessage ?: "None"
        val event = DeclineLogEvent(
            depositId = transaction,
            amount = amount,
            amountUsd = usdPreferCurrency,
            currencyCode = depositCurrency,
            paymentMethod = paymentMethod,
            message = generalMessagePreferCurrency,
            declineError = declineError
        )
        analyticsLogger.track(event)
    }
}
