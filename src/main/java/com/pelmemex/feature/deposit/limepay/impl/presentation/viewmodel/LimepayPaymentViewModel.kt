/*
 * Holds one LimepayState for a deposit screen and derives a LimepayViewState from it in reduce,
 * which re-runs on every state change. At start it picks a default payment method from the account
 * currency and loads that method's exchange rate. Rates are cached per method code in the form.
 * handleEvent turns UI events into state updates or suspend calls. A deposit goes from
 * proceedWithDeposit through initiateDeposit to processPayment, which converts to USD, tracks
 * analytics and navigates. One-off errors go out through errorEvents instead of the state.
 */
package com.pelmemex.feature.deposit.limepay.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountSummaryUseCase
import unnamed.AmountChanged
import unnamed.AmountFormatter
import unnamed.AmountMath
import unnamed.Amounts
import unnamed.AnalyticsTracker4
import unnamed.ApiError
import unnamed.CheckVerification
import unnamed.ClearError
import unnamed.CloseScreen
import unnamed.CompletedStep
import unnamed.DepositNavigator
import unnamed.DepositResultData
import unnamed.DispatcherProvider
import unnamed.EffectChannel
import unnamed.EmptyErrorDetails
import unnamed.ErrorEffect
import unnamed.DepositConfigProvider
import unnamed.ExchangeRate
import unnamed.ExchangeRateRepository
import unnamed.Failure
import unnamed.FieldItem
import unnamed.FieldMapper3
import unnamed.FieldValidator2
import unnamed.FormValidator
import unnamed.Header
import unnamed.ItemSelected
import unnamed.KycUseCase
import unnamed.LimepayEvent
import unnamed.LimepayState
import unnamed.LimepayViewState
import unnamed.PaymentAnalyticsEvent
import unnamed.PaymentMethodItem
import com.pelmemex.direct.ui.main.wallet.process.PaymentProcessFragment
import unnamed.PhoneChanged
import unnamed.PhoneCountryInfo
import unnamed.PhoneFieldState
import unnamed.PhoneMetadata
import unnamed.PhoneSection
import unnamed.ScreenData
import unnamed.StripeScreenArgs
import unnamed.SubmitPayment
import unnamed.Success
import unnamed.Summary
import app.verification2.VerificationStepsCompleteFragment as VerificationCompleteFragment
import unnamed.VerificationFlowArgs
import unnamed.VerificationFlowStatus
import app.viewmodel2.ViewModelScope
import unnamed.ZeroAmount
import unnamed.defaultAmount
import unnamed.toDecimal
import unnamed.toFlowParams
import unnamed.toPaymentMethod

/**
 * State is seeded lazily from initialData; the injected repositories and the navigator are the
 * only outside side effects.
 */
