/*
 * Runs a deposit screen as a message/state/effect loop. The payment provider saved in
 * SavedStateHandle seeds the initial state. init loads the profile, wallet and transfer accounts,
 * then posts either a virtual-wallet message or a DataLoadedMsg, while typed amounts go through a
 * debounced stream into AmountChangedMsg. deposit(fields) creates a transaction and turns the
 * result into events, a confirm message or a redirect page, depending on the provider string.
 * reduce maps each Msg to a new state plus effects that DepositEffectHandler runs; a few mutable
 * fields and selectedPaymentMethodFlow keep extra state outside the TEA state.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import analytics.events2.AnalyticsProvider
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.tea.EffectLaunch
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourScheme
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.model.SubmitFormField
import com.pelmemex.feature.deposit.common.domain.model.WidgetDepositField
import com.pelmemex.feature.deposit.common.presentation.model.ArgSubmitFormField
import com.pelmemex.feature.deposit.common.presentation.model.SubmitFormFieldExtended
import com.pelmemex.feature.deposit.common.presentation.model.toDepositFields
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletInfo
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletType
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import com.stripe.android.Stripe
import dagger.hilt.android.lifecycle.HiltViewModel
import deposit.CreateDepositUseCase
import deposit.GetCurrencyRateUseCase
import deposit.GetDefaultCurrencySettingUseCase
import deposit.IsDepositAmountValidUseCase
import app.ui.dropdown.CardDropdownItem
import analytics.events.DepositFailedEvent
import analytics.events.DepositInt
import analytics.events.DepositSuccess18to24
import analytics.events.DepositSuccess25PlusEvent
import app.util3.age
import app.util3.orZero
import app.format.toAmountFormat
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.locale.LanguageSettings
import app.payments2.PaymentsFooterDropdownMapper
import payment.PaymentMethodPoller
import app.sync.permission.SyncDepositPermission
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetWallet
import app.profile.complete.GetProfileInfoUseCase
import app.segmentcontrol.toSegmentList
import timing.AVERAGE_HUMAN_REACTION_DURATION
import app.client.TransferAccountsUseCase
import app.payments.mapping.CardPaymentsMapper
import app.util.AppLogger
import app.util.defaultJson
import payment.providers.GetVirtualWalletFieldsUseCase
import app.redirect.RedirectData
import localweb.WebServerController

/**
 * The payment provider is read from SavedStateHandle twice, once for the superclass's initial
 * state and once for paymentProviderUi, so construction fails if the "payment_provider" entry is
 * missing. Effects of type DepositTea.Effect go to a DepositEffectHandler built from the rate,
 * poller and virtual-wallet-fields use cases. Those three are plain parameters rather than
 * properties, so only that handler keeps them.
 */
