/*
 * Pairs an error path with its description and exposes a shared factory through a static adapter
 * field.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0

data class ValidationErrorDetail(
    val path: String,
    val description: String
) : mg0 {

    companion object {

        @JvmField
        val adapter: ng0 = ValidationErrorDetailFactory()
    }
}
