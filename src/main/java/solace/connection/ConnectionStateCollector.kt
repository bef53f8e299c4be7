/*
 * Reacts to each connection state collected by SolaceConnectionManagerImpl.subscribeOnConnection,
 * updating the manager's shared clientConnected flag and retryCount and choosing between a
 * reconnect and a teardown.
 */
package solace.connection

import timber.log.Timber
import app.timer.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(
    private val manager: SolaceConnectionManagerImpl
) : FlowCollector<ConnectionState> {

    override suspend fun emit(value: ConnectionState) {
        Timber.tag("solaceHttp - SolaceManager")
            .d("subscribeConnectionEvent connectionState = $value")

        when (value) {
            ConnectionState.ConnectedSuccessfully -> {
                // Resetting the counter here gives a later failure its one reconnect again.
                manager.retryCount = 0
                manager.clientConnected.emit(true)
                Timber.tag("solaceHttp - SolaceManager")
                    .d("solaceConnectedState ${manager.clientConnected.value}")
            }

            // the first failure triggers a single reconnect, later ones drop the connection
            ConnectionState.ConnectionFailed -> {
                // Example: Failed with count 0 reconnects and sets count 1; another Failed before
                // any success calls onConnectionLost.
                if (manager.retryCount == 0) {
                    manager.reconnect()
                    manager.retryCount++
                } else {
                    manager.onConnectionLost()
                }
            }

            ConnectionState.Disconnected -> {
                manager.onConnectionLost()
            }
        }
    }
}
