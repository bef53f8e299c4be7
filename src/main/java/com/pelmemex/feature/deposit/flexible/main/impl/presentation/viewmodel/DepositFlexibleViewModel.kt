/*
 * Drives the flexible deposit screen: it keeps the gateway's current deposit data as internal
 * state, turns that state into a screen state, and reacts to user events, navigation routes and
 * payment results. Gateway data arrives through a flow and replaces the internal state, and each
 * replacement is rendered by reduce, which calls toScreenState for loaded data. A deposit click is
 * routed by verification status either to analytics, to verification or to deposit creation, and
 * the payment result then goes through handleResult. Retry routes repeat the deposit and reuse
 * handleResult, and one-off UI reactions such as dialogs and error messages go out on the effects
 * channel.
 */
package com.pelmemex.feature.deposit.flexible.main.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import unnamed.AnalyticsTracker
import unnamed.Amounts
import unnamed.BalanceSource
import unnamed.CommonStrings
import unnamed.DefaultDepositRequest
import unnamed.DepositAnalytics
import unnamed.DepositButton
import unnamed.DepositClicked
import unnamed.DepositConfig
import unnamed.DepositContentEmpty
import unnamed.DepositContentLoaded
import unnamed.DepositContentLoading
import unnamed.DepositData
import unnamed.DepositDataError
import unnamed.DepositDataLoading
import unnamed.DepositFlexibleEvent
import unnamed.DepositFlexibleInternalState
import unnamed.DepositFlexibleState
import unnamed.DepositGateway
import unnamed.DepositHeader
import unnamed.DepositMethodType
import unnamed.DepositRetryEvent
import unnamed.DepositRoute
import unnamed.DepositScreenState
import unnamed.DepositStateMapper
import unnamed.DepositStrings
import unnamed.EffectChannel
import unnamed.ErrorRoute
import unnamed.FailureHintMessage
import unnamed.FailureType
import unnamed.FlowLauncher
import unnamed.HeaderItem
import unnamed.InfoRequested
import unnamed.NoFailureHint
import unnamed.PaymentCancelled
import unnamed.PaymentCreated
import unnamed.PaymentDeclined
import unnamed.PaymentError
import unnamed.PaymentErrorCode
import unnamed.PaymentOptionItem
import unnamed.PaymentOptionSelected
import unnamed.PaymentOptionsRequested
import unnamed.PaymentRedirect
import unnamed.PaymentRejected
import unnamed.PaymentResult
import unnamed.PaymentStrings
import unnamed.PaymentVerifier
import unnamed.RetryRoute
import unnamed.ShowErrorMessage
import unnamed.ShowInfoDialog
import unnamed.StateStore
import unnamed.StringResolver
import unnamed.VerificationPromptEvent
import unnamed.VerificationSource
import unnamed.VerificationStatus
import app.viewmodel2.ViewModelScope
import unnamed.collectIn
import unnamed.convertAmount
import unnamed.isAmountAllowed
import unnamed.isAmountInRange
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.paymentOptionIcon
import unnamed.requiresVerification
import unnamed.withScale

/**
 * The first internal state is a snapshot of gateway.currentData() taken when the view model is
 * built; later states come from gateway.dataFlow.
 */
