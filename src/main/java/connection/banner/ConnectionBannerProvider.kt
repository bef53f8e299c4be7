/*
 * Turns connectivity updates into banner states: an issue banner while offline, and a short
 * back-online banner after reconnecting. Updates are debounced, mapped to a status, compared
 * against the status read when invoke() builds the chain, and each new status restarts the banner
 * sequence. A field shared across collections of one instance limits the analytics event to one
 * per outage.
 */
package connection.banner

import analytics.AnalyticsTracker
import analytics.events.InternetConnectionError
import com.pelmemex.feature.internetconnection.domain.FxConnectivityManager
import com.pelmemex.feature.internetconnection.domain.model.ConnectionStatus
import com.pelmemex.feature.internetconnection.domain.model.ConnectionStatus.CONNECTED
import com.pelmemex.feature.internetconnection.domain.model.ConnectionStatus.DISCONNECTED
import com.pelmemex.feature.internetconnection.domain.model.InternetConnectionBannerState
import kotlinx.coroutines.delay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

class ConnectionBannerProvider @Inject constructor(
    private val connectivityManager: FxConnectivityManager
) {
    /**
     * True from a DISCONNECTED status until the next CONNECTED, so repeated disconnections don't
     * send the analytics event again.
     */
    private var bannerShown = false

    /**
     * The runningFold seed is read when invoke() is called, not at collection, and the one-second
     * debounce passes only the last update of a burst. drop(1) removes the seed, so collectors see
     * only changes: with a null seed, a first Available is skipped and a first Lost emits
     * DISCONNECTED.
     */
    operator fun invoke(): Flow<InternetConnectionBannerState> =
            connectivityManager.networkUpdateFlow
                    .debounce(1000L)
                    .runningFold<_, ConnectionStatus?>(connectivityManager.connectionStatus) { accumulator, info ->
                        val status = when (info) {
                            is NetworkState.Available -> CONNECTED
                            is NetworkState.Lost -> DISCONNECTED
                        }

                        status
                    }
                    // A status equal to the previous one is skipped. A null seed is compared as CONNECTED.
                    .distinctUntilChanged { old, new -> (old ?: CONNECTED) == new }
                    .drop(1)
                    .filterNotNull()
                    .onStart {
                        // Read again when collection starts, so a collector that begins offline
                        // shows the issue banner without waiting for an update.
                        val connectionStatus = connectivityManager.connectionStatus

                        if (connectionStatus == DISCONNECTED) {
                            emit(connectionStatus)
                        }
                    }
                    .transformLatest {
                        // Runs before the banner emissions. A newer status cancels a pending
                        // CONNECTED sequence: a loss during the 3000 ms wait leaves ISSUE showing
                        // rather than NONE.
                        onStatusChanged(it)
                        emitAll(
                                when (it) {
                                    CONNECTED -> flow {
                                        emit(InternetConnectionBannerState.NONE)
                                        // Half a second with no banner, then three seconds of
                                        // back-online.
                                        delay(500L)
                                        emit(InternetConnectionBannerState.BACK_ONLINE)
                                        delay(3000L)
                                        emit(InternetConnectionBannerState.NONE)
                                    }

                                    DISCONNECTED -> flowOf(InternetConnectionBannerState.ISSUE)
                                }
                        )
                    }

    private fun onStatusChanged(status: ConnectionStatus) {
        bannerShown = when (status) {
            CONNECTED -> false
            DISCONNECTED -> {
                // Only the first DISCONNECTED since construction or since the last CONNECTED sends
                // the event.
                if (!bannerShown) {
                    AnalyticsTracker.sendEvent(InternetConnectionError())
                }

                true
            }
        }
    }
}
