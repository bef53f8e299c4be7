// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package io.primer.android.components.manager.raw

interface PrimerHeadlessUniversalCheckoutRawDataManagerListener {
    fun onValidationChanged(isValid: Boolean, errors: List<Im.a_2>)
}
