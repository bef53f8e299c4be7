/*
 * Carries a token, authentication data and a resume token as one serializable response, with
 * FACTORY exposed as a static field.
 */
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.Serializable2

internal data class BeginAuthResponse(
    val token: Token,
    val authentication: AuthenticationDataResponse,
    val resumeToken: String,
) : Serializable2 {
    companion object {
        @JvmField
        val FACTORY: Factory2 = Factory6()
    }
}
