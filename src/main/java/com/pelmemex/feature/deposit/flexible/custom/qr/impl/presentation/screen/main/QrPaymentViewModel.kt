/*
 * Drives a QR-code deposit screen. Its state joins the repository's form with a QR phase, which is
 * loading, error or ready, and reduce turns that pair into a DepositViewState. handleEvent routes
 * intents, and most edits first mark a shown code as no longer relevant before passing the change
 * to the repository. loadPaymentDetails and handleAction create or retry a payment and hand the
 * result to handleResult. handleResult builds the ready phase with an expiry deadline and starts a
 * countdown whose job is kept in pollJob, replacing any earlier one. One-off messages and copy
 * effects go out through events rather than through state.
 */
package com.pelmemex.feature.deposit.flexible.custom.qr.impl.presentation.screen.main

import com.soltator.viewmodel.FxViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.DepositStateMapper.PaymentSystemsChecker as AccountValidator2
import unnamed.ActionMessage
import unnamed.AmountCalculator
import unnamed.Amounts
import unnamed.DepositNavigationEvent as AnalyticsScreenEvent
import unnamed.AnalyticsScreen as AnalyticsSource
import unnamed.AnalyticsStartEvent
import unnamed.DepositConfig as AppConfig
import unnamed.BalanceSource
import unnamed.BalanceUpdateHandler
import unnamed.BankwireDetails
import unnamed.BlockFlow
import unnamed.CardExpiryEntered as CardExpiry
import unnamed.CardField
import unnamed.CardKind
import unnamed.CatchingFlow
import unnamed.CommonTexts as CommonStrings
import unnamed.CommonTexts
import unnamed.ConfirmIntent
import unnamed.ConfirmedAction
import unnamed.CopyTextEffect
import unnamed.CopyValueIntent
import unnamed.CoroutineLauncher as CoroutineLaunch
import unnamed.CountdownBlock
import unnamed.DateParser
import unnamed.DecimalMath
import unnamed.DecimalRounding
import unnamed.DepositAnalytics
import unnamed.DepositConfig
import unnamed.DepositStateMapper as DepositDependencies
import unnamed.DepositForm as DepositDetails
import unnamed.DepositContentLoaded as DepositFormData
import unnamed.DepositFormState
import unnamed.DepositGateway
import unnamed.DismissIntent as DepositNavigationEvent
import unnamed.DepositNavigator as DepositNavigationRouter
import unnamed.DepositSourceType
import unnamed.DepositStatusChecker
import unnamed.DepositViewIntent
import unnamed.DepositViewState
import unnamed.DetailFields
import unnamed.HeaderItem as DetailRow
import unnamed.EffectChannel
import unnamed.EmptyIntent
import unnamed.PaymentRejected as ErrorMessageResult
import unnamed.ErrorResult
import unnamed.ExpiryFormatter
import unnamed.FlowLauncher as FlowCollection
import unnamed.FlowLauncher
import unnamed.DepositContentEmpty as FormContentEmpty
import unnamed.DepositContentLoading as FormContentLoading
import unnamed.DepositDataError as FormEmpty
import unnamed.DepositMethodType as FormKind
import unnamed.DepositDataLoading as FormLoading
import unnamed.InitEvent
import unnamed.InitialLoadBlock
import unnamed.JobFactory
import unnamed.JobHandle
import unnamed.LimitValidator
import unnamed.MethodOptionIntent
import unnamed.MethodSelectIntent
import unnamed.OnEachFlow
import unnamed.PaymentAction
import unnamed.PaymentError as PaymentFailure
import unnamed.PaymentFieldsChangedIntent
import unnamed.PaymentMethodSelectIntent
import unnamed.PaymentMethodSelectedIntent
import unnamed.PaymentResult
import unnamed.QrError
import unnamed.QrErrorHandler
import unnamed.QrFlags
import unnamed.QrFormat
import unnamed.QrLoading
import unnamed.QrMessage
import unnamed.QrPaymentState
import unnamed.QrReady
import unnamed.QrSavedState
import unnamed.QrSideState
import unnamed.QrStatus
import unnamed.RepositoryStateFactory
import unnamed.PaymentOptionItem as SelectOption
import unnamed.SortComparator
import unnamed.StringResolver
import unnamed.PaymentCreated as StripeResult
import unnamed.TimeSourceHolder
import unnamed.Unreachable
import unnamed.ViewModelContext
import unnamed.ViewModelFlowHandler

