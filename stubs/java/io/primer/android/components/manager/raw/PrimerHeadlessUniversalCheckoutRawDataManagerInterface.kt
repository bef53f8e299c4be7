// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package io.primer.android.components.manager.raw

interface PrimerHeadlessUniversalCheckoutRawDataManagerInterface {
    fun setListener(listener: PrimerHeadlessUniversalCheckoutRawDataManagerListener)

    fun setRawData(rawData: Em.a_2)

    fun submit()

    fun cleanup()
}
