/*
 * Wraps an untyped result list and exposes an IssuingBankResultDeserializer as its companion
 * FACTORY for building instances.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0

internal data class IssuingBankResult(
    val result: List<*>
) : mg0 {

    override fun toString(): String {
        // The printed label is IssuingBankResultDataResponse rather than the class name.
        return "IssuingBankResultDataResponse(result=$result)"
    }

    companion object {
        @JvmField
        val FACTORY: ng0 = IssuingBankResultDeserializer()
    }
}