/**
 * balanceSource is not stored as a property and is only read in init. The initial state comes from
 * a RepositoryStateFactory built on the same repository.
 */
class QrPaymentViewModel(
    val repository: DepositGateway,
    val dependencies: DepositDependencies,
    val resourceProvider: StringResolver,
    val analytics: DepositAnalytics,
    val router: DepositNavigationRouter,
    val featureFlags: DepositConfig,
    balanceSource: BalanceSource,
    val savedState: QrSavedState,
    context: ViewModelContext,
) : FxViewModel<DepositViewState?, QrPaymentState, DepositViewIntent>(
    context,
    RepositoryStateFactory(repository, 1.toByte()),
) {
    /**
     * Copy effects and QrMessage notices are sent here as effects instead of being kept in the
     * screen state.
     */
    val events = EffectChannel<Any>(context)
    /**
     * Starts as a fresh job from JobFactory, so cancel can be called before any code has been
     * shown. handleResult replaces it with each new countdown, and resetQrState and handleResult
     * cancel it.
     */
    var pollJob: JobHandle = JobFactory.newJob()

    /**
     * Wires up three streams: balance updates, the repository's own state source, and the initial
     * load block. The two collectors are attached before the initial load is launched.
     */
    init {
        FlowCollection.collectIn(balanceSource.updates, context, BalanceUpdateHandler(this, null, 10.toByte()))
        val phaseHandler = ViewModelFlowHandler(this, null, 1.toByte())
        FlowLauncher.launchIn(OnEachFlow(repository.stateSource, phaseHandler, 3.toByte()), viewModelScope)
        CoroutineLaunch.launch(viewModelScope, null, null, InitialLoadBlock(this, null, 17.toByte()), 3)
    }

    /** Marks a shown QR code as no longer relevant and stops its countdown. */
    fun resetQrState() {
        // Only a ready phase has a countdown to stop. In the loading or error phase this does
        // nothing. The code is kept, and its status becomes NotRelevant, which makes the second
        // flag in reduce true.
        val readyState = stateFlow.value.phase as? QrReady
        if (readyState != null) {
            pollJob.cancel(null)
            reduceState { it.copy(phase = readyState.copy(status = QrStatus.NotRelevant)) }
        }
    }

    /**
     * A loading or data-error form yields only a placeholder form with no QR side state. A
     * DepositDetails form with a method yields the full form together with the QR side state. Any
     * other form type, a null phase or an unexpected phase goes through Unreachable.fail and then
     * returns null.
     */
    override fun reduce(state: QrPaymentState): DepositViewState? {
        val formState = state.form
        val currentPhase = state.phase
        val deps = dependencies
        if (formState == FormLoading) {
            val form = DepositFormState(FormContentLoading, false, null, null, null, 62)
            return DepositViewState(form)
        }
        val emptyContent = FormContentEmpty
        if (formState == FormEmpty) {
            val form = DepositFormState(emptyContent, false, null, null, null, 62)
            return DepositViewState(form)
        }
        if (formState is DepositDetails) {
            val rowMapper = deps.rowMapper
            val method = formState.method
            var title = formState.title
            // A details form without a method is shown like an empty form.
            if (method == null) {
                val form = DepositFormState(emptyContent, false, null, null, null, 62)
                return DepositViewState(form)
            }
            val options = method.options
            val methodCode = method.code
            // The explicitly selected option wins, otherwise the method's default one.
            val selectedOption = options.firstOrNull { it.id == formState.selectedOptionId }
                ?: options.firstOrNull { it.id == method.defaultOptionId }
            val amount = formState.amount
            // A null amount counts as zero. The amount is multiplied by the conversion rate and
            // rounded to 2 decimals, so 100 at a rate of 0.8 gives 80.00.
            val convertedAmount = DecimalRounding.round(
                2,
                DecimalMath.multiply(amount ?: Amounts.ZERO, formState.conversion.rate),
            )
            // The calculator receives both the entered amount and the converted one. The amount of
            // its result is the total used in the range and limit checks below.
            val commission = deps.calculator.calculate(
                method.code,
                formState.amount,
                convertedAmount,
                formState.selectedOptionId,
                options,
                formState.limits,
                formState.conversion,
            )
            val total = commission.amount
            // When no option is selected, both bounds fall back to zero.
            val inRange = AmountCalculator.isInRange(
                total,
                selectedOption?.minAmount ?: Amounts.ZERO,
                selectedOption?.maxAmount ?: Amounts.ZERO,
            )
            val rawFields = method.fields + method.extraFields
            val fieldsValid = (deps.fieldsValidator as AccountValidator2).areValid(rawFields)
            val limitsMet = LimitValidator.check(total, method, formState.limits)
            val limits = formState.limits
            // Because && binds tighter than ||, unrestricted limits allow the deposit on their
            // own. Otherwise the range, limit and field checks must all pass.
            val canDeposit = DepositStatusChecker.isUnrestricted(limits) || inRange && limitsMet && fieldsValid

            if (currentPhase == null) {
                Unreachable.fail()
                return null
            }
            val isReady = currentPhase is QrReady
            // The ready phase gets the ready text, while the loading and error phases both get the
            // retry text.
            val buttonText = if (isReady) {
                StringResolver.resolve(DetailFields.readyButtonText.value)
            } else if (currentPhase is QrLoading || currentPhase is QrError) {
                StringResolver.resolve(DetailFields.retryButtonText.value)
            } else {
                Unreachable.fail()
                return null
            }
            // rawFields joins fields and extraFields, so the split into main and extra follows
            // each field's isExtra flag and not the list it came from. Each group is sorted with
            // its own comparator.
            val mainFields = rawFields.filter { !it.isExtra }
                .sortedWith(SortComparator(11.toByte()))
            val extraFields = rawFields.filter { it.isExtra }
                .sortedWith(SortComparator(12.toByte()))
            val isLoading = formState.isLoading

            // When isDebug is set, the method code is appended to the title, giving for example
            // "Pix / [pagsmile_pix]".
            val debugTitle = if ((deps.config as AppConfig).isDebug) "$title / [$methodCode]" else null
            if (debugTitle != null) {
                title = debugTitle
            }
            val details = formState.details.map { DetailRow(it.label, it.value) }
            val bankwire = BankwireDetails(title, details)
            // Rows are mapped first and then filtered, so hidden rows never reach the form.
            val mainRows = rowMapper.map(methodCode, mainFields).filter { it.isVisible() }
            val extraRows = rowMapper.map(methodCode, extraFields).filter { it.isVisible() }

            val formData = DepositFormData(
                method.notes ?: emptyList(),
                commission,
                mainRows,
                extraRows,
                limits,
                FormKind.COMMON,
            )
            val summary = formState.summary
            val notice = formState.notice
            val newForm = DepositFormState(formData, isLoading, bankwire, notice, summary, 8)

            // The second flag is true in every non-ready phase, because a null status differs from
            // Regular. In the ready phase it is true only when the status is not Regular.
            val readyPhase = if (isReady) currentPhase as QrReady else null
            val flags = QrFlags(
                canDeposit,
                readyPhase?.status != QrStatus.Regular,
                buttonText,
            )
            return DepositViewState(newForm, QrSideState(currentPhase, flags))
        }
        Unreachable.fail()
        return null
    }

    /**
     * Intents that change fields, the method or the option call resetQrState before the repository
     * is updated, so a code made for the old inputs gets flagged. Intents not matched here go to
     * repository.handleIntent.
     */
    override suspend fun handleEvent(intent: DepositViewIntent) {
        when (intent) {
            InitEvent -> repository.submit(emptyMap(), emptyMap())
            EmptyIntent -> loadPaymentDetails()
            is PaymentMethodSelectIntent -> {
                resetQrState()
                repository.changeValue(intent.key, intent.value)
            }
            PaymentMethodSelectedIntent -> router.navigator.exit()
            is ConfirmIntent -> {
                resetQrState()
                repository.setFieldValue(intent.fieldId, intent.value)
            }
            is CardField -> {
                resetQrState()
                repository.setFieldValue(intent.fieldId, intent.value.toString())
            }
            is CardExpiry -> {
                resetQrState()
                repository.setFieldValue(intent.fieldId, intent.value)
            }
            is PaymentFieldsChangedIntent -> {
                val title = intent.title
                val fieldId = intent.fieldId
                val selectedValue = intent.selectedValue
                val method = repository.currentState().method
                // If there is no method or no such field, an empty option list is shown. Each
                // option is marked selected when its value equals selectedValue.
                val options = method?.findField(fieldId)?.options
                    ?.map { SelectOption(it.value, it.label, it.value == selectedValue, null) }
                    ?: emptyList()
                repository.showOptions(title, fieldId, options)
            }
            // The repository dismisses first and then reloads, in that order.
            FlowLauncher -> {
                repository.dismiss()
                repository.reload()
            }
            DepositNavigationEvent -> repository.dismiss()
            is MethodSelectIntent -> {
                resetQrState()
                repository.selectMethod(intent.method)
            }
            is MethodOptionIntent -> {
                resetQrState()
                repository.selectOption(intent.option)
            }
            DepositSourceType -> repository.goBack()
            is CopyValueIntent -> {
                val message = StringResolver.resolve(CommonTexts.copiedMessage.value)
                events.send(CopyTextEffect(intent.text, message))
            }
            is ErrorResult -> {
                val message = StringResolver.resolve(CommonTexts.copiedMessage.value)
                events.send(CopyTextEffect(intent.text, message))
            }
            CardKind -> router.close()
            else -> repository.handleIntent(intent)
        }
    }

    /**
     * Branches on the ordinal of the current flow type. Ordinal 3 tracks a screen event and closes
     * the screen. Ordinal 4 reloads. Any other ordinal creates a new payment.
     */
    suspend fun loadPaymentDetails() {
        val ordinal = repository.currentState().flowType.ordinal
        if (ordinal == 3) {
            analytics.track(AnalyticsScreenEvent(AnalyticsSource.Deposit))
            router.close()
            return
        }
        if (ordinal == 4) {
            repository.reload()
            return
        }
        // The phase becomes loading before the suspending call, so the screen shows the retry text
        // while it waits. A null result switches the phase to error.
        reduceState { it.copy(phase = QrLoading) }
        val result = repository.createPayment(emptyMap())
        if (result != null) {
            handleResult(result)
        } else {
            reduceState { it.copy(phase = QrError) }
        }
    }

    /**
     * A null result is ignored. A created payment with a non-empty qr_code moves the screen to the
     * ready phase. If that code is missing or empty, only a generic error message is sent and the
     * phase is left unchanged. The two failure types set the error phase and send a message, and
     * any other result type does nothing.
     */
    fun handleResult(result: PaymentResult?) {
        if (result == null) return
        if (result is StripeResult) {
            val extra = result.payment.extras ?: emptyMap()
            val orderCode = extra["qr_code"]
            if (!orderCode.isNullOrEmpty()) {
                val config = featureFlags as AppConfig
                // The default lifetime is 15 s with isDebug and 780 s without it. A server
                // "expired" value replaces the default only outside debug and only if it parses as
                // a Long. So "600" gives 600 s, while "abc" keeps 780 s.
                var durationSec = if (config.isDebug) 15L else 780L
                val expired = extra["expired"]
                if (expired != null) {
                    val parsed = expired.toLongOrNull()
                    if (parsed != null && !config.isDebug) {
                        durationSec = parsed
                    }
                }
                val srcType = repository.currentState().method?.code
                // These methods count the expiry from the server's creation time.
                val startTime = if (srcType != "dnb_exchange" && srcType != "dnb_exchange_usd") {
                    TimeSourceHolder.instance.now()
                } else {
                    // runCatching absorbs parse failures. A missing or unparsable created_date
                    // falls back to the current time, just like the other methods.
                    val createdDate = extra["created_date"]
                    if (createdDate != null) {
                        runCatching { DateParser.parse(createdDate).toInstant() }.getOrNull()
                            ?: TimeSourceHolder.instance.now()
                    } else {
                        TimeSourceHolder.instance.now()
                    }
                }
                // With a start time of 12:00:00 and 780 s, the deadline is 12:13:00. That value
                // both feeds the formatted expiry and drives the countdown.
                val deadline = startTime.plus(durationSec.toDuration(DurationUnit.SECONDS))
                // one2pay is shown raw and the two dnb_exchange codes as a link. pagsmile_pix and
                // every other method, including a null code, are shown as an encoded image.
                val qrFormat = when (srcType) {
                    "one2pay" -> QrFormat.Raw
                    "dnb_exchange", "dnb_exchange_usd" -> QrFormat.Link
                    "pagsmile_pix" -> QrFormat.EncodedImage
                    else -> QrFormat.EncodedImage
                }
                // The copy text comes from qr_code_to_copy and may be null. The status always
                // starts as Regular here.
                reduceState {
                    it.copy(
                        phase = QrReady(
                            orderCode,
                            extra["qr_code_to_copy"],
                            ExpiryFormatter.format(deadline),
                            QrStatus.Regular,
                            qrFormat,
                        ),
                    )
                }
                // The previous countdown is cancelled before pollJob is reassigned, so an earlier
                // countdown does not keep running next to the new one.
                pollJob.cancel(null)
                // The countdown runs to the deadline. Each emission goes through
                // ViewModelFlowHandler, and errors go to QrErrorHandler. The launched job is
                // stored so that later resets can cancel it.
                val countdown = BlockFlow(CountdownBlock(deadline, null, 10.toByte()), 16.toByte())
                val handled = OnEachFlow(countdown, ViewModelFlowHandler(this, null, 0.toByte()), 3.toByte())
                pollJob = FlowLauncher.launchIn(
                    CatchingFlow(handled, QrErrorHandler(this, null, 3.toByte()), 0.toByte()),
                    viewModelScope,
                )
                return
            }
            events.send(QrMessage(StringResolver.resolve(CommonStrings.genericError.value)))
            return
        }
        if (result is PaymentFailure) {
            reduceState { it.copy(phase = QrError) }
            events.send(QrMessage(result.message))
            return
        }
        if (result is ErrorMessageResult) {
            reduceState { it.copy(phase = QrError) }
            // Falls back to the generic error text when the error carries no message.
            val message = result.error.message
                ?: StringResolver.resolve(CommonStrings.genericError.value)
            events.send(QrMessage(message))
        }
    }

    /**
     * A null action is ignored, and a non-confirmed action only sends its message when it is an
     * ActionMessage. A confirmed action needs a current method, otherwise it returns without
     * changing the phase. It tracks a start event with the method code, or the id when the code is
     * null. It then sets the loading phase and passes the retried payment's result to
     * handleResult.
     */
    suspend fun handleAction(action: PaymentAction?) {
        if (action == null) return
        if (action !is ConfirmedAction) {
            if (action is ActionMessage) {
                events.send(QrMessage(action.message))
            }
            return
        }
        val method = repository.currentState().method ?: return
        analytics.track(AnalyticsStartEvent(method.code ?: method.id))
        reduceState { it.copy(phase = QrLoading) }
        handleResult(repository.retryPayment(emptyMap()))
    }
}
