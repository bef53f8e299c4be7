/*
 * Runs the deposit form for a set of Mexico payment methods. The constructor builds two things
 * from the PaymentProviderUi stored in the SavedStateHandle: a model of validation regexes, fixed
 * lengths and a rate cache, and an initial view state of input fields. The init block then
 * dispatches Init at once. Every user action passes through reduce. Its handlers update the view
 * state and then recompute isSubmitEnabled through isFormValid. Wallet loading picks a currency
 * and fetches a conversion rate, which is cached in currencyRates and reused to compute
 * walletAmount. On submit the form fields become a parameter map, a deposit is created, and a
 * redirect URL is routed to payment processing after a USD rate lookup.
 */
package com.pelmemex.feature.deposit.pagsmile.mexico.presentation.viewmodel

import util.equalsIgnoresCase
import unnamed.orFalse

import deposit.CreateDepositUseCase
import deposit.GetDefaultCurrencySettingUseCase
import deposit.GetCurrencyRateUseCase as GetDepositCurrencyRateUseCase
import deposit.IsDepositAmountValidUseCase

import input.CountryCodeField
import input.InputField

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.common.presentation.model.RedirectData
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

import app.util3.orZero
import app.util3.toBigDecimalOrZero
import ext.trimInBetween

import app.profile.checks.GetWallet as GetWalletUseCase

import documenttypes.DocumentMaskType
import documenttypes.DocumentTypeMapper

import mexicomodels.PagsmileMexicoModel
import mexicomodels.PagsmileMexicoViewState
import mexicomodels.PhoneNumberData
import mexicomodels.WalletData

/**
 * The model holds data the screen uses but does not show. For any field the provider lacks, the
 * model builder falls back to the pattern .*, so that field accepts every value. Wallet number and
 * verification code lengths are fixed at 18 and 4 whatever the provider sends.
 */
