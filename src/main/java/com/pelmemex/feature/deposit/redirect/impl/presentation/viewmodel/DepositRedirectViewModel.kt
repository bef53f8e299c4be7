/*
 * Runs a deposit screen that sends the user on to a payment provider. State holds the payment
 * method, amount, currency, verification status and two field lists, and view state holds the
 * loading, calculating, dialog and submit-enabled flags. Framework events go through handleEvent
 * and user actions go through reduce; both update state and then call updateSubmitButtonState to
 * recompute the button. Field edits are pushed into changedField, debounced, and turned into a
 * cancellable reload of form fields. Submitting may route to verification or support first;
 * otherwise it creates the deposit, fetches a USD rate, tracks analytics and navigates to a form,
 * widget, activity or fragment screen.
 */
package com.pelmemex.feature.deposit.redirect.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import unnamed.AmountChangedEvent
import unnamed.AmountDefaults
import unnamed.AmountFormatter
import unnamed.AnalyticsScreen
import unnamed.AnalyticsStartEvent
import unnamed.AnalyticsTracker
import unnamed.DepositApiError as ApiError
import unnamed.BalanceSource
import unnamed.CloseAction
import unnamed.ComponentContext
import unnamed.ConfigHolder
import unnamed.CustomErrorInfo
import unnamed.DefaultSubmitStrategy
import unnamed.DepositAction
import unnamed.DepositConfig
import unnamed.DepositErrorCode
import unnamed.DepositErrorDetails
import unnamed.DepositField
import unnamed.DepositNavigator
import unnamed.DepositRedirectDependencies
import unnamed.DepositRedirectState
import unnamed.DepositRedirectViewState
import unnamed.DepositResponse
import unnamed.DepositResultData
import unnamed.PaymentStrings
import unnamed.DismissAction
import unnamed.Event
import unnamed.ExchangeRateRepository
import unnamed.ExternalPaymentEvent
import unnamed.ExternalRedirect
import unnamed.FIELD_UPDATE_DEBOUNCE
import unnamed.Failure
import unnamed.FieldChangedAction
import unnamed.DepositFieldsSource as FieldValidator
import unnamed.FormFieldItem
import unnamed.FormSubmitType
import unnamed.GenericErrorInfo
import unnamed.InitEvent
import unnamed.KotaniPayResultCreator
import unnamed.KycUseCase
import unnamed.LuqapaySubmitStrategy
import unnamed.DepositAnalyticsEvent as PaymentAnalyticsEvent
import unnamed.PaymentFormCreator
import unnamed.PaymentProcessCreator
import unnamed.PaymentRedirectCreator
import unnamed.PaymentRepository
import unnamed.PaymentVerifier
import unnamed.RefreshEvent
import unnamed.ShowErrorEffect
import unnamed.StringResolver
import unnamed.SubmitAction
import unnamed.SubmitStrategy
import unnamed.FieldValidator2 as SubmitValidator
import unnamed.Success
import unnamed.SupportOpenedEvent
import unnamed.VerificationCompleteCreator
import unnamed.CompletedStep as VerificationCompleted
import unnamed.VerificationFlowCreator
import unnamed.VerificationFlowStatus as VerificationRequired
import unnamed.VerificationStatus
import unnamed.VerificationSubmitStrategy
import unnamed.VerifyAction
import unnamed.WidgetItem
import unnamed.copyToArrayList
import unnamed.multiplyAmounts
import unnamed.orFalse
import unnamed.parseAmount
import unnamed.supportScreen
import unnamed.toArrayList
import kotlinx.collections.immutable.toImmutableList
import unnamed.toVerificationFlowArgs

/**
 * Initial state is built from dependencies with the string resolver and handed to SingleComponent
 * together with the component context; paymentStatusInteractor is attached as a child in init and
 * later receives ExternalRedirect.
 */
