/*
 * Runs the deposit form for one payment provider. On start it loads the account summary to pick a
 * payment method, then looks up and caches an exchange rate. It decides whether submitting is
 * allowed based on the provider's verification requirement and the user's verification status.
 * Submit either sends the user to support, opens a verification screen or checks whether a
 * verification prompt is needed before starting the payment. When a deposit request arrives, it
 * converts the amount to USD for analytics and opens the payment screen. Two flows are kept in
 * step: stateFlow holds provider data, verification status and cached rates, while viewStateFlow
 * holds form fields such as amount, selected method, rate and loading flags.
 */
package com.pelmemex.feature.deposit.payrock.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.math.BigDecimal
import kotlinx.coroutines.flow.update
import unnamed.AccountInfo2
import unnamed.AccountSummaryUseCase
import unnamed.AmountChanged
import unnamed.AmountFormatter
import unnamed.AmountMath
import unnamed.Amounts
import unnamed.AnalyticsScreen2
import unnamed.AnalyticsStartEvent
import unnamed.AnalyticsTracker4
import unnamed.AppRouter
import unnamed.BalanceSource
import unnamed.ClearAmount
import unnamed.ClearError
import unnamed.CloseAction
import unnamed.CompletedStep
import unnamed.ComponentContext
import unnamed.CoroutineLauncher
import unnamed.DepositNavigationEvent
import unnamed.DepositRequest2
import unnamed.DepositResultData
import unnamed.DialogEvent
import unnamed.DismissError
import unnamed.DispatcherProvider
import unnamed.Effect
import unnamed.ExchangeRate
import unnamed.ExchangeRateRepository
import unnamed.FieldMapper3
import unnamed.FieldValidator
import unnamed.FieldValidator2
import unnamed.FormValidator
import unnamed.HomeScreenArgs
import unnamed.Init
import unnamed.InitEvent
import unnamed.InitialLoad
import unnamed.KycUseCase
import unnamed.NavigationHelper
import unnamed.OpenHelp
import unnamed.OpenTerms
import unnamed.PaymentAnalyticsEvent
import unnamed.ChippayMethod as PaymentMethod
import unnamed.PaymentMethodItemGroup
import unnamed.PaymentMethodMapper
import unnamed.PaymentMethodSelected
import unnamed.PaymentParams
import unnamed.PayrockAction
import unnamed.PayrockFormState
import unnamed.PayrockInitializer
import unnamed.PayrockState2
import unnamed.PortfolioUpdateAction
import unnamed.ResetEffect
import unnamed.Result2
import unnamed.Retry
import unnamed.SelectCurrency
import unnamed.SelectPaymentMethod
import unnamed.SelectorInitializer
import unnamed.ShowBalance
import unnamed.ShowCurrencyList
import unnamed.ShowErrorMessage
import unnamed.ShowFees
import unnamed.ShowHistory
import unnamed.ShowLimits
import unnamed.ShowRates
import unnamed.ShowTerms
import unnamed.StartPayment
import unnamed.StateFactory
import unnamed.StateReducer
import unnamed.StateReducerNoOwner
import unnamed.Submit
import unnamed.ToggleDetails
import unnamed.VerificationFlowArgs
import unnamed.VerificationFlowStatus
import unnamed.VerificationMapper
import unnamed.VerificationStatus
import unnamed.VerifyAgain
import unnamed.ViewModelScope2
import unnamed.ViewStateFactory
import unnamed.ZeroAmount

/**
 * Handlers read from both flows through currentState() and currentViewState(). Several of them
 * write the same field, such as amount, to both flows so that later reads from either one agree.
 */
