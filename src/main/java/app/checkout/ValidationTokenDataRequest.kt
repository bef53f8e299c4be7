/*
 * Immutable request carrying a single client token, with one shared qg0 instance exposed as
 * FACTORY.
 */
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

data class ValidationTokenDataRequest(
    val clientToken: String,
) : pg0 {

    companion object {

        val FACTORY: qg0 = ValidationTokenSerializer()
    }
}
