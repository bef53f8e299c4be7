/*
 * A network update: either available with a network id, or lost.
 */
package connection.banner

sealed class NetworkState {
    data class Available(val networkId: String) : NetworkState()
    data object Lost : NetworkState()
}
