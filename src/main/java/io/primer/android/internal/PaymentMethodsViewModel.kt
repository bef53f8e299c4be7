/*
 * Holds the payment-methods screen state as LiveData and forwards user actions to the injected
 * stores and repositories in viewModelScope. Amount helpers build a fresh CurrencyFormatter2 from
 * paymentMethodsStore.positions and the session currency, and they pick the position that matches
 * the selected token in tokensLiveData. Billing-address and payment-method changes go through
 * updateParams, which brackets checkoutStore.updateAsync with the loading flag and passes its
 * result to a callback. handleEvent adds newly selected tokens and hands BIN lookups and form
 * values to their stores. start must be called to load the methods and register the cleanup task,
 * and onCleared cancels that task and resets the shared values.
 */
package io.primer.android.internal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import checkout.AmountBuilder
import app.checkout.AnalyticsEvent
import checkout.AnalyticsPayload
import app.checkout.AsyncResultRegistry
import app.checkout.BaseUiModel
import app.checkout.CancellableTask
import app.checkout.CodedBase
import checkout.CollectFormValueEvent
import app.checkout.CurrencyFormatter2
import app.checkout.DataSourceFlow
import app.checkout.ElementType2 as ElementType
import app.checkout.EmptyResult
import app.checkout.FragmentSlot
import checkout.IconItemFactory
import checkout.LookupBinEvent
import checkout.MonetaryAmount
import checkout.PaymentDataStore
import app.checkout.PaymentFlowRepository
import checkout.PaymentInfo
import checkout.PaymentMethodDescriptor
import checkout.PaymentMethodLoader
import app.checkout.PaymentMethodsFlow
import checkout.PaymentMethodsState
import checkout.PaymentMethodsUseCase
import app.checkout.PaymentProcessorFlow
import checkout.PaymentRouter
import app.checkout.PaymentScreen
import checkout.PaymentSettingsStore
import checkout.SelectTokenEvent
import checkout.StartPaymentEvent
import app.checkout.StringUtils
import checkout.TextItemFactory
import app.checkout.CheckoutState as UserActionState
import app.checkout.UserActionType
import checkout.VaultFilterImpl
import app.checkout.VaultStatusFlow
import checkout.VaultedPaymentMapper
import checkout.VaultedPaymentMethod
import primer.config.PrimerConfig
import input.PaymentMethodType
import io.primer.android.domain.action.models.BaseActionUpdateParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.primer.models.ActionUpdateBillingAddressParams
import app.primer.models.ActionUpdateSelectPaymentMethodParams
import app.checkout.PaymentResult
import java.util.Collections
import java.util.Currency

