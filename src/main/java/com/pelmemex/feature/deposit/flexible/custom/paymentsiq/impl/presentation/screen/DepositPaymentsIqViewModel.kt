/*
 * Drives a deposit screen whose card entry runs in an embedded web form. On creation it starts
 * collecting gateway effects, reloads the deposit on every account emission and dispatches the
 * initial intent, which loads the deposit again. Loading hands a form built from the input to the
 * gateway and fetches the user's saved payment accounts into state. reduce turns that state into a
 * screen model: limits and submit checks, field lists, a saved-account selector, a localized error
 * message and the web form URL. Intents, card data posted by the web form and payment results all
 * end in state updates, gateway calls, analytics or one-off effects.
 */
package com.pelmemex.feature.deposit.flexible.custom.paymentsiq.impl.presentation.screen

import android.content.res.Configuration
import android.content.res.Resources
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AccountEligibility
import unnamed.AmountCalculator
import unnamed.AmountMath
import unnamed.Amounts
import unnamed.AnalyticsScreen
import unnamed.AnalyticsStartEvent
import unnamed.AnalyticsTracker
import unnamed.BackIntent
import unnamed.BalanceSource
import unnamed.BankwireDetails
import unnamed.BankwireField
import unnamed.BankwireFieldRow
import unnamed.BrokerNames
import unnamed.CancelledResult
import unnamed.CardDataEvent
import unnamed.CommonTexts as CommonStrings
import unnamed.DarkTheme
import unnamed.Decimals
import unnamed.DepositAnalytics
import unnamed.DepositApi
import unnamed.PaymentsIqForm as DepositDetails
import unnamed.DepositFormData
import unnamed.PaymentsIqGateway as DepositGateway
import unnamed.DepositInput
import unnamed.DepositMapper
import unnamed.DepositNavigationEvent
import unnamed.DepositPaymentsIqState
import unnamed.DepositMethodType as DepositSourceType
import unnamed.DepositStatusChecker
import unnamed.DepositUseCases
import unnamed.DepositViewIntent
import unnamed.Effect
import unnamed.PaymentsIqEffects as EffectChannel
import unnamed.EmptyEvent
import unnamed.EmptyIntent
import unnamed.EncryptCardMessage
import unnamed.ErrorEvent
import unnamed.ErrorMessageResult
import unnamed.ErrorMessages
import unnamed.ErrorResult
import unnamed.PaymentsIqFailed as ErrorState
import unnamed.Failure
import unnamed.FxFlexibleComponentState
import unnamed.InitEvent
import unnamed.InitIntent
import unnamed.PaymentsIqLoading as InitialState
import unnamed.JsonParser
import unnamed.LightTheme
import unnamed.DepositContentLoading as LoadingContent
import unnamed.PaymentsIqLog as Logger
import unnamed.PaymentOptionItem as PaymentAccountItem
import unnamed.PaymentAmountResult
import unnamed.PaymentAnalyticsEvent
import unnamed.PaymentsIqErrorCode as PaymentErrorCode
import unnamed.PaymentErrorState
import unnamed.PaymentEvent
import unnamed.PaymentFailure
import unnamed.PaymentFieldsChangedIntent
import unnamed.PaymentFormOutcome
import unnamed.PaymentMessageResult
import unnamed.PaymentMethodSelectIntent
import unnamed.PaymentsIqMessageIntent as PaymentMethodSelectedIntent
import unnamed.PaymentsIqResult as PaymentResult
import unnamed.PaymentSectionGroup
import unnamed.PaymentStrings
import unnamed.PaymentVerifier
import unnamed.PaymentsIqScreenState as ScreenState
import unnamed.SelectOptionUi as SelectOption
import unnamed.ShowErrorEvent
import unnamed.ShowToastEvent
import unnamed.StringResolver
import unnamed.StripeResult
import unnamed.Success
import unnamed.SystemTheme
import unnamed.ToggleIntent
import unnamed.UrlEncoding
import app.viewmodel2.ViewModelScope
import unnamed.collectIn
import java.math.BigDecimal

/**
 * The initial state is built from the input and gateway. balanceSource is only used in init to
 * trigger reloads, so it is not kept as a property.
 */
