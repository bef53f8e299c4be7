/*
 * Runs the lifecycle of one Solace session. syncConnect takes connectionMutex, makes a fresh
 * connectScope, and connectSolace then builds a sessionScope, fetches credentials, connects,
 * starts a connection-state collector and an idle-driven ping. Every teardown path (disconnect,
 * syncDisconnect, closeConnection, reconnect) calls performDisconnect under that same mutex, so
 * connects and teardowns never interleave. Health is two flags: clientConnected, driven by the
 * state collector, and completedConnectionState, set only when connectSolace succeeds; callers see
 * connected only when both are true. Each launched job has its own exception handler; some only
 * log, others reconnect, resubscribe or close.
 */
package solace.connection

import timber.log.Timber
import app.retry.retryExponential
import app.solace.trace.SolaceConnectionTracer
import app.timer.ConnectionParams
import app.timer.ConnectionState
import app.timer.IdleTimer
import app.timer.PingTimer
import app.timer.TimeoutKind
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository
import com.pelmemex.feature.trading.core.domain.repository.SessionRepository
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import com.pelmemex.shared.account.domain.SessionAccountState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SolaceConnectionManagerImpl @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val localDomainRepository: LocalDomainRepository,
    internal val crashlyticsProvider: CrashlyticsProvider,
    private val accountRepository: AccountRepository,
    private val subscriptionRepository: SubscriptionRepository,
    @DispatcherDefault private val ioDispatcher: CoroutineDispatcher,
    private val solaceSession: SolaceConnectionTracer,
) : SolaceConnectionManager {

    companion object {
        /**
         * 60_000 ms, that is 60 seconds, bounds one whole attempt in connectSolace, including the
         * credential lookup.
         */
        private const val SOLACE_CONNECTION_TIMEOUT = 60_000L
        private const val MAX_RETRIES = 4
    }

    /**
     * Shared with ConnectionStateCollector: at 0 the next ConnectionFailed triggers a reconnect;
     * any other value makes it drop the connection.
     */
    internal var retryCount: Int = 0

    // Scope for reconnect attempts, recreated on every syncConnect
    private var connectScope: CoroutineScope? = null

    // Scope for connection events and pings while a session is open
    private var sessionScope: CoroutineScope? =
        null // created on each connect attempt and cancelled on disconnect

    private val pingTimer = PingTimer { disconnect() }
    /**
     * Serialises connects and teardowns; reconnect uses tryLock and is skipped while the mutex is
     * held, the other paths wait for it.
     */
    private val connectionMutex = Mutex()
    private var reconnectTimer: IdleTimer? = null
    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings or the scope.
     */
    private val connectionScopeMain = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * Each handler is keyed by CoroutineExceptionHandler, so putting it in a launch context makes
     * it that coroutine's exception handler.
     */
    private val emergencyDisconnectHandler = EmergencyDisconnectErrorHandler(CoroutineExceptionHandler)
    private val reconnectHandler = ReconnectErrorHandler(CoroutineExceptionHandler, this)
    private val connectHandler = ConnectErrorHandler(CoroutineExceptionHandler, this)
    private val pingErrorHandler = PingErrorHandler(CoroutineExceptionHandler, this)
    private val subscribeErrorHandler = SubscribeErrorHandler(CoroutineExceptionHandler, this)
    private val disconnectHandler = DisconnectErrorHandler(CoroutineExceptionHandler)

    private val _connectingEvents = MutableStateFlow(false)
    override val solaceConnectingState: StateFlow<Boolean> = _connectingEvents.asStateFlow()

    /**
     * No replay or buffer: emit waits for current collectors, and an event sent with no collector
     * is lost.
     */
    private val unableToConnectEvents = MutableSharedFlow<TimeoutKind>()
    override val solaceErrorEvents: SharedFlow<TimeoutKind> = unableToConnectEvents
    override fun subscribeUnableToConnectSolaceEvent() = unableToConnectEvents

    // true while the client reports a successful connection
    internal val clientConnected = MutableStateFlow(false)

    // true once a connect has fully completed; reset on disconnect
    private val completedConnectionState = MutableStateFlow(false)

    override val isSolaceConnected: Boolean
        get() = clientConnected.value && completedConnectionState.value

    override val connectionState: Flow<Boolean> =
        completedConnectionState
            .combine(clientConnected) { x, y -> x && y }

    private fun stopPingTimer() {
        pingTimer.cancelTimer()
    }

    private suspend fun connectSolace() {
        solaceSession.start()
        // On timeout the block is cancelled and yields null instead of throwing, so a hang
        // anywhere inside ends as a failed attempt.
        val connectedResult = withTimeoutOrNull(SOLACE_CONNECTION_TIMEOUT) {
            _connectingEvents.emit(true)
            // Needed before subscribeOnConnection, whose launch does nothing on null; a new scope
            // is required because performDisconnect cancelled the previous one.
            sessionScope =
                CoroutineScope(SupervisorJob() + Dispatchers.Default)
            stopPingTimer()
            subscribeOnConnection()
            val connectionParams = getConfigurationWithRetry()
            Timber.tag("solaceHttp - SolaceManager")
                .d("Connecting with host: ${connectionParams.host}")
            sessionRepository.connect(connectionParams)
            val connectionState = sessionRepository.solaceConnectionState()
            connectionState == ConnectionState.ConnectedSuccessfully
        }
        // null from the timeout and false from any other state both count as failure.
        val connected = connectedResult == true
        if (!connected) {
            Timber.tag("solaceHttp - SolaceManager")
                .e("Solace Connection has failed by timeout")
            // When reached from syncConnect's job, closeConnection cancels that job too; the
            // teardown it launches waits until this job's withLock releases the mutex while
            // unwinding.
            closeConnection(TimeoutKind.TIMEOUT)
            return
        }
        Timber.tag("solace").d("Starting ping timer")
        startReconnectTimer()
        // Set only after the client reports success, so isSolaceConnected and connectionState can
        // turn true only from here on.
        completedConnectionState.emit(true)
        Timber.tag("solaceHttp - SolaceManager")
            .d("completedConnectionState: ${completedConnectionState.value}")
        solaceSession.setConnected()
        _connectingEvents.emit(false)
    }

    private suspend fun performDisconnect() {
        _connectingEvents.emit(false)
        solaceSession.reset()
        // Cancelled first, which stops the state collector and pings before the repository is
        // disconnected and cleared.
        sessionScope?.cancel()
        clientConnected.emit(false)
        reconnectTimer?.stop()
        stopPingTimer()
        sessionRepository.clearCache()
        sessionRepository.disconnect()
        subscriptionRepository.clear()
        completedConnectionState.emit(false)
        Timber.tag("solaceHttp - SolaceManager")
            .d("completedConnectionState: ${completedConnectionState.value}")
    }

    internal suspend fun onConnectionLost() {
        clientConnected.emit(false)
        closeConnection(TimeoutKind.OTHER)
    }

    internal fun closeConnection(timeoutKind: TimeoutKind) {
        // cancel all running jobs of this scope
        connectionScopeMain.coroutineContext.cancelChildren()
        // Launched after cancelChildren, so this job is not cancelled; it waits for
        // connectionMutex, tears down, then reports timeoutKind on solaceErrorEvents.
        connectionScopeMain.launch(emergencyDisconnectHandler) {
            connectionMutex.withLock {
                connectScope?.cancel()
                performDisconnect()
                unableToConnectEvents.emit(timeoutKind)
            }
        }
    }

    /**
     * Returns the job so syncDisconnect can await it; unlike closeConnection, it cancels no
     * running jobs and emits no error event.
     */
    private fun launchDisconnect(): Job {
        return connectionScopeMain.launch(disconnectHandler) {
            connectionMutex.withLock {
                connectScope?.cancel()
                performDisconnect()
            }
        }
    }

    internal fun reconnect() {
        // connectScope is null before the first syncConnect and cancelled by any teardown, so in
        // those states no reconnect runs.
        connectScope?.launch(reconnectHandler) {
            // If a connect or teardown holds the mutex, this reconnect is dropped, not queued.
            if (connectionMutex.tryLock()) {
                try {
                    // Running in connectScope means cancelling sessionScope here does not cancel
                    // this coroutine when a collector or a ping started it.
                    performDisconnect()
                    connectSolace()
                } finally {
                    connectionMutex.unlock()
                }
            }
        }
    }

    private fun pingSession() {
        sessionScope?.launch(pingErrorHandler) {
            val sessionState = accountRepository.sessionAccountState
            // A ping is sent only when the state is Available, has a current login and that login
            // resolves to an account; otherwise nothing happens.
            when (sessionState) {
                is SessionAccountState.Available -> {
                    sessionState.currentAccountLogin?.let { login ->
                        accountRepository.getAccountByLogin(login)?.let { account ->
                            sessionRepository.ping(edgeAccount = account)
                        }
                    }
                }

                else -> {} // Nothing to do
            }
        }
    }

    override fun startTimer() {
        pingTimer.start()
    }


    private suspend fun startReconnectTimer() {
        withContext(Dispatchers.Main) {
            reconnectTimer = IdleTimer {
                pingSession()
            }
            reconnectTimer?.start()
        }
    }

    override suspend fun getConfigurationWithRetry(): ConnectionParams {
        return retryExponential(times = MAX_RETRIES, factor = 2.0) {
            withContext(Dispatchers.IO) {
                localDomainRepository.cachedTPCredentials()
                    ?: throw Exception("Configuration not available for active account")
            }
        }
    }

    internal fun subscribeOnConnection() {
        sessionScope?.launch(subscribeErrorHandler) {
            val connectionEventFlow = sessionRepository.connectionState
            connectionEventFlow
                .drop(1)
                .collect(ConnectionStateCollector(this@SolaceConnectionManagerImpl))
        }
    }

    override fun cancelTimer() {
        pingTimer.stop()
    }

    override fun disconnect() {
        launchDisconnect()
    }

    override fun disconnectWithError() {
        closeConnection(TimeoutKind.OTHER)
    }

    override suspend fun syncConnect() {
        connectionScopeMain.launch(connectHandler) {
            connectionMutex.withLock {
                // Once a connect has completed, further syncConnect calls do nothing until
                // performDisconnect clears the flag.
                if (!completedConnectionState.value) {
                    connectScope =
                        CoroutineScope(SupervisorJob() + ioDispatcher)
                    connectSolace()
                }
            }
        }.join()
    }

    override suspend fun syncDisconnect() {
        launchDisconnect().join()
    }
}