@HiltViewModel
internal open class PagsmileMexicoPaymentViewModel @Inject constructor(
    private val getWalletUseCase: GetWalletUseCase,
    private val getDepositCurrencyRateUseCase: GetDepositCurrencyRateUseCase,
    private val createDepositUseCase: CreateDepositUseCase,
    private val getDefaultCurrencySettingUseCase: GetDefaultCurrencySettingUseCase,
    private val isDepositAmountValidUseCase: IsDepositAmountValidUseCase,
    private val pagsmileMexicoPaymentRouter: PagsmileMexicoPaymentRouter,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<PagsmileMexicoModel, PagsmileMexicoViewState, PagsmileMexicoComponentData.Action>(
    savedStateHandle = savedStateHandle,
    initialModel = {
        if (!savedStateHandle.contains(KEY_PAYMENT_PROVIDER)) {
            // Construction fails with NullPointerException when nothing was stored under
            // KEY_PAYMENT_PROVIDER, and a stored null throws ClassCastException. Both builders run
            // this same check on their own.
            throw NullPointerException()
        }
        val paymentProvider = (savedStateHandle.get<PaymentProviderUi>(KEY_PAYMENT_PROVIDER)
            ?: throw ClassCastException())
            .toDomain()
        val walletFields = paymentProvider.fields
        val vpAddressField = walletFields.find { it.key == "vpAddress" }
        val phoneNumberField = walletFields.find { it.key == "phoneNumber" }
        val walletNumberField = walletFields.find { it.key == "accountNumber" }
        val verificationCodeField = walletFields.find { it.key == "verificationCode" }

        PagsmileMexicoModel(
            paymentProvider = paymentProvider,
            phoneNumberRegex = Regex(phoneNumberField?.pattern ?: ".*"),
            paymentAddressRegex = Regex(vpAddressField?.pattern ?: ".*"),
            walletNumberRegex = Regex(walletNumberField?.pattern ?: ".*"),
            walletNumberLength = 18,
            verificationCodeRegex = Regex(verificationCodeField?.pattern ?: ".*"),
            verificationCodeLength = 4,
        )
    },
    initialView = {
        if (!savedStateHandle.contains(KEY_PAYMENT_PROVIDER)) {
            // Fields the provider does not list fall back to empty, non-required inputs that start
            // out valid. The phone section is shown only for the cash and oxxopay keys, and the
            // wallet section only for the wallet key.
            throw NullPointerException()
        }
        val paymentProvider = (savedStateHandle.get<PaymentProviderUi>(KEY_PAYMENT_PROVIDER)
            ?: throw ClassCastException())
            .toDomain()
        val walletFields = paymentProvider.fields
        val vpAddressField = walletFields.find { it.key == "vpAddress" }
        val phoneNumberField = walletFields.find { it.key == "phoneNumber" }
        val countryCodeField = walletFields.find { it.key == "countryCode" }
        val walletNumberField = walletFields.find { it.key == "accountNumber" }
        val verificationCodeField = walletFields.find { it.key == "verificationCode" }

        PagsmileMexicoViewState(
            currencySettings = paymentProvider.currencySettings.firstOrNull() ?: CurrencySettings.empty(),
            title = paymentProvider.label(context),
            subtitle = paymentProvider.label(context),
            icons = paymentProvider.icons.toImmutableList(),
            currencyCodes = paymentProvider.currencySettings.map { it.currency }.toImmutableList(),
            paymentAddressState = InputField(
                value = vpAddressField?.defaultValue.orEmpty(),
                isValid = true,
                isRequired = vpAddressField?.required.orFalse(),
                placeHolder = "payment@account",
            ),
            phoneNumberData = PhoneNumberData(
                needPhoneNumberField = paymentProvider.key.equalsIgnoresCase("pagsmile_oxxopay") ||
                    paymentProvider.key.equalsIgnoresCase("pagsmile_cash"),
                phoneNumberState = InputField(
                    value = phoneNumberField?.defaultValue.orEmpty(),
                    isValid = true,
                    isRequired = phoneNumberField?.required.orFalse(),
                    placeHolder = "00 00 0000000",
                ),
                phoneNumberCountryCode = CountryCodeField(
                    code = countryCodeField?.defaultValue.orEmpty(),
                    icon = CountryCodeField.configureIcon(countryCodeField?.defaultValue.orEmpty()),
                ),
            ),
            walletData = WalletData(
                needWalletFields = paymentProvider.key.equalsIgnoresCase("pagsmile_wallet"),
                walletNumberState = InputField(
                    value = walletNumberField?.defaultValue.orEmpty(),
                    isValid = true,
                    isRequired = walletNumberField?.required.orFalse(),
                    placeHolder = "000000000000000000",
                ),
                verificationCodeState = InputField(
                    value = verificationCodeField?.defaultValue.orEmpty(),
                    isValid = true,
                    isRequired = verificationCodeField?.required.orFalse(),
                    placeHolder = "0000",
                ),
            ),
            documentTypeList = when (paymentProvider.key
                .lowercase(Locale.ROOT) in listOf(
                    "pagsmile_spei".lowercase(Locale.ROOT),
                    "pagsmile_cash".lowercase(Locale.ROOT),
                    "pagsmile_oxxopay".lowercase(Locale.ROOT),
                    "pagsmile_wallet".lowercase(Locale.ROOT),
                )
            ) {
                // The provider key and the four listed keys are lowercased with Locale.ROOT, so
                // the match ignores case. For example, PAGSMILE_CASH still gets its document types
                // from the mapper.
                true -> DocumentTypeMapper.pagsmileMexicoMapper(
                    fields = paymentProvider.fields,
                    resourceProvider = resourceProvider,
                )

                // Any other key gets no document types, and isFormValid counts an empty list as a
                // valid document section.
                false -> persistentListOf()
            },
        )
    },
) {

    companion object {
        /**
         * The caller must store the provider here before the view model is created, or both
         * builders throw.
         */
        private const val KEY_PAYMENT_PROVIDER = "KEY_PAYMENT_PROVIDER"
    }

    init {
        // Dispatching Init at construction starts the wallet load without waiting for any UI
        // event.
        action(PagsmileMexicoComponentData.Action.Init)
    }

    // Every handler reads currentModel and currentView itself, so the model and view parameters
    // passed in here go unused.
    override suspend fun reduce(
        action: PagsmileMexicoComponentData.Action,
        model: PagsmileMexicoModel,
        view: PagsmileMexicoViewState,
    ) {
        when (action) {
            // loadWallet only launches a coroutine, so this branch returns before the wallet
            // arrives.
            PagsmileMexicoComponentData.Action.Init -> loadWallet()

            is PagsmileMexicoComponentData.Action.SelectDocumentType -> onDocumentTypeSelected(
                value = action.item,
            )

            is PagsmileMexicoComponentData.Action.ChangeAmount -> onAmountChanged(
                amount = action.value,
            )

            is PagsmileMexicoComponentData.Action.ChangeCurrency -> changeCurrency(
                currencyId = action.index,
            )

            is PagsmileMexicoComponentData.Action.ChangePhoneNumber -> onPhoneNumberChanged(
                phoneNumber = action.value,
            )

            is PagsmileMexicoComponentData.Action.ChangeWalletNumber -> onWalletNumberChanged(
                walletNumber = action.value,
            )

            is PagsmileMexicoComponentData.Action.ChangeVerificationCode -> onVerificationCodeChanged(
                code = action.value,
            )

            is PagsmileMexicoComponentData.Action.OnDocumentValueChanged -> onDocumentValueChanged(
                value = action.value,
            )

            // createDeposit does not check isSubmitEnabled itself; the form state alone decides
            // whether this action can be sent.
            PagsmileMexicoComponentData.Action.CreateDepositClicked -> createDeposit()

            PagsmileMexicoComponentData.Action.OnBackPressed -> pagsmileMexicoPaymentRouter.exit()
        }
    }

    // Nothing happens when the wallet call fails. The view keeps the first currency setting the
    // builder chose, and no rate is fetched.
    private fun loadWallet() {
        scope.launch {
            val outcome = getWalletUseCase()
            if (outcome is Outcome.Success) {
                val wallet = outcome.data
                // The use case picks one currency from the provider default, the wallet currency
                // and the provider's available currencies.
                val wantedCurrency = getDefaultCurrencySettingUseCase(
                    defaultCurrency = currentModel.paymentProvider.defaultCurrency,
                    walletCurrency = wallet.currency,
                    currencies = currentModel.paymentProvider.currencySettings
                        .map { it.currency }
                )
                // The chosen currency is matched ignoring case. If it is not among the provider's
                // settings, CurrencySettings.empty() is used instead.
                val currencySettings = currentModel.paymentProvider.currencySettings
                    .firstOrNull { it.currency.equalsIgnoresCase(wantedCurrency) }
                    ?: CurrencySettings.empty()
                setView {
                    copy(
                        currencySettings = currencySettings,
                        walletCurrency = wallet.currency.orEmpty(),
                    )
                }
                // The rate is fetched after the view has the new currency, from the chosen
                // currency to the wallet currency.
                convertCurrency(wantedCurrency, wallet.currency.orEmpty())
            }
        }
    }

    // Every item is rebuilt so that only items equal to the chosen one are marked selected; any
    // earlier selection is cleared.
    private fun onDocumentTypeSelected(value: SelectableDropdownItem) {
        setView {
            copy(
                documentTypeList = documentTypeList.map {
                    it.copy(
                        isSelected = value == it,
                    )
                }.toImmutableList()
            )
        }
        // The document check in isFormValid depends on which type is selected, so the submit state
        // must be recomputed.
        updateSubmitEnabled()
    }

    private fun onDocumentValueChanged(value: String) {
        // Typing with no document type selected is ignored.
        val selectedDocumentType = viewState.value.documentTypeList.firstOrNull { it.isSelected } ?: return
        // The limit is the length of the selected type's mask, or the shortest DocumentMaskType
        // length when there is no mask. For example, with a 7-character mask an 8-character value
        // is dropped and the old value stays.
        val maxAllowedLength = selectedDocumentType.textFieldInfo?.mask?.length
            ?: DocumentMaskType.entries.minOf { it.length }
        if (value.length <= maxAllowedLength) {
            setView {
                copy(
                    documentTypeList = documentTypeList.map { item ->
                        if (item.isSelected) {
                            // Only the selected item changes. It is valid when non-empty and fully
                            // matching its validationRegEx, with .+ as the fallback. An item whose
                            // textFieldInfo is null stays null.
                            item.copy(
                                textFieldInfo = item.textFieldInfo?.copy(
                                    value = value,
                                    isValid = value.isNotEmpty() &&
                                        (item.textFieldInfo?.validationRegEx ?: Regex(".+")).matches(value),
                                    isTouched = true,
                                )
                            )
                        } else {
                            item
                        }
                    }.toImmutableList()
                )
            }
            // The submit state is recomputed only when the value was accepted.
            updateSubmitEnabled()
        }
    }

    private fun onAmountChanged(amount: String) {
        // Commas are dropped before parsing. For example, 1,250.50 becomes 1250.50, and text that
        // cannot be parsed becomes zero.
        val amountBigDecimal = amount.replace(",", "").toBigDecimalOrZero()
        setView { copy(amount = amountBigDecimal) }
        // walletAmount is recomputed from the new amount and the cached rate of the current
        // currency.
        updateCurrency(currentView.currencySettings.currency)
        updateSubmitEnabled()
    }

    // currencyId is an index into the provider's currency settings; an index out of range throws
    // IndexOutOfBoundsException.
    private suspend fun changeCurrency(currencyId: Int) {
        val currencySettings = currentModel.paymentProvider.currencySettings[currencyId]
        setView {
            copy(
                currencySettings = currencySettings,
            )
        }
        // convertCurrency suspends until the rate is cached in the model, so updateCurrency on the
        // next line can read it.
        convertCurrency(currencySettings.currency, currentView.walletCurrency)
        updateCurrency(currencySettings.currency)
        updateSubmitEnabled()
    }

    // The length limit comes from the placeholder passed through trimInBetween. The input is
    // compared after the same call, but the raw input is what gets stored.
    private fun onPhoneNumberChanged(phoneNumber: String) {
        setView {
            val phoneNumberMaxLength = phoneNumberData.phoneNumberState.placeHolder
                .trimInBetween()
                .length
            val trimPhoneNumber = phoneNumber.trimInBetween()
            // Input that is too long returns the state unchanged.
            if (trimPhoneNumber.length <= phoneNumberMaxLength) {
                copy(
                    phoneNumberData = phoneNumberData.copy(
                        phoneNumberState = phoneNumberData.phoneNumberState.copy(
                            value = phoneNumber,
                            isValid = if (phoneNumberData.phoneNumberState.isRequired || phoneNumber.isNotBlank()) {
                                // A value that is required or non-blank must fully match
                                // phoneNumberRegex. An optional blank value counts as valid.
                                currentModel.phoneNumberRegex.matches(phoneNumber)
                            } else {
                                true
                            },
                            isTouched = true,
                        )
                    )
                )
            } else {
                this
            }
        }
        // This runs even when the input was rejected, which then just recomputes the same result.
        updateSubmitEnabled()
    }

    private fun onVerificationCodeChanged(code: String) {
        val verificationCodeLength = modelState.value.verificationCodeLength
        // The length check runs before any state change. For example, 12345 is ignored when the
        // limit is 4.
        if (code.length > verificationCodeLength) {
            return
        }
        setView {
            copy(
                walletData = walletData.copy(
                    verificationCodeState = walletData.verificationCodeState.copy(
                        value = code,
                        isValid = if (walletData.verificationCodeState.isRequired || code.isNotBlank()) {
                            // As with the phone number, an optional blank code is valid; otherwise
                            // the whole code must match verificationCodeRegex.
                            currentModel.verificationCodeRegex.matches(code)
                        } else {
                            true
                        },
                        isTouched = true,
                    ),
                ),
            )
        }
        updateSubmitEnabled()
    }

    private fun onWalletNumberChanged(walletNumber: String) {
        val walletNumberLength = modelState.value.walletNumberLength
        // With the limit of 18, a 19-character value is ignored and the old value is kept.
        if (walletNumber.length > walletNumberLength) {
            return
        }
        setView {
            copy(
                walletData = walletData.copy(
                    walletNumberState = walletData.walletNumberState.copy(
                        value = walletNumber,
                        isValid = if (walletData.walletNumberState.isRequired || walletNumber.isNotBlank()) {
                            currentModel.walletNumberRegex.matches(walletNumber)
                        } else {
                            true
                        },
                        isTouched = true,
                    ),
                ),
            )
        }
        updateSubmitEnabled()
    }

    // walletAmount is the amount times the cached rate for the currency, for example 100 × 0.05 =
    // 5.00. When no rate is cached, such as for the same currency or a failed fetch, walletAmount
    // is the amount itself.
    private fun updateCurrency(currency: String) {
        setView {
            copy(
                walletAmount = currentModel.currencyRates[currency]?.let { rate ->
                    amount.orZero() * rate.value
                } ?: amount.orZero(),
            )
        }
    }

    // isFormValid runs as an extension on the state being copied, so it sees the latest amount and
    // fields.
    private fun updateSubmitEnabled() {
        setView {
            copy(
                isSubmitEnabled = isFormValid(),
            )
        }
    }

    // isLoading is set and the amount is read before the coroutine starts. The currency and
    // parameters are read inside it, when the call runs.
    private fun createDeposit() {
        val paymentProvider = currentModel.paymentProvider
        setView { copy(isLoading = true) }
        val amount = currentView.amount.orZero()
        scope.launch {
            // A null provider id is sent as an empty string, and the BigDecimal amount is sent as
            // a Double.
            val outcome = createDepositUseCase(
                paymentProvider = paymentProvider.provider.orEmpty(),
                amount = amount.toDouble(),
                accountId = null,
                currency = currentView.currencySettings.currency,
                fields = buildDepositParams(),
            )
            // handleDeposit gets the amount read at click time, not the current one.
            if (outcome is Outcome.Success) {
                handleDeposit(outcome.data, amount)
            }
            if (outcome is Outcome.Error) {
                val cause = outcome.cause
                // Only a ResponseError is marked handled and shown with its own message; other
                // error types stop loading and show Unknown error.
                if (cause is ResponseError<*>) {
                    cause.isHandled = true
                    showError(cause.value as DepositError)
                } else {
                    setView { copy(isLoading = false, errorMessage = "Unknown error") }
                    event(PagsmileMexicoComponentData.Event.ShowError("Unknown error"))
                }
            }
        }
    }

    // The map is filled in the order document, wallet, phone, so a later put overwrites an earlier
    // one with the same key.
    private fun buildDepositParams(): Map<String, String> = buildMap {
        putDocumentParams(this)
        putWalletParams(this)
        putPhoneParams(this)
    }

    private fun putDocumentParams(params: MutableMap<String, String>) {
        // With no selected type, or a selected type without textFieldInfo, no document keys are
        // added.
        val selectedDocumentType = currentView.documentTypeList
            .firstOrNull { it.isSelected } ?: return
        val documentValue = selectedDocumentType.textFieldInfo ?: return
        // Two entries are written: documentType maps to the type id, and the id itself maps to the
        // entered value.
        params["documentType"] = selectedDocumentType.id
        params[selectedDocumentType.id] = documentValue.value
    }

    private fun putWalletParams(params: MutableMap<String, String>) {
        // Wallet keys are added only when the wallet section is shown.
        if (currentView.walletData.needWalletFields.not()) {
            return
        }
        val walletNumber = currentView.walletData.walletNumberState.value
        val verificationCode = currentView.walletData.verificationCodeState.value
        // Blank or non-matching values are left out of the map rather than sent.
        if (walletNumber.isNotBlank() && currentModel.walletNumberRegex.matches(walletNumber)) {
            params["accountNumber"] = walletNumber
        }
        if (verificationCode.isNotBlank() && currentModel.verificationCodeRegex.matches(verificationCode)) {
            params["verificationCode"] = verificationCode
        }
    }

    private fun putPhoneParams(params: MutableMap<String, String>) {
        // Both phone keys are sent whenever the section is shown, even when blank.
        if (currentView.phoneNumberData.needPhoneNumberField.not()) {
            return
        }
        params["countryCode"] = currentView.phoneNumberData.phoneNumberCountryCode.code
        params["phoneNumber"] = currentView.phoneNumberData.phoneNumberState.value
    }

    // The same message goes to the view state and to a one-shot ShowError event; a null message
    // becomes Unknown error.
    private fun showError(error: DepositError) {
        setView {
            copy(
                isLoading = false,
                errorMessage = error.message ?: "Unknown error",
            )
        }
        event(
            PagsmileMexicoComponentData.Event.ShowError(
                error.message ?: "Unknown error",
            )
        )
    }

    private suspend fun handleDeposit(deposit: Deposit, amount: BigDecimal) {
        // A deposit without a redirect URL ends here.
        val redirectUrl = deposit.redirectUrl ?: return
        // This rate converts the selected currency to USD. It feeds convertedAmount, not
        // walletAmount.
        val outcome = getDepositCurrencyRateUseCase(currentCurrency = viewState.value.currencySettings.currency, "USD")
        if (outcome is Outcome.Success) {
            val rate = outcome.data
            // The redirect opens only when the rate call succeeds with a non-null rate.
            if (rate != null) {
                setView { copy(rate = null) }
                openPayment(
                    url = redirectUrl,
                    amount = amount,
                    rate = rate,
                )
            }
        }
    }

    private fun openPayment(
        url: String,
        amount: BigDecimal,
        rate: Rate,
    ) {
        // convertedAmount is the BigDecimal product as text. For example, 500 × 0.058 gives
        // 29.000, since scales add up.
        pagsmileMexicoPaymentRouter.openPaymentProcessing(
            RedirectData(
                paymentProviderKey = currentModel.paymentProvider.provider.orEmpty(),
                url = url,
                amount = amount,
                usdConvertedAmount = (amount * rate.value).toString(),
                currency = currentView.currencySettings.currency,
            )
        )
    }

    private suspend fun convertCurrency(currency: String, walletCurrency: String) {
        // No rate is needed when the two currencies are the same.
        if (walletCurrency == currency) {
            setView { copy(rate = null) }
        } else {
            // Rates already fetched are cached in the model
            val currencyRates = currentModel.currencyRates
            // The network is called only on a cache miss. A null rate is not cached, but it still
            // clears the view's rate. A failed call leaves the view's rate unchanged.
            if (currencyRates.containsKey(currency).not()) {
                val outcome = getDepositCurrencyRateUseCase(currency, walletCurrency)
                if (outcome is Outcome.Success) {
                    val rate = outcome.data
                    if (rate != null) {
                        setModel {
                            copy(
                                currencyRates = currencyRates
                                    .plus(currency to rate)
                            )
                        }
                    }
                    setView { copy(rate = rate) }
                }
            } else {
                setView { copy(rate = currencyRates[currency]) }
            }
        }
    }

    // Every field must be free of errors, and the amount must lie within the selected currency's
    // bounds.
    private fun PagsmileMexicoViewState.isFormValid(): Boolean {
        val max = currencySettings.max
        val min = currencySettings.min
        // A provider without document types passes the document check.
        val documentNumberIsValid = if (viewState.value.documentTypeList.isEmpty()) {
            true
        } else {
            val selectedDocument = viewState.value.documentTypeList
                .firstOrNull { it.isSelected }
            // Without a selected document type the first one's field is checked
            val enabledDocumentField = selectedDocument
                ?.textFieldInfo
                ?: documentTypeList
                    .first()
                    .textFieldInfo
            enabledDocumentField?.isError?.not() ?: true
        }
        val walletNumberIsValid = walletData
            .walletNumberState
            .isError
            .not()
        val verificationCodeIsValid = walletData
            .verificationCodeState
            .isError
            .not()
        val paymentAddressIsValid = paymentAddressState
            .isError
            .not()
        val phoneNumberIsValid = phoneNumberData
            .phoneNumberState
            .isError
            .not()
        // When either bound is null the amount is invalid, so submit stays disabled until currency
        // settings with both bounds are set.
        val amountIsValid = if (min != null && max != null) {
            isDepositAmountValidUseCase(
                amount = amount,
                maxAmount = BigDecimal(max),
                minAmount = BigDecimal(min),
            )
        } else {
            false
        }
        // All six checks must hold; any one failing keeps submit disabled.
        return documentNumberIsValid &&
            walletNumberIsValid &&
            verificationCodeIsValid &&
            paymentAddressIsValid &&
            phoneNumberIsValid &&
            amountIsValid
    }
}
