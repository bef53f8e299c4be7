/*
 * Drives a deposit screen where the user picks a currency, an amount, an optional bank and an
 * optional document, submits, and gets a QR code that counts down to expiry. The payment provider
 * argument from the saved state seeds both the model and the initial view state, and all later
 * changes go through reduce. Each input change recomputes the converted amount and whether submit
 * is enabled, and marks any shown QR code as no longer relevant. Successful submission shows the
 * code and starts a one-second ticking timer that ends by marking it expired. Currency rates are
 * cached in the model by source currency so each one is fetched only once.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.deposit.common.domain.model.BankTransferField
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponentData.Action
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponentData.Event
import com.pelmemex.feature.deposit.zenranor.presentation.component.model.QrCodeState
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import mapper.pagsmilePixMapper
import app.util3.orZero
import app.util3.toBigDecimalOrZero
import qrmobilebanking.QrMobileBankingModel
import qrmobilebanking.QrMobileBankingState
import strings.equalsIgnoresCase
import deposit.CreateDepositUseCase
import usecase.GetDefaultCurrencySettingUseCase
import usecase.GetDepositCurrencyRateUseCase
import usecase.TextReplaceIntoRegexUseCase
import wallet.GetWalletUseCase

/**
 * Holds two layers of state: the model keeps the payment provider and the rate cache, and the view
 * state keeps everything shown on screen, including the QR code's status and timer text.
 */
