/*
 * Drives a deposit screen where the user enters an amount, currency, bank and document and then
 * gets a QR code for a created deposit. On start it reads the wallet, picks a default currency and
 * loads the rate from that currency into the wallet currency, caching fetched rates in the model
 * state. Each user action arrives through reduce, rewrites the view state through small copy
 * helpers, re-runs validation and marks a shown QR code as no longer matching the inputs. After a
 * deposit succeeds, a coroutine timer counts down the QR code's lifetime once a second and marks
 * it expired at the end. Only one timer runs at a time, because each new timer cancels timerJob
 * first.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponentData.Action
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponentData.Event
import com.pelmemex.feature.deposit.zenranor.presentation.component.model.QrCodeState
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import deposit.CreateDepositUseCase
import deposit.GetCurrencyRateUseCase
import deposit.GetDefaultCurrencySettingUseCase
import deposit.PatternMasker
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.payment.mapping.pagsmileMapper
import app.talrelix.di.PaymentModelState
import app.talrelix.di.PaymentViewState
import util.equalsIgnoresCase
import app.util3.orZero
import app.util3.toBigDecimalOrZero
import app.profile.checks.GetWallet

@HiltViewModel
internal class QrMobileBankingComponent @Inject constructor(
    private val getWalletUseCase: GetWallet,
    private val getDepositCurrencyRateUseCase: GetCurrencyRateUseCase,
    private val createDepositUseCase: CreateDepositUseCase,
    private val getDefaultCurrencySettingUseCase: GetDefaultCurrencySettingUseCase,
    private val textReplaceIntoRegexUseCase: PatternMasker,
    private val router: QrMobileBankingRouter,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<PaymentModelState, PaymentViewState, Action>(
    savedStateHandle,
    { createModel(savedStateHandle = savedStateHandle, handle = it) },
    {
        createView(
            savedStateHandle = savedStateHandle,
            resourceProvider = resourceProvider,
            context = context,
            handle = it,
        )
    },
) {

    // Lifetime of a shown QR code
    private val expirationSeconds = 13.minutes.inWholeSeconds
    // Starts as a plain Job so that cancel() is always valid, even before the first timer exists.
    private var timerJob: Job = Job()

    // If the wallet lookup does not succeed, nothing is applied and no rate is loaded.
    init {
        scope.launch {
            val walletCurrencyOutcome = getWalletUseCase()
            if (walletCurrencyOutcome is Outcome.Success) {
                val currency = walletCurrencyOutcome.data.currency.orEmpty()
                val currencies = currentModel.paymentProvider.currencySettings.map { it.currency }
                // The use case chooses among the provider default, the wallet currency and the
                // provider's currencies; the result is then matched case-insensitively against the
                // settings.
                val defaultCurrency = getDefaultCurrencySettingUseCase(
                    defaultCurrency = currentModel.paymentProvider.defaultCurrency,
                    walletCurrency = currency,
                    currencies = currencies,
                )
                // If no setting matches the chosen currency, empty settings are applied rather
                // than failing.
                val currencySettings = currentModel.paymentProvider.currencySettings
                    .find { it.currency.equalsIgnoresCase(defaultCurrency) }
                    ?: CurrencySettings.Companion.empty()

                setView(ApplyCurrencySettingsView(currencySettings = currencySettings, currency = currency))
                // This runs after the view update, so the view already holds walletCurrency when
                // later currency changes read it back for rate loads.
                loadRate(newCurrency = defaultCurrency, walletCurrency = currency)
            }
        }
    }

    // Sends each action to its handler; the model and view arguments are not read here, because
    // the handlers use currentModel and currentView.
    override suspend fun reduce(action: Action, model: PaymentModelState, view: PaymentViewState) {
        when (action) {
            is Action.ChangeAmount -> changeAmount(action.value)
            is Action.ChangeCurrency -> changeCurrency(action.index)
            is Action.ChangeBankName -> changeBankName(action.value)
            Action.ShowQrCode -> createDeposit()
            Action.Exit -> router.exit()
            is Action.OnDocumentValueChanged -> changeDocumentValue(action.value)
            is Action.SelectDocumentType -> selectDocumentType(action.item)
            is Action.CopyQrCode -> copyQrCode(action.qrCode)
        }
    }

    // Only a Visible code in Regular status changes, so an Expired or already NotRelevant code
    // keeps its status, and Hidden or Loading states are left alone.
    private fun markQrCodeNotRelevant() {
        (currentView.qrCodeState as? QrCodeState.Visible)?.let { state ->
            if (state.status == QrCodeState.Visible.Status.Regular) {
                // The status is set before the timer is cancelled, so the timer's completion
                // handler sees NotRelevant and does not overwrite it with Expired.
                setView { withNotRelevantQrCode(state, this) }
                timerJob.cancel()
            }
        }
    }

    private fun withNotRelevantQrCode(
        state: QrCodeState.Visible,
        view: PaymentViewState,
    ): PaymentViewState {
        return view.copy(
            qrCodeState = state.copy(status = QrCodeState.Visible.Status.NotRelevant),
        )
    }

    // Builds the extra deposit fields from the current inputs. For example, a selected document
    // with id X yields documentType=X and X=masked value, plus bankCode when a bank key is set.
    private fun buildRequestParams(currentView: PaymentViewState): Map<String, String> {
        val requestParams = mutableMapOf<String, String>()

        if (currentView.bankNameSelectedKey.isNotEmpty()) {
            requestParams["bankCode"] = currentView.bankNameSelectedKey
        }

        // A selected document type that has no text field adds neither key.
        currentView.documentTypeList
            .find { it.isSelected }
            ?.let { selectedDocumentType ->
                selectedDocumentType.textFieldInfo?.let { textFieldInfo ->
                    requestParams["documentType"] = selectedDocumentType.id
                    // The raw input is passed through the masker with the field's validation
                    // pattern before sending, the same transformation withValidation checks.
                    requestParams[selectedDocumentType.id] = textReplaceIntoRegexUseCase(
                        textFieldInfo.value,
                        textFieldInfo.validationRegEx,
                    )
                }
            }

        return requestParams
    }

    private fun copyQrCode(qrCode: String) {
        event(Event.CopyToClipboard(qrCode))
    }

    // Selecting a type changes which field is validated and sent, so validation reruns and any
    // shown QR code stops matching the inputs.
    private fun selectDocumentType(item: SelectableDropdownItem) {
        setView { withSelectedDocumentType(item, this) }
        updateValidation()
        markQrCodeNotRelevant()
    }

    private fun withSelectedDocumentType(
        item: SelectableDropdownItem,
        view: PaymentViewState,
    ): PaymentViewState {
        // Marks exactly the items equal to the chosen one as selected and clears the flag on all
        // others.
        return view.copy(
            documentTypeList = view.documentTypeList
                .map { it.copy(isSelected = item == it) }
                .toImmutableList()
        )
    }

    private fun changeDocumentValue(value: String) {
        setView { withDocumentValue(value, this) }
        updateValidation()
        markQrCodeNotRelevant()
    }

    // Writes the text only into the selected document type; the field counts as focused while it
    // holds any text.
    private fun withDocumentValue(value: String, view: PaymentViewState): PaymentViewState {
        return view.copy(
            documentTypeList = view.documentTypeList
                .map { item ->
                    if (item.isSelected) {
                        item.copy(
                            textFieldInfo = item.textFieldInfo?.copy(
                                value = value,
                                isFocused = value.isNotEmpty(),
                            )
                        )
                    } else item
                }
                .toImmutableList()
        )
    }

    // The steps run in order: the amount is stored first, then the conversion and validation both
    // read the stored amount.
    private fun changeAmount(value: String) {
        // Commas are dropped as grouping separators, so "1,250.50" becomes 1250.50; text that does
        // not parse becomes zero.
        val amount = value
            .replace(",", "")
            .toBigDecimalOrZero()

        setView { withAmount(amount, this) }
        // Converts using the currency in the current settings and the rates cached in the model.
        updateCurrencyAmount(currentView.currencySettings.currency)
        updateValidation()
        markQrCodeNotRelevant()
    }

    private fun withAmount(amount: BigDecimal, view: PaymentViewState): PaymentViewState {
        return view.copy(
            amount = amount,
        )
    }

    // Any earlier countdown is cancelled first, so only one flow ever writes the timer text.
    private fun startTimer(expiresAt: Instant) {
        timerJob.cancel()

        // Emits the remaining time once a second until the QR code expires
        timerJob = flow {
            // Emits before the first delay so the text updates at once. The check runs after each
            // one-second wait, and the loop ends on the first tick where now has reached
            // expiresAt.
            while (true) {
                emit(expiresAt.timer())
                delay(1.seconds)

                if (!expiresAt.isAfter(Instant.now())) {
                    break
                }
            }
        }.onEach { timerText ->
            (currentView.qrCodeState as? QrCodeState.Visible)?.let { state ->
                setView { withTimerText(state, timerText, this) }
            }
        }
            .onCompletion {
                (currentView.qrCodeState as? QrCodeState.Visible)?.let { state ->
                    if (state.status != QrCodeState.Visible.Status.NotRelevant) {
                        // Runs both on normal expiry and on cancellation; a code already marked
                        // NotRelevant keeps that status instead of becoming Expired.
                        setView { withExpiredQrCode(state, this) }
                    }
                }
            }
            .launchIn(scope)
    }

    private fun withTimerText(
        state: QrCodeState.Visible,
        timerText: String,
        view: PaymentViewState,
    ): PaymentViewState {
        return view.copy(
            qrCodeState = state.copy(
                timer = timerText,
            ),
        )
    }

    private fun withExpiredQrCode(
        state: QrCodeState.Visible,
        view: PaymentViewState,
    ): PaymentViewState {
        return view.copy(
            qrCodeState = state.copy(status = QrCodeState.Visible.Status.Expired),
        )
    }

    // Cancels any running countdown before the QR state is replaced with Loading and a new deposit
    // is requested.
    private suspend fun createDeposit() {
        timerJob.cancel()

        setView { withLoading(this) }
        // Request fields are read from the view after the Loading state is set; the inputs are
        // unchanged by that update.
        val requestParams = buildRequestParams(currentView)
        val paymentProvider = currentModel.paymentProvider

        // A missing provider key is sent as an empty string, and the amount is converted from
        // BigDecimal to Double.
        val depositOutcome = createDepositUseCase(
            paymentProvider = paymentProvider.provider ?: "",
            currency = currentView.currencySettings.currency,
            amount = currentView.amount.orZero().toDouble(),
            fields = requestParams,
            accountId = null,
        )

        if (depositOutcome is Outcome.Success) {
            val deposit = depositOutcome.data
            // The lifetime starts when the response arrives, not when the request was sent: 13
            // minutes gives 780 seconds from now.
            val expireTime = Instant.now().plusSeconds(expirationSeconds)
            // The view is updated before the timer starts, so the countdown finds a Visible state
            // to update.
            setView(ShowQrCodeView(deposit, component = this, expiresAt = expireTime, provider = paymentProvider))
            startTimer(expireTime)
        }

        // On failure the QR area is hidden.
        if (depositOutcome is Outcome.Error) {
            val remoteError: RemoteError<*> = depositOutcome.cause
            setView(HideQrCodeView)
        }
    }

    private fun withLoading(view: PaymentViewState): PaymentViewState {
        return view.copy(qrCodeState = QrCodeState.Loading)
    }

    private fun changeBankName(bankNameKey: String) {
        // Choosing the same key again, in any letter case, returns early, so validation is not
        // rerun and a shown QR code stays valid.
        if (bankNameKey.equalsIgnoresCase(currentView.bankNameSelectedKey)) return
        setView { withBankName(bankNameKey, this) }
        updateValidation()
        markQrCodeNotRelevant()
    }

    private fun withBankName(bankName: String, view: PaymentViewState): PaymentViewState {
        return view.copy(
            bankNameSelectedKey = bankName,
        )
    }

    private fun updateCurrencyAmount(currency: String) {
        setView { withConvertedAmount(currency, this) }
    }

    // The index must be within the provider's currency settings, otherwise the list access throws.
    private suspend fun changeCurrency(index: Int) {
        val currencySetting = currentModel.paymentProvider.currencySettings[index]
        setView { withCurrencySettings(currencySetting, this) }
        // The rate is loaded before the amount is converted, so a rate fetched and stored here is
        // already in the model for the conversion.
        loadRate(newCurrency = currencySetting.currency, walletCurrency = currentView.walletCurrency)
        updateCurrencyAmount(currencySetting.currency)
        updateValidation()
        markQrCodeNotRelevant()
    }

    // Multiplies the amount by the cached rate for the currency. For example, 100 with a rate
    // value of 0.5 gives 50. Without a cached rate the amount is copied unchanged, for example
    // when the currency equals the wallet currency.
    private fun withConvertedAmount(currency: String, view: PaymentViewState): PaymentViewState {
        val currencyRates = currentModel.currencyRates

        return view.copy(
            amountInWalletCurrency = if (currencyRates.containsKey(currency)) {
                view.amount.orZero().multiply(currencyRates.getValue(currency).value)
            } else {
                view.amount.orZero()
            },
        )
    }

    private fun withCurrencySettings(
        settings: CurrencySettings,
        view: PaymentViewState,
    ): PaymentViewState {
        return view.copy(
            currencySettings = settings,
        )
    }

    private fun updateValidation() {
        setView { withValidation(this) }
    }

    // Enables the QR button only when three checks pass: the amount is within the currency limits,
    // a bank is picked for the two providers that need one, and the document value matches its
    // pattern.
    private fun withValidation(view: PaymentViewState): PaymentViewState {
        // These providers need a bank to be picked
        val isValidBankName = currentModel.paymentProvider.provider in arrayOf("dnb_exchange", "dnb_exchange_usd")
                && view.bankNameSelectedKey.isBlank()
        // With no selected document type, or one without a text field, the document check passes.
        val selectedDocumentType = view.documentTypeList.find { it.isSelected }
        val isValidDocumentType = selectedDocumentType
            ?.textFieldInfo?.let { textFieldInfo ->
                try {
                    // The masked value must match the whole pattern; any exception from masking or
                    // matching counts as invalid.
                    textFieldInfo.validationRegEx.matches(
                        textReplaceIntoRegexUseCase(textFieldInfo.value, textFieldInfo.validationRegEx)
                    )
                } catch (e: Exception) {
                    false
                }
            } ?: true
        // Limits missing from the settings become zero; if max is zero, only an amount of zero
        // passes.
        val amount = view.amount.orZero().toDouble()
        val min = view.currencySettings.min.orZero()
        val max = view.currencySettings.max.orZero()

        return view.copy(
            isGenerateQrButtonEnabled = (min <= amount && amount <= max) && !isValidBankName && isValidDocumentType
        )
    }

    // Rates are cached in the model by source currency only. This assumes the wallet currency does
    // not change while the screen is open.
    private suspend fun loadRate(newCurrency: String, walletCurrency: String) {
        // When no conversion is needed, the rate is cleared rather than fetched.
        if (walletCurrency == newCurrency) {
            setView { rateUnchanged() }
        } else {
            currentModel.currencyRates.let { rates ->
                if (rates.containsKey(newCurrency)) {
                    setView { withRate(rates, newCurrency) }
                } else {
                    val depositRateOutcome = getDepositCurrencyRateUseCase(
                        currentCurrency = newCurrency,
                        toCurrency = walletCurrency,
                    )

                    if (depositRateOutcome is Outcome.Success) {
                        val rate = depositRateOutcome.data
                        // Only a non-null rate is cached; a null result still clears the shown
                        // rate through ApplyRateView. On an error outcome neither the model nor
                        // the view changes.
                        if (rate != null) {
                            setModel(StoreRateModel(rates, newCurrency, rate))
                        }
                        setView(ApplyRateView(rate))
                    }
                }
            }
        }
    }

    private fun PaymentViewState.rateUnchanged(): PaymentViewState {
        return copy(rate = null)
    }

    private fun PaymentViewState.withRate(
        currencyRates: Map<String, Rate>,
        newCurrency: String,
    ): PaymentViewState {
        return copy(rate = currencyRates[newCurrency])
    }

    // Formats the time left until this instant as minutes and seconds. For example, 125 seconds
    // left gives 2 minutes, then 125 - 120 = 5 seconds, shown as "02:05".
    fun Instant.timer(): String {
        val duration = Duration.between(Instant.now(), this)
        val minutes = duration.toMinutes()
        val seconds = duration.minusMinutes(minutes).seconds
        return String.format("%02d:%02d", minutes, seconds)
    }

    private companion object {

        const val ARGUMENT_PAYMENT_PROVIDER = "ARGUMENT_PAYMENT_PROVIDER"

        /**
         * Builds the initial model from the provider passed in the saved state. It throws
         * NullPointerException when the key is absent and ClassCastException when the stored value
         * is null.
         */
        fun createModel(
            savedStateHandle: SavedStateHandle,
            handle: SavedStateHandle,
        ): PaymentModelState {
            if (!savedStateHandle.contains(ARGUMENT_PAYMENT_PROVIDER)) throw NullPointerException()
            val paymentProviderUi = savedStateHandle.get<PaymentProviderUi>(ARGUMENT_PAYMENT_PROVIDER)
                ?: throw ClassCastException()
            return PaymentModelState(
                paymentProvider = paymentProviderUi.toDomain(),
            )
        }

        /**
         * Reads the same saved-state argument as createModel, with the same exceptions, and builds
         * the initial form from the provider.
         */
        fun createView(
            savedStateHandle: SavedStateHandle,
            resourceProvider: ResourceProvider,
            context: Context,
            handle: SavedStateHandle,
        ): PaymentViewState {
            if (!savedStateHandle.contains(ARGUMENT_PAYMENT_PROVIDER)) throw NullPointerException()
            val paymentProviderUi = savedStateHandle.get<PaymentProviderUi>(ARGUMENT_PAYMENT_PROVIDER)
                ?: throw ClassCastException()
            val paymentProvider = paymentProviderUi.toDomain()
            val pspName = paymentProvider.label(context)
            // The first currency setting is shown until init applies the default currency; with no
            // settings, empty settings are used.
            val currencySettings = paymentProvider.currencySettings
                .firstOrNull() ?: CurrencySettings.Companion.empty()
            val currencyList = paymentProvider.currencySettings.map { it.currency }.toImmutableList()
            // Bank options and the preselected bank both come from the provider field keyed
            // "bankCode"; without that field both are empty.
            val bankNameList = paymentProvider.fields.find { it.key == "bankCode" }?.options.orEmpty().toImmutableList()
            val bankNameSelectedKey = paymentProvider.fields.find { it.key == "bankCode" }?.defaultValue.orEmpty()

            // Only the pagsmile_pix provider, matched ignoring case, gets document type fields;
            // every other provider has none, so its document check always passes.
            val dropdownTextFieldBindingItems = if (paymentProvider.key.equalsIgnoresCase("pagsmile_pix")) {
                pagsmileMapper(
                    fields = paymentProvider.fields,
                    resourceProvider = resourceProvider,
                )
            } else {
                persistentListOf()
            }

            val label = paymentProvider.label(context)

            return PaymentViewState(
                paymentProviderLabel = pspName,
                paymentProviderIcons = paymentProvider.icons.toImmutableList(),
                providerName = label,
                currencySettings = currencySettings,
                currencies = currencyList,
                bankNameOptions = bankNameList,
                bankNameSelectedKey = bankNameSelectedKey,
                documentTypeList = dropdownTextFieldBindingItems,
            )
        }
    }
}