internal class PayrockProviderViewModel(
    private val dataSource: AccountSummaryUseCase,
    private val rateRepository: ExchangeRateRepository,
    private val amountFormatter: AmountFormatter,
    private val paymentFormatter: FieldMapper3,
    private val resourceProvider: FieldValidator,
    private val validator: FormValidator,
    private val verificationChecker: FieldValidator2,
    private val kycUseCase: KycUseCase,
    private val analytics: AnalyticsTracker4,
    private val router: AppRouter,
    private val config: BalanceSource,
    componentContext: ComponentContext,
    private val currencyConfig: DispatcherProvider,
    initializer: PayrockInitializer
) : SingleComponent<PayrockState2, PayrockFormState, PayrockAction>(
    StateFactory(initializer, 14),
    ViewStateFactory(componentContext, 3)
) {

    /**
     * Init is dispatched from the constructor, after attach(config), so the Init branch of
     * processAction starts loading without any call from the screen.
     */
    init {
        attach(config)
        dispatch(Init)
    }

    companion object {
        /**
         * Scans the list in order and returns the first group whose id equals name exactly,
         * compared case-sensitively. It returns null for an empty list or when nothing matches.
         */
        internal fun findItemByName(
            name: String,
            list: List<PaymentMethodItemGroup>
        ): PaymentMethodItemGroup? {
            for (item in list) if (item.id == name) return item
            return null
        }
    }

    /**
     * The index is used directly on provider.methods, so an index outside the list throws. The
     * rate for the new method against the account currency is awaited before the portfolio update
     * is reduced.
     */
    suspend fun selectPaymentMethod(index: Int) {
        val items = currentState().provider.methods
        val item = PaymentMethodMapper.toPaymentMethod(items[index])
        reduce(ResetEffect(item, 22))
        val methodName = item.code
        val currency = currentViewState().accountCurrency
        fetchRate(methodName, currency)
        reduce(PortfolioUpdateAction(this, methodName, 7))
    }

    /**
     * Submitting is allowed when the provider needs no verification or the status is Verified. For
     * example, requiresVerification true with status Pending gives false, and requiresVerification
     * false allows submit whatever the status is.
     */
    fun updateSubmitEnabled() {
        val state = currentState().provider
        val isVerified = currentState().verificationStatus
        val can = !state.requiresVerification || isVerified == VerificationStatus.Verified
        reduce(SelectorInitializer(17, can))
    }

    /**
     * The verification-required flag is set only when all three hold: verification is required,
     * the status is known and it is not Verified. A null status, for example before the status is
     * loaded, takes the reset branch.
     */
    fun resetVerification() {
        if (currentState().provider.requiresVerification &&
            currentState().verificationStatus != VerificationStatus.Verified &&
            currentState().verificationStatus != null
        ) {
            viewStateFlow.update { it.copy(isVerificationRequired = true) }
        } else {
            reduce(ResetEffect(this, 23))
        }
    }

    /**
     * A null form amount falls back to ZeroAmount.value. The payment work runs in a new coroutine,
     * so this returns before it finishes.
     */
    fun convertAmount() {
        val amount = currentViewState().amount ?: ZeroAmount.value
        CoroutineLauncher.launch(ViewModelScope2.of(this), block = StartPayment(this, amount, null, 29))
    }

    /**
     * Without a paymentId the method returns at once and leaves the loading flag untouched. The
     * rate is requested from the selected method's code to "USD".
     */
    suspend fun submitDeposit(depositRequest: DepositRequest2, amount: BigDecimal) {
        val pid = depositRequest.paymentId ?: return
        viewStateFlow.update { it.copy(isLoading = true) }
        val fromCurrency = uiState.value.selectedMethod.code
        val exchangeRateResult = rateRepository.getRate(fromCurrency, "USD")
        viewStateFlow.update { it.copy(isLoading = false) }
        // A successful result with a null rate neither navigates nor shows an error. With rate 0.5
        // and amount 200, both the analytics USD value and usdAmount come to 100.
        if (exchangeRateResult is Result2.Success) {
            val exchangeRate = exchangeRateResult.value as ExchangeRate?
            if (exchangeRate != null) {
                val usd = AmountMath.multiply(exchangeRate.rate, amount)
                val event =
                    PaymentAnalyticsEvent(
                        currentState().provider.name,
                        amount.toDouble(),
                        usd.toDouble(),
                        currentViewState().selectedMethod.code
                    )
                analytics.track(event)
                val params = DepositResultData(
                    transactionId = depositRequest.id.toString(),
                    merchantId = currentState().provider.name,
                    paymentId = pid,
                    amount = amount,
                    usdAmount = AmountMath.multiply(amount, exchangeRate.rate).toString(),
                    method = currentViewState().selectedMethod.code,
                    payCurrency = currentState().provider.name
                )
                val screen = FragmentScreen(
                    "PaymentProcess",
                    fragmentCreator = PaymentParams(params, 1)
                )
                router.navigator.navigateTo(screen)
            }
        }

        // Failures are shown as a one-off message, using "Unknown error" when the throwable has no
        // message.
        if (exchangeRateResult is Result2.Failure) {
            val throwable = exchangeRateResult.error
            viewStateFlow.update { it.copy(isLoading = false) }
            sendEvent(ShowErrorMessage(throwable.message ?: "Unknown error"))
        }
    }

    /**
     * On success, resolveCurrency chooses a code from the provider default, the account currency
     * and the available method codes. The method is then matched case-insensitively, falling back
     * to the first method and then to a placeholder with an empty code. Note that fetchRate
     * receives the resolved name, not the chosen method's code.
     */
    suspend fun loadPaymentMethods() {
        val result = dataSource.summary()
        if (result is Result2.Success) {
            val accountInfo = result.value as AccountInfo2
            val currency = accountInfo.currency
            val methodName = paymentFormatter.resolveCurrency(
                currentState().provider.defaultCurrency,
                currency,
                currentState().provider.methods.map { it.code })
            val method = currentState().provider.methods
                .firstOrNull { it.code.equals(methodName, ignoreCase = true) }
                ?.let { PaymentMethodMapper.toPaymentMethod(it) }
                ?: currentState().provider.methods.firstOrNull()?.let { PaymentMethodMapper.toPaymentMethod(it) }
                // Fallback when no payment method is configured
                ?: PaymentMethod("", 1.0, 9.9999999E7, null)
            reduce(DialogEvent(method, currency, 13))

            fetchRate(methodName, currency)
            updateSubmitEnabled()
            resetVerification()
        }

        // The failure path matches the provider default currency directly and skips the rate fetch
        // and the verification reset. It only refreshes whether submitting is allowed.
        if (result is Result2.Failure) {
            val method = currentState().provider.methods
                .firstOrNull { it.code.equals(currentState().provider.defaultCurrency, ignoreCase = true) }
                ?.let { PaymentMethodMapper.toPaymentMethod(it) }
                ?: currentState().provider.methods.firstOrNull()?.let { PaymentMethodMapper.toPaymentMethod(it) }
                ?: PaymentMethod("", 1.0, 9.9999999E7, null)
            reduce(PaymentMethodSelected(method, 0))
            updateSubmitEnabled()
        }
    }

    /**
     * When the checker returns true, the prompt is shown and no payment starts. Otherwise loading
     * is cleared and the payment is launched through convertAmount.
     */
    suspend fun checkRequiredVerification() {
        viewStateFlow.update { it.copy(isLoading = true) }
        val result = verificationChecker.check()
        if (result) {
            viewStateFlow.update { it.copy(isLoading = false, showVerificationPrompt = true) }
        } else {
            viewStateFlow.update { it.copy(isLoading = false) }
            convertAmount()
        }
    }

    /**
     * Every form edit routed through here is followed by resetVerification, so the
     * verification-required flag is recomputed after each change.
     */
    fun updateState(function: (PayrockFormState) -> PayrockFormState) {
        viewStateFlow.update(function)
        resetVerification()
    }

    /**
     * There are three cases. When method and currency are equal, the rate is cleared. When a
     * cached entry exists, it is reused without a network call. Otherwise the repository is asked.
     * The cache is keyed by method code only, so a cached entry is reused whatever currency is
     * passed.
     */
    suspend fun fetchRate(method: String, currency: String) {
        val currencyList = currentState().currencies

        if (currency == method) {
            viewStateFlow.update { it.copy(rate = null) }
            return
        }
        if (currencyList.containsKey(method)) {
            viewStateFlow.update { it.copy(rate = currencyList[method]) }
            return
        }

        // Only a non-null rate is cached. A failure leaves the shown rate unchanged. For example,
        // method "EUR" with currency "USD" first calls the repository and stores the result under
        // "EUR", and the next call takes the cached branch.
        val result = rateRepository.getRate(method, currency)
        if (result is Result2.Success) {
            val exchangeRate = result.value as ExchangeRate?
            if (exchangeRate != null) {
                stateFlow.update {
                    it.copy(currencies = currencyList.toMutableMap()
                        .apply { put(method, exchangeRate) })
                }
            }
            viewStateFlow.update { it.copy(rate = exchangeRate) }
        }
    }

    /**
     * A failed status lookup yields null and does nothing beyond toggling loading. CompletedStep
     * opens the completion screen, a VerificationFlowStatus opens the flow screen built from it,
     * and any other status does not navigate.
     */
    suspend fun handleVerification() {
        viewStateFlow.update { it.copy(isLoading = true) }
        val verificationStatus = kycUseCase.getStatus().getOrNull()
        viewStateFlow.update { it.copy(isLoading = false) }

        if (verificationStatus != null) {
            val navigator = router.navigator
            if (verificationStatus == CompletedStep) {
                navigator.navigateTo(
                    FragmentScreen("VerificationComplete", fragmentCreator = HomeScreenArgs(23))
                )
            } else if (verificationStatus is VerificationFlowStatus) {
                val args = VerificationMapper.toArgs(verificationStatus)
                navigator.navigateTo(
                    FragmentScreen("VerificationFlow", fragmentCreator = VerificationFlowArgs(args, false, null))
                )
            }
        }
    }

    /**
     * Only InitEvent is handled here. It marks the state as submitting, tracks the start event for
     * the provider and launches the payment. Other effects are ignored.
     */
    override suspend fun handleEvent(effect: Effect) {
        if (effect is InitEvent) {
            stateFlow.update { it.copy(isSubmitting = true) }
            val event = AnalyticsStartEvent(currentState().provider.name)
            analytics.track(event)
            convertAmount()
        }
    }

    override suspend fun processAction(action: PayrockAction, state: PayrockState2, viewState: PayrockFormState) {
        when (action) {
            // The submit flag is computed before the initial load is launched in its own
            // coroutine, so it starts from the initial state's provider and status.
            Init -> {
                updateSubmitEnabled()
                CoroutineLauncher.launch(ViewModelScope2.of(this), block = InitialLoad(this, null, 4))
            }

            // Pending and Rejected users are sent to support, and Verified users go through the
            // KYC status lookup. Any other value, including null, runs the prompt check.
            Submit -> when (currentState().verificationStatus) {
                VerificationStatus.Pending,
                VerificationStatus.Rejected
                    -> {
                    val event = DepositNavigationEvent(
                        AnalyticsScreen2.DepositRedirect
                    )
                    analytics.track(event)
                    router.navigator.navigateTo(NavigationHelper.supportScreen(
                        ActivityScreen, "Support"
                    ))
                }

                VerificationStatus.Verified -> handleVerification()

                else -> checkRequiredVerification()
            }

            CloseAction -> router.navigator.exit()
            // Dismissing only hides the prompt. VerifyAgain hides it and then looks up the
            // verification status.
            DismissError -> viewStateFlow.update { it.copy(showVerificationPrompt = false) }
            VerifyAgain -> {
                viewStateFlow.update { it.copy(showVerificationPrompt = false) }
                handleVerification()
            }

            is ClearError -> updateState(StateReducerNoOwner(action, 2))
            is SelectCurrency -> updateState(StateReducer(action, this, 7))
            is AmountChanged -> {
                // The raw text is parsed with the locale from currencyConfig, and the result is
                // written to both flows. The portfolio update then uses the currently selected
                // method's code.
                val amount = Amounts.parse(action.value, currencyConfig.locale())
                stateFlow.update { it.copy(amount = amount) }
                viewStateFlow.update { it.copy(amount = amount) }
                val code = currentViewState().selectedMethod.code
                reduce(PortfolioUpdateAction(this, code, 7))
                resetVerification()
            }

            is ClearAmount -> updateState(StateReducer(action, this, 8))
            is SelectPaymentMethod -> selectPaymentMethod(action.index)
            is ShowTerms -> updateState(StateReducer(action, this, 9))
            is ToggleDetails -> updateState(StateReducer(action, this, 10))
            is ShowFees -> updateState(StateReducer(action, this, 1))
            is ShowLimits -> updateState(StateReducer(action, this, 2))
            is ShowRates -> updateState(StateReducer(action, this, 3))
            is OpenHelp -> updateState(StateReducer(action, this, 4))
            is OpenTerms -> updateState(StateReducer(action, this, 0))
            is Retry -> updateState(StateReducer(action, this, 5))
            is ShowCurrencyList -> updateState(StateReducer(action, this, 6))
            is ShowBalance -> updateState(StateReducerNoOwner(action, 0))
            is ShowHistory -> updateState(StateReducerNoOwner(action, 1))
        }
    }
}