@OptIn(FlowPreview::class)
@HiltViewModel
class DepositViewModel @Inject constructor(
    private val appStore: AppStore,
    private val stripe: Stripe,
    private val buildTypeProvider: BuildTypeProvider,
    private val getTransferAccountsUseCase: TransferAccountsUseCase,
    private val createDepositUseCase: CreateDepositUseCase,
    private val currencyRate: GetCurrencyRateUseCase,
    private val getPermissionAllowSyncDepositUseCase: SyncDepositPermission,
    savedStateHandle: SavedStateHandle,
    fetchPaymentAccountWithPollUseCase: PaymentMethodPoller,
    private val getPersonalInfoUseCase: GetPersonalInfo,
    private val getProfileInfoUseCase: GetProfileInfoUseCase,
    internal val walletUseCase: GetWallet,
    getVirtualWalletFieldsUseCase: GetVirtualWalletFieldsUseCase,
    private val resourceProvider: ResourceProvider,
    private val isDepositAmountValidUseCase: IsDepositAmountValidUseCase,
    private val paymentProviderToFooterDropdownMapper: PaymentsFooterDropdownMapper,
    private val getDefaultCurrencySettingUseCase: GetDefaultCurrencySettingUseCase,
) : ScopedTeaFeatureHolder<DepositTea.Msg, DepositTea.State, DepositTea.Effect, DepositTea.Event>(
    DepositTea.State(
        isLoading = true,
        paymentProvider = savedStateHandle.requirePaymentProvider().toDomain(),
    ),
    DepositTea.Effect::class to DepositEffectHandler(
        currencyRate,
        fetchPaymentAccountWithPollUseCase,
        getVirtualWalletFieldsUseCase
    )
) {
    /**
     * This is the UI form of the provider, kept for the provider check in init and for the field
     * list read by getPaymentsIqUrl. Its domain copy lives in state.paymentProvider.
     */
    private val paymentProviderUi: PaymentProviderUi = savedStateHandle.requirePaymentProvider()

    /**
     * Holds the chosen payment method alongside the TEA state. init and reduceAutocompleteItem
     * write it; getPaymentsIqUrl reads it, and getSelectedPaymentMethod exposes it as a read-only
     * StateFlow.
     */
    private val selectedPaymentMethodFlow = MutableStateFlow<PaymentMethod?>(null)

    /**
     * A SharedFlow created with no replay or buffer. emit waits for the debounced collector
     * started in init, and a value emitted while nothing collects is dropped.
     */
    private val amountInputFlow = MutableSharedFlow<String>()

    init {
        viewModelScope.launch {
            // The wallet request runs alongside the profile request. It is awaited only in the
            // transfer-accounts branch, so the virtual-wallet path never waits for it.
            val walletDeferred = async { walletUseCase() }
            // If the profile cannot be loaded, no message is posted and isLoading keeps the true
            // value from the initial state.
            val profileInfo = getProfileInfoUseCase().getOrNull() ?: return@launch
            // The virtual-wallet provider skips payment methods, currencies and rates. It only
            // gets a VirtualWalletUiMsg carrying the profile's address.
            if (paymentProviderUi.provider == "openPayd") {
                msg { state -> buildVirtualWalletMsg(profileInfo, state) }
                return@launch
            }
            // Only the second part of the transfer-accounts result, the full list of payment
            // methods, is used.
            getTransferAccountsUseCase().suspendEither { (_, allPaymentMethods) ->
                val wallet = (walletDeferred.await() as? Outcome.Success)?.data
                val paymentProvider = viewState.value.paymentProvider
                // Only methods of the current provider are listed; the first one is preselected.
                val paymentMethods = allPaymentMethods.filter { it.provider == paymentProvider.provider }
                // The use case picks the currency from the provider's default, the wallet currency
                // and the currencies the provider supports.
                val defaultCurrency = getDefaultCurrencySettingUseCase(
                    defaultCurrency = paymentProvider.defaultCurrency,
                    walletCurrency = wallet?.currency.orEmpty(),
                    currencies = paymentProvider.currencySettings.map { it.currency },
                )
                // The match ignores case, so a chosen "usd" finds settings listed as "USD". With
                // no match the empty CurrencySettings are used.
                val currencySettings = paymentProvider.currencySettings
                    .firstOrNull { it.currency.equals(defaultCurrency, ignoreCase = true) }
                    ?: CurrencySettings.empty()
                // Card items built from the provider's methods come first, followed by the footer
                // items for the provider. With two methods and one footer item the list has three
                // entries; with no methods the footer item comes first.
                val dropdownItems = (CardPaymentsMapper.mapPaymentMethodsToCardPaymentsIqDropdownItems(paymentMethods, 0) +
                    paymentProviderToFooterDropdownMapper.map(paymentProvider.provider.orEmpty())).toImmutableList()
                // The preselected dropdown item and the preselected method coincide only when
                // there is at least one method. Otherwise the item is a footer entry and the
                // method is null.
                val selectedDropdownItem = dropdownItems.firstOrNull()
                val paymentMethod = paymentMethods.firstOrNull()
                // The flow is set before DataLoadedMsg is posted, so getPaymentsIqUrl sees the
                // method even before the state updates.
                selectedPaymentMethodFlow.value = paymentMethod
                msg {
                    DepositTea.Msg.DataLoadedMsg(
                        wallet = wallet,
                        profileInfo = profileInfo,
                        paymentMethods = paymentMethods.toImmutableList(),
                        paymentMethod = paymentMethod,
                        currencySettings = currencySettings,
                        accountCurrency = wallet?.currency.orEmpty(),
                        dropdownItems = dropdownItems,
                        selectedDropdownItem = selectedDropdownItem,
                        virtualWalletUi = null,
                    )
                }
            }
        }

        // Only the value left after typing pauses for AVERAGE_HUMAN_REACTION_DURATION is used.
        // The field groups thousands ("1,500"), so the commas are removed before parsing. Text
        // that does not parse, such as "" or "abc", is dropped, so state keeps the last parsed
        // amount.
        amountInputFlow
            .debounce(AVERAGE_HUMAN_REACTION_DURATION)
            .mapNotNull { it.replace(",", "").toBigDecimalOrNull() }
            .onEach { amount ->
                msg { state -> DepositTea.Msg.AmountChangedMsg(amount) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * This is the last method passed to reloadNeeded. It is separate from state.paymentMethod and
     * from selectedPaymentMethodFlow.
     */
    private var paymentMethod: PaymentMethod? = null
    /**
     * The server controller is set from outside and stopped in onCleared.
     */
    private var androidWebServerManager: WebServerController? = null
    /**
     * Null until a deposit succeeds. Each successful createDeposit overwrites it with that
     * transaction's id, which may itself be null.
     */
    private var groupTransactionId: String? = null

    /**
     * Returns true when lastUrl is empty or the method differs (by equals) from the one passed
     * last time, and always records the new method. Example: ("", A) gives true, then ("x", A)
     * gives false, then ("x", B) gives true.
     */
    fun reloadNeeded(lastUrl: String, paymentMethod: PaymentMethod?): Boolean {
        val reloadNeeded = lastUrl.isEmpty() || this.paymentMethod != paymentMethod
        this.paymentMethod = paymentMethod
        return reloadNeeded
    }

    /**
     * Provider, method, amount and currency are read before the coroutine starts, but later steps
     * read viewState.value again, for example for the currency sent to createDepositUseCase.
     * LoadingMsg(true) is posted first; most outcomes post LoadingMsg(false) themselves.
     */
    fun deposit(fields: Map<String, String>) {
        msg { DepositTea.Msg.LoadingMsg(true) }
        val provider = viewState.value.paymentProvider
        val method = viewState.value.paymentMethod
        val amount = viewState.value.amount
        // With no amount entered, zero is converted, reported and deposited.
        val depositAmount = amount ?: BigDecimal.ZERO
        val currency = viewState.value.currencySettings.currency
        viewModelScope.launch {
            // This is the amount as a USD string for analytics, or null when no rate is available.
            val currIso = convertAmount(currency, depositAmount)
            submitEmailAnalytics(provider.key, currIso)

            // Auto deposit counts as allowed only when the permission call succeeds with true.
            val canAutoDeposit = getPermissionAllowSyncDepositUseCase().getOrNull() == true
            // For stripe with no saved method and auto deposit allowed, no transaction is created.
            // The screen instead gets a DepositAmountEvent with the current amount as a double,
            // 0.0 if none, and the currency.
            if (provider.provider == "stripe" && method == null && canAutoDeposit) {
                event {
                    DepositTea.Event.DepositAmountEvent(
                        null,
                        true,
                        viewState.value.amount?.toDouble().orZero(),
                        viewState.value.currencySettings.currency
                    )
                }
                msg { DepositTea.Msg.LoadingMsg(false) }
                return@launch
            }

            // Any field whose key contains "bankCode" is sent under the plain "bankCode" key
            val depositFields = if (fields.isNotEmpty()) {
                // mapKeys keeps the later value when two keys map to the same key. So if both
                // "bankCodeA" and "bankCodeB" are present, only the later one's value survives
                // under "bankCode". When fields is empty, the selected method's id is sent as
                // "paymentAccountId", or nothing if no method is selected.
                fields.mapKeys {
                    if (it.key.contains("bankCode")) {
                        "bankCode"
                    } else {
                        it.key
                    }
                }
            } else method?.let { mapOf("paymentAccountId" to it.id) } ?: emptyMap()

            // The provider string falls back to the provider key when it is null. The wallet uuid
            // is null when no wallet was loaded.
            val transaction = createDepositUseCase(
                provider.provider ?: provider.key,
                viewState.value.currencySettings.currency,
                depositAmount.toDouble(),
                viewState.value.wallet?.uuid,
                depositFields,
                null,
            )

            when (transaction) {
                is Outcome.Success -> {
                    val data = transaction.data
                    // The transaction id is stored before branching, so getGroupTransactionId
                    // returns it even for branches that end early.
                    groupTransactionId = data.transactionId
                    when (provider.provider) {
                        "binance_pay" -> {
                            val url = data.redirectUrl ?: return@launch
                            event { DepositTea.Event.OpenUrlEvent(url) }
                            msg { DepositTea.Msg.LoadingMsg(false) }
                        }

                        "monetix_pix",
                        "monetix_touch_and_go" -> msg {
                            // The transaction is not finished here. reduce turns this message into
                            // a ConfirmDepositEffect, and an absent transaction id becomes "". The
                            // referenceId parameter is left at its default.
                            DepositTea.Msg.SubmitDepositMsg(
                                paymentProvider = provider,
                                amount = depositAmount,
                                currency = viewState.value.currencySettings.currency,
                                deposit = data,
                                transactionId = data.transactionId.orEmpty(),
                            )
                        }

                        "monetix_lorvidex" -> {
                            // This branch needs a transaction id. The "referenceId" field's value
                            // is passed along, or "" when the deposit has no such field.
                            val transactionId = data.transactionId ?: return@launch
                            val referenceId =
                                data.fields.find { it.key == "referenceId" }?.value
                                    ?: ""
                            event {
                                DepositTea.Event.ProviderTransactionEvent(
                                    provider,
                                    transactionId,
                                    referenceId
                                )
                            }
                            msg { DepositTea.Msg.LoadingMsg(false) }
                        }

                        "primer" -> {
                            val redirectUrl = data.redirectUrl ?: return@launch
                            // All deposit fields are copied into a map, a later duplicate key
                            // replacing an earlier one. A non-empty "clientToken" sends the fields
                            // as form data; otherwise the redirect URL goes to a card payment
                            // request.
                            val formFields = HashMap<String, Any>()
                            for (field in data.fields) {
                                formFields[field.key] = field.value
                            }
                            val clientToken = formFields["clientToken"] as String?
                            if (!clientToken.isNullOrEmpty()) {
                                event(ProviderFormDataEvent(formFields, provider))
                                msg { DepositTea.Msg.LoadingMsg(false) }
                            } else {
                                event(CardPaymentRequestEvent(provider, redirectUrl, depositAmount))
                            }
                        }

                        "stripe" -> {
                            // The whole "clientSecret" field is passed on, not only its value. A
                            // saved method must be PaymentMethod.Stripe to be submitted. With no
                            // method, the event carries this view model so the receiver can reach
                            // getStripe and the other accessors.
                            val clientSecret =
                                data.fields.find { it.key == "clientSecret" }
                                    ?: return@launch
                            if (method != null) {
                                val stripeMethod = method as? PaymentMethod.Stripe ?: return@launch
                                event(StripeFieldSubmitEvent(stripeMethod, clientSecret))
                            } else {
                                event(AmountChangedEvent(clientSecret, this@DepositViewModel))
                            }
                            msg { DepositTea.Msg.LoadingMsg(false) }
                        }

                        else -> openDepositPage(provider, data, depositAmount)
                    }
                }
                is Outcome.Error -> {
                    // A ResponseError is reported with its own error; any other cause (e.g. a
                    // network failure) shows the generic payment error. Both clear loading. The
                    // ResponseError's value is cast to DepositError, and any other value type
                    // throws ClassCastException.
                    val throwable = transaction.cause

                    if (throwable is ResponseError) {
                        throwable.isHandled = true
                        val error = throwable.value as DepositError

                        // currIso may be null here when the rate lookup failed, and the reported
                        // currency is always "USD".
                        sendEvent(
                            DepositFailedEvent(),
                            paramsOf(
                                "Payment method name" to provider.key,
                                "Deposit amount" to currIso,
                                "Deposit currency" to "USD",
                                "Error message" to error.message
                            ),
                            listOf(AnalyticsProvider.AMPLITUDE)
                        )

                        // For the two provider strings listed first, the error is stored in state
                        // as createDepositError and shown in place. Every other provider gets a
                        // one-off DepositErrorEvent.
                        when (provider.provider) {
                            "paymentsiq", "neomooniq" -> msg { DepositTea.Msg.DepositErrorMsg(error) }
                            else -> event { DepositTea.Event.DepositErrorEvent(error) }
                        }
                        msg { DepositTea.Msg.LoadingMsg(false) }
                    } else {
                        event {
                            DepositTea.Event.DepositErrorEvent(
                                DepositError(null, Deposit.ErrorCode.ErrUnknown)
                            )
                        }
                        msg { DepositTea.Msg.LoadingMsg(false) }
                    }
                }
            }
        }
    }

    /**
     * Multiplies by the rate from currency to "USD" and rounds half up to two places. Example:
     * 12.3456 times 1 gives "12.35", and 100 times 0.92 gives "92.00". A null currency, a failed
     * lookup or a null rate gives null, and runCatching turns an arithmetic exception into null.
     */
    private suspend fun convertAmount(currency: String?, amount: BigDecimal): String? {
        val rate = if (currency != null) {
            val outcome = currencyRate(currency, "USD")
            val data = if (outcome is Outcome.Success) outcome.data else null
            data?.value
        } else {
            null
        }
        return rate?.let { value ->
            runCatching { amount.multiply(value).setScale(2, RoundingMode.HALF_UP).toString() }.getOrNull()
        }
    }

    /**
     * Returns null when the provider has no fields; otherwise the first field's default value is
     * the merchant id, "" if absent. buildMap keeps insertion order, so the query reads
     * merchantId, theme, environment, language and then cardView. Values are joined as given,
     * without encoding. Example: merchantId=M&theme=dark&environment=test&language=en.
     */
    fun getPaymentsIqUrl(isDarkMode: Boolean): String? {
        val field = paymentProviderUi.fields.firstOrNull() ?: return null
        val environment = if (buildTypeProvider.isFlavorEnvironmentProd) "prod" else "test"
        val locale = LanguageSettings.alternativeLanguageCode
        // A stored "colour-scheme" of System follows isDarkMode; Dark and Light ignore it.
        val theme = when (ColourScheme.from(appStore.getString("colour-scheme"))) {
            ColourScheme.Dark -> "dark"
            ColourScheme.Light -> "light"
            ColourScheme.System -> if (isDarkMode) "dark" else "light"
        }
        val params = buildMap {
            put("merchantId", field.defaultValue ?: "")
            put("theme", theme)
            put("environment", environment)
            put("language", locale)
            // The "cardView=cvv" pair is added only while a payment method is selected in
            // selectedPaymentMethodFlow.
            if (selectedPaymentMethodFlow.value != null) {
                put("cardView", "cvv")
            }
        }
        return "https://localhost:8080/payments/payments_iq/index.html?" + params.map { "${it.key}=${it.value}" }
            .joinToString("&")
    }

    /**
     * Handles a JSON message from the payment page. Loading is cleared first, and JSON that does
     * not decode is logged and ignored.
     */
    fun deposit(json: String) {
        viewModelScope.launch {
            msg { DepositTea.Msg.LoadingMsg(false) }
            val iq = try {
                defaultJson.decodeFromString(PaymentProvider.PaymentsIq.serializer(), json)
            } catch (e: Exception) {
                AppLogger.e(e)
                null
            } ?: return@launch
            // Only a payload without errors leads to a deposit. Each payload entry is sent as its
            // primitive's string content.
            if (iq.payload.errors == null) {
                val map = defaultJson.parseToJsonElement(json).jsonObject.getValue("payload").jsonObject
                    .toMap()
                    .mapValues { it.value.jsonPrimitive.content }
                val paymentMethod = viewState.value.paymentMethod
                val paymentParams = paymentMethod?.let { mapOf("paymentAccountId" to it.id) }
                    ?: emptyMap()
                // On the right of +, "paymentAccountId" from the state's method replaces a payload
                // entry of the same name. Example: {a:"1"} with method id "7" gives {a:"1",
                // paymentAccountId:"7"}. deposit(fields) then sets loading true again.
                val finale = map + paymentParams
                deposit(finale)
            }
        }
    }

    fun getAndroidWebServerManager() = androidWebServerManager

    fun setAndroidWebServerManager(manager: WebServerController?) {
        this.androidWebServerManager = manager
    }

    fun getGroupTransactionId() = groupTransactionId

    fun getSelectedPaymentMethod(): StateFlow<PaymentMethod?> {
        return selectedPaymentMethodFlow
    }

    fun getStripe(): Stripe {
        return stripe
    }

    /**
     * Stops the web server controller if one was set, so it does not outlive the view model.
     */
    override fun onCleared() {
        androidWebServerManager?.stop()
    }

    /**
     * Each keystroke is emitted from its own coroutine, so the UI callback never suspends while
     * the debounced collector is busy.
     */
    fun onAmountChange(amount: String) {
        viewModelScope.launch {
            amountInputFlow.emit(amount)
        }
    }

    /**
     * Sends DepositInt when a deposit starts, before any result is known. Amount and currency are
     * included only when a USD amount exists; a second copy without parameters goes to two other
     * analytics providers.
     */
    private suspend fun submitEmailAnalytics(key: String, usdAmount: String?) {
        val startedEvent = DepositInt()
        sendEvent(
            startedEvent,
            if (usdAmount != null) {
                paramsOf(
                    "Payment method name" to key,
                    "Deposit amount" to usdAmount,
                    "Deposit currency" to "USD"
                )
            } else {
                paramsOf("Payment method name" to key)
            },
            listOf(AnalyticsProvider.AMPLITUDE)
        )
        sendEvent(startedEvent, providers = listOf(AnalyticsProvider.FIREBASE, AnalyticsProvider.APPSFLYER))
        val outcome = getPersonalInfoUseCase()
        val personalInfo = if (outcome is Outcome.Success) outcome.data else null
        // The age bucket needs a birth date from a successful personal-info call. Age 25 or more
        // sends DepositSuccess25PlusEvent and any lower age sends DepositSuccess18to24, so 24 goes
        // to the younger bucket. No birth date means no event.
        val depositSuccessEvent = personalInfo?.birthDate?.let { age(it) }?.let { age ->
            when {
                age > 24 -> DepositSuccess25PlusEvent()
                else -> DepositSuccess18to24()
            }
        }
        depositSuccessEvent?.let {
            sendEvent(it, providers = listOf(AnalyticsProvider.APPSFLYER, AnalyticsProvider.FIREBASE))
            sendEvent(
                it,
                paramsOf(
                    "Payment method name" to key,
                    "Deposit amount" to usdAmount,
                    "Deposit currency" to "USD"
                ),
                listOf(AnalyticsProvider.AMPLITUDE)
            )
        }
    }

    /**
     * The state parameter is not used. The virtual wallet starts with empty currency settings and
     * the profile's street, city and postcode, which reduceVirtualWalletCurrency and reduceAddress
     * later reuse.
     */
    private fun buildVirtualWalletMsg(
        profileInfo: ProfileInfo,
        state: DepositTea.State
    ): DepositTea.Msg = DepositTea.Msg.VirtualWalletUiMsg(
        DepositTea.State.VirtualWalletUi(
            CurrencySettings.empty(),
            profileInfo.street,
            profileInfo.city,
            profileInfo.postcode
        )
    )

    /**
     * For a USD currency (ignoring case), the page is shown at once with the amount as both
     * values. Otherwise the rate to USD is fetched and the amount multiplied unrounded, so 50 at
     * 1.08 gives 54.00. A failed or null rate sends no event.
     */
    private fun openDepositPage(
        paymentProvider: PaymentProvider,
        deposit: Deposit,
        amount: BigDecimal,
        submitFormFieldExtended: SubmitFormFieldExtended? = null,
    ) {
        if (viewState.value.currencySettings.currency.equals("USD", ignoreCase = true)) {
            showDepositPage(deposit, amount, amount, submitFormFieldExtended, paymentProvider)
            return
        }
        viewModelScope.launch {
            // requireNotNull throws IllegalArgumentException if the state has no currency.
            val currency = requireNotNull(viewState.value.currencySettings.currency)
            val outcome = currencyRate(currency, "USD")
            if (outcome is Outcome.Success) {
                val rate = outcome.data
                if (rate != null) {
                    showDepositPage(
                        deposit,
                        amount,
                        amount.multiply(rate.value),
                        submitFormFieldExtended,
                        paymentProvider
                    )
                }
            }
        }
    }

    /**
     * Builds the redirect payload, with the USD amount formatted to two decimals. Without a
     * redirect URL it returns before any event or LoadingMsg. An extended submit form (from
     * TouchNGo) replaces the URL, the method (falling back to the provider default) and the
     * fields.
     */
    private fun showDepositPage(
        deposit: Deposit,
        convertedAmount: BigDecimal,
        usdConvertedAmount: BigDecimal,
        submitFormFieldExtended: SubmitFormFieldExtended?,
        paymentProvider: PaymentProvider,
    ) {
        val redirectUrl = deposit.redirectUrl ?: return
        val usdAmount = usdConvertedAmount.toAmountFormat(2, false)
        val key = paymentProvider.key
        val currency = requireNotNull(viewState.value.currencySettings.currency)
        val args = RedirectData(key, redirectUrl, convertedAmount, usdAmount, currency)
        if (submitFormFieldExtended != null) {
            event {
                val method = submitFormFieldExtended.method ?: paymentProvider.defaultSubmitFormMethod
                DepositTea.Event.RedirectFormEvent(
                    method,
                    args.copy(url = submitFormFieldExtended.redirectUrl),
                    submitFormFieldExtended.formFields.map { ArgSubmitFormField(it.key, it.value) },
                    Deposit.Type.SubmitForm
                )
            }
        } else {
            event {
                // SubmitForm and Widget deposits send only fields of their own class, converted by
                // toDepositFields. Any other type becomes a plain redirect.
                when (deposit.type) {
                    Deposit.Type.SubmitForm -> DepositTea.Event.RedirectFormEvent(
                        paymentProvider.defaultSubmitFormMethod,
                        args,
                        deposit.fields.filterIsInstance<SubmitFormField>().toDepositFields(),
                        Deposit.Type.SubmitForm
                    )

                    Deposit.Type.Widget -> DepositTea.Event.RedirectFormEvent(
                        paymentProvider.defaultSubmitFormMethod,
                        args,
                        deposit.fields.filterIsInstance<WidgetDepositField>().toDepositFields(),
                        Deposit.Type.Widget
                    )

                    else -> DepositTea.Event.RedirectEvent(args)
                }
            }
        }
        msg { DepositTea.Msg.LoadingMsg(false) }
    }

    /**
     * Each branch returns the next state and the effects to launch, with emptyEffects when nothing
     * should run. Most branches copy viewState.value rather than the state argument, and some also
     * send events or messages while reducing.
     */
    override suspend fun reduce(
        msg: DepositTea.Msg,
        state: DepositTea.State,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> = when (msg) {
        is DepositTea.Msg.DataLoadedMsg -> reduceDataLoaded(msg)

        is DepositTea.Msg.VirtualWalletUiMsg ->
            viewState.value.copy(isLoading = false, virtualWalletUi = msg.virtualWalletUi) to emptyEffects()

        is DepositTea.Msg.CurrencySettingsChangedMsg -> reduceCurrencySettings(msg.currencySettings, state)

        is DepositTea.Msg.CurrencySettingsMsg ->
            reduceVirtualWalletCurrency(state, msg.currencySettings)

        is DepositTea.Msg.VirtualWalletFieldsMsg -> reduceVirtualWalletFields(state.virtualWalletUi, msg.fields)

        // Marks the virtual-wallet fields as failed. When there is no virtual wallet,
        // virtualWalletUi stays null.
        DepositTea.Msg.ErrorWalletFields -> {
            val value = viewState.value
            val virtualWalletUi = state.virtualWalletUi
            value.copy(
                virtualWalletUi = virtualWalletUi?.copy(
                    walletFieldsState = DepositTea.State.WalletFieldsState.Error
                )
            ) to emptyEffects()
        }

        is DepositTea.Msg.AmountChangedMsg -> reduceAmount(state, msg)

        is DepositTea.Msg.RateMsg -> viewState.value.copy(rate = msg.rate) to emptyEffects()

        is DepositTea.Msg.AutocompleteItemSelectedMsg ->
            reduceAutocompleteItem(state.dropdownItems, state.paymentMethods, msg)

        is DepositTea.Msg.AmountInAccountCurrencyMsg ->
            viewState.value.copy(amountInAccountCurrency = msg.amountInAccountCurrency) to emptyEffects()

        is DepositTea.Msg.LoadingMsg -> viewState.value.copy(isLoading = msg.isLoading) to emptyEffects()

        is DepositTea.Msg.SubmitDepositMsg -> state to EffectLaunch.ListEffects(
            listOf(
                DepositTea.Effect.ConfirmDepositEffect(
                    msg.amount,
                    msg.currency,
                    msg.deposit,
                    msg.paymentProvider,
                    msg.transactionId,
                    msg.referenceId
                )
            )
        )

        is DepositTea.Msg.PaymentMethodSelectedMsg -> reducePaymentMethod(msg)

        is DepositTea.Msg.ThrowableMsg -> {
            val value = viewState.value
            // Shows the mapped error as an event and clears loading.
            event(ErrorEventMapper(msg))
            value.copy(isLoading = false) to emptyEffects()
        }

        is DepositTea.Msg.StatusMsg -> {
            val value = viewState.value
            // Only status 1 counts as success; any other value sends TopUpWalletFailed.
            if (msg.status == 1) {
                event { DepositTea.Event.TopUpWalletSuccess }
            } else {
                event { DepositTea.Event.TopUpWalletFailed }
            }
            value to emptyEffects()
        }

        DepositTea.Msg.BackClick -> {
            val value = viewState.value
            // Inside reduce the parameter msg hides the holder's msg function, so this.msg is
            // needed to post a new message.
            this.msg { DepositTea.Msg.LoadingMsg(false) }
            event(CloseEventReducer)
            value to emptyEffects()
        }

        DepositTea.Msg.WebkitCallback -> {
            event { DepositTea.Event.WebkitCallback }
            viewState.value to emptyEffects()
        }

        is DepositTea.Msg.TitleValueMsg -> {
            val value = viewState.value
            event(ValueLabelEventMapper(msg))
            value to emptyEffects()
        }

        is DepositTea.Msg.DepositErrorMsg -> viewState.value.copy(
            createDepositError = DepositTea.State.DepositErrorUi(msg.depositError.message.orEmpty())
        ) to emptyEffects()

        is DepositTea.Msg.SelectIndexMsg -> reduceWalletFieldSelection(state, msg.index)

        is DepositTea.Msg.AddressMsg -> {
            val city = msg.city
            val postcode = msg.postcode
            reduceAddress(state, msg.street, postcode, city)
        }
    }

    private suspend fun reduceWalletFieldSelection(
        state: DepositTea.State,
        index: Int,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        // Selection changes only once the wallet fields have loaded successfully; otherwise the
        // state is returned unchanged.
        val virtualWalletUi = state.virtualWalletUi ?: return state to emptyEffects()
        val loaded = virtualWalletUi.walletFieldsState as? DepositTea.State.WalletFieldsState.Success
            ?: return state to emptyEffects()
        return viewState.value.copy(
            virtualWalletUi = virtualWalletUi.copy(
                walletFieldsState = loaded.copy(loaded.walletFields.copyWithSelected(index))
            )
        ) to emptyEffects()
    }

    private suspend fun reduceAutocompleteItem(
        dropdownItems: ImmutableList<SelectableDropdownItem>,
        paymentMethods: ImmutableList<PaymentMethod>,
        msg: DepositTea.Msg.AutocompleteItemSelectedMsg,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        val value = viewState.value
        // The index must be within dropdownItems, or the list access throws. A footer item matches
        // no payment method by id, so selecting one sets the method and the flow to null.
        val item = dropdownItems[msg.autocompleteItemIndex]
        val id = item.id
        val method = paymentMethods.firstOrNull { it.id == id }
        selectedPaymentMethodFlow.value = method
        // Only card items have their selected flag recomputed. Other item types keep
        // theirs. selectedDropdownItem holds the clicked item as it was before this update.
        val items = dropdownItems.map { dropdownItem ->
            when (dropdownItem) {
                is CardDropdownItem -> dropdownItem.copy(isSelected = dropdownItem.id == (method?.id ?: id))
                else -> dropdownItem
            }
        }
        return value.copy(
            paymentMethod = method,
            dropdownItems = items.toImmutableList(),
            selectedDropdownItem = item,
        ) to emptyEffects()
    }

    /**
     * If the wallet fields were already loaded, a new currency sets them back to Loading and
     * requests them again with the stored address; a null street, postcode or city throws. Before
     * the first load, only the currency is recorded.
     */
    private suspend fun reduceVirtualWalletCurrency(
        state: DepositTea.State,
        currencySettings: CurrencySettings,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        val virtualWalletUi = state.virtualWalletUi ?: return state to emptyEffects()
        if (virtualWalletUi.walletFieldsState is DepositTea.State.WalletFieldsState.Success) {
            val newState = viewState.value.copy(
                currencySettings = currencySettings,
                virtualWalletUi = virtualWalletUi.copy(
                    currencySettings = currencySettings,
                    walletFieldsState = DepositTea.State.WalletFieldsState.Loading,
                ),
            )
            val currency = currencySettings.currency
            val street = requireNotNull(virtualWalletUi.street)
            val postcode = requireNotNull(virtualWalletUi.postcode)
            val city = requireNotNull(virtualWalletUi.city)
            val info = VirtualWalletInfo(city, currency, "openPayd", postcode, street)
            return newState to EffectLaunch.ListEffects(listOf(DepositTea.Effect.ShowVirtualWalletEffect(info)))
        }
        return viewState.value.copy(
            currencySettings = currencySettings,
            virtualWalletUi = virtualWalletUi.copy(currencySettings = currencySettings),
        ) to emptyEffects()
    }

    /**
     * An address change always sets the fields to Loading and requests them again, using the
     * virtual wallet's currency rather than the state's.
     */
    private suspend fun reduceAddress(
        state: DepositTea.State,
        street: String,
        postcode: String,
        city: String,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        val virtualWalletUi = state.virtualWalletUi ?: return state to emptyEffects()
        val newState = viewState.value.copy(
            virtualWalletUi = virtualWalletUi.copy(
                street = street,
                city = city,
                postcode = postcode,
                walletFieldsState = DepositTea.State.WalletFieldsState.Loading,
            )
        )
        val currency = virtualWalletUi.currencySettings.currency
        val info = VirtualWalletInfo(city, currency, "openPayd", postcode, street)
        return newState to EffectLaunch.ListEffects(listOf(DepositTea.Effect.ShowVirtualWalletEffect(info)))
    }

    private fun convertAmountEffect(
        amount: BigDecimal,
        currency: String,
        accountCurrency: String,
    ): DepositTea.Effect = DepositTea.Effect.AmountCurrencyEffect(amount, currency, accountCurrency)

    private fun fetchRateEffect(currency: String, accountCurrency: String): DepositTea.Effect =
        DepositTea.Effect.CurrencyPairEffect(currency, accountCurrency)

    /**
     * The amount is valid only when both min and max are set and the use case accepts it; missing
     * bounds mean invalid. A conversion into the account currency is always requested, and a null
     * currency throws.
     */
    private suspend fun reduceAmount(
        state: DepositTea.State,
        msg: DepositTea.Msg.AmountChangedMsg,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        val value = viewState.value
        val max = state.currencySettings.max
        val min = state.currencySettings.min
        val newState = value.copy(
            amount = msg.amount,
            isDepositAmountValid = max != null && min != null &&
                isDepositAmountValidUseCase(msg.amount, BigDecimal(max), BigDecimal(min)),
        )
        val currency = requireNotNull(state.currencySettings.currency)
        return newState to EffectLaunch.ListEffects(listOf(convertAmountEffect(msg.amount, currency, state.accountCurrency)))
    }

    /**
     * Changing currency asks for the new rate to the account currency and converts the current
     * amount, zero if none was entered.
     */
    private suspend fun reduceCurrencySettings(
        currencySettings: CurrencySettings,
        state: DepositTea.State,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        val newState = viewState.value.copy(currencySettings = currencySettings)
        val effects = mutableListOf<DepositTea.Effect>()
        effects.add(fetchRateEffect(currencySettings.currency, state.accountCurrency))
        effects.add(convertAmountEffect(state.amount.orZero(), currencySettings.currency, state.accountCurrency))
        return newState to EffectLaunch.ListEffects(effects)
    }

    /**
     * A QrCode method sends its event and TouchNGo opens the deposit page with its extended form;
     * other methods do nothing. Loading is cleared in every case.
     */
    private suspend fun reducePaymentMethod(
        msg: DepositTea.Msg.PaymentMethodSelectedMsg,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        val value = viewState.value
        when (val paymentMethod = msg.paymentMethod) {
            is PaymentMethod.QrCode -> event(QrCodeSelectedEvent(paymentMethod))
            is PaymentMethod.TouchNGo -> {
                val deposit = msg.deposit
                val amount = msg.amount
                val submitFormFieldExtended = paymentMethod.submitFormFieldExtended
                openDepositPage(viewState.value.paymentProvider, deposit, amount, submitFormFieldExtended)
            }
            else -> Unit
        }
        return value.copy(isLoading = false) to emptyEffects()
    }

    /**
     * Copies the loaded data into state, clears loading and asks for the rate from the selected
     * currency to the account currency. A null currency throws.
     */
    private suspend fun reduceDataLoaded(msg: DepositTea.Msg.DataLoadedMsg): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        val newState = viewState.value.copy(
            isLoading = false,
            accountCurrency = msg.accountCurrency,
            currencySettings = msg.currencySettings,
            profileInfo = msg.profileInfo,
            wallet = msg.wallet,
            paymentMethods = msg.paymentMethods,
            paymentMethod = msg.paymentMethod,
            dropdownItems = msg.dropdownItems,
            selectedDropdownItem = msg.selectedDropdownItem,
            virtualWalletUi = msg.virtualWalletUi,
        )
        val currency = requireNotNull(msg.currencySettings.currency)
        return newState to EffectLaunch.ListEffects(listOf(fetchRateEffect(currency, msg.accountCurrency)))
    }

    /**
     * Sepa and Swift get fixed segment labels, and any other type uses its own type string. The
     * result replaces the fields state with Success; when there is no virtual wallet,
     * virtualWalletUi stays null.
     */
    private suspend fun reduceVirtualWalletFields(
        virtualWalletUi: DepositTea.State.VirtualWalletUi?,
        walletFields: List<VirtualWalletType>,
    ): Pair<DepositTea.State, EffectLaunch<DepositTea.Effect>> {
        val value = viewState.value
        val updated = virtualWalletUi?.let {
            val segments = walletFields.map { type ->
                when (type) {
                    is VirtualWalletType.Sepa -> "sepa" to type
                    is VirtualWalletType.Swift -> "swift" to type
                    else -> type.type to type
                }
            }.toSegmentList()
            it.copy(walletFieldsState = DepositTea.State.WalletFieldsState.Success(segments))
        }
        return value.copy(virtualWalletUi = updated) to emptyEffects()
    }
}

/**
 * A missing key throws NullPointerException, and a key stored with a null value throws
 * ClassCastException.
 */
private fun SavedStateHandle.requirePaymentProvider(): PaymentProviderUi {
    if (!contains("payment_provider")) throw NullPointerException()
    return get<PaymentProviderUi>("payment_provider") ?: throw ClassCastException()
}
