/*
 * Response data with a nullable success flag, paired with the companion SuccessDeserializer.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0

internal data class TokenCheckStatusDataResponse(
    val success: Boolean?
) : mg0 {

    companion object {

        val serializer: ng0 = SuccessDeserializer()
    }
}
