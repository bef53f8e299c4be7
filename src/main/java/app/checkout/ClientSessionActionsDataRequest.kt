/*
 * Holds a list of client-session actions as a pg0 request, with one shared factory in the
 * companion.
 */
package app.checkout

import io.primer.android.internal.pg0

internal data class ClientSessionActionsDataRequest(
    val actions: List<*>
) : pg0 {

    companion object {
        val FACTORY = ClientSessionActionsDataRequestFactory()
    }
}
