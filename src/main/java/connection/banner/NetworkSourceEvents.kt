/*
 * Turns network updates into appeared, changed and lost events. Each update is debounced by kind,
 * repeats are dropped by data-class equality, and runningFold tags it against the previous event,
 * starting from a LOST seed that drop(1) removes.
 */
package connection.banner

import com.pelmemex.feature.internetconnection.domain.FxConnectivityManager
import com.pelmemex.feature.internetconnection.domain.model.NetworkSourceEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.runningFold

class NetworkSourceEvents @Inject constructor(
    private val connectivityManager: FxConnectivityManager
) {
    /**
     * An Available followed by any update within a second is discarded. The same Available id
     * twice in a row yields nothing.
     */
    operator fun invoke(): Flow<NetworkSourceEvent> =
            connectivityManager.networkUpdateFlow
                    .debounce { info ->
                        // availability updates wait a second, losses pass at once
                        if (info is NetworkState.Available) 1000L else 0L
                    }
                    .distinctUntilChanged()
                    .runningFold(NetworkSourceEvent.LOST) { accumulator, info ->
                        checkType(accumulator, info)
                    }
                    .drop(1)

    /**
     * Available(a), Available(b), Lost, Available(b) gives APPEARED, CHANGED, LOST, APPEARED. The
     * first Available is always APPEARED because of the seed.
     */
    private fun checkType(eventType: NetworkSourceEvent, info: NetworkState): NetworkSourceEvent {
        return when (info) {
            is NetworkState.Lost -> NetworkSourceEvent.LOST
            is NetworkState.Available -> {
                if (eventType == NetworkSourceEvent.LOST) {
                    NetworkSourceEvent.APPEARED
                } else {
                    NetworkSourceEvent.CHANGED
                }
            }
        }
    }
}
