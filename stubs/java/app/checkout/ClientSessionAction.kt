// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0

/** A client-session action by name, with its parameters, as ActionJsonSerializer writes it. */
data class ClientSessionAction(val name: String, val params: Map<String, Any?>) : pg0
