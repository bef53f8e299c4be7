package app.client

import jwt.FetchJwtAccountUseCase
import app.orientation.SolaceConnectionController
import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.shared.auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SolaceConnectionManager2 @Inject constructor(
    private val tradingAccountsSource: FetchJwtAccountUseCase,
    private val localRepository: LocalRepository,
    private val connectionSettings: SolaceConnectionController,
    manager: SessionManager
) : Clearable {

    init {
        // Registered so that clearing the session resets the in-progress flag.
        manager.addOnClearCallback(this)
    }

    private val scope = CoroutineScope(Dispatchers.IO)
    private var connectionInProgress = false
    private val mutex = Mutex()

    /**
     * block runs only when the account fetch fails with NoActiveTradingAccounts. Success and other
     * failures do nothing here.
     */
    private suspend fun connectSolace(block: suspend () -> Unit) {
        tradingAccountsSource()?.suspendEither(
            {
                if (it is Failure.NoActiveTradingAccounts)
                    block()
            }
        )
    }

    private fun launchConnect(block: suspend () -> Unit) {
        // Runs apart from the caller, which returns before the fetch finishes.
        scope.launch {
            connectSolace(block)
        }
    }

    private fun resetConnectionFlag() {
        connectionInProgress = false
    }

    override fun clear() {
        resetConnectionFlag()
    }

    /**
     * Fetches solace connection data unless a connection is already in progress.
     * */
    suspend fun fetchSolaceConnectionData() = withContext(Dispatchers.IO) {
        // The mutex makes checking and setting the flag atomic between concurrent callers.
        mutex.withLock {
            if (!connectionInProgress) {
                // The flag is reset once the fetch completes, so later calls may fetch again.
                connectionInProgress = true
                connectSolace {}
                resetConnectionFlag()
            }
        }
    }

    /**
     * Enables the cached connection data if present, otherwise fetches it.
     * [block] Custom handled logic that will be executed when there are no active trading accounts.
     * */
    suspend fun verifySolaceConnectionData(
        block: suspend () -> Unit
    ) = withContext(Dispatchers.IO) {
        mutex.withLock {
            if (!connectionInProgress) {
                connectionInProgress = true
                val cachedCredentials = localRepository.cachedTPCredentials()
                if (cachedCredentials != null) {
                    connectionSettings.setConnectionDataEnabled(true)
                    launchConnect(block)
                    // Reset without waiting for the launched fetch, so a second call may start
                    // before it completes.
                    resetConnectionFlag()
                } else {
                    // The flag is reset once the fetch completes.
                    connectSolace(block)
                    resetConnectionFlag()
                }
            }
        }
    }
}
