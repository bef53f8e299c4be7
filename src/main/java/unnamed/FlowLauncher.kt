package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * Starts collecting flows in a coroutine scope; collection stops with the scope.
 */
object FlowLauncher {

    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    fun <T> launch(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
        flow.collectIn(scope, action)

    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
        flow.collectIn(scope, action)

    /** The banner that a copy account's live connection shows: none while connected. */
    fun toBanner(connection: ConnectionStatus): String? = when (connection) {
        ConnectionStatus.Connected -> null
        ConnectionStatus.ConnectionIssue -> "copyTradingConnectionIssue"
        ConnectionStatus.LostConnection -> "copyTradingConnectionLost"
    }

    /** The connection's icon: green while connected, amber on an issue, red when lost. */
    fun toIcon(connection: ConnectionStatus): Int = when (connection) {
        ConnectionStatus.Connected -> 0xFF2E7D32.toInt()
        ConnectionStatus.ConnectionIssue -> 0xFFF9A825.toInt()
        ConnectionStatus.LostConnection -> 0xFFC62828.toInt()
    }
}
