/*
 * Reports whether the system's default network is usable, judged by whether it has the validated
 * capability, both as a one-time status and as a stream of updates. Both paths go through
 * getConnectionStatusForNetwork, which queries the ConnectivityManager obtained once at
 * construction. If that service is unavailable, the status is always DISCONNECTED and the stream
 * emits nothing. The stream registers a default-network callback when collected, turns each
 * callback into a NetworkState, and unregisters when collection stops.
 */
package app.connectivity.status

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.pelmemex.feature.internetconnection.domain.FxConnectivityManager
import com.pelmemex.feature.internetconnection.domain.model.ConnectionStatus
import connection.banner.NetworkState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * Implementation of FxConnectivityManager that monitors network connectivity.
 * A network counts as connected when its capabilities are validated.
 */
class NetworkConnectivityMonitor @Inject constructor(
    @ApplicationContext private val context: Context
) : FxConnectivityManager {

    /**
     * Nullable: if the service lookup returns null, every query below reports the device as
     * disconnected.
     */
    private val connectivityManager: ConnectivityManager? =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)

    /**
     * Gets the connection status of a specific network.
     */
    private fun getConnectionStatusForNetwork(network: Network?): ConnectionStatus {
        val capabilities = connectivityManager?.getNetworkCapabilities(network)
        // A missing manager, a null network or null capabilities all make this false, so the
        // result is DISCONNECTED.
        val isValidated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        
        return if (isValidated) {
            ConnectionStatus.CONNECTED
        } else {
            ConnectionStatus.DISCONNECTED
        }
    }

    /**
     * Gets the current connection status.
     */
    override val connectionStatus: ConnectionStatus get() {
        val activeNetwork = connectivityManager?.activeNetwork
        return getConnectionStatusForNetwork(activeNetwork)
    }

    /**
     * Returns a Flow that emits network state updates.
     * Emits Available for a connected default network and Lost otherwise.
     */
    override val networkUpdateFlow: Flow<NetworkState> get() {
        // Without a manager the flow completes at once with no emissions, rather than reporting
        // Lost.
        val cm = connectivityManager ?: return emptyFlow()
        
        // distinctUntilChanged drops consecutive equal states, so repeated capability callbacks
        // with the same outcome are collapsed.
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // send suspends and this callback is not a coroutine, so each send is launched
                    // in the callbackFlow's producer scope.
                    launch {
                        val status = getConnectionStatusForNetwork(network)
                        // An unvalidated network emits nothing here; a later onCapabilitiesChanged
                        // that reports validation produces the Available.
                        if (status == ConnectionStatus.CONNECTED) {
                            send(NetworkState.Available(network.toString()))
                        }
                    }
                }

                override fun onLost(network: Network) {
                    launch {
                        send(NetworkState.Lost)
                    }
                }

                // Validation is rechecked on every capability change, so a network that loses
                // validation emits Lost even though it is still the default.
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    launch {
                        val status = getConnectionStatusForNetwork(network)
                        if (status == ConnectionStatus.CONNECTED) {
                            send(NetworkState.Available(network.toString()))
                        } else {
                            send(NetworkState.Lost)
                        }
                    }
                }
            }

            // Each collector of the flow installs its own callback.
            cm.registerDefaultNetworkCallback(callback)

            // Keeps the producer open until the collector cancels, then removes the callback.
            awaitClose {
                cm.unregisterNetworkCallback(callback)
            }
        }.distinctUntilChanged()
    }
}
