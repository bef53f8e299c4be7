/*
 * Drives a chart screen for one instrument, taking the trading status and symbol from saved
 * navigation arguments. While the connection is up it keeps a price subscription for that symbol
 * and merges incoming bid and ask into the loaded instrument details. The screen must call init to
 * load those details, the default amount text and the chart parameters, and to start turning
 * execution events into one-off messages. It also places orders, toggles the favorite flag, and
 * drops the price subscription when cleared.
 */
package com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.trading.PlaceOrderUseCase
import app.trading.TradingSettingsLoader
import app.trading.details.GetInstrumentDetailsUseCase
import app.trading.details.MinVolumeUseCase
import app.instrument.InstrumentDetails
import app.trading2.TradingSession
import app.trading.edge.TradingEdgeMapper
import app.profile.checks.GetProfile
import app.bidask.OpenHighLow
import app.uikit.button.OrderSide
import app.format.AmountFormat
import app.locale.LanguageSettings
import app.util3.isZero
import app.util3.orZero
import app.client.ProfileErrorMapper
import app.auth5.FailureLogoutHandler
import app.screen.ScreenKeyResolver
import account.usecase.CurrentAccountUseCase
import account.usecase.ActiveExecutionFlow
import pricing.subscriptions.PriceUpdatesFlowUseCase
import pricing.subscriptions.AddSymbolSubscriptionsUseCase
import pricing.subscriptions.RemoveSymbolSubscriptionsUseCase
import solace.connection.GetSolaceConnectionFlowUseCase
import app.favorites.AddFavoriteUseCase
import app.favorites.RemoveFavoriteUseCase
import app.chart.ChartParamsMapper

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.direct.core.ChartThemeProvider
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.domain.model.TradingStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects all dependencies; the last three are passed to BaseViewModel, which supplies the
 * loading and failure counters used below.
 */
