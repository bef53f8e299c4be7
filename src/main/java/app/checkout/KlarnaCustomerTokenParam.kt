/*
 * Immutable pair of a Klarna session id and an authorization token, typed as io0.
 */
package app.checkout

import io.primer.android.internal.io0

data class KlarnaCustomerTokenParam(
    val sessionId: String,
    val authorizationToken: String,
) : io0