@HiltViewModel
class QrMobileBankingViewModel @Inject constructor(
    private val getWalletUseCase: GetWalletUseCase,
    private val getDepositCurrencyRateUseCase: GetDepositCurrencyRateUseCase,
    private val createDepositUseCase: CreateDepositUseCase,
    private val getDefaultCurrencySettingUseCase: GetDefaultCurrencySettingUseCase,
    private val textReplaceIntoRegexUseCase: TextReplaceIntoRegexUseCase,
    private val router: QrMobileBankingRouter,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<QrMobileBankingModel, QrMobileBankingState, Action>(
    savedStateHandle,
    { initialModel(savedStateHandle) },
    { initialState(savedStateHandle, context, resourceProvider) },
) {

    // 13 minutes gives 780 seconds, added to the current instant when a deposit succeeds to get
    // the QR code's expiry time.
    private val qrCodeLifetimeSeconds = 13.minutes.inWholeSeconds

    // Starts as an empty Job so that cancel can be called before any timer has ever run; it is
    // replaced each time startTimer runs.
    private var timerJob: Job = Job()

    init {
        // Runs once at creation to choose the starting currency from the wallet; if the wallet
        // call fails, the view keeps the provider's first currency setting from initialState.
        scope.launch {
            val walletResult =  getWalletUseCase()
            if (walletResult is Outcome.Success) {
                val walletCurrency = walletResult.data.currency ?: ""
                val paymentProvider = currentModel.paymentProvider
                val currencyList = paymentProvider.currencySettings.map { currencySetting -> currencySetting.currency }
                // The use case weighs the provider's default currency, the wallet currency and the
                // available currencies to pick one key.
                val defaultCurrencyKey = getDefaultCurrencySettingUseCase(
                    paymentProvider.defaultCurrency,
                    walletCurrency,
                    currencyList
                )
                // The key is matched case-insensitively against the provider's settings; with no
                // match an empty setting is used, so the view always has a non-null setting.
                val currencySettings = paymentProvider.currencySettings.firstOrNull { setting: CurrencySettings ->
                    setting.currency.equalsIgnoresCase(
                        defaultCurrencyKey
                    )
                } ?: CurrencySettings.empty()

                setView { state: QrMobileBankingState ->
                    state.copy(isCurrencySelected = true, currencySettings = currencySettings, walletCurrency = walletCurrency)
                }
                // Runs after the view holds walletCurrency, because later rate lookups read it
                // back from the view.
                loadCurrencyRate(defaultCurrencyKey, walletCurrency)
            }
        }
    }

    // Routes each user action to its handler; Submit and CurrencySelected suspend because they
    // make network calls.
    override suspend fun reduce(action: Action, model: QrMobileBankingModel, view: QrMobileBankingState) {
        when (action) {
            is Action.AmountChanged -> changeAmount(action.value)
            is Action.CurrencySelected -> selectCurrency(action.index)
            is Action.BankSelected -> selectBank(action.value)
            is Action.DocumentTypeSelected -> selectDocumentType(action.item)
            is Action.DocumentNumberChanged -> changeDocumentNumber(action.value)
            is Action.Submit -> createDeposit()
            is Action.Close -> router.exit()
            is Action.CopyQrCode -> copyQrCode(action.qrCode)
        }
    }

    private fun changeAmount(value: String) {
        // Commas are dropped as group separators before parsing, so "1,250.50" becomes 1250.50.
        val amount = value.replace(",", "").toBigDecimalOrZero()
        setView { state ->
            withAmount(amount, state)
        }
        // Conversion and validity both read the amount just stored, so they must follow the
        // setView above.
        updateCurrencyAmount(currentView.currencySettings.currency)
        updateDocumentTypeValidity()
        markRegularQrCodeNotRelevant()
    }

    private fun selectBank(bankNameKey: String) {
        // Picking the bank already selected is a no-op, so a shown QR code is not marked not
        // relevant for it.
        if (bankNameKey.equalsIgnoresCase(currentView.bankNameSelectedKey)) {
            return
        }
        setView { state ->
            withBankNameKey(bankNameKey, state)
        }
        updateDocumentTypeValidity()
        markRegularQrCodeNotRelevant()
    }

    private suspend fun selectCurrency(index: Int) {
        // The index refers to the currencies list built in initialState from this same settings
        // list, so both share one order; an index outside the list throws.
        val settings = currentModel.paymentProvider.currencySettings[index]
        setView { state ->
            withCurrencySettings(settings, state)
        }
        // Awaited before updateCurrencyAmount so that a newly fetched rate is already cached when
        // the converted amount is computed.
        loadCurrencyRate(settings.currency, currentView.walletCurrency)
        updateCurrencyAmount(settings.currency)
        updateDocumentTypeValidity()
        markRegularQrCodeNotRelevant()
    }

    private fun selectDocumentType(item: SelectableDropdownItem) {
        setView { state ->
            withDocumentTypeSelected(item, state)
        }
        updateDocumentTypeValidity()
        markRegularQrCodeNotRelevant()
    }

    private fun changeDocumentNumber(value: String) {
        setView { state ->
            withDocumentNumber(value, state)
        }
        updateDocumentTypeValidity()
        markRegularQrCodeNotRelevant()
    }

    private suspend fun createDeposit() {
        // Stops any running countdown before the view switches to the loading state.
        timerJob.cancel()
        setView { state ->
            withLoading(state)
        }
        val params = buildDepositParams(currentView)
        val paymentProvider = currentModel.paymentProvider
        val result = createDepositUseCase(
            providerKey = paymentProvider.provider.orEmpty(),
            currency = currentView.currencySettings.currency,
            amount = currentView.amount.orZero().toDouble(),
            params = params,
            sevenCRedirectLink = null,
        )
        if (result is Outcome.Success) {
            // Expiry is fixed from the moment the response arrives, and the same instant drives
            // both the first timer text and the countdown.
            val expiresAt = Instant.now().plusSeconds(qrCodeLifetimeSeconds)
            setView { state ->
                state.copy(
                    qrCodeState = result.data.fields.filterIsInstance<BankTransferField>().run {
                        // The code must contain a BankTransferField keyed qr_code, since first
                        // throws otherwise; the copy text is optional and stays null without a
                        // qr_code_to_copy field.
                        QrCodeState.Visible(
                            value = first { it.key == "qr_code" }.value,
                            timer = expiresAt.timer(),
                            status = QrCodeState.Visible.Status.Regular,
                            qrCodeCopy = firstOrNull { it.key == "qr_code_to_copy" }?.value,
                            showTime = paymentProvider.provider != "dnb_exchange" && paymentProvider.provider != "dnb_exchange_usd",
                            copyPasteQrCode = paymentProvider.provider == "one2pay"
                        )
                    }
                )
            }
            startTimer(expiresAt)
        }
        // On failure the QR area is hidden, replacing the loading state set above.
        if (result is Outcome.Error) {
            val error = result.cause as RemoteError
            setView { state ->
                state.copy(qrCodeState = QrCodeState.Hidden)
            }
        }
    }

    private fun copyQrCode(qrCode: String) {
        // Sent as a one-off event rather than stored in view state, so the copy happens once per
        // action.
        event(Event.CopyQrCode(qrCode))
    }

    // The flow emits the remaining time at once, then again every second until the expiry instant
    // is reached, updating the timer text only while a code is visible.
    private fun startTimer(expiresAt: Instant) {
        timerJob.cancel()
        timerJob = flow {
            while (true) {
                emit(expiresAt.timer())
                delay(1.seconds)
                // The check follows the delay, so the loop always emits at least once, even when
                // expiry has already passed.
                if (!expiresAt.isAfter(Instant.now())) {
                    break
                }
            }
        }.onEach { timer ->
            val qrCodeState = currentView.qrCodeState as? QrCodeState.Visible
            if (qrCodeState != null) {
                setView { state ->
                    state.copy(qrCodeState = qrCodeState.copy(timer = timer))
                }
            }
        }.onCompletion {
            val qrCodeState = currentView.qrCodeState as? QrCodeState.Visible
            if (qrCodeState != null && qrCodeState.status != QrCodeState.Visible.Status.NotRelevant) {
                setView { state ->
                    state.copy(qrCodeState = qrCodeState.copy(status = QrCodeState.Visible.Status.Expired))
                }
            }
        }.launchIn(scope)
    }

    // Formats the time left until this instant as minutes and seconds: 779.6 seconds ahead gives
    // 12 whole minutes and 59 whole seconds, so "12:59".
    fun Instant.timer(): String {
        val remaining = Duration.between(Instant.now(), this)
        val minutes = remaining.toMinutes()
        val seconds = remaining.minusMinutes(minutes).seconds
        return String.format("%02d:%02d", minutes, seconds)
    }

    // Only a Regular code changes to NotRelevant; Loading, Hidden, Expired or already NotRelevant
    // codes are left as they are.
    private fun markRegularQrCodeNotRelevant() {
        val qrCodeState = currentView.qrCodeState as? QrCodeState.Visible ?: return
        if (qrCodeState.status != QrCodeState.Visible.Status.Regular) return

        // The status is written before the timer is cancelled, so the timer's completion handler
        // reads NotRelevant and does not overwrite it with Expired.
        setView { state ->
            withNotRelevantQrCode(qrCodeState, state)
        }
        timerJob.cancel()
    }

    // Builds the extra request fields: bankCode only when a bank key is set, and for a selected
    // document type both a documentType entry with its id and an entry keyed by that id holding
    // the normalized number, so id "X" adds documentType=X and X=<number>.
    private fun buildDepositParams(view: QrMobileBankingState): Map<String, String> {
        val params = mutableMapOf<String, String>()
        if (view.bankNameSelectedKey.isNotEmpty()) {
            params["bankCode"] = view.bankNameSelectedKey
        }
        val selectedDocumentType = view.documentTypeList
            .firstOrNull { it.isSelected }

        val documentTypeData = selectedDocumentType?.textFieldInfo

        // A selected item without text field info adds no document entries at all.
        if (selectedDocumentType != null && documentTypeData != null) {

            params["documentType"] = selectedDocumentType.id

            val normalizedValue = textReplaceIntoRegexUseCase(
                text = documentTypeData.value,
                regex = documentTypeData.validationRegEx
            )

            params[selectedDocumentType.id] = normalizedValue
        }

        return params
    }

    // Sets the view's rate for converting fromCurrency into toCurrency, reading the cache first
    // and calling the use case only on a miss.
    private suspend fun loadCurrencyRate(fromCurrency: String, toCurrency: String) {
        // Same currency on both sides needs no conversion, so the rate is cleared and nothing is
        // cached.
        if (toCurrency == fromCurrency) {
            setView { state ->
                state.copy(rate = null)
            }
            return
        }

        // The cache is keyed by source currency alone, which works because the target is always
        // the wallet currency set once in init.
        val currencyRates = currentModel.currencyRates
        if (currencyRates.containsKey(fromCurrency)) {
            setView { state ->
                state.copy(rate = currencyRates[fromCurrency])
            }
            return
        }

        val result = getDepositCurrencyRateUseCase(fromCurrency, toCurrency)
        if (result is Outcome.Success) {
            val rate = result.data
            // A null rate is shown as null but not cached, so the next selection of that currency
            // asks again; on a failed outcome the view's rate is left unchanged.
            if (rate != null) {
                setModel { model ->
                    model.copy(currencyRates = currencyRates.toMutableMap().apply { put(fromCurrency, rate) })
                }
            }
            setView { state ->
                state.copy(rate = rate)
            }
        }
    }

    // With a cached rate the amount is multiplied by it, so 100 at rate 5.2 gives 520; without one
    // the converted amount equals the amount.
    private fun updateCurrencyAmount(currency: String) {
        setView { state ->
            val rates = currentModel.currencyRates
            state.copy(
                convertedAmount = if (rates.containsKey(currency)) {
                    state.amount.orZero() * rates.getValue(currency).value
                } else {
                    state.amount.orZero()
                },
            )
        }
    }

    private fun updateDocumentTypeValidity() {
        setView { state ->
            val provider = currentModel.paymentProvider.provider
            // For the two dnb_exchange providers a bank must be chosen before submitting.
            val isBankNotSelectedDNB =
                provider in listOf(
                    "dnb_exchange",
                    "dnb_exchange_usd"
                ) &&
                    state.bankNameSelectedKey.isBlank()

            val documentTypeData =
                state.documentTypeList
                    .firstOrNull { it.isSelected }
                    ?.textFieldInfo

            // With no selected document type the document check passes; otherwise the normalized
            // value must fully match the validation pattern, and any exception during
            // normalization or matching counts as invalid.
            val isDocumentTypeValid =
                if (documentTypeData != null) {
                    try {
                        val normalizedValue =
                            textReplaceIntoRegexUseCase(
                                text = documentTypeData.value,
                                regex = documentTypeData.validationRegEx
                            )

                        normalizedValue.matches(
                            regex = documentTypeData.validationRegEx
                        )
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    true
                }

            // The range check is inclusive on both ends with missing limits read as zero: with min
            // 10 and max 1000 an amount of 5 disables submit and 1000 enables it, while both
            // limits missing allow only zero.
            val amount = state.amount.orZero().toDouble()
            val min = state.currencySettings.min.orZero()
            val max = state.currencySettings.max.orZero()

            // Submit is enabled only when all three conditions hold at once.
            state.copy(
                isSubmitEnabled =
                    amount in min..max &&
                        !isBankNotSelectedDNB &&
                        isDocumentTypeValid
            )
        }
    }

    companion object {

        /**
         * Both initial builders read the same required argument; an absent key throws before the
         * value is cast to PaymentProviderUi and converted to the domain model.
         */
        private fun initialModel(savedStateHandle: SavedStateHandle): QrMobileBankingModel {
            // The payment provider argument is required
            if (!savedStateHandle.contains("ARGUMENT_PAYMENT_PROVIDER")) {
                throw NullPointerException()
            }
            val argument = savedStateHandle.get<Any>("ARGUMENT_PAYMENT_PROVIDER") ?: throw ClassCastException()
            return QrMobileBankingModel(
                paymentProvider = (argument as PaymentProviderUi).toDomain(),
            )
        }

        /**
         * Builds the first screen state straight from the provider, before the wallet currency is
         * known, starting on the provider's first currency setting.
         */
        private fun initialState(
            savedStateHandle: SavedStateHandle,
            context: Context,
            resourceProvider: ResourceProvider
        ): QrMobileBankingState {
            // The payment provider argument is required
            if (!savedStateHandle.contains("ARGUMENT_PAYMENT_PROVIDER")) {
                throw NullPointerException()
            }
            val argument = savedStateHandle.get<Any>("ARGUMENT_PAYMENT_PROVIDER") ?: throw ClassCastException()
            val paymentProvider = (argument as PaymentProviderUi).toDomain()
            val title = paymentProvider.label(context)
            val currencySettings = paymentProvider.currencySettings.firstOrNull() ?: CurrencySettings.empty()
            val currencies = paymentProvider.currencySettings.map { it.currency }.toImmutableList()
            // The bank dropdown comes from the provider's bankCode field; without that field there
            // are no options and the selected key is empty, which keeps bankCode out of the
            // deposit params.
            val bankNameField = paymentProvider.fields.firstOrNull { it.key == "bankCode" }
            val bankNameOptions = (bankNameField?.options.orEmpty()).toImmutableList()
            val bankNameSelectedKey = bankNameField?.defaultValue.orEmpty()

            // Document types are offered only for the pagsmile_pix provider; every other provider
            // gets an empty list, which makes the document check always pass.
            val documentTypeList =
                if (paymentProvider.key.equalsIgnoresCase("pagsmile_pix")) {
                    paymentProvider.fields.pagsmilePixMapper(resourceProvider)
                } else {
                    persistentListOf()
                }

            return QrMobileBankingState(
                title,
                paymentProvider.icons.toImmutableList(),
                paymentProvider.label(context),
                currencySettings = currencySettings,
                currencies = currencies,
                bankNameOptions = bankNameOptions,
                bankNameSelectedKey = bankNameSelectedKey,
                documentTypeList = documentTypeList,
            )
        }

        private fun withAmount(amount: BigDecimal, state: QrMobileBankingState): QrMobileBankingState {
            return state.copy(amount = amount)
        }

        private fun withBankNameKey(bankNameKey: String, state: QrMobileBankingState): QrMobileBankingState {
            return state.copy(bankNameSelectedKey = bankNameKey)
        }

        private fun withCurrencySettings(
            currencySettings: CurrencySettings,
            state: QrMobileBankingState,
        ): QrMobileBankingState {
            return state.copy(currencySettings = currencySettings)
        }

        private fun withLoading(state: QrMobileBankingState): QrMobileBankingState {
            return state.copy(qrCodeState = QrCodeState.Loading)
        }

        private fun withNotRelevantQrCode(
            qrCodeState: QrCodeState.Visible,
            state: QrMobileBankingState,
        ): QrMobileBankingState {
            return state.copy(qrCodeState = qrCodeState.copy(status = QrCodeState.Visible.Status.NotRelevant))
        }

        private fun withDocumentTypeSelected(
            item: SelectableDropdownItem,
            state: QrMobileBankingState,
        ): QrMobileBankingState {
            // Leaves exactly the member equal to item selected and clears every other one; if
            // nothing equals item, no member stays selected.
            return state.copy(
                documentTypeList = state.documentTypeList
                    .map { memberItem ->
                        memberItem.copy(isSelected = item == memberItem)
                    }
                    .toImmutableList()
            )
        }

        private fun withDocumentNumber(
            value: String,
            state: QrMobileBankingState
        ): QrMobileBankingState =
            state.copy(
                documentTypeList = state.documentTypeList
                    .map { item ->
                        if (item.isSelected) {
                            // Only the selected item's text changes, and hasValue follows whether
                            // the text is non-empty; an item without text field info keeps none.
                            item.copy(
                                textFieldInfo = item.textFieldInfo?.copy(
                                    value = value,
                                    hasValue = value.isNotEmpty()
                                )
                            )
                        } else item
                    }
                    .toImmutableList()
            )
    }
}