@HiltViewModel
class MarketsChartViewModel @Inject internal constructor(
    private val getCurrentEdgeAccountUseCase: CurrentAccountUseCase,
    private val getInstrumentDetailsUseCase: GetInstrumentDetailsUseCase,
    private val getMinVolumeUseCase: MinVolumeUseCase,
    private val createOrderUseCase: PlaceOrderUseCase,
    private val solaceRepository: SolaceRepository,
    private val getPriceUpdateFlowUseCase: PriceUpdatesFlowUseCase,
    private val getProfileUseCase: GetProfile,
    private val requestForSymbolPricesUnsubscriptionUseCase: RemoveSymbolSubscriptionsUseCase,
    private val chartThemeProvider: ChartThemeProvider,
    private val accountInteractor: TradingSession,
    private val getExecutionEventsFlowForCurrentAccountUseCase: ActiveExecutionFlow,
    private val getTradingSettingsUseCase: TradingSettingsLoader,
    private val tradeRepository: TradeRepository,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val resourceProvider: ResourceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val requestForSymbolPricesSubscriptionUseCase: AddSymbolSubscriptionsUseCase,
    private val getSolaceConnectionFlowUseCase: GetSolaceConnectionFlowUseCase,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
    router: ScreenKeyResolver,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    // Set only by init; until then updateFavorite does nothing because this is null.
    private val symbolStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    // Filled by init on a successful load; price updates are merged only once this is non-null,
    // because they are matched by its instrument name.
    private val instrumentDetailsStateFlow: MutableStateFlow<InstrumentDetails?> =
        MutableStateFlow(null)
    val instrumentDetails: StateFlow<InstrumentDetails?> = instrumentDetailsStateFlow.asStateFlow()

    // Holds the latest open/high/low event collected in the init block.
    private val ohlStateFlow = MutableStateFlow<OpenHighLow?>(null)
    val ohl = ohlStateFlow.asStateFlow()

    // Holds either the caller's default value or the formatted minimum volume, and is exposed as
    // defaultSymbolPrice.
    private val mutSymbolTitle = MutableLiveData<String>()
    val defaultSymbolPrice: LiveData<String> = mutSymbolTitle

    // Null until submitIsFavorite or updateFavorite sets it; updateFavorite treats null as not
    // favorite.
    private val isFavoriteFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isFavorite = isFavoriteFlow.asStateFlow()

    private val profileStateFlow: MutableStateFlow<Profile?> = MutableStateFlow(null)

    private val tradingChartParamsStateFlow = MutableStateFlow<TradingChartParams?>(null)
    val tradingChartParams: StateFlow<TradingChartParams?> =
        tradingChartParamsStateFlow.asStateFlow()

    // A rendezvous channel: send suspends until a collector takes the message, and receiveAsFlow
    // hands each message to only one collector.
    private val messageChannel = Channel<String>()
    val messageEvent = messageChannel.receiveAsFlow()

    // Read lazily on first use (subscription, favorites, onCleared); a missing key throws
    // NullPointerException, a present key holding null throws ClassCastException.
    private val currentTradingStatus: TradingStatus by lazy {
        if (!savedStateHandle.contains("ARGUMENT_TRADING_STATUS")) throw NullPointerException()
        val currentTradingStatus: TradingStatus? = savedStateHandle["ARGUMENT_TRADING_STATUS"]
        currentTradingStatus ?: throw ClassCastException()
    }

    // Read eagerly and declared above the init block, so it is set before the collectors started
    // there can use it; a missing symbol fails construction.
    private val argumentSymbol: String = run {
        if (!savedStateHandle.contains("ARGUMENT_SYMBOL")) throw NullPointerException()
        val argumentSymbol: String? = savedStateHandle["ARGUMENT_SYMBOL"]
        argumentSymbol ?: throw ClassCastException()
    }

    init {
        viewModelScope.launch {
            // Loaded once; an error outcome leaves the profile null.
            val profileOutcome = getProfileUseCase()
            if (profileOutcome is Outcome.Success) {
                profileStateFlow.value = profileOutcome.data
            }
        }
        observeConnectionAndQuotes()
        viewModelScope.launch {
            // Runs for the life of viewModelScope, replacing the value on every event.
            solaceRepository.openHighLowChangeEvent.collect {
                ohlStateFlow.value = it
            }
        }
    }

    // Produces a message only if trading settings load, a current account exists and its trade
    // list is non-null; any missing piece drops the event silently. message may also return null,
    // in which case nothing is sent.
    private suspend fun handleExecutionSymbol(executionSymbol: ExecutionSymbol) {
        when (val tradingSettings: Outcome<TradingSettings, RemoteError<*>> =
            getTradingSettingsUseCase()) {
            is Outcome.Success -> {
                getCurrentEdgeAccountUseCase()?.let { currentEdgeAccount ->
                    val trades = currentEdgeAccount.id.let {
                        tradeRepository.getTradesList(it)
                    }
                    if (trades != null) {
                        // The send suspends until the UI collects it, which also holds up this
                        // execution-event collector.
                        executionSymbol.message(
                            resourceProvider = resourceProvider,
                            positions = trades,
                            platform = currentEdgeAccount.accountType,
                            isTradingSizeInUnits = tradingSettings.data.isTradeSizeInUnits,
                        )?.let { messageChannel.send(it) }
                    }

                }
            }

            is Outcome.Error -> {}
        }
    }

    // Started from init, one collector per init call, each living in viewModelScope.
    private fun observeExecutionEvents() {
        getExecutionEventsFlowForCurrentAccountUseCase()
            .onEach {
                // Only the second component of the event is used.
                val (_, execSymbol) = it
                handleExecutionSymbol(execSymbol)
            }
            .launchIn(viewModelScope)
    }

    private fun observeConnectionAndQuotes() {
        // (Re)subscribe to the symbol's prices whenever the connection is up
        getSolaceConnectionFlowUseCase().onEach {
            if (it) {
                // Uses the account id from the navigation trading status, not the current account
                // used elsewhere, and the same arguments as the unsubscription in onCleared.
                requestForSymbolPricesSubscriptionUseCase(
                    TradingEdgeMapper.toEdgeAccId(currentTradingStatus.accountData.edgeAccId),
                    setOf(argumentSymbol),
                    "INSTRUMENT"
                )
            }
        }.launchIn(viewModelScope)
        // The update map is keyed by instrument name. For example, with details named "X" and a
        // map holding "X", only ask and bid are replaced and all other fields are kept; updates
        // that arrive before details are loaded are lost.
        getPriceUpdateFlowUseCase().onEach { symbolsMap ->
            instrumentDetailsStateFlow.value?.instrument?.name?.let { symbolsMap[it] }?.let {
                // update with copy keeps null as null if the details were cleared in the meantime.
                instrumentDetailsStateFlow.update { old ->
                    old?.copy(
                        instrument =
                            old.instrument.copy(
                                ask = it.ask,
                                bid = it.bid
                            )
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    // Must run before favorites and execution messages work; tradingStatus here supplies the size
    // mode for the minimum volume, separate from the navigation argument.
    fun init(tradingStatus: TradingStatus, symbol: String, defaultPriceValue: String?) {
        symbolStateFlow.value = symbol
        incrementLoading()

        // With no current account it returns after raising the loading counter, without loading
        // details or observing execution events.
        val currentEdgeAccount = getCurrentEdgeAccountUseCase() ?: return
        viewModelScope.launch {
            val outcome = getInstrumentDetailsUseCase(currentEdgeAccount.id, symbol)
            if (outcome is Outcome.Success) {
                val details = outcome.data
                instrumentDetailsStateFlow.update { details }

                // A non-null defaultPriceValue is shown as it is; otherwise the minimum volume for
                // the account type and size mode is formatted with zero decimals.
                mutSymbolTitle.value = defaultPriceValue ?: AmountFormat.toAmountFormat(
                    getMinVolumeUseCase(
                        currentEdgeAccount.accountType,
                        tradingStatus.isTradingSizeInUnits,
                        details.instrument
                    ),
                    decimals = 0
                )

                val chartTheme = chartThemeProvider.provideTheme()
                tradingChartParamsStateFlow.value =
                    ChartParamsMapper.toTradingChartParams(
                        details.instrument,
                        chartTheme,
                        LanguageSettings.inAppLanguageCode
                    )

                // The counter is lowered here only on success; the error branch reports through
                // decrementFailure instead.
                decrementLoading()
            }
            if (outcome is Outcome.Error) {
                decrementFailure(Failure.default())
            }
        }

        observeExecutionEvents()
    }

    // Returns true when the balance is zero, including when there is no account (orZero), or when
    // it is positive and the account is read-only. For example, balance 100 and not read-only
    // gives false.
    fun isTradingAvailable(): Boolean {
        val currentAccount = accountInteractor.currentAccount
        val balance = currentAccount?.balance.orZero()
        return balance.isZero || (balance > BigDecimal.ZERO && currentAccount?.isReadOnly == true)
    }

    override fun onCleared() {
        // Mirrors the subscription arguments; reading currentTradingStatus here evaluates the lazy
        // value if nothing read it before.
        requestForSymbolPricesUnsubscriptionUseCase(
            TradingEdgeMapper.toEdgeAccId(currentTradingStatus.accountData.edgeAccId),
            setOf(argumentSymbol),
            "INSTRUMENT"
        )
        super.onCleared()
    }

    // Does nothing if details are not loaded yet, or if tradingStatus or its mode is null; the
    // order call's result is not inspected here.
    fun placeOrder(amount: BigDecimal, orderSide: OrderSide, tradingStatus: TradingStatus?) {
        val instrumentDetails = instrumentDetailsStateFlow.value ?: return
        viewModelScope.launch {

            val symbolDetails = instrumentDetails.instrument
            tradingStatus?.mode?.let { tradingMode ->
                createOrderUseCase(
                    symbol = symbolDetails.name,
                    amount = amount,
                    unitPrice = symbolDetails.contractSize,
                    side = orderSide,
                    sizeMode = tradingMode,
                    source = PlaceOrderUseCase.OrderSource.MarketsChart
                )
            }
        }
    }

    // Lets the screen seed the flag from its own data; null is allowed.
    fun submitIsFavorite(state: Boolean?) {
        isFavoriteFlow.value = state
    }

    // Toggles based on the current flag, then flips the flag without checking the add or remove
    // result. For example, null or false calls add and sets true.
    fun updateFavorite() {
        viewModelScope.launch {
            symbolStateFlow.value?.let { vSymbol ->
                val isFavorite = isFavorite.value == true
                if (isFavorite.not()) {
                    addFavoriteUseCase(
                        TradingEdgeMapper.toEdgeAccId(currentTradingStatus.accountData.edgeAccId),
                        vSymbol
                    )
                } else {
                    removeFavoriteUseCase(
                        TradingEdgeMapper.toEdgeAccId(currentTradingStatus.accountData.edgeAccId),
                        vSymbol
                    )
                }
                isFavoriteFlow.value = isFavorite.not()
            }
        }
    }

}
