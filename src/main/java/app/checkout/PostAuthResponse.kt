/*
 * Response holding a token, optional authentication data and an optional resume token, with a
 * deserializer exposed as a static field.
 */
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.Serializable2

data class PostAuthResponse(
        val token : Token,
        val authentication : AuthenticationDataResponse?,
        val resumeToken : String?) : Serializable2{
    companion object {
        @JvmField
        val deserializer: Factory2 = PostAuthDeserializer()
    }
}