class DepositPaymentsIqViewModel(
    val depositApi: DepositApi,
    val gateway: DepositGateway,
    val useCases: DepositUseCases,
    val paymentVerifier: PaymentVerifier,
    val analyticsTracker: AnalyticsTracker,
    val analytics: DepositAnalytics,
    val stringResolver: StringResolver,
    val jsonParser: JsonParser,
    balanceSource: BalanceSource,
    val input: DepositInput,
    scope: ViewModelScope
) : FxViewModel<ScreenState, DepositPaymentsIqState, DepositViewIntent>(
    scope,
    { DepositPaymentsIqState.initial(input, gateway) }
) {

    // Carries one-off UI events (toasts, error dialogs, EmptyEvent) to the screen, separate from
    // the reduced screen state.
    val effectChannel = EffectChannel(scope)

    // Effect collection is launched before InitIntent is dispatched. loadDeposit runs for
    // InitIntent and again for every account emission, so the gateway form and the saved accounts
    // are rebuilt each time.
    init {
        gateway.effects.onEach { handleEffect(it) }.launchIn(viewModelScope)
        balanceSource.accountFlow.collectIn(scope) { loadDeposit() }
        dispatch(InitIntent)
    }

    // Null effects and effect types other than InitEvent and ErrorResult are ignored. On InitEvent
    // a start event is tracked and the payment is submitted again with the paymentParams currently
    // in state, which are the ones stored by the last handleCardData or submitWithAccount call.
    suspend fun handleEffect(action: Effect?) {
        when {
            action == null -> return
            action is InitEvent -> {
                // With no deposit info in the gateway form, nothing is tracked or submitted.
                val deposit = gateway.formData().depositInfo ?: return
                analyticsTracker.track(AnalyticsStartEvent(deposit.slug ?: deposit.id))
                val result = gateway.submitPayment(stateFlow.value.paymentParams)
                handlePaymentResult(result)
            }
            action is ErrorResult -> {
                effectChannel.send(ShowToastEvent(action.message))
            }
        }
    }

    // The gateway gets the form first, and the saved accounts are fetched afterwards, keyed by the
    // deposit slug, or by its id when the slug is null. A failed fetch only shows a generic toast
    // and leaves the previous accounts and selection in state.
    suspend fun loadDeposit() {
        val data = input.deposit
        val minDeposit = DepositMapper.toInfo(data)
        gateway.load(
            this,
            DepositDetails(
                fixInvestmentId = input.fixInvestmentId,
                bankwireFields = input.bankwireFields.map { BankwireField(it.name, it.value) },
                depositInfo = minDeposit,
                paymentAccountsFilter = data.paymentAccountsFilter
            )
        )

        val login = data.slug ?: data.id
        when (val accountsResponse = depositApi.fetch(login)) {
            is Success -> {
                val accounts = accountsResponse.value
                // An empty list leaves selectedAccount null, and the selector then shows the new
                // card option as current.
                stateFlow.update { it.copy(selectedAccount = accounts.firstOrNull(), accounts = accounts) }
            }
            is Failure -> {
                effectChannel.send(ShowToastEvent(stringResolver.resolve(CommonStrings.genericError.value)))
            }
        }
    }

    // Exactly three form states: loading shows the loading component, failure shows the shared
    // error screen, and a loaded form is fully built.
    override fun reduce(state: DepositPaymentsIqState): ScreenState = when (val formState = state.formState) {
        InitialState -> ScreenState(form = FxFlexibleComponentState(LoadingContent))
        ErrorState -> useCases.errorScreen()
        is DepositDetails -> buildLoadedState(state, formState)
    }

    // A form without deposit info also falls back to the error screen.
    private fun buildLoadedState(state: DepositPaymentsIqState, s: DepositDetails): ScreenState {
        val accountFilter = useCases.paymentAccountFilter
        val deposit = s.depositInfo ?: return useCases.errorScreen()

        var title = s.fixInvestmentId
        val status = s.status
        val limits = deposit.limits
        val currency = deposit.slug
        // Limit for the selected entry, else the deposit's default one
        val account = limits.firstOrNull { it.id == s.paymentAccountsFilter }
            ?: limits.firstOrNull { it.id == deposit.defaultLimitId }

        val amount = s.amount
        // A null amount counts as zero; the converted amount is scaled to two decimals before it
        // reaches the calculator.
        val increaseAmount = Decimals.scaled(2, AmountMath.convert(amount ?: Amounts.ZERO, s.conversion.rate))
        val calculation = useCases.amountCalculator.calculate(
            deposit.slug,
            s.amount,
            increaseAmount,
            s.paymentAccountsFilter,
            limits,
            s.status,
            s.conversion
        )
        val calculatedAmount = calculation.amount

        // When no limit matches the selected filter or the default id, both bounds fall back to
        // zero before the limit check.
        val recentLimits = account?.min ?: Amounts.ZERO
        val max = account?.max ?: Amounts.ZERO
        val amountIsValid = AmountCalculator.isWithinLimits(calculatedAmount, recentLimits, max)

        val all = deposit.fields + deposit.extraFields

        val accountEligible = AccountEligibility.isEligible(calculatedAmount, deposit, status)
        val currencyIsValid = useCases.accountValidator.isValid(all)
        // && binds tighter than ||, so a final status enables submit on its own; otherwise the
        // amount, eligibility and field checks must all pass.
        val canSubmit = DepositStatusChecker.isFinal(status) || amountIsValid && accountEligible && currencyIsValid

        val content = useCases.summaryFormatter.format(calculatedAmount, account, status)
        // Regular fields sort by ascending order and external ones by descending order.
        val accountsUi = all.filter { acc ->
            !acc.isExternal
        }.sortedBy { it.order }
        val externalAccountsUi = all.filter { acc ->
            acc.isExternal
        }.sortedByDescending { it.order }

        val isProcessing = s.isProcessing
        // Debug builds show the deposit slug next to the title
        val debugTitle = "$title / [${currency ?: ""}]".takeIf { useCases.appConfig.showDebugInfo }
        // The title is replaced only when the debug flag is on; a null slug gives empty brackets,
        // e.g. "FIX1 / []".
        if (debugTitle != null) {
            title = debugTitle
        }

        val bankwire = BankwireDetails(title, s.bankwireFields.map { BankwireFieldRow(it.name, it.value) })
        val summary = PaymentFormOutcome(content, canSubmit)
        val accountItems = deposit.accountItems ?: emptyList()
        // Both lists go through the currency-based credit card filter first, and then only
        // available entries are kept.
        val fields = accountFilter.filterCreditCards(currency, accountsUi)
            .filter { acc ->
                acc.isAvailable()
            }
        val externalFields = accountFilter.filterCreditCards(currency, externalAccountsUi)
            .filter { acc ->
                acc.isAvailable()
            }
        val formData = DepositFormData(accountItems, calculation, fields, externalFields, s.status, DepositSourceType.COMMON)
        val form = FxFlexibleComponentState(formData, isProcessing, bankwire, summary, s.infoBlock, s.notices)

        val selectedAccount = state.selectedAccount
        val accounts = state.accounts
        // The list holds at most one group and stays empty when there are no saved accounts.
        val paymentAccountGroups = buildList {
            val group = if (accounts.isEmpty()) {
                null
            } else {
                // The current item is the selected saved account, or the "new_card" placeholder
                // when none is selected. The items list holds only the saved accounts.
                val currentItem = if (selectedAccount != null) {
                    SelectOption(selectedAccount.slug ?: "", selectedAccount.displayName, null)
                } else {
                    SelectOption("new_card", StringResolver.resolve(PaymentStrings.newCardLabel.value), null)
                }
                val items = accounts.map { acc -> SelectOption(acc.slug ?: "", acc.displayName, null) }
                PaymentSectionGroup(
                    StringResolver.resolve(PaymentStrings.paymentAccountsTitle.value),
                    items,
                    currentItem
                )
            }
            if (group != null) {
                add(group)
            }
        }

        val err = state.paymentErrorState
        val paymentErrorMessage = if (err != null) {
            // Messages are picked by the position of the error code
            val resource = when ((err.code ?: PaymentErrorCode.ErrUnknown).ordinal) {
                // The message depends on the enum's declaration order, so reordering or inserting
                // PaymentErrorCode entries changes which text is shown. A null code uses
                // ErrUnknown's position, and any position not listed falls back to the generic
                // error.
                0 -> ErrorMessages.invalidAmount.value
                1 -> ErrorMessages.invalidOrUnspecifiedCurrency.value
                2 -> ErrorMessages.orderCancelled.value
                3 -> ErrorMessages.orderExpired.value
                4 -> ErrorMessages.cardWasBlocked.value
                5 -> ErrorMessages.fraudSuspicion.value
                6 -> ErrorMessages.insufficientFunds.value
                7 -> ErrorMessages.invalidCard.value
                8 -> ErrorMessages.suspectedFraudByVisa.value
                9 -> ErrorMessages.cardIsTemporaryBlocked.value
                10 -> ErrorMessages.cardLimitExceeded.value
                11 -> ErrorMessages.transactionRejected.value
                12 -> ErrorMessages.securityPolicy.value
                13 -> ErrorMessages.activeFraudSuspicion.value
                14 -> ErrorMessages.cardIsBlocked.value
                15 -> ErrorMessages.cardIsLost.value
                16 -> ErrorMessages.authenticationFailed.value
                17 -> ErrorMessages.providerTechnicalIssue.value
                18 -> ErrorMessages.incompleteAuthentication.value
                19 -> ErrorMessages.cardNotPermitted.value
                20 -> ErrorMessages.transactionFailed.value
                21 -> ErrorMessages.duplicateTransaction.value
                22 -> ErrorMessages.invalidTerminal.value
                23 -> ErrorMessages.exceedsWithdrawalFrequencyLimit.value
                24 -> ErrorMessages.pickUpCard.value
                25 -> ErrorMessages.authorisationAmountLessWithdrawalAmount.value
                26 -> ErrorMessages.paymentAccountTypeNotFound.value
                27 -> ErrorMessages.sameCurrencyRequired.value
                28 -> ErrorMessages.minimumDeposit.value
                29 -> ErrorMessages.emailChanged.value
                30 -> ErrorMessages.commission.value
                31 -> ErrorMessages.incorrectAmount.value
                32 -> ErrorMessages.formatValidation.value
                34 -> ErrorMessages.minimumDeposit.value
                35 -> CommonStrings.genericError.value
                else -> CommonStrings.genericError.value
            }
            StringResolver.resolve(resource)
        } else {
            null
        }

        val environment = useCases.environment
        // Night mode is read from the system-wide configuration, not from an app or activity
        // context.
        val isDarkTheme = (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val merchantId = state.merchantId
        val cvvRequired = useCases.isCvvRequired(state, s)
        // Without a merchant id there is no URL, and the screen receives an empty iframeUrl.
        val url = if (merchantId == null) {
            null
        } else {
            val environmentName = if (environment.appConfig.isProduction) "prod" else "test"
            val language = environment.localeProvider.languageCode()
            // A missing or unrecognised stored scheme is treated like "Default", which is the
            // system theme.
            val colourScheme = environment.preferences.settings.getString("colour-scheme", null)
            val theme = when (colourScheme) {
                "Default" -> SystemTheme
                "Light" -> LightTheme
                "Dark" -> DarkTheme
                else -> SystemTheme
            }
            val themeName = when (theme) {
                DarkTheme -> "dark"
                LightTheme -> "light"
                // For the system theme the name follows the device's night mode.
                SystemTheme -> if (isDarkTheme) "dark" else "light"
            }
            // buildMap keeps insertion order, so the query always reads merchantId, theme,
            // environment, language and then the optional cardView.
            val params = buildMap {
                put("merchantId", merchantId)
                put("theme", themeName)
                put("environment", environmentName)
                put("language", language)
                // The web form is asked for the CVV-only view only when a saved account is
                // selected and CVV is required.
                if (selectedAccount != null && cvvRequired) {
                    put("cardView", "cvv")
                }
            }
            // Percent-encode every character outside the unreserved set as UTF-8 bytes
            val query = params.map { (key, value) ->
                val encoded = buildString {
                    for (char in value) {
                        if (UrlEncoding.unreservedChars.contains(char)) {
                            append(char)
                        } else {
                            // A character outside the set is encoded byte by byte, so é (two UTF-8
                            // bytes) becomes %C3%A9.
                            for (byte in char.toString().encodeToByteArray()) {
                                append('%')
                                // Masking with 0xff turns the signed byte into 0 to 255 (for
                                // example -61 becomes 195, "C3"), and padding keeps two digits, so
                                // 10 becomes "0A".
                                append((byte.toInt() and 0xff).toString(16).uppercase().padStart(2, '0'))
                            }
                        }
                    }
                }
                "$key=$encoded"
            }
            "https://localhost:8080/composeResources/com.pelmemex.core.compose.resources/files/payments_iq/index.html?" +
                query.joinToString("&")
        }

        // showCvvField gets the same CVV check that decided whether cardView was added to the URL.
        return ScreenState(
            form = form,
            paymentAccountId = selectedAccount,
            paymentAccountGroups = paymentAccountGroups,
            iframeUrl = url ?: "",
            showCvvField = useCases.isCvvRequired(state, s),
            paymentErrorMessage = paymentErrorMessage,
        )
    }

    // Intent types not matched here are passed to the gateway unchanged.
    override suspend fun handleEvent(intent: DepositViewIntent) {
        when (intent) {
            InitIntent -> loadDeposit()
            is CardDataEvent -> handleCardData(intent.cardDataInput)
            // Back only reports a pending payment error to analytics, with "None" and
            // "err_unknown" as fallbacks; nothing else happens here.
            BackIntent -> {
                val err = stateFlow.value.paymentErrorState
                if (err != null) {
                    val code = err.code
                    analyticsTracker.track(
                        ErrorEvent(
                            err.message ?: "None",
                            if (code != null) code.code else "err_unknown"
                        )
                    )
                }
            }
            is ToggleIntent -> stateFlow.update { it.copy(saveCard = intent.isChecked) }
            is EmptyIntent -> {
                // For status positions 2 and 3, submit only reports navigation and the submit
                // analytics. Otherwise, without a CVV field the saved account is paid directly,
                // and with one the screen gets an EmptyEvent.
                when (gateway.formData().status.ordinal) {
                    2, 3 -> {
                        analyticsTracker.track(DepositNavigationEvent(AnalyticsScreen.Deposit))
                        analytics.onSubmit()
                    }
                    else -> {
                        if (!viewState.value.showCvvField) {
                            submitWithAccount()
                        } else {
                            effectChannel.send(EmptyEvent())
                        }
                    }
                }
            }
            is PaymentFieldsChangedIntent -> {
                val labelmapValue = intent.selectedValue
                // The saved-account options are rebuilt with the chosen slug marked. A "new_card"
                // entry is always appended last and is marked when it is the chosen value.
                if (intent.fieldName == "payment_account") {
                    val persistedOptions = stateFlow.value.accounts
                        .map { acc ->
                            PaymentAccountItem(acc.slug ?: "", acc.displayName, labelmapValue == acc.slug, null)
                        }
                    val isNewCardSelected = labelmapValue == "new_card"
                    val newPayItem = PaymentAccountItem(
                        "new_card",
                        stringResolver.resolve(PaymentStrings.newCardLabel.value),
                        isNewCardSelected,
                        null
                    )
                    gateway.setFieldValues(intent.fieldId, intent.fieldName, persistedOptions + newPayItem)
                } else {
                    // Other fields take their options from the deposit's field definition; an
                    // unknown field or one without options sends an empty list.
                    val field = gateway.formData().depositInfo?.findField(intent.fieldName)
                    val updateItems = field?.options?.map { choiceOption ->
                        PaymentAccountItem(choiceOption.value, choiceOption.label, choiceOption.value == labelmapValue, null)
                    } ?: emptyList()
                    gateway.setFieldValues(intent.fieldId, intent.fieldName, updateItems)
                }
            }
            is PaymentMethodSelectIntent -> {
                // A value matching no saved slug, such as "new_card", sets selectedAccount to null
                // before the gateway confirms the selection.
                if (intent.fieldName == "payment_account") {
                    val account = stateFlow.value.accounts.firstOrNull { it.slug == intent.value }
                    stateFlow.update { it.copy(selectedAccount = account) }
                    gateway.confirmSelection()
                } else {
                    gateway.updateField(intent.fieldName, intent.value)
                }
            }
            is PaymentMethodSelectedIntent -> {
                // The intent's value becomes the error dialog text under a fixed title.
                effectChannel.send(ShowErrorEvent(intent.value, stringResolver.resolve(BrokerNames.errorTitle.value)))
            }
            else -> gateway.dispatchIntent(intent)
        }
    }

    // Card data arrives as JSON from the web form. Text that fails to parse is logged at level 4
    // and dropped, and a null input is ignored.
    suspend fun handleCardData(cardDataInput: String?) {
        val encryptCardEvent: EncryptCardMessage? = if (cardDataInput != null) {
            try {
                jsonParser.decodeFromString(EncryptCardMessage.serializer(), cardDataInput)
            } catch (e: Exception) {
                Logger.log(4, e.message ?: "", null, e)
                null
            }
        } else {
            null
        }

        if (encryptCardEvent == null) return

        // Only card data without an error is submitted
        val cardData = encryptCardEvent.data
        // Data carrying an error, or no data at all, ends here without a payment.
        val cardDetails = if (cardData != null && cardData.error == null) cardData else null
        if (cardDetails == null) return

        val selectedPaymentAccount = stateFlow.value.selectedAccount
        val basePayWithAccountId = selectedPaymentAccount?.slug
            ?.let { mapOf("paymentAccountId" to it) } ?: emptyMap()
        // The card fields present in the data are added, then paymentAccountId when a saved
        // account with a slug is selected.
        val payWithAccount = buildMap {
            cardDetails.encCreditcardNumber?.let { put("encCreditcardNumber", it) }
            // Expiry values pass through toInt().toString(), so a string such as "07" would become
            // "7".
            cardDetails.expiryMonth?.let { put("expiryMonth", it.toInt().toString()) }
            cardDetails.expiryYear?.let { put("expiryYear", it.toInt().toString()) }
            cardDetails.encCvv?.let { put("encCvv", it) }
        } + basePayWithAccountId

        // The parameters are stored before paying so that a later InitEvent resubmits the same
        // ones.
        stateFlow.update { it.copy(paymentParams = payWithAccount) }
        // A null gateway result ends the flow with no UI feedback.
        handlePaymentResult(gateway.payWithAccount(payWithAccount) ?: return)
    }

    // Pays with only the saved account id, or with an empty map when no account or slug is
    // selected.
    suspend fun submitWithAccount() {
        val selectedPaymentAccount = stateFlow.value.selectedAccount
        val payWithAccount = selectedPaymentAccount?.slug
            ?.let { mapOf("paymentAccountId" to it) } ?: emptyMap()
        stateFlow.update { it.copy(paymentParams = payWithAccount) }
        handlePaymentResult(gateway.payWithAccount(payWithAccount) ?: return)
    }

    // Each result kind leads to analytics, a state update or a toast; StripeResult does nothing.
    suspend fun handlePaymentResult(result: PaymentResult) {
        when (result) {
            is CancelledResult -> {
                // Verification is keyed by the deposit id from the gateway form and may receive
                // null.
                val login = gateway.formData().depositInfo?.id
                val data = result.data
                val verified = paymentVerifier.verify(login)
                analytics.onVerified(data, verified)
            }
            is PaymentAmountResult -> {
                val wireData = result.transaction
                val amount = gateway.formData().amount ?: Amounts.ZERO
                val target = result.errorCode
                var message = result.message

                val deposit = BigDecimal(wireData.amount)
                val min = gateway.formData().paymentAccountsFilter ?: ""
                val deposit1 = gateway.formData().depositInfo?.slug ?: ""
                // Both events carry the form amount and the transaction amount as doubles; the
                // second also adds the message, or "" when it is null.
                val paymentsIQEvent = PaymentAnalyticsEvent(deposit1, amount.toDouble(), deposit.toDouble(), min)
                analyticsTracker.track(paymentsIQEvent)

                val paymentEvent = PaymentEvent(deposit1, amount.toDouble(), deposit.toDouble(), min, message ?: "")
                analyticsTracker.track(paymentEvent)

                // An error code with no external id is stored as paymentErrorState and shown
                // through the mapped message. An error code with an external id is only reported
                // as a payment attempt. Without an error code a toast is shown.
                val information = wireData.externalId == null
                val hasInformation = target != null

                when {
                    information && hasInformation -> {
                        stateFlow.update { it.copy(paymentErrorState = PaymentErrorState(message, target)) }
                    }
                    !information && hasInformation -> {
                        analytics.onPaymentAttempt(
                            wireData.provider ?: "",
                            wireData.state,
                            wireData.id,
                            result.message,
                            target?.code,
                            wireData.processedAmount
                        )
                    }
                    else -> {
                        // A null message is replaced with the generic error text, so the toast is
                        // never empty.
                        if (message == null) {
                            message = stringResolver.resolve(CommonStrings.genericError.value)
                        }
                        effectChannel.send(ShowToastEvent(message))
                    }
                }
            }
            is ErrorMessageResult -> effectChannel.send(
                ShowToastEvent(result.error.message ?: stringResolver.resolve(CommonStrings.genericError.value))
            )
            is PaymentMessageResult -> effectChannel.send(ShowToastEvent(result.message))
            is PaymentFailure -> analytics.onFailure(result.reason, result.transaction, result.message, result.details)
            is StripeResult -> Unit
        }
    }
}