class PaymentMethodsViewModel(
    private val router: PaymentRouter,
    private val settingsSource: PaymentMethodsFlow,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val vaultRepository: VaultStatusFlow,
    private val eventHandler: DataSourceFlow,
    private val checkoutStore: PaymentFlowRepository,
    private val paymentMethodLoader: PaymentMethodLoader,
    private val billingAddressStore: PaymentProcessorFlow,
    private val paymentSettingsStore: PaymentSettingsStore,
    private val paymentMethodsStore: PaymentDataStore,
    private val clientSession: PrimerConfig,
    private val vaultFilter: VaultFilter,
    handle: SavedStateHandle,
) : AsyncPaymentActions(eventHandler), CheckoutEventListener {

    /**
     * Calls the primary constructor with a new, empty SavedStateHandle.
     */
    constructor(
        router: PaymentRouter,
        settingsSource: PaymentMethodsFlow,
        paymentMethodsUseCase: PaymentMethodsUseCase,
        vaultRepository: VaultStatusFlow,
        eventHandler: DataSourceFlow,
        paymentFlowRepository: PaymentFlowRepository,
        paymentMethodRepository: PaymentMethodLoader,
        billingAddressRepository: PaymentProcessorFlow,
        clientSessionRepository: PaymentSettingsStore,
        tokenizationRepository: PaymentDataStore,
        clientSession: PrimerConfig,
        vaultFilter: VaultFilter,
    ) : this(
        router,
        settingsSource,
        paymentMethodsUseCase,
        vaultRepository,
        eventHandler,
        paymentFlowRepository,
        paymentMethodRepository,
        billingAddressRepository,
        clientSessionRepository,
        tokenizationRepository,
        clientSession,
        vaultFilter,
        SavedStateHandle(),
    )

    /**
     * Set by start() and cancelled in onCleared; it is still null if start() never ran.
     */
    private var cleanupJob: CancellableTask? = null

    /**
     * Written by setSelectedToken and compared against each token's value in every selected-token
     * lookup.
     */
    private val selectedToken = MutableLiveData("")

    /**
     * Only written in onCleared within this class.
     */
    private val searchText = MutableLiveData("")

    private val _paymentResultLiveData = MutableLiveData<PaymentResult?>()
    /**
     * Set with setValue in setPaymentResult and reset to null with postValue in clearPaymentResult
     * and onCleared.
     */
    val paymentResultLiveData: MutableLiveData<PaymentResult?> = _paymentResultLiveData

    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: MutableLiveData<Boolean> = _loadingLiveData

    val viewStateLiveData: MutableLiveData<PaymentMethodsState> =
        MutableLiveData(PaymentMethodsState.INITIALIZING)

    private val _userActionLiveData = MutableLiveData(UserActionState.AWAITING_USER)
    val userActionLiveData: MutableLiveData<UserActionState> = _userActionLiveData

    /**
     * Starts empty and only grows through SelectTokenEvent in handleEvent; the amount helpers and
     * lookupBinData search it.
     */
    private val _tokensLiveData = MutableLiveData<List<VaultedPaymentMethod>>(Collections.emptyList())
    val tokensLiveData: MutableLiveData<List<VaultedPaymentMethod>> = _tokensLiveData

    private val _vaultedLiveData = MutableLiveData<List<VaultedPaymentMethod>>(emptyList())
    /**
     * Replaced as a whole by refreshTokens.
     */
    val vaultedLiveData: MutableLiveData<List<VaultedPaymentMethod>> = _vaultedLiveData

    private val _selectedItemLiveData: MutableLiveData<PaymentMethodDescriptor?> = MutableLiveData(null)
    val selectedItemLiveData: MutableLiveData<PaymentMethodDescriptor?> = _selectedItemLiveData

    private val _errorLiveData: MutableLiveData<BaseUiModel?> = MutableLiveData(null)
    val errorLiveData: MutableLiveData<BaseUiModel?> = _errorLiveData

    private val _actionLiveData: MutableLiveData<CodedBase> = MutableLiveData()
    val actionLiveData: MutableLiveData<CodedBase> = _actionLiveData

    private val _navigationLiveData: MutableLiveData<FragmentSlot> = MutableLiveData()
    val navigationLiveData: MutableLiveData<FragmentSlot> = _navigationLiveData

    /**
     * Maps each form field to its text; onCleared clears the map in place, which does not notify
     * observers.
     */
    val formValues = MutableLiveData<MutableMap<PaymentMethodType, String>>(mutableMapOf())

    /**
     * Derives a flag per field that is true when its text is not blank, for example FIRST_NAME "A"
     * and CITY " " become true and false.
     */
    private val lazyInputValues = lazy {
        formValues.map { values -> values.mapValues { it.value.isNotBlank() } }
    }

    /**
     * Re-emits each user-action state and drops nulls; transformLatest cancels the previous block
     * whenever a new action arrives.
     */
    val flowLiveData: LiveData<*> = userActionLiveData.asFlow()
        .transformLatest { action ->
            emit(action)
        }
        .filterNotNull()
        .asLiveData()

    val monetaryAmount: MonetaryAmount?
        get() = clientSession.monetaryAmount

    /**
     * A new formatter is built on every call, so it always reflects the current positions and
     * session currency.
     */
    fun buildAmountFormatter(): CurrencyFormatter2 =
        CurrencyFormatter2(
            paymentMethodsStore.positions,
            Currency.getInstance(monetaryAmount?.currencyCode),
        )

    fun start() {
        viewModelScope.launch { paymentMethodLoader.load(clientSession, false) }
        cleanupJob = AsyncResultRegistry.registerCleanup(this)
    }

    /**
     * When no token matches the selection, token is null and null is what getPositionFor receives.
     */
    fun formatAmount(context: Context): String {
        val amountProvider = buildAmountFormatter()
        val positionProvider = buildAmountFormatter()
        val selectedTokenValue = selectedToken.value
        val token = selectedTokenValue?.let { value ->
            _tokensLiveData.value?.find { it.token == value }
        }
        return amountProvider.formatAmount(positionProvider.getPositionFor(token), context)
    }

    fun buildAmount(config: PrimerConfig): MonetaryAmount {
        val amountProvider = buildAmountFormatter()
        val selectedTokenValue = selectedToken.value
        val token = selectedTokenValue?.let { value ->
            _tokensLiveData.value?.find { it.token == value }
        }
        return AmountBuilder.build(config, amountProvider.getPositionFor(token))
    }

    fun buildAmountFor(paymentCardId: String): MonetaryAmount {
        // The position is looked up by the card id alone, while getPaymentCardValue also passes
        // the PAYMENT_CARD type.
        val position = buildAmountFormatter().getPositionByType(paymentCardId)
        return AmountBuilder.build(clientSession, position)
    }

    fun getPaymentCardValue(paymentCardId: String): Int =
        buildAmountFormatter().getPositionByType("PAYMENT_CARD", paymentCardId)

    fun findSelectedToken() = tokensLiveData.value?.find { it.token == selectedToken.value }

    /**
     * True only outside vault intent and when the selected token is present in tokensLiveData.
     */
    fun hasSelectedCard() =
        clientSession.intent.paymentMethodIntent
            .isNotVault && findSelectedToken() != null

    // True for vault flows or when every stored amount is zero.
    fun isVaultOrZeroAmount(): Boolean {
        if (clientSession.intent.paymentMethodIntent.isVault) {
            return true
        }
        // An empty positions map also returns true, because all() holds for no elements; values 0
        // and 0 give true, and 0 and 5 give false.
        return paymentMethodsStore.positions.all { it.value.toInt() == 0 }
    }

    fun buildPaymentMethodItems() = paymentMethodsUseCase.execute(
        EmptyResult(),
    ).map {
        // The theme is read for each item, and a null dark-mode flag counts as light.
        val darkTheme = clientSession.settings.uiOptions.theme
            .isDarkMode == true
        // Items whose button text is null or blank become icon items, and the rest become text
        // items.
        if (it.buttonMetadata?.text.isNullOrBlank()) {
            IconItemFactory.create(
                it,
                darkTheme,
            )
        } else {
            TextItemFactory.create(it, darkTheme)
        }
    }

    /**
     * Passes the raw form values and their non-blank flags; the cast throws ClassCastException if
     * vaultFilter is another implementation.
     */
    fun buildFilteredMethods() = (vaultFilter as VaultFilterImpl).filter(
        formValues.value.orEmpty(),
        getLazyInputValues().value.orEmpty(),
    )

    fun buildPaymentInfo() =
        PaymentInfo(
            paymentMethodsStore.positions,
            buildAmountFormatter(),
        )

    fun setSelectedToken(token: String) {
        selectedToken.value = token
    }

    fun getSelectedTokenValue() = selectedToken.value ?: ""

    /**
     * Records the click, updates the selected method from BIN data, and then switches the view
     * state.
     */
    fun onPaymentMethodsClick() {
        handleEvent(
            AnalyticsEvent(
                action = UserActionType.CLICK,
                elementType = ElementType.BUTTON,
                place = PaymentScreen.PAYMENT_METHODS_LIST,
                minContentViewId = 1,
            ),
        )
        lookupBinData()
        viewStateLiveData.postValue(PaymentMethodsState.SELECT_PAYMENT_METHOD)
    }

    fun onVaultedMethodsClick() {
        handleEvent(
            AnalyticsEvent(
                action = UserActionType.CLICK,
                elementType = ElementType.BUTTON,
                place = clientSession.toPlace(),
                minContentViewId = 14,
            ),
        )
        viewStateLiveData.postValue(PaymentMethodsState.VIEW_VAULTED_PAYMENT_METHODS)
    }

    fun refreshTokens() {
        // The tokens are fetched inside the coroutine and posted, so observers get them
        // asynchronously.
        viewModelScope.launch { _vaultedLiveData.postValue(settingsSource.getVaultedTokens()) }
    }

    fun setUserAction(action: UserActionState) {
        _userActionLiveData.postValue(action)
    }

    fun lookupBinData() {
        // Stops silently when no token matches the selection or when the token has no
        // paymentMethodType; a null network is still sent.
        val token = tokensLiveData.value?.find { it.token == getSelectedTokenValue() } ?: return
        val network = token.cardInfo?.binData?.network
        val paymentMethodType = token.paymentMethodType ?: return
        updateParams(
            ActionUpdateSelectPaymentMethodParams(
                paymentMethodType,
                network,
            ),
        )
    }

    fun start(event: StartPaymentEvent) {
        viewModelScope.launch { router.start(event) }
    }

    fun selectVaultedPaymentMethod(method: VaultedPaymentMethod) {
        viewModelScope.launch {
            vaultRepository.select(method)
        }
    }

    fun postAction(event: CodedBase) {
        _actionLiveData.postValue(event)
    }

    fun selectCard(descriptor: PaymentMethodDescriptor) {
        handleEvent(
            AnalyticsEvent(
                action = UserActionType.CLICK,
                elementType = ElementType.BUTTON,
                place = clientSession.toPlace(),
                minContentViewId = 10,
                payload = AnalyticsPayload(descriptor.config.type),
            ),
        )
        // Uses setValue, which LiveData only allows on the main thread; setError and
        // setPaymentResult follow the same rule.
        _selectedItemLiveData.value = descriptor
    }

    fun postNavigation(slot: FragmentSlot) {
        _navigationLiveData.postValue(slot)
    }

    fun setLoading(loading: Boolean) {
        _loadingLiveData.postValue(loading)
    }

    fun setError(error: BaseUiModel) {
        _errorLiveData.value = error
    }

    fun setPaymentResult(result: PaymentResult) {
        _paymentResultLiveData.value = result
    }

    fun clearPaymentResult() {
        _paymentResultLiveData.postValue(null)
    }

    /**
     * mf receives null when no field is flagged or when formValues is null, and otherwise receives
     * the result of the update.
     */
    fun submitBillingAddress(mf: ((ErrorMsg?) -> Unit)) {
        // The address is only sent when at least one input is flagged.
        val values = getLazyInputValues().value
        // Examples: an empty map gives false, all-false flags give false, and a single true flag
        // such as CITY gives true.
        val isValid = if (values.isNullOrEmpty()) {
            false
        } else {
            values.values.find {
                it
            } != null
        }

        if (!isValid) {
            mf(null)
            return
        }

        updateParams(
            formValues.value?.let {
                // Every field except the country code passes through nullIfBlank, so blank text is
                // sent as null; the country code is passed as stored.
                ActionUpdateBillingAddressParams(
                    StringUtils.nullIfBlank(it[PaymentMethodType.FIRST_NAME]),
                    StringUtils.nullIfBlank(it[PaymentMethodType.LAST_NAME]),
                    StringUtils.nullIfBlank(it[PaymentMethodType.ADDRESS_LINE_1]),
                    StringUtils.nullIfBlank(it[PaymentMethodType.ADDRESS_LINE_2]),
                    StringUtils.nullIfBlank(it[PaymentMethodType.CITY]),
                    StringUtils.nullIfBlank(it[PaymentMethodType.POSTAL_CODE]),
                    it[PaymentMethodType.COUNTRY_CODE],
                    StringUtils.nullIfBlank(it[PaymentMethodType.STATE]),
                )
            } ?: run {
                // This return leaves submitBillingAddress, so updateParams is never called.
                mf(null)
                return
            },
            cb = { error -> mf(error) },
        )
    }

    internal fun updateParams(
        params: BaseActionUpdateParams,
        delay: Boolean = true,
        cb: (ErrorMsg?) -> Unit = {},
    ) {
        // Loading is shown for the whole update, and cb gets the update's result before loading is
        // turned off.
        viewModelScope.launch {
            setLoading(true)
            cb(checkoutStore.updateAsync(params, delay))
            setLoading(false)
        }
    }

    override fun handleEvent(event: CodedBase) {
        if (event is SelectTokenEvent) {
            // A token is added only when no entry has the same token value; an event for a token
            // already in the list leaves it unchanged.
            if ((tokensLiveData.value?.count { it.token == event.paymentMethodData.token } ?: 0) == 0) {
                _tokensLiveData.value = tokensLiveData.value?.plus(VaultedPaymentMapper.map(event.paymentMethodData))
            }
        } else if (event is LookupBinEvent) {
            // BIN lookups and form-value events are handed to their stores in separate coroutines,
            // so handleEvent returns at once.
            viewModelScope.launch {
                billingAddressStore.lookup(event)
            }
        } else if (event is CollectFormValueEvent) {
            viewModelScope.launch {
                paymentSettingsStore.handle(event)
            }
        }
    }

    /**
     * Clears the form values, resets the payment result and search text, and cancels the task
     * registered in start().
     */
    override fun onCleared() {
        super.onCleared()
        formValues.value?.clear()
        _paymentResultLiveData.postValue(null)
        viewModelScope.launch(Dispatchers.IO) { searchText.postValue("") }
        CancellableTask.cancel(cleanupJob)
    }

    /**
     * The first call creates the mapped LiveData, and every later call returns that same instance.
     */
    fun getLazyInputValues(): LiveData<Map<PaymentMethodType, Boolean>> {
        return lazyInputValues.value
    }
}
