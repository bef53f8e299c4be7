/*
 * Keeps a fullscreen chart's instrument quotes current and places orders from that chart. The
 * chart parameters come from saved state, and the constructor subscribes to prices for that one
 * symbol. It subscribes again each time the connection flow reports true. Each price update is
 * copied into an instrument that `init` must load first. `onCleared` removes the subscription
 * under the same "FULLSCREEN" tag, and the view model also exposes execution events, execution
 * errors and the fund-popup rule.
 */
package com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import account.usecase.AccountByLoginUseCase
import account.usecase.ActiveExecutionFlow
import account.usecase.CurrentAccountUseCase
import app.auth5.FailureLogoutHandler
import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.client.ProfileErrorMapper
import app.screen.ScreenKeyResolver
import app.trading.PlaceOrderUseCase
import app.trading2.TradingSession
import app.trading3.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.util3.isZero
import app.util3.orZero
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.trading.core.domain.model.SolaceExecutionError
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.domain.model.TradingStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import pricing.subscriptions.AddSymbolSubscriptionsUseCase
import pricing.subscriptions.PriceUpdatesFlowUseCase
import pricing.subscriptions.RemoveSymbolSubscriptionsUseCase
import solace.connection.GetSolaceConnectionFlowUseCase
import instruments.GetInstrumentUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FullscreenChartViewModel @Inject constructor(
    private val instrumentUseCase: GetInstrumentUseCase,
    private val unsubscribePricesUseCase: RemoveSymbolSubscriptionsUseCase,
    private val currentEdgeAccountUseCase: CurrentAccountUseCase,
    private val subscribePricesUseCase: AddSymbolSubscriptionsUseCase,
    private val createOrderUseCase: PlaceOrderUseCase,
    private val priceUpdateFlowUseCase: PriceUpdatesFlowUseCase,
    private val solaceRepository: SolaceRepository,
    private val accountInteractor: TradingSession,
    private val edgeAccountByLoginUseCase: AccountByLoginUseCase,
    private val solaceConnectionFlowUseCase: GetSolaceConnectionFlowUseCase,
    savedStateHandle: SavedStateHandle,
    getExecutionEventsFlowForCurrentAccountUseCase: ActiveExecutionFlow,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Parameters are read from saved state under "ARGUMENT_CHART_DATA". A missing key throws
     * NullPointerException, a null value throws ClassCastException, and a value of another type
     * fails the cast.
     */
    private val chartParams: TradingChartParams = with(savedStateHandle) {
        if (!contains("ARGUMENT_CHART_DATA")) throw NullPointerException()
        (get<Any>("ARGUMENT_CHART_DATA") ?: throw ClassCastException()) as TradingChartParams
    }

    /**
     * Starts null, and price updates only copy into an instrument that is already present, so no
     * ask or bid appears before `init` has loaded one.
     */
    private val instrumentFlow = MutableStateFlow<Instrument?>(null)

    val instrument: StateFlow<Instrument?> = instrumentFlow.asStateFlow()

    private val changePercentageData: MutableLiveData<Double> = MutableLiveData()

    /**
     * Execution events keyed by account id are turned into account and symbol pairs; events whose
     * id resolves to no account are dropped.
     */
    val executionSymbol: Flow<Pair<Account, ExecutionSymbol>> =
        getExecutionEventsFlowForCurrentAccountUseCase().toAccountSymbolFlow()

    /**
     * Null when there is no current account, in which case subscribing, loading and unsubscribing
     * are all skipped.
     */
    fun edgeAccId() = currentEdgeAccountUseCase()?.id

    init {
        startSubscriptions()
    }

    /**
     * Called once from the init block, so the subscriptions follow the account that is current at
     * construction.
     */
    private fun startSubscriptions() {
        edgeAccId()?.let { accountId ->
            solaceConnectionFlowUseCase()
                .onEach {
                    // A true value arrives again after each reconnect, so the symbol is subscribed
                    // again each time under the same tag.
                    if (it) {
                        subscribePricesUseCase(
                            accountId,
                            setOf(chartParams.symbol.symbolName),
                            "FULLSCREEN",
                        )
                    }
                }
                .launchIn(viewModelScope)

            priceUpdateFlowUseCase()
                .onEach {
                    // Updates for other symbols are ignored, and `update` leaves a null instrument
                    // null.
                    it[chartParams.symbol.symbolName]?.let { sym ->
                        instrumentFlow.update { current ->
                            current?.copy(ask = sym.ask, bid = sym.bid)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun getChangePercentage(): LiveData<Double> = changePercentageData

    val executionError: Flow<SolaceExecutionError>
        get() = solaceRepository.executionError

    /**
     * The receiver pairs carry an account id, which `edgeAccountByLoginUseCase` resolves to an
     * account.
     */
    private fun Flow<Pair<AccountId, ExecutionSymbol>>.toAccountSymbolFlow(): Flow<Pair<Account, ExecutionSymbol>> =
        mapNotNull { (accountId, symbol) -> edgeAccountByLoginUseCase(accountId)?.let { Pair(it, symbol) } }

    /**
     * Loads the instrument for the current account. A null result leaves both the instrument and
     * the change percentage unchanged.
     */
    fun init(instrumentId: String) {
        edgeAccId()?.let { accountId ->
            viewModelScope.launch {
                instrumentUseCase(accountId, instrumentId)
                    ?.also { instrument ->
                        instrumentFlow.update { instrument }
                        changePercentageData.value = instrument.changePercentage.toDouble()
                    }
            }
        }
    }

    /**
     * The symbol set and tag match the ones used to subscribe, so this subscription is the one
     * removed.
     */
    override fun onCleared() {
        edgeAccId()?.let { accountId ->
            unsubscribePricesUseCase(
                accountId,
                setOf(chartParams.symbol.symbolName),
                "FULLSCREEN",
            )
            super.onCleared()
        }
    }

    fun placeOrder(volume: BigDecimal, side: OrderSide, tradingStatus: TradingStatus?) {
        // No order is placed before an instrument has been loaded.
        val curInstrument = instrumentFlow.value ?: return
        viewModelScope.launch {
            // The contract size is passed as the unit price. If `tradingStatus` or its mode is
            // null, the coroutine returns before the order is created.
            createOrderUseCase(
                symbol = curInstrument.name,
                amount = volume,
                unitPrice = curInstrument.contractSize,
                side = side,
                sizeMode = tradingStatus?.mode ?: return@launch,
                source = PlaceOrderUseCase.OrderSource.FullscreenChart
            )
        }
    }

    /**
     * A missing account counts as a zero balance through `orZero`, so the popup shows.
     */
    fun shouldShowFundPopup(): Boolean {
        val curAccount = accountInteractor.currentAccount
        val curBalance = curAccount?.balance.orZero()
        // A balance of 0 gives true, and a balance of 100 gives true only for a read-only account.
        // A negative balance gives false.
        return curBalance.isZero || (curBalance > BigDecimal.ZERO && curAccount?.isReadOnly == true)
    }

}