class LimepayPaymentViewModel(
    val accountRepository: AccountSummaryUseCase,
    val conversionRepository: ExchangeRateRepository,
    val paymentRepository: AmountFormatter,
    val countryResolver: FieldMapper3,
    val eligibilityChecker: FieldValidator2,
    val statusRepository: KycUseCase,
    val analyticsTracker: AnalyticsTracker4,
    val ratesProvider: DispatcherProvider,
    val navigator: DepositNavigator,
    val configProvider: DepositConfigProvider,
    viewModelScope: ViewModelScope,
    initialData: ScreenData
) : FxViewModel<LimepayViewState, LimepayState, LimepayEvent>(
    viewModelScope,
    { LimepayState(initialData) }
) {
    // Carries one-shot error messages from initiateDeposit and processPayment, kept apart from the
    // view state that reduce builds.
    val errorEvents = EffectChannel<ErrorEffect>(viewModelScope)

    init {
        // The default method, currency and rate arrive only after this coroutine finishes; until
        // then reduce works with the form from initialData.
        viewModelScope.launch {
            loadPhoneCountry()
        }
    }

    override fun reduce(state: LimepayState): LimepayViewState {
        val phoneData = state.phone
        val formData = state.form
        val method = formData.method
        val data = state.screen

        val phoneSection = phoneData?.let {
            // An optional field left blank counts as valid; any other value must satisfy the
            // pattern, so a required blank number is valid only if the pattern accepts an empty
            // string.
            val isValid = (!it.isRequired && it.phoneNumber.isBlank()) || it.pattern.matches(it.phoneNumber)
            val fieldState = PhoneFieldState(it.phoneNumber, isValid, it.isRequired, "", it.isChanged)

            // The flag is looked up from the stored country code, not from the typed number.
            val countryInfo = PhoneCountryInfo(it.countryCode, PhoneMetadata.parse(it.countryCode).flag)
            PhoneSection(fieldState, countryInfo)
        }

        // In debug config the account number is appended, e.g. name "Main" and number "123" give
        // "Main [123]".
        val title = if (configProvider.config.isDebug) {
            "${data.accountName} [${data.accountNumber}]"
        } else data.accountName
        val header = Header(name = title, fields = data.fields.map { FieldItem(it.name, it.value) })
        val methods = data.countries.map { it.code }
        // With a rate set, the amount (null treated as zero) is multiplied by it, e.g. 200 × 0.5
        // gives 100; with no rate the raw amount or zero is shown.
        val convertedAmount = formData.rate?.let {
            AmountMath.multiply(it.rate, formData.amount ?: ZeroAmount.ZERO)
        } ?: formData.amount ?: ZeroAmount.ZERO
        val summary = Summary(
            isCheckedFlag = formData.isChecked,
            amount = formData.amount,
            convertedAmount = if (convertedAmount.signum() == 0) ZeroAmount.ZERO else convertedAmount,
            method = method,
            methods = methods,
            rate = formData.rate,
            currency = formData.currency
        )
        // No phone section means no phone error.
        val phoneError = phoneSection?.fieldState?.isError() ?: false

        val minAmount = method.minAmount
        val maxAmount = method.maxAmount
        // Confirm needs both bounds present; a method missing either one keeps the button off.
        // Note that isInRange takes the maximum before the minimum.
        val isMinimumMet = if (minAmount != null && maxAmount != null) {
            FormValidator.isInRange(
                formData.amount,
                maxAmount.toDecimal(),
                minAmount.toDecimal()
            )
        } else false

        // Any loading state, invalid phone or out-of-range amount disables confirm.
        val isConfirmEnabled = if (!state.isLoading && !phoneError && isMinimumMet) {
            true
        } else false
        return LimepayViewState(
            header = header,
            phoneSection = phoneSection,
            summary = summary,
            isLoading = state.isLoading,
            isConfirmEnabled = isConfirmEnabled,
            isProcessing = state.isProcessing
        )
    }

    // If the account fails to load, this returns silently and the form keeps its initial method
    // and currency.
    suspend fun loadPhoneCountry() {
        val account = when (val sessionResult = accountRepository.load()) {
            is Success -> sessionResult.value
            is Failure -> return
        }

        val current = state.value.screen

        // The resolver chooses a method code from the screen's country code, the account currency
        // and the offered codes; the match below ignores case.
        val methodCode = countryResolver.resolve(
            current.countryCode,
            account.currency,
            current.countries.map { it.code }
        )
        val selectedPaymentMethod = current.countries.find { it.code.equals(methodCode, ignoreCase = true) }
        // Fallback method with no code and a wide amount range
        val defaultMethod = selectedPaymentMethod?.toPaymentMethod() ?: PaymentMethodItem("", 1.0, 99999999.0, null)

        // The currency must be written here first, because selectCountry reads it from state to
        // decide whether conversion is needed. A method with no default amount keeps the previous
        // amount.
        state.update {
            it.copy(form = it.form.copy(
                method = defaultMethod,
                amount = defaultMethod.defaultAmount() ?: it.form.amount,
                currency = account.currency
            ))
        }

        selectCountry(defaultMethod.code)
    }

    // Sets form.rate for the method code: null when the code equals the form currency (a
    // case-sensitive comparison), a cached rate if one exists, otherwise a fetched one. On fetch
    // failure the previous rate stays in place.
    suspend fun selectCountry(code: String) {
        val currency = state.value.form.currency

        if (code == currency) {
            setSelectedLimit(null)
            return
        }

        state.value.form.rates[code]?.let {
            setSelectedLimit(it)
            return
        }

        when (val resultLimits = conversionRepository.convert(code, currency)) {
            is Failure -> return
            is Success -> {
                val limits = resultLimits.value
                state.update {
                    // A null result sets rate to null but is not cached, so a later selection
                    // fetches again.
                    val updatedRates = if (limits != null) it.form.rates + (code to limits) else it.form.rates
                    it.copy(form = it.form.copy(rates = updatedRates, rate = limits))
                }
            }
        }
    }

    fun setSelectedLimit(limits: ExchangeRate?) {
        state.update {
            it.copy(
                form = it.form.copy(rate = limits)
            )
        }
    }

    // If the eligibility check returns true, no deposit starts. isProcessing is raised instead,
    // and ClearError or CheckVerification lowers it.
    suspend fun proceedWithDeposit() {
        state.update { it.copy(isLoading = true) }
        if (eligibilityChecker.check()) {
            state.update { it.copy(isLoading = false, isProcessing = true) }
        } else initiateDeposit()
    }

    // Sends the account number, method code, the amount as a Double and the phone as a
    // countryCode/phoneNumber map (empty without phone state). A null amount is sent as zero.
    suspend fun initiateDeposit() {
        val s = state.value
        val f = s.form
        val amount = f.amount ?: ZeroAmount.ZERO
        val method = f.method.code

        val isChecked = paymentRepository.deposit(
            s.screen.accountNumber,
            method,
            amount.toDouble(),
            null,
            s.phone?.let {
                mapOf(
                    "countryCode" to it.countryCode,
                    "phoneNumber" to it.phoneNumber
                )
            } ?: emptyMap()
        )

        when (isChecked) {
            is Success -> {
                val accountId = isChecked.value.id
                val summ = isChecked.value.reference

                // Without a reference the flow stops and only loading is cleared; with one,
                // loading stays on until processPayment finishes.
                if (summ != null) {
                    processPayment(
                        accountId.toString(),
                        summ,
                        amount,
                        method
                    )
                } else state.update { it.copy(isLoading = false) }
            }
            is Failure -> {
                val error = isChecked.error
                // ApiErrors are marked handled so the fallback below skips them. A recoverable
                // result opens the transaction error screen with an empty id if none was returned;
                // any other result emits its message, or "Unknown error".
                if (error is ApiError) {
                    error.handled = true
                    error.result.let { result ->
                        state.update { it.copy(isLoading = false) }

                        if (result.isRecoverable()) {
                            val id = result.transactionId.orEmpty()
                            val accountId = state.value.screen.accountNumber

                            navigator.router.navigateTo(FragmentScreen(
                                "TransactionDepositError",
                                fragmentCreator = StripeScreenArgs(
                                    id,
                                    accountId.orEmpty(),
                                    amount.toString(),
                                    method,
                                    result.message,
                                    EmptyErrorDetails
                                )
                            ))
                        } else errorEvents.send(ErrorEffect(result.message ?: "Unknown error"))
                    }
                }

                // Covers errors that are not ApiErrors and not already handled. It marks them and
                // clears loading, with no message to the user.
                if (!error.handled) {
                    error.handled = true
                    state.update {
                        it.copy(isLoading = false)
                    }
                }
            }
        }
    }

    // The rate parameter receives the deposit reference from initiateDeposit. The amount is
    // converted to USD by the method's rate, e.g. 100 at 0.02 gives 2, and both values are tracked
    // and passed on.
    suspend fun processPayment(
        paymentId: String,
        rate: String,
        amount: BigDecimal,
        method: String
    ) {
        val elements = state.value.screen.accountNumber
        val conversionLimits = conversionRepository.convert(method, "USD")
        when (conversionLimits) {
            is Success -> {
                val limits = conversionLimits.value
                state.update { it.copy(isLoading = false) }

                // A null USD rate clears loading but neither tracks nor navigates.
                if (limits != null) {
                    val convertedAmount = AmountMath.multiply(amount, limits.rate)

                    analyticsTracker.track(
                        PaymentAnalyticsEvent(
                            elements,
                            amount.toDouble(),
                            convertedAmount.toDouble(),
                            method
                        )
                    )

                    // The account number fills two positions of the result data.
                    val params = DepositResultData(
                        paymentId,
                        elements,
                        rate,
                        amount,
                        convertedAmount.toString(),
                        method,
                        elements
                    )

                    navigator.router.navigateTo(FragmentScreen("PaymentProcess") {
                        PaymentProcessFragment.newInstance(params)
                    })
                }
            }
            is Failure -> {
                val result = conversionLimits
                // Loading is cleared before the error message is emitted.
                state.update { it.copy(isLoading = false) }
                errorEvents.send(ErrorEffect(result.error.message ?: "Unknown error"))
            }
        }
    }

    // Clears isProcessing and shows loading while the verification status is awaited. If the
    // result is a failure, getOrNull yields null and only loading is cleared.
    suspend fun checkVerificationStatus() {
        state.update { it.copy(isLoading = true, isProcessing = false) }
        val target = statusRepository.await().getOrNull()

        state.update { it.copy(isLoading = false) }
        target?.let { result ->
            navigator.router.run {
                // A completed step opens the completion screen; a flow status opens the
                // verification flow, built from that status.
                when (result) {
                    CompletedStep -> navigateTo(FragmentScreen("VerificationComplete") {
                        VerificationCompleteFragment()
                    })
                    is VerificationFlowStatus -> navigateTo(FragmentScreen(
                        "VerificationFlow",
                        fragmentCreator = VerificationFlowArgs(result.toFlowParams(), false, null)
                    ))
                }
            }
        }
    }

    override suspend fun handleEvent(event: LimepayEvent) {
        when (event) {
            is ItemSelected -> {
                // An out-of-range index is ignored through getOrNull.
                val countryArg = state.value.screen.countries.getOrNull(event.index)
                countryArg?.let { selectedValue ->
                    val method = selectedValue.toPaymentMethod()
                    // As at startup, the method's default amount replaces the current one only
                    // when present, and the rate is loaded after the method is stored.
                    state.update {
                        it.copy(form = it.form.copy(
                            method = method,
                            amount = method.defaultAmount() ?: it.form.amount
                        ))
                    }
                    selectCountry(method.code)
                }
            }
            is AmountChanged -> {
                // The text is parsed using the value from ratesProvider.currentRate(); the result
                // replaces the amount without any range check, which reduce applies instead.
                val amount = Amounts.parse(
                    event.amount,
                    ratesProvider.currentRate()
                )
                state.update {
                    it.copy(
                        form = it.form.copy(
                            amount = amount
                        )
                    )
                }
            }
            is PhoneChanged -> state.update {
                // Edits are dropped when there is no phone state; otherwise isChanged marks the
                // field as touched.
                it.copy(
                    phone = it.phone?.copy(phoneNumber = event.phone, isChanged = true)
                )
            }
            CloseScreen -> navigator.router.exit()
            SubmitPayment -> proceedWithDeposit()
            // Only lowers isProcessing; loading and errors already sent are untouched.
            ClearError -> state.update { it.copy(isProcessing = false) }
            CheckVerification -> checkVerificationStatus()
        }
    }
}