class DepositRedirectViewModel(
    componentContext: ComponentContext,
    val exchangeRateRepository: ExchangeRateRepository,
    val paymentRepository: PaymentRepository,
    val verificationInteractor: KycUseCase,
    val depositConfigProvider: FieldValidator,
    val depositInteractor: AmountFormatter,
    val analyticsTracker: AnalyticsTracker,
    val paymentStatusInteractor: BalanceSource,
    val depositNavigator: DepositNavigator,
    val stringResolver: StringResolver,
    val fieldValidator: SubmitValidator,
    depositConfig: DepositConfig,
    val redirectChecker: PaymentVerifier,
    val configHolder: ConfigHolder,
    dependencies: DepositRedirectDependencies
) : SingleComponent<DepositRedirectState,
        DepositRedirectViewState,
        DepositAction>({ dependencies.toState(stringResolver) }, { -> componentContext }) {

    // Last field whose value was changed by the user
    val changedField = MutableStateFlow<DepositField?>(null)

    // Latest field reload, cancelled when a newer one starts
    private var fieldsJob: Job? = null

    // Falls back to AmountDefaults.DEFAULT, so callers never see null even before any amount event
    // arrives.
    val amount: BigDecimal
        get() = currentState().amount ?: AmountDefaults.DEFAULT

    val currency: String
        get() = currentState().currency ?: ""

    // An empty id makes the providerId condition in updateSubmitButtonState false, which keeps the
    // button disabled unless verification is pending.
    val providerId: String
        get() = currentState().paymentMethod.id ?: ""

    val formFields: List<DepositField>
        get() = currentState().formFields

    // Verification observation is started here only for methods that need it, and it keeps running
    // for the life of viewModelScope.
    init {
        val requiresVerification = currentState().paymentMethod.requiresVerification
        val providerId = providerId
        // The constructor's depositConfig is checked here, while updateSubmitButtonState reads the
        // provider list from configHolder instead.
        if (requiresVerification || providerId in depositConfig.verificationProviders) {
            viewModelScope.launch { observeVerificationStatus() }
        }
        attachChild(paymentStatusInteractor)
        // Edits arriving within FIELD_UPDATE_DEBOUNCE of each other collapse into one reload.
        // Because changedField is a StateFlow, assigning a value equal to the current one emits
        // nothing.
        changedField
            .filterNotNull()
            .debounce(FIELD_UPDATE_DEBOUNCE)
            .onEach(::updateFieldValue)
            .launchIn(viewModelScope)
    }

    // Matches by id and keeps list order. Every entry with that id is changed, and when no id
    // matches the result equals the input.
    fun replaceFieldValue(fields: List<DepositField>, field: DepositField, value: String): List<DepositField> {
        return fields.map { if (it.id == field.id) it.copy(value = value) else it }
    }

    // An external method whose redirect is not yet handled only tracks the event and emits
    // ExternalRedirect; no deposit is created and loading is never set.
    suspend fun submitDeposit() {
        if (!currentState().isRedirectHandled && currentState().paymentMethod.isExternal) {
            val methodId = currentState().paymentMethod.id ?: ""
            analyticsTracker.track(ExternalPaymentEvent(methodId))
            paymentStatusInteractor.emit(ExternalRedirect)
            return
        }
        viewStateFlow.update { it.copy(isLoading = true) }
        val providerId = providerId
        val currency = currency
        // The amount is sent as a Double, while the later analytics and result data keep the
        // BigDecimal.
        val amount = amount.toDouble()
        // Options are sent by their value, free text as typed
        val values = (formFields + currentState().fields)
            .filter { it.value.isNotEmpty() }
            .associate { field ->
                val option = field.options.firstOrNull { it.title == field.value }
                // Example: a field with option title "Card" and option value "c1", whose value is
                // "Card", sends "c1"; a text field holding "abc" sends "abc". Empty values are
                // skipped, and on a duplicate id the entry from state.fields wins because it comes
                // later in the list.
                field.id to (option?.value ?: field.value)
            }
        when (val result = depositInteractor.createDeposit(providerId, currency, amount, null, values)) {
            is Success -> processDeposit(result.value)
            is Failure -> {
                val error = result.error
                if (error is ApiError<*>) {
                    // The API error is marked handled here, so each branch below has to clear
                    // loading and show or navigate on its own.
                    error.isHandled = true
                    val details = error.details as DepositErrorDetails
                    viewStateFlow.update { it.copy(isLoading = false) }
                    val code = details.code
                    val navigator = depositNavigator
                    // This code shows the failure screen with the state's account id, this
                    // component's amount and a message resolved from strings.
                    if (code == DepositErrorCode.EmailIsNotRegisteredInPeska) {
                        val message = stringResolver.getString(PaymentStrings.emailNotRegistered)
                        navigator.openDepositFailure(
                            details.email,
                            currentState().accountId,
                            this.amount.toString(),
                            this.currency,
                            details.message,
                            CustomErrorInfo(DepositErrorCode.EmailIsNotRegisteredInPeska, message)
                        )
                    } else if (details.hasErrorScreen()) {
                        // Other coded errors that have a screen use the view state's account name
                        // and amount instead, and a null email becomes "".
                        navigator.openDepositFailure(
                            details.email ?: "",
                            currentViewState().accountName,
                            currentViewState().amount.toString(),
                            this.currency,
                            details.message,
                            GenericErrorInfo
                        )
                    } else {
                        sendEffect(ShowErrorEffect(details.message ?: "Unknown error"))
                    }
                } else {
                    viewStateFlow.update { it.copy(isLoading = false) }
                    // A non-API error shows its Throwable message when it is one, otherwise
                    // "Unknown error".
                    sendEffect(ShowErrorEffect((error as? Throwable)?.message ?: "Unknown error"))
                }
            }
        }
    }

    suspend fun processDeposit(response: DepositResponse) {
        // Without a redirect URL the flow ends quietly once loading is cleared.
        val redirectUrl = response.redirectUrl ?: run {
            viewStateFlow.update { it.copy(isLoading = false) }
            return
        }
        // The rate is needed for both the analytics USD amount and the result data; a failure here
        // shows an error and navigates nowhere.
        when (val result = exchangeRateRepository.convert(currency, "USD")) {
            is Success -> {
                val rate = result.value
                viewStateFlow.update { it.copy(isLoading = false) }
                // Loading is already cleared, so a null rate just ends the flow without analytics
                // or navigation.
                if (rate == null) return

                val usdRate: BigDecimal = rate.rate

                // depositAmount is the amount times the USD rate; for example, amount 100 at rate
                // 0.5 gives 50.0.
                analyticsTracker.track(PaymentAnalyticsEvent(
                    paymentMethod = providerId,
                    amount = amount.toDouble(),
                    depositAmount = multiplyAmounts(usdRate, amount).toDouble(),
                    currency = currency
                ))

                // Arguments are positional: transaction id, account id, redirect URL, amount, USD
                // amount as text, currency and account name.
                val paymentParams = DepositResultData(
                    response.transactionId.toString(),
                    currentState().accountId,
                    redirectUrl,
                    amount,
                    multiplyAmounts(amount, usdRate).toString(),
                    currency,
                    currentViewState().accountName
                )

                when (response.type) {
                    FormSubmitType.SubmitForm -> {
                        // Only FormFieldItem entries are passed on; other item types in the
                        // response are dropped.
                        openPaymentForm(
                            paymentParams,
                            response.items.filterIsInstance<FormFieldItem>().copyToArrayList(),
                            FormSubmitType.SubmitForm
                        )
                    }
                    FormSubmitType.Widget -> {
                        openPaymentForm(
                            paymentParams,
                            response.items.filterIsInstance<WidgetItem>().copyToArrayList(),
                            FormSubmitType.Widget
                        )
                    }
                    else -> {
                        // This one provider id goes straight to a result fragment and skips the
                        // activity-or-fragment check below.
                        if (currentState().paymentMethod.id == "kotanipay_mobileMoney") {
                            depositNavigator.router.navigateTo(
                                FragmentScreen(
                                    "DepositKotaniPayResult",
                                    fragmentCreator = KotaniPayResultCreator(false)
                                )
                            )
                            return
                        }

                        // The checker decides per account whether the redirect opens as a separate
                        // activity or inside a fragment.
                        val shouldOpenActivity = redirectChecker.shouldOpenExternally(currentState().accountId)

                        val paymentProcessScreen = if (shouldOpenActivity) {
                            ActivityScreen(
                                "PaymentRedirect",
                                intentCreator = PaymentRedirectCreator(paymentParams)
                            )
                        } else {
                            FragmentScreen(
                                "PaymentProcess",
                                fragmentCreator = PaymentProcessCreator(paymentParams)
                            )
                        }

                        depositNavigator.router.navigateTo(paymentProcessScreen)
                    }
                }
            }
            is Failure -> {
                val error = result.error
                viewStateFlow.update { it.copy(isLoading = false) }
                sendEffect(ShowErrorEffect(error.message ?: "Unknown error"))
            }
        }
    }

    suspend fun loadInitialData() {
        // Clearing the flag makes the next submit of an external method take the ExternalRedirect
        // path again.
        stateFlow.update { it.copy(isRedirectHandled = false) }
        analyticsTracker.track(AnalyticsStartEvent(currentState().paymentMethod.id ?: ""))
        // Account and fields load concurrently, and awaitAll rethrows the first failure from
        // either.
        awaitAll(
            viewModelScope.async { loadAccount() },
            viewModelScope.async { loadFormFields() }
        )
    }

    suspend fun confirmDeposit() {
        viewStateFlow.update { it.copy(isLoading = true) }
        // When validate returns true, the verification dialog is shown and no deposit is created;
        // the user continues through DismissAction or VerifyAction.
        if (fieldValidator.validate()) {
            viewStateFlow.update { it.copy(isLoading = false, isVerificationDialogVisible = true) }
            return
        }
        // Loading is cleared before submitDeposit, which sets it again on the create path.
        viewStateFlow.update { it.copy(isLoading = false) }
        submitDeposit()
    }

    // Form and widget responses share this screen; the type and the "POST" method tell the creator
    // how to use the items.
    fun openPaymentForm(paymentParams: DepositResultData, items: ArrayList<*>, type: FormSubmitType) {
        val navigator = depositNavigator
        navigator.router.navigateTo(
            FragmentScreen(
                "MiddlewarePaymentWebViewForm",
                fragmentCreator = PaymentFormCreator(type, paymentParams, "POST", items)
            )
        )
    }

    fun updateSubmitButtonState() {
        // The view counts as busy when either isCalculating or isLoading is true. Either flag
        // alone disables the button.
        val isBusy = arrayOf(currentViewState().isCalculating, currentViewState().isLoading).any { it }

        val state = currentState()
        val paymentMethod = state.paymentMethod
        val verificationStatus = state.verificationStatus
        val methodId = paymentMethod.id
        // Verification counts only when the method requires it and a status has already arrived.
        val requiresVerification = paymentMethod.requiresVerification && verificationStatus != null
        val depositConfig = configHolder.depositConfig as DepositConfig
        // Providers that need verification are gated by the verification status
        val strategy: SubmitStrategy =
            if (!requiresVerification && methodId !in depositConfig.verificationProviders) {
                if (methodId == "luqapay") {
                    val luqapayAmount = state.amount ?: AmountDefaults.DEFAULT
                    // This provider's strategy is given the current amount before canSubmit is
                    // asked.
                    LuqapaySubmitStrategy().also { it.amount = luqapayAmount }
                } else {
                    DefaultSubmitStrategy()
                }
            } else {
                VerificationSubmitStrategy(verificationStatus)
            }
        val canSubmit = strategy.canSubmit()

        // Busy always disables the button. With status Rejected and a non-empty providerId, the
        // conditions reduce to [true], so the result equals canSubmit and the support route stays
        // reachable.
        val isSubmitEnabled = if (!isBusy) {
            if (currentState().verificationStatus != VerificationStatus.PendingVerification) {
                val fieldsValid = currentState().fields.all { it.isValid() } && formFields.all { it.isValid() }
                val conditions = buildList {
                    add(providerId.isNotEmpty())
                    val status = currentState().verificationStatus
                    // Field and amount validity are only required when the status is null or
                    // Verified.
                    if (status == null || status == VerificationStatus.Verified) {
                        add(fieldsValid)
                        add(currentState().isAmountValid)
                    }
                }
                conditions.all { it } && canSubmit
            } else {
                // Pending verification enables the button regardless of fields or strategy, so
                // Submit can reach checkVerification.
                true
            }
        } else {
            false
        }
        viewStateFlow.update { it.copy(isSubmitEnabled = isSubmitEnabled) }
    }

    // isCalculating stays true until the newest fetchFields finishes; a cancelled job never clears
    // it.
    fun loadFields(amount: String, currency: String?, fields: ArrayList<DepositField>) {
        viewStateFlow.update { it.copy(isCalculating = true) }
        fieldsJob?.cancel()
        fieldsJob = viewModelScope.launch { fetchFields(amount, currency, fields) }
    }

    suspend fun checkVerification() {
        viewStateFlow.update { it.copy(isLoading = true) }
        // A failed lookup becomes null and only clears loading, with no navigation.
        val step = verificationInteractor.getVerificationStep().getOrNull()
        viewStateFlow.update { it.copy(isLoading = false) }
        if (step != null) {
            val router = depositNavigator.router
            when (step) {
                VerificationCompleted -> router.navigateTo(
                    FragmentScreen(
                        "VerificationComplete",
                        fragmentCreator = VerificationCompleteCreator()
                    )
                )
                is VerificationRequired -> {
                    // The required step is converted into arguments for the verification flow
                    // screen.
                    val args = step.toVerificationFlowArgs()
                    router.navigateTo(
                        FragmentScreen(
                            "VerificationFlow",
                            fragmentCreator = VerificationFlowCreator(args, false, null)
                        )
                    )
                }
            }
        }
    }

    // Each emitted status is written to state before the button is recomputed, so the
    // recomputation sees the new status.
    private suspend fun observeVerificationStatus() {
        paymentRepository.observeVerificationStatus().collect { status ->
            stateFlow.update { it.copy(verificationStatus = status) }
            updateSubmitButtonState()
        }
    }

    private suspend fun loadAccount() {
        val accountName = paymentRepository.getAccountName()
        viewStateFlow.update { it.copy(accountName = accountName) }
    }

    private suspend fun loadFormFields() {
        val fields = depositConfigProvider.getFields(providerId)
        stateFlow.update { it.copy(fields = fields) }
        // The button is recomputed once the fields exist, since their validity feeds the enabled
        // check.
        updateSubmitButtonState()
    }

    private suspend fun fetchFields(amount: String, currency: String?, fields: ArrayList<DepositField>) {
        val updatedFormFields = depositConfigProvider.getFormFields(providerId, amount, currency, fields)
        // formFields is replaced with the provider's new list, which drops the values kept from
        // earlier edits unless the provider returns them.
        stateFlow.update { it.copy(formFields = updatedFormFields) }
        viewStateFlow.update { it.copy(isCalculating = false) }
        updateSubmitButtonState()
    }

    private fun updateFieldValue(field: DepositField) {
        // The reload reads amount, currency and formFields from state, which reduce has already
        // updated with the edit.
        loadFields(amount.toString(), currency, formFields.toArrayList())
    }

    override suspend fun handleEvent(event: Event) {
        when (event) {
            is AmountChangedEvent -> {
                val amountText = event.amount
                // The raw text is parsed for state, but the reload below receives the unparsed
                // text.
                stateFlow.update {
                    it.copy(
                        isAmountValid = event.isValid,
                        amount = parseAmount(amountText),
                        currency = event.currency
                    )
                }
                // An invalid amount during pending verification only recomputes the button; every
                // other case starts a field reload.
                if (!event.isValid && currentState().verificationStatus == VerificationStatus.PendingVerification) {
                    updateSubmitButtonState()
                } else {
                    loadFields(amountText, event.currency, formFields.toArrayList())
                }
            }
            is InitEvent -> {
                loadInitialData()
            }
            is RefreshEvent -> {
                // Setting isCalculating disables the button until a later fetchFields clears it.
                viewStateFlow.update { it.copy(isCalculating = true) }
                updateSubmitButtonState()
            }
        }
    }

    override suspend fun reduce(
        action: DepositAction,
        state: DepositRedirectState,
        viewState: DepositRedirectViewState
    ) {
        when (action) {
            is FieldChangedAction -> {
                val field = action.field
                val value = action.value
                val current = formFields.firstOrNull { it.id == field.id }
                // Only fields present in formFields can trigger the debounced reload. An edit to a
                // field that exists only in state.fields updates state but never reaches
                // changedField.
                val isChanged = current?.let { it.value != value }.orFalse()
                // The edit is applied to both lists, so a field that lives in either one gets the
                // new value.
                val updatedFields = replaceFieldValue(currentState().fields, field, value)
                val updatedFormFields = replaceFieldValue(formFields, field, value)
                stateFlow.update { it.copy(fields = updatedFields, formFields = updatedFormFields) }
                // The view shows form fields first, then state fields.
                viewStateFlow.update { it.copy(fields = (updatedFormFields + updatedFields).toImmutableList()) }
                updateSubmitButtonState()
                // State is written before changedField, so the debounced reload reads the edited
                // values.
                if (isChanged) {
                    changedField.value = field.copy(value = value)
                }
            }
            is CloseAction -> {
                depositNavigator.router.exit()
            }
            SubmitAction -> {
                val navigator = depositNavigator
                // Routing depends on the verification status: Rejected or Blocked opens support,
                // pending checks verification, and anything else, including null, goes to
                // confirmDeposit.
                when (currentState().verificationStatus) {
                    VerificationStatus.Rejected, VerificationStatus.Blocked -> {
                        analyticsTracker.track(SupportOpenedEvent(AnalyticsScreen.DepositRedirect))
                        navigator.router.navigateTo(ActivityScreen.supportScreen("Support"))
                    }
                    VerificationStatus.PendingVerification -> checkVerification()
                    else -> confirmDeposit()
                }
            }
            DismissAction -> {
                viewStateFlow.update { it.copy(isVerificationDialogVisible = false) }
            }
            VerifyAction -> {
                // The dialog is hidden before the check, so it does not stay open behind the
                // navigation.
                viewStateFlow.update { it.copy(isVerificationDialogVisible = false) }
                checkVerification()
            }
        }
    }
}