internal class DepositFlexibleViewModel(
    private val gateway: DepositGateway,
    private val stateMapper: DepositStateMapper,
    private val paymentVerifier: PaymentVerifier,
    private val stringResolver: StringResolver,
    private val analyticsTracker: AnalyticsTracker,
    private val depositAnalytics: DepositAnalytics,
    private val flowLauncher: FlowLauncher,
    balanceSource: BalanceSource,
    private val stateStore: StateStore,
    scope: ViewModelScope,
) : FxViewModel<DepositFlexibleState, DepositFlexibleInternalState, DepositFlexibleEvent>(
    scope,
    { DepositFlexibleInternalState(gateway.currentData()) },
) {
    // One-off UI effects, kept apart from the rendered state; this class sends ShowInfoDialog and
    // ShowErrorMessage on it.
    val effects = EffectChannel<Any>(scope)

    init {
        // Every balance update makes the gateway refresh, so the deposit data is reloaded whenever
        // the balance source emits.
        collectIn(balanceSource.updates, scope) { gateway.refresh() }
        // Each emission of the gateway's data replaces the whole internal state, and reduce then
        // renders it.
        gateway.dataFlow
            .map { DepositFlexibleInternalState(it) }
            .onEach { updateInternalState(it) }
            .launchIn(viewModelScope)
        // Routes from the gateway go to handleRoute for as long as viewModelScope is active.
        viewModelScope.launch { gateway.observeRoutes { handleRoute(it) } }
    }

    // The when has no else branch, so every kind of deposit data must be covered: loading shows a
    // loading body, an error shows an empty body, and loaded data is fully mapped.
    override fun reduce(internalState: DepositFlexibleInternalState): DepositFlexibleState {
        return when (val data = internalState.data) {
            DepositDataLoading -> DepositFlexibleState(DepositScreenState(DepositContentLoading))
            DepositDataError -> DepositFlexibleState(DepositScreenState(DepositContentEmpty))
            is DepositData -> DepositFlexibleState(data.toScreenState())
        }
    }

    // Four events are handled here; every other event is passed to gateway.onEvent unchanged.
    override suspend fun handleEvent(event: DepositFlexibleEvent) {
        when (event) {
            is PaymentOptionsRequested -> {
                val title = event.title
                val paymentSystemId = event.paymentSystemId
                val selectedOptionId = event.selectedOptionId
                val details = gateway.currentData().details
                // The id is looked up among the main payment systems first, then among the extra
                // ones; the result is null when details are missing or neither list has it.
                val paymentSystem =
                    details?.findPaymentSystem(paymentSystemId)
                        ?: details?.findExtraPaymentSystem(paymentSystemId)
                val options = paymentSystem?.options
                // When no payment system or option list is found, the gateway is still asked to
                // show the picker, with an empty list.
                val list =
                    if (options != null) {
                        options.map { option ->
                            val isSelected = option.id == selectedOptionId
                            // The crypto flag comes from the deposit type being exactly "crypto",
                            // and current data is read again for each option.
                            val isCrypto = gateway.currentData().details?.type == "crypto"
                            PaymentOptionItem(
                                option.id,
                                option.name,
                                isSelected,
                                paymentOptionIcon(option.id, details?.code, isCrypto),
                            )
                        }
                    } else {
                        emptyList()
                    }
                gateway.showPaymentOptions(title, paymentSystemId, list)
            }

            is PaymentOptionSelected -> {
                gateway.selectPaymentOption(event.paymentSystemId, event.optionId)
            }

            // The deposit button is routed entirely by verification status in handleStatus.
            DepositClicked -> handleStatus()
            is InfoRequested -> {
                // The dialog title is a fixed resolved string, and the body text comes from the
                // event.
                val string = stringResolver.getString(DepositStrings.infoTitle)
                effects.send(
                    ShowInfoDialog(
                        event.message,
                        string,
                    ),
                )
            }

            else -> gateway.onEvent(event)
        }
    }

    // The branch depends on the enum ordinal, so reordering the constants of verificationStatus
    // changes which branch a status takes.
    suspend fun handleStatus() {
        when (gateway.currentData().verificationStatus.ordinal) {
            // Ordinals 2 and 3 only record analytics and create no deposit.
            2, 3 -> {
                val event = VerificationPromptEvent(VerificationSource.Deposit)
                analyticsTracker.track(event)
                depositAnalytics.onVerificationRequired()
            }

            4 -> {
                gateway.startVerification()
            }

            else -> {
                // When the gateway returns no result, nothing further happens and no effect is
                // sent.
                val result = gateway.createDeposit(DefaultDepositRequest) ?: return
                handleResult(result)
            }
        }
    }

    // Only declined, error and rejected results can change what the user sees or what analytics
    // records; created and redirect results only record analytics, and a cancelled payment is
    // ignored.
    suspend fun handleResult(result: PaymentResult) {
        when (result) {
            is PaymentCreated -> {
                val payment = result.payment
                val verified = paymentVerifier.isVerified(payment.paymentMethodId)
                depositAnalytics.onPaymentCreated(payment, verified)
            }

            is PaymentRedirect -> {
                depositAnalytics.onPaymentRedirect(
                    result.method,
                    result.payment,
                    result.url,
                    result.params,
                )
            }

            is PaymentDeclined -> {
                val payment = result.payment
                val errorCode = result.errorCode
                // The decline is sent to analytics only when both a decline reason and an error
                // code are present; otherwise the user sees an error message.
                if (payment.declineReason != null && errorCode != null) {
                    depositAnalytics.onPaymentDeclined(
                        payment.paymentMethodId ?: "",
                        payment.currency,
                        payment.id,
                        result.message,
                        errorCode.code,
                        payment.amount,
                    )
                } else {
                    // A null message falls back to the generic error string.
                    val message = result.message ?: stringResolver.getString(CommonStrings.genericError)
                    effects.send(
                        ShowErrorMessage(
                            message,
                        ),
                    )
                }
            }

            is PaymentError -> {
                effects.send(ShowErrorMessage(result.message))
            }

            is PaymentCancelled -> {}
            is PaymentRejected -> {
                val error = result.error
                val data = gateway.currentData()
                // Only the one known error code gets a hint with a resolved message; every other
                // code is reported with NoFailureHint.
                val hint =
                    if (error.errorCode == PaymentErrorCode.EmailIsNotRegisteredInPeska) {
                        FailureHintMessage(
                            FailureType.EmailIsNotRegisteredInPeska,
                            stringResolver.getString(PaymentStrings.emailNotRegistered),
                        )
                    } else {
                        NoFailureHint
                    }
                // A missing name or currency becomes an empty string, and a missing amount becomes
                // Amounts.DEFAULT.
                val name = data.details?.name ?: ""
                val amount = data.amount ?: Amounts.DEFAULT
                depositAnalytics.onPaymentRejected(
                    error.transactionId,
                    name,
                    amount,
                    data.currency ?: "",
                    error.message,
                    hint,
                )
            }
        }
    }

    suspend fun handleRoute(route: DepositRoute?) {
        // A null route is ignored, as are route types other than retry and error.
        if (route == null) return
        when (route) {
            is RetryRoute -> {
                // Without details there is nothing to repeat, so the retry stops before tracking
                // or depositing.
                val details = gateway.currentData().details ?: return
                val event =
                    DepositRetryEvent(
                        details.code ?: details.name,
                    )
                analyticsTracker.track(event)
                // The repeat result goes through the same handleResult path as a first attempt.
                val result = gateway.repeatDeposit(DefaultDepositRequest)
                handleResult(result)
            }

            is ErrorRoute -> {
                effects.send(
                    ShowErrorMessage(
                        route.message,
                    ),
                )
            }

            else -> Unit
        }
    }

    // Without details the screen shows the empty body, and header, button, notice and bonus are
    // left at the defaults of DepositScreenState.
    private fun DepositData.toScreenState(): DepositScreenState {
        val depositDetails = details ?: return DepositScreenState(DepositContentEmpty)
        val mapper = stateMapper
        val limits = depositDetails.currencyLimits
        val methodCode = depositDetails.code
        // Limits for the selected currency are preferred, then limits for the default currency of
        // the method; when neither exists, selectedLimits is null.
        val selectedLimits =
            limits.firstOrNull { it.currency == currency }
                ?: limits.firstOrNull { it.currency == depositDetails.defaultCurrency }

        // The amount, or Amounts.DEFAULT when none is set, is converted with the conversion rate
        // and scaled to two decimal places.
        val roundedAmount =
            withScale(
                2,
                convertAmount(amount ?: Amounts.DEFAULT, conversion.rate),
            )
        val amountData =
            mapper.amountMapper.map(
                depositDetails.code,
                amount,
                roundedAmount,
                currency,
                limits,
                verificationStatus,
                conversion,
            )
        // All later checks and the button text use the amount produced by the amount mapper, not
        // the raw amount.
        val enteredAmount = amountData.amount

        // Missing limits make both bounds Amounts.DEFAULT.
        val isInRange =
            isAmountInRange(
                enteredAmount,
                selectedLimits?.minAmount ?: Amounts.DEFAULT,
                selectedLimits?.maxAmount ?: Amounts.DEFAULT,
            )

        val status = verificationStatus
        // Only Verified and NotRequired count as verified; for any other status every payment
        // system below is disabled.
        val isVerified = status == VerificationStatus.Verified || status == VerificationStatus.NotRequired
        val paymentSystems =
            (depositDetails.paymentSystems + depositDetails.extraPaymentSystems).map {
                it.copy(
                    isEnabled = isVerified && it.isEnabled,
                )
            }
        val amountAllowed = isAmountAllowed(enteredAmount, depositDetails, status)
        val hasAvailableSystem = mapper.paymentSystemsChecker.hasAvailable(paymentSystems)
        // When verification is required, the button stays enabled whatever the amount, so a click
        // still reaches handleStatus.
        val isButtonEnabled =
            requiresVerification(status) ||
                (
                    isInRange &&
                        amountAllowed &&
                        hasAvailableSystem
                )
        val buttonText = mapper.buttonTextMapper.map(enteredAmount, selectedLimits, verificationStatus)

        // Enabled systems come first, and sortedWith is stable, so systems keep their original
        // order within the enabled group and within the disabled group.
        val mainSystems = paymentSystems.filter { !it.isSecondary }.sortedWith(compareByDescending { it.isEnabled })
        val secondarySystems = paymentSystems.filter { it.isSecondary }.sortedWith(compareByDescending { it.isEnabled })

        // The method code is appended only when the config enables it, for example "Deposit /
        // [abc]"; the cast requires mapper.config to be a DepositConfig and throws otherwise.
        val headerTitle = "$title / [$methodCode]".takeIf { (mapper.config as DepositConfig).showsMethodCode } ?: title
        val header = DepositHeader(headerTitle, accountInfo.map { HeaderItem(it.label, it.value) })
        val button = DepositButton(buttonText, isButtonEnabled)
        val presetAmounts = depositDetails.presetAmounts.orEmpty()
        // Methods the mapper marks as not visible are dropped from both lists.
        val mainMethods = mapper.methodMapper.mapMethods(methodCode, mainSystems).filter { it.isVisible() }
        val secondaryMethods = mapper.methodMapper.mapMethods(methodCode, secondarySystems).filter { it.isVisible() }
        // Any type other than exactly "crypto" is shown as a common method.
        val methodType = if (depositDetails.type == "crypto") DepositMethodType.CRYPTO else DepositMethodType.COMMON
        val content =
            DepositContentLoaded(
                presetAmounts,
                amountData,
                mainMethods,
                secondaryMethods,
                status,
                methodType,
            )

        // The refresh flag, notice and bonus are passed through unchanged from the deposit data.
        return DepositScreenState(content, isRefreshing, header, button, notice, bonus)
    }
}
