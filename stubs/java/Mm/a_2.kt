// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Mm

import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManagerInterface

object a_2 {
    fun newInstance(paymentMethodType: String): PrimerHeadlessUniversalCheckoutRawDataManagerInterface =
        throw IllegalStateException("Primer checkout is not available: no raw data manager for $paymentMethodType")
}
