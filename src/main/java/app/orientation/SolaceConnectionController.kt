/*
 * Keeps a Solace connection in step with network events, two caller-set flags (connection data,
 * market area) and app foreground state, using collectors started in init on a Default-dispatcher
 * scope. Network events pick a flow of Connect/Disconnect intents through transformLatest, so each
 * new event cancels the previous inner flow. Each intent is applied only when it differs from the
 * current connection state. Other collectors run foreground/background handlers, reset the session
 * on leaving the market area, and start or stop price event processing from the connection flow.
 */
package app.orientation

import app.trading2.TradingSession
import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.internetconnection.domain.model.NetworkSourceEvent
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import com.pelmemex.shared.auth.SessionManager
import connection.banner.NetworkSourceEvents
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import applifecycle.AppLifecycle
import solace.connection.GetSolaceConnectionFlowUseCase
import solace.connection.SolaceBackgroundHandler
import solace.connection.SolaceConnector
import solace.connection.SolaceDisabler
import solace.connection.SolaceDisconnectUseCase
import solace.connection.SolaceDisconnector
import solace.connection.SolaceForegroundHandler
import solace.connection.SolaceSubscribeUseCase
import trading.pricestream.PriceSubscriptionController

class SolaceConnectionController @Inject constructor(
    private val connector: SolaceConnector,
    private val solaceDisabler: SolaceDisabler,
    private val disconnector: SolaceDisconnector,
    private val networkEvents: NetworkSourceEvents,
    private val eventsObservation: GetSolaceConnectionFlowUseCase,
    private val sessionRefresher: SolaceDisconnectUseCase,
    private val connectionStateUpdater: SolaceSubscribeUseCase,
    private val onBackgroundHandler: SolaceBackgroundHandler,
    private val onForegroundHandler: SolaceForegroundHandler,
    private val connectionManager: SolaceConnectionManager,
    private val eventsProcessor: PriceSubscriptionController,
    private val sessionHolder: TradingSession,
    private val foregroundState: AppLifecycle,
    sessionManager: SessionManager,
) : CoroutineScope, Clearable {

    /**
     * Every collector below is a child of this plain Job (not a SupervisorJob), so an uncaught
     * failure in one cancels the Job and the others with it.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Default + Job()

    /**
     * Both flags start false, so no Connect is emitted until both setters have been called with
     * true and the app is in the foreground.
     */
    private val connectionDataEnabled = MutableStateFlow(false)
    private val marketAreaActive = MutableStateFlow(false)

    init {
        // Registers this instance so the session manager's clear runs clear() below.
        sessionManager.addOnClearCallback(this)

        launch {
            networkEvents()
                .transformLatest { networkEvent ->
                    emitAll(
                        when (networkEvent) {
                            NetworkSourceEvent.APPEARED -> observeConnectionIntent()
                            // Emitting Disconnect first drops any connection on the previous
                            // network; the fresh combine then emits Connect at once if all three
                            // conditions already hold.
                            NetworkSourceEvent.CHANGED -> observeConnectionIntent()
                                .onStart { emit(ConnectionIntent.Disconnect) }

                            // A single Disconnect, and transformLatest cancels the previous
                            // Connect-observing flow, so nothing reconnects until the network
                            // appears or changes again.
                            NetworkSourceEvent.LOST -> flowOf(ConnectionIntent.Disconnect)
                        }
                    )
                }
                .collect { intent ->
                    withContext(Dispatchers.Default) {
                        // Checking the live state makes repeated intents no-ops, e.g. Connect
                        // while already connected calls nothing.
                        val hasConnection = connectionManager.isSolaceConnected
                        when (intent) {
                            ConnectionIntent.Connect -> {
                                if (!hasConnection) {
                                    connector()
                                    // Runs only after connector() returns, and only on the
                                    // not-connected branch.
                                    connectionStateUpdater()
                                }
                            }
                            ConnectionIntent.Disconnect -> {
                                if (hasConnection) {
                                    disconnector()
                                }
                            }
                        }
                    }
                }
        }

        foregroundState.isInForeground
            .onEach {
                if (it) {
                    onForegroundHandler()
                } else {
                    onBackgroundHandler()
                }
            }.launchIn(this)

        // A StateFlow hands its current value to a new collector, so the initial false also
        // triggers the session reset and sessionRefresher once at startup.
        marketAreaActive.onEach {
            if (!it) {
                sessionHolder.resetCurrentSession()
                // Success is ignored; an Error result makes the connection manager disconnect with
                // an error.
                when (val result = sessionRefresher()) {
                    is Outcome.Success -> {}
                    is Outcome.Error -> connectionManager.disconnectWithError()
                }
            }
        }.launchIn(this)

        launch {
            eventsObservation()
                .collect {
                    if (it) {
                        // Skips the request when processing has already been requested, so
                        // repeated true values don't request it twice.
                        if (!eventsProcessor.isObservingEventsRequested()) {
                            eventsProcessor.requestEventsProcessing()
                        }
                    } else {
                        // Any false value stops processing, without a matching check.
                        eventsProcessor.stopEventsProcessing()
                    }
                }
        }
    }

    // Emits Connect each time connection data, market area and foreground all become true.
    private fun observeConnectionIntent(): Flow<ConnectionIntent> = combine(
        connectionDataEnabled,
        marketAreaActive,
        foregroundState.isInForeground,
        transform = { hasConnectionData, isMarketsArea, isForeground ->
            hasConnectionData && isMarketsArea && isForeground
        }
    ).distinctUntilChanged()
        .filter { it }
        .map { ConnectionIntent.Connect }

    override fun clear() = disableSolaceConnection()
    fun disableSolaceConnection() {
        solaceDisabler()
        // With the data flag false the combine yields false, so no Connect is emitted until
        // setConnectionDataEnabled(true) is called again.
        setConnectionDataEnabled(false)
    }

    /**
     * Reads the current flag value without subscribing.
     */
    fun isInMarketArea() = marketAreaActive.value

    fun setConnectionDataEnabled(enabled: Boolean) {
        connectionDataEnabled.value = enabled
    }

    fun setIsInMarketsArea(value: Boolean) {
        marketAreaActive.value = value
    }

    enum class ConnectionIntent {
        Connect,
        Disconnect
    }
}
